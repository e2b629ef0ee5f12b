/*
 * Declares the fields for the VIP layout and two bindable variables, mData and mView, each with an
 * abstract setter that the concrete subclass implements and a getter that returns the stored
 * field. The views are final and are set only through the protected constructor. The static
 * factories either inflate R.layout.activity_vip or attach to a view already inflated from it; the
 * non-deprecated ones pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal or bind with this layout id.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;

/**
 * Binding for R.layout.activity_vip: the member status (from "data"), the goods list, the two
 * pay types, and VipActivity bound as "view".
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * containerWx and containerZfb, with ivSelWx and ivSelZfb, form the two matching
   * container-and-icon pairs of the pay options.
   */
  @NonNull
  public final android.widget.LinearLayout containerWx;

  @NonNull
  public final android.widget.LinearLayout containerZfb;

  @NonNull
  public final android.widget.ImageView ivSelWx;

  @NonNull
  public final android.widget.ImageView ivSelZfb;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Holds the user data object; getData returns it as stored, and it is null until setData is
   * called.
   */
  @Bindable
  protected com.wellemex.libdatarepository.bean.UserInfoBean mData;

  /**
   * Holds the activity as the second bindable variable, set only through setView and null before
   * that.
   */
  @Bindable
  protected VipActivity mView;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerWx,
      android.widget.LinearLayout containerZfb,
      android.widget.ImageView ivSelWx,
      android.widget.ImageView ivSelZfb,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // The five view fields are final, so the subclass must pass every reference here when it
    // constructs.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerWx = containerWx;
    this.containerZfb = containerZfb;
    this.ivSelWx = ivSelWx;
    this.ivSelZfb = ivSelZfb;
    this.recyclerView = recyclerView;
  }

  public abstract void setData(@Nullable com.wellemex.libdatarepository.bean.UserInfoBean data);

  @Nullable
  public com.wellemex.libdatarepository.bean.UserInfoBean getData() {
    return mData;
  }

  public abstract void setView(@Nullable VipActivity view);

  @Nullable
  public VipActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container-supplied layout parameters.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  /**
   * Wraps an activity_vip view tree that has already been inflated, instead of inflating a new
   * one.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
