/*
 * Exposes the three views of R.layout.item_folder as final fields: the top-level LinearLayout
 * main, the text view and the line view. The inflate overloads create that tree with its binding,
 * and the bind overloads wrap one already inflated. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.galtalio.module_drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_drawing.R;

/**
 * Binding for R.layout.item_folder, one row of the move-to-folder list.
 */
public abstract class ItemFolderBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView text;

  /**
   * main is passed in like the other views, so the subclass keeps no separate root field.
   */
  protected ItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line,
      LinearLayout main,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.main = main;
    this.text = text;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFolderBinding>inflateInternal(inflater, R.layout.item_folder, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back unattached and its top view gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFolderBinding>inflateInternal(inflater, R.layout.item_folder, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_folder; the binding returned is cast to
   * this type.
   */
  public static ItemFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFolderBinding)bind(component, view, R.layout.item_folder);
  }
}
