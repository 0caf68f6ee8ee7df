package com.valterix.editpdp

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.artifex.mupdfdemo.MuPDFPageView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditPdfTest {

    @Before
    fun reset() {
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

    private fun holder(activity: EditPdf, position: Int) =
        (activity.binding.pagesViewer.getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(position) as PdfPageAdapter.ViewHolder

    private fun stroke(view: DrawView, vararg xy: Float) {
        val t = SystemClock.uptimeMillis()
        for (i in xy.indices step 2) {
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                xy.size - 2 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0))
        }
    }

    private fun hasImage(reader: PdfReader, page: Int): Boolean {
        val xobjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES)?.getAsDict(PdfName.XOBJECT)
        return xobjects != null && xobjects.keys.isNotEmpty()
    }

    @Test
    fun showsEveryPageOfThePdf() {
        val activity = open(pdf("three.pdf", 3)).get()
        assertEquals(3, activity.binding.pagesViewer.adapter!!.itemCount)
        val page = holder(activity, 0)
        assertTrue(page.page_holder!!.getChildAt(0) is MuPDFPageView)
        assertTrue(page.page_holder!!.width > 0)
        assertEquals(page.page_holder!!.width, page.drawView!!.width)
    }

    @Test
    fun drawsStrokesWithTheChosenPenAndUndoesThem() {
        val activity = open(pdf("three.pdf", 3)).get()
        activity.binding.undoIcon.performClick()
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
            assertEquals(60, s.alpha)
        }
        activity.binding.undoIcon.performClick()
        assertEquals(1, strokes.size)
        activity.binding.redoIcon.performClick()
        assertEquals(2, strokes.size)
        assertTrue(pageDrawModels[1].path.isEmpty())
    }

    @Test
    fun savesACopyWithThePageDrawingStampedOn() {
        val original = pdf("three.pdf", 3)
        val activity = open(original).get()
        activity.binding.editOption.performClick()
        stroke(holder(activity, 0).drawView!!, 10f, 10f, 80f, 90f)

        activity.binding.saveIcon.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.name)
        assertEquals("three_EditPdf", name.text.toString())
        name.setText("out")
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        dialog.findViewById<android.view.View>(R.id.done).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        val out = File(Environment.getExternalStorageDirectory(), "Edit Pdf/out.pdf")
        val reader = PdfReader(out.path)
        assertEquals(3, reader.numberOfPages)
        assertTrue(hasImage(reader, 1))
        assertFalse(hasImage(reader, 2))
        assertFalse(hasImage(reader, 3))
        assertFalse(hasImage(PdfReader(original.path), 1))
        assertTrue(activity.isFinishing)

        val home = Robolectric.buildActivity(EditMain::class.java).setup().get()
        val listed = home.binding.recyclerview.adapter as com.valterix.editpdp.adapter.EditPdfAdapter
        assertEquals(listOf(out.path), listed.pdflist.map { it.path })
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
        first.pause().stop().destroy()

        val activity = open(pdf("one.pdf", 1)).get()
        assertTrue(holder(activity, 0).drawView!!.mPaths.isEmpty())
    }

    @Test
    fun strokesAreScaledFromTheCanvasToThePage() {
        val stroke = DrawView.Stroke(Color.RED, 100, 4f, false)
        stroke.points.add(android.graphics.PointF(10f, 20f))
        stroke.points.add(android.graphics.PointF(100f, 200f))
        val bitmap = com.valterix.editpdp.view.CanvasView(600, 800, 300, 400).draw(listOf(stroke))
        assertEquals(600, bitmap.width)
        assertEquals(800, bitmap.height)
        assertTrue(shadowOf(bitmap).description.contains("Path [Point(20.0,40.0,MOVE_TO), Point(200.0,400.0,LINE_TO)]"))
    }

    @Test
    fun anEmptyNameIsNotSaved() {
        val activity = open(pdf("three.pdf", 3)).get()
        activity.binding.saveIcon.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.name).setText("  ")
        dialog.findViewById<android.view.View>(R.id.done).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("Please enter a file name", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertFalse(File(Environment.getExternalStorageDirectory(), "Edit Pdf").exists())
    }

    private fun pinch(view: android.view.View, action: Int, spread: Float) {
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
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
        pinch(zoom, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10f)
        for (spread in 20..140 step 10) pinch(zoom, MotionEvent.ACTION_MOVE, spread.toFloat())
        assertTrue(page.scaleX > 1.5f)

        activity.binding.zoomoutin.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1f, page.scaleX)
        assertTrue(activity.binding.pagesViewer.isUserInputEnabled)
    }
}
