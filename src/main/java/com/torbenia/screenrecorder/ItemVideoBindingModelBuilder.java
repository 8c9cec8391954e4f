/*
 * Declares the chained setters for a video row: its name, path, duration and size text, marquee,
 * selection-mode and selected flags, three view listeners, ids, layout, span size and lifecycle
 * callbacks. Each call returns the builder, so one expression sets up a whole row.
 */
package com.torbenia.screenrecorder;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder view of the video row model. Each call returns the builder so calls can be chained.
 */
@EpoxyBuildScope
public interface ItemVideoBindingModelBuilder {
  ItemVideoBindingModelBuilder name(String name);

  ItemVideoBindingModelBuilder path(String path);

  ItemVideoBindingModelBuilder isMarqueeEnabled(Boolean isMarqueeEnabled);

  ItemVideoBindingModelBuilder isOnModeSelect(Boolean isOnModeSelect);

  ItemVideoBindingModelBuilder isSelected(Boolean isSelected);

  /**
   * Duration and size are passed in as strings, so the builder does no numeric formatting.
   */
  ItemVideoBindingModelBuilder duration(String duration);

  ItemVideoBindingModelBuilder size(String size);

  /**
   * The option, click and long-click handlers take only plain View listeners. No overload here
   * receives the model and holder.
   */
  ItemVideoBindingModelBuilder onClickOption(View.OnClickListener onClickOption);

  ItemVideoBindingModelBuilder onClick(View.OnClickListener onClick);

  ItemVideoBindingModelBuilder onLongClick(View.OnLongClickListener onLongClick);

  /**
   * The id overloads all set the model's id. The multi-argument forms combine their parts into a
   * single id.
   */
  ItemVideoBindingModelBuilder id(long id);

  ItemVideoBindingModelBuilder id(long id1, long id2);

  ItemVideoBindingModelBuilder id(CharSequence key);

  ItemVideoBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  ItemVideoBindingModelBuilder id(CharSequence key, long id);

  ItemVideoBindingModelBuilder id(Number... ids);

  ItemVideoBindingModelBuilder layout(int layoutRes);

  ItemVideoBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Callbacks set here are compared only by presence when models are diffed.
   */
  ItemVideoBindingModelBuilder onBind(
      OnModelBoundListener<ItemVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemVideoBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemVideoBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

  ItemVideoBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);
}
