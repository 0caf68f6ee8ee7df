/*
 * Records touch gestures as strokes, each taking the pen settings from the OptionModel when it
 * starts and appending its points as the finger moves. Strokes go into the list given by
 * setMPaths, with a redo stack beside it: undo moves the last stroke to the stack and redo moves
 * it back, while a new stroke or another list empties it. onDraw renders through getBitmap's
 * offscreen bitmap, and Stroke.path and paint take scale factors so the same points can be drawn
 * at other sizes.
 */
package com.valterix.editpdp.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Freehand drawing over a PDF page. While user input is enabled a touch draws a stroke with the
 * current {@link OptionModel} into the page's stroke list ({@link #setMPaths}).
 */
public class DrawView extends View {

    /** One stroke: its points (in this view's coordinates) and the pen it was drawn with. */
    public static class Stroke {
        public final ArrayList<PointF> points = new ArrayList<>();
        public final int color;
        /** Opacity 0..100. */
        public final int alpha;
        public final float width;
        public final boolean eraser;

        public Stroke(int color, int alpha, float width, boolean eraser) {
            this.color = color;
            this.alpha = alpha;
            this.width = width;
            this.eraser = eraser;
        }

        /** The stroke's path with every point scaled by sx, sy. */
        public Path path(float sx, float sy) {
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF p = points.get(i);
                if (i == 0) {
                    path.moveTo(p.x * sx, p.y * sy);
                } else {
                    path.lineTo(p.x * sx, p.y * sy);
                }
            }
            // A single-point tap gets a zero-length segment, which the round cap draws as a dot.
            if (points.size() == 1) {
                path.lineTo(points.get(0).x * sx, points.get(0).y * sy);
            }
            return path;
        }

        /** The stroke's paint, its width scaled by scale. */
        public Paint paint(float scale) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // Width scales with the target: 8 at scale 2 is 16.
            paint.setStrokeWidth(width * scale);
            if (eraser) {
                paint.setColor(Color.TRANSPARENT);
                // CLEAR wipes pixels where the path goes, which is why strokes are drawn on their
                // own bitmap.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            } else {
                paint.setColor(color);
                // Maps 0..100 to 0..255 with integer division: 50 gives 127.
                paint.setAlpha(alpha * 255 / 100);
            }
            return paint;
        }
    }

    private OptionModel optionModel = new OptionModel(8f, 100, Color.BLACK, false);
    /**
     * The caller's list is stored as is, so new strokes and undo edit that list directly.
     */
    private ArrayList<Stroke> mPaths = new ArrayList<>();
    /**
     * Redo stack: the most recently undone stroke is at the end.
     */
    private final ArrayList<Stroke> undone = new ArrayList<>();
    private boolean userInputEnabled = false;
    /**
     * The stroke being drawn; null between gestures.
     */
    private Stroke current;
    /**
     * Kept between calls and replaced only when the view's size changes.
     */
    private Bitmap bitmap;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionModel getOptionModel() {
        return optionModel;
    }

    public void setOptionModel(OptionModel optionModel) {
        this.optionModel = optionModel;
    }

    public ArrayList<Stroke> getMPaths() {
        return mPaths;
    }

    /** Shows (and draws into) another page's strokes; a new list forgets what could be redone. */
    public void setMPaths(ArrayList<Stroke> paths) {
        // Passing the same list again keeps the redo stack.
        if (paths != mPaths) {
            undone.clear();
        }
        mPaths = paths;
        invalidate();
    }

    public boolean getUserInputEnabled() {
        return userInputEnabled;
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public boolean canUndo() {
        return !mPaths.isEmpty();
    }

    public void undo() {
        if (canUndo()) {
            // Strokes [a, b, c] undone twice leave [a] with undone [c, b]; a redo then gives [a,
            // b].
            undone.add(mPaths.remove(mPaths.size() - 1));
            invalidate();
        }
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void redo() {
        if (canRedo()) {
            mPaths.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    /** The strokes drawn on a transparent bitmap of this view's size. */
    public Bitmap getBitmap() {
        // At least 1 px each way, since a bitmap can't be created with a zero size before layout.
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        // The reused bitmap is cleared so strokes that were undone don't remain.
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        for (Stroke stroke : mPaths) {
            canvas.drawPath(stroke.path(1f, 1f), stroke.paint(1f));
        }
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mPaths.isEmpty()) {
            // strokes go on their own layer, so the eraser clears strokes, not the page under them
            canvas.drawBitmap(getBitmap(), 0f, 0f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!userInputEnabled) {
            // Returning false lets the touch go to views below, such as the page.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(optionModel.getColor(), optionModel.getAlpha(),
                        optionModel.getStrokeWidth(), optionModel.isErasorOn());
                current.points.add(new PointF(x, y));
                // The stroke joins the list at once so it shows while drawn, and any redo is lost.
                mPaths.add(current);
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    // Move events batch earlier positions; adding them keeps fast strokes from
                    // becoming straight segments.
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        current.points.add(new PointF(event.getHistoricalX(i), event.getHistoricalY(i)));
                    }
                    current.points.add(new PointF(x, y));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    PointF last = current.points.get(current.points.size() - 1);
                    // The final point is added only if it differs from the last one recorded.
                    if (last.x != x || last.y != y) {
                        current.points.add(new PointF(x, y));
                    }
                }
                current = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke stays in the list with the points it already has.
                current = null;
                break;
            default:
                // Other actions are consumed without a redraw.
                return true;
        }
        invalidate();
        return true;
    }
}
