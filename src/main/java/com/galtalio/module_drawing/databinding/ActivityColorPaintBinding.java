/*
 * Holds typed references to the views of the activity_color_paint layout, whose root is a
 * FrameLayout. inflate creates the view tree and passes it to bind, which finds each required
 * child by id and throws if any is absent. The resulting object only exposes those views as final
 * fields, and getRoot returns the tree root so it can be handed to the screen.
 */
package com.galtalio.module_drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.galtalio.module_drawing.R;
import com.galtalio.module_drawing.fillpainter.view.ColorPaintView;

/**
 * Every field is assigned once in the private constructor and never reassigned, so a binding
 * always points at one view tree.
 */
public final class ActivityColorPaintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnColorAll;

  @NonNull
  public final TextView btnColorAuto;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final ColorPaintView paintView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivityColorPaintBinding(@NonNull FrameLayout rootView, @NonNull TextView btnColorAll,
      @NonNull TextView btnColorAuto, @NonNull TextView btnReset, @NonNull TextView btnTip,
      @NonNull LinearLayout layoutMenu, @NonNull MyActionBar myActionBar,
      @NonNull ColorPaintView paintView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnColorAll = btnColorAll;
    this.btnColorAuto = btnColorAuto;
    this.btnReset = btnReset;
    this.btnTip = btnTip;
    this.layoutMenu = layoutMenu;
    this.myActionBar = myActionBar;
    this.paintView = paintView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so no parent layout params are
   * applied to the root.
   */
  @NonNull
  public static ActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. LayoutInflater is always called with false and the root is attached by
   * hand afterwards, so bind receives the layout's own root rather than the parent.
   */
  @NonNull
  public static ActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_color_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorPaintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnColorAll;
      TextView btnColorAll = rootView.findViewById(id);
      if (btnColorAll == null) {
        break missingId;
      }

      id = R.id.btnColorAuto;
      TextView btnColorAuto = rootView.findViewById(id);
      if (btnColorAuto == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnTip;
      TextView btnTip = rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = rootView.findViewById(id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.paintView;
      ColorPaintView paintView = rootView.findViewById(id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout; any other root type throws
      // ClassCastException even when every id is found.
      return new ActivityColorPaintBinding((FrameLayout) rootView, btnColorAll, btnColorAuto,
          btnReset, btnTip, layoutMenu, myActionBar, paintView, recyclerView);
    }
    // Reached only through break missingId. getResourceName turns the int id into its resource
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
