/*
 * Holds one selectable text entry whose text, selection flag and click listener are pushed into
 * the item_video_settings layout through Epoxy data binding. Chained setters fill the three fields
 * and four optional lifecycle callbacks, and addTo records the state. A full bind writes all three
 * variables and fails on any the layout lacks, while a bind against a previous model of this class
 * writes only what differs. Bind, unbind and visibility events reach the base class and, when set,
 * the matching callback. equals and hashCode decide whether Epoxy sees a change, and they treat
 * the listener and callbacks as present or absent only.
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model for one choice of the video settings lists. Every setter calls onMutation() first, so the
 * base class can reject changes made after the model was added to a controller.
 */
public class ItemVideoSettingsBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemVideoSettingsBindingModelBuilder {
  /**
   * Optional, null when unset. Like the other three callback fields, it counts in equals and
   * hashCode only by being null or not, and reset clears it.
   */
  private OnModelBoundListener<ItemVideoSettingsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemVideoSettingsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemVideoSettingsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemVideoSettingsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * May be null. equals, hashCode and the partial rebind compare it with a null-safe equals.
   */
  private String text;

  /**
   * Boxed, so an unset flag stays null and reaches the binding as null instead of false.
   */
  private Boolean isSelected;

  /**
   * Any two non-null listeners count as equal, so swapping one for another leaves equals and
   * hashCode unchanged.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added. handlePreBind and handlePostBind compare against
    // this record to detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before any value reaches the view, so a change made between addTo and bind fails here
    // rather than binding stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that mutates the model is also
      // caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemVideoSettingsBindingModel_ onBind(
      OnModelBoundListener<ItemVideoSettingsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    // onMutation comes before the assignment in every setter here, so a change rejected by a throw
    // leaves the old value in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The base unbind runs first, so the listener sees a holder that has already been unbound.
    super.unbind(dataBindingHolder);
    // The base unbind runs on every call; only the callback is optional.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ItemVideoSettingsBindingModel_ onUnbind(
      OnModelUnboundListener<ItemVideoSettingsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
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
  public ItemVideoSettingsBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemVideoSettingsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Hands both the percentages and the visible pixel sizes to the callback before the base class
    // sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public ItemVideoSettingsBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemVideoSettingsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Stores the argument as given, with no copy or check, so null is kept and later bound as null.
   */
  @Override
  public ItemVideoSettingsBindingModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public ItemVideoSettingsBindingModel_ isSelected(Boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  /**
   * Getters skip onMutation and can be read even after the model was added.
   */
  public Boolean isSelected() {
    return isSelected;
  }

  @Override
  public ItemVideoSettingsBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  /**
   * The id overloads delegate to the base class and return this class, so a chain can continue
   * with text, isSelected or onClick.
   */
  @Override
  public ItemVideoSettingsBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemVideoSettingsBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemVideoSettingsBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemVideoSettingsBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemVideoSettingsBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ItemVideoSettingsBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A resource set here still has to declare all three data variables, or the full bind throws.
   */
  @Override
  public ItemVideoSettingsBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemVideoSettingsBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide only forward the visibility choice to the base class and return
   * this.
   */
  @Override
  public ItemVideoSettingsBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemVideoSettingsBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemVideoSettingsBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no matching variable, which fails here
    // instead of leaving a blank view. The ids must match the ones in the overload below.
    if (!binding.setVariable(17, text)) {
      // The checks go in field order, so a layout missing the first variable fails before the
      // other two are written.
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(7, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(12, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another class falls back to the full bind with its checks. Otherwise each
   * field is written only when it differs from previousModel, and the result of setVariable is not
   * checked.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof ItemVideoSettingsBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemVideoSettingsBindingModel_ that = (ItemVideoSettingsBindingModel_) previousModel;
    // Example: previous text "720p" with isSelected false, new text "720p" with isSelected true.
    // The text test finds them equal and skips, so only the selection variable is written. Null
    // against null is also skipped.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(17, this.text);
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      binding.setVariable(7, this.isSelected);
    }
    // Listeners are compared only by presence, as in equals.
    if ((onClick == null) != (that.onClick == null)) {
      // A write happens only when one side has a listener and the other has none.
      binding.setVariable(12, this.onClick);
    }
  }

  /**
   * Nulls all seven fields of this class before the base reset, then returns this so the model can
   * be refilled in a chain.
   */
  @Override
  public ItemVideoSettingsBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    text = null;
    isSelected = null;
    onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Tests go in order: identity, type, the base fields through super.equals, then each field,
    // returning false at the first mismatch.
    if (o == this) return true;
    if (!(o instanceof ItemVideoSettingsBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ItemVideoSettingsBindingModel_ that = (ItemVideoSettingsBindingModel_) o;
    // The callbacks and the click listener are compared as present or absent, matching the 1-or-0
    // terms in hashCode.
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
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    return (onClick == null) == (that.onClick == null);
  }

  @Override
  public int hashCode() {
    // Folds the seven fields in the order equals uses, multiplying by 31 at each step. Example:
    // with every field null, each step adds 0, so the result is super.hashCode() times 31 to the
    // seventh power, wrapped to int. Setting only text adds its hash at the fifth step, and
    // setting onClick adds 1 at the last.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the three bound fields, with the listener through its own toString, then the base
    // class's text. The lifecycle callbacks are not printed.
    return "ItemVideoSettingsBindingModel_{"
        + "text=" + text
        + ", isSelected=" + isSelected
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  /**
   * Used unless layout(int) picked another resource. It must declare the three variables that
   * setDataBindingVariables writes.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_video_settings;
  }
}
