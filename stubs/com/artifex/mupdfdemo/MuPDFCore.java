/* Small replacement for MuPDF (its native library cannot be had here): the PDF work is done by iText; page rendering is a plain stand-in. */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.PointF;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.text.pdf.PdfReader;
import java.io.IOException;

public class MuPDFCore {
    private final String path;
    private PdfReader reader;

    /** Opens the PDF at path; a file that is not a PDF throws (iText's InvalidPdfException is an IOException). */
    public MuPDFCore(Context context, String path) throws IOException {
        this.path = path;
        try {
            reader = new PdfReader(path);
        } catch (BadPasswordException e) {
            reader = null;
        }
    }

    /** True when the file can't be opened without a user password. */
    public boolean needsPassword() {
        return reader == null;
    }

    public int countPages() {
        return reader == null ? 0 : reader.getNumberOfPages();
    }

    /** The size of page (0-based), in PDF points, as it is shown (rotation applied). */
    public PointF getPageSize(int page) {
        Rectangle size = reader.getPageSizeWithRotation(page + 1);
        return new PointF(size.getWidth(), size.getHeight());
    }
}
