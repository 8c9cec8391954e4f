/*
 * Exposes the close icon and the confirm text of the notification-permission dialog as final typed
 * fields. inflate and bind pass R.layout.dialog_permission_notifcation to the data-binding
 * library, which creates a concrete subclass and fills both fields through the protected
 * constructor. Nothing here attaches listeners, so both controls do nothing until the holder of
 * the binding wires them.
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
 * Base type for the dialog_permission_notifcation binding. The misspelled name matches R.layout.
 */
public abstract class DialogPermissionNotifcationBinding extends ViewDataBinding {
  /**
   * An ImageView, not a button; it reacts to taps only after a click listener is set on it.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * A TextView acting as the confirm action; it also needs an explicit listener.
   */
  @NonNull
  public final TextView tvOk;

  /**
   * The two arguments have different types, ImageView and TextView, so passing them in the wrong
   * order fails to compile.
   */
  protected DialogPermissionNotifcationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvOk = tvOk;
  }

  /**
   * Uses the default component. attachToRoot has its LayoutInflater meaning.
   */
  @NonNull
  public static DialogPermissionNotifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. A non-null component is used for this inflation only.
   */
  @Deprecated
  @NonNull
  public static DialogPermissionNotifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionNotifcationBinding>inflateInternal(inflater, R.layout.dialog_permission_notifcation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes apply once it is attached.
   */
  @NonNull
  public static DialogPermissionNotifcationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionNotifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionNotifcationBinding>inflateInternal(inflater, R.layout.dialog_permission_notifcation, null, false, component);
  }

  /**
   * The view must be the root of a dialog_permission_notifcation layout.
   */
  @NonNull
  public static DialogPermissionNotifcationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionNotifcationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding type comes back.
    return (DialogPermissionNotifcationBinding)bind(component, view, R.layout.dialog_permission_notifcation);
  }
}
