/*
 * Abstract binding for layout_fab whose only exposed member is the binding of an included layout,
 * a LayoutInteractionFabBinding reached as layoutInteraction. It has no variables of its own. The
 * subclass passes the included binding in at construction, and the static inflate and bind
 * factories resolve layout_fab through ViewDataBinding, using the default component unless one is
 * given.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

/**
 * Base type for the layout_fab binding: a full-window layer holding the included control panel.
 */
public abstract class LayoutFabBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so callers reach the panel's views through it.
   */
  @NonNull
  public final LayoutInteractionFabBinding layoutInteraction;

  protected LayoutFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInteractionFabBinding layoutInteraction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInteraction = layoutInteraction;
  }

  @NonNull
  public static LayoutFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFabBinding>inflateInternal(inflater, R.layout.layout_fab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root view.
   */
  @NonNull
  public static LayoutFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFabBinding>inflateInternal(inflater, R.layout.layout_fab, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_fab.
   */
  @NonNull
  public static LayoutFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFabBinding)bind(component, view, R.layout.layout_fab);
  }
}
