/*
 * Abstract binding for layout_btn_fab that exposes three views found by id: the btnFab frame, the
 * imgFab image and the tvTimeCounting text. It declares no bindable variables, so callers set
 * those views directly. The generated subclass passes the views in through the constructor from
 * its binding slots. The static inflate and bind methods resolve layout_btn_fab through
 * ViewDataBinding, defaulting to DataBindingUtil's default component.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

/**
 * Base type for the layout_btn_fab binding: the floating bubble, which shows either its icon or the
 * elapsed time.
 */
public abstract class LayoutBtnFabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnFab;

  @NonNull
  public final ImageView imgFab;

  @NonNull
  public final TextView tvTimeCounting;

  /**
   * The views arrive already found and cast by the subclass; this constructor only stores them.
   */
  protected LayoutBtnFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnFab, ImageView imgFab, TextView tvTimeCounting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFab = btnFab;
    this.imgFab = imgFab;
    this.tvTimeCounting = tvTimeCounting;
  }

  @NonNull
  public static LayoutBtnFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBtnFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBtnFabBinding>inflateInternal(inflater, R.layout.layout_btn_fab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root view.
   */
  @NonNull
  public static LayoutBtnFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBtnFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBtnFabBinding>inflateInternal(inflater, R.layout.layout_btn_fab, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_btn_fab.
   */
  @NonNull
  public static LayoutBtnFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBtnFabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBtnFabBinding)bind(component, view, R.layout.layout_btn_fab);
  }
}
