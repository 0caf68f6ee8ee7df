/*
 * Keeps EditMain's interstitial ad reference in step with load results by storing the loaded ad,
 * or clearing it when loading fails.
 */
package com.valterix.editpdp

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class EditMainInterstitialLoadCallback constructor(private val editMain: EditMain) :
    InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        editMain.mInterstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Clearing it means an earlier ad is not kept after a failed load.
        editMain.mInterstitialAd = null
    }

}
