/*
 * Saves an edited page after the user confirms a file name. It builds a path in the Edit Pdf
 * folder on external storage, stores it in outPath and records it in the database. It then
 * schedules EditPdf.Print to render the view holder's drawing into that file.
 */
package com.valterix.editpdp

import android.os.Environment
import android.os.Handler
import com.valterix.editpdp.adapter.PdfPageAdapter
import com.valterix.editpdp.databases.DatabaseAccess
import com.valterix.editpdp.interfaces.SaveCallbacks
import java.io.File

class EditPdfSaveCallbacks constructor(
    private val editPdf: EditPdf,
    private val myViewHolder: PdfPageAdapter.ViewHolder
) : SaveCallbacks {
    override fun onDonePressed(str: String) {
        val directory = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "Edit Pdf"
        )
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // For example, the name report gives <storage>/Edit Pdf/report.pdf, with the name used
        // exactly as typed.
        outPath = directory.toString() + File.separator + str + ".pdf"
        val databaseAccess = DatabaseAccess.getInstance(editPdf)
        // getInstance must not return null; open and close wrap the single insert.
        databaseAccess!!.open()
        databaseAccess.insertFile(outPath)
        databaseAccess.close()
        // Render the drawn page into the output file after a short delay
        Handler().postDelayed({
            val width = myViewHolder.drawView!!.width
            val height = myViewHolder.drawView!!.height
            val bitmap = myViewHolder.drawView!!.bitmap
            val print =
                EditPdf.Print(width, height, bitmap, editPdf)
            print.execute()
        }, 500)
    }

    override fun onCancelPressed() {}
}
