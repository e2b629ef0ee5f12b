/*
 * Exposes the views of item_special as final fields: the root RelativeLayout main, the ImageViews
 * image and lock, and the TextView hot. There are no data variables, so callers set contents on
 * these views directly. The inflate overloads all end in inflateInternal with
 * R.layout.item_special, and those without a component use DataBindingUtil's default. bind wraps a
 * view already inflated from the layout.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class ItemSpecialBinding extends ViewDataBinding {
  @NonNull
  public final TextView hot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final RelativeLayout main;

  /**
   * Views are passed by position. image and lock are both ImageView, so swapping them would still
   * compile but wire the wrong view to each field.
   */
  protected ItemSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hot, ImageView image, ImageView lock, RelativeLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hot = hot;
    this.image = image;
    this.lock = lock;
    this.main = main;
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only provides layout parameters.
    return ViewDataBinding.<ItemSpecialBinding>inflateInternal(inflater, R.layout.item_special, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ItemSpecialBinding>inflateInternal(inflater, R.layout.item_special, null, false, component);
  }

  public static ItemSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_special tree for the cast to hold.
    return (ItemSpecialBinding)bind(component, view, R.layout.item_special);
  }
}
