/*
 * Declares typed fields for the four LinearLayouts of the dialog_opreate_works layout, plus one
 * bindable variable that holds the OperateWorksPopup using it. As in the other bindings, every
 * inflate and bind overload ends in inflateInternal or the inherited bind with this layout id, and
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The layout
 * can only read the popup once setView has been called on the binding.
 */
package com.galtalio.module_drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_drawing.R;
import com.galtalio.module_drawing.popup.OperateWorksPopup;

public abstract class DialogOpreateWorksBinding extends ViewDataBinding {
  /**
   * Bindable variable read by getView; it stays null until setView is called, so layout
   * expressions must handle a null popup.
   */
  @Bindable
  protected OperateWorksPopup mView;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final LinearLayout youLayout;

  @NonNull
  public final LinearLayout zuoLayout;

  /**
   * Only the four layouts are passed in; mView is set later through setView, not at construction.
   */
  protected DialogOpreateWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout left, LinearLayout right, LinearLayout youLayout, LinearLayout zuoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
    this.youLayout = youLayout;
    this.zuoLayout = zuoLayout;
  }

  /**
   * Returns the last popup given to setView, or null if none was set.
   */
  @Nullable
  public OperateWorksPopup getView() {
    return mView;
  }

  /**
   * Abstract; the concrete binding decides how the popup is stored and when the layout is
   * refreshed.
   */
  public abstract void setView(@Nullable OperateWorksPopup view);

  @NonNull
  public static DialogOpreateWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpreateWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return ViewDataBinding.<DialogOpreateWorksBinding>inflateInternal(inflater, R.layout.dialog_opreate_works, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpreateWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpreateWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpreateWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root, for example as a
    // popup's content view.
    return ViewDataBinding.<DialogOpreateWorksBinding>inflateInternal(inflater, R.layout.dialog_opreate_works, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogOpreateWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for this layout id, hence the cast.
    return (DialogOpreateWorksBinding)bind(component, view, R.layout.dialog_opreate_works);
  }
}
