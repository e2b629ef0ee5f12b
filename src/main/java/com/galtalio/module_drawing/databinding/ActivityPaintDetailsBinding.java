/*
 * Declares typed view fields for the activity_paint_details layout on top of the data binding
 * library's ViewDataBinding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id, and the library uses
 * that id to produce the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtalio.module_drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.galtalio.module_drawing.R;

/**
 * Abstract, so instances are produced by the library from the layout id rather than by direct
 * construction.
 */
public abstract class ActivityPaintDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final MyActionBar myActionBar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; a subclass passes the number of observable
   * fields it tracks.
   */
  protected ActivityPaintDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivStart, MyActionBar myActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivStart = ivStart;
    this.myActionBar = myActionBar;
  }

  @NonNull
  public static ActivityPaintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; root and attachToRoot follow the usual LayoutInflater
   * meaning.
   */
  @NonNull
  @Deprecated
  public static ActivityPaintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintDetailsBinding>inflateInternal(inflater, R.layout.activity_paint_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaintDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintDetailsBinding>inflateInternal(inflater, R.layout.activity_paint_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding by this layout id and returns a general
    // ViewDataBinding, hence the cast.
    return (ActivityPaintDetailsBinding)bind(component, view, R.layout.activity_paint_details);
  }
}
