/*
 * Base binding for layout_classic_draw, a drawing screen. It exposes the screen's views as final
 * fields: a YiDrawView2 canvas, three pen ImageViews, a draw ImageView, a SeekBar beside a size
 * TextView, a RecyclerView and several containers. It also holds one bindable ClassicDrawActivity
 * with an abstract setter and a getter. The static inflate overloads end in inflateInternal with
 * R.layout.layout_classic_draw, and bind wraps an existing view of that layout. Overloads without
 * a component use DataBindingUtil's default. Until setView runs, getView returns null.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.draw.activity.ClassicDrawActivity;
import com.jalvivan.module_home.draw.view.YiDrawView2;

/**
 * Data binding base for layout_classic_draw; mView is the screen whose methods the clicks call.
 */
public abstract class LayoutClassicDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView draw;

  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final YiDrawView2 dvCanvas;

  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final RelativeLayout flRoot;

  /**
   * pen1 to pen3 and draw share the ImageView type, so only their constructor position tells them
   * apart.
   */
  @NonNull
  public final ImageView pen1;

  @NonNull
  public final ImageView pen2;

  @NonNull
  public final ImageView pen3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView size;

  @NonNull
  public final LinearLayout top;

  /**
   * Stays null until setView is called, and getView returns it unchanged.
   */
  @Bindable
  protected ClassicDrawActivity mView;

  /**
   * Twelve views arrive by position after the three base arguments. draw, pen1, pen2 and pen3 are
   * all ImageView, and drawLayout and top are both LinearLayout, so a misordered subclass call
   * still compiles but binds the wrong view to each field.
   */
  protected LayoutClassicDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView draw, LinearLayout drawLayout, YiDrawView2 dvCanvas, FrameLayout flChange,
      RelativeLayout flRoot, ImageView pen1, ImageView pen2, ImageView pen3,
      RecyclerView recyclerView, SeekBar seekBar, TextView size, LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draw = draw;
    this.drawLayout = drawLayout;
    this.dvCanvas = dvCanvas;
    this.flChange = flChange;
    this.flRoot = flRoot;
    this.pen1 = pen1;
    this.pen2 = pen2;
    this.pen3 = pen3;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.size = size;
    this.top = top;
  }

  /**
   * Implementations must record the new value and request a rebind, so that expressions using it
   * are evaluated again.
   */
  public abstract void setView(@Nullable ClassicDrawActivity view);

  @Nullable
  public ClassicDrawActivity getView() {
    return mView;
  }

  @NonNull
  public static LayoutClassicDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClassicDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutClassicDrawBinding>inflateInternal(inflater, R.layout.layout_classic_draw, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClassicDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClassicDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<LayoutClassicDrawBinding>inflateInternal(inflater, R.layout.layout_classic_draw, null, false, component);
  }

  public static LayoutClassicDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClassicDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_classic_draw tree, or the cast fails.
    return (LayoutClassicDrawBinding)bind(component, view, R.layout.layout_classic_draw);
  }
}
