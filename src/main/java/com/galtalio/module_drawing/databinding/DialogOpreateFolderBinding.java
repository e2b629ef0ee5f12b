/*
 * Declares typed fields for the two RecyclerViews, left and right, of the dialog_opreate_folder
 * layout on top of ViewDataBinding. Every inflate and bind overload ends in inflateInternal or the
 * inherited bind with this layout id, which produces the concrete subclass. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.galtalio.module_drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_drawing.R;

/**
 * Abstract, so instances come from the library via the layout id.
 */
public abstract class DialogOpreateFolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView left;

  @NonNull
  public final RecyclerView right;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the concrete subclass passes how many fields
   * it observes.
   */
  protected DialogOpreateFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView left, RecyclerView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
  }

  @NonNull
  public static DialogOpreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return ViewDataBinding.<DialogOpreateFolderBinding>inflateInternal(inflater, R.layout.dialog_opreate_folder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpreateFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // window or container.
    return ViewDataBinding.<DialogOpreateFolderBinding>inflateInternal(inflater, R.layout.dialog_opreate_folder, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogOpreateFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for this layout id, hence the cast.
    return (DialogOpreateFolderBinding)bind(component, view, R.layout.dialog_opreate_folder);
  }
}
