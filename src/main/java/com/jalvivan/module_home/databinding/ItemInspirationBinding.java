/*
 * Declares the typed binding for the item_inspiration layout, which exposes no view fields and
 * only holds three bindable variables: an InspirationPageFragment presenter, a ResExtBean item and
 * an Integer position. A subclass supplies the setters and the binding work, while the static
 * inflate and bind methods all resolve to the item_inspiration layout and cast the result to this
 * type.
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
import com.jalvivan.module_home.fragment.InspirationPageFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class ItemInspirationBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setters; each getter returns the last value stored, which may be
   * null.
   */
  @Bindable
  protected InspirationPageFragment mPresenter;

  @Bindable
  protected ResExtBean mItemData;

  @Bindable
  protected Integer mItemPosition;

  /**
   * With no named views there is nothing to capture, so only the component, root and local field
   * count go to ViewDataBinding.
   */
  protected ItemInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable InspirationPageFragment Presenter);

  @Nullable
  public InspirationPageFragment getPresenter() {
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
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInspirationBinding)ViewDataBinding.<ItemInspirationBinding>inflateInternal(inflater, R.layout.item_inspiration, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInspirationBinding)ViewDataBinding.<ItemInspirationBinding>inflateInternal(inflater, R.layout.item_inspiration, null, false, component);
  }

  public static ItemInspirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspirationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_inspiration, the layout id passed to bind.
    return (ItemInspirationBinding)bind(component, view, R.layout.item_inspiration);
  }
}
