/*
 * Declares the data side of the item_create_more layout. It holds three @Bindable fields: a
 * CreateTemplateFragment presenter, a TemplateColorBean item and an Integer position. Each has an
 * abstract setter and a getter that returns the stored value. A concrete subclass implements the
 * setters, so how a change reaches the views depends on that subclass. The layout exposes no view
 * fields. The static inflate and bind methods create or wrap a view tree of
 * R.layout.item_create_more and cast the result to this type.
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
import com.jalvivan.module_home.bean.TemplateColorBean;
import com.jalvivan.module_home.fragment.CreateTemplateFragment;

public abstract class ItemCreateMoreBinding extends ViewDataBinding {
  /**
   * Holds the fragment that callers pass in through setPresenter, and it is null until then.
   */
  @Bindable
  protected CreateTemplateFragment mPresenter;

  @Bindable
  protected TemplateColorBean mItemData;

  /**
   * Boxed Integer, so it can be null, and it is null before any value is set.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemCreateMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so storing the value, marking it dirty and rebinding are left to the concrete
   * subclass.
   */
  public abstract void setPresenter(@Nullable CreateTemplateFragment presenter);

  @Nullable
  public CreateTemplateFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setItemData(@Nullable TemplateColorBean itemData);

  @Nullable
  public TemplateColorBean getItemData() {
    return mItemData;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    // Returns the last stored position, or null when none has been set.
    return mItemPosition;
  }

  @NonNull
  public static ItemCreateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with R.layout.item_create_more, which ties the
    // binding type to that layout.
    return ViewDataBinding.<ItemCreateMoreBinding>inflateInternal(inflater, R.layout.item_create_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a view tree that is not attached to
    // any parent.
    return ViewDataBinding.<ItemCreateMoreBinding>inflateInternal(inflater, R.layout.item_create_more, null, false, component);
  }

  public static ItemCreateMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_create_more layout.
    return (ItemCreateMoreBinding)bind(component, view, R.layout.item_create_more);
  }
}
