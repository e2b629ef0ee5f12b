/*
 * Declares the typed binding for the item_home_tj layout: the cover image ivCover and the text
 * view tvViews are exposed as final fields, and three bindable variables, a HomePageFragment
 * presenter, a ResExtBean item and an Integer position, are stored for a subclass to set and bind.
 * All static inflate and bind methods resolve to that one layout resource and cast the result to
 * this type.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.widget.RoundImageView;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class ItemHomeTjBinding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor from the inflated layout and stay non-null.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvViews;

  /**
   * Filled only by the subclass setters; each getter returns the last value set, which may be
   * null.
   */
  @Bindable
  protected HomePageFragment mPresenter;

  @Bindable
  protected ResExtBean mItemData;

  @Bindable
  protected Integer mItemPosition;

  protected ItemHomeTjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCover, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvViews = tvViews;
  }

  public abstract void setPresenter(@Nullable HomePageFragment Presenter);

  @Nullable
  public HomePageFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setItemData(@Nullable ResExtBean ItemData);

  @Nullable
  public ResExtBean getItemData() {
    return mItemData;
  }

  public abstract void setItemPosition(@Nullable Integer ItemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static ItemHomeTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below accepts a component
    // object instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeTjBinding)ViewDataBinding.<ItemHomeTjBinding>inflateInternal(inflater, R.layout.item_home_tj, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the root is not attached, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeTjBinding)ViewDataBinding.<ItemHomeTjBinding>inflateInternal(inflater, R.layout.item_home_tj, null, false, component);
  }

  public static ItemHomeTjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTjBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_home_tj, since that layout id is passed to bind.
    return (ItemHomeTjBinding)bind(component, view, R.layout.item_home_tj);
  }
}
