/*
 * Typed references to the views of fragment_permission: next and not-now labels, four switches and
 * a row named viewNotification. Instances are made by inflate, which builds the view tree from the
 * layout, or by bind, which wraps a root inflated elsewhere. Both route through the
 * ViewDataBinding base, which constructs the concrete subclass and hands the views to the
 * protected constructor.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

/**
 * Views of fragment_permission: one switch per permission the app asks for, and the
 * next and not-now buttons.
 */
public abstract class FragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnNotNow;

  /**
   * Each Switch's checked state reflects only what code sets on it; nothing in this binding ties
   * it to a permission.
   */
  @NonNull
  public final Switch swAudio;

  @NonNull
  public final Switch swFab;

  @NonNull
  public final Switch swNotification;

  @NonNull
  public final Switch swStorage;

  /**
   * Row of the notification switch, hidden below Android 13.
   */
  @NonNull
  public final LinearLayout viewNotification;

  /**
   * Seven views in field-name order: the two labels, then the switches sorted Audio, Fab,
   * Notification, Storage, then the row.
   */
  protected FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView btnNotNow, Switch swAudio, Switch swFab, Switch swNotification,
      Switch swStorage, LinearLayout viewNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnNotNow = btnNotNow;
    this.swAudio = swAudio;
    this.swFab = swFab;
    this.swNotification = swNotification;
    this.swStorage = swStorage;
    this.viewNotification = viewNotification;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters. Pass attachToRoot false when the container will add the view
    // later, as a fragment's container does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout attributes on the root are not resolved until the view
    // is added somewhere.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, null, false, component);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_permission; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_permission.
    return (FragmentPermissionBinding)bind(component, view, R.layout.fragment_permission);
  }
}
