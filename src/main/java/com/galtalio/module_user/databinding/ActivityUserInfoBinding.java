/*
 * Declares the name, phone and level text views and the bindable UserInfoActivity for the user
 * info layout, along with static factories that inflate R.layout.activity_user_info or attach to a
 * view inflated from it. The concrete subclass assigns the final fields through the protected
 * constructor and implements setView. The non-deprecated overloads pass DataBindingUtil's default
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
import com.galtalio.module_user.activity.UserInfoActivity;

/**
 * Binding for R.layout.activity_user_info: the name, phone and level rows, and UserInfoActivity
 * bound as "view" for delete account and log out.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Nothing in this class writes the text of these three fields; it only holds the references that
   * the constructor receives.
   */
  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * Stays null until setView is called, and the subclass reads it directly when a click arrives.
   */
  @Bindable
  protected UserInfoActivity mView;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLevel,
      android.widget.TextView tvName,
      android.widget.TextView tvPhone) {
    // The fields are final, so the values passed to this protected constructor cannot be replaced
    // later.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  public abstract void setView(@Nullable UserInfoActivity view);

  @Nullable
  public UserInfoActivity getView() {
    return mView;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root view has no container yet.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Attaches to an activity_user_info view tree that has already been inflated, without inflating
   * again.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
