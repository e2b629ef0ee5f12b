/*
 * Holds the title bar layout's left ImageButton and centre TextView under a RelativeLayout root.
 * inflate delegates to bind, which resolves both children by id. bind returns only when both exist
 * and otherwise throws with the name of the first one missing.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ViewYiTitleBarBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind requires the inflated root to be exactly that class or a
   * subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton titleBarButLeft;

  @NonNull
  public final TextView titleBarTvCenter;

  private ViewYiTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton titleBarButLeft, @NonNull TextView titleBarTvCenter) {
    this.rootView = rootView;
    this.titleBarButLeft = titleBarButLeft;
    this.titleBarTvCenter = titleBarTvCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYiTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYiTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is kept unattached during inflation so that bind receives the layout's
    // RelativeLayout and not the parent. A true attachToParent with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.view_yi_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYiTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the child that was not found, skipping the return.
    missingId: {
      id = R.id.title_bar_but_left;
      ImageButton titleBarButLeft = rootView.findViewById(id);
      if (titleBarButLeft == null) {
        break missingId;
      }

      id = R.id.title_bar_tv_center;
      TextView titleBarTvCenter = rootView.findViewById(id);
      if (titleBarTvCenter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewYiTitleBarBinding((RelativeLayout) rootView, titleBarButLeft, titleBarTvCenter);
    }
    // The resource name makes the message readable. getResourceName throws
    // Resources.NotFoundException for an id with no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
