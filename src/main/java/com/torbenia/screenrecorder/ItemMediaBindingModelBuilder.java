/*
 * Declares the chained setters for a media grid item: its path, video flag, selection-mode and
 * selected flags, click and long-click handlers, ids, layout, span size and lifecycle callbacks.
 * Each call returns the builder, so one expression can configure the whole item.
 */
package com.torbenia.screenrecorder;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder view of the media item model. Each call returns the builder so calls can be chained.
 */
@EpoxyBuildScope
public interface ItemMediaBindingModelBuilder {
  ItemMediaBindingModelBuilder path(String path);

  ItemMediaBindingModelBuilder isVideo(Boolean isVideo);

  ItemMediaBindingModelBuilder isOnModeSelect(Boolean isOnModeSelect);

  ItemMediaBindingModelBuilder isSelected(Boolean isSelected);

  /**
   * Each handler has two overloads. One takes a listener typed to the media model and its
   * data-binding holder; the other takes a plain View listener.
   */
  ItemMediaBindingModelBuilder onLongClick(
      OnModelLongClickListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a plain View.OnLongClickListener, with no model or holder in its signature.
   */
  ItemMediaBindingModelBuilder onLongClick(View.OnLongClickListener onLongClick);

  ItemMediaBindingModelBuilder onClick(
      OnModelClickListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a plain View.OnClickListener, the counterpart of the typed onClick overload above.
   */
  ItemMediaBindingModelBuilder onClick(View.OnClickListener onClick);

  /**
   * The id overloads all set the model's id. The multi-argument forms combine their parts into a
   * single id.
   */
  ItemMediaBindingModelBuilder id(long id);

  ItemMediaBindingModelBuilder id(long id1, long id2);

  ItemMediaBindingModelBuilder id(CharSequence key);

  ItemMediaBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  ItemMediaBindingModelBuilder id(CharSequence key, long id);

  ItemMediaBindingModelBuilder id(Number... ids);

  ItemMediaBindingModelBuilder layout(int layoutRes);

  ItemMediaBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Callbacks set here are compared only by presence when models are diffed.
   */
  ItemMediaBindingModelBuilder onBind(
      OnModelBoundListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  /**
   * The unbind and visibility callbacks are typed to the media model and the data-binding holder,
   * like onBind above.
   */
  ItemMediaBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemMediaBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

  ItemMediaBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);
}
