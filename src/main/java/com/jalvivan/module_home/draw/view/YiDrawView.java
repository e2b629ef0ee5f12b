/*
 * Each figure keeps its raw touch points plus a matrix. path() rebuilds the geometry from the
 * points on every draw and applies the matrix last. Because of this, scale, rotate and the paste
 * offset change only the matrix and work the same for every kind. A press starts the current
 * figure with the pen settings of that moment, moves reshape it, and lifting the finger commits it
 * to the list and empties the redo list. Undo and redo move figures between the two lists, so the
 * selected figure is always the last one in the drawn list.
 */
package com.jalvivan.module_home.draw.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Canvas area of layout_draw (the drawing screen opened from the canvas preview): figures drawn by
 * touch over a background picture. Figure kinds (tuyuan): 0 freehand, 1 line, 2 broken line,
 * 3 rectangle, 4 oval, 5 polygon (a pentagon in the dragged box), 6 curve. Paint styles as on
 * YiDrawView2. The figure drawn or pasted last is the selected one, which can be copied, scaled
 * and rotated.
 */
public class YiDrawView extends View {

    /** Shortest move that adds a corner to a broken line, in pixels. */
    private static final float BROKEN_LINE_STEP = 60;

    /**
     * Points are in view coordinates as touched. The shapes use only the first and last points,
     * while freehand, broken lines and curves use all of them.
     */
    private static class Figure {
        final int kind;
        final Paint paint;
        final List<PointF> points = new ArrayList<>();
        /**
         * Accumulates paste, scale and rotate. Each one is post-applied after the earlier ones.
         */
        final Matrix matrix = new Matrix();

        Figure(int kind, Paint paint) {
            this.kind = kind;
            this.paint = paint;
        }

        /**
         * Needs at least one point. A figure started by touch always has two.
         */
        Path path() {
            Path path = new Path();
            PointF first = points.get(0);
            PointF last = points.get(points.size() - 1);
            // Normalised, so dragging in any direction works. For example, first (100,80) and last
            // (20,30) give the box 20,30,100,80.
            RectF box = new RectF(Math.min(first.x, last.x), Math.min(first.y, last.y),
                    Math.max(first.x, last.x), Math.max(first.y, last.y));
            switch (kind) {
                case 1:
                    path.moveTo(first.x, first.y);
                    path.lineTo(last.x, last.y);
                    break;
                case 3:
                    path.addRect(box, Path.Direction.CW);
                    break;
                case 4:
                    path.addOval(box, Path.Direction.CW);
                    break;
                case 5:
                    // Places vertices every 72° starting straight up, on the ellipse inside the
                    // box. For example, in the box 0,0,100,100 the first vertex is (50,0).
                    for (int i = 0; i < 5; i++) {
                        double angle = Math.toRadians(-90 + 72 * i);
                        float x = box.centerX() + box.width() / 2 * (float) Math.cos(angle);
                        float y = box.centerY() + box.height() / 2 * (float) Math.sin(angle);
                        if (i == 0) {
                            path.moveTo(x, y);
                        } else {
                            path.lineTo(x, y);
                        }
                    }
                    path.close();
                    break;
                case 6:
                    path.moveTo(first.x, first.y);
                    // Each inner point becomes a control point, and the curve passes through the
                    // midpoints between points. With only two points the loop is skipped and a
                    // straight line results.
                    for (int i = 1; i < points.size() - 1; i++) {
                        PointF p = points.get(i);
                        PointF next = points.get(i + 1);
                        path.quadTo(p.x, p.y, (p.x + next.x) / 2, (p.y + next.y) / 2);
                    }
                    path.lineTo(last.x, last.y);
                    break;
                default:
                    // Freehand, broken lines and any unknown kind draw as a polyline. The first
                    // lineTo has zero length.
                    path.moveTo(first.x, first.y);
                    for (PointF p : points) {
                        path.lineTo(p.x, p.y);
                    }
                    break;
            }
            // Applied after the geometry is built, so the same transform works for every kind.
            path.transform(matrix);
            return path;
        }

        Figure copy() {
            // Copies the paint and the points, so later changes to one figure never show on the
            // other.
            Figure figure = new Figure(kind, new Paint(paint));
            for (PointF p : points) {
                figure.points.add(new PointF(p.x, p.y));
            }
            figure.matrix.set(matrix);
            return figure;
        }
    }

    private final List<Figure> mFigures = new ArrayList<>();
    /** Figures taken back by undo, newest last; a new figure or clearAll empties it. */
    private final List<Figure> mUndone = new ArrayList<>();
    /**
     * Drawn on top while the finger is down. It joins mFigures only when the finger is lifted.
     */
    private Figure mCurrent;
    /**
     * Is itself shifted on every paste, so successive pastes step away from the original.
     */
    private Figure mClipboard;
    private Bitmap mBackground;

    /**
     * These pen values are read only when a press starts a figure, so changing them never alters
     * figures already drawn.
     */
    private int mPenColor = Color.BLACK;
    private int mPenAlpha = 255;
    private int mPenSize = 10;
    private int mPaintStyle = 1;
    private int mTuyuanStyle = 0;

    public YiDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mask filters of the brush styles need a software layer
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBackground = bitmap;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PointF point = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The paint is built now, so a pen change made during the stroke does not affect
                // this figure.
                mCurrent = new Figure(mTuyuanStyle, YiDrawView2.newPaint(mPenColor, mPenAlpha, mPenSize, mPaintStyle));
                mCurrent.points.add(point);
                // Starts with two equal points, giving a fixed start and a moving end. This also
                // makes the size − 2 index in moveTo valid.
                mCurrent.points.add(new PointF(point.x, point.y));
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A move or lift without a preceding press, for example after a cancel, is not
                // consumed.
                if (mCurrent == null) {
                    return false;
                }
                moveTo(point);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mFigures.add(mCurrent);
                    mUndone.clear();
                    mCurrent = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Drops the figure in progress without adding it.
                mCurrent = null;
                break;
            default:
                // Other actions, such as a second finger, are consumed but change nothing and
                // cause no redraw.
                return true;
        }
        invalidate();
        return true;
    }

    /** The last point follows the finger; freehand and curves keep every point, broken lines a corner per step. */
    private void moveTo(PointF point) {
        List<PointF> points = mCurrent.points;
        // Trace for a broken line: after a press at (0,0) the points are [(0,0),(0,0)]. A move to
        // (30,0) is 30 away, so the end is replaced: [(0,0),(30,0)]. A move to (65,0) is 65 ≥ 60
        // away, so it is appended, (30,0) becomes a corner, and (30,0) is the new fixed point.
        PointF fixed = points.get(points.size() - 2);
        boolean keep = mCurrent.kind == 0 || mCurrent.kind == 6
                || (mCurrent.kind == 2 && Math.hypot(point.x - fixed.x, point.y - fixed.y) >= BROKEN_LINE_STEP);
        if (keep) {
            points.add(point);
        } else {
            points.set(points.size() - 1, point);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    private void drawContent(Canvas canvas) {
        if (mBackground != null) {
            canvas.drawBitmap(mBackground, 0, 0, null);
        }
        for (Figure figure : mFigures) {
            canvas.drawPath(figure.path(), figure.paint);
        }
        if (mCurrent != null) {
            canvas.drawPath(mCurrent.path(), mCurrent.paint);
        }
    }

    public void undo() {
        if (!mFigures.isEmpty()) {
            // The figure before it becomes the selected one.
            mUndone.add(mFigures.remove(mFigures.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!mUndone.isEmpty()) {
            mFigures.add(mUndone.remove(mUndone.size() - 1));
            invalidate();
        }
    }

    public void clearAll() {
        mFigures.clear();
        // The clipboard is kept, so paste still works after a clear.
        mUndone.clear();
        mCurrent = null;
        invalidate();
    }

    public boolean hasData() {
        return !mFigures.isEmpty();
    }

    /** Remembers the selected figure; false when there is none. */
    public boolean copy() {
        if (mFigures.isEmpty()) {
            return false;
        }
        // Takes a copy, so later scaling or rotating of the original does not change what gets
        // pasted.
        mClipboard = mFigures.get(mFigures.size() - 1).copy();
        return true;
    }

    /** Adds the copied figure, a little down and to the right of where it was; false when nothing was copied. */
    public boolean paste() {
        if (mClipboard == null) {
            return false;
        }
        // Each paste moves 40 px further. For example, the first paste lands at +40,+40 and the
        // second at +80,+80 from the copied figure.
        mClipboard.matrix.postTranslate(40, 40);
        // Adds a fresh copy, so pasted figures stay independent of the clipboard and of each
        // other. The pasted figure becomes the selected one.
        mFigures.add(mClipboard.copy());
        mUndone.clear();
        invalidate();
        return true;
    }

    /** Scales the selected figure about its centre. */
    public void scaleSelected(float scale) {
        if (!mFigures.isEmpty()) {
            RectF bounds = selectedBounds();
            // Uses the centre of the figure as it currently shows, after earlier transforms, so it
            // grows or shrinks in place.
            mFigures.get(mFigures.size() - 1).matrix.postScale(scale, scale, bounds.centerX(), bounds.centerY());
            invalidate();
        }
    }

    /** Rotates the selected figure about its centre, clockwise for positive degrees. */
    public void rotateSelected(float degrees) {
        if (!mFigures.isEmpty()) {
            RectF bounds = selectedBounds();
            // Post-applied about the current visible centre, so rotating after a scale turns the
            // figure in place.
            mFigures.get(mFigures.size() - 1).matrix.postRotate(degrees, bounds.centerX(), bounds.centerY());
            invalidate();
        }
    }

    private RectF selectedBounds() {
        RectF bounds = new RectF();
        mFigures.get(mFigures.size() - 1).path().computeBounds(bounds, true);
        return bounds;
    }

    /** The picture as it shows, as large as the background (as the view when there is none). */
    public Bitmap getDrawData() {
        // With no background and a view not yet laid out, both sizes are 0.
        int width = mBackground != null ? mBackground.getWidth() : getWidth();
        int height = mBackground != null ? mBackground.getHeight() : getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Draws the same content as onDraw, including a stroke still in progress.
        drawContent(new Canvas(bitmap));
        return bitmap;
    }

    public void setPenColor(int color) {
        mPenColor = color;
    }

    public int getPenColor() {
        return mPenColor;
    }

    public void setPenAlpha(int alpha) {
        mPenAlpha = alpha;
    }

    public int getPenAlpha() {
        return mPenAlpha;
    }

    public void setPenSize(int size) {
        mPenSize = size;
    }

    public int getPenSize() {
        return mPenSize;
    }

    public void setPaintStyle(int paintStyle) {
        mPaintStyle = paintStyle;
    }

    public int getPaintStyle() {
        return mPaintStyle;
    }

    public void setTuyuanStyle(int tuyuanStyle) {
        mTuyuanStyle = tuyuanStyle;
    }

    public int getTuyuanStyle() {
        return mTuyuanStyle;
    }
}
