/*
 * Declares the typed binding for the item_home_painting layout: two views, ivImage and vBg, are
 * exposed as final fields, and three bindable variables, a HomePageFragment presenter, a
 * HomePaintBean item and an Integer position, are held for a subclass to set and bind. The static
 * inflate and bind methods all resolve to that same layout resource and return the binding cast to
 * this type.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.widget.RoundImageView;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.HomePaintBean;
import com.jalvivan.module_home.fragment.HomePageFragment;

public abstract class ItemHomePaintingBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found in the inflated layout and non-null from
   * then on.
   */
  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final View vBg;

  /**
   * Written only by the subclass setters; the getters below just return whatever was last set,
   * including null.
   */
  @Bindable
  protected HomePageFragment mPresenter;

  @Bindable
  protected HomePaintBean mItemData;

  @Bindable
  protected Integer mItemPosition;

  protected ItemHomePaintingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.vBg = vBg;
  }

  public abstract void setPresenter(@Nullable HomePageFragment Presenter);

  @Nullable
  public HomePageFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setItemData(@Nullable HomePaintBean ItemData);

  @Nullable
  public HomePaintBean getItemData() {
    return mItemData;
  }

  public abstract void setItemPosition(@Nullable Integer ItemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static ItemHomePaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false a non-null root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomePaintingBinding)ViewDataBinding.<ItemHomePaintingBinding>inflateInternal(inflater, R.layout.item_home_painting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePaintingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomePaintingBinding)ViewDataBinding.<ItemHomePaintingBinding>inflateInternal(inflater, R.layout.item_home_painting, null, false, component);
  }

  public static ItemHomePaintingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePaintingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from item_home_painting, the layout id
    // passed here.
    return (ItemHomePaintingBinding)bind(component, view, R.layout.item_home_painting);
  }
}
