/*
 * Gives typed access to the frameLayout container of the activity_inspiration layout. Instances
 * come from inflating that layout or from binding a view that was inflated from it. The overloads
 * that take no component look up DataBindingUtil's default component first. Every route ends in a
 * ViewDataBinding call with R.layout.activity_inspiration, so the returned object always matches
 * that layout.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class ActivityInspirationBinding extends ViewDataBinding {
  /**
   * The view with id frameLayout, assigned once by the concrete subclass and never null.
   */
  @NonNull
  public final FrameLayout frameLayout;

  protected ActivityInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is attached to only when attachToRoot is true; otherwise it just supplies layout params
    // for the new root.
    return ViewDataBinding.<ActivityInspirationBinding>inflateInternal(inflater, R.layout.activity_inspiration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and calls the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityInspirationBinding>inflateInternal(inflater, R.layout.activity_inspiration, null, false, component);
  }

  public static ActivityInspirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspirationBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_inspiration makes this cast succeed.
    return (ActivityInspirationBinding)bind(component, view, R.layout.activity_inspiration);
  }
}
