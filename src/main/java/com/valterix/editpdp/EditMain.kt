/*
 * Runs the home screen of a PDF editor. It gathers ad consent, loads a banner and an interstitial
 * unless a stored flag turns ads off, lists saved PDF records from a database, and offers a menu
 * and dialogs that open other screens or store pages. onCreate sets up consent first, because each
 * ad load is gated on consentInformation.canRequestAds(). It then reads the "status" flag into
 * adsstatus, which later decides whether the edit button goes through an interstitial and whether
 * the banner lifecycle calls run. The PDF list is rebuilt the same way in onCreate, onResume and
 * refresh: open the database, read all records, close it, then switch between the list and the
 * empty-state views.
 */
package com.valterix.editpdp

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.valterix.editpdp.adapter.EditPdfAdapter
import com.valterix.editpdp.databases.DatabaseAccess
import com.valterix.editpdp.databinding.EditmainBinding
import com.valterix.editpdp.models.Doc
import com.valterix.editpdp.peref.SubscribePerf
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

lateinit var  pathtemp    :   String

class EditMain : AppCompatActivity() {
    var mAdView: AdView? = null
    /**
     * Holds the stored "status" flag read in onCreate. When true, the ad label is hidden, no ads
     * are loaded, the edit button skips the interstitial, and banner pause, resume and destroy are
     * skipped.
     */
    var adsstatus = false

    lateinit var directory: File
    lateinit var databaseAccess: DatabaseAccess
    /**
     * Replaced, not mutated, on each reload, and each reload builds a new EditPdfAdapter over the
     * new list.
     */
    lateinit var filelist: ArrayList<Doc>
    var myAdapter: EditPdfAdapter? = null

    /**
     * Built in onCreate and shown from onBackPressed, so the back key brings up this exit dialog
     * instead of closing the screen; only its nothnks row finishes the activity.
     */
    var share_dialog: Dialog? = null

    /**
     * Called from the edit button when ads are on. With a loaded ad, it shows the ad and opens
     * EditPdfList only once the ad is dismissed or fails to show. Without one, it starts a load
     * for a later tap (only if consent allows) and opens EditPdfList at once, so the user never
     * waits for an ad.
     */
    public fun displayInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this)

            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    val adRequest = AdRequest.Builder().build()

                    // A new load starts after dismissal because the shown ad was cleared in
                    // onAdShowedFullScreenContent; what happens to the result is left to the
                    // callback passed here.
                    InterstitialAd.load(
                        this@EditMain,
                        resources.getString(R.string.intrestial),
                        adRequest,
                        EditMainInterstitialLoadCallback(this@EditMain)
                    )

                    // After a shown ad, navigation happens here, so the list screen opens once the
                    // user closes the ad.
                    startActivity(Intent(this@EditMain, EditPdfList::class.java))

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    super.onAdFailedToShowFullScreenContent(adError)
                    startActivity(Intent(this@EditMain, EditPdfList::class.java))
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null
                }
            }
        } else {
            val adRequest = AdRequest.Builder().build()
            // The load is asynchronous; its result only fills mInterstitialAd for a later tap,
            // while the navigation below runs right away.
            if (consentInformation.canRequestAds()) InterstitialAd.load(
                this,
                resources.getString(R.string.intrestial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd

                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mInterstitialAd = null
                    }
                })

            startActivity(Intent(this@EditMain, EditPdfList::class.java))
        }
    }


    /**
     * Assigned near the start of onCreate before anything reads it; displayInterstitial and the ad
     * checks later in onCreate depend on that order.
     */
    lateinit var consentInformation: ConsentInformation
    /**
     * Null whenever no ad is ready: before the first load completes, after a failed load, and as
     * soon as an ad has been shown.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Inflated on first access, which is setContentView in onCreate; every later view lookup uses
     * this same instance.
     */
    val binding: EditmainBinding by lazy {
        EditmainBinding.inflate(layoutInflater)
    }

    /**
     * Both the consent-form callback and the direct check in onCreate may call
     * initializeMobileAdsSdk, and this flag lets only the first call go through.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the old value atomically, so only the first caller sees false and
        // continues.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        isMobileAdsInitializeCalled.set(true)

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this)


    }

    /**
     * Converts the container width from pixels to dp for an anchored adaptive banner. Example: a
     * container 1080 px wide at density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392 dp.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = binding.adViewContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }


    /**
     * Works in this order: system bar colors, consent and SDK start, banner and interstitial
     * loads, button handlers, the output folder, the PDF list, the subscribe dialog shown on each
     * creation, and the exit dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Both bars use purple_200. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and
        // FLAG_TRANSLUCENT_STATUS cleared for these bar colors to be drawn.
        this.window.navigationBarColor = this.resources.getColor(R.color.purple_200)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.run { this.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) }
        window.statusBarColor = this.resources.getColor(R.color.purple_200)


        // Consent is requested with the user tagged as not under the age of consent.
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)


        // The update is asynchronous. On success, the form is shown only if required, and the SDK
        // starts after it if ads may be requested. The failure listener is empty, so after a
        // failed update only the direct check below can start the SDK.
        consentInformation.requestConsentInfoUpdate(this, params, {
            // The consent information state was updated.
            // You are now ready to check if a form is available.

            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                this
            ) { loadAndShowError -> // Consent has been gathered.
                if (consentInformation.canRequestAds()) {
                    initializeMobileAdsSdk()
                }
            }

        }) {
        }
// Check if you can initialize the Google Mobile Ads SDK in parallel
// while checking for new consent information. Consent obtained in
// the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }


        SubscribePerf.init(this@EditMain)
        // Defaults to false, so ads stay on unless the flag has been stored as true.
        adsstatus = SubscribePerf.readbool("status", false)!!

        // With ads off, only the ad label is hidden; the banner container is left as it is.
        if (adsstatus) {
            binding.adstxt.visibility = View.GONE
        } else if (consentInformation.canRequestAds()) {
            MobileAds.initialize(this@EditMain) { initializationStatus: InitializationStatus -> }
            binding.adViewContainer.post(Runnable {
                mAdView = AdView(this@EditMain)
                mAdView!!.adUnitId = getString(R.string.banner)
                // The container is cleared first so that only this AdView sits in it.
                binding.adViewContainer.removeAllViews()
                binding.adViewContainer.addView(mAdView)
                // Since we're loading the banner based on the adContainerView size, we need
                // to wait until this view is laid out before we can get the width.

                // Set the adaptive ad size on the ad view.
                val adSize = getAdSize()
                mAdView!!.setAdSize(adSize)
                // Start loading the ad in the background.
                val adRequest = AdRequest.Builder().build()
                mAdView!!.loadAd(adRequest)
                mAdView!!.adListener = EditMainBannerListener(this@EditMain)
            })
        }


        // Preloads an interstitial under the same conditions as the banner, so the first tap on
        // edit can already show one.
        if (!adsstatus && consentInformation.canRequestAds()) {

            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this,
                resources.getString(R.string.intrestial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd

                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mInterstitialAd = null
                    }
                })


        }


        binding.adsfree.setOnClickListener {
            startActivity(Intent(this@EditMain, Subscribe::class.java))
        }
        binding.more.setOnClickListener {
            moreMenu(binding.more)
        }
        // Goes straight to EditPdfList when ads are off; otherwise it goes through
        // displayInterstitial, which opens the same screen after the ad or instead of it.
        binding.edit.setOnClickListener {
            if (adsstatus) {
                startActivity(Intent(this@EditMain, EditPdfList::class.java))
            } else {
                displayInterstitial()
            }
        }


        try {
            // The folder sits at the root of external storage. Any exception here is only logged,
            // so startup carries on.
            this.directory = File(Environment.getExternalStorageDirectory().toString() + "/Edit Pdf")
            if (!this.directory.exists()) {
                this.directory.mkdirs()
            }
        } catch (e: Exception) {
            Log.e("EditMain", e.toString())
        }
        // The getInstance result is forced non-null. The database is opened only for the read and
        // closed right after, as in refresh and onResume.
        databaseAccess = DatabaseAccess.getInstance(this)!!;
        databaseAccess.open()
        filelist = databaseAccess.getAllPdf()
        databaseAccess.close();

        // A non-empty list shows the RecyclerView and hides the message and icon; an empty list
        // does the reverse. onCreate already runs on the UI thread, so runOnUiThread runs each
        // block at once.
        if (filelist.size > 0) {
            runOnUiThread {
                binding.recyclerview.visibility = View.VISIBLE
                binding.msg.visibility = View.GONE
                binding.icon.visibility = View.GONE
                binding.recyclerview.setHasFixedSize(true)
                binding.recyclerview.layoutManager = LinearLayoutManager(this@EditMain)
                // A fresh adapter over the new list replaces the old one, so the rows always match
                // the last database read.
                myAdapter = EditPdfAdapter(filelist, this)
                binding.recyclerview.adapter = myAdapter
            }
        } else {
            runOnUiThread {
                binding.recyclerview.visibility = View.GONE
                binding.msg.visibility = View.VISIBLE
                binding.icon.visibility = View.VISIBLE
            }
        }


        // This subscribe prompt is shown every time onCreate runs. It closes through the close
        // icon, through the back key since it is cancelable, or after opening Subscribe.
        val subscibe = Dialog(this@EditMain)
        subscibe.requestWindowFeature(Window.FEATURE_NO_TITLE)
        subscibe.setCancelable(true)
        subscibe.setContentView(R.layout.dialogadsfree)
        val close = subscibe.findViewById<ImageView>(R.id.close)
        val subscribeButton = subscibe.findViewById<AppCompatButton>(R.id.subscribeButton)
        close.setOnClickListener { subscibe.dismiss() }
        subscribeButton.setOnClickListener {
            startActivity(Intent(this@EditMain, Subscribe::class.java))
            subscibe.dismiss()
        }
        subscibe.show()



        // In the exit dialog, rows app1 to app7 open store pages of other apps, rateus opens this
        // app's store page, and nothnks closes the dialog and finishes the activity.
        share_dialog = Dialog(this@EditMain)
        share_dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        share_dialog!!.setCancelable(true)
        share_dialog!!.setContentView(R.layout.dialogexit)
        val app1 = share_dialog!!.findViewById<RelativeLayout>(R.id.app1)
        app1.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.ExamplePublisher.bluetoothdevicemanager")
                )
            )
        }
        val app2 = share_dialog!!.findViewById<RelativeLayout>(R.id.app2)
        app2.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.ExamplePublisher.digitalsignaturemaker")
                )
            )
        }
        val app3 = share_dialog!!.findViewById<RelativeLayout>(R.id.app3)
        app3.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.ExamplePublisher.advacnezipfilemanager")
                )
            )
        }
        val app4 = share_dialog!!.findViewById<RelativeLayout>(R.id.app4)
        app4.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.ExamplePublisher.teleprompter")
                )
            )
        }
        val app5 = share_dialog!!.findViewById<RelativeLayout>(R.id.app5)
        app5.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.ExamplePublisher.bluetoothsharefilesender")
                )
            )
        }
        val app6 = share_dialog!!.findViewById<RelativeLayout>(R.id.app6)
        app6.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.ExamplePublisher.bluetoothmicloudspeaker")
                )
            )
        }
        val app7 = share_dialog!!.findViewById<RelativeLayout>(R.id.app7)
        app7.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.ExamplePublisher.offlinelanguagetranslaterspeak")
                )
            )
        }

        val rateUs = share_dialog!!.findViewById<LinearLayout>(R.id.rateus)
        rateUs.setOnClickListener {
            // The market: scheme needs a store app to handle it. If none does,
            // ActivityNotFoundException is caught and the web store page opens instead.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
        val noThanks = share_dialog!!.findViewById<LinearLayout>(R.id.nothnks)
        noThanks.setOnClickListener {
            share_dialog!!.dismiss()
            // This is where the exit dialog ends the activity, since onBackPressed only shows the
            // dialog again.
            finish() }


    }



    /**
     * Deletes the record with the given id, passed to deletePdf unchanged, then reloads the list.
     * The view switches to the empty state if that was the last record.
     */
    fun refresh(id: String) {


        databaseAccess = DatabaseAccess.getInstance(this)!!;
        databaseAccess.open()
        databaseAccess.deletePdf(id)
        filelist = databaseAccess.getAllPdf()
        databaseAccess.close();

        if (filelist.size > 0) {
            runOnUiThread {
                binding.recyclerview.visibility = View.VISIBLE
                binding.msg.visibility = View.GONE
                binding.icon.visibility = View.GONE
                binding.recyclerview.setHasFixedSize(true)
                binding.recyclerview.layoutManager = LinearLayoutManager(this@EditMain)
                myAdapter = EditPdfAdapter(filelist, this)
                binding.recyclerview.adapter = myAdapter
            }
        } else {
            runOnUiThread {
                binding.recyclerview.visibility = View.GONE
                binding.msg.visibility = View.VISIBLE
                binding.icon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The listener acts on the tapped item and then returns false for every item; ids not matched
     * below do nothing.
     */
    private fun moreMenu(v: View) {
        val popup = PopupMenu(this, v)
        popup.inflate(R.menu.main)

        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.use) {
                startActivity(Intent(this@EditMain, EditUse::class.java))
            } else if (item.itemId == R.id.rate) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            } else if (item.itemId == R.id.more) {
                // Searches the store for the publisher's apps and falls back to the web search
                // page when no app handles market:.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:ExamplePublisher")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:ExamplePublisher")
                        )
                    )
                }
            } else if (item.itemId == R.id.share) {


                // Shares a fixed store link as plain text, with the app name as subject, through a
                // chooser titled "Share via".
                var txt = "https://play.google.com/store/apps/details?id=com.examplepublisher.editpdp"
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.app_name)
                )
                sharingIntent.putExtra(Intent.EXTRA_TEXT, txt)
                startActivity(Intent.createChooser(sharingIntent, "Share via"))
            }
            false
        }

        popup.show()
    }



    /**
     * Back never closes the screen directly; it shows the exit dialog. share_dialog is
     * force-unwrapped here, so it relies on onCreate having built it.
     */
    override fun onBackPressed() {
        share_dialog!!.show()
    }

    /**
     * The banner can exist only when ads were on, so destroy is skipped otherwise. The null check
     * covers cases where consent blocked the banner or the posted setup had not yet run.
     */
    override fun onDestroy() {
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.destroy()
            }
        }
        super.onDestroy()
    }

    /**
     * Pauses the banner along with the activity, under the same conditions as onDestroy.
     */
    override fun onPause() {
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.pause()
            } }
        super.onPause()
    }

    /**
     * Resumes the banner after super.onResume, matching the pause in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.resume()
            } }


        // onResume also runs right after onCreate, so on launch the list is read a second time. On
        // returning to the screen, the reload picks up any database change made while it was
        // paused. Any exception is swallowed, and the previous list stays on screen.
        try {
            databaseAccess = DatabaseAccess.getInstance(this)!!;
            databaseAccess.open()
            filelist = databaseAccess.getAllPdf()
            databaseAccess.close();

            if (filelist.size > 0) {
                runOnUiThread {
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.msg.visibility = View.GONE
                    binding.icon.visibility = View.GONE
                    binding.recyclerview.setHasFixedSize(true)
                    binding.recyclerview.layoutManager = LinearLayoutManager(this@EditMain)
                    myAdapter = EditPdfAdapter(filelist, this)
                    binding.recyclerview.adapter = myAdapter
                }
            } else {
                runOnUiThread {
                    binding.recyclerview.visibility = View.GONE
                    binding.msg.visibility = View.VISIBLE
                    binding.icon.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {

        }
    }
}
