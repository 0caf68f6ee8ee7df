/* Small replacement for MuPDF's Annotation (its native library cannot be had here): one annotation of a page,
   its rectangle in page coordinates (points, origin top-left, y down), as MuPDFCore reads it with iText. */
package com.artifex.mupdfdemo;

import android.graphics.RectF;

public class Annotation extends RectF {
    public enum Type { HIGHLIGHT, UNDERLINE, STRIKEOUT, INK, LINK, OTHER }

    public final Type type;

    public Annotation(float left, float top, float right, float bottom, Type type) {
        super(left, top, right, bottom);
        this.type = type;
    }
}
