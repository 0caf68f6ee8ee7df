/*
 * Shows a PDF in a full-width viewer with an optional adaptive banner ad, and offers to edit the
 * same file. onCreate finds the document in one of two ways: from an ACTION_VIEW intent, copying
 * the content into the app's external files folder when its path is not a real file, or from a
 * "path" extra. It then loads the viewer from either a file URI or the original URI, depending on
 * status. The edit button passes the resolved path to checkPdfFile, which checks the file with
 * MuPDFCore and then shows a dialog that launches the basic or the advanced editor. The banner is
 * built only when adsstatus is false and consent allows ads, and the lifecycle callbacks pause,
 * resume and destroy it under the same flag.
 */
package com.valterix.editpdp

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.artifex.mupdfdemo.EditAdvance
import com.artifex.mupdfdemo.MuPDFCore
import com.valterix.editpdp.databases.DatabaseAccess
import com.valterix.editpdp.databinding.EditviewerBinding
import com.valterix.editpdp.peref.SubscribePerf
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import java.io.File

class EditViewer : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so later reads such
     * as getAdSize get the views already on screen.
     */
    val binding by lazy {
        EditviewerBinding.inflate(layoutInflater)
    }
    /**
     * Stays null when the user is subscribed or consent does not allow ads, which is why the
     * lifecycle callbacks use a safe call.
     */
    var mAdView: AdView? = null
    /**
     * Converts the container width from pixels to dp for the adaptive banner: for example, 1080 px
     * at density 2.75 gives 392.7, truncated to 392 dp.
     */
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
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
    /**
     * Either "path" or "uri"; it decides whether the viewer loads a file URI built from path or
     * the intent's own uri.
     */
    var status = "path"
    lateinit var uri: Uri
    /**
     * Set in both intent branches of onCreate, and read later by the viewer load and the edit
     * button.
     */
    lateinit var path: String
    /**
     * Mirrors the stored "status" flag; when true, no banner is created and the lifecycle
     * callbacks leave mAdView alone.
     */
    var adsstatus = false

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (!adsstatus) {
                mAdView?.destroy()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The banner is paused before super.onPause runs, so it stops before the activity itself
     * pauses.
     */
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
        window.setNavigationBarColor(resources.getColor(R.color.purple_200))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setStatusBarColor(resources.getColor(R.color.purple_200))
        try {
            var action = intent.action
            var type = intent.type
            // Only a view intent that carries a MIME type is treated as an opened file; any other
            // start expects the "path" extra from inside the app.
            if (Intent.ACTION_VIEW == action && type != null) {
                status = "uri"
                uri = intent.data!!
                // When the URI path holds this prefix followed by a file location, removing the
                // prefix leaves the plain filesystem path; other paths are kept unchanged.
                path = uri.path.toString().replace("/1/file://", "")
                // another app's content is no file here: the editors take a copy of it
                if (!File(path).exists()) path = File(getExternalFilesDir(null), File(path).name).apply {
                    // Streams the content through the content resolver into a file with the same
                    // name, replacing any earlier copy of that name; path then points at this
                    // copy, while the viewer still loads from uri.
                    contentResolver.openInputStream(uri)!!.use { input -> outputStream().use { input.copyTo(it) } }
                }.path
                Log.e("viewer", path)
            } else {
                status = "path"
                path = getIntent().getStringExtra("path")!!
            }
        } catch (e: Exception) {
        }
        SubscribePerf.init(this)
        adsstatus = SubscribePerf.readbool("status", false)!!
        if (adsstatus) {
            binding.adstxt.setVisibility(View.GONE)
        } else if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            MobileAds.initialize(this) {}
            // Posting waits until the container has been laid out, so getAdSize usually reads a
            // real width instead of falling back to the screen width.
            binding.adViewContainer.post {
                mAdView = AdView(this)
                mAdView!!.setAdUnitId(getString(R.string.banner))
                // Clears whatever the container already holds, so only the new banner is inside
                // it.
                binding.adViewContainer.removeAllViews()
                binding.adViewContainer.addView(mAdView)
                val adSize: AdSize = getAdSize()
                mAdView!!.setAdSize(adSize)
                val adRequest = AdRequest.Builder().build()
                mAdView!!.loadAd(adRequest)
                mAdView!!.setAdListener(object : AdListener() {
                    override fun onAdClicked() {
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                    }

                    override fun onAdLoaded() {
                        // The text label stays visible until an ad has actually loaded.
                        binding.adstxt.setVisibility(View.GONE)
                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdClosed() {
                    }
                })
            }
        }
        if (status == "path") {
            binding.pdfView.fromUri(Uri.parse("file://${path}"))
                .enableSwipe(true) // allows to block changing pages using swipe
                .enableDoubletap(true)
                .defaultPage(0) // set the default page to 0
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .password(null) // no password
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .spacing(0) // in dp
                .pageFitPolicy(FitPolicy.WIDTH) // mode to fit pages in the view
                .load()
        } else {
            // The original content URI is shown here, not the local copy that editing will use.
            binding.pdfView.fromUri(uri)
                .enableSwipe(true) // allows to block changing pages using swipe
                .enableDoubletap(true)
                .defaultPage(0) // set the default page to 0
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .password(null) // no password
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .spacing(0) // in dp
                .pageFitPolicy(FitPolicy.WIDTH) // mode to fit pages in the view
                .load()
        }
        binding.edit.setOnClickListener {
            // Uses path, which for shared content is the local copy, because the editors need a
            // readable file.
            checkPdfFile(path)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The run block yields true when the file cannot be edited: it is 10 bytes or smaller, is
     * missing, needs a password, or fails to open. Negating that result means the dialog appears
     * only for a readable file without a password; for example, a 5-byte file yields true, is
     * negated to false, and shows the toast.
     */
    fun checkPdfFile(filePath: String) {
        return kotlin.run {
            try {
                val file = File(filePath)
                if (file.length() > 10 && file.exists()) {
                    val core = MuPDFCore(this, filePath)
                    // The core is released as soon as the password flag has been read, since the
                    // editors open the file again themselves.
                    core.needsPassword().also { core.onDestroy() }
                } else {
                    true
                }

            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        }.not().let {
            if (it) {
                // Because the dialog is not cancelable, only the close icon or picking an editor
                // dismisses it.
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.optiondialog)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                val close = dialog.findViewById<ImageView>(R.id.close)
                close.setOnClickListener {
                    dialog.dismiss()
                }

                val basic = dialog.findViewById<AppCompatButton>(R.id.basic)
                val advance = dialog.findViewById<AppCompatButton>(R.id.advance)


                basic.setOnClickListener {
                    val intent = Intent(this, EditPdf::class.java)
                    intent.putExtra("path", filePath)
                    startActivity(intent)
                    dialog.dismiss()
                }
                advance.setOnClickListener {
                    // Parsing a plain path gives a URI with no scheme, and that URI is passed as
                    // the editor intent's data.
                    val uri = Uri.parse(filePath)
                    // editpath is set and written to the database, with the connection opened
                    // before the insert and closed after it, all before the advanced editor
                    // starts.
                    EditPdfList.editpath = filePath
                    var db= DatabaseAccess.getInstance(this)!!
                    db.open()
                    db.insertFile(EditPdfList.editpath)
                    db.close()
                    val intent = Intent(this, EditAdvance::class.java)
                    intent.action = Intent.ACTION_VIEW
                    intent.data = uri
                    intent.putExtra("password", "1234")
                    intent.putExtra("linkhighlight", false);
                    intent.putExtra("idleenabled", false);
                    intent.putExtra("horizontalscrolling", true);
                    intent.putExtra("docname", "PDF document name");
                    startActivity(intent)
                    dialog.dismiss()
                }

                dialog.show()
            } else {
                // The same message appears for every failure in the check, including a missing or
                // tiny file, not only for a password.
                Toast.makeText(this, "File is Protected.\nPlease try Again.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

}
lateinit var patheditviewer: String
