/*
 * Base binding for item_list_demo. It holds one bindable ResExtBean, leaves setting it to the
 * subclass and supplies the static factories. Every inflate overload resolves to inflateInternal
 * with R.layout.item_list_demo, and bind wraps a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil's default. A caller creates the binding and then calls
 * setItemData to fill the row.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class ItemListDemoBinding extends ViewDataBinding {
  /**
   * The subclass reads this during each pass. It stays null until setItemData runs, and while it
   * is null the row's name text is bound to null.
   */
  @Bindable
  protected ResExtBean mItemData;

  protected ItemListDemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also mark the value dirty and request a rebind, because assigning the
   * field alone would not update the view.
   */
  public abstract void setItemData(@Nullable ResExtBean ItemData);

  @Nullable
  public ResExtBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only lends layout parameters.
    return ViewDataBinding.<ItemListDemoBinding>inflateInternal(inflater, R.layout.item_list_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<ItemListDemoBinding>inflateInternal(inflater, R.layout.item_list_demo, null, false, component);
  }

  public static ItemListDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_list_demo tree for the cast to hold.
    return (ItemListDemoBinding)bind(component, view, R.layout.item_list_demo);
  }
}
