/*
 * Gives typed access to the views of the layout_draw layout: a YiDrawView canvas, a YiRotateMenu,
 * two FrameLayouts and seven ImageViews. inflate builds the view tree and passes its root to bind.
 * bind searches for ten views by id in a fixed order and throws NullPointerException with the
 * resource name of the first one that is absent. flRoot is not looked up: it is the root itself,
 * so flRoot and getRoot return the same FrameLayout.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.draw.view.YiDrawView;
import com.jalvivan.module_home.draw.view.YiRotateMenu;

/**
 * Manages a set of {@link android.view.View} instances through the use of
 * data binding.
 */
public final class LayoutDrawBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final YiDrawView dvCanvas;

    @NonNull
    public final FrameLayout flChange;

    /**
     * This is the same object as rootView; bind takes it from the root instead of searching for it
     * by id.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView ivBrowser;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivPaste;

    @NonNull
    public final ImageView ivTuyuanLarge;

    @NonNull
    public final ImageView ivTuyuanRatateLeft;

    @NonNull
    public final ImageView ivTuyuanRotateRight;

    @NonNull
    public final ImageView ivTuyuanSmall;

    @NonNull
    public final YiRotateMenu rotateMenu;

    private LayoutDrawBinding(@NonNull FrameLayout rootView, @NonNull YiDrawView dvCanvas,
            @NonNull FrameLayout flChange, @NonNull FrameLayout flRoot,
            @NonNull ImageView ivBrowser, @NonNull ImageView ivCopy, @NonNull ImageView ivPaste,
            @NonNull ImageView ivTuyuanLarge, @NonNull ImageView ivTuyuanRatateLeft,
            @NonNull ImageView ivTuyuanRotateRight, @NonNull ImageView ivTuyuanSmall,
            @NonNull YiRotateMenu rotateMenu) {
        this.rootView = rootView;
        this.dvCanvas = dvCanvas;
        this.flChange = flChange;
        this.flRoot = flRoot;
        this.ivBrowser = ivBrowser;
        this.ivCopy = ivCopy;
        this.ivPaste = ivPaste;
        this.ivTuyuanLarge = ivTuyuanLarge;
        this.ivTuyuanRatateLeft = ivTuyuanRatateLeft;
        this.ivTuyuanRotateRight = ivTuyuanRotateRight;
        this.ivTuyuanSmall = ivTuyuanSmall;
        this.rotateMenu = rotateMenu;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take that parent's layout
        // params. attachToParent then adds the root, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDrawBinding bind(@NonNull View rootView) {
        // id keeps the last id searched, so the message names the first absent view in search
        // order. For example, if both iv_copy and iv_paste are absent, only iv_copy is reported,
        // because the search stops there.
        int id;
        missingId: {
            id = R.id.dv_canvas;
            // findViewById searches the root and its descendants. The result type comes from the
            // variable, so a view of another class under this id throws ClassCastException here
            // instead of being reported as missing.
            YiDrawView dvCanvas = rootView.findViewById(id);
            if (dvCanvas == null) {
                break missingId;
            }

            id = R.id.fl_change;
            FrameLayout flChange = rootView.findViewById(id);
            if (flChange == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type makes this cast throw
            // ClassCastException before the remaining lookups run.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.iv_browser;
            ImageView ivBrowser = rootView.findViewById(id);
            if (ivBrowser == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = rootView.findViewById(id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.iv_paste;
            ImageView ivPaste = rootView.findViewById(id);
            if (ivPaste == null) {
                break missingId;
            }

            id = R.id.iv_tuyuan_large;
            ImageView ivTuyuanLarge = rootView.findViewById(id);
            if (ivTuyuanLarge == null) {
                break missingId;
            }

            id = R.id.iv_tuyuan_ratate_left;
            ImageView ivTuyuanRatateLeft = rootView.findViewById(id);
            if (ivTuyuanRatateLeft == null) {
                break missingId;
            }

            id = R.id.iv_tuyuan_rotate_right;
            ImageView ivTuyuanRotateRight = rootView.findViewById(id);
            if (ivTuyuanRotateRight == null) {
                break missingId;
            }

            id = R.id.iv_tuyuan_small;
            ImageView ivTuyuanSmall = rootView.findViewById(id);
            if (ivTuyuanSmall == null) {
                break missingId;
            }

            id = R.id.rotate_menu;
            YiRotateMenu rotateMenu = rootView.findViewById(id);
            if (rotateMenu == null) {
                break missingId;
            }

            return new LayoutDrawBinding((FrameLayout) rootView, dvCanvas, flChange, flRoot,
                    ivBrowser, ivCopy, ivPaste, ivTuyuanLarge, ivTuyuanRatateLeft,
                    ivTuyuanRotateRight, ivTuyuanSmall, rotateMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
