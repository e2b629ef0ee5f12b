/*
 * Exposes the home-page layout's two identified views, plus one bound variable: a HomePageFragment
 * held in mView. Static factories either inflate R.layout.fragment_home_page or attach to a view
 * tree that is already inflated. Every factory ends in the data binding library's inflateInternal
 * or bind call, which returns the concrete binding. Callers then pass the fragment to setView so
 * that clicks in the layout can reach it.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.HomePageFragment;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete binding finds by id, and never
   * reassigned; the same holds for image below.
   */
  @NonNull
  public final View dialog1;

  @NonNull
  public final ImageView image;

  /**
   * Read by the click handling in the concrete binding at the moment a click arrives. It stays
   * null until setView is called, and clicks made while it is null do nothing.
   */
  @Bindable
  protected HomePageFragment mView;

  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, View dialog1, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialog1 = dialog1;
    this.image = image;
  }

  /**
   * The implementation stores the fragment, sets a dirty bit and requests a rebind.
   */
  public abstract void setView(@Nullable HomePageFragment View);

  @Nullable
  public HomePageFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; with a null root no
    // parent layout parameters can be applied.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from fragment_home_page.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
