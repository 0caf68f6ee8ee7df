/*
 * Exercises the PDF viewer activity across several routes: opening from a "path" extra or from an
 * ACTION_VIEW intent, the edit button's chooser dialog that launches the basic or advance editor,
 * copying another app's content URI before editing, and refusing to edit a password-protected
 * file. setUp writes two real PDFs under Robolectric's external storage before each test, one
 * unprotected in the "Edit Pdf" folder and one with a user password. Each test then builds a fresh
 * viewer on one of them.
 */
package com.valterix.editpdp

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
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
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditViewerTest {
    private lateinit var plain: File
    private lateinit var locked: File

    @Before
    fun setUp() {
        listSetUp()
        val storage = Environment.getExternalStorageDirectory()
        plain = makeTestPdf(File(storage, "Edit Pdf/report.pdf"), 2, System.currentTimeMillis())
        // The user password "secret" means this file cannot be opened without it, which
        // editButtonOnProtectedPdfToasts relies on.
        locked = makeTestPdf(File(storage, "locked.pdf"), 1, System.currentTimeMillis(), "secret")
    }

    /**
     * Launches through the "path" extra; the open-with route is built separately in
     * j16_showsPdfFromPathExtraAndFromAnotherAppsOpenWith.
     */
    private fun viewer(file: File) =
        Robolectric.buildActivity(EditViewer::class.java, Intent().putExtra("path", file.path)).setup().get()

    @Test
    fun j16_showsPdfFromPathExtraAndFromAnotherAppsOpenWith() {
        assertEquals(plain.path, viewer(plain).path)

        val openWith = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(plain), "application/pdf")
        // Resolving through the package manager checks that the manifest's intent filter claims
        // PDF views, rather than just naming the class.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(openWith, 0)!!.activityInfo
        assertEquals(EditViewer::class.java.name, target.name)
        // setClassName pins the resolved component, so the intent carries both the file URI and an
        // explicit target.
        val viewer = Robolectric.buildActivity(EditViewer::class.java, openWith.setClassName(target.packageName, target.name)).setup().get()
        // For this route status is expected to read "uri", while path must still come out as the
        // same file path as the extra route.
        assertEquals("uri", viewer.status)
        assertEquals(plain.path, viewer.path)
        assertEquals(View.VISIBLE, viewer.binding.pdfView.visibility)
    }

    @Test
    fun j17_editButtonOffersBasicAndAdvanceEditors() {
        val viewer = viewer(plain)
        viewer.binding.edit.performClick()
        // The button is looked up in the latest shown dialog, so each edit click must come before
        // its findViewById.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.basic).performClick()
        val basic = shadowOf(viewer).nextStartedActivity
        assertEquals(EditPdf::class.java.name, basic.component!!.className)
        assertEquals(plain.path, basic.getStringExtra("path"))

        viewer.binding.edit.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.advance).performClick()
        val advance = shadowOf(viewer).nextStartedActivity
        assertEquals(EditAdvance::class.java.name, advance.component!!.className)
        // The advance editor receives the path as the intent's data Uri, not as a "path" extra
        // like the basic editor.
        assertEquals(Uri.parse(plain.path), advance.data)
        // Choosing an editor is expected to add the file to the app database's PDF list. open must
        // come before getAllPdf and close after it.
        val db = DatabaseAccess.getInstance(viewer)!!
        db.open()
        assertTrue(db.getAllPdf().any { it.path == plain.path })
        db.close()
    }

    @Test
    fun anotherAppsContentIsEditedAsACopy() {
        val shared = Uri.parse("content://com.example.mail.files/attachments/7/report.pdf")
        // The content URI has no file behind it. The shadow resolver serves the plain PDF's bytes
        // as its input stream.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(shared, plain.inputStream())
        val openWith = Intent(Intent.ACTION_VIEW).setDataAndType(shared, "application/pdf")
        val viewer = Robolectric.buildActivity(EditViewer::class.java, openWith).setup().get()
        viewer.binding.edit.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.basic).performClick()
        // Byte equality shows the editor was handed a local file copied from the stream rather
        // than the content URI.
        val copy = File(shadowOf(viewer).nextStartedActivity.getStringExtra("path")!!)
        assertTrue(plain.readBytes().contentEquals(copy.readBytes()))
    }

    @Test
    fun editButtonOnProtectedPdfToasts() {
        viewer(locked).binding.edit.performClick()
        assertEquals("File is Protected.\nPlease try Again.", ShadowToast.getTextOfLatestToast())
        // getLatestDialog is null only if no dialog was shown in this test's application, so the
        // protected-file path must toast and return before building the chooser.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
