/*
 * Describes one media entry in an Epoxy list and writes its values into a data-binding layout, by
 * default R.layout.item_media. It holds a path, three nullable Boolean flags, click and long-click
 * handlers, and four optional lifecycle listeners. Every setter calls onMutation before storing
 * and returns this so calls can be chained. After addTo, the pre-bind and post-bind hooks check
 * that the state has not changed since the model was added. equals and hashCode compare the data
 * fields by value but compare listeners only by whether they are set, and the diffing overload of
 * setDataBindingVariables uses the same rules to push only what changed.
 */
package com.torbenia.screenrecorder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ItemMediaBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemMediaBindingModelBuilder {
  /**
   * Optional lifecycle listeners, called from handlePostBind, unbind and the visibility callbacks.
   * Only their presence counts in equals and hashCode, so swapping one non-null listener for
   * another does not change equality.
   */
  private OnModelBoundListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Values written to the layout's variables in setDataBindingVariables. All may be null, and
   * reset sets them back to null.
   */
  private String path;

  private Boolean isVideo;

  private Boolean isOnModeSelect;

  private Boolean isSelected;

  /**
   * Either a plain View listener or a WrappedEpoxyModelClickListener around a model-aware
   * listener, so the layout always receives a View.OnLongClickListener.
   */
  private View.OnLongClickListener onLongClick;

  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first, and the validation step then records
    // the model's state so later mutation can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before the layout variables are set and throws with this message if any field changed
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The bound listener runs before the check on the next line. A listener that changes this
    // model therefore makes the bind fail with "changed during the bind call".
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemMediaBindingModel_ onBind(
      OnModelBoundListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    // onMutation comes before the assignment, so a change to a model that is already added is
    // rejected before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The superclass unbind runs first, and the unbound listener is notified afterwards.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ItemMediaBindingModel_ onUnbind(
      OnModelUnboundListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The listener is notified before the superclass handles the same visibility event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public ItemMediaBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // All four visibility measures pass to the listener in the same order the superclass receives
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public ItemMediaBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ItemMediaBindingModel_ path(String path) {
    // Each data setter follows one pattern: onMutation, then store, then return this. The stored
    // value reaches the view only at the next bind.
    onMutation();
    this.path = path;
    return this;
  }

  public String path() {
    return path;
  }

  @Override
  public ItemMediaBindingModel_ isVideo(Boolean isVideo) {
    onMutation();
    this.isVideo = isVideo;
    return this;
  }

  public Boolean isVideo() {
    return isVideo;
  }

  @Override
  public ItemMediaBindingModel_ isOnModeSelect(Boolean isOnModeSelect) {
    onMutation();
    this.isOnModeSelect = isOnModeSelect;
    return this;
  }

  public Boolean isOnModeSelect() {
    return isOnModeSelect;
  }

  @Override
  public ItemMediaBindingModel_ isSelected(Boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public Boolean isSelected() {
    return isSelected;
  }

  @Override
  public ItemMediaBindingModel_ onLongClick(
      OnModelLongClickListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Passing null clears the handler. Otherwise the model-aware listener is wrapped so the click
    // can report this model and its holder.
    if (listener == null) {
      this.onLongClick = null;
    } else {
      this.onLongClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ItemMediaBindingModel_ onLongClick(View.OnLongClickListener onLongClick) {
    onMutation();
    this.onLongClick = onLongClick;
    return this;
  }

  public View.OnLongClickListener onLongClick() {
    return onLongClick;
  }

  @Override
  public ItemMediaBindingModel_ onClick(
      OnModelClickListener<ItemMediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Same null and wrap handling as onLongClick, storing into onClick.
    if (listener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ItemMediaBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public ItemMediaBindingModel_ id(long id) {
    // Each id, layout, span and visibility override only calls the superclass and returns this
    // typed as ItemMediaBindingModel_, so chained calls keep access to the item setters.
    super.id(id);
    return this;
  }

  @Override
  public ItemMediaBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemMediaBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemMediaBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemMediaBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ItemMediaBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemMediaBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemMediaBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemMediaBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemMediaBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemMediaBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind. setVariable returns false when the layout has no variable for that id, and the
    // method then throws. A failure stops the remaining variables from being set, so path is
    // checked first and onClick last.
    if (!binding.setVariable(15, path)) {
      throw new IllegalStateException("The attribute path was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8, isVideo)) {
      throw new IllegalStateException("The attribute isVideo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(6, isOnModeSelect)) {
      throw new IllegalStateException("The attribute isOnModeSelect was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(7, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(14, onLongClick)) {
      throw new IllegalStateException("The attribute onLongClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(12, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so every variable
    // is set through the full bind.
    if (!(previousModel instanceof ItemMediaBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemMediaBindingModel_ that = (ItemMediaBindingModel_) previousModel;
    // Null-safe comparison. For example, a previous path "a" and a new path "a" skip the write,
    // null and null skip it, and "a" to null writes null. Unlike the full bind, the return value
    // of setVariable is ignored here.
    if (path != null ? !path.equals(that.path) : that.path != null) {
      binding.setVariable(15, this.path);
    }
    if (isVideo != null ? !isVideo.equals(that.isVideo) : that.isVideo != null) {
      binding.setVariable(8, this.isVideo);
    }
    if (isOnModeSelect != null ? !isOnModeSelect.equals(that.isOnModeSelect) : that.isOnModeSelect != null) {
      binding.setVariable(6, this.isOnModeSelect);
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      binding.setVariable(7, this.isSelected);
    }
    // A listener is rewritten only when it goes from set to unset or back, which matches how
    // equals treats it.
    if ((onLongClick == null) != (that.onLongClick == null)) {
      binding.setVariable(14, this.onLongClick);
    }
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(12, this.onClick);
    }
  }

  @Override
  public ItemMediaBindingModel_ reset() {
    // Every field of this class is cleared before the superclass reset, leaving the model as if
    // newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    path = null;
    isVideo = null;
    isOnModeSelect = null;
    isSelected = null;
    onLongClick = null;
    onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemMediaBindingModel_)) return false;
    // The superclass state, such as the id and layout, must match before any field here is
    // compared.
    if (!super.equals(o)) return false;
    ItemMediaBindingModel_ that = (ItemMediaBindingModel_) o;
    // Lifecycle listeners are compared by presence only. A model with a bound listener never
    // equals one without.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Data fields use value equality with null handling, so two null paths are equal.
    if (path != null ? !path.equals(that.path) : that.path != null) {
      return false;
    }
    if (isVideo != null ? !isVideo.equals(that.isVideo) : that.isVideo != null) {
      return false;
    }
    if (isOnModeSelect != null ? !isOnModeSelect.equals(that.isOnModeSelect) : that.isOnModeSelect != null) {
      return false;
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    // Click handlers, like the lifecycle listeners, count only as set or unset.
    if ((onLongClick == null) != (that.onLongClick == null)) {
      return false;
    }
    return (onClick == null) == (that.onClick == null);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds a part. Listeners add 1 when set and 0 when not, and
    // data fields add their own hash or 0 for null. For example, two models that differ only in
    // whether onClick is set differ by exactly 1 in the result, which keeps hashCode consistent
    // with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (path != null ? path.hashCode() : 0);
    result = 31 * result + (isVideo != null ? isVideo.hashCode() : 0);
    result = 31 * result + (isOnModeSelect != null ? isOnModeSelect.hashCode() : 0);
    result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
    result = 31 * result + (onLongClick != null ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and handlers, then appends the superclass's text.
    return "ItemMediaBindingModel_{"
        + "path=" + path
        + ", isVideo=" + isVideo
        + ", isOnModeSelect=" + isOnModeSelect
        + ", isSelected=" + isSelected
        + ", onLongClick=" + onLongClick
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.item_media;
  }
}
