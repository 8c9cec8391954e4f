/*
 * Declares the home screen binding, holding one public final reference per id'd view in
 * fragment_home, each assigned once in the constructor. Callers obtain it through inflate, which
 * inflates R.layout.fragment_home and wraps the result, or through bind, which wraps a view
 * inflated elsewhere. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which do the work. A
 * concrete subclass supplies every view in constructor order.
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
import com.torbenia.screenrecorder.utils.views.WidgetToolbar;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The start control is a LinearLayout rather than a Button, so listeners go on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout btnStart;

  /**
   * Like every other img field except imgNext0, imgNext1, imgNext2 and imgStatusRecord, this holds
   * a RelativeLayout, not an ImageView, so code that casts it to ImageView would fail.
   */
  @NonNull
  public final RelativeLayout imgAudioSettings;

  @NonNull
  public final RelativeLayout imgCountdown;

  @NonNull
  public final RelativeLayout imgFab;

  @NonNull
  public final RelativeLayout imgKeepRecord;

  @NonNull
  public final RelativeLayout imgLanguage;

  @NonNull
  public final ImageView imgNext0;

  @NonNull
  public final ImageView imgNext1;

  @NonNull
  public final ImageView imgNext2;

  @NonNull
  public final RelativeLayout imgNoiseReduce;

  @NonNull
  public final RelativeLayout imgRecord;

  @NonNull
  public final RelativeLayout imgSaveLocation;

  @NonNull
  public final ImageView imgStatusRecord;

  @NonNull
  public final RelativeLayout imgVideoSettings;

  @NonNull
  public final FrameLayout nativeGroup;

  /**
   * The four SwitchMaterial fields carry no bound checked state here, so code must set and read
   * each toggle directly.
   */
  @NonNull
  public final SwitchMaterial swFabBubble;

  @NonNull
  public final SwitchMaterial swKeepRecord;

  @NonNull
  public final SwitchMaterial swNoiseReduce;

  @NonNull
  public final SwitchMaterial swRecord;

  @NonNull
  public final WidgetToolbar toolbar;

  @NonNull
  public final TextView tvAudioSettings;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDetailAudio;

  @NonNull
  public final TextView tvDetailVideo;

  @NonNull
  public final TextView tvFloatingBubble;

  @NonNull
  public final TextView tvKeepScreen;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNoiseReduce;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSaveAddress;

  @NonNull
  public final TextView tvSaveLocation;

  @NonNull
  public final TextView tvStatusRecord;

  @NonNull
  public final TextView tvTimeCountdown;

  @NonNull
  public final TextView tvVideoSettings;

  @NonNull
  public final RelativeLayout viewAudioSettings;

  @NonNull
  public final LinearLayout viewBtnHeader;

  @NonNull
  public final RelativeLayout viewCountdown;

  @NonNull
  public final CardView viewFeatures;

  @NonNull
  public final RelativeLayout viewFloating;

  @NonNull
  public final RelativeLayout viewKeepRecord;

  @NonNull
  public final RelativeLayout viewLanguage;

  /**
   * The spelling matches R.id.viewNoiseReduse, the id the subclass uses to find this view.
   */
  @NonNull
  public final RelativeLayout viewNoiseReduse;

  @NonNull
  public final LinearLayout viewPhoto;

  @NonNull
  public final RelativeLayout viewRecord;

  @NonNull
  public final RelativeLayout viewSaveLocation;

  @NonNull
  public final CardView viewSettings;

  @NonNull
  public final LinearLayout viewVideo;

  @NonNull
  public final RelativeLayout viewVideoSettings;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes views
   * purely by position; if two neighbours share a type, swapping them still compiles but crosses
   * the fields, so any new parameter must be added in the same place in every call.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnStart, RelativeLayout imgAudioSettings, RelativeLayout imgCountdown,
      RelativeLayout imgFab, RelativeLayout imgKeepRecord, RelativeLayout imgLanguage,
      ImageView imgNext0, ImageView imgNext1, ImageView imgNext2, RelativeLayout imgNoiseReduce,
      RelativeLayout imgRecord, RelativeLayout imgSaveLocation, ImageView imgStatusRecord,
      RelativeLayout imgVideoSettings, FrameLayout nativeGroup, SwitchMaterial swFabBubble,
      SwitchMaterial swKeepRecord, SwitchMaterial swNoiseReduce, SwitchMaterial swRecord,
      WidgetToolbar toolbar, TextView tvAudioSettings, TextView tvCountdown, TextView tvDetailAudio,
      TextView tvDetailVideo, TextView tvFloatingBubble, TextView tvKeepScreen, TextView tvLanguage,
      TextView tvNoiseReduce, TextView tvRecord, TextView tvSaveAddress, TextView tvSaveLocation,
      TextView tvStatusRecord, TextView tvTimeCountdown, TextView tvVideoSettings,
      RelativeLayout viewAudioSettings, LinearLayout viewBtnHeader, RelativeLayout viewCountdown,
      CardView viewFeatures, RelativeLayout viewFloating, RelativeLayout viewKeepRecord,
      RelativeLayout viewLanguage, RelativeLayout viewNoiseReduse, LinearLayout viewPhoto,
      RelativeLayout viewRecord, RelativeLayout viewSaveLocation, CardView viewSettings,
      LinearLayout viewVideo, RelativeLayout viewVideoSettings) {
    // _localFieldCount tells the base class how many observable fields to track; the home subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.imgAudioSettings = imgAudioSettings;
    this.imgCountdown = imgCountdown;
    this.imgFab = imgFab;
    this.imgKeepRecord = imgKeepRecord;
    this.imgLanguage = imgLanguage;
    this.imgNext0 = imgNext0;
    this.imgNext1 = imgNext1;
    this.imgNext2 = imgNext2;
    this.imgNoiseReduce = imgNoiseReduce;
    this.imgRecord = imgRecord;
    this.imgSaveLocation = imgSaveLocation;
    this.imgStatusRecord = imgStatusRecord;
    this.imgVideoSettings = imgVideoSettings;
    this.nativeGroup = nativeGroup;
    this.swFabBubble = swFabBubble;
    this.swKeepRecord = swKeepRecord;
    this.swNoiseReduce = swNoiseReduce;
    this.swRecord = swRecord;
    this.toolbar = toolbar;
    this.tvAudioSettings = tvAudioSettings;
    this.tvCountdown = tvCountdown;
    this.tvDetailAudio = tvDetailAudio;
    this.tvDetailVideo = tvDetailVideo;
    this.tvFloatingBubble = tvFloatingBubble;
    this.tvKeepScreen = tvKeepScreen;
    this.tvLanguage = tvLanguage;
    this.tvNoiseReduce = tvNoiseReduce;
    this.tvRecord = tvRecord;
    this.tvSaveAddress = tvSaveAddress;
    this.tvSaveLocation = tvSaveLocation;
    this.tvStatusRecord = tvStatusRecord;
    this.tvTimeCountdown = tvTimeCountdown;
    this.tvVideoSettings = tvVideoSettings;
    this.viewAudioSettings = viewAudioSettings;
    this.viewBtnHeader = viewBtnHeader;
    this.viewCountdown = viewCountdown;
    this.viewFeatures = viewFeatures;
    this.viewFloating = viewFloating;
    this.viewKeepRecord = viewKeepRecord;
    this.viewLanguage = viewLanguage;
    this.viewNoiseReduse = viewNoiseReduse;
    this.viewPhoto = viewPhoto;
    this.viewRecord = viewRecord;
    this.viewSaveLocation = viewSaveLocation;
    this.viewSettings = viewSettings;
    this.viewVideo = viewVideo;
    this.viewVideoSettings = viewVideoSettings;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the LayoutInflater contract: root supplies layout params, and the inflated view is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which returns the binding created for fragment_home
    // rather than a bare view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, so it has no parent layout params until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of fragment_home, the layout id passed to the base
    // bind.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
