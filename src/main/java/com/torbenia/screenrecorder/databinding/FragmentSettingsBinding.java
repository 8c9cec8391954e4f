/*
 * Typed access to the fragment_settings views: the rows that open other settings, the texts the
 * fragment fills in, and two SwitchMaterial toggles. The implementation passes the views into the
 * constructor, which keeps them in final fields, so callers read them without any findViewById
 * lookup. The inflate and bind overloads without a component use DataBindingUtil's default one and
 * forward to overloads that take the layout id. No variables are declared, so the fragment must
 * set texts and listeners on these fields itself.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torbenia.screenrecorder.R;

/**
 * Views of fragment_settings: the rows that open other screens or actions, the two
 * switches and the texts the fragment fills in.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * A RelativeLayout rather than a button, so a click listener set on it covers its whole area.
   */
  @NonNull
  public final RelativeLayout btnBack;

  /**
   * Both switches are SwitchMaterial from the Material library, so callers read their state with
   * isChecked.
   */
  @NonNull
  public final SwitchMaterial swKeepRecord;

  @NonNull
  public final SwitchMaterial swNoiseReduce;

  /**
   * Filled in by the fragment; the binding sets no text on it.
   */
  @NonNull
  public final TextView tvDetailAudio;

  @NonNull
  public final TextView tvDetailVideo;

  /**
   * Marquee text; it scrolls while selected.
   */
  @NonNull
  public final TextView tvKeepScreen;

  /**
   * No bound expression writes this text, so it is empty unless code sets it.
   */
  @NonNull
  public final TextView tvSaveAddress;

  /**
   * Shows a value the fragment supplies.
   */
  @NonNull
  public final TextView tvVersionValue;

  /**
   * One of six LinearLayout rows used as clickable entries.
   */
  @NonNull
  public final LinearLayout viewAudioSettings;

  @NonNull
  public final LinearLayout viewFeedback;

  @NonNull
  public final LinearLayout viewLanguage;

  @NonNull
  public final LinearLayout viewPrivacy;

  @NonNull
  public final LinearLayout viewShare;

  @NonNull
  public final LinearLayout viewVideoSettings;

  /**
   * The parameters are in alphabetical order of field name, and the implementation casts each
   * array slot to match that order.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, SwitchMaterial swKeepRecord, SwitchMaterial swNoiseReduce,
      TextView tvDetailAudio, TextView tvDetailVideo, TextView tvKeepScreen, TextView tvSaveAddress,
      TextView tvVersionValue, LinearLayout viewAudioSettings, LinearLayout viewFeedback,
      LinearLayout viewLanguage, LinearLayout viewPrivacy, LinearLayout viewShare,
      LinearLayout viewVideoSettings) {
    // The base must be set up before the view fields are assigned; the fields are final, so these
    // are their only assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.swKeepRecord = swKeepRecord;
    this.swNoiseReduce = swNoiseReduce;
    this.tvDetailAudio = tvDetailAudio;
    this.tvDetailVideo = tvDetailVideo;
    this.tvKeepScreen = tvKeepScreen;
    this.tvSaveAddress = tvSaveAddress;
    this.tvVersionValue = tvVersionValue;
    this.viewAudioSettings = viewAudioSettings;
    this.viewFeedback = viewFeedback;
    this.viewLanguage = viewLanguage;
    this.viewPrivacy = viewPrivacy;
    this.viewShare = viewShare;
    this.viewVideoSettings = viewVideoSettings;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, cast to this type by the
    // type argument.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
