/*
 * An activity that shows a PDF's pages in a horizontal ViewPager2, lets the user draw freehand
 * strokes on a page, and saves them by stamping them onto a copy of the PDF. MuPDFCore opens the
 * file named by the "path" extra, and its page count sizes the top-level pageDrawModels list, one
 * PageDrawModel per page. PdfPageAdapter is built only after the first layout pass, so pages can
 * be scaled to fit the pager. Toolbar handlers edit the shared OptionModel and push it, with the
 * current page's stored paths, into the visible holder's drawView. Print reads path and outPath,
 * renders each page's paths with CanvasView and adds the image over that page with PdfStamper.
 * Banner and interstitial ads are requested only when the stored "status" flag is false and
 * consent allows, and leaving the screen then goes through displayInterstitial.
 */
package com.valterix.editpdp

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.artifex.mupdfdemo.FilePicker
import com.artifex.mupdfdemo.MuPDFCore
import com.valterix.editpdp.adapter.PdfPageAdapter
import com.valterix.editpdp.databinding.Editpdfeditor2Binding
import com.valterix.editpdp.dialog.DialogSave
import com.valterix.editpdp.draw.OptionModel
import com.valterix.editpdp.draw.PageDrawModel
import com.valterix.editpdp.peref.SubscribePerf
import com.valterix.editpdp.view.CanvasView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.UserMessagingPlatform
import com.itextpdf.text.BadElementException
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Image
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shared with Print: created in Print's init block and shown, updated and dismissed by the task's
 * callbacks.
 */
lateinit var   progressDialog : ProgressDialog
/**
 * Index k holds the strokes of page k (0-based). Print reads index i - 1 for 1-based PDF page i,
 * so the list must have exactly one entry per page of the file at path.
 */
var  pageDrawModels = ArrayList<PageDrawModel>()
/**
 * Must be assigned before a Print task starts, because onPreExecute opens a FileOutputStream on
 * it; reading it unassigned throws UninitializedPropertyAccessException.
 */
lateinit var  outPath        : String
/**
 * Assigned only in the first global layout callback, so handlers that touch it before the pager is
 * laid out would hit an uninitialized lateinit.
 */
lateinit var pageAdapter     : PdfPageAdapter

/**
 * Set from the intent in onCreate; Print opens its PdfReader on this same file.
 */
lateinit var  path : String

class EditPdf : AppCompatActivity(), FilePicker.FilePickerSupport {
    /**
     * Inflated on first access; onCreate passes its root to setContentView before any view is
     * used.
     */
    internal val binding by lazy {
        Editpdfeditor2Binding.inflate(layoutInflater)
    }

    /**
     * Nulled when the document has no pages, which leads to the abort dialog.
     */
    var muPDFCore: MuPDFCore?= null

    var optionmodel: OptionModel ?= null

    /**
     * Seeds the colour picker so it opens on the last chosen colour.
     */
    var selectedColor: Int = Color.BLACK
    var sharedPreferences: SharedPreferences? = null
    var mAdView: AdView? = null
    var mInterstitialAd: InterstitialAd? = null
    /**
     * True when the stored "status" flag is set. In that case no banner or interstitial is
     * requested, and back or a finished save closes the screen directly.
     */
    var adsstatus:Boolean=false
    /**
     * Releases the MuPDF core and, when ads were in use, the banner. Any exception from the ad
     * view is swallowed so teardown still completes.
     */
    override fun onDestroy() {
        super.onDestroy()
        muPDFCore?.onDestroy()
        try {
            if (!adsstatus) {
                if (mAdView != null) {
                    mAdView!!.destroy()
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * The banner is paused before super.onPause and resumed after super.onResume, following the
     * usual lifecycle order for ad views.
     */
    override fun onPause() {
        try {
            if (!adsstatus) {
                if (mAdView != null) {
                    mAdView!!.pause()
                }
            }
        } catch (e: Exception) {
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            if (!adsstatus) {
                if (mAdView != null) {
                    mAdView!!.resume()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Converts the container width to dp for an adaptive banner. If the container is not yet
     * measured (width 0), the screen width is used instead. Example: 1080 px at density 2.75 gives
     * 392 dp.
     */
    private val adSize: AdSize?
        private get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adViewContainer.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    fun displayInterstitial() {
        // Show the interstitial if it is loaded, otherwise just finish.
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this)
            // The callback is attached after show(). Dismissal and failure to show both finish the
            // activity, and the reference is cleared once the ad appears so it is not shown a
            // second time.
            mInterstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    finish()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    finish()
                }

                override fun onAdShowedFullScreenContent() {
                    mInterstitialAd = null
                }
            })
        } else {
            finish()
        }
    }
    /**
     * Sets up window colours, reads the ad flag, starts ad loading, opens the PDF and wires every
     * toolbar control.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.navigationBarColor = resources.getColor(R.color.purple_200)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.purple_200)
        SubscribePerf.init(this)
        // readbool returns a nullable value, and the non-null assertion relies on it supplying the
        // given default.
        adsstatus=SubscribePerf.readbool("status",false)!!
            if (adsstatus) {
                binding.adstxt.visibility= View.GONE

            }
            else if (UserMessagingPlatform.getConsentInformation(this@EditPdf).canRequestAds()) {
                MobileAds.initialize(this@EditPdf) { }
                binding.adViewContainer.post {
                    mAdView = AdView(this@EditPdf)
                    mAdView!!.adUnitId = getString(R.string.banner)
                    binding.adViewContainer.removeAllViews()
                    binding.adViewContainer.addView(mAdView)
                    // Set the adaptive ad size to the ad view.
                    mAdView!!.setAdSize(adSize!!)

                    // Start loading the ad in the background.
                    val adRequest = AdRequest.Builder().build()
                    mAdView!!.loadAd(adRequest)
                    mAdView!!.adListener = EditPdfBannerListener(this@EditPdf)
                }
            }
        // Preloads the interstitial that back and save show. A load failure leaves it null, so
        // displayInterstitial just finishes.
        if (!adsstatus && UserMessagingPlatform.getConsentInformation(this@EditPdf).canRequestAds()) {
            MobileAds.initialize(this@EditPdf) { }
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this@EditPdf, this.resources.getString(
                R.string.intrestial), adRequest, object :
                InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })
        }
        // The "path" extra is required; without it the assertion throws and the activity never
        // opens.
        path = intent.getStringExtra("path")!!
        sharedPreferences = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        binding.pagesViewer.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Replaced further down in onCreate by the model matching the seek bars' start values.
        optionmodel = OptionModel(15f, 50, Color.RED, false)


        // On each page change, the visible holder's drawView is rebound to the shared options and
        // that page's stored paths. Strokes therefore live in pageDrawModels, not in the recycled
        // view. The pager's touch state is then passed on to the adapter.
        binding.pagesViewer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // ViewPager2's first child is its internal RecyclerView. The holder lookup returns
                // null when that position is not bound yet, so the rebinding is skipped.
                val holder =
                    (binding.pagesViewer.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                        position
                    ) as PdfPageAdapter.ViewHolder?
                if (holder != null) {
                    holder.drawView!!.optionModel = optionmodel!!
                    holder.drawView!!.mPaths = pageDrawModels[position].path
                }
                pageAdapter!!.setTouchEvent(binding.pagesViewer.isUserInputEnabled)
            }
        })

        // A constructor IOException shows the corrupt-file dialog, whose Ok closes the activity.
        // Any other exception goes to abortDialog.
        try {
            muPDFCore =MuPDFCore(this@EditPdf,path)
            val totalPages:Int = muPDFCore!!.countPages()

            // Cleared first because the list is top-level and would otherwise keep the pages of a
            // previously opened file.
            pageDrawModels.clear()
            for (i in 0 until totalPages) {
                pageDrawModels.add(PageDrawModel())
            }

            // Waits for layout so the pager's width and height are known. Page 0's size sets the
            // display size for every page. Example: a 612x792 page in a 1000x1000 area becomes
            // about 772x1000.
            binding.pagesViewer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val mPageSize = muPDFCore!!.getPageSize(0)
                    // A _20sdp margin is taken off each dimension before fitting.
                    val viewWidth = binding.pagesViewer.width - resources.getDimensionPixelSize(R.dimen._20sdp)
                    val viewheight = binding.pagesViewer.height - resources.getDimensionPixelSize(R.dimen._20sdp)
                    val resizevalue = resizeWithAspectRatio(mPageSize.x, mPageSize.y,
                        viewWidth.toFloat(), viewheight.toFloat()
                    )
                    val size = Point(resizevalue[0].toInt(), resizevalue[1].toInt())
                    pageAdapter = PdfPageAdapter(
                        this@EditPdf,
                        pageDrawModels,
                        this@EditPdf,
                        muPDFCore!!,
                        size
                    )

                    binding.pagesViewer.adapter = pageAdapter
                    // Keeps up to five pages on each side bound, so their holders and drawViews
                    // stay alive while swiping.
                    binding.pagesViewer.offscreenPageLimit = 5

                    // A document that opens but reports zero pages is treated like a failed open.
                    if (muPDFCore != null && muPDFCore!!.countPages() == 0) {
                        muPDFCore = null
                    }
                    if (muPDFCore == null) {
                        abortDialog(2)
                    }

                    // The listener removes itself so the adapter is created only once, not on
                    // every later layout.
                    binding.pagesViewer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } catch (e: IOException) {
            e.printStackTrace()
            AlertDialog.Builder(this@EditPdf)
                .setMessage("The file you have selected is either corrupted or is not a PDF File!")
                .setPositiveButton(
                    "Ok"
                ) { dialog, which -> finish() }.show()
        } catch (e: Exception) {
            e.printStackTrace()
            abortDialog(2)
        }

        // Toggles the eraser, closes the size and opacity panels, highlights the eraser button
        // with ovalshape2, and pushes the change to the current page.
        binding.eraserClick.setOnClickListener {

            binding.eraserClick.setBackgroundResource(R.drawable.ovalshape2)
            binding.colorClick.setBackgroundResource(R.drawable.ovalshape)
            binding.opacityClick.setBackgroundResource(R.drawable.ovalshape)
            binding.sizeClick.setBackgroundResource(R.drawable.ovalshape)
            binding.sizeClick.isSelected = false
            binding.sizeOption.visibility= View.GONE
            binding.opacityOption.visibility= View.GONE
            binding.opacityClick.isSelected = false
            optionmodel!!.isErasorOn = !optionmodel!!.isErasorOn
            binding.eraserClick.isSelected = optionmodel!!.isErasorOn
            upgrade_Options()
        }

        // A second tap on an open size panel just closes it. Otherwise the eraser is switched off
        // first, so the size now applies to drawing, and the opacity panel is closed.
        binding.sizeClick.setOnClickListener { view ->
            if (binding.sizeClick.isSelected) {
                binding.sizeClick.isSelected = false
                binding.sizeOption.visibility= View.GONE
                return@setOnClickListener
            }

            if (optionmodel!!.isErasorOn){
                optionmodel!!.isErasorOn = !optionmodel!!.isErasorOn
                upgrade_Options()
                binding.eraserClick.isSelected = false
            }

            binding.sizeClick.isSelected = true
            binding.sizeOption.visibility= View.VISIBLE
            binding.opacityOption.visibility= View.GONE
            binding.opacityClick.isSelected = false


            binding.eraserClick.setBackgroundResource(R.drawable.ovalshape)
            binding.colorClick.setBackgroundResource(R.drawable.ovalshape)
            binding.opacityClick.setBackgroundResource(R.drawable.ovalshape)
            binding.sizeClick.setBackgroundResource(R.drawable.ovalshape2)
        }

        // Opens the colour picker without an alpha slider, seeded with selectedColor. The chosen
        // colour is handled by EditPdfColorPickerListener.
        binding.colorClick.setOnClickListener { view ->

            binding.sizeClick.isSelected = false
            binding.sizeOption.visibility= View.GONE
            binding.opacityOption.visibility= View.GONE
            binding.opacityClick.isSelected = false

            val dailog = ColorPickerDialog.newBuilder()
                .setShowAlphaSlider(false)
                .setColor(selectedColor)
                .create()
            dailog.setColorPickerDialogListener(EditPdfColorPickerListener(this@EditPdf))
            dailog.setCancelable(true)
            dailog.show(supportFragmentManager, "")


            binding.eraserClick.setBackgroundResource(R.drawable.ovalshape)
            binding.colorClick.setBackgroundResource(R.drawable.ovalshape2)
            binding.opacityClick.setBackgroundResource(R.drawable.ovalshape)
            binding.sizeClick.setBackgroundResource(R.drawable.ovalshape)
        }

        // Same behaviour as the size button, but for the opacity panel.
        binding.opacityClick.setOnClickListener {
            if (binding.opacityClick.isSelected) {
                binding.opacityClick.isSelected = false
                binding.opacityOption.visibility= View.GONE
                return@setOnClickListener
            }

            if (optionmodel!!.isErasorOn){
                optionmodel!!.isErasorOn = !optionmodel!!.isErasorOn
                upgrade_Options()
                binding.eraserClick.isSelected = false
            }

            binding.opacityClick.isSelected = true
            binding.sizeOption.visibility = View.GONE
            binding.opacityOption.visibility = View.VISIBLE
            binding.sizeClick.isSelected = false

            binding.eraserClick.setBackgroundResource(R.drawable.ovalshape)
            binding.colorClick.setBackgroundResource(R.drawable.ovalshape)
            binding.opacityClick.setBackgroundResource(R.drawable.ovalshape2)
            binding.sizeClick.setBackgroundResource(R.drawable.ovalshape)
        }


        // With ads off this simply finishes. Otherwise an interstitial may be shown first, and
        // finish follows from its callback.
        binding.back.setOnClickListener {
            if (adsstatus) {
                finish()
            }
            else{
                displayInterstitial()
            }

        }

        // Undo and redo act only on the drawView of the page currently shown in the pager.
        binding.undoIcon.setOnClickListener {
            val holder = (binding.pagesViewer.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(binding.pagesViewer.currentItem) as PdfPageAdapter.ViewHolder
            if (binding.pagesViewer != null && pageAdapter != null)
            {
                if (holder.drawView!!.canUndo()) {
                    holder.drawView!!.undo()
                } else {
                    Toast.makeText(this@EditPdf, "No More Undo ...!", Toast.LENGTH_SHORT).show()
                }
            }

        }

        binding.redoIcon.setOnClickListener {
            val holder =
                (binding.pagesViewer.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                    binding.pagesViewer.currentItem
                ) as PdfPageAdapter.ViewHolder
            if (binding.pagesViewer != null && pageAdapter != null) {
                if (holder.drawView!!.canRedo()) {
                    holder.drawView!!.redo()
                } else {
                    Toast.makeText(this@EditPdf, "No More Redo ...", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Offers a default name built from the source file's base name plus "_EditPdf", for
        // example "report.pdf" becomes "report_EditPdf". Nothing happens if the current page's
        // holder is not bound.
        binding.saveIcon.setOnClickListener {
            val holder =
                (binding.pagesViewer.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                    binding.pagesViewer.currentItem
                ) as PdfPageAdapter.ViewHolder?

                if (holder != null) {
                    DialogSave(this@EditPdf,
                        getFileName(File(path).name) + "_EditPdf",
                        EditPdfSaveCallbacks(this@EditPdf, holder)).show()
                }
        }

        // Toggles drawing on the current page. Starting disables pager swipes, so strokes do not
        // turn pages, and shows the option bar and undo/redo. Stopping re-enables swipes and hides
        // them. Both branches first rebind the shared options and the page's paths.
        binding.editOption.setOnClickListener {
            val holder =
                (binding.pagesViewer.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                    binding.pagesViewer.currentItem
                ) as PdfPageAdapter.ViewHolder?
                if (holder != null)
                {
                    holder.drawView!!.optionModel = optionmodel!!
                    holder.drawView!!.mPaths = pageDrawModels[binding.pagesViewer.currentItem].path
                    if (holder.drawView!!.userInputEnabled) {
                        holder.drawView!!.userInputEnabled = false
                        it.isSelected = false
                        // Zoom is allowed just long enough to reset the scale to 1, then
                        // disallowed again, so the page returns to its unzoomed size while zoom
                        // stays locked.
                        holder.zoomLayout!!.setAllowZoom(true)
                        holder.zoomLayout!!.setScale(1f, true)
                        holder.zoomLayout!!.setAllowZoom(false)
                        binding.pagesViewer.isUserInputEnabled = true
                        binding.zoomoutin.isSelected = false
                        binding.optionmain.visibility = View.INVISIBLE
                        binding.undoIcon.visibility= View.GONE
                        binding.redoIcon.visibility= View.GONE
                        Toast.makeText(this@EditPdf, "Editing  Stop ...", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        holder.drawView!!.userInputEnabled = true
                        binding.pagesViewer.isUserInputEnabled = false
                        it.isSelected = true
                        binding.zoomoutin.isSelected = false
                        binding.optionmain.visibility = View.VISIBLE
                        holder.zoomLayout!!.setAllowZoom(false)
                        binding.undoIcon.visibility= View.VISIBLE
                        binding.redoIcon.visibility= View.VISIBLE
                        Toast.makeText(this@EditPdf, "Editing  Start ...", Toast.LENGTH_SHORT)
                            .show()
                    }
                    pageAdapter!!.setTouchEvent(binding.pagesViewer.isUserInputEnabled)
                }
        }

        // Zoom mode turns off pager swipes and drawing and allows pinch zoom. Leaving it resets
        // the scale to 1 and restores swipes. Undo/redo are hidden in both cases, and the last
        // call makes zoom permission follow the button's state.
        binding.zoomoutin.setOnClickListener {
            it.isSelected = !it.isSelected
            val holder =
                (binding.pagesViewer.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                    binding.pagesViewer.currentItem
                ) as PdfPageAdapter.ViewHolder?
            if (holder != null) {
                if (it.isSelected) {

                    binding.pagesViewer.isUserInputEnabled = false
                    binding.editOption.isSelected = false
                    holder.drawView!!.userInputEnabled = false
                    binding.optionmain.visibility = View.INVISIBLE
                } else {
                    holder.drawView!!.userInputEnabled = false
                    holder.zoomLayout!!.setAllowZoom(true)
                    holder.zoomLayout!!.setScale(1f, true)
                    holder.zoomLayout!!.setAllowZoom(false)
                    binding.pagesViewer.isUserInputEnabled = true
                }
                binding.undoIcon.visibility= View.GONE
                binding.redoIcon.visibility= View.GONE
                holder.zoomLayout!!.setAllowZoom(it.isSelected)
            }
        }

        // The seek bars start at 8 and 100, and the option model is replaced so its width, alpha,
        // colour and eraser state match that starting point.
        binding.sizeSeekbar.progress = 8
        binding.opacitySeekbar.progress = 100
        optionmodel = OptionModel(8.0f, 100, Color.BLACK, false)

        binding.sizeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // The progress value is used directly as the stroke width, so the bar's maximum is
                // the widest possible stroke.
                optionmodel!!.strokeWidth = i.toFloat()
                upgrade_Options()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.opacitySeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // The progress value is stored as the stroke alpha, and 100 is the starting value.
                optionmodel!!.alpha = i
                upgrade_Options()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Shows the corrupt-file message; tapping Ok finishes the activity.
     */
    fun abortDialog(i: Int) {
        AlertDialog.Builder(this@EditPdf)
            .setMessage("The file you have selected is either corrupted or is not a PDF File!")
            .setPositiveButton(
                "Ok"
            ) { dialog, which -> finish() }.show()
    }

    /**
     * Pushes the shared OptionModel and the current page's paths into the visible drawView after
     * any option change. It does nothing when that holder is not bound.
     */
    fun upgrade_Options() {
        val holder =
            (binding.pagesViewer.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                binding.pagesViewer.currentItem
            ) as PdfPageAdapter.ViewHolder?
        if (holder != null) {
            holder.drawView!!.optionModel = optionmodel!!
            holder.drawView!!.mPaths = pageDrawModels[binding.pagesViewer.currentItem].path
        }
    }

    override fun performPickFor(picker: FilePicker?) {
        TODO("Not yet implemented")
    }

    /**
     * Writes all pages' strokes into a new PDF on a background thread. canvas_width and
     * canvas_height are passed with each page's size to CanvasView. bitmap and pdfStamper are
     * fields, and the dialog is the top-level progressDialog.
     */
    class Print(
        var canvas_width: Int,
        var canvas_height: Int,
        var bitmap: Bitmap,
        var editPdf: EditPdf
    ) :
        AsyncTask<Void?, Int?, Void?>() {
        var pdfReader: PdfReader? = null
        var pdfStamper: PdfStamper? = null

        init {
            progressDialog = ProgressDialog(editPdf)
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.setMessage("Saving your PDF File...")
            progressDialog.isIndeterminate = false
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            progressDialog.progress = 0
        }

        /**
         * Runs on the main thread and opens a reader on path and a stamper writing to outPath. If
         * either fails, pdfStamper stays null, the task is cancelled and a toast reports the
         * failure. The dialog's maximum is the adapter's page count.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            try {
                pdfReader = PdfReader(path)
                pdfStamper = PdfStamper(pdfReader, FileOutputStream(outPath))
                progressDialog.max = pageAdapter!!.itemCount
                progressDialog.show()
            } catch (e: DocumentException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (pdfStamper == null) {
                cancel(true)
                Toast.makeText(editPdf, "Your PDF File could not be saved!", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * iText pages are 1-based, so page i uses pageDrawModels[i - 1]. Pages with no paths are
         * left untouched. Otherwise the strokes are drawn to a bitmap, encoded as PNG and added at
         * (0, 0) on top of the page content. An image error is logged, and only that page loses
         * its strokes.
         */
        override fun doInBackground(vararg voids: Void?): Void? {
            var i = 1
            while (i <= pdfReader!!.numberOfPages) {
                val rectangle = pdfReader!!.getPageSizeWithRotation(i)
                val overContent = pdfStamper!!.getOverContent(i)
                if (!pageDrawModels[i - 1].path.isEmpty()) {
                    val outBitmap: Bitmap = CanvasView(
                        rectangle.width.toInt(),
                        rectangle.height.toInt(),
                        canvas_width,
                        canvas_height
                    ).draw(pageDrawModels[i - 1].path)
                    val stream = ByteArrayOutputStream()
                    outBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    try {
                        val image = Image.getInstance(stream.toByteArray())
                        image.setAbsolutePosition(0f, 0f)
                        overContent.addImage(image)
                    } catch (e: BadElementException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: DocumentException) {
                        e.printStackTrace()
                    }
                }
                // Reports the 1-based page number, which onProgressUpdate copies into the dialog.
                publishProgress(i)
                if (i == pdfReader!!.numberOfPages) {
                    break
                }
                i++
            }
            return null
        }

        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            progressDialog.progress = values[0]!!
        }

        /**
         * Closing the stamper is what writes the output file. If that fails, a toast is shown and
         * the screen stays open. On success the activity finishes, directly or via the
         * interstitial depending on adsstatus.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            var saved = true
            try {
                pdfStamper!!.close()
            } catch (e: DocumentException) {
                e.printStackTrace()
                saved = false
            } catch (e: IOException) {
                e.printStackTrace()
                saved = false
            }
            pdfReader!!.close()
            progressDialog.dismiss()
            if (!saved) {
                Toast.makeText(editPdf, "Your PDF File could not be saved!", Toast.LENGTH_SHORT).show()
            } else if (editPdf.adsstatus) {
                editPdf.finish()
            }
            else{
                editPdf.displayInterstitial()
            }

        }
    }

    /**
     * The system back action follows the same rule as the on-screen back button.
     */
    override fun onBackPressed() {
        if (adsstatus) {
            finish()
        }
        else{
            displayInterstitial()
        }
    }

    companion object{
        /**
         * Strips everything from the last dot onward, so "a.b.pdf" gives "a.b". A name with no dot
         * is returned unchanged.
         */
        fun getFileName(str: String): String {
            val ext_index = str.lastIndexOf(".")
            return if (ext_index != -1) {
                str.substring(0, ext_index)
            } else {
                str
            }
        }

        /**
         * First fits to max_width and keeps that if the resulting height fits. Otherwise it fits
         * to max_height. Example: 612x792 into 1000x1000 gives a height of 1294.1, too tall, so
         * the result is 772.7x1000. With width 0 and a positive height, the first height is
         * Infinity, so the second branch gives width 0.
         */
        fun resizeWithAspectRatio(
            width: Float,
            height: Float,
            max_width: Float,
            max_height: Float
        ): FloatArray {
            var new_width = max_width
            var new_height = max_width * height / width
            return if (new_height <= max_height) {
                floatArrayOf(new_width, new_height)
            } else {
                new_height = max_height
                new_width = width * max_height / height
                floatArrayOf(new_width, new_height)
            }
        }
    }
}
