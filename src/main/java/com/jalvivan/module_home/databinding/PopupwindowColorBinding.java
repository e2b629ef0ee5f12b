/*
 * Wraps the color popup layout: twenty ImageViews under a LinearLayout root. inflate builds the
 * tree and always passes it to bind. bind resolves the image views one by one and either returns a
 * fully populated binding or throws on the first id it cannot find. The field order, the
 * constructor parameter order, the lookup order and the constructor call all follow the same
 * sequence: names sorted as text, so ivColor10 through ivColor19 sit between ivColor1 and
 * ivColor2.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class PopupwindowColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields run in text order, not numeric order: ivColor1, ivColor10…ivColor19, ivColor2,
   * ivColor20, ivColor3…ivColor9.
   */
  @NonNull
  public final ImageView ivColor1;

  @NonNull
  public final ImageView ivColor10;

  @NonNull
  public final ImageView ivColor11;

  @NonNull
  public final ImageView ivColor12;

  @NonNull
  public final ImageView ivColor13;

  @NonNull
  public final ImageView ivColor14;

  @NonNull
  public final ImageView ivColor15;

  @NonNull
  public final ImageView ivColor16;

  @NonNull
  public final ImageView ivColor17;

  @NonNull
  public final ImageView ivColor18;

  @NonNull
  public final ImageView ivColor19;

  @NonNull
  public final ImageView ivColor2;

  @NonNull
  public final ImageView ivColor20;

  @NonNull
  public final ImageView ivColor3;

  @NonNull
  public final ImageView ivColor4;

  @NonNull
  public final ImageView ivColor5;

  @NonNull
  public final ImageView ivColor6;

  @NonNull
  public final ImageView ivColor7;

  @NonNull
  public final ImageView ivColor8;

  @NonNull
  public final ImageView ivColor9;

  /**
   * Arguments are positional and all of the same type, so a reordering here that is not mirrored
   * in bind would assign views to the wrong fields without any error.
   */
  private PopupwindowColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColor1,
      @NonNull ImageView ivColor10, @NonNull ImageView ivColor11, @NonNull ImageView ivColor12,
      @NonNull ImageView ivColor13, @NonNull ImageView ivColor14, @NonNull ImageView ivColor15,
      @NonNull ImageView ivColor16, @NonNull ImageView ivColor17, @NonNull ImageView ivColor18,
      @NonNull ImageView ivColor19, @NonNull ImageView ivColor2, @NonNull ImageView ivColor20,
      @NonNull ImageView ivColor3, @NonNull ImageView ivColor4, @NonNull ImageView ivColor5,
      @NonNull ImageView ivColor6, @NonNull ImageView ivColor7, @NonNull ImageView ivColor8,
      @NonNull ImageView ivColor9) {
    this.rootView = rootView;
    this.ivColor1 = ivColor1;
    this.ivColor10 = ivColor10;
    this.ivColor11 = ivColor11;
    this.ivColor12 = ivColor12;
    this.ivColor13 = ivColor13;
    this.ivColor14 = ivColor14;
    this.ivColor15 = ivColor15;
    this.ivColor16 = ivColor16;
    this.ivColor17 = ivColor17;
    this.ivColor18 = ivColor18;
    this.ivColor19 = ivColor19;
    this.ivColor2 = ivColor2;
    this.ivColor20 = ivColor20;
    this.ivColor3 = ivColor3;
    this.ivColor4 = ivColor4;
    this.ivColor5 = ivColor5;
    this.ivColor6 = ivColor6;
    this.ivColor7 = ivColor7;
    this.ivColor8 = ivColor8;
    this.ivColor9 = ivColor9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the popup's LinearLayout, the view to hand to a container such as a PopupWindow or
    // addView.
    return rootView;
  }

  @NonNull
  public static PopupwindowColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own LinearLayout. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popupwindow_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowColorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test. A break leaves the labeled block with id
    // naming the missing view, and control falls through to the exception instead of the return.
    missingId: {
      // findViewById searches rootView and its descendants. For example, if iv_color2 is absent,
      // ivColor1 and ivColor10 through ivColor19 are found first, then the lookup for iv_color2
      // breaks with id equal to R.id.iv_color2.
      id = R.id.iv_color1;
      ImageView ivColor1 = rootView.findViewById(id);
      if (ivColor1 == null) {
        break missingId;
      }

      id = R.id.iv_color10;
      ImageView ivColor10 = rootView.findViewById(id);
      if (ivColor10 == null) {
        break missingId;
      }

      id = R.id.iv_color11;
      ImageView ivColor11 = rootView.findViewById(id);
      if (ivColor11 == null) {
        break missingId;
      }

      id = R.id.iv_color12;
      ImageView ivColor12 = rootView.findViewById(id);
      if (ivColor12 == null) {
        break missingId;
      }

      id = R.id.iv_color13;
      ImageView ivColor13 = rootView.findViewById(id);
      if (ivColor13 == null) {
        break missingId;
      }

      id = R.id.iv_color14;
      ImageView ivColor14 = rootView.findViewById(id);
      if (ivColor14 == null) {
        break missingId;
      }

      id = R.id.iv_color15;
      ImageView ivColor15 = rootView.findViewById(id);
      if (ivColor15 == null) {
        break missingId;
      }

      id = R.id.iv_color16;
      ImageView ivColor16 = rootView.findViewById(id);
      if (ivColor16 == null) {
        break missingId;
      }

      id = R.id.iv_color17;
      ImageView ivColor17 = rootView.findViewById(id);
      if (ivColor17 == null) {
        break missingId;
      }

      id = R.id.iv_color18;
      ImageView ivColor18 = rootView.findViewById(id);
      if (ivColor18 == null) {
        break missingId;
      }

      id = R.id.iv_color19;
      ImageView ivColor19 = rootView.findViewById(id);
      if (ivColor19 == null) {
        break missingId;
      }

      id = R.id.iv_color2;
      ImageView ivColor2 = rootView.findViewById(id);
      if (ivColor2 == null) {
        break missingId;
      }

      id = R.id.iv_color20;
      ImageView ivColor20 = rootView.findViewById(id);
      if (ivColor20 == null) {
        break missingId;
      }

      id = R.id.iv_color3;
      ImageView ivColor3 = rootView.findViewById(id);
      if (ivColor3 == null) {
        break missingId;
      }

      id = R.id.iv_color4;
      ImageView ivColor4 = rootView.findViewById(id);
      if (ivColor4 == null) {
        break missingId;
      }

      id = R.id.iv_color5;
      ImageView ivColor5 = rootView.findViewById(id);
      if (ivColor5 == null) {
        break missingId;
      }

      id = R.id.iv_color6;
      ImageView ivColor6 = rootView.findViewById(id);
      if (ivColor6 == null) {
        break missingId;
      }

      id = R.id.iv_color7;
      ImageView ivColor7 = rootView.findViewById(id);
      if (ivColor7 == null) {
        break missingId;
      }

      id = R.id.iv_color8;
      ImageView ivColor8 = rootView.findViewById(id);
      if (ivColor8 == null) {
        break missingId;
      }

      id = R.id.iv_color9;
      ImageView ivColor9 = rootView.findViewById(id);
      if (ivColor9 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The arguments follow the constructor's text
      // order, and the cast throws ClassCastException if the root is not a LinearLayout.
      return new PopupwindowColorBinding((LinearLayout) rootView, ivColor1, ivColor10, ivColor11,
          ivColor12, ivColor13, ivColor14, ivColor15, ivColor16, ivColor17, ivColor18, ivColor19,
          ivColor2, ivColor20, ivColor3, ivColor4, ivColor5, ivColor6, ivColor7, ivColor8,
          ivColor9);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
