/*
 * Gives typed access to the item_common layout through three view fields: two ImageViews, image
 * and lock, and the root RelativeLayout, main. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.item_common. bind wraps a view already inflated
 * from that layout. The concrete subclass supplies the views through the protected constructor.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class ItemCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lock;

  /**
   * Holds the layout's root, because the subclass passes bindings[0], the root slot filled by
   * mapBindings.
   */
  @NonNull
  public final RelativeLayout main;

  protected ItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView lock, RelativeLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.lock = lock;
    this.main = main;
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonBinding>inflateInternal(inflater, R.layout.item_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and the root's XML
    // layout params are not applied against a parent.
    return ViewDataBinding.<ItemCommonBinding>inflateInternal(inflater, R.layout.item_common, null, false, component);
  }

  public static ItemCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_common layout.
    return (ItemCommonBinding)bind(component, view, R.layout.item_common);
  }
}
