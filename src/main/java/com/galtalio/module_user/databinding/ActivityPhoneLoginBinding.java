/*
 * Abstract binding for the phone-login layout, holding its four id views and the bindable
 * activity; the concrete setView lives in a subclass. Static inflate overloads create the views
 * from R.layout.activity_phone_login, either attached to a parent or standalone, and bind wraps a
 * root already inflated from that layout. Overloads lacking a component argument use
 * DataBindingUtil's default component.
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
import com.galtalio.module_user.activity.PhoneLoginActivity;

/**
 * Binding for R.layout.activity_phone_login: phone and SMS code fields, the code button, the
 * agreement tick, and PhoneLoginActivity bound as "view" for the buttons and links.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInputPhone;

  @NonNull
  public final android.widget.EditText etVerifyCode;

  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.TextView tvVerifyCode;

  /**
   * Null until setView is called; getView returns it as is.
   */
  @Bindable
  protected PhoneLoginActivity mView;

  /**
   * Views arrive in the order phone field, code field, tick image, code button, and are fixed once
   * assigned.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInputPhone,
      android.widget.EditText etVerifyCode,
      android.widget.ImageView ivCheck,
      android.widget.TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivCheck = ivCheck;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(@Nullable PhoneLoginActivity view);

  @Nullable
  public PhoneLoginActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root; otherwise root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, the same as the overload taking null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  /**
   * view must be inflated from activity_phone_login, because the overload below binds against that
   * id and casts the result.
   */
  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
