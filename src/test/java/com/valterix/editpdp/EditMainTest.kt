package com.valterix.editpdp

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.app.AlertDialog
import com.google.android.gms.ads.AdView
import com.google.android.ump.UserMessagingPlatform
import com.valterix.editpdp.databases.DatabaseAccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Rows come from paths recorded in the app database, not from a storage scan.
 */
@RunWith(RobolectricTestRunner::class)
class EditMainTest {
    private val storage = Environment.getExternalStorageDirectory()

    @Before
    fun reset() {
        // Static state from an earlier test must not reach this one.
        resetSingletons()
    }

    private fun record(name: String, bytes: Long): File {
        val file = File(storage, name)
        // This creates a file of exactly the given size. Only the size and date matter to the home
        // list, not the content.
        RandomAccessFile(file, "rw").use { it.setLength(bytes) }
        DatabaseAccess.getInstance(RuntimeEnvironment.getApplication())!!.run { open(); insertFile(file.path); close() }
        return file
    }

    private fun start(): EditMain {
        val main = Robolectric.buildActivity(EditMain::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Robolectric does no layout by itself. Without these two calls the RecyclerView has no
        // child rows.
        main.binding.recyclerview.measure(0, 0)
        main.binding.recyclerview.layout(0, 0, 1080, 1920)
        return main
    }

    /**
     * Child index equals list position only while the list is unscrolled.
     */
    private fun row(main: EditMain, i: Int) = main.binding.recyclerview.getChildAt(i)

    private fun menuClick(itemId: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup cannot be tapped in Robolectric, so its listener is called directly.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun listsRecordedPdfsNewestFirstWithSizeAndDate() {
        val small = record("small.pdf", 3000)
        // 2,621,440 bytes is 2.5 × 1024 × 1024, shown as "2.5  MB". 3000 bytes shows as "2  KB"
        // because 3000 / 1024 is truncated to 2. This file is recorded second and must be listed
        // first.
        record("big.pdf", 2_621_440)
        val main = start()
        assertEquals(View.GONE, main.binding.msg.visibility)
        assertEquals(2, main.binding.recyclerview.childCount)
        val first = row(main, 0)
        assertEquals("big.pdf", first.findViewById<TextView>(R.id.titleName).text)
        assertEquals("2.5  MB", first.findViewById<TextView>(R.id.size).text)
        assertEquals("2  KB", row(main, 1).findViewById<TextView>(R.id.size).text)
        // The date uses the file's last-modified time in the default locale.
        assertEquals(SimpleDateFormat("dd-MMM-yyyy").format(Date(small.lastModified())), row(main, 1).findViewById<TextView>(R.id.date).text)
    }

    @Test
    fun emptyListShowsIconAndMessage() {
        val main = start()
        assertEquals(View.VISIBLE, main.binding.msg.visibility)
        assertEquals(View.VISIBLE, main.binding.icon.visibility)
        assertEquals(View.GONE, main.binding.recyclerview.visibility)
    }

    @Test
    fun tappingAPdfOpensItInTheViewer() {
        val file = record("a.pdf", 100)
        val main = start()
        row(main, 0).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(EditViewer::class.java.name, started.component!!.className)
        assertEquals(file.path, started.getStringExtra("path"))
    }

    @Test
    fun optionMenuRenamesAndSharesTheFile() {
        val file = record("old.pdf", 100)
        val main = start()
        row(main, 0).findViewById<View>(R.id.more).performClick()
        menuClick(R.id.share)
        val chooser = shadowOf(main).nextStartedActivity
        // The share is wrapped in a chooser, and the file travels as a content Uri under the app's
        // provider authority, not as a file path.
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
        assertEquals("com.valterix.editpdp.provider", stream.authority)

        row(main, 0).findViewById<View>(R.id.more).performClick()
        menuClick(R.id.rename)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The rename field has no known id, so it is found by walking the dialog's views.
        findEditText(dialog.window!!.decorView)!!.setText("new.pdf")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(file.exists())
        // The new name replaces the old one in the same folder.
        assertTrue(File(storage, "new.pdf").exists())
    }

    @Test
    fun deletingTheOnlyPdfRemovesFileAndRecordAndShowsTheEmptyState() {
        val file = record("gone.pdf", 100)
        val main = start()
        row(main, 0).findViewById<View>(R.id.more).performClick()
        menuClick(R.id.delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(file.exists())
        assertEquals(View.VISIBLE, main.binding.msg.visibility)
        val db = DatabaseAccess.getInstance(main)!!
        db.open()
        // Deleting also removes the database record, not only the file.
        assertTrue(db.getAllPdf().isEmpty())
        db.close()
    }

    @Test
    fun moreMenuOpensHowToUseRateMoreAppsAndShare() {
        val main = start()
        // Each more-menu item is checked against the intent it starts. The rate item opens the
        // store page by application id.
        val expected = mapOf(
            R.id.use to { i: Intent -> i.component?.className == EditUse::class.java.name },
            R.id.rate to { i: Intent -> i.data.toString() == "market://details?id=com.valterix.editpdp" },
            R.id.more to { i: Intent -> i.data.toString() == "market://search?q=pub:ExamplePublisher" },
            R.id.share to { i: Intent -> i.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action == Intent.ACTION_SEND }
        )
        for ((item, check) in expected) {
            // A click closes the popup, so it is reopened for every item.
            main.binding.more.performClick()
            menuClick(item)
            assertTrue("menu item $item", check(shadowOf(main).nextStartedActivity))
        }
    }

    @Test
    fun editButtonGoesThroughTheInterstitialToThePdfList() {
        val main = start()
        main.binding.edit.performClick()
        ShadowLooper.idleMainLooper()
        // No ad loads in tests, so the button goes straight to the list.
        assertEquals(null, main.mInterstitialAd)
        assertEquals(EditPdfList::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // An ad that fails to show must still lead on to the list.
        main.mInterstitialAd = interstitialThatFailsToShow()
        main.binding.edit.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(EditPdfList::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun bannerIsRequestedOnlyWithTheUsersConsent() {
        assertTrue(start().binding.adViewContainer.getChildAt(0) is AdView)
        // Without consent, a fresh start adds no banner view.
        UserMessagingPlatform.consentGiven = false
        assertEquals(0, start().binding.adViewContainer.childCount)
    }

    @Test
    fun backShowsTheExitDialogAndNoThanksCloses() {
        val main = start()
        main.onBackPressed()
        assertTrue(main.share_dialog!!.isShowing)
        main.share_dialog!!.findViewById<View>(R.id.nothnks).performClick()
        assertTrue(main.isFinishing)
    }

    /**
     * This returns the first EditText found in a depth-first walk.
     */
    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }
}
