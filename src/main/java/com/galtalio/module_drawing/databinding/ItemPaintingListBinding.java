/*
 * Base binding for R.layout.item_painting_list with no view fields. The inflate overloads create
 * the tree with its binding, and the bind overloads wrap a view already inflated from that layout.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.galtalio.module_drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_drawing.R;

/**
 * Binding for R.layout.item_painting_list; no view of it is looked up or bound.
 */
public abstract class ItemPaintingListBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no looked-up views to store.
   */
  protected ItemPaintingListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemPaintingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaintingListBinding>inflateInternal(inflater, R.layout.item_painting_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back unattached and its top view gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ItemPaintingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaintingListBinding>inflateInternal(inflater, R.layout.item_painting_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_painting_list; the binding returned is
   * cast to this type.
   */
  public static ItemPaintingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaintingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaintingListBinding)bind(component, view, R.layout.item_painting_list);
  }
}
