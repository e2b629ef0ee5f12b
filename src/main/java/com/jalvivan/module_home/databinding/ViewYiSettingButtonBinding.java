/*
 * Exposes the setting-button layout, a Button and a ToggleButton under a FrameLayout root, as
 * typed fields. inflate builds the tree and always hands it to bind. bind looks up both children
 * by id and throws on the first one it cannot find, so a returned binding never holds a null
 * child.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ViewYiSettingButtonBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, unlike the LinearLayout roots of the popup and gallery
   * layouts, so getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button butSettingContent;

  @NonNull
  public final ToggleButton toggleButSettingOnff;

  private ViewYiSettingButtonBinding(@NonNull FrameLayout rootView,
      @NonNull Button butSettingContent, @NonNull ToggleButton toggleButSettingOnff) {
    this.rootView = rootView;
    this.butSettingContent = butSettingContent;
    this.toggleButSettingOnff = toggleButSettingOnff;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYiSettingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYiSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it stays the layout's own FrameLayout. An explicit
    // addView follows when requested, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_yi_setting_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYiSettingButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go but_setting_content, then toggle_but_setting_onff. id holds whichever one was
    // being searched when the break occurs.
    missingId: {
      id = R.id.but_setting_content;
      Button butSettingContent = rootView.findViewById(id);
      if (butSettingContent == null) {
        break missingId;
      }

      id = R.id.toggle_but_setting_onff;
      // A view with this id that is not a ToggleButton makes the assignment throw
      // ClassCastException.
      ToggleButton toggleButSettingOnff = rootView.findViewById(id);
      if (toggleButSettingOnff == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewYiSettingButtonBinding((FrameLayout) rootView, butSettingContent,
          toggleButSettingOnff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
