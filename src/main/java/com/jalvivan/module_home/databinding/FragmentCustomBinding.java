/*
 * Gives typed access to the fragment_custom layout: one RecyclerView field plus a bindable
 * CustomFragment variable that the subclass's click callbacks call into. setView is left to the
 * subclass, which also records the change for rebinding, and getView returns the stored value. The
 * static inflate overloads inflate R.layout.fragment_custom and return the binding, and bind wraps
 * a view already inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.CustomFragment;

public abstract class FragmentCustomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setView is called. The subclass reads it when a click happens and skips the call
   * while it is null.
   */
  @Bindable
  protected CustomFragment mView;

  /**
   * Only the RecyclerView is exposed. The other views of the layout stay private to the subclass.
   */
  protected FragmentCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * In the subclass, this also sets a dirty bit, notifies observers and requests a rebind.
   */
  public abstract void setView(@Nullable CustomFragment View);

  @Nullable
  public CustomFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true. Otherwise root only lends layout params.
    return ViewDataBinding.<FragmentCustomBinding>inflateInternal(inflater, R.layout.fragment_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach: the caller must place the returned root itself.
    return ViewDataBinding.<FragmentCustomBinding>inflateInternal(inflater, R.layout.fragment_custom, null, false, component);
  }

  public static FragmentCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_custom.
    return (FragmentCustomBinding)bind(component, view, R.layout.fragment_custom);
  }
}
