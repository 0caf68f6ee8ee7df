/*
 * Hides the placeholder text on the EditPdf screen once its banner ad loads, and ignores every
 * other ad event.
 */
package com.valterix.editpdp

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class EditPdfBannerListener constructor(private val editPdf: EditPdf) :
    AdListener() {
    /**
     * A failed load leaves the placeholder text visible.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {}
    override fun onAdLoaded() {
        editPdf.binding.adstxt.visibility = View.GONE
    }

    override fun onAdClicked() {}

    override fun onAdClosed() {}

    override fun onAdOpened() {}

}
