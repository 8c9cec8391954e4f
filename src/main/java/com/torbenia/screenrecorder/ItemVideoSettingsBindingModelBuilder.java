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
 * Builder view of the video settings choice model. Each call returns the builder so calls can be
 * chained.
 */
@EpoxyBuildScope
public interface ItemVideoSettingsBindingModelBuilder {
  ItemVideoSettingsBindingModelBuilder text(String text);

  ItemVideoSettingsBindingModelBuilder isSelected(Boolean isSelected);

  ItemVideoSettingsBindingModelBuilder onClick(View.OnClickListener onClick);

  /**
   * The id overloads all set the model's id. The multi-argument forms combine their parts into a
   * single id.
   */
  ItemVideoSettingsBindingModelBuilder id(long id);

  ItemVideoSettingsBindingModelBuilder id(long id1, long id2);

  ItemVideoSettingsBindingModelBuilder id(CharSequence key);

  ItemVideoSettingsBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  ItemVideoSettingsBindingModelBuilder id(CharSequence key, long id);

  ItemVideoSettingsBindingModelBuilder id(Number... ids);

  ItemVideoSettingsBindingModelBuilder layout(int layoutRes);

  ItemVideoSettingsBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Callbacks set here are compared only by presence when models are diffed.
   */
  ItemVideoSettingsBindingModelBuilder onBind(
      OnModelBoundListener<ItemVideoSettingsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemVideoSettingsBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemVideoSettingsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemVideoSettingsBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemVideoSettingsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

  ItemVideoSettingsBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemVideoSettingsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);
}
