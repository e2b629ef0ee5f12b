/*
 * Base binding for item_more_tj. It declares three bindable inputs: the MoreTjActivity presenter,
 * the ResExtBean item and its Integer position. Each has a public getter and an abstract setter,
 * and the class also supplies the static factories. Inflate overloads all reach inflateInternal
 * with R.layout.item_more_tj, and bind wraps an existing view of that layout. Callers set the
 * item, position and presenter after creating the binding, and the subclass decides how each one
 * feeds the views or the clicks.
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

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.MoreTjActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class ItemMoreTjBinding extends ViewDataBinding {
  /**
   * This is the target of row taps. It may be null, and in that case the subclass ignores taps.
   */
  @Bindable
  protected MoreTjActivity mPresenter;

  @Bindable
  protected ResExtBean mItemData;

  /**
   * Boxed, so it is null until it is set.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemMoreTjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must flag the change and request a rebind, not just assign the field.
   */
  public abstract void setPresenter(@Nullable MoreTjActivity Presenter);

  @Nullable
  public MoreTjActivity getPresenter() {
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
  public static ItemMoreTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMoreTjBinding>inflateInternal(inflater, R.layout.item_more_tj, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreTjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller places the root itself.
    return ViewDataBinding.<ItemMoreTjBinding>inflateInternal(inflater, R.layout.item_more_tj, null, false, component);
  }

  public static ItemMoreTjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreTjBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_more_tj tree, or the cast fails.
    return (ItemMoreTjBinding)bind(component, view, R.layout.item_more_tj);
  }
}
