/*
 * Stand-in for GestureImageView (com.polites.android), which no repository here serves: an
 * ImageView whose picture is pinch-zoomed and dragged with the fingers. Only what the project
 * calls: the Context constructor (setImageBitmap is ImageView's).
 */
package com.polites.android;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class GestureImageView extends ImageView {

    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private float mLastX;
    private float mLastY;
    private int mLastPointerCount;

    public GestureImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        // a drag moves the picture; right after a pinch the remaining finger starts a new drag
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && mLastPointerCount == 1) {
            mMatrix.postTranslate(x - mLastX, y - mLastY);
            setImageMatrix(mMatrix);
        }
        mLastX = x;
        mLastY = y;
        mLastPointerCount = event.getPointerCount();
        return true;
    }
}
