/*
 * Base binding for the item_video row, holding the values that row expressions read: name, path,
 * duration, size, three Boolean states and three listeners. Each value sits in a protected
 * @Bindable field with a getter here, while the setters are abstract, so the implementation
 * decides how setting a value marks the row for rebinding. The inflate and bind overloads without
 * a component use DataBindingUtil's default one and forward to overloads that take the layout id.
 * No view has an id, so callers change the row only through these setters.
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
 * Base for the item_video row: thumbnail, name, duration, size, selection mark and option button.
 * No view has an id, so no view is exposed.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  /**
   * The fields are protected so the implementation can write them; callers read them through the
   * getters.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mPath;

  /**
   * Boxed Booleans, so each of these three may be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsMarqueeEnabled;

  @Bindable
  protected Boolean mIsOnModeSelect;

  @Bindable
  protected Boolean mIsSelected;

  /**
   * Duration and size are taken as ready-made strings; this class does no formatting.
   */
  @Bindable
  protected String mDuration;

  @Bindable
  protected String mSize;

  /**
   * Attached to the option button; the click and long-click listeners go on the root view.
   */
  @Bindable
  protected View.OnClickListener mOnClickOption;

  /**
   * Click listener for the row; mOnLongClick is the long-press listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected View.OnLongClickListener mOnLongClick;

  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the implementation stores the value and marks it dirty so the row is rebound.
   */
  public abstract void setName(@Nullable String name);

  /**
   * Returns the last value set, or null before any set.
   */
  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return mPath;
  }

  /**
   * Each Boolean setter accepts null.
   */
  public abstract void setIsMarqueeEnabled(@Nullable Boolean isMarqueeEnabled);

  @Nullable
  public Boolean getIsMarqueeEnabled() {
    return mIsMarqueeEnabled;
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

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  /**
   * The three listener setters accept null.
   */
  public abstract void setOnClickOption(@Nullable View.OnClickListener onClickOption);

  @Nullable
  public View.OnClickListener getOnClickOption() {
    return mOnClickOption;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnLongClick(@Nullable View.OnLongClickListener onLongClick);

  @Nullable
  public View.OnLongClickListener getOnLongClick() {
    return mOnLongClick;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root, as a list adapter usually
    // does.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_video for the cast to hold.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
