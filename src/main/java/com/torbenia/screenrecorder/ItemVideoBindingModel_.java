/*
 * Holds one list item's values (name, path, three Boolean flags, duration, size) and three view
 * listeners, and pushes them into the item_video layout through Epoxy data binding. Chained
 * setters fill the fields along with four optional lifecycle callbacks. addTo then records the
 * state. A full bind writes all ten data variables and fails on any the layout lacks, while a bind
 * against a previous model of this class writes only what differs. Bind, unbind and visibility
 * events go to the base class and to the matching callback when one is set. equals and hashCode
 * decide whether Epoxy sees a change, and they count listeners and callbacks only as present or
 * absent.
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
 * Model for one video row bound through data binding. Every setter calls onMutation() first, so
 * the base class can reject changes made after the model was added to a controller.
 */
public class ItemVideoBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemVideoBindingModelBuilder {
  /**
   * Optional callback run from handlePostBind once the views are bound, where null means none. It
   * and the three callback fields below count in equals and hashCode only by being null or not,
   * and reset clears all four.
   */
  private OnModelBoundListener<ItemVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Values copied into the layout's data variables on bind. Each may be null, and equals, hashCode
   * and the partial rebind compare them with a null-safe equals, so null matches only null.
   */
  private String name;

  private String path;

  /**
   * Boxed rather than primitive, so a flag that was never set stays null and is handed to the
   * binding as null, not as false.
   */
  private Boolean isMarqueeEnabled;

  private Boolean isOnModeSelect;

  private Boolean isSelected;

  private String duration;

  private String size;

  /**
   * Opens the options popup of the row.
   */
  private View.OnClickListener onClickOption;

  /**
   * Handed to the layout as is. Unlike the values above, any two non-null listeners count as
   * equal, so replacing one with another changes neither equals nor hashCode.
   */
  private View.OnClickListener onClick;

  private View.OnLongClickListener onLongClick;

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
  public ItemVideoBindingModel_ onBind(
      OnModelBoundListener<ItemVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    // onMutation runs before the assignment, so if it rejects the change by throwing, the old
    // callback stays in place. Every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The base unbind runs first, so the listener sees a holder that has already been unbound.
    super.unbind(dataBindingHolder);
    // Only the callback is optional; the base unbind runs on every call.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ItemVideoBindingModel_ onUnbind(
      OnModelUnboundListener<ItemVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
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
  public ItemVideoBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Passes both the percentages and the visible pixel sizes to the callback. With no callback
    // set, only the base class sees the change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public ItemVideoBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The setters neither copy nor check their argument. A null is stored and later bound as null.
   */
  @Override
  public ItemVideoBindingModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  /**
   * Getters skip onMutation, so they can be read at any time, including after the model was added
   * to a controller.
   */
  public String name() {
    return name;
  }

  @Override
  public ItemVideoBindingModel_ path(String path) {
    onMutation();
    this.path = path;
    return this;
  }

  public String path() {
    return path;
  }

  @Override
  public ItemVideoBindingModel_ isMarqueeEnabled(Boolean isMarqueeEnabled) {
    onMutation();
    this.isMarqueeEnabled = isMarqueeEnabled;
    return this;
  }

  public Boolean isMarqueeEnabled() {
    return isMarqueeEnabled;
  }

  @Override
  public ItemVideoBindingModel_ isOnModeSelect(Boolean isOnModeSelect) {
    onMutation();
    this.isOnModeSelect = isOnModeSelect;
    return this;
  }

  public Boolean isOnModeSelect() {
    return isOnModeSelect;
  }

  @Override
  public ItemVideoBindingModel_ isSelected(Boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public Boolean isSelected() {
    return isSelected;
  }

  @Override
  public ItemVideoBindingModel_ duration(String duration) {
    onMutation();
    this.duration = duration;
    return this;
  }

  public String duration() {
    return duration;
  }

  @Override
  public ItemVideoBindingModel_ size(String size) {
    onMutation();
    this.size = size;
    return this;
  }

  public String size() {
    return size;
  }

  @Override
  public ItemVideoBindingModel_ onClickOption(View.OnClickListener onClickOption) {
    onMutation();
    this.onClickOption = onClickOption;
    return this;
  }

  public View.OnClickListener onClickOption() {
    return onClickOption;
  }

  @Override
  public ItemVideoBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public ItemVideoBindingModel_ onLongClick(View.OnLongClickListener onLongClick) {
    onMutation();
    this.onLongClick = onLongClick;
    return this;
  }

  public View.OnLongClickListener onLongClick() {
    return onLongClick;
  }

  /**
   * Each id overload delegates to the base class and returns this class rather than the base type,
   * so a chain can go on to this model's own setters.
   */
  @Override
  public ItemVideoBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemVideoBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemVideoBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemVideoBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemVideoBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ItemVideoBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Whatever resource is set here must still declare all ten data variables, or the full bind in
   * setDataBindingVariables throws.
   */
  @Override
  public ItemVideoBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemVideoBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide only pass the visibility choice to the base class and return this
   * for chaining.
   */
  @Override
  public ItemVideoBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemVideoBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemVideoBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no matching variable, which fails here
    // instead of leaving a blank view. The ids must match the ones in the overload below.
    if (!binding.setVariable(10, name)) {
      // The checks run in field order, so only the first missing variable is reported. Once one
      // throws, the fields after it are not written.
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(15, path)) {
      throw new IllegalStateException("The attribute path was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(5, isMarqueeEnabled)) {
      throw new IllegalStateException("The attribute isMarqueeEnabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(6, isOnModeSelect)) {
      throw new IllegalStateException("The attribute isOnModeSelect was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(7, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(1, duration)) {
      throw new IllegalStateException("The attribute duration was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(16, size)) {
      throw new IllegalStateException("The attribute size was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(13, onClickOption)) {
      throw new IllegalStateException("The attribute onClickOption was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(12, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(14, onLongClick)) {
      throw new IllegalStateException("The attribute onLongClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind for a view that already shows previousModel. A previous model of another class
   * gets the full bind with its checks. Otherwise only the fields that differ are written, and the
   * results of setVariable are not checked.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof ItemVideoBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemVideoBindingModel_ that = (ItemVideoBindingModel_) previousModel;
    // Example: the previous model has name "a" and size "1 MB", the new one has name "a" and size
    // "2 MB". The name test finds them equal and skips, so only the size variable is written. Two
    // nulls also count as equal and are skipped.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      binding.setVariable(10, this.name);
    }
    if (path != null ? !path.equals(that.path) : that.path != null) {
      binding.setVariable(15, this.path);
    }
    if (isMarqueeEnabled != null ? !isMarqueeEnabled.equals(that.isMarqueeEnabled) : that.isMarqueeEnabled != null) {
      binding.setVariable(5, this.isMarqueeEnabled);
    }
    if (isOnModeSelect != null ? !isOnModeSelect.equals(that.isOnModeSelect) : that.isOnModeSelect != null) {
      binding.setVariable(6, this.isOnModeSelect);
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      binding.setVariable(7, this.isSelected);
    }
    if (duration != null ? !duration.equals(that.duration) : that.duration != null) {
      binding.setVariable(1, this.duration);
    }
    if (size != null ? !size.equals(that.size) : that.size != null) {
      binding.setVariable(16, this.size);
    }
    // Listeners are compared only by presence, as in equals.
    if ((onClickOption == null) != (that.onClickOption == null)) {
      // A write happens only when one side is null and the other is not, for example when a
      // listener is added to a row that had none.
      binding.setVariable(13, this.onClickOption);
    }
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(12, this.onClick);
    }
    if ((onLongClick == null) != (that.onLongClick == null)) {
      binding.setVariable(14, this.onLongClick);
    }
  }

  @Override
  public ItemVideoBindingModel_ reset() {
    // Clears every field of this class, callbacks included, and then lets the base class reset its
    // own state. It returns this so the cleared model can be filled again in a chain.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    name = null;
    path = null;
    isMarqueeEnabled = null;
    isOnModeSelect = null;
    isSelected = null;
    duration = null;
    size = null;
    onClickOption = null;
    onClick = null;
    onLongClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Tests go in order: identity, type, the base fields through super.equals, then each field in
    // declaration order, returning false at the first difference.
    if (o == this) return true;
    if (!(o instanceof ItemVideoBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ItemVideoBindingModel_ that = (ItemVideoBindingModel_) o;
    // The four callbacks and three listeners are compared as present or absent. Two models whose
    // values match but whose non-null listeners are different objects are therefore equal.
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
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (path != null ? !path.equals(that.path) : that.path != null) {
      return false;
    }
    if (isMarqueeEnabled != null ? !isMarqueeEnabled.equals(that.isMarqueeEnabled) : that.isMarqueeEnabled != null) {
      return false;
    }
    if (isOnModeSelect != null ? !isOnModeSelect.equals(that.isOnModeSelect) : that.isOnModeSelect != null) {
      return false;
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    if (duration != null ? !duration.equals(that.duration) : that.duration != null) {
      return false;
    }
    if (size != null ? !size.equals(that.size) : that.size != null) {
      return false;
    }
    if ((onClickOption == null) != (that.onClickOption == null)) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return (onLongClick == null) == (that.onLongClick == null);
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals, multiplying by 31 at each step. Each callback
    // or listener adds 1 when set and 0 when null, which matches its presence-only test in equals,
    // so equal models get equal hashes. Example: with all fourteen fields null, every step adds 0
    // and the result is super.hashCode() times 31 to the fourteenth power, wrapped to int. Setting
    // only isSelected to Boolean.TRUE adds its hash, 1231, at the eleventh step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (path != null ? path.hashCode() : 0);
    result = 31 * result + (isMarqueeEnabled != null ? isMarqueeEnabled.hashCode() : 0);
    result = 31 * result + (isOnModeSelect != null ? isOnModeSelect.hashCode() : 0);
    result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
    result = 31 * result + (duration != null ? duration.hashCode() : 0);
    result = 31 * result + (size != null ? size.hashCode() : 0);
    result = 31 * result + (onClickOption != null ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (onLongClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the ten bound fields, with listeners shown through their own toString, then appends
    // the base class's text. The four lifecycle callbacks are left out.
    return "ItemVideoBindingModel_{"
        + "name=" + name
        + ", path=" + path
        + ", isMarqueeEnabled=" + isMarqueeEnabled
        + ", isOnModeSelect=" + isOnModeSelect
        + ", isSelected=" + isSelected
        + ", duration=" + duration
        + ", size=" + size
        + ", onClickOption=" + onClickOption
        + ", onClick=" + onClick
        + ", onLongClick=" + onLongClick
        + "}"
        + super.toString();
  }

  /**
   * The layout used unless layout(int) chose another. It must declare every data variable that
   * setDataBindingVariables writes.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_video;
  }
}
