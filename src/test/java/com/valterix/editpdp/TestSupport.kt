package com.valterix.editpdp

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.UserMessagingPlatform
import com.itextpdf.text.Document
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter
import com.valterix.editpdp.databases.DatabaseAccess
import com.valterix.editpdp.peref.SubscribePerf
import java.io.File
import java.io.FileOutputStream

/** DatabaseAccess and SubscribePerf keep the first context they were given; each Robolectric test has a new application. */
internal fun resetSingletons() {
    // The static fields are nulled by name through reflection, so renaming either field breaks
    // this only at run time.
    for ((cls, name) in listOf(SubscribePerf::class.java to "PAYEDPAEREF", DatabaseAccess::class.java to "instance")) {
        cls.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
    // Consent is marked as given, so tests run as if the user had already agreed.
    UserMessagingPlatform.consentGiven = true
}

/** A loaded interstitial that the ads SDK then fails to show, telling its callback so after show(). */
internal fun interstitialThatFailsToShow() = object : InterstitialAd() {
    private var callback: FullScreenContentCallback? = null
    override fun getFullScreenContentCallback() = callback
    override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
    override fun show(activity: Activity) {
        // The failure is posted rather than called directly, so it arrives after show() has
        // returned.
        Handler(Looper.getMainLooper()).post { callback!!.onAdFailedToShowFullScreenContent(AdError(0, "Not shown")) }
    }
}

/** Writes a PDF of [pages] pages of [size] with iText, user-password protected when [password] is given. */
internal fun makeTestPdf(file: File, pages: Int, time: Long, password: String? = null, size: Rectangle = PageSize.A4): File {
    file.parentFile!!.mkdirs()
    val doc = Document(size)
    val writer = PdfWriter.getInstance(doc, FileOutputStream(file))
    if (password != null) {
        // Only the user password matters to the tests; the owner password is fixed, and printing
        // is the only permission granted.
        writer.setEncryption(password.toByteArray(), "owner".toByteArray(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128)
    }
    doc.open()
    repeat(pages) {
        doc.newPage()
        doc.add(Paragraph("Page ${it + 1} of ${file.name}"))
    }
    doc.close()
    // The time is set after close(), since writing the file would otherwise replace it with the
    // current time.
    file.setLastModified(time)
    return file
}
