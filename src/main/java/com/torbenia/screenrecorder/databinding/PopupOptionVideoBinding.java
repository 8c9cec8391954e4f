/*
 * Declares the data-binding base type for popup_option_video, holding the FrameLayout optionVideo
 * and three TextViews in final fields. Every factory delegates to ViewDataBinding, passing the
 * layout id and either an explicit binding component or DataBindingUtil.getDefaultComponent(). The
 * library returns the subclass it maps to that layout.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

public abstract class PopupOptionVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout optionVideo;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvShare;

  /**
   * Protected because the data-binding library constructs a subclass; _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected PopupOptionVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout optionVideo, TextView tvDelete, TextView tvEditName, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionVideo = optionVideo;
    this.tvDelete = tvDelete;
    this.tvEditName = tvEditName;
    this.tvShare = tvShare;
  }

  @NonNull
  public static PopupOptionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fetch the default component first, so they behave like the
    // deprecated forms given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOptionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the library rather than handled by an explicit addView.
    return ViewDataBinding.<PopupOptionVideoBinding>inflateInternal(inflater, R.layout.popup_option_video, root, attachToRoot, component);
  }

  @NonNull
  public static PopupOptionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOptionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null root and false.
    return ViewDataBinding.<PopupOptionVideoBinding>inflateInternal(inflater, R.layout.popup_option_video, null, false, component);
  }

  public static PopupOptionVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOptionVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // This call resolves to the inherited static ViewDataBinding.bind taking component, view and
    // layout id; the cast narrows its result to this type.
    return (PopupOptionVideoBinding)bind(component, view, R.layout.popup_option_video);
  }
}
