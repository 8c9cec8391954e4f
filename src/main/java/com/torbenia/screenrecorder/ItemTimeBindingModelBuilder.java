/*
 * Declares the chained setter contract for a time-label list item: a time string, the usual Epoxy
 * id overloads, layout, span size and four lifecycle listeners. Each method returns the builder so
 * calls can be strung together. The listener type arguments tie every callback to
 * ItemTimeBindingModel_ with a DataBindingHolder.
 */
package com.torbenia.screenrecorder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ItemTimeBindingModelBuilder {
  /**
   * Sets the text shown for this item.
   */
  ItemTimeBindingModelBuilder time(String time);

  /**
   * The id overloads accept longs, strings or mixed keys. One of them must give each item a stable
   * identity within the list.
   */
  ItemTimeBindingModelBuilder id(long id);

  ItemTimeBindingModelBuilder id(long id1, long id2);

  ItemTimeBindingModelBuilder id(CharSequence key);

  ItemTimeBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  ItemTimeBindingModelBuilder id(CharSequence key, long id);

  ItemTimeBindingModelBuilder id(Number... ids);

  ItemTimeBindingModelBuilder layout(int layoutRes);

  ItemTimeBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Bound and unbound listeners receive the model and its holder whenever the item's view is bound
   * or released.
   */
  ItemTimeBindingModelBuilder onBind(
      OnModelBoundListener<ItemTimeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemTimeBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemTimeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemTimeBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemTimeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

  ItemTimeBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemTimeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);
}
