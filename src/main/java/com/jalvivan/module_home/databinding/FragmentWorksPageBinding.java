/*
 * Exposes the four id-bearing views of the fragment_works_page layout as final fields and offers
 * the static factories that create or attach the binding. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_works_page, and bind wraps a view that already holds that
 * layout. The overloads without a component pass DataBindingUtil's default component. No data
 * variables are declared, so callers use the binding only to reach these views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWorksPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views arrive by position after the three base arguments. Each of the four has a distinct type
   * here, so passing them out of order does not compile.
   */
  protected FragmentWorksPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerAd, ImageView ivAdd, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.ivAdd = ivAdd;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentWorksPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorksPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view later.
    return ViewDataBinding.<FragmentWorksPageBinding>inflateInternal(inflater, R.layout.fragment_works_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorksPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorksPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
    // from a container until it is added to one.
    return ViewDataBinding.<FragmentWorksPageBinding>inflateInternal(inflater, R.layout.fragment_works_page, null, false, component);
  }

  public static FragmentWorksPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorksPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_works_page tree, or the cast to this type fails.
    return (FragmentWorksPageBinding)bind(component, view, R.layout.fragment_works_page);
  }
}
