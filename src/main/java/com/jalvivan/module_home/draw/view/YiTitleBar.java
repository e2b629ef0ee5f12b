package com.jalvivan.module_home.draw.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvivan.module_home.databinding.ViewYiTitleBarBinding;

/**
 * Title bar of the picture screens: a back button on the left that closes the screen, and the
 * title (the android:text of the tag) in the centre.
 */
public class YiTitleBar extends FrameLayout {

    public YiTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewYiTitleBarBinding binding = ViewYiTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        // Without an android:text on the tag, getText gives null and the title shows empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        binding.titleBarTvCenter.setText(a.getText(0));
        // TypedArray instances are pooled, so it is recycled as soon as the title is read.
        a.recycle();
        binding.titleBarButLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view may sit in a context that is not an Activity. The back button then does
                // nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }
}
