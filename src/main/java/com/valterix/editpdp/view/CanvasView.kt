package com.valterix.editpdp.view

import android.graphics.Bitmap
import android.graphics.Canvas
import com.valterix.editpdp.draw.DrawView

/**
 * Draws a page's strokes, drawn on a canvas of canvasWidth x canvasHeight, on a transparent bitmap of
 * the PDF page's size (pdfWidth x pdfHeight), every stroke scaled from the canvas to the page.
 */
class CanvasView(
    private val pdfWidth: Int,
    private val pdfHeight: Int,
    private val canvasWidth: Int,
    private val canvasHeight: Int
) {
    fun draw(strokes: List<DrawView.Stroke>): Bitmap {
        val bitmap = Bitmap.createBitmap(pdfWidth, pdfHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val sx = pdfWidth.toFloat() / canvasWidth
        val sy = pdfHeight.toFloat() / canvasHeight
        for (stroke in strokes) {
            canvas.drawPath(stroke.path(sx, sy), stroke.paint((sx + sy) / 2))
        }
        return bitmap
    }
}
