/*
 * Binds the pen popup layout under a LinearLayout root: four pen ImageViews, a PaintPreview, two
 * SeekBars for alpha and size, and seven tuyuan ImageViews, fourteen views in all. inflate creates
 * the tree and passes it to bind. bind checks every child in name order and constructs the binding
 * only when all are found, otherwise it throws naming the first missing one.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.draw.view.PaintPreview;

public final class PopupwindowPenTuyuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView penPen1;

  @NonNull
  public final ImageView penPen2;

  @NonNull
  public final ImageView penPen3;

  @NonNull
  public final ImageView penPen4;

  /**
   * Declared as the custom PaintPreview type, so the view with id pp_view must be that class or a
   * subclass.
   */
  @NonNull
  public final PaintPreview ppView;

  /**
   * sbPenAlpha and sbPenSize are plain SeekBars. Their range and listeners are not set here.
   */
  @NonNull
  public final SeekBar sbPenAlpha;

  @NonNull
  public final SeekBar sbPenSize;

  @NonNull
  public final ImageView tuyuanBezier;

  @NonNull
  public final ImageView tuyuanBrokenLine;

  @NonNull
  public final ImageView tuyuanLine;

  @NonNull
  public final ImageView tuyuanOval;

  @NonNull
  public final ImageView tuyuanPolygon;

  @NonNull
  public final ImageView tuyuanRect;

  @NonNull
  public final ImageView tuyuanShouhui;

  /**
   * Fourteen positional parameters, most of them ImageView. bind's constructor call must keep
   * exactly this order, or views land in the wrong fields without any compile error.
   */
  private PopupwindowPenTuyuanBinding(@NonNull LinearLayout rootView, @NonNull ImageView penPen1,
      @NonNull ImageView penPen2, @NonNull ImageView penPen3, @NonNull ImageView penPen4,
      @NonNull PaintPreview ppView, @NonNull SeekBar sbPenAlpha, @NonNull SeekBar sbPenSize,
      @NonNull ImageView tuyuanBezier, @NonNull ImageView tuyuanBrokenLine,
      @NonNull ImageView tuyuanLine, @NonNull ImageView tuyuanOval,
      @NonNull ImageView tuyuanPolygon, @NonNull ImageView tuyuanRect,
      @NonNull ImageView tuyuanShouhui) {
    this.rootView = rootView;
    this.penPen1 = penPen1;
    this.penPen2 = penPen2;
    this.penPen3 = penPen3;
    this.penPen4 = penPen4;
    this.ppView = ppView;
    this.sbPenAlpha = sbPenAlpha;
    this.sbPenSize = sbPenSize;
    this.tuyuanBezier = tuyuanBezier;
    this.tuyuanBrokenLine = tuyuanBrokenLine;
    this.tuyuanLine = tuyuanLine;
    this.tuyuanOval = tuyuanOval;
    this.tuyuanPolygon = tuyuanPolygon;
    this.tuyuanRect = tuyuanRect;
    this.tuyuanShouhui = tuyuanShouhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPenTuyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPenTuyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the layout's LinearLayout for bind.
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popupwindow_pen_tuyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPenTuyuanBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of the block carries the
    // missing id to the exception below.
    missingId: {
      id = R.id.pen_pen1;
      ImageView penPen1 = rootView.findViewById(id);
      if (penPen1 == null) {
        break missingId;
      }

      id = R.id.pen_pen2;
      ImageView penPen2 = rootView.findViewById(id);
      if (penPen2 == null) {
        break missingId;
      }

      id = R.id.pen_pen3;
      ImageView penPen3 = rootView.findViewById(id);
      if (penPen3 == null) {
        break missingId;
      }

      id = R.id.pen_pen4;
      ImageView penPen4 = rootView.findViewById(id);
      if (penPen4 == null) {
        break missingId;
      }

      // findViewById is generic. If pp_view exists but is not a PaintPreview, the assignment
      // throws ClassCastException instead of taking the null path.
      id = R.id.pp_view;
      PaintPreview ppView = rootView.findViewById(id);
      if (ppView == null) {
        break missingId;
      }

      id = R.id.sb_pen_alpha;
      SeekBar sbPenAlpha = rootView.findViewById(id);
      if (sbPenAlpha == null) {
        break missingId;
      }

      id = R.id.sb_pen_size;
      SeekBar sbPenSize = rootView.findViewById(id);
      if (sbPenSize == null) {
        break missingId;
      }

      id = R.id.tuyuan_bezier;
      ImageView tuyuanBezier = rootView.findViewById(id);
      if (tuyuanBezier == null) {
        break missingId;
      }

      id = R.id.tuyuan_broken_line;
      ImageView tuyuanBrokenLine = rootView.findViewById(id);
      if (tuyuanBrokenLine == null) {
        break missingId;
      }

      id = R.id.tuyuan_line;
      ImageView tuyuanLine = rootView.findViewById(id);
      if (tuyuanLine == null) {
        break missingId;
      }

      id = R.id.tuyuan_oval;
      ImageView tuyuanOval = rootView.findViewById(id);
      if (tuyuanOval == null) {
        break missingId;
      }

      id = R.id.tuyuan_polygon;
      ImageView tuyuanPolygon = rootView.findViewById(id);
      if (tuyuanPolygon == null) {
        break missingId;
      }

      id = R.id.tuyuan_rect;
      ImageView tuyuanRect = rootView.findViewById(id);
      if (tuyuanRect == null) {
        break missingId;
      }

      id = R.id.tuyuan_shouhui;
      ImageView tuyuanShouhui = rootView.findViewById(id);
      if (tuyuanShouhui == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The root cast throws
      // ClassCastException for any root that is not a LinearLayout.
      return new PopupwindowPenTuyuanBinding((LinearLayout) rootView, penPen1, penPen2, penPen3,
          penPen4, ppView, sbPenAlpha, sbPenSize, tuyuanBezier, tuyuanBrokenLine, tuyuanLine,
          tuyuanOval, tuyuanPolygon, tuyuanRect, tuyuanShouhui);
    }
    // The message includes the resolved resource name, for example the name of R.id.sb_pen_size
    // when only that SeekBar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
