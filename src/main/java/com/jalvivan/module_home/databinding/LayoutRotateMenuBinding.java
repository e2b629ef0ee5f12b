/*
 * Gives typed access to the layout_rotate_menu views under a RelativeLayout root: a home
 * ImageButton, two RelativeLayouts named level2 and level3, three second-level ImageButtons and
 * seven third-level ones. inflate builds the tree and passes the root to bind. bind resolves all
 * thirteen ids in a fixed order and throws NullPointerException naming the first one that is
 * absent.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

/**
 * Manages a set of {@link android.view.View} instances through the use of
 * data binding.
 */
public final class LayoutRotateMenuBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot and not itself looked up by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibHome;

    @NonNull
    public final RelativeLayout level2;

    @NonNull
    public final RelativeLayout level3;

    @NonNull
    public final ImageButton second;

    @NonNull
    public final ImageButton secondLeft;

    @NonNull
    public final ImageButton secondRight;

    @NonNull
    public final ImageButton third1;

    @NonNull
    public final ImageButton third2;

    @NonNull
    public final ImageButton third3;

    @NonNull
    public final ImageButton third4;

    @NonNull
    public final ImageButton third5;

    @NonNull
    public final ImageButton third6;

    @NonNull
    public final ImageButton third7;

    private LayoutRotateMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibHome,
            @NonNull RelativeLayout level2, @NonNull RelativeLayout level3,
            @NonNull ImageButton second, @NonNull ImageButton secondLeft,
            @NonNull ImageButton secondRight, @NonNull ImageButton third1,
            @NonNull ImageButton third2, @NonNull ImageButton third3, @NonNull ImageButton third4,
            @NonNull ImageButton third5, @NonNull ImageButton third6, @NonNull ImageButton third7) {
        this.rootView = rootView;
        this.ibHome = ibHome;
        this.level2 = level2;
        this.level3 = level3;
        this.second = second;
        this.secondLeft = secondLeft;
        this.secondRight = secondRight;
        this.third1 = third1;
        this.third2 = third2;
        this.third3 = third3;
        this.third4 = third4;
        this.third5 = third5;
        this.third6 = third6;
        this.third7 = third7;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRotateMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRotateMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take that parent's layout
        // params. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_rotate_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRotateMenuBinding bind(@NonNull View rootView) {
        // id keeps the last id searched, so the message names only the first absent view. For
        // example, if third_3 and third_6 are both missing, only third_3 is reported.
        int id;
        missingId: {
            id = R.id.ib_home;
            // findViewById searches the root and its descendants. A view of another class under
            // this id throws ClassCastException at the assignment instead of being reported as
            // missing.
            ImageButton ibHome = rootView.findViewById(id);
            if (ibHome == null) {
                break missingId;
            }

            // level2 and level3 are looked up like the buttons, so a view under these ids that is
            // not a RelativeLayout throws ClassCastException here.
            id = R.id.level2;
            RelativeLayout level2 = rootView.findViewById(id);
            if (level2 == null) {
                break missingId;
            }

            id = R.id.level3;
            RelativeLayout level3 = rootView.findViewById(id);
            if (level3 == null) {
                break missingId;
            }

            id = R.id.second;
            ImageButton second = rootView.findViewById(id);
            if (second == null) {
                break missingId;
            }

            id = R.id.second_left;
            ImageButton secondLeft = rootView.findViewById(id);
            if (secondLeft == null) {
                break missingId;
            }

            id = R.id.second_right;
            ImageButton secondRight = rootView.findViewById(id);
            if (secondRight == null) {
                break missingId;
            }

            // The seven third-level buttons are searched in numeric order, which decides which one
            // is reported when several are absent.
            id = R.id.third_1;
            ImageButton third1 = rootView.findViewById(id);
            if (third1 == null) {
                break missingId;
            }

            id = R.id.third_2;
            ImageButton third2 = rootView.findViewById(id);
            if (third2 == null) {
                break missingId;
            }

            id = R.id.third_3;
            ImageButton third3 = rootView.findViewById(id);
            if (third3 == null) {
                break missingId;
            }

            id = R.id.third_4;
            ImageButton third4 = rootView.findViewById(id);
            if (third4 == null) {
                break missingId;
            }

            id = R.id.third_5;
            ImageButton third5 = rootView.findViewById(id);
            if (third5 == null) {
                break missingId;
            }

            id = R.id.third_6;
            ImageButton third6 = rootView.findViewById(id);
            if (third6 == null) {
                break missingId;
            }

            id = R.id.third_7;
            ImageButton third7 = rootView.findViewById(id);
            if (third7 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's top element is a
            // RelativeLayout.
            return new LayoutRotateMenuBinding((RelativeLayout) rootView, ibHome, level2, level3,
                    second, secondLeft, secondRight, third1, third2, third3, third4, third5, third6,
                    third7);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
