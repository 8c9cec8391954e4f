/*
 * Gives the countdown-choice dialog typed access to its radio group, the four radio buttons, and
 * the cancel and save texts. Instances come only from inflate or bind, which pass
 * R.layout.dialog_countdown_time to the data-binding library. That library creates a concrete
 * subclass and fills the fields through the protected constructor. No checked state or listener is
 * set here, so reading the choice and reacting to btnSave fall to the code that holds the binding.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

/**
 * Base type for the dialog_countdown_time binding: one radio button per countdown choice (off, 3 s,
 * 5 s, 10 s).
 */
public abstract class DialogCountdownTimeBinding extends ViewDataBinding {
  /**
   * btnCancel and btnSave are typed as TextView, not Button; clicks reach code only through a
   * listener set on them.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RadioButton rdo10s;

  @NonNull
  public final RadioButton rdo3s;

  @NonNull
  public final RadioButton rdo5s;

  /**
   * getCheckedRadioButtonId returns -1 while no button is checked. Otherwise it returns the id of
   * rdoOff, rdo3s, rdo5s or rdo10s.
   */
  @NonNull
  public final RadioGroup rdoCountdown;

  @NonNull
  public final RadioButton rdoOff;

  /**
   * Arguments follow alphabetical field order, so rdo10s comes before rdo3s. Four arguments share
   * the type RadioButton, so a swap compiles and shows up only as the wrong choice being read.
   */
  protected DialogCountdownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, RadioButton rdo10s, RadioButton rdo3s,
      RadioButton rdo5s, RadioGroup rdoCountdown, RadioButton rdoOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.rdo10s = rdo10s;
    this.rdo3s = rdo3s;
    this.rdo5s = rdo5s;
    this.rdoCountdown = rdoCountdown;
    this.rdoOff = rdoOff;
  }

  /**
   * Uses the default component. attachToRoot has its LayoutInflater meaning.
   */
  @NonNull
  public static DialogCountdownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. A non-null component is used for this inflation only.
   */
  @Deprecated
  @NonNull
  public static DialogCountdownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountdownTimeBinding>inflateInternal(inflater, R.layout.dialog_countdown_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as a dialog body usually is before being handed to the dialog.
   */
  @NonNull
  public static DialogCountdownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountdownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCountdownTimeBinding>inflateInternal(inflater, R.layout.dialog_countdown_time, null, false, component);
  }

  /**
   * The view must be the root of a dialog_countdown_time layout.
   */
  @NonNull
  public static DialogCountdownTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountdownTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id determines the binding type.
    return (DialogCountdownTimeBinding)bind(component, view, R.layout.dialog_countdown_time);
  }
}
