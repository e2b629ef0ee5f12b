/*
 * Exposes the inspiration-page layout's back ImageView and its RefreshRecyclerViewLayout list
 * container as non-null fields. Static factories either inflate R.layout.fragment_inspiration_page
 * or attach to a view tree that is already inflated. The layout declares no bound variables, so
 * callers work only with these two views. Every factory ends in the data binding library's
 * inflateInternal or bind call, which returns the concrete binding.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.wellemex.librecyclerview.view.RefreshRecyclerViewLayout;

public abstract class FragmentInspirationPageBinding extends ViewDataBinding {
  /**
   * Set once from the view found by id, as is recyclerViewLayout; neither is reassigned.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RefreshRecyclerViewLayout recyclerViewLayout;

  protected FragmentInspirationPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RefreshRecyclerViewLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerViewLayout = recyclerViewLayout;
  }

  @NonNull
  public static FragmentInspirationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspirationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; with a null root no
    // parent layout parameters apply.
    return ViewDataBinding.<FragmentInspirationPageBinding>inflateInternal(inflater, R.layout.fragment_inspiration_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspirationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspirationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<FragmentInspirationPageBinding>inflateInternal(inflater, R.layout.fragment_inspiration_page, null, false, component);
  }

  public static FragmentInspirationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspirationPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from fragment_inspiration_page.
    return (FragmentInspirationPageBinding)bind(component, view, R.layout.fragment_inspiration_page);
  }
}
