/*
 * Gives typed access to the fragment_create_template layout: three RecyclerViews (hotRecyclerview,
 * lxRecyclerview and moreRecyclerview) and the tvComplete TextView. No variables are declared, so
 * the class holds only these view references. The static inflate overloads inflate
 * R.layout.fragment_create_template and return the binding, and bind wraps a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;

public abstract class FragmentCreateTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hotRecyclerview;

  @NonNull
  public final RecyclerView lxRecyclerview;

  @NonNull
  public final RecyclerView moreRecyclerview;

  @NonNull
  public final TextView tvComplete;

  /**
   * The subclass passes the views in this exact order. The superclass records the root before the
   * fields are set.
   */
  protected FragmentCreateTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView hotRecyclerview, RecyclerView lxRecyclerview, RecyclerView moreRecyclerview, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotRecyclerview = hotRecyclerview;
    this.lxRecyclerview = lxRecyclerview;
    this.moreRecyclerview = moreRecyclerview;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static FragmentCreateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The hierarchy joins root only when attachToRoot is true. Otherwise root only lends layout
    // params.
    return ViewDataBinding.<FragmentCreateTemplateBinding>inflateInternal(inflater, R.layout.fragment_create_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params, which the caller attaches itself.
    return ViewDataBinding.<FragmentCreateTemplateBinding>inflateInternal(inflater, R.layout.fragment_create_template, null, false, component);
  }

  public static FragmentCreateTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_create_template, because the cast depends on the
    // binding found for that layout id.
    return (FragmentCreateTemplateBinding)bind(component, view, R.layout.fragment_create_template);
  }
}
