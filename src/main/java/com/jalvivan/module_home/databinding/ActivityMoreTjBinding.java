/*
 * Provides typed access to the RefreshRecyclerViewLayout in the activity_more_tj layout. An
 * instance comes from inflating that layout or from binding a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and forward it. Each
 * path calls ViewDataBinding with R.layout.activity_more_tj, so all instances describe the same
 * view tree.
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
import com.wellemex.librecyclerview.view.RefreshRecyclerViewLayout;

public abstract class ActivityMoreTjBinding extends ViewDataBinding {
  /**
   * View with id recyclerViewLayout, assigned once by the concrete subclass and never null.
   */
  @NonNull
  public final RefreshRecyclerViewLayout recyclerViewLayout;

  /**
   * Passes the local field count up to ViewDataBinding and stores the list view.
   */
  protected ActivityMoreTjBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerViewLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLayout = recyclerViewLayout;
  }

  @NonNull
  public static ActivityMoreTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params of the new tree; with true, the
    // tree is added to root.
    return ViewDataBinding.<ActivityMoreTjBinding>inflateInternal(inflater, R.layout.activity_more_tj, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreTjBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and forwards to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityMoreTjBinding>inflateInternal(inflater, R.layout.activity_more_tj, null, false, component);
  }

  public static ActivityMoreTjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreTjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view built from activity_more_tj.
    return (ActivityMoreTjBinding)bind(component, view, R.layout.activity_more_tj);
  }
}
