package com.valterix.editpdp.view

import android.graphics.Bitmap
import android.graphics.Path

class CanvasView(val pdfWidth: Int, val pdfHeight: Int, val canvasWidth: Int, val canvasHeight: Int) {
    fun draw(paths: ArrayList<Path>): Bitmap = Bitmap.createBitmap(pdfWidth, pdfHeight, Bitmap.Config.ARGB_8888)
}
