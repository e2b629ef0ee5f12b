package com.jalvivan.module_home.draw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a sample freehand stroke drawn with the current pen, as the drawing canvas would draw it.
 */
public class PaintPreview extends View {

    /**
     * Black, full alpha, size 10 and style 1: the same starting pen as YiDrawView.
     */
    private Paint mPaint = YiDrawView2.newPaint(Color.BLACK, 255, 10, 1);
    private final Path mPath = new Path();

    public PaintPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // It draws with the same paints as the canvas, so it needs the same software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** Takes the pen of the canvas; the sample is always a freehand curve, whatever the figure kind. */
    public void setAttrs(int color, int alpha, int size, int tuyuanStyle, int paintStyle) {
        // tuyuanStyle is accepted but unused.
        mPaint = YiDrawView2.newPaint(color, alpha, size, paintStyle);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        mPath.reset();
        mPath.moveTo(w * 0.1f, h * 0.5f);
        // An S curve from 10% to 90% of the width, with the control points above and below the
        // middle.
        mPath.cubicTo(w * 0.35f, h * 0.1f, w * 0.65f, h * 0.9f, w * 0.9f, h * 0.5f);
        canvas.drawPath(mPath, mPaint);
    }
}
