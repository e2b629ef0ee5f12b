package com.jalvivan.module_home.draw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Canvas area of layout_draw (the drawing screen opened from the canvas preview).
 */
public class YiDrawView extends View {

    public YiDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
