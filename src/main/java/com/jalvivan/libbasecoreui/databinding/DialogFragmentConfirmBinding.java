/*
 * Callers hold this type, and DialogFragmentConfirmBindingImpl is the concrete class behind it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_fragment_confirm. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view that is already inflated;
 * DataBinderMapperImpl checks that view's root tag and throws when it is not
 * "layout/dialog_fragment_confirm_0".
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
import com.jalvivan.libbasecoreui.dialog.ConfirmDialogFragment;

/**
 * Binding for R.layout.dialog_fragment_confirm: the message view tvContent and the dialog bound as
 * "view", whose onCancel / onConfirm the two buttons call.
 */
public abstract class DialogFragmentConfirmBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the views that the Impl constructor maps by id.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Null until setView runs; getView returns it as it is.
   */
  @Bindable
  protected ConfirmDialogFragment mView;

  /**
   * _localFieldCount is the number of observable fields watched; the Impl passes 0.
   */
  protected DialogFragmentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setView(@Nullable ConfirmDialogFragment view);

  @Nullable
  public ConfirmDialogFragment getView() {
    return mView;
  }

  @NonNull
  public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root and attachToRoot, the inflated view can be added to a parent as a normal inflate
    // would add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_confirm, null, false, component);
  }

  public static DialogFragmentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the data binding mapper, which returns DialogFragmentConfirmBindingImpl for
    // this layout; the cast relies on that.
    return (DialogFragmentConfirmBinding)bind(component, view, R.layout.dialog_fragment_confirm);
  }
}
