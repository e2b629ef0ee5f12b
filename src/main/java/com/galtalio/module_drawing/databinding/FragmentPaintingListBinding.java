/*
 * Exposes the four views of R.layout.fragment_painting_list that the subclass looks up by id, as
 * final fields. The inflate overloads create the view tree with its binding, and the bind
 * overloads wrap a view already inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil's default component to the ones that take it.
 */
package com.galtalio.module_drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_drawing.R;

/**
 * Binding for R.layout.fragment_painting_list: the works grid and the folder overlay with its title and grid.
 */
public abstract class FragmentPaintingListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout folderLayout;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final RecyclerView folderRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass calls this with views it has already found; the local field count is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentPaintingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout folderLayout,
      TextView folderName,
      RecyclerView folderRecycler,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderLayout = folderLayout;
    this.folderName = folderName;
    this.folderRecycler = folderRecycler;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters for the tree's top view.
   */
  @NonNull
  public static FragmentPaintingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintingListBinding>inflateInternal(inflater, R.layout.fragment_painting_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the tree comes back unattached and its top
   * view gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentPaintingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintingListBinding>inflateInternal(inflater, R.layout.fragment_painting_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_painting_list; the binding returned
   * is cast to this type.
   */
  public static FragmentPaintingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaintingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaintingListBinding)bind(component, view, R.layout.fragment_painting_list);
  }
}
