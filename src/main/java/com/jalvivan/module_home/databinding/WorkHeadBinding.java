/*
 * Declares the data-binding base for the work_head layout: it holds the three bindable values a
 * row of the works list needs and builds itself from that layout. WorkHeadBindingImpl supplies the
 * setters, which store each value and schedule a rebind. The rebind shows the picture and name
 * from the item data, and a tap on the row passes the position and item data to the presenter.
 * Each inflate overload ends in inflateInternal with the work_head layout. bind attaches to a view
 * already inflated from that layout.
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
import com.jalvivan.module_home.bean.FileInfo;
import com.jalvivan.module_home.fragment.WorksPageFragment;

public abstract class WorkHeadBinding extends ViewDataBinding {
  /**
   * Receives row taps. WorkHeadBindingImpl reads it only when a tap happens.
   */
  @Bindable
  protected WorksPageFragment mPresenter;

  /**
   * Supplies the file path for the picture and the file name for the text.
   */
  @Bindable
  protected FileInfo mItemData;

  /**
   * Passed back to the presenter on a tap, so it can tell which row was tapped.
   */
  @Bindable
  protected Integer mItemPosition;

  protected WorkHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable WorksPageFragment Presenter);

  @Nullable
  public WorksPageFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setItemData(@Nullable FileInfo ItemData);

  @Nullable
  public FileInfo getItemData() {
    return mItemData;
  }

  public abstract void setItemPosition(@Nullable Integer ItemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static WorkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkHeadBinding>inflateInternal(inflater, R.layout.work_head, root, attachToRoot, component);
  }

  @NonNull
  public static WorkHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<WorkHeadBinding>inflateInternal(inflater, R.layout.work_head, null, false, component);
  }

  public static WorkHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from work_head.
    return (WorkHeadBinding)bind(component, view, R.layout.work_head);
  }
}
