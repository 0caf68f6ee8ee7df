/* Small replacement for MuPDF (its native library cannot be had here): the PDF work is done by iText; page rendering is a plain stand-in. */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;

/** One page of the document: a blank page of the fitted size (rendering is the stand-in part). */
public class MuPDFPageView extends View {
    private final MuPDFCore core;
    private final Point parentSize;
    private int page;

    public MuPDFPageView(Context context, FilePicker.FilePickerSupport filePickerSupport, MuPDFCore core, Point parentSize, Bitmap sharedHqBm) {
        super(context);
        this.core = core;
        this.parentSize = parentSize;
        setBackgroundColor(Color.WHITE);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page, PointF size) {
        this.page = page;
        setMinimumWidth((int) size.x);
        setMinimumHeight((int) size.y);
        requestLayout();
    }
}
