/*
 * Gives typed access to the two buttons of the layout_dialog layout, whose root is a LinearLayout.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up each
 * required button by id and builds the holder only when both are found; otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

/**
 * Manages a set of {@link android.view.View} instances through the use of
 * data binding.
 */
public final class LayoutDialogBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final Button butClearNegative;

    @NonNull
    public final Button butClearPositive;

    private LayoutDialogBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull Button butClearNegative, @NonNull Button butClearPositive) {
        this.rootView = rootView;
        this.butClearNegative = butClearNegative;
        this.butClearPositive = butClearPositive;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params from that
        // parent. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the message after the block names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.but_clear_negative;
            Button butClearNegative = rootView.findViewById(id);
            if (butClearNegative == null) {
                break missingId;
            }

            id = R.id.but_clear_positive;
            Button butClearPositive = rootView.findViewById(id);
            if (butClearPositive == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when bind is given a view that is not a
            // LinearLayout.
            return new LayoutDialogBinding((android.widget.LinearLayout) rootView,
                    butClearNegative, butClearPositive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
