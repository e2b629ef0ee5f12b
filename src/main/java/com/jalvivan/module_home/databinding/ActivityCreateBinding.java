/*
 * Gives typed access to the views of the activity_create layout, either by inflating that layout
 * or by binding a view already inflated from it. The overloads that take no component fetch
 * DataBindingUtil's default component and pass it on. Every path ends in a ViewDataBinding call
 * with R.layout.activity_create, so the returned object always describes that one layout.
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

public abstract class ActivityCreateBinding extends ViewDataBinding {
  /**
   * The container view with id frameLayout, handed in once by the concrete subclass and never
   * reassigned.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes its observed-field
   * tracking from it.
   */
  protected ActivityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the real inflation: with attachToRoot true the new tree is added to root, otherwise
    // root only supplies layout params.
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and without
    // parent-derived layout params.
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, null, false, component);
  }

  public static ActivityCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_create.
    return (ActivityCreateBinding)bind(component, view, R.layout.activity_create);
  }
}
