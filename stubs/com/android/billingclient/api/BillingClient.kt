/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served here.
 * Only what Subscribe calls. No purchase is ever made: the billing flow answers USER_CANCELED (unpaid),
 * unless a test sets BillingClient.paid = true; then it answers OK (paid). Nothing in the app sets it.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): BillingClient = BillingClient(listener!!)
    }

    fun launchBillingFlow(activity: Activity, productId: String): BillingResult {
        val result = BillingResult(if (paid) BillingResponseCode.OK else BillingResponseCode.USER_CANCELED)
        listener.onPurchasesUpdated(result)
        return result
    }

    companion object {
        /** Set only by a test: true makes the billing flow answer paid. */
        @JvmField
        var paid = false

        fun newBuilder(context: Context): Builder = Builder()
    }
}

class BillingResult(val responseCode: Int)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult)
}
