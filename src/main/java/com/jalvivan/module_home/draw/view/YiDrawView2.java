package com.jalvivan.module_home.draw.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Canvas of the classic drawing screen: freehand strokes drawn by touch over a background picture.
 * Each stroke keeps the pen it was drawn with (colour, alpha, size, paint style), so later pen
 * changes do not repaint it. Paint styles: 1 a plain pen, 2 a soft brush (blurred edges), 3 an
 * embossed brush.
 */
public class YiDrawView2 extends View {

    /**
     * One finished or in-progress stroke. Its paint is fixed when the finger goes down, so later
     * pen changes never alter strokes already drawn.
     */
    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    /**
     * Committed strokes, oldest first. This is also the paint order, so newer strokes cover older
     * ones.
     */
    private final List<Stroke> mStrokes = new ArrayList<>();
    /** Strokes taken back by undo, newest last; a new stroke or clearAll empties it. */
    private final List<Stroke> mUndone = new ArrayList<>();
    /**
     * Stroke under the finger. It stays out of mStrokes until ACTION_UP and is null whenever no
     * touch is in progress.
     */
    private Stroke mCurrent;
    private Bitmap mBackground;

    private int mPenColor = Color.BLACK;
    private int mPenAlpha = 255;
    private int mPenSize = 10;
    private int mPaintStyle = 1;
    /** Kind of figure drawn; this canvas draws freehand only. */
    private int mTuyuanStyle = 0;

    public YiDrawView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mask filters of the brush styles need a software layer
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** A paint for a stroke of the given pen; also used by PaintPreview. */
    static Paint newPaint(int color, int alpha, int size, int paintStyle) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Round caps let a zero-length path, from a tap, still paint a dot as wide as the pen.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(color);
        // This must come after setColor, because setColor also sets the alpha from the colour's
        // own alpha byte.
        paint.setAlpha(alpha);
        paint.setStrokeWidth(size);
        if (paintStyle == 2) {
            // Blur radius is half the pen size, floored at 1 because a blur radius must be
            // positive. Size 10 gives 5; size 1 gives 0.5, raised to 1.
            paint.setMaskFilter(new BlurMaskFilter(Math.max(1, size / 2f), BlurMaskFilter.Blur.NORMAL));
        } else if (paintStyle == 3) {
            // Emboss blur radius is a quarter of the size, floored at 1. Size 10 gives 2.5; size 3
            // gives 0.75, raised to 1.
            paint.setMaskFilter(new EmbossMaskFilter(new float[]{1, 1, 1}, 0.4f, 6, Math.max(1, size / 4f)));
        }
        return paint;
    }

    /** Sets the background picture; strokes already drawn stay. */
    public void setImageBitmap(Bitmap bitmap) {
        mBackground = bitmap;
        invalidate();
    }

    /** Sets a new background picture and starts over with an empty canvas. */
    public void resetBitmap(Bitmap bitmap) {
        mBackground = bitmap;
        clearAll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The pen is read here, once per stroke. setPenColor and the other setters called
                // mid-stroke only affect the next stroke.
                mCurrent = new Stroke(newPaint(mPenColor, mPenAlpha, mPenSize, mPaintStyle));
                mCurrent.path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no stroke started, after a cancel or a clearAll mid-gesture, is
                // refused and draws nothing.
                if (mCurrent == null) {
                    return false;
                }
                // Points batched since the last event. Skipping them would turn fast strokes into
                // coarse straight segments.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    mCurrent.path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                mCurrent.path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (mCurrent == null) {
                    return false;
                }
                // a tap without moving leaves a dot
                mCurrent.path.lineTo(x, y);
                mStrokes.add(mCurrent);
                // A new stroke ends the redo chain: strokes taken back before it can no longer
                // return.
                mUndone.clear();
                mCurrent = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is dropped, not committed.
                mCurrent = null;
                break;
            default:
                // Other actions, such as extra fingers, are consumed without redrawing. Only the
                // first pointer's coordinates feed the stroke.
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
        // The stroke in progress is painted last, above all committed strokes.
        if (mCurrent != null) {
            canvas.drawPath(mCurrent.path, mCurrent.paint);
        }
    }

    private void drawContent(Canvas canvas) {
        if (mBackground != null) {
            // The background is drawn unscaled at the top-left corner. Stroke coordinates are view
            // pixels, so they line up with the bitmap's pixels.
            canvas.drawBitmap(mBackground, 0, 0, null);
        }
        for (Stroke stroke : mStrokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    /** Takes back the last stroke; redo brings it back. */
    public void undo() {
        if (!mStrokes.isEmpty()) {
            // Only the newest stroke can be taken back. Repeated calls walk back through the
            // history.
            mUndone.add(mStrokes.remove(mStrokes.size() - 1));
            invalidate();
        }
    }

    /** Brings back the stroke last taken back by undo. */
    public void redo() {
        if (!mUndone.isEmpty()) {
            mStrokes.add(mUndone.remove(mUndone.size() - 1));
            invalidate();
        }
    }

    /** Wipes every stroke, for good: the background stays, nothing is left to redo. */
    public void clearAll() {
        mStrokes.clear();
        mUndone.clear();
        // Dropping the live stroke here makes the rest of the current gesture's moves return
        // false.
        mCurrent = null;
        invalidate();
    }

    /** Whether any stroke is on the canvas. */
    public boolean hasData() {
        return !mStrokes.isEmpty();
    }

    /**
     * The picture as it shows: background with the strokes over it, as large as the background
     * (as the view when there is none).
     */
    public Bitmap getDrawData() {
        // Strokes beyond the background's bounds are cut off, and a stroke still in progress is
        // not included. Without a background the view must already be laid out, because
        // createBitmap rejects a width or height of 0.
        int width = mBackground != null ? mBackground.getWidth() : getWidth();
        int height = mBackground != null ? mBackground.getHeight() : getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawContent(new Canvas(bitmap));
        return bitmap;
    }

    /** A shake of the device wipes the board, as clearAll does. */
    public void setShaked(boolean shaked) {
        // false leaves the board untouched.
        if (shaked) {
            clearAll();
        }
    }

    public void setPenColor(int color) {
        mPenColor = color;
    }

    public int getPenColor() {
        return mPenColor;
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

    /** 1 plain pen, 2 soft brush, 3 embossed brush; used from the next stroke on. */
    public void setPaintStyle(int paintStyle) {
        mPaintStyle = paintStyle;
    }

    public int getPaintStyle() {
        return mPaintStyle;
    }

    public int getTuyuanStyle() {
        return mTuyuanStyle;
    }
}
