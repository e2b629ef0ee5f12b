package com.jalvivan.module_home.draw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvivan.module_home.databinding.LayoutRotateMenuBinding;

/**
 * Three-level menu of the drawing screen: the home button opens or closes the second ring, the
 * middle button of that ring opens or closes the outer one. Closing a ring closes the rings outside
 * it. The buttons of the rings are reached through getBinding().
 */
public class YiRotateMenu extends FrameLayout {

    private final LayoutRotateMenuBinding mBinding;

    public YiRotateMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutRotateMenuBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.ibHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ring counts as closed when it is GONE or INVISIBLE. Either state opens it on
                // the next tap.
                boolean open = mBinding.level2.getVisibility() != View.VISIBLE;
                mBinding.level2.setVisibility(open ? View.VISIBLE : View.GONE);
                if (!open) {
                    // Closing the second ring also hides the outer one, so the outer ring never
                    // reappears by itself when the second ring is opened again.
                    mBinding.level3.setVisibility(View.GONE);
                }
            }
        });
        mBinding.second.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean open = mBinding.level3.getVisibility() != View.VISIBLE;
                // The outer ring toggles on its own. The second ring's state is left unchanged.
                mBinding.level3.setVisibility(open ? View.VISIBLE : View.GONE);
            }
        });
    }

    public LayoutRotateMenuBinding getBinding() {
        return mBinding;
    }
}
