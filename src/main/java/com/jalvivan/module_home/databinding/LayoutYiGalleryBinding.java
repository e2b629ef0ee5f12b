/*
 * Gives typed access to the gallery layout: a GridView and a YiTitleBar inside a LinearLayout
 * root. Inflation always ends in bind, which resolves both children by id before the private
 * constructor runs. An instance therefore exists only when both views are present.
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

public final class LayoutYiGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvGallery;

  @NonNull
  public final YiTitleBar ytbGallery;

  private LayoutYiGalleryBinding(@NonNull LinearLayout rootView, @NonNull GridView gvGallery,
      @NonNull YiTitleBar ytbGallery) {
    this.rootView = rootView;
    this.gvGallery = gvGallery;
    this.ytbGallery = ytbGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYiGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYiGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView keeps the returned root as the layout's own view rather than the parent.
    // Passing attachToParent true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.layout_yi_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYiGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, gv_gallery then ytb_gallery, and the first null breaks out
    // with id still set to that missing view.
    missingId: {
      id = R.id.gv_gallery;
      GridView gvGallery = rootView.findViewById(id);
      if (gvGallery == null) {
        break missingId;
      }

      id = R.id.ytb_gallery;
      YiTitleBar ytbGallery = rootView.findViewById(id);
      if (ytbGallery == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutYiGalleryBinding((LinearLayout) rootView, gvGallery, ytbGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
