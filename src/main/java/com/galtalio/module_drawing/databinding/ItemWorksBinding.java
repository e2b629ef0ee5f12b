/*
 * Exposes eleven views of R.layout.item_works as final fields: the top-level FrameLayout main,
 * three card and image pairs, the edit field, the newFolder and num text views and a view named
 * dialog. The inflate overloads create that tree with its binding, and the bind overloads wrap one
 * already inflated. Overloads without a component use DataBindingUtil's default component.
 */
package com.galtalio.module_drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_drawing.R;

/**
 * Binding for R.layout.item_works, one tile of the works grid: up to three stacked previews, the
 * folder name and count, the new-folder tile and the anchor of its popups.
 */
public abstract class ItemWorksBinding extends ViewDataBinding {
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final View dialog;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView newFolder;

  @NonNull
  public final TextView num;

  /**
   * Receives the views in the alphabetical order of these parameters, card1 to num; the subclass
   * maps each from its own slot number.
   */
  protected ItemWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1,
      CardView card2,
      CardView card3,
      View dialog,
      EditText edit,
      ImageView image1,
      ImageView image2,
      ImageView image3,
      FrameLayout main,
      TextView newFolder,
      TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.dialog = dialog;
    this.edit = edit;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.main = main;
    this.newFolder = newFolder;
    this.num = num;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorksBinding>inflateInternal(inflater, R.layout.item_works, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back unattached and its top view gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorksBinding>inflateInternal(inflater, R.layout.item_works, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_works; the binding returned is cast to
   * this type.
   */
  public static ItemWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorksBinding)bind(component, view, R.layout.item_works);
  }
}
