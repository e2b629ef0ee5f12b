/*
 * Gives typed access to the thirteen views of the layout_image_effect layout under a LinearLayout
 * root: ten ImageViews (seven of them numbered effect images), one ProgressBar and two TextViews.
 * inflate builds the tree and passes the root to bind. bind searches each id in a fixed order,
 * stops at the first one that is absent and throws NullPointerException naming it. The holder is
 * created only when all thirteen views are found.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

/**
 * Manages a set of {@link android.view.View} instances through the use of
 * data binding.
 */
public final class LayoutImageEffectBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; it is not one of the thirteen looked-up views.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView butIeNeg;

    @NonNull
    public final ImageView butIePos;

    @NonNull
    public final ImageView ivEffect1;

    @NonNull
    public final ImageView ivEffect2;

    @NonNull
    public final ImageView ivEffect3;

    @NonNull
    public final ImageView ivEffect4;

    @NonNull
    public final ImageView ivEffect5;

    @NonNull
    public final ImageView ivEffect6;

    @NonNull
    public final ImageView ivEffect7;

    @NonNull
    public final ImageView ivImageEffect;

    @NonNull
    public final ProgressBar progressbarEffect;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvIeContent;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found non-null.
     */
    private LayoutImageEffectBinding(@NonNull LinearLayout rootView, @NonNull ImageView butIeNeg,
            @NonNull ImageView butIePos, @NonNull ImageView ivEffect1, @NonNull ImageView ivEffect2,
            @NonNull ImageView ivEffect3, @NonNull ImageView ivEffect4,
            @NonNull ImageView ivEffect5, @NonNull ImageView ivEffect6,
            @NonNull ImageView ivEffect7, @NonNull ImageView ivImageEffect,
            @NonNull ProgressBar progressbarEffect, @NonNull TextView tvComplete,
            @NonNull TextView tvIeContent) {
        this.rootView = rootView;
        this.butIeNeg = butIeNeg;
        this.butIePos = butIePos;
        this.ivEffect1 = ivEffect1;
        this.ivEffect2 = ivEffect2;
        this.ivEffect3 = ivEffect3;
        this.ivEffect4 = ivEffect4;
        this.ivEffect5 = ivEffect5;
        this.ivEffect6 = ivEffect6;
        this.ivEffect7 = ivEffect7;
        this.ivImageEffect = ivImageEffect;
        this.progressbarEffect = progressbarEffect;
        this.tvComplete = tvComplete;
        this.tvIeContent = tvIeContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageEffectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageEffectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take that parent's layout
        // params. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_image_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageEffectBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if iv_effect4 is missing, id is
        // R.id.iv_effect4 when the block is left, and iv_effect5 onward are never searched.
        int id;
        missingId: {
            id = R.id.but_ie_neg;
            // findViewById searches the root and its descendants. A view of another class under
            // this id throws ClassCastException at the assignment instead of being reported as
            // missing.
            ImageView butIeNeg = rootView.findViewById(id);
            if (butIeNeg == null) {
                break missingId;
            }

            id = R.id.but_ie_pos;
            ImageView butIePos = rootView.findViewById(id);
            if (butIePos == null) {
                break missingId;
            }

            id = R.id.iv_effect1;
            ImageView ivEffect1 = rootView.findViewById(id);
            if (ivEffect1 == null) {
                break missingId;
            }

            id = R.id.iv_effect2;
            ImageView ivEffect2 = rootView.findViewById(id);
            if (ivEffect2 == null) {
                break missingId;
            }

            id = R.id.iv_effect3;
            ImageView ivEffect3 = rootView.findViewById(id);
            if (ivEffect3 == null) {
                break missingId;
            }

            id = R.id.iv_effect4;
            ImageView ivEffect4 = rootView.findViewById(id);
            if (ivEffect4 == null) {
                break missingId;
            }

            id = R.id.iv_effect5;
            ImageView ivEffect5 = rootView.findViewById(id);
            if (ivEffect5 == null) {
                break missingId;
            }

            id = R.id.iv_effect6;
            ImageView ivEffect6 = rootView.findViewById(id);
            if (ivEffect6 == null) {
                break missingId;
            }

            id = R.id.iv_effect7;
            ImageView ivEffect7 = rootView.findViewById(id);
            if (ivEffect7 == null) {
                break missingId;
            }

            id = R.id.iv_image_effect;
            ImageView ivImageEffect = rootView.findViewById(id);
            if (ivImageEffect == null) {
                break missingId;
            }

            id = R.id.progressbar_effect;
            ProgressBar progressbarEffect = rootView.findViewById(id);
            if (progressbarEffect == null) {
                break missingId;
            }

            // This resource is referenced as tvComplete, unlike the snake_case ids around it, so
            // the layout must declare exactly that name.
            id = R.id.tvComplete;
            TextView tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_ie_content;
            TextView tvIeContent = rootView.findViewById(id);
            if (tvIeContent == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's top element is a
            // LinearLayout.
            return new LayoutImageEffectBinding((LinearLayout) rootView, butIeNeg, butIePos,
                    ivEffect1, ivEffect2, ivEffect3, ivEffect4, ivEffect5, ivEffect6, ivEffect7,
                    ivImageEffect, progressbarEffect, tvComplete, tvIeContent);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
