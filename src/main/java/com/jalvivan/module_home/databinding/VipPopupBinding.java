/*
 * Declares the data-binding type for the vip popup layout, with typed fields for its title,
 * content, price and main container. Every inflate and bind overload ends in ViewDataBinding's
 * static helpers with R.layout.vip_popup, and those helpers produce the concrete subclass. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class VipPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  protected VipPopupBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView content, @NonNull LinearLayout main,
      @NonNull TextView price, @NonNull TextView title) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks, and
    // the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.main = main;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static VipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static VipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vip_popup into root, attaching it when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<VipPopupBinding>inflateInternal(inflater, R.layout.vip_popup, root, attachToRoot, component);
  }

  @NonNull
  public static VipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static VipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<VipPopupBinding>inflateInternal(inflater, R.layout.vip_popup, null, false, component);
  }

  public static VipPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static VipPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind builds the binding for an existing view of R.layout.vip_popup, and
    // the result is cast to this type.
    return (VipPopupBinding)bind(component, view, R.layout.vip_popup);
  }
}
