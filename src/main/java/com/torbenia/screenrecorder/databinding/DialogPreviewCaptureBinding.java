/*
 * Exposes the six id'd views of dialog_preview_capture: close and full-screen icons, the preview
 * and play images, and delete and share labels. Instances come from the static factories, which
 * either inflate the layout or wrap an already inflated root. Every path ends in the
 * ViewDataBinding base, which builds the concrete subclass and passes the found views back through
 * the protected constructor.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

/**
 * Base type for the dialog_preview_capture binding: the preview of a capture with its actions.
 */
public abstract class DialogPreviewCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView btnFullScreen;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPreview;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout. A
   * subclass must pass the views in that order, because swapping two ImageView arguments still
   * compiles but wires the wrong view.
   */
  protected DialogPreviewCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnDelete, ImageView btnFullScreen, TextView btnShare,
      ImageView imgPlay, ImageView imgPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnFullScreen = btnFullScreen;
    this.btnShare = btnShare;
    this.imgPlay = imgPlay;
    this.imgPreview = imgPreview;
  }

  @NonNull
  public static DialogPreviewCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreviewCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload lets a caller supply its own binding component; the other inflate
    // forms pass DataBindingUtil's default.
    return ViewDataBinding.<DialogPreviewCaptureBinding>inflateInternal(inflater, R.layout.dialog_preview_capture, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreviewCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogPreviewCaptureBinding>inflateInternal(inflater, R.layout.dialog_preview_capture, null, false, component);
  }

  @NonNull
  public static DialogPreviewCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreviewCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for dialog_preview_capture.
    return (DialogPreviewCaptureBinding)bind(component, view, R.layout.dialog_preview_capture);
  }
}
