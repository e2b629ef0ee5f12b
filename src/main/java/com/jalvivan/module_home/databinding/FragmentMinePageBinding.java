/*
 * Exposes four identified views of the mine-page layout: the containerVip LinearLayout, a switcher
 * ImageView and the tvName and tvLevel text views. It also holds one bound variable, a
 * MinePageFragment in mView. Static factories either inflate R.layout.fragment_mine_page or attach
 * to a view tree that is already inflated. The concrete binding routes clicks to the fragment, so
 * callers pass the fragment to setView after creating the binding.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.MinePageFragment;

public abstract class FragmentMinePageBinding extends ViewDataBinding {
  /**
   * All four views are non-null and fixed at construction. containerVip is also one of the
   * clickable views in the concrete binding.
   */
  @NonNull
  public final LinearLayout containerVip;

  @NonNull
  public final ImageView switcher;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Read by the click handling in the concrete binding at the moment a click arrives. It stays
   * null until setView is called, and clicks made while it is null do nothing.
   */
  @Bindable
  protected MinePageFragment mView;

  protected FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerVip, ImageView switcher, TextView tvLevel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerVip = containerVip;
    this.switcher = switcher;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the fragment, sets a dirty bit and requests a rebind.
   */
  public abstract void setView(@Nullable MinePageFragment View);

  @Nullable
  public MinePageFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; with a null root no
    // parent layout parameters apply.
    return ViewDataBinding.<FragmentMinePageBinding>inflateInternal(inflater, R.layout.fragment_mine_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<FragmentMinePageBinding>inflateInternal(inflater, R.layout.fragment_mine_page, null, false, component);
  }

  public static FragmentMinePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from fragment_mine_page.
    return (FragmentMinePageBinding)bind(component, view, R.layout.fragment_mine_page);
  }
}
