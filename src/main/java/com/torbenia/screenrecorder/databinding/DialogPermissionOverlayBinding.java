/*
 * Holds typed references to the close icon and the OK label of dialog_permission_overlay, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in the ViewDataBinding base, which builds the concrete subclass. The short
 * forms fill in DataBindingUtil's default component and delegate to the deprecated overloads that
 * take one.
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
 * Base type for the dialog_permission_overlay binding.
 */
public abstract class DialogPermissionOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvOk;

  /**
   * Called by the subclass once it has located both views; the fields are final, so they never
   * change after construction.
   */
  protected DialogPermissionOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogPermissionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflated view take that parent's layout parameters; the view is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionOverlayBinding>inflateInternal(inflater, R.layout.dialog_permission_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionOverlayBinding>inflateInternal(inflater, R.layout.dialog_permission_overlay, null, false, component);
  }

  @NonNull
  public static DialogPermissionOverlayBinding bind(@NonNull View view) {
    // The view must already be inflated from dialog_permission_overlay; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionOverlayBinding)bind(component, view, R.layout.dialog_permission_overlay);
  }
}
