/* Small replacement for MuPDF's MuPDFPageView (its native library cannot be had here): one page of the document,
   fitted to its parent. Rendering is the plain stand-in: a white page showing the page's annotation boxes;
   search boxes, link boxes, text selection, ink drawing and annotation deletion work through MuPDFCore (iText). */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;

/**
 * Sizes itself to fit the page inside parentSize, keeping its aspect ratio, and keeps scale as
 * view pixels per page point: touches are divided by it and drawing is multiplied by it. Touch
 * handling depends on mode. Selecting grows a box from the down point, Drawing collects strokes,
 * and Deleting removes the last-listed non-link annotation under the lift point. markupSelection
 * and saveDraw pass the selection or strokes to MuPDFCore, then clear them through setMode.
 */
public class MuPDFPageView extends View {
    public enum Mode { Viewing, Selecting, Drawing, Deleting }

    private final MuPDFCore core;
    private final Point parentSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int page;
    private Point size = new Point();
    private float scale = 1; // view pixels per page point
    private Mode mode = Mode.Viewing;
    RectF[] searchBoxes;
    private boolean linkHighlight;
    private TextWord[][] text;
    private PointF selectStart;
    private RectF selectBox;
    private final ArrayList<ArrayList<PointF>> drawing = new ArrayList<>();

    /**
     * filePickerSupport and sharedHqBm are ignored here, since this stub draws no page bitmap.
     */
    public MuPDFPageView(Context context, FilePicker.FilePickerSupport filePickerSupport, MuPDFCore core, Point parentSize, Bitmap sharedHqBm) {
        super(context);
        this.core = core;
        this.parentSize = parentSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page, PointF size) {
        this.page = page;
        float fit = Math.min(parentSize.x / size.x, parentSize.y / size.y);
        this.size = new Point((int) (size.x * fit), (int) (size.y * fit));
        scale = this.size.x / core.getPageSize(page).x;
        searchBoxes = null;
        text = null;
        selectBox = null;
        drawing.clear();
        requestLayout();
        invalidate();
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        selectBox = null;
        drawing.clear();
        invalidate();
    }

    public void setSearchBoxes(RectF[] boxes) {
        searchBoxes = boxes;
        invalidate();
    }

    public void setLinkHighlighting(boolean highlight) {
        linkHighlight = highlight;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size.x, size.y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PointF p = new PointF(event.getX() / scale, event.getY() / scale);
        switch (mode) {
            case Selecting:
                if (event.getAction() == MotionEvent.ACTION_DOWN) selectStart = p;
                selectBox = new RectF(Math.min(selectStart.x, p.x), Math.min(selectStart.y, p.y),
                        Math.max(selectStart.x, p.x), Math.max(selectStart.y, p.y));
                break;
            case Drawing:
                if (event.getAction() == MotionEvent.ACTION_DOWN) drawing.add(new ArrayList<PointF>());
                drawing.get(drawing.size() - 1).add(p);
                break;
            case Deleting:
                if (event.getAction() != MotionEvent.ACTION_UP) break;
                Annotation[] annotations = core.getAnnotations(page);
                for (int i = annotations.length - 1; i >= 0; i--) {
                    if (annotations[i].type != Annotation.Type.LINK && annotations[i].contains(p.x, p.y)) {
                        core.deleteAnnotation(page, i);
                        break;
                    }
                }
                break;
            default:
                return super.onTouchEvent(event);
        }
        invalidate();
        return true;
    }

    /** The selected words, one box a line. */
    private ArrayList<RectF> selectedLines() {
        ArrayList<RectF> lines = new ArrayList<>();
        if (selectBox == null) return lines;
        if (text == null) text = core.textLines(page);
        for (TextWord[] line : text) {
            RectF box = null;
            for (TextWord word : line) {
                if (word.left < selectBox.right && word.right > selectBox.left
                        && word.top <= selectBox.bottom && word.bottom >= selectBox.top) {
                    if (box == null) box = new RectF(word); else box.union(word);
                }
            }
            if (box != null) lines.add(box);
        }
        return lines;
    }

    /** Adds a markup annotation of type over the selected text; false when no text is selected. */
    public boolean markupSelection(Annotation.Type type) {
        ArrayList<RectF> lines = selectedLines();
        if (lines.isEmpty()) return false;
        PointF[] quadPoints = new PointF[lines.size() * 4];
        for (int i = 0; i < lines.size(); i++) {
            RectF r = lines.get(i);
            quadPoints[i * 4] = new PointF(r.left, r.bottom);
            quadPoints[i * 4 + 1] = new PointF(r.right, r.bottom);
            quadPoints[i * 4 + 2] = new PointF(r.right, r.top);
            quadPoints[i * 4 + 3] = new PointF(r.left, r.top);
        }
        core.addMarkupAnnotation(page, quadPoints, type);
        setMode(mode);
        return true;
    }

    /** Adds an ink annotation of the drawn strokes, if any. */
    public void saveDraw() {
        if (drawing.isEmpty()) return;
        PointF[][] arcs = new PointF[drawing.size()][];
        for (int i = 0; i < arcs.length; i++) arcs[i] = drawing.get(i).toArray(new PointF[0]);
        core.addInkAnnotation(page, arcs);
        setMode(mode);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        canvas.save();
        canvas.scale(scale, scale);
        paint.setStyle(Paint.Style.FILL);
        for (Annotation a : core.getAnnotations(page)) {
            if (a.type == Annotation.Type.LINK && !linkHighlight) continue;
            paint.setColor(a.type == Annotation.Type.LINK ? 0x20AC7225 : 0x40FFC000);
            canvas.drawRect(a, paint);
        }
        paint.setColor(0x4000A0FF);
        if (searchBoxes != null) for (RectF r : searchBoxes) canvas.drawRect(r, paint);
        for (RectF r : selectedLines()) canvas.drawRect(r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.RED);
        for (ArrayList<PointF> arc : drawing) {
            for (int i = 1; i < arc.size(); i++) {
                canvas.drawLine(arc.get(i - 1).x, arc.get(i - 1).y, arc.get(i).x, arc.get(i).y, paint);
            }
        }
        canvas.restore();
    }
}
