/*
 * Wraps the countdown overlay layout, whose only id-carrying view is tvCountdown. The static
 * inflate and bind methods pass R.layout.countdown_textview to the data-binding library. The
 * library creates a concrete subclass and stores the text view through the protected constructor.
 * This class writes no text itself, so whatever the view shows comes from the layout or from the
 * code holding the binding.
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
 * Base type for the countdown_textview binding: the overlay that shows the seconds left before a
 * recording starts.
 */
public abstract class CountdownTextviewBinding extends ViewDataBinding {
  /**
   * Not bound to any variable; the text changes only when a caller sets it directly.
   */
  @NonNull
  public final TextView tvCountdown;

  /**
   * _localFieldCount is passed up unchanged; the concrete subclass supplies 0.
   */
  protected CountdownTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountdown = tvCountdown;
  }

  /**
   * Uses the default component. attachToRoot has its LayoutInflater meaning: true adds the
   * inflated view to root at once.
   */
  @NonNull
  public static CountdownTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. A non-null component is used for this inflation instead of the default.
   */
  @Deprecated
  @NonNull
  public static CountdownTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountdownTextviewBinding>inflateInternal(inflater, R.layout.countdown_textview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes apply only after the caller attaches
   * the view somewhere.
   */
  @NonNull
  public static CountdownTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountdownTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountdownTextviewBinding>inflateInternal(inflater, R.layout.countdown_textview, null, false, component);
  }

  /**
   * The view must be the root of a countdown_textview layout.
   */
  @NonNull
  public static CountdownTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountdownTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes the binding type.
    return (CountdownTextviewBinding)bind(component, view, R.layout.countdown_textview);
  }
}
