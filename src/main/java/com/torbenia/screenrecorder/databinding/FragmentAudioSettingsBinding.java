/*
 * Declares typed final fields for the eighteen id'd views of the fragment_audio_settings layout,
 * plus the static entry points that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, all fixed
 * to R.layout.fragment_audio_settings. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and delegate. The class is abstract, so the object
 * returned is always a subclass; FragmentAudioSettingsBindingImpl in this package fills the fields
 * from its id-to-slot table.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torbenia.screenrecorder.R;

public abstract class FragmentAudioSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final ImageView imgAppSound;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final FrameLayout nativeGroup;

  /**
   * These are Material switches; this class only exposes them and sets no listener or checked
   * state.
   */
  @NonNull
  public final SwitchMaterial swAppSound;

  @NonNull
  public final SwitchMaterial swMicSound;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvContentAppSound;

  @NonNull
  public final TextView tvContentMicSound;

  @NonNull
  public final TextView tvMicSound;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView viewAppSound;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final CardView viewMic;

  /**
   * _localFieldCount goes to ViewDataBinding, and the Impl passes 0 because this layout observes
   * nothing. The view arguments are stored as given, with no null check.
   */
  protected FragmentAudioSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, RelativeLayout btnDone, ImageView imgAppSound, ImageView imgBack,
      ImageView imgDone, ImageView imgMic, FrameLayout nativeGroup, SwitchMaterial swAppSound,
      SwitchMaterial swMicSound, TextView textView3, RelativeLayout toolbar,
      TextView tvContentAppSound, TextView tvContentMicSound, TextView tvMicSound, TextView tvTitle,
      CardView viewAppSound, LinearLayout viewContent, CardView viewMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.imgAppSound = imgAppSound;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.imgMic = imgMic;
    this.nativeGroup = nativeGroup;
    this.swAppSound = swAppSound;
    this.swMicSound = swMicSound;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvContentAppSound = tvContentAppSound;
    this.tvContentMicSound = tvContentMicSound;
    this.tvMicSound = tvMicSound;
    this.tvTitle = tvTitle;
    this.viewAppSound = viewAppSound;
    this.viewContent = viewContent;
    this.viewMic = viewMic;
  }

  @NonNull
  public static FragmentAudioSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through unchanged, so asking to attach with a null parent cannot
    // work.
    return ViewDataBinding.<FragmentAudioSettingsBinding>inflateInternal(inflater, R.layout.fragment_audio_settings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAudioSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and without layout params from a
    // parent.
    return ViewDataBinding.<FragmentAudioSettingsBinding>inflateInternal(inflater, R.layout.fragment_audio_settings, null, false, component);
  }

  @NonNull
  public static FragmentAudioSettingsBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is keyed by the layout id, and the cast assumes view was
    // inflated from fragment_audio_settings.
    return (FragmentAudioSettingsBinding)bind(component, view, R.layout.fragment_audio_settings);
  }
}
