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
 * Builder view of the language row model. Each call returns the builder so calls can be chained.
 */
@EpoxyBuildScope
public interface ItemLanguageBindingModelBuilder {
  ItemLanguageBindingModelBuilder flagRes(Integer flagRes);

  ItemLanguageBindingModelBuilder lang(String lang);

  ItemLanguageBindingModelBuilder isChecked(Boolean isChecked);

  ItemLanguageBindingModelBuilder isDefault(Boolean isDefault);

  ItemLanguageBindingModelBuilder onCheckPress(View.OnClickListener onCheckPress);

  /**
   * The id overloads all set the model's id. The multi-argument forms combine their parts into a
   * single id.
   */
  ItemLanguageBindingModelBuilder id(long id);

  ItemLanguageBindingModelBuilder id(long id1, long id2);

  ItemLanguageBindingModelBuilder id(CharSequence key);

  ItemLanguageBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  ItemLanguageBindingModelBuilder id(CharSequence key, long id);

  ItemLanguageBindingModelBuilder id(Number... ids);

  ItemLanguageBindingModelBuilder layout(int layoutRes);

  ItemLanguageBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Callbacks set here are compared only by presence when models are diffed.
   */
  ItemLanguageBindingModelBuilder onBind(
      OnModelBoundListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemLanguageBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemLanguageBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

  ItemLanguageBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);
}
