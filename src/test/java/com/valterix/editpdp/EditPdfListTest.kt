package com.valterix.editpdp

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaProvider
import com.artifex.mupdfdemo.EditAdvance
import com.valterix.editpdp.databases.DatabaseAccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/** Resets static state that outlives one Robolectric test (singletons holding an old context, the list's globals), registers the media store stand-in, runs AsyncTasks at once. */
internal fun listSetUp() {
    resetSingletons()
    // The adapter is held globally and would otherwise keep the previous test's list.
    editPdfListAdapter = null
    selectedFiles = 3
    // Media store queries made by the list resolve to this provider under the "media" authority.
    Robolectric.setupContentProvider(MediaProvider::class.java, "media")
    // AsyncTasks run on the calling thread, so the file list is loaded when setup returns.
    ShadowPausedAsyncTask.overrideExecutor { it.run() }
}

@RunWith(RobolectricTestRunner::class)
class EditPdfListTest {
    /**
     * File timestamps may keep whole seconds only, so now is cut to a second; 12_345_678 becomes
     * 12_345_000. This keeps the formatted dates equal to those of the files.
     */
    private val now = System.currentTimeMillis() / 1000 * 1000
    private lateinit var alpha: File
    private lateinit var beta: File
    private lateinit var gamma: File

    @Before
    fun setUp() {
        listSetUp()
        val storage = Environment.getExternalStorageDirectory()
        // The files are one hour apart (beta 3 h, Alpha 2 h, gamma 1 h old), so newest first reads
        // gamma, Alpha, beta. Page counts 3, 20 and 6 give the size order. beta sits in a
        // subfolder and must still be found.
        beta = makeTestPdf(File(storage, "Download/beta.pdf"), 3, now - 3 * 3600_000)
        alpha = makeTestPdf(File(storage, "Alpha.pdf"), 20, now - 2 * 3600_000)
        // Only gamma is encrypted, and it must show the lock.
        gamma = makeTestPdf(File(storage, "gamma_locked.pdf"), 6, now - 3600_000, "secret")
        // A non-PDF file must never be listed.
        File(storage, "notes.txt").writeText("not a pdf")
    }

    private fun open(intent: Intent? = null): EditPdfList {
        val list = Robolectric.buildActivity(EditPdfList::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return list
    }

    private fun rows(list: EditPdfList): List<View> {
        ShadowLooper.idleMainLooper()
        val rv = list.findViewById<RecyclerView>(R.id.pdfRecyclerview)
        // Exact specs lay out all rows in a 2000 px tall list.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun names(list: EditPdfList) = rows(list).map { it.findViewById<TextView>(R.id.pdfname).text.toString() }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun j8_editButtonOpensListOfDevicePdfsNewestFirstWithLock() {
        val main = Robolectric.buildActivity(EditMain::class.java).setup().get()
        main.findViewById<View>(R.id.edit).performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(EditPdfList::class.java.name, started.component!!.className)

        val rows = rows(open(started))
        assertEquals(listOf("gamma_locked.pdf", "Alpha.pdf", "beta.pdf"), rows.map { text(it, R.id.pdfname) })
        val date = SimpleDateFormat("dd MMM yy | hh:mm a")
        for ((row, file) in rows.zip(listOf(gamma, alpha, beta))) {
            // For example, 1536 bytes shows as "1.5 KB", with one optional decimal and grouped
            // thousands.
            assertEquals(DecimalFormat("#,##0.#").format(file.length() / 1024.0) + " KB", text(row, R.id.pdfsize))
            assertEquals(date.format(Date(file.lastModified())), text(row, R.id.pdfDate))
        }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), rows.map { it.findViewById<View>(R.id.lock).visibility })
    }

    @Test
    fun j9_searchFiltersByNameAndCancelBringsAllBack() {
        val list = open()
        list.findViewById<View>(R.id.searchButtons).performClick()
        // Advancing the clock by 1 s lets delayed view changes finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.toolbar2).visibility)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.searchOption).visibility)
        // Matching ignores case and follows the text as it changes, so "ALP" keeps only
        // "Alpha.pdf".
        list.findViewById<EditText>(R.id.searchEditText).setText("ALP")
        assertEquals(listOf("Alpha.pdf"), names(list))
        assertEquals("Result(1)", text(list.window.decorView, R.id.countSearch))

        list.findViewById<View>(R.id.cancelTxt).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, list.findViewById<View>(R.id.searchOption).visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.searchLayout).visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.toolbar2).visibility)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.toolbar1).visibility)
        assertEquals(3, names(list).size)
        assertEquals("Result(3)", text(list.window.decorView, R.id.countSearch))
    }

    @Test
    fun j10_eachSortItemOrdersTheListAndIsHighlighted() {
        val list = open()
        // These are the six menu items in order, with sizes following the page counts.
        val expected = listOf(
            listOf("Alpha.pdf", "beta.pdf", "gamma_locked.pdf"), // name A-Z
            listOf("gamma_locked.pdf", "beta.pdf", "Alpha.pdf"), // name Z-A
            listOf("beta.pdf", "Alpha.pdf", "gamma_locked.pdf"), // date old-new
            listOf("gamma_locked.pdf", "Alpha.pdf", "beta.pdf"), // date new-old
            listOf("beta.pdf", "gamma_locked.pdf", "Alpha.pdf"), // size small-large
            listOf("Alpha.pdf", "gamma_locked.pdf", "beta.pdf")) // size large-small
        val purple = list.resources.getColor(R.color.purple_200)
        for (item in 0..5) {
            list.findViewById<View>(R.id.filterButton).performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(item))
            assertEquals(expected[item], names(list))
            for (i in 0..5) {
                val title = popup.menu.getItem(i).title as Spanned
                // A title may hold several spans. The last one must be purple only for the chosen
                // item.
                val color = title.getSpans(0, title.length, ForegroundColorSpan::class.java).last().foregroundColor
                assertEquals("item $i after choosing $item", i == item, color == purple)
            }
        }
    }

    @Test
    fun j11_tapProtectedToastsOtherOffersBasicAndAdvanceEditors() {
        val list = open()
        // Row 0 is the newest file, the protected gamma, which cannot be edited.
        rows(list)[0].findViewById<View>(R.id.mainView).performClick()
        assertEquals("File is protected or corrupted!", ShadowToast.getTextOfLatestToast())

        // Row 1 is Alpha. Tapping it offers the Basic and Advance editors in a dialog.
        rows(list)[1].findViewById<View>(R.id.mainView).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.basic).performClick()
        val basic = shadowOf(list).nextStartedActivity
        assertEquals(EditPdf::class.java.name, basic.component!!.className)
        assertEquals(alpha.path, basic.getStringExtra("path"))

        rows(list)[1].findViewById<View>(R.id.mainView).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.advance).performClick()
        val advance = shadowOf(list).nextStartedActivity
        assertEquals(EditAdvance::class.java.name, advance.component!!.className)
        // Advance gets the path as the intent data, while Basic gets it as the "path" extra.
        assertEquals(Uri.parse(alpha.path), advance.data)
        val db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication())!!
        db.open()
        // Opening a file also records it for the home list.
        assertTrue(db.getAllPdf().any { it.path == alpha.path })
        db.close()
    }

    @Test
    fun openingTheListAgainDoesNotRepeatPdfs() {
        open().finish()
        // The three PDFs must appear once each after a second opening.
        assertEquals(3, names(open()).size)
    }

    @Test
    fun aCorruptPdfIsListedLockedAndTheOlderOnesStay() {
        // The newest timestamp puts the broken file first, and unreadable content shows it locked.
        File(Environment.getExternalStorageDirectory(), "broken.pdf").apply { writeText("this is not a pdf at all") }.setLastModified(now)
        val rows = rows(open())
        assertEquals(listOf("broken.pdf", "gamma_locked.pdf", "Alpha.pdf", "beta.pdf"), rows.map { text(it, R.id.pdfname) })
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.lock).visibility)
    }

    @Test
    fun noPdfsShowsEmptyState() {
        // notes.txt stays behind but is not a PDF, so the list is empty.
        listOf(alpha, beta, gamma).forEach { it.delete() }
        val list = open()
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.noTxt).visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.pdfRecyclerview).visibility)
        assertEquals("Result(0)", text(list.window.decorView, R.id.countSearch))
    }
}
