/*
 * Holds typed references to the two children of the show-image layout, a GridView and a
 * YiTitleBar, under a LinearLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and throws if one is absent, so every field of a
 * constructed instance is non-null.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.draw.view.YiTitleBar;

public final class LayoutShowImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView showImageGrid;

  @NonNull
  public final YiTitleBar ytbShowImage;

  private LayoutShowImageBinding(@NonNull LinearLayout rootView, @NonNull GridView showImageGrid,
      @NonNull YiTitleBar ytbShowImage) {
    this.rootView = rootView;
    this.showImageGrid = showImageGrid;
    this.ytbShowImage = ytbShowImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and it keeps root
    // pointing at the layout's own root instead of the parent, which bind needs. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowImageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id that was not
    // found. The exception below reports the resource name of that id.
    missingId: {
      id = R.id.show_image_grid;
      GridView showImageGrid = rootView.findViewById(id);
      if (showImageGrid == null) {
        break missingId;
      }

      id = R.id.ytb_show_image;
      YiTitleBar ytbShowImage = rootView.findViewById(id);
      if (ytbShowImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutShowImageBinding((LinearLayout) rootView, showImageGrid, ytbShowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
