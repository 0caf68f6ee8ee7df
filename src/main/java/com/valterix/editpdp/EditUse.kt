/*
 * Shows a help screen with two tabs, basic and advance, each switching a view switcher and the
 * indicator under its tab, with a back button that closes it. The status and navigation bars are
 * tinted, and a banner ad is loaded unless the subscribed "status" flag is set or consent forbids
 * ads. getAdSize turns the container width into the adaptive banner size.
 */
package com.valterix.editpdp

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.valterix.editpdp.databinding.EdituseBinding
import com.valterix.editpdp.peref.SubscribePerf
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform

class EditUse : AppCompatActivity() {
    /**
     * Lazy, so the first use in onCreate inflates it and getAdSize reuses the same binding.
     */
    val binding by lazy {
        EdituseBinding.inflate(layoutInflater)
    }
    /**
     * Stays null when ads are off and until the posted setup runs.
     */
    var mAdView: AdView? = null
    /**
     * True means ads-free, read from the "status" flag.
     */
    var adsstatus = false

    private fun getAdSize(): AdSize {
        // Determine the screen width to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = binding.adViewContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Converts pixels to dp: 720 px at density 2.0 gives 360.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each ad lifecycle call is wrapped so an exception from the ad view is swallowed instead
        // of ending the activity.
        try {
            if (!adsstatus) {
                mAdView?.destroy()
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        try {
            if (!adsstatus) {
                mAdView?.pause()
            }
        } catch (e: Exception) {
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            if (!adsstatus) {
                mAdView?.resume()
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.navigationBarColor = resources.getColor(R.color.purple_200)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.purple_200)

        SubscribePerf.init(this)
        // The !! asserts readbool returned a value; a null would throw here.
        adsstatus = SubscribePerf.readbool("status", false)!!
        if (adsstatus) {
            // The ad placeholder text is hidden when subscribed, or later once an ad loads.
            binding.adstxt.visibility = View.GONE
        } else if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            MobileAds.initialize(this) {}
            // Posting runs after layout, so getAdSize can read the container's real width.
            binding.adViewContainer.post {
                mAdView = AdView(this)
                mAdView!!.adUnitId = getString(R.string.banner)
                binding.adViewContainer.removeAllViews()
                binding.adViewContainer.addView(mAdView)
                mAdView!!.setAdSize(getAdSize())
                val adRequest = AdRequest.Builder().build()
                mAdView!!.loadAd(adRequest)
                // A failed load leaves the placeholder text visible; only a loaded ad hides it.
                mAdView!!.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                    }

                    override fun onAdLoaded() {
                        binding.adstxt.visibility = View.GONE
                    }
                }
            }
        }

        binding.basic.setOnClickListener {
            // Tab 0 shows the first indicator and hides the second; the advance tab does the
            // reverse.
            binding.switcher.displayedChild = 0
            binding.view1.visibility = View.VISIBLE
            binding.view2.visibility = View.INVISIBLE
        }
        binding.advance.setOnClickListener {
            binding.switcher.displayedChild = 1
            binding.view1.visibility = View.INVISIBLE
            binding.view2.visibility = View.VISIBLE
        }
        binding.back.setOnClickListener { finish() }
    }
}
