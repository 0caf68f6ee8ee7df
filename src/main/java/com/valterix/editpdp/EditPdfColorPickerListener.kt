/*
 * Stores the colour picked in the dialog on EditPdf, copies it into the current options and
 * refreshes them.
 */
package com.valterix.editpdp

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

class EditPdfColorPickerListener constructor(private val editPdf: EditPdf) :
    ColorPickerDialogListener {
    override fun onColorSelected(dialogId: Int, color: Int) {
        editPdf.selectedColor = color
        // optionmodel must already be set, or the non-null assertion throws.
        editPdf.optionmodel!!.color = editPdf.selectedColor
        editPdf.upgrade_Options()
    }

    override fun onDialogDismissed(dialogId: Int) {}
}
