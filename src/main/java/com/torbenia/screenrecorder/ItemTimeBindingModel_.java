/*
 * Describes one date header holding a single time string, and binds that string into the item_time
 * data-binding layout. The time setter and the listener setters fill the model before a controller
 * adds it, and addTo records its state. handlePreBind and handlePostBind check that state around
 * each bind, and the bound, unbound and visibility listeners are called at their hooks.
 * setDataBindingVariables writes the time either unconditionally or only when it differs from the
 * previous model. equals and hashCode use the time by value and the listeners only by presence.
 */
package com.torbenia.screenrecorder;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model for a date header of the photo grid. Every setter calls onMutation() first, so the base
 * class can reject changes made after the model was added to a controller.
 */
public class ItemTimeBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemTimeBindingModelBuilder {
  /**
   * These four optional callbacks count in equals and hashCode only by being null or not. A
   * replacement listener of the same kind does not change either result.
   */
  private OnModelBoundListener<ItemTimeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemTimeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemTimeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemTimeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The only value field. It may be null, and it is compared with equals() everywhere it is used.
   */
  private String time;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added. handlePreBind and handlePostBind compare against
    // this record to detect later changes.
    addWithDebugValidation(controller);
  }

  /**
   * Ignores both holder arguments, and forwards only the position with the message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before any value reaches the view, so a change made between addTo and bind fails here
    // rather than binding stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * With no bound listener, only the second state check runs.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that mutates the model is also
      // caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting or clearing this changes hashCode, which is part of the state the checks compare.
   * Swapping one listener for another does not change it.
   */
  @Override
  public ItemTimeBindingModel_ onBind(
      OnModelBoundListener<ItemTimeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The base unbind runs first, so the listener sees a holder that has already been unbound.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ItemTimeBindingModel_ onUnbind(
      OnModelUnboundListener<ItemTimeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public ItemTimeBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemTimeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * The listener hears first, with the holder moved ahead of the percentages and pixel sizes. The
   * base class handles the change afterwards.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public ItemTimeBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemTimeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Stores the string as given. An empty or null value is not rejected here and goes to the layout
   * at bind time.
   */
  @Override
  public ItemTimeBindingModel_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  /**
   * Read-only access that skips onMutation, so it works after the model has been added.
   */
  public String time() {
    return time;
  }

  /**
   * Every id overload delegates to the base class and returns this typed as this model, so time()
   * can still follow in a chain.
   */
  @Override
  public ItemTimeBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemTimeBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemTimeBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemTimeBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemTimeBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ItemTimeBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces item_time for this model. The new layout must still declare the time variable, or the
   * full bind throws.
   */
  @Override
  public ItemTimeBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemTimeBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The show and hide variants only delegate and return this for chaining.
   */
  @Override
  public ItemTimeBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemTimeBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemTimeBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * This is the only place that checks setVariable's result. A layout without the time variable
   * fails here on the first full bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no matching variable, which fails here
    // instead of leaving a blank view. The ids must match the ones in the overload below.
    if (!binding.setVariable(18, time)) {
      throw new IllegalStateException("The attribute time was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Writes nothing when the previous header shows the same text. If the previous text was "x" and
   * the current one is "y", or one of them is null and the other is not, only variable 18 is
   * rewritten.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null or differently typed previous model fails instanceof, so the full write, with its
    // missing-variable check, runs instead.
    if (!(previousModel instanceof ItemTimeBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemTimeBindingModel_ that = (ItemTimeBindingModel_) previousModel;
    if (time != null ? !time.equals(that.time) : that.time != null) {
      binding.setVariable(18, this.time);
    }
  }

  /**
   * Nulls all five fields, the four callbacks and the time, and then runs the base reset. It does
   * not call onMutation itself.
   */
  @Override
  public ItemTimeBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    time = null;
    super.reset();
    return this;
  }

  /**
   * After identity, class and the base equals, it requires matching listener presence and finally
   * a null-safe time comparison. Two headers with the same time text and different non-null bound
   * listeners are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemTimeBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ItemTimeBindingModel_ that = (ItemTimeBindingModel_) o;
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
    return time != null ? time.equals(that.time) : that.time == null;
  }

  /**
   * Multiplies by 31 before adding each field. With no listeners and a null time, every addend is
   * 0, so the result is 31 to the fifth power times the base hash, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    return result;
  }

  /**
   * Shows the time but none of the callbacks, followed by the base class's text.
   */
  @Override
  public String toString() {
    return "ItemTimeBindingModel_{"
        + "time=" + time
        + "}"
        + super.toString();
  }

  /**
   * item_time is returned unless layout(int) has set another resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_time;
  }
}
