/*
 * Describes one language row, with its flag resource, language text, checked and default flags and
 * check-press listener, and writes those values into the item_language data-binding layout.
 * Chained setters fill the fields before the model is added to a controller, and addTo records its
 * state. When a view is bound, handlePreBind and handlePostBind check that state, and one of the
 * setDataBindingVariables overloads pushes either every value or only the changed ones. equals and
 * hashCode compare the values by content and the listeners only by whether they are set. This lets
 * diffing treat a rebuilt row with the same data as unchanged.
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
 * Model for one language row bound through data binding. Every setter calls onMutation() first,
 * so the base class can reject changes made after the model was added to a controller.
 */
public class ItemLanguageBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemLanguageBindingModelBuilder {
  /**
   * The four callback fields are optional, and null means no callback. equals and hashCode look
   * only at whether each one is set, so replacing one non-null listener with another leaves the
   * model equal to what it was.
   */
  private OnModelBoundListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Boxed, so null is a legal value and reaches the layout as null. equals and the partial rebind
   * compare it with equals(), which treats two nulls as the same.
   */
  private Integer flagRes;

  private String lang;

  private Boolean isChecked;

  /**
   * Marks the row that carries the default badge.
   */
  private Boolean isDefault;

  /**
   * Unlike the four value fields above, this listener counts in equals, hashCode and the partial
   * rebind only by being null or not.
   */
  private View.OnClickListener onCheckPress;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added. handlePreBind and handlePostBind compare against
    // this record to detect later changes.
    addWithDebugValidation(controller);
  }

  /**
   * The holder arguments are not used. Only the position goes to the check, along with the
   * message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before any value reaches the view, so a change made between addTo and bind fails here
    // rather than binding stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * With no bound listener set, this reduces to the second state check.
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
   * Passing null clears the callback. Setting or clearing it changes hashCode, but swapping one
   * listener for another does not.
   */
  @Override
  public ItemLanguageBindingModel_ onBind(
      OnModelBoundListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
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
  public ItemLanguageBindingModel_ onUnbind(
      OnModelUnboundListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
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
  public ItemLanguageBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * As in the state variant, the listener hears first. Its arguments are reordered so the model
   * and holder come before the percentages and pixel sizes.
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
  public ItemLanguageBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLanguageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Stores the value as given, without checking it. A null is only noticed by the layout, which
   * receives it at bind time.
   */
  @Override
  public ItemLanguageBindingModel_ flagRes(Integer flagRes) {
    onMutation();
    this.flagRes = flagRes;
    return this;
  }

  /**
   * The getters skip onMutation, so they can be read at any time, including after the model has
   * been added.
   */
  public Integer flagRes() {
    return flagRes;
  }

  @Override
  public ItemLanguageBindingModel_ lang(String lang) {
    onMutation();
    this.lang = lang;
    return this;
  }

  public String lang() {
    return lang;
  }

  @Override
  public ItemLanguageBindingModel_ isChecked(Boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public Boolean isChecked() {
    return isChecked;
  }

  @Override
  public ItemLanguageBindingModel_ isDefault(Boolean isDefault) {
    onMutation();
    this.isDefault = isDefault;
    return this;
  }

  public Boolean isDefault() {
    return isDefault;
  }

  @Override
  public ItemLanguageBindingModel_ onCheckPress(View.OnClickListener onCheckPress) {
    onMutation();
    this.onCheckPress = onCheckPress;
    return this;
  }

  public View.OnClickListener onCheckPress() {
    return onCheckPress;
  }

  /**
   * Each id overload passes its arguments to the base id and returns this. The covariant return
   * keeps a chain typed as this model, so row-specific setters can follow an id call.
   */
  @Override
  public ItemLanguageBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout set here replaces getDefaultLayout's resource. It must declare the same five
   * variables, or the full setDataBindingVariables throws on the first one it is missing.
   */
  @Override
  public ItemLanguageBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide only delegate to the base class and return this, so visibility
   * can be set in the middle of a chain.
   */
  @Override
  public ItemLanguageBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemLanguageBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The variables are written in a fixed order, and the first missing one stops the pass. For
   * example, a layout without a lang variable gets flagRes set, and then the exception is thrown
   * before isChecked, isDefault and onCheckPress are written.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no matching variable, which fails here
    // instead of leaving a blank view. The ids must match the ones in the overload below.
    if (!binding.setVariable(2, flagRes)) {
      throw new IllegalStateException("The attribute flagRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(9, lang)) {
      throw new IllegalStateException("The attribute lang was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(3, isChecked)) {
      throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(4, isDefault)) {
      throw new IllegalStateException("The attribute isDefault was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(11, onCheckPress)) {
      throw new IllegalStateException("The attribute onCheckPress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Used when a previous model is known. Writes only the values that differ from it and ignores
   * setVariable's result, so a missing variable is not reported on this path.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previousModel or a model of another class fails instanceof, and every value is
    // written through the full overload.
    if (!(previousModel instanceof ItemLanguageBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemLanguageBindingModel_ that = (ItemLanguageBindingModel_) previousModel;
    // Null-safe comparison: it writes when exactly one side is null or both are set but not equal.
    // For example, a previous isChecked of false against a current true writes only variable 3,
    // leaving the other four untouched.
    if (flagRes != null ? !flagRes.equals(that.flagRes) : that.flagRes != null) {
      binding.setVariable(2, this.flagRes);
    }
    if (lang != null ? !lang.equals(that.lang) : that.lang != null) {
      binding.setVariable(9, this.lang);
    }
    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      binding.setVariable(3, this.isChecked);
    }
    if (isDefault != null ? !isDefault.equals(that.isDefault) : that.isDefault != null) {
      binding.setVariable(4, this.isDefault);
    }
    // Listeners are compared only by presence, as in equals.
    if ((onCheckPress == null) != (that.onCheckPress == null)) {
      binding.setVariable(11, this.onCheckPress);
    }
  }

  /**
   * Clears all nine fields, four callbacks and five values, before the base reset. Unlike the
   * setters, it does not call onMutation itself.
   */
  @Override
  public ItemLanguageBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    flagRes = null;
    lang = null;
    isChecked = null;
    isDefault = null;
    onCheckPress = null;
    super.reset();
    return this;
  }

  /**
   * Checks in this order: identity, class, the base equals, then callback presence, then the four
   * values null-safely, with onCheckPress presence last. Two rows with lang "en" and isChecked
   * true that differ only in their onCheckPress objects compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemLanguageBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ItemLanguageBindingModel_ that = (ItemLanguageBindingModel_) o;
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
    if (flagRes != null ? !flagRes.equals(that.flagRes) : that.flagRes != null) {
      return false;
    }
    if (lang != null ? !lang.equals(that.lang) : that.lang != null) {
      return false;
    }
    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      return false;
    }
    if (isDefault != null ? !isDefault.equals(that.isDefault) : that.isDefault != null) {
      return false;
    }
    return (onCheckPress == null) == (that.onCheckPress == null);
  }

  /**
   * Folds in the same fields as equals, in the same order, multiplying by 31 at each step. A set
   * listener adds 1 and an unset one adds 0, and a null value adds 0. Models that are equal
   * therefore hash the same.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (flagRes != null ? flagRes.hashCode() : 0);
    result = 31 * result + (lang != null ? lang.hashCode() : 0);
    result = 31 * result + (isChecked != null ? isChecked.hashCode() : 0);
    result = 31 * result + (isDefault != null ? isDefault.hashCode() : 0);
    result = 31 * result + (onCheckPress != null ? 1 : 0);
    return result;
  }

  /**
   * Shows only the five value fields. The four callbacks are left out, and onCheckPress appears
   * through its own toString. The base text follows the closing brace.
   */
  @Override
  public String toString() {
    return "ItemLanguageBindingModel_{"
        + "flagRes=" + flagRes
        + ", lang=" + lang
        + ", isChecked=" + isChecked
        + ", isDefault=" + isDefault
        + ", onCheckPress=" + onCheckPress
        + "}"
        + super.toString();
  }

  /**
   * item_language is the layout used when layout(int) has not set another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_language;
  }
}
