/*
 * Builds the bar by inflating its layout into itself and reading the title and right text from the
 * XML attributes. The back button finishes the hosting Activity, which it finds by walking the
 * Context chain. The right button's click is set later through setRightTextClick, which hands the
 * caller that view's id.
 */
package com.jalvivan.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;

/**
 * Title bar: a back button that finishes the screen, the title (app:mabTitle) and an optional
 * right-hand text button (app:mabRightText), shown only when that text is set.
 */
public class MyActionBar extends RelativeLayout {
    private final TextView tvRight;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the layout's views become children of this RelativeLayout, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.my_action_bar, this, true);
        TextView tvTitle = findViewById(R.id.mab_title);
        tvRight = findViewById(R.id.mab_right);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        tvTitle.setText(array.getString(R.styleable.MyActionBar_mabTitle));
        String rightText = array.getString(R.styleable.MyActionBar_mabRightText);
        // Recycled as soon as both strings are read; the TypedArray must not be used after this.
        array.recycle();
        // An empty or missing mabRightText leaves tvRight at whatever visibility its layout gives
        // it.
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
            tvRight.setVisibility(VISIBLE);
        }
        findViewById(R.id.mab_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() can be a wrapper such as a themed context, so the Activity is
                // searched for rather than cast directly.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * The click gets the right text view's id.
     */
    public void setRightTextClick(final OnBaseClick<Integer> click) {
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onClick(v.getId());
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Unwraps one ContextWrapper per pass. It returns null when the chain reaches a context
        // that is not a wrapper without finding an Activity, for example the application context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
