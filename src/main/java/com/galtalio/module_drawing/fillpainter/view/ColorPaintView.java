package com.galtalio.module_drawing.fillpainter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The paint area of activity_color_paint. No screen shows that layout, so it draws nothing.
 */
public class ColorPaintView extends View {
    /**
     * Inflating a layout calls this two-argument constructor, so it has to stay.
     */
    public ColorPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
