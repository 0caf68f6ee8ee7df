/*
 * Checks the subscribe flow against BillingClient's paid switch. Both entry points on the main
 * screen must open Subscribe. An unpaid answer must keep the ad state on and leave the screen
 * open. A paid answer must store status true, finish Subscribe, and let the edit button go
 * straight to the PDF list with no main-looper work pending. reset clears paid and the singletons
 * so each test starts unpaid with fresh preferences.
 */
package com.valterix.editpdp

import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import com.android.billingclient.api.BillingClient
import com.valterix.editpdp.peref.SubscribePerf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscribeTest {
    @Before
    fun reset() {
        // paid is a static flag that outlives a test, so it is cleared before each one.
        BillingClient.paid = false
        resetSingletons()
    }

    private fun main() = Robolectric.buildActivity(EditMain::class.java).setup().get()

    /**
     * nextStartedActivity consumes the intent, so successive calls return started activities in
     * launch order.
     */
    private fun started(main: EditMain) = shadowOf(main).nextStartedActivity.component!!.className

    private fun buy(): Subscribe {
        val subscribe = Robolectric.buildActivity(Subscribe::class.java).setup().get()
        val package2 = subscribe.findViewById<RelativeLayout>(R.id.package2)
        // Selecting package2 must deselect package1, so the two behave as a single choice.
        package2.performClick()
        assertTrue(package2.isSelected)
        assertFalse(subscribe.findViewById<RelativeLayout>(R.id.package1).isSelected)
        subscribe.findViewById<View>(R.id.subscribeButton).performClick()
        // Runs any work the purchase answer posted to the main looper before the caller checks
        // toasts, finishing and preferences.
        ShadowLooper.idleMainLooper()
        return subscribe
    }

    @Test
    fun adsFreeIconAndStartDialogOpenSubscribe() {
        val main = main()
        main.binding.adsfree.performClick()
        assertEquals(Subscribe::class.java.name, started(main))
        // The dialog shown at start has its own subscribeButton. This started() call reads the
        // intent after the one consumed above.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.subscribeButton).performClick()
        assertEquals(Subscribe::class.java.name, started(main))
    }

    @Test
    fun unpaidPurchaseKeepsAds() {
        val subscribe = buy()
        assertEquals("Purchase did not go through", ShadowToast.getTextOfLatestToast())
        assertFalse(subscribe.isFinishing)
        // "status" is the preference the paid path sets to true; the default false is what an
        // untouched store returns.
        assertFalse(SubscribePerf.readbool("status", false)!!)
        val main = main()
        assertFalse(main.adsstatus)
        main.binding.edit.performClick()
        // the interstitial stand-in was asked for an ad: its "no ad" answer is still pending
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle)
        assertEquals(EditPdfList::class.java.name, started(main))
    }

    @Test
    fun paidPurchaseRemovesAds() {
        BillingClient.paid = true
        assertTrue(buy().isFinishing)
        assertTrue(SubscribePerf.readbool("status", false)!!)
        val main = main()
        assertEquals(View.GONE, main.binding.adstxt.visibility)
        main.binding.edit.performClick()
        // An idle looper means the edit click queued no ad work, since ads are off after payment.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)
        assertEquals(EditPdfList::class.java.name, started(main))
    }
}
