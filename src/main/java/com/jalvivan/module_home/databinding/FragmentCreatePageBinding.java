/*
 * Gives typed access to the fragment_create_page layout: two TextViews, commonNum and specialNum,
 * and two RecyclerViews, plus a bindable CreatePageFragment variable. The subclass stores the
 * variable in setView, and getView reads it back. Instances come from the static inflate
 * overloads, which inflate R.layout.fragment_create_page, or from bind on a view already inflated
 * from it. The overloads without a component use DataBindingUtil's default component.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.CreatePageFragment;

public abstract class FragmentCreatePageBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonNum;

  @NonNull
  public final RecyclerView commonRecycler;

  @NonNull
  public final TextView specialNum;

  @NonNull
  public final RecyclerView specialRecycler;

  /**
   * Written only through setView. It stays null until then, and getView returns it unchanged.
   */
  @Bindable
  protected CreatePageFragment mView;

  /**
   * The views arrive already located by the subclass, and mView stays null here.
   */
  protected FragmentCreatePageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commonNum, RecyclerView commonRecycler, TextView specialNum, RecyclerView specialRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonNum = commonNum;
    this.commonRecycler = commonRecycler;
    this.specialNum = specialNum;
    this.specialRecycler = specialRecycler;
  }

  /**
   * The subclass decides whether storing a new value also marks the binding dirty.
   */
  public abstract void setView(@Nullable CreatePageFragment View);

  @Nullable
  public CreatePageFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCreatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true. Otherwise root lends layout params alone.
    return ViewDataBinding.<FragmentCreatePageBinding>inflateInternal(inflater, R.layout.fragment_create_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentCreatePageBinding>inflateInternal(inflater, R.layout.fragment_create_page, null, false, component);
  }

  public static FragmentCreatePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_create_page.
    return (FragmentCreatePageBinding)bind(component, view, R.layout.fragment_create_page);
  }
}
