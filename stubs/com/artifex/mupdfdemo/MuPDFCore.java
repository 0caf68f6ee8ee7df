/* Small replacement for MuPDF's MuPDFCore (its native library cannot be had here): the PDF work is done by iText
   (page count and sizes, password, text and its positions, search, annotations, saving); page rendering is a plain
   stand-in in MuPDFPageView. Page coordinates are MuPDF's: points from the crop box's top-left corner, y down. */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.text.pdf.PdfAnnotation;
import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import com.itextpdf.text.pdf.parser.Vector;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one iText PdfReader over the file at path. A password-protected file leaves reader null
 * until authenticatePassword reopens it, and the password bytes are kept so save can reopen the
 * rewritten file. Page numbers are 0-based here and shifted by one for iText. Text and annotation
 * boxes are turned from PDF space (y up) into crop-box-relative points with y down, and the
 * annotation adders turn points back the other way. Added or deleted annotations change the
 * reader's page dictionaries directly and set changes; they reach the file only when save runs a
 * PdfStamper over the reader.
 */
public class MuPDFCore {
    private final String path;
    private PdfReader reader;
    private byte[] password;
    private boolean changes;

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

    public synchronized boolean authenticatePassword(String password) {
        try {
            reader = new PdfReader(path, password.getBytes());
            this.password = password.getBytes();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public int countPages() {
        return reader == null ? 0 : reader.getNumberOfPages();
    }

    /** The size of page (0-based), in PDF points, as it is shown (rotation applied). */
    public synchronized PointF getPageSize(int page) {
        Rectangle size = reader.getPageSizeWithRotation(page + 1);
        return new PointF(size.getWidth(), size.getHeight());
    }

    /** The page's words, line by line, in the order the page draws them. */
    public synchronized TextWord[][] textLines(int page) {
        final Rectangle box = reader.getCropBox(page + 1);
        final List<TextWord[]> lines = new ArrayList<>();
        final List<TextWord> line = new ArrayList<>();
        try {
            new PdfReaderContentParser(reader).processContent(page + 1, new RenderListener() {
                float baseline;
                TextWord word;

                public void renderText(TextRenderInfo info) {
                    for (TextRenderInfo c : info.getCharacterRenderInfos()) {
                        Vector start = c.getBaseline().getStartPoint();
                        RectF r = new RectF(start.get(Vector.I1) - box.getLeft(),
                                box.getTop() - c.getAscentLine().getStartPoint().get(Vector.I2),
                                c.getBaseline().getEndPoint().get(Vector.I1) - box.getLeft(),
                                box.getTop() - c.getDescentLine().getStartPoint().get(Vector.I2));
                        if (line.isEmpty() || Math.abs(start.get(Vector.I2) - baseline) > r.height() / 2) {
                            endLine();
                            baseline = start.get(Vector.I2);
                        }
                        if (c.getText().trim().isEmpty()
                                || (word != null && r.left - word.right > c.getSingleSpaceWidth() / 2)) {
                            word = null;
                        }
                        if (c.getText().trim().isEmpty()) continue;
                        if (word == null) line.add(word = new TextWord());
                        word.add(c.getText(), r);
                    }
                }

                void endLine() {
                    if (!line.isEmpty()) lines.add(line.toArray(new TextWord[0]));
                    line.clear();
                    word = null;
                }

                public void beginTextBlock() {
                }

                public void endTextBlock() {
                }

                public void renderImage(ImageRenderInfo info) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!line.isEmpty()) lines.add(line.toArray(new TextWord[0]));
        return lines.toArray(new TextWord[0][]);
    }

    /** One box for each place the page has text (any case, words apart by one space). */
    public synchronized RectF[] searchPage(int page, String text) {
        StringBuilder s = new StringBuilder();
        List<RectF> boxes = new ArrayList<>();
        for (TextWord[] line : textLines(page)) {
            for (TextWord word : line) {
                s.append(word.w).append(' ');
                boxes.addAll(word.chars);
                boxes.add(null);
            }
        }
        String all = s.toString().toLowerCase();
        String find = text.toLowerCase();
        List<RectF> hits = new ArrayList<>();
        // Each word adds its characters' boxes plus a null for the joining space, so index k in
        // the joined string lines up with boxes.get(k). A match over "ab cd" therefore unions four
        // boxes and skips the null.
        for (int i = all.indexOf(find); i >= 0 && !find.isEmpty(); i = all.indexOf(find, i + 1)) {
            RectF hit = null;
            for (int k = i; k < i + find.length(); k++) {
                RectF r = boxes.get(k);
                if (r == null) continue;
                if (hit == null) hit = new RectF(r); else hit.union(r);
            }
            if (hit != null) hits.add(hit);
        }
        return hits.toArray(new RectF[0]);
    }

    /** The page's annotations, in the order of its /Annots. */
    public synchronized Annotation[] getAnnotations(int page) {
        Rectangle box = reader.getCropBox(page + 1);
        PdfArray annots = reader.getPageN(page + 1).getAsArray(PdfName.ANNOTS);
        Annotation[] list = new Annotation[annots == null ? 0 : annots.size()];
        for (int i = 0; i < list.length; i++) {
            PdfDictionary annot = annots.getAsDict(i);
            Rectangle r = PdfReader.getNormalizedRectangle(annot.getAsArray(PdfName.RECT));
            PdfName subtype = annot.getAsName(PdfName.SUBTYPE);
            Annotation.Type type = PdfName.HIGHLIGHT.equals(subtype) ? Annotation.Type.HIGHLIGHT
                    : PdfName.UNDERLINE.equals(subtype) ? Annotation.Type.UNDERLINE
                    : PdfName.STRIKEOUT.equals(subtype) ? Annotation.Type.STRIKEOUT
                    : PdfName.INK.equals(subtype) ? Annotation.Type.INK
                    : PdfName.LINK.equals(subtype) ? Annotation.Type.LINK : Annotation.Type.OTHER;
            list[i] = new Annotation(r.getLeft() - box.getLeft(), box.getTop() - r.getTop(),
                    r.getRight() - box.getLeft(), box.getTop() - r.getBottom(), type);
        }
        return list;
    }

    /** Adds a /Highlight, /Underline or /StrikeOut; quadPoints: 4 corners a line (left-bottom, right-bottom, right-top, left-top). */
    public synchronized void addMarkupAnnotation(int page, PointF[] quadPoints, Annotation.Type type) {
        Rectangle box = reader.getCropBox(page + 1);
        float[] quads = new float[quadPoints.length * 2];
        for (int i = 0; i < quadPoints.length; i += 4) {
            // PDF order: top-left, top-right, bottom-left, bottom-right
            PointF[] corners = {quadPoints[i + 3], quadPoints[i + 2], quadPoints[i], quadPoints[i + 1]};
            for (int k = 0; k < 4; k++) {
                quads[i * 2 + k * 2] = box.getLeft() + corners[k].x;
                quads[i * 2 + k * 2 + 1] = box.getTop() - corners[k].y;
            }
        }
        PdfName subtype = type == Annotation.Type.HIGHLIGHT ? PdfName.HIGHLIGHT
                : type == Annotation.Type.UNDERLINE ? PdfName.UNDERLINE : PdfName.STRIKEOUT;
        float[] color = type == Annotation.Type.HIGHLIGHT ? new float[]{1, 1, 0}
                : type == Annotation.Type.UNDERLINE ? new float[]{0, 0, 1} : new float[]{1, 0, 0};
        PdfDictionary annot = annotation(page, subtype, quads, color);
        annot.put(PdfName.QUADPOINTS, new PdfArray(quads));
    }

    /** Adds an /Ink annotation, one stroke an arc. */
    public synchronized void addInkAnnotation(int page, PointF[][] arcs) {
        Rectangle box = reader.getCropBox(page + 1);
        PdfArray inkList = new PdfArray();
        List<Float> all = new ArrayList<>();
        for (PointF[] arc : arcs) {
            float[] stroke = new float[arc.length * 2];
            for (int i = 0; i < arc.length; i++) {
                stroke[i * 2] = box.getLeft() + arc[i].x;
                stroke[i * 2 + 1] = box.getTop() - arc[i].y;
                all.add(stroke[i * 2]);
                all.add(stroke[i * 2 + 1]);
            }
            inkList.add(new PdfArray(stroke));
        }
        float[] points = new float[all.size()];
        for (int i = 0; i < points.length; i++) points[i] = all.get(i);
        PdfDictionary annot = annotation(page, PdfName.INK, points, new float[]{1, 0, 0});
        annot.put(PdfName.INKLIST, inkList);
        PdfDictionary border = new PdfDictionary();
        border.put(PdfName.W, new PdfNumber(3));
        annot.put(PdfName.BS, border);
    }

    /** A new annotation of the page, its /Rect around points (x, y pairs in PDF space). */
    private PdfDictionary annotation(int page, PdfName subtype, float[] points, float[] color) {
        float[] rect = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int i = 0; i < points.length; i += 2) {
            rect[0] = Math.min(rect[0], points[i]);
            rect[1] = Math.min(rect[1], points[i + 1]);
            rect[2] = Math.max(rect[2], points[i]);
            rect[3] = Math.max(rect[3], points[i + 1]);
        }
        PdfDictionary annot = new PdfDictionary(PdfName.ANNOT);
        annot.put(PdfName.SUBTYPE, subtype);
        annot.put(PdfName.RECT, new PdfArray(rect));
        annot.put(PdfName.C, new PdfArray(color));
        annot.put(PdfName.F, new PdfNumber(PdfAnnotation.FLAGS_PRINT));
        annot.put(PdfName.P, reader.getPageOrigRef(page + 1));
        PdfDictionary pageDict = reader.getPageN(page + 1);
        PdfArray annots = pageDict.getAsArray(PdfName.ANNOTS);
        if (annots == null) pageDict.put(PdfName.ANNOTS, annots = new PdfArray());
        annots.add(reader.addPdfObject(annot));
        changes = true;
        return annot;
    }

    public synchronized void deleteAnnotation(int page, int annot_index) {
        reader.getPageN(page + 1).getAsArray(PdfName.ANNOTS).remove(annot_index);
        changes = true;
    }

    /** Releases the open document (MuPDF frees its native memory here). */
    public synchronized void onDestroy() {
        if (reader != null) reader.close();
    }

    public boolean hasChanges() {
        return changes;
    }

    /** Writes the document with its changes back to its file. */
    public synchronized void save() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            new PdfStamper(reader, out).close();
        } catch (com.itextpdf.text.DocumentException e) {
            throw new IOException(e);
        }
        FileOutputStream file = new FileOutputStream(path);
        file.write(out.toByteArray());
        file.close();
        reader = new PdfReader(path, password);
        changes = false;
    }
}
