/*
 * Holds the seven TextViews of the layout_interaction_fab panel as public final fields and offers
 * static ways to get an instance. Each inflate overload without a component passes the default
 * data binding component to the overload that takes one, which inflates
 * R.layout.layout_interaction_fab. The bind overloads do the same for a view that is already
 * inflated. The subclass constructor assigns every field exactly once.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

/**
 * Base type for the layout_interaction_fab binding: the control panel of the floating bubble.
 */
public abstract class LayoutInteractionFabBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCapture;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnPause;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnResume;

  @NonNull
  public final TextView btnSettings;

  @NonNull
  public final TextView btnStop;

  /**
   * The order capture, close, pause, record, resume, settings, stop is the order the subclass
   * passes its slots in; since all share one type, a swap would compile and put views under the
   * wrong names.
   */
  protected LayoutInteractionFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCapture, TextView btnClose, TextView btnPause, TextView btnRecord,
      TextView btnResume, TextView btnSettings, TextView btnStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.btnPause = btnPause;
    this.btnRecord = btnRecord;
    this.btnResume = btnResume;
    this.btnSettings = btnSettings;
    this.btnStop = btnStop;
  }

  @NonNull
  public static LayoutInteractionFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInteractionFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to it.
    return ViewDataBinding.<LayoutInteractionFabBinding>inflateInternal(inflater, R.layout.layout_interaction_fab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInteractionFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInteractionFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the panel comes back detached.
    return ViewDataBinding.<LayoutInteractionFabBinding>inflateInternal(inflater, R.layout.layout_interaction_fab, null, false, component);
  }

  @NonNull
  public static LayoutInteractionFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInteractionFabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_interaction_fab, and the result is cast to
    // this type.
    return (LayoutInteractionFabBinding)bind(component, view, R.layout.layout_interaction_fab);
  }
}
