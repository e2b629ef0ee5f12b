/*
 * Declares the view fields and the bindable activity for the password-setting layout, along with
 * static factories that either inflate R.layout.activity_pwd or attach to a view already inflated
 * from it. The concrete subclass fills the final view fields through the protected constructor and
 * implements setView. The non-deprecated factory overloads pass DataBindingUtil's default
 * component to the deprecated overloads, and those call inflateInternal or bind with this layout
 * id.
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
import com.galtalio.module_user.activity.PwdSetActivity;

/**
 * Binding for R.layout.activity_pwd: phone, SMS code and new password fields, the code button,
 * and PwdSetActivity bound as "view".
 */
public abstract class ActivityPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInputPhone;

  @NonNull
  public final android.widget.EditText etInputPwd;

  @NonNull
  public final android.widget.EditText etVerifyCode;

  @NonNull
  public final android.widget.TextView tvVerifyCode;

  /**
   * This is the activity that clicks are sent to; it stays null until setView is called, and the
   * subclass reads it when each click happens.
   */
  @Bindable
  protected PwdSetActivity mView;

  protected ActivityPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInputPhone,
      android.widget.EditText etInputPwd,
      android.widget.EditText etVerifyCode,
      android.widget.TextView tvVerifyCode) {
    // The view fields are final, so this constructor is the only place they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.etVerifyCode = etVerifyCode;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(@Nullable PwdSetActivity view);

  @Nullable
  public PwdSetActivity getView() {
    return mView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdBinding>inflateInternal(inflater, R.layout.activity_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityPwdBinding>inflateInternal(inflater, R.layout.activity_pwd, null, false, component);
  }

  /**
   * Wraps an existing activity_pwd view tree instead of inflating a new one.
   */
  public static ActivityPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPwdBinding)bind(component, view, R.layout.activity_pwd);
  }
}
