/*
 * Gives typed access to the four views of the dialog_fragment_rename layout: an EditText and three
 * TextViews. Callers get an instance in one of two ways. The static inflate overloads inflate the
 * layout and return its binding. bind wraps a view that was already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, and the concrete subclass hands the located views to the protected
 * constructor.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class DialogFragmentRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observed fields.
   */
  protected DialogFragmentRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last stored with DataBindingUtil.setDefaultComponent,
    // and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new hierarchy is added to root only when attachToRoot is true. Otherwise root only
    // supplies layout params to the returned view.
    return ViewDataBinding.<DialogFragmentRenameBinding>inflateInternal(inflater, R.layout.dialog_fragment_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, with no layout params
    // taken from a parent.
    return ViewDataBinding.<DialogFragmentRenameBinding>inflateInternal(inflater, R.layout.dialog_fragment_rename, null, false, component);
  }

  public static DialogFragmentRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_fragment_rename, because the binding is
    // looked up by that layout id.
    return (DialogFragmentRenameBinding)bind(component, view, R.layout.dialog_fragment_rename);
  }
}
