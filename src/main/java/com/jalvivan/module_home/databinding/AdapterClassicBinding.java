/*
 * Gives typed access to the adapter_classic layout's image view and its root container, named
 * main. Instances come from inflating that layout, for example as a list item, or from binding an
 * already inflated view. The overloads without a component use DataBindingUtil's default
 * component. All of them call ViewDataBinding with R.layout.adapter_classic.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class AdapterClassicBinding extends ViewDataBinding {
  /**
   * Image view with id image; set once in the constructor and not null.
   */
  @NonNull
  public final ImageView image;

  /**
   * The layout's root FrameLayout itself, not a child, as the concrete subclass fills it from slot
   * 0.
   */
  @NonNull
  public final FrameLayout main;

  protected AdapterClassicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, FrameLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.main = main;
  }

  @NonNull
  public static AdapterClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params, which suits a view that a parent
    // such as a list adds later.
    return ViewDataBinding.<AdapterClassicBinding>inflateInternal(inflater, R.layout.adapter_classic, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent-derived layout params.
    return ViewDataBinding.<AdapterClassicBinding>inflateInternal(inflater, R.layout.adapter_classic, null, false, component);
  }

  public static AdapterClassicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassicBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from adapter_classic, or the cast fails.
    return (AdapterClassicBinding)bind(component, view, R.layout.adapter_classic);
  }
}
