/*
 * Binds the adapter_classic_color layout, which exposes no child views, so the binding only gives
 * access to its root through the ViewDataBinding base. Instances come from inflating that layout
 * or binding an already inflated view. The overloads without a component supply DataBindingUtil's
 * default component. All paths end in ViewDataBinding with R.layout.adapter_classic_color.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class AdapterClassicColorBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only passes the component, root and local field count up
   * to ViewDataBinding.
   */
  protected AdapterClassicColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterClassicColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassicColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is attached to only when attachToRoot is true; otherwise it only supplies layout
    // params.
    return ViewDataBinding.<AdapterClassicColorBinding>inflateInternal(inflater, R.layout.adapter_classic_color, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassicColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and calls the two-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassicColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<AdapterClassicColorBinding>inflateInternal(inflater, R.layout.adapter_classic_color, null, false, component);
  }

  public static AdapterClassicColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassicColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_classic_color.
    return (AdapterClassicColorBinding)bind(component, view, R.layout.adapter_classic_color);
  }
}
