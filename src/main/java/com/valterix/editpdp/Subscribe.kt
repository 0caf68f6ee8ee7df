/*
 * Lets the user pick one of three ad-free plans and starts the billing flow for it. The selected
 * index is shared by the plan click handlers and the subscribe button. A response of OK writes the
 * "status" flag that the other screens read to hide ads, then closes; any other response shows a
 * toast.
 */
package com.valterix.editpdp

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.android.billingclient.api.BillingClient
import com.valterix.editpdp.peref.SubscribePerf

class Subscribe : AppCompatActivity() {
    lateinit var billingClient: BillingClient
    /**
     * Indexes match the plan views below: package1 is the 1-month plan, package3 the 1-year plan.
     */
    val products = arrayOf("adsfree_1month", "adsfree_6months", "adsfree_1year")
    var selected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subscribe)
        window.navigationBarColor = resources.getColor(R.color.purple_200)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.purple_200)

        SubscribePerf.init(this)

        val packages = arrayOf(
            findViewById<RelativeLayout>(R.id.package1),
            findViewById<RelativeLayout>(R.id.package2),
            findViewById<RelativeLayout>(R.id.package3)
        )
        for (i in packages.indices) {
            packages[i].setOnClickListener {
                selected = i
                // Only the tapped plan is marked selected; the other two are cleared.
                for (p in packages) {
                    p.isSelected = p == packages[i]
                }
            }
        }
        // The first plan starts highlighted, matching selected = 0.
        packages[selected].isSelected = true

        billingClient = BillingClient.newBuilder(this).setListener { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Setting "status" true hides the ads wherever the flag is read.
                SubscribePerf.writebool("status", true)
                finish()
            } else {
                Toast.makeText(this, "Purchase did not go through", Toast.LENGTH_SHORT).show()
            }
        }.build()

        findViewById<AppCompatButton>(R.id.subscribeButton).setOnClickListener {
            billingClient.launchBillingFlow(this, products[selected])
        }
        findViewById<ImageView>(R.id.close).setOnClickListener { finish() }
    }
}
