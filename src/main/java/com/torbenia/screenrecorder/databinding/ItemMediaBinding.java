/*
 * Declares the typed binding for the media item layout. It holds six bindable values: a path, a
 * video flag, a selection-mode flag, a selected flag, a long-click listener and a click listener.
 * Their setters are abstract and must be supplied by a subclass. No view fields are exposed, so
 * the item is driven only through these values and the root view. The static inflate and bind
 * overloads resolve to R.layout.item_media, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

public abstract class ItemMediaBinding extends ViewDataBinding {
  @Bindable
  protected String mPath;

  @Bindable
  protected Boolean mIsVideo;

  @Bindable
  protected Boolean mIsOnModeSelect;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected View.OnLongClickListener mOnLongClick;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * No views are passed to the superclass; the only argument besides the component and root is the
   * observable field count.
   */
  protected ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    // Returns the last value given to setPath, or null before any call. The other getters behave
    // the same way for their fields.
    return mPath;
  }

  public abstract void setIsVideo(@Nullable Boolean isVideo);

  @Nullable
  public Boolean getIsVideo() {
    return mIsVideo;
  }

  public abstract void setIsOnModeSelect(@Nullable Boolean isOnModeSelect);

  @Nullable
  public Boolean getIsOnModeSelect() {
    return mIsOnModeSelect;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setOnLongClick(@Nullable View.OnLongClickListener onLongClick);

  @Nullable
  public View.OnLongClickListener getOnLongClick() {
    return mOnLongClick;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_media; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from one, and the view is left
    // detached.
    return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, null, false, component);
  }

  public static ItemMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an item_media layout.
    return (ItemMediaBinding)bind(component, view, R.layout.item_media);
  }
}
