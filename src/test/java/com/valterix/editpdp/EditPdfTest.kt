package com.valterix.editpdp

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.artifex.mupdfdemo.MuPDFPageView
import com.itextpdf.text.PageSize
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PRStream
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfReader
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.valterix.editpdp.adapter.PdfPageAdapter
import com.valterix.editpdp.draw.DrawView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Native graphics rendering is needed so the stamped drawing has real pixels. The fixed screen
 * size keeps page sizes the same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class EditPdfTest {

    @Before
    fun reset() {
        // Strokes are held globally and would otherwise carry over between tests.
        pageDrawModels = ArrayList()
        resetSingletons()
    }

    private fun pdf(name: String, pages: Int) =
        makeTestPdf(File(Environment.getExternalStorageDirectory(), name), pages, System.currentTimeMillis())

    /** Opens EditPdf as the list's Basic button does. */
    private fun open(file: File): ActivityController<EditPdf> {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditPdf::class.java)
            .putExtra("path", file.path)
        val controller = Robolectric.buildActivity(EditPdf::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /**
     * Child 0 of the pager is its inner RecyclerView. A holder exists only for a position that is
     * bound.
     */
    private fun holder(activity: EditPdf, position: Int) =
        (activity.binding.pagesViewer.getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(position) as PdfPageAdapter.ViewHolder

    private fun screenRect(view: android.view.View): Rect {
        // Screen coordinates let views in different parents be compared.
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun stroke(view: DrawView, vararg xy: Float) {
        val t = SystemClock.uptimeMillis()
        for (i in xy.indices step 2) {
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                xy.size - 2 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            // Event times rise with each point, so moves arrive in order within one gesture.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0))
        }
    }

    /** The ink's bounds, in page points from the top left, of the drawing stamped on [page] (its image is the page's size). */
    private fun inkBounds(reader: PdfReader, page: Int): Rect {
        val xobjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT)
        // The drawing is the only image with a soft mask, and its alpha bytes are read for ink.
        val image = xobjects.keys.map { xobjects.getAsStream(it) as PRStream }.single { it.contains(PdfName.SMASK) }
        val width = image.getAsNumber(PdfName.WIDTH).intValue()
        // The image is one pixel per page point, so pixel positions are page coordinates.
        assertEquals(reader.getPageSize(page).width.toInt(), width)
        val alpha = PdfReader.getStreamBytes(PdfReader.getPdfObject(image.get(PdfName.SMASK)) as PRStream)
        val ink = Rect()
        // Byte i is column i % width and row i / width; with width 595, byte 1200 is (10, 2). Any
        // non-zero alpha counts as ink.
        for (i in alpha.indices) if (alpha[i] != 0.toByte()) ink.union(i % width, i / width, i % width + 1, i / width + 1)
        return ink
    }

    private fun hasImage(reader: PdfReader, page: Int): Boolean {
        // Pages without a drawing may lack resources or an XObject dictionary.
        val xobjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES)?.getAsDict(PdfName.XOBJECT)
        return xobjects != null && xobjects.keys.isNotEmpty()
    }

    @Test
    fun everyPageShapeFitsThePagerWithItsDrawingOverIt() {
        // The shapes are A4 portrait, Letter turned to landscape (792 × 612) and a square.
        val shapes = listOf("a4.pdf" to PageSize.A4, "letter.pdf" to PageSize.LETTER.rotate(), "square.pdf" to Rectangle(500f, 500f))
        for ((name, size) in shapes) {
            val file = makeTestPdf(File(Environment.getExternalStorageDirectory(), name), 3, 0L, size = size)
            val activity = open(file).get()
            val pager = activity.binding.pagesViewer
            assertEquals(3, pager.adapter!!.itemCount)
            val pageHolder = holder(activity, 0)
            val page = pageHolder.page_holder!!.getChildAt(0)
            assertTrue(page is MuPDFPageView)
            val margin = activity.resources.getDimensionPixelSize(R.dimen._20sdp)
            // The page fills the pager, less the margin, in one dimension and keeps its aspect
            // ratio in the other.
            assertTrue(name, page.width == pager.width - margin || page.height == pager.height - margin)
            assertEquals(name, size.width / size.height, page.width.toFloat() / page.height, 0.01f)
            assertTrue(name, screenRect(pager).contains(screenRect(page)))
            assertEquals(name, screenRect(page), screenRect(pageHolder.drawView!!))
        }
    }

    @Test
    fun drawsStrokesWithTheChosenPenAndUndoesThem() {
        val activity = open(pdf("three.pdf", 3)).get()
        activity.binding.undoIcon.performClick()
        // Undo with no strokes only shows a toast.
        assertEquals("No More Undo ...!", ShadowToast.getTextOfLatestToast())

        activity.binding.editOption.performClick()
        val drawView = holder(activity, 0).drawView!!
        assertTrue(drawView.userInputEnabled)
        activity.binding.sizeClick.performClick()
        activity.binding.sizeSeekbar.progress = 20
        activity.binding.opacityClick.performClick()
        activity.binding.opacitySeekbar.progress = 60
        activity.binding.colorClick.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The colour picker is added with an empty tag.
        val picker = activity.supportFragmentManager.findFragmentByTag("") as ColorPickerDialog
        picker.onColorChanged(Color.BLUE)
        (picker.dialog as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        stroke(drawView, 10f, 10f, 50f, 60f, 90f, 80f)
        stroke(drawView, 20f, 90f, 70f, 30f)
        val strokes = pageDrawModels[0].path
        assertEquals(2, strokes.size)
        assertEquals(3, strokes[0].points.size)
        for (s in strokes) {
            assertEquals(Color.BLUE, s.color)
            assertEquals(20f, s.width)
            // The opacity seekbar value is stored as the stroke alpha unchanged.
            assertEquals(60, s.alpha)
        }
        activity.binding.undoIcon.performClick()
        // Undo and redo change this same list object in place.
        assertEquals(1, strokes.size)
        activity.binding.redoIcon.performClick()
        assertEquals(2, strokes.size)
        // Strokes belong to the page they were drawn on.
        assertTrue(pageDrawModels[1].path.isEmpty())
    }

    @Test
    fun savesACopyWithThePageDrawingStampedOn() {
        val original = pdf("three.pdf", 3)
        val activity = open(original).get()
        activity.binding.editOption.performClick()
        // This is a straight stroke from 200 to 320 px at y 240, so its centre is at x 260.
        stroke(holder(activity, 0).drawView!!, 200f, 240f, 260f, 240f, 320f, 240f)
        val page = holder(activity, 0).page_holder!!.getChildAt(0)

        activity.binding.saveIcon.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.name)
        // The proposed name is the source name without its extension plus "_EditPdf".
        assertEquals("three_EditPdf", name.text.toString())
        name.setText("out")
        // AsyncTasks must run at once before Done starts the save.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        dialog.findViewById<android.view.View>(R.id.done).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        // The copy goes to the "Edit Pdf" folder, with ".pdf" added to the typed name.
        val out = File(Environment.getExternalStorageDirectory(), "Edit Pdf/out.pdf")
        val reader = PdfReader(out.path)
        assertEquals(3, reader.numberOfPages)
        val ink = inkBounds(reader, 1)
        // View pixels become page points through x × 595 / view width; with a 1000 px view, 260 px
        // is 154.7 points. The tolerance is 3 points.
        assertEquals(260f * 595 / page.width, ink.exactCenterX(), 3f)
        assertEquals(240f * 842 / page.height, ink.exactCenterY(), 3f)
        // Width minus height removes the pen thickness, leaving the 120 px run from 200 to 320 in
        // points.
        assertEquals(120f * 595 / page.width, ink.width() - ink.height().toFloat(), 3f)
        assertFalse(hasImage(reader, 2))
        assertFalse(hasImage(reader, 3))
        // Only the drawn page gets an image, and the source file stays unchanged.
        assertFalse(hasImage(PdfReader(original.path), 1))
        assertTrue(activity.isFinishing)

        val home = Robolectric.buildActivity(EditMain::class.java).setup().get()
        val listed = home.binding.recyclerview.adapter as com.valterix.editpdp.adapter.EditPdfAdapter
        // Only the saved copy is recorded for the home list.
        assertEquals(listOf(out.path), listed.pdflist.map { it.path })
    }

    @Test
    fun savingWhenTheSourceIsGoneSaysSoAndKeepsTheDrawing() {
        val original = pdf("three.pdf", 3)
        val activity = open(original).get()
        activity.binding.editOption.performClick()
        stroke(holder(activity, 0).drawView!!, 20f, 40f, 120f, 40f)
        // The source vanishes after drawing, so the save has nothing to copy.
        original.delete()
        activity.binding.saveIcon.performClick()
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.done).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("Your PDF File could not be saved!", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // A failed save keeps the stroke so the user can try again.
        assertEquals(1, pageDrawModels[0].path.size)
    }

    @Test
    fun backLeavesTheEditorAlsoWhenTheInterstitialFailsToShow() {
        val activity = open(pdf("three.pdf", 3)).get()
        activity.mInterstitialAd = interstitialThatFailsToShow()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFileThatIsNotAPdfIsRefused() {
        val file = File(Environment.getExternalStorageDirectory(), "notes.pdf")
        file.writeText("not a pdf")
        val activity = open(file).get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            "The file you have selected is either corrupted or is not a PDF File!",
            shadowOf(dialog).message
        )
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNewPdfStartsWithoutTheLastOnesDrawing() {
        val first = open(pdf("three.pdf", 3))
        first.get().binding.editOption.performClick()
        stroke(holder(first.get(), 0).drawView!!, 10f, 10f, 80f, 90f)
        // The first editor is fully destroyed before the next PDF opens.
        first.pause().stop().destroy()

        val activity = open(pdf("one.pdf", 1)).get()
        assertTrue(holder(activity, 0).drawView!!.mPaths.isEmpty())
    }

    @Test
    fun anEmptyNameIsNotSaved() {
        val activity = open(pdf("three.pdf", 3)).get()
        activity.binding.saveIcon.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A name of spaces only counts as empty.
        dialog.findViewById<EditText>(R.id.name).setText("  ")
        dialog.findViewById<android.view.View>(R.id.done).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("Please enter a file name", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // A refused name must not create the output folder.
        assertFalse(File(Environment.getExternalStorageDirectory(), "Edit Pdf").exists())
    }

    private fun pinch(view: android.view.View, action: Int, spread: Float) {
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        // The two pointers sit on the diagonal, symmetric around (150, 150); spread 10 puts them
        // at 140 and 160.
        val coords = Array(2) { MotionEvent.PointerCoords().apply { x = 150f + (it * 2 - 1) * spread; y = x } }
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    @Test
    fun zoomModePinchZoomsThePageAndLeavingItResets() {
        val activity = open(pdf("three.pdf", 3)).get()
        val zoom = holder(activity, 0).zoomLayout!!
        val page = zoom.getChildAt(0)
        activity.binding.zoomoutin.performClick()
        assertFalse(activity.binding.pagesViewer.isUserInputEnabled)
        val t = SystemClock.uptimeMillis()
        zoom.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 140f, 140f, 0))
        // The second pointer's index is shifted into the action so this reads as a second finger
        // down.
        pinch(zoom, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10f)
        // The spread grows from 10 to 140, a fourteenfold distance, well above the 1.5 scale
        // checked.
        for (spread in 20..140 step 10) pinch(zoom, MotionEvent.ACTION_MOVE, spread.toFloat())
        assertTrue(page.scaleX > 1.5f)

        activity.binding.zoomoutin.performClick()
        // Leaving zoom mode resets the scale after a delayed step, so the clock moves 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1f, page.scaleX)
        assertTrue(activity.binding.pagesViewer.isUserInputEnabled)
    }
}
