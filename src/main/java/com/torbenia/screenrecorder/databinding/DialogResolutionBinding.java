/*
 * Exposes the views of dialog_resolution: a radio group, four resolution radio buttons, cancel and
 * save labels, and a LinearLayout named viewButton. The static inflate and bind factories create
 * it. All of them route to the ViewDataBinding base, which builds the concrete subclass with the
 * views it finds and passes them to the protected constructor.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

/**
 * Base type for the dialog_resolution binding. The parameter order must match the arguments of
 * DialogResolutionBindingImpl.
 */
public abstract class DialogResolutionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RadioButton rdo1080;

  @NonNull
  public final RadioButton rdo4k;

  @NonNull
  public final RadioButton rdo720;

  @NonNull
  public final RadioButton rdoFullHD;

  /**
   * RadioGroup keeps at most one of its radio buttons checked, so its checked id gives the single
   * current choice.
   */
  @NonNull
  public final RadioGroup rdoResolution;

  @NonNull
  public final LinearLayout viewButton;

  /**
   * Eight views arrive in field-name order. rdo1080 comes before rdo4k and rdo720 because the
   * names compare as strings, character by character, not as numbers.
   */
  protected DialogResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, RadioButton rdo1080, RadioButton rdo4k,
      RadioButton rdo720, RadioButton rdoFullHD, RadioGroup rdoResolution, LinearLayout viewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.rdo1080 = rdo1080;
    this.rdo4k = rdo4k;
    this.rdo720 = rdo720;
    this.rdoFullHD = rdoFullHD;
    this.rdoResolution = rdoResolution;
    this.viewButton = viewButton;
  }

  @NonNull
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. root supplies layout parameters, and the view
    // joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResolutionBinding>inflateInternal(inflater, R.layout.dialog_resolution, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root itself, for
    // example as a dialog's content.
    return ViewDataBinding.<DialogResolutionBinding>inflateInternal(inflater, R.layout.dialog_resolution, null, false, component);
  }

  @NonNull
  public static DialogResolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResolutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_resolution, or the cast does not hold.
    return (DialogResolutionBinding)bind(component, view, R.layout.dialog_resolution);
  }
}
