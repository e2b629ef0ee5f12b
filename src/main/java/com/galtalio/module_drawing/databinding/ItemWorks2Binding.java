/*
 * Exposes four views of R.layout.item_works2 as final fields: the top-level LinearLayout main, the
 * card, the image and a view named dialog. The inflate overloads create that tree with its
 * binding, and the bind overloads wrap one already inflated. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.galtalio.module_drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_drawing.R;

/**
 * Binding for R.layout.item_works2, one work in the folder overlay.
 */
public abstract class ItemWorks2Binding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final View dialog;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout main;

  /**
   * Stores the views in the order the subclass passes them; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ItemWorks2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card,
      View dialog,
      ImageView image,
      LinearLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.dialog = dialog;
    this.image = image;
    this.main = main;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemWorks2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorks2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorks2Binding>inflateInternal(inflater, R.layout.item_works2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back unattached and its top view gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ItemWorks2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorks2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorks2Binding>inflateInternal(inflater, R.layout.item_works2, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_works2; the binding returned is cast to
   * this type.
   */
  public static ItemWorks2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorks2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorks2Binding)bind(component, view, R.layout.item_works2);
  }
}
