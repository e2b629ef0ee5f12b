/*
 * Callers hold this type, and DialogFragmentPrivacyBindingImpl is the concrete class behind it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_fragment_privacy. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind works on a view that is already inflated;
 * DataBinderMapperImpl throws if that view's root tag is not "layout/dialog_fragment_privacy_0".
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.widget.PrivacyDialogFragment;

/**
 * Binding for R.layout.dialog_fragment_privacy: the message view tvContent and the dialog bound as
 * "view", whose onCancel / onConfirm the two buttons call.
 */
public abstract class DialogFragmentPrivacyBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the views that the Impl constructor maps by id.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Null until setView runs; getView returns it as stored.
   */
  @Bindable
  protected PrivacyDialogFragment mView;

  /**
   * _localFieldCount is the number of watched observable fields; the Impl passes 0.
   */
  protected DialogFragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setView(@Nullable PrivacyDialogFragment view);

  @Nullable
  public PrivacyDialogFragment getView() {
    return mView;
  }

  @NonNull
  public static DialogFragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root and attachToRoot, the view can be attached to a parent, as a plain inflate would
    // do it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPrivacyBinding>inflateInternal(inflater, R.layout.dialog_fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPrivacyBinding>inflateInternal(inflater, R.layout.dialog_fragment_privacy, null, false, component);
  }

  public static DialogFragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the data binding mapper, which builds DialogFragmentPrivacyBindingImpl for this
    // layout; the cast depends on that.
    return (DialogFragmentPrivacyBinding)bind(component, view, R.layout.dialog_fragment_privacy);
  }
}
