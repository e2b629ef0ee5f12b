/*
 * Binding base class for the canvas preview layout. It exposes the preview image and the title bar
 * as fields and holds one bindable variable, the CanvasPreviewActivity. Every inflate and bind
 * overload ends in ViewDataBinding, either inflating R.layout.activity_convas_preview or binding a
 * view of it that already exists, and returns the concrete subclass for that layout.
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

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CanvasPreviewActivity;

public abstract class ActivityConvasPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final MyActionBar myActionBar;

  @Bindable
  protected CanvasPreviewActivity mView;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActivityConvasPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPreview, MyActionBar myActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.myActionBar = myActionBar;
  }

  /**
   * The subclass stores the activity as the layout's view variable.
   */
  public abstract void setView(@Nullable CanvasPreviewActivity View);

  @Nullable
  public CanvasPreviewActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityConvasPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvasPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConvasPreviewBinding>inflateInternal(inflater, R.layout.activity_convas_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConvasPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvasPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML layout params on the root view are not applied until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityConvasPreviewBinding>inflateInternal(inflater, R.layout.activity_convas_preview, null, false, component);
  }

  public static ActivityConvasPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConvasPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; the view must already be the root of this layout.
    return (ActivityConvasPreviewBinding)bind(component, view, R.layout.activity_convas_preview);
  }
}
