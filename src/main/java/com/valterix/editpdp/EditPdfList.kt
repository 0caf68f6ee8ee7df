/*
 * Lists every PDF that MediaStore knows about, lets the user search and sort it, and opens a
 * tapped, unprotected file in one of two editors chosen from a dialog. onCreate sets up a banner
 * ad unless the saved "status" flag is true, wires the search and sort controls, and then calls
 * getAllPdfFiles. That method starts the getAllpdfFiles task, which fills the top-level
 * pdfFileArrayList on a worker thread and then builds editPdfListAdapter on the UI thread. The
 * top-level vars are shared between the activity, the task and the adapter callbacks, so context
 * must be assigned before the task starts.
 */
package com.valterix.editpdp

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.artifex.mupdfdemo.EditAdvance
import com.artifex.mupdfdemo.MuPDFCore
import com.valterix.editpdp.adapter.EditPdfListAdapter
import com.valterix.editpdp.databases.DatabaseAccess
import com.valterix.editpdp.databinding.EditpdflistBinding
import com.valterix.editpdp.models.Pdf
import com.valterix.editpdp.peref.SubscribePerf
import com.valterix.editpdp.utils.AnimUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform

import java.io.File

/**
 * Assigned in onCreate before getAllPdfFiles runs, because the task's doInBackground and
 * onPostExecute read it for contentResolver, MuPDFCore and the adapter.
 */
lateinit var  context         : EditPdfList
/**
 * Filled by doInBackground on a worker thread and handed to the adapter in onPostExecute;
 * getAllPdfFiles clears it first so that reloading does not duplicate entries.
 */
var  pdfFileArrayList         = ArrayList<Pdf>()
/**
 * Stays null until onPostExecute runs, so the ?. calls make typing or sorting before the list has
 * loaded do nothing.
 */
var  editPdfListAdapter       : EditPdfListAdapter? = null
/**
 * Current sort key, compared with the numeric value of each sort menu item's numericShortcut; the
 * starting value 3 highlights the item whose shortcut is '3' the first time the menu opens.
 */
var  selectedFiles            = 3

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class EditPdfList : AppCompatActivity() {
    companion object
    {
        // Written just before EditAdvance is launched, with the same path that is saved through
        // DatabaseAccess.
        lateinit var editpath: String
    }
    val binding: EditpdflistBinding by lazy {
        EditpdflistBinding.inflate(layoutInflater)
    }
    var mAdView: AdView? = null
    /**
     * True when SubscribePerf holds "status" = true; in that case no AdView is created and the
     * lifecycle hooks below leave the ad alone.
     */
    var adsstatus:Boolean = false
    override fun onDestroy() {
        super.onDestroy()
        // mAdView is still null when consent does not allow ads or the posted setup block has not
        // run yet; the !! then throws and the empty catch swallows it. onPause and onResume rely
        // on the same behaviour.
        try {
            if (!adsstatus)
            {
                mAdView!!.destroy()
            }
        } catch (e: java.lang.Exception) {
        }
    }
    override fun onPause() {
        try {
            if (!adsstatus)
            {
                mAdView!!.pause()
            }
        } catch (e: java.lang.Exception) {
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            if (!adsstatus)
            {
                mAdView!!.resume()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Turns the container width from pixels into dp for the adaptive banner. For example, 1080 px
     * at density 2.75 gives 392.7, which toInt truncates to 392 dp.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adViewContainer.width.toFloat()

            // Container not laid out yet: fall back to the screen width
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.navigationBarColor = resources.getColor(R.color.purple_200)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.purple_200)
        SubscribePerf.init(this)
        // readbool is given a default of false, and the !! assumes it returns non-null.
        adsstatus = SubscribePerf.readbool("status", false)!!
        if (adsstatus)
        {
            binding.adstxt.visibility = View.GONE
        }
        else if (UserMessagingPlatform.getConsentInformation(this).canRequestAds())
        {
            MobileAds.initialize(this) {}
            // Posting defers the setup until the container has been laid out, so adSize reads its
            // real width instead of the 0 fallback case.
            binding.adViewContainer.post {
                mAdView = AdView(this)
                mAdView!!.adUnitId = getString(R.string.banner)
                binding.adViewContainer.removeAllViews()
                binding.adViewContainer.addView(mAdView)
                mAdView!!.setAdSize(adSize)
                val adRequest = AdRequest.Builder().build()
                mAdView!!.loadAd(adRequest)

                mAdView!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        // The ad label appears only once a banner has actually loaded, and is
                        // hidden again if loading fails.
                        binding.adstxt.visibility = View.VISIBLE
                        super.onAdLoaded()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        binding.adstxt.visibility = View.GONE
                        super.onAdFailedToLoad(adError)
                    }
                }
            }
        }
        context = this
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Every keystroke passes the whole current text to the adapter's filter, not just
                // the changed part.
                editPdfListAdapter?.pdfFileFilter(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.searchEditText.setOnEditorActionListener() {v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    binding.searchEditText.clearFocus()
                    keyboardHiding(this, binding.searchEditText)
                    // Returning false leaves the IME action unconsumed, so the default handling
                    // still runs after focus and keyboard are dropped.
                    false
                }

                else -> {
                    false
                }
            }
        }
        binding.cancelTxt.setOnClickListener{
            // Goes through onBackPressed, so the search bar is closed and the filter cleared
            // rather than the activity finished.
            onBackPressed()
        }
        binding.back.setOnClickListener {
            finish()
        }
        binding.searchButtons.setOnClickListener {
            binding.toolbar1.visibility = View.GONE
            binding.toolbar2.visibility = View.VISIBLE
            AnimUtils.expand(binding.searchLayout)
            binding.searchEditText.requestFocus()
            keyboardShowing(this, binding.searchEditText)
            AnimUtils.animateView(binding.searchOption, AnimUtils.Type.SLIDE_FROM_BOTTOM_AND_ALPHA, false, 300, 0)
        }
        binding.filterButton.setOnClickListener {
            val popUpMenu = PopupMenu(this, it)
            val inflater = popUpMenu.menuInflater
            popUpMenu.setOnMenuItemClickListener { item ->
                if (pdfFileArrayList != null) {
                    // The menu item's shortcut character becomes the sort key; for example, '2'
                    // gives 2, which is stored and passed to pdfSorting. All titles are then
                    // recoloured so that only the matching item is highlighted.
                    selectedFiles = Character.getNumericValue(item.numericShortcut)
                    editPdfListAdapter?.pdfSorting(selectedFiles)
                    popUpMenu.menu?.let {
                        for (i in 0 until it.size()) {
                            val s = SpannableString(it.getItem(i).title)
                            s.setSpan(ForegroundColorSpan(if ((Character.getNumericValue(it.getItem(i).numericShortcut) == selectedFiles)) resources.getColor(R.color.purple_200) else Color.BLACK), 0, s.length, 0)
                            it.getItem(i).setTitle(s)
                        }
                    }
                }
                return@setOnMenuItemClickListener false
            }
            // The listener is attached before inflation, and the loop below applies the same
            // highlighting as the listener so the current choice shows when the menu opens.
            inflater.inflate(R.menu.menusort, popUpMenu.menu)
            // Highlight the currently selected sort option
            popUpMenu.menu?.let {
                for (i in 0 until it.size()) {
                    val s = SpannableString(it.getItem(i).title)
                    s.setSpan(ForegroundColorSpan(if ((Character.getNumericValue(it.getItem(i).numericShortcut) == selectedFiles)) resources.getColor(R.color.purple_200) else Color.BLACK), 0, s.length, 0)
                    it.getItem(i).setTitle(s)
                }
            }
            popUpMenu.show()
        }
        getAllPdfFiles()
    }
    private fun getAllPdfFiles() {
        // The layout manager is set before the task runs so that onPostExecute only has to attach
        // the adapter.
        binding.pdfRecyclerview.layoutManager = LinearLayoutManager(this)
        pdfFileArrayList.clear()
        getAllpdfFiles(binding).execute()
    }
    /**
     * Re-checks the file at tap time. A file that exists and is longer than 10 bytes is opened
     * with MuPDFCore to ask needsPassword, and the core is released right away with onDestroy. A
     * missing or tiny file, or any exception, counts as locked and only produces a toast.
     */
    fun checkPdfFile(path: String) {
        var locked: Boolean
        try {
            val file = File(path)
            locked = if (file.length() > 10 && file.exists()) {
                MuPDFCore(this@EditPdfList, path).run { needsPassword().also { onDestroy() } }
            } else {
                true
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            locked = true
        }
        if (!locked) {
            val dialog: Dialog = Dialog(this@EditPdfList)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.optiondialog)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val closeDialog = dialog.findViewById<ImageView>(R.id.close)
            closeDialog.setOnClickListener {
                dialog.dismiss()
            }

            val basic: AppCompatButton = dialog.findViewById(R.id.basic)
            val advance: AppCompatButton = dialog.findViewById(R.id.advance)
            // The basic editor receives the file system path as the "path" extra.
            basic.setOnClickListener {
                val intent = Intent(this@EditPdfList, EditPdf::class.java);
                intent.putExtra("path", path)
                startActivity(intent)
                dialog.dismiss()
            }
            advance.setOnClickListener {
                val uri = Uri.parse(path)
                // The path is stored in the companion field and in the database before EditAdvance
                // starts, and the same path is passed as the intent data URI.
                editpath = path
                val databaseAccess = DatabaseAccess.getInstance(this)!!
                databaseAccess.open()
                databaseAccess.insertFile(editpath)
                databaseAccess.close()
                val intent = Intent(this, EditAdvance::class.java)
                intent.setAction(Intent.ACTION_VIEW)
                intent.setData(uri)
                intent.putExtra("password", "1234")
                intent.putExtra("linkhighlight", false)
                intent.putExtra("idleenabled", false)
                intent.putExtra("horizontalscrolling", true)
                intent.putExtra("docname", "PDF document name")
                startActivity(intent)
                dialog.dismiss()
            }

            dialog.show()
        }
        else {
            Toast.makeText(this, "File is Protected.\nPlease try Again.", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onBackPressed() {
        // While the search toolbar is showing, Back clears the text, which the TextWatcher passes
        // to the filter as an empty string, and then restores the normal toolbar. The activity
        // finishes only when search is closed.
        if (binding.toolbar2.visibility == View.VISIBLE) {
            binding.searchEditText.setText("")
            binding.toolbar1.visibility = View.VISIBLE
            binding.toolbar2.visibility = View.GONE
            keyboardHiding(this, binding.searchEditText)
            AnimUtils.collapse(binding.searchLayout)
            AnimUtils.animateView(binding.searchOption, AnimUtils.Type.SLIDE_FROM_BOTTOM_AND_ALPHA, true, 500, 0)
        } else {
            finish()
        }
    }
    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread,
     * so list mutation happens off the UI thread and view changes happen on it.
     */
    class getAllpdfFiles(var binding: EditpdflistBinding) : AsyncTask<Void, Void, Void>() {
        override fun onPreExecute() {
            super.onPreExecute()
            binding.progress.visibility = View.VISIBLE
        }

        override fun doInBackground(vararg params: Void?): Void? {

            // Selects rows whose DATA column ends in ".pdf" and orders them newest-modified first,
            // so the list starts in that order before any sorting.
            val cursor = context.contentResolver.query(MediaStore.Files.getContentUri("external"), arrayOf(
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.DISPLAY_NAME
            ),
                    (MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'"), null, MediaStore.Files.FileColumns.DATE_MODIFIED +" DESC")
            cursor.use {
                try {
                    if (it != null && it.count > 0 && it.moveToFirst()) {
                        do {
                            val path = it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                            Log.e("path", path.toString())
                            val file = File(path)
                            // Directories, missing files and files of 10 bytes or fewer are
                            // skipped before any PDF parsing is attempted.
                            if (!file.isDirectory && file.length() > 10 && file.exists()) {
                                // Each file is opened once to record whether it needs a password;
                                // a parse failure also marks it locked, so pstatus covers both
                                // protected and unreadable files, matching the toast in
                                // onItemSelected.
                                val isFileLocked = try { MuPDFCore(context, path).run { needsPassword().also { onDestroy() } } } catch (e: Exception) { true }
                                pdfFileArrayList.add(Pdf(file, isFileLocked))
                            }
                        }
                        while (it.moveToNext())
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
            cursor?.close()
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            binding.progress.visibility = View.GONE
            // Locked entries only show a toast; unlocked ones go through checkPdfFile, which
            // probes the file again before showing the editor choice.
            editPdfListAdapter = EditPdfListAdapter(context, pdfFileArrayList, true, object : EditPdfListAdapter.PdfListListener {
                override fun onItemSelected(pdfFileModel: Pdf) {
                    if (pdfFileModel.pstatus) {
                        Toast.makeText(context, "File is protected or corrupted!", Toast.LENGTH_SHORT).show()
                    } else {
                        context.checkPdfFile(pdfFileModel.file.path)
                    }
                }
            })
            // Keeps the empty-state views and the result count in step with the adapter whenever
            // it reports onChanged, for example after filtering or sorting changes its item count.
            editPdfListAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    if (editPdfListAdapter?.itemCount == 0) {
                        binding.noIcon.visibility = View.VISIBLE
                        binding.noTxt.visibility = View.VISIBLE
                        binding.pdfRecyclerview.visibility = View.GONE
                    } else {
                        binding.noIcon.visibility = View.GONE
                        binding.noTxt.visibility = View.GONE
                        binding.pdfRecyclerview.visibility = View.VISIBLE
                    }
                    binding.countSearch.text = "Result(" + editPdfListAdapter?.itemCount + ")"
                }
            })
            binding.pdfRecyclerview.adapter = editPdfListAdapter
            // Set directly here because the observer reacts only to later changes, not to the
            // initial attach.
            binding.countSearch.text = "Result(" + pdfFileArrayList.size + ")"
            if (pdfFileArrayList.isEmpty()) {
                binding.noIcon.visibility = View.VISIBLE
                binding.noTxt.visibility = View.VISIBLE
                binding.pdfRecyclerview.visibility = View.GONE
            } else {
                binding.noIcon.visibility = View.GONE
                binding.noTxt.visibility = View.GONE
                binding.pdfRecyclerview.visibility = View.VISIBLE
            }
        }
    }
    fun keyboardShowing(activity: Activity, view: View) {
        val imm =activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 request the keyboard with no extra show options; the view must already hold
        // focus, which the search button handler requests first.
        imm.showSoftInput(view, 0)
    }
    fun keyboardHiding(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard through the view's window token, so the view must be attached to a
        // window for this to take effect.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
