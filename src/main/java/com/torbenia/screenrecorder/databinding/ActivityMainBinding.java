/*
 * Exposes the two id-carrying views of the main activity layout, the fragment container and the
 * viewShowOpenApp FrameLayout, as final typed fields. inflate and bind each pass
 * R.layout.activity_main to the data-binding library, which creates a concrete subclass and fills
 * both fields through the protected constructor. Nothing in this class changes either view.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torbenia.screenrecorder.R;

/**
 * Base type for the activity_main binding: the navigation host and the cover shown over it while an
 * app-open ad is up.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Holds the view with id fcv_main; the field name drops the underscore and capitalises the
   * letter after it.
   */
  @NonNull
  public final FragmentContainerView fcvMain;

  @NonNull
  public final FrameLayout viewShowOpenApp;

  /**
   * FragmentContainerView is itself a FrameLayout, so swapping the two arguments would still
   * compile. The order must stay fcvMain, then viewShowOpenApp.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvMain, FrameLayout viewShowOpenApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvMain = fcvMain;
    this.viewShowOpenApp = viewShowOpenApp;
  }

  /**
   * Uses the default component. attachToRoot has its LayoutInflater meaning.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. A non-null component replaces the default for this inflation only.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the form used before setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a tree already inflated from activity_main; the view must be that layout's root.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding type comes back.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
