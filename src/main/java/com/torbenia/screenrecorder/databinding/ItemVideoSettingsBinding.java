/*
 * Abstract binding for the item_video_settings layout: holds the three bindable values (label
 * text, selected state, click listener) and leaves their setters to the generated subclass, which
 * also pushes them into the views. The static inflate and bind factories resolve the layout
 * through ViewDataBinding, falling back to the default binding component when none is given.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

/**
 * Base for the item_video_settings choice: one label that is highlighted while selected. No view
 * has an id, so no view is exposed.
 */
public abstract class ItemVideoSettingsBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @Bindable
  protected Boolean mIsSelected;

  /**
   * Attached to the root view, so the whole choice takes the click.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observed fields; the generated subclass passes 0.
   */
  protected ItemVideoSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoSettingsBinding>inflateInternal(inflater, R.layout.item_video_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemVideoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoSettingsBinding>inflateInternal(inflater, R.layout.item_video_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_video_settings, using the default component.
   */
  public static ItemVideoSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_video_settings for the cast to hold.
    return (ItemVideoSettingsBinding)bind(component, view, R.layout.item_video_settings);
  }
}
