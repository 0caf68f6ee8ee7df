package com.artifex.mupdfdemo

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.itextpdf.text.Document
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.PdfArray
import com.itextpdf.text.pdf.PdfDictionary
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import com.valterix.editpdp.R
import com.valterix.editpdp.makeTestPdf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Each test drives EditAdvance on Robolectric's paused main looper, against real PDF files written
 * to the emulated external storage.
 */
@RunWith(RobolectricTestRunner::class)
class EditAdvanceTest {
    // "Hello" spans x 100..154.7 and "world" 161.3..218.7, y 124.8..147 (points from the top-left); page 2 says "second page"
    private fun pdf(name: String): File {
        val file = File(Environment.getExternalStorageDirectory(), name)
        val doc = Document(PageSize.A4)
        val cb = PdfWriter.getInstance(doc, FileOutputStream(file)).also { doc.open() }.directContent
        // PDF text space starts at the bottom left, so the baseline at y 700 sits 842 - 700 = 142
        // points from the top of the A4 page. The drags below aim at y 135, inside the word box.
        cb.beginText(); cb.setFontAndSize(BaseFont.createFont(), 24f); cb.setTextMatrix(100f, 700f); cb.showText("Hello world"); cb.endText()
        // The second page goes through the document flow, so this file always has two pages for
        // the slider and search tests.
        doc.newPage(); doc.add(Paragraph("second page")); doc.close()
        return file
    }

    /**
     * Posted messages run only when the looper is advanced. 50 ms also lets short delays fire.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitFor(what: () -> Boolean) {
        // Work done off the main thread is polled for about 3 s (300 × 10 ms). Idling each round
        // delivers the results it posts back to the main looper. The final assert fails the test
        // if the condition never holds.
        repeat(300) { if (what()) return; Thread.sleep(10); idle() }
        assertTrue(what())
    }

    // as the option dialog's Advance button starts it
    private fun open(file: File): EditAdvance {
        // The file is passed as a path-only Uri. The password "1234" matches the locked file in
        // aProtectedPdfOpensWithThePasswordExtraOnly, and this file ignores it.
        val intent = Intent(RuntimeEnvironment.getApplication(), EditAdvance::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse(file.path)).putExtra("password", "1234").putExtra("linkhighlight", false)
            .putExtra("idleenabled", false).putExtra("horizontalscrolling", true).putExtra("docname", "PDF document name")
        // setup() runs create, start and resume. Idling lets the first layout and page load
        // happen.
        return Robolectric.buildActivity(EditAdvance::class.java, intent).setup().get().also { idle() }
    }

    private fun click(a: EditAdvance, id: Int) { a.findViewById<View>(id).performClick(); idle() }

    // touches the shown page at points given in page coordinates
    private fun drag(a: EditAdvance, vararg points: Float) {
        val page = a.currentPageView()
        // View pixels per page point, taken from the A4 width. For example, a 1190 px wide view
        // gives a scale of 2, so x 100 becomes 200 px. The same factor serves y because the page
        // keeps its aspect ratio.
        val scale = page.width / 595f
        for (i in points.indices step 2) {
            // The first pair is DOWN and the last is UP. With only two pairs there is no MOVE.
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == points.size - 2) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, points[i] * scale, points[i + 1] * scale, 0))
        }
        idle()
    }

    /**
     * This throws if no alert dialog has been shown.
     */
    private fun answer(button: Int) { ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick(); idle() }

    /**
     * Only page 1 is read. A page without /Annots yields an empty list.
     */
    private fun annots(file: File): List<PdfDictionary> =
        PdfReader(file.path).getPageN(1).getAsArray(PdfName.ANNOTS).let { a -> (0 until (a?.size() ?: 0)).map { a.getAsDict(it) } }

    private fun highlightHello(file: File, tool: Int = R.id.highlightButton) {
        val a = open(file)
        // The drag starts 5 points left of "Hello" and ends before "world" (x 161.3), so only the
        // first word is selected.
        click(a, tool); drag(a, 95f, 135f, 120f, 136f, 150f, 135f); click(a, R.id.done)
        // Back asks whether to save, and the positive button writes the annotation into the file.
        a.onBackPressed(); idle(); answer(AlertDialog.BUTTON_POSITIVE)
        assertTrue(a.isFinishing)
    }

    @Test
    fun showsNameAndPagesAndSliderMoves() {
        val a = open(pdf("two.pdf"))
        assertEquals("two.pdf", a.binding.docNameText.text.toString())
        assertEquals("1 / 2", a.binding.pageNumber.text.toString())
        // Pages are counted from zero, so the last of two pages is page 1.
        a.binding.pageSlider.progress = a.binding.pageSlider.max; idle()
        assertEquals("2 / 2", a.binding.pageNumber.text.toString())
        assertEquals(1, a.currentPageView().page)
    }

    @Test
    fun searchGoesToHitOrSaysNotFound() {
        val a = open(pdf("search.pdf"))
        click(a, R.id.searcbtn)
        assertEquals(1, a.binding.switcher.displayedChild)
        // An empty query searches nothing, so no message is shown.
        a.binding.searchText.setText(""); click(a, R.id.searchForward)
        assertEquals(View.INVISIBLE, a.mInfoView.visibility)
        a.binding.searchText.setText("second"); click(a, R.id.searchForward)
        waitFor { a.mDocView.currentItem == 1 && a.currentPageView()?.searchBoxes != null }
        val boxes = a.currentPageView().searchBoxes
        assertEquals(1, boxes.size)
        // "second" starts at iText's default 36 point margin. In 12 point Helvetica it is about
        // 38.7 points wide, so its box ends near 74.7, before the space and "page".
        assertTrue(boxes[0].left < 37 && boxes[0].right > 74 && boxes[0].right < 78)
        a.binding.searchText.setText("zzz"); click(a, R.id.searchForward)
        waitFor { a.mInfoView.text == a.getString(R.string.text_not_found) }
        click(a, R.id.cancelSearch)
        assertEquals(0, a.binding.switcher.displayedChild)
    }

    @Test
    fun notAPdfCannotBeOpened() {
        // The name ends in .pdf but the content is plain text.
        val file = File(Environment.getExternalStorageDirectory(), "note.pdf").apply { writeText("just a note") }
        val a = open(file)
        assertEquals(a.getString(R.string.cannot_open_document), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        answer(AlertDialog.BUTTON_POSITIVE)
        assertTrue(a.isFinishing)
    }

    @Test
    fun aProtectedPdfOpensWithThePasswordExtraOnly() {
        val file = makeTestPdf(File(Environment.getExternalStorageDirectory(), "locked.pdf"), 2, System.currentTimeMillis(), "1234")
        assertEquals("1 / 2", open(file).binding.pageNumber.text.toString())
        // This intent carries a wrong password and no action, so the file must not open.
        val other = Intent(RuntimeEnvironment.getApplication(), EditAdvance::class.java).setData(Uri.parse(file.path)).putExtra("password", "4321")
        Robolectric.buildActivity(EditAdvance::class.java, other).setup(); idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cannot_open_document), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun markupOverSelectedWordIsSaved() {
        for ((tool, subtype) in listOf(R.id.highlightButton to PdfName.HIGHLIGHT, R.id.underlineButton to PdfName.UNDERLINE,
                R.id.strikeOutButton to PdfName.STRIKEOUT)) {
            // The same name is rewritten each round, so every tool starts from a page without
            // annotations.
            val file = pdf("markup.pdf")
            highlightHello(file, tool)
            val annot = annots(file).single()
            assertEquals(subtype, annot.getAsName(PdfName.SUBTYPE))
            // QuadPoints alternate x and y, so even indices are x. The box must cover "Hello" (100
            // to 154.7) and stop short of "world".
            val x = annot.getAsArray(PdfName.QUADPOINTS).asDoubleArray().filterIndexed { i, _ -> i % 2 == 0 }
            assertTrue(x.min() <= 100.5 && x.max() >= 154 && x.max() < 161)
        }
    }

    @Test
    fun doneWithoutSelectionSaysSoAndBackClosesWithoutAsking() {
        val a = open(pdf("nosel.pdf"))
        click(a, R.id.highlightButton); click(a, R.id.done)
        assertEquals(a.getString(R.string.no_text_selected), a.mInfoView.text.toString())
        // With nothing to save, Back closes without asking, and no dialog exists in this test.
        a.onBackPressed(); idle()
        assertTrue(a.isFinishing)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun inkStrokeIsSaved() {
        val file = pdf("ink.pdf")
        val a = open(file)
        click(a, R.id.inkButton); drag(a, 50f, 300f, 120f, 310f, 200f, 320f); click(a, R.id.done)
        a.onBackPressed(); idle(); answer(AlertDialog.BUTTON_POSITIVE)
        val annot = annots(file).single()
        assertEquals(PdfName.INK, annot.getAsName(PdfName.SUBTYPE))
        // Three touch points give one ink path of 3 x,y pairs.
        assertEquals(6, (annot.getAsArray(PdfName.INKLIST).getPdfObject(0) as PdfArray).size())
    }

    @Test
    fun eraserDeletesTappedAnnotation() {
        val file = pdf("erase.pdf")
        highlightHello(file)
        val a = open(file)
        // DOWN and UP at the same spot act as a tap inside the highlight on "Hello".
        click(a, R.id.deleteButton); drag(a, 120f, 135f, 120f, 135f)
        a.onBackPressed(); idle(); answer(AlertDialog.BUTTON_POSITIVE)
        assertTrue(annots(file).isEmpty())
    }

    @Test
    fun changesThatCannotBeWrittenAreNotLeftSilently() {
        // The folder exists while the file is written and opened. It is removed before saving, so
        // the write has nowhere to go.
        val folder = File(Environment.getExternalStorageDirectory(), "gone").apply { mkdirs() }
        val a = open(pdf("gone/doc.pdf"))
        click(a, R.id.highlightButton); drag(a, 95f, 135f, 150f, 135f); click(a, R.id.done)
        folder.deleteRecursively()
        a.onBackPressed(); idle(); answer(AlertDialog.BUTTON_POSITIVE)
        assertEquals("Your changes could not be saved!", ShadowToast.getTextOfLatestToast())
        // The activity stays open so the unsaved changes are not lost.
        assertFalse(a.isFinishing)
    }

    @Test
    fun answeringNoLeavesFileUnchanged() {
        val file = pdf("keep.pdf")
        val bytes = file.readBytes()
        val a = open(file)
        click(a, R.id.highlightButton); drag(a, 95f, 135f, 150f, 135f); click(a, R.id.done)
        a.onBackPressed(); idle(); answer(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(a.isFinishing)
        assertFalse(annots(file).isNotEmpty())
        // The answer "no" must leave every byte of the file as it was.
        assertTrue(bytes.contentEquals(file.readBytes()))
    }
}
