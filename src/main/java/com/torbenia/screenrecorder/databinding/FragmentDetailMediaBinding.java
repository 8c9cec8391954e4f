/*
 * Declares typed final fields for the views of the fragment_detail_media layout, plus the static
 * calls that create a binding for it or attach one to it. The fields cover RelativeLayout buttons
 * and ImageViews, a PinchImageView, a media3 PlayerView, a SeekBar and several TextViews and
 * LinearLayouts; none of them is configured here. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, all fixed
 * to R.layout.fragment_detail_media. The non-deprecated forms only supply
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.torbenia.screenrecorder.R;
import com.torbenia.screenrecorder.utils.views.PinchImageView;

public abstract class FragmentDetailMediaBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final RelativeLayout btnEdit;

  @NonNull
  public final RelativeLayout btnFastForward;

  @NonNull
  public final RelativeLayout btnPlay;

  @NonNull
  public final RelativeLayout btnRewind;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Typed as the project's PinchImageView, so callers reach its own methods without casting.
   */
  @NonNull
  public final PinchImageView imgDetail;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgFastForward;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgRewind;

  @NonNull
  public final ImageView imgShare;

  /**
   * The SeekBar's range and listeners are left to the code that holds this binding.
   */
  @NonNull
  public final SeekBar seekbarDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a PlayerView from androidx.media3.ui; no player is attached to it here.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final LinearLayout viewController;

  @NonNull
  public final LinearLayout viewDuration;

  @NonNull
  public final RelativeLayout viewHeader;

  /**
   * Each field is assigned straight from its argument with no checks, and _localFieldCount goes to
   * ViewDataBinding for its observed-field bookkeeping.
   */
  protected FragmentDetailMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, RelativeLayout btnDelete, RelativeLayout btnEdit,
      RelativeLayout btnFastForward, RelativeLayout btnPlay, RelativeLayout btnRewind,
      RelativeLayout btnShare, ImageView imgBack, ImageView imgDelete, PinchImageView imgDetail,
      ImageView imgEdit, ImageView imgFastForward, ImageView imgPlay, ImageView imgRewind,
      ImageView imgShare, SeekBar seekbarDuration, TextView tvDuration, TextView tvStart,
      TextView tvTitle, PlayerView videoView, LinearLayout viewController, LinearLayout viewDuration,
      RelativeLayout viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnFastForward = btnFastForward;
    this.btnPlay = btnPlay;
    this.btnRewind = btnRewind;
    this.btnShare = btnShare;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgDetail = imgDetail;
    this.imgEdit = imgEdit;
    this.imgFastForward = imgFastForward;
    this.imgPlay = imgPlay;
    this.imgRewind = imgRewind;
    this.imgShare = imgShare;
    this.seekbarDuration = seekbarDuration;
    this.tvDuration = tvDuration;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewController = viewController;
    this.viewDuration = viewDuration;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and forwards; the result depends only on the arguments and that
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_detail_media under parent and returns the binding
    // cast to this type; with attachToParent true, parent must be non-null.
    return ViewDataBinding.<FragmentDetailMediaBinding>inflateInternal(inflater, R.layout.fragment_detail_media, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached.
    return ViewDataBinding.<FragmentDetailMediaBinding>inflateInternal(inflater, R.layout.fragment_detail_media, null, false, component);
  }

  @NonNull
  public static FragmentDetailMediaBinding bind(@NonNull View view) {
    // Reuses an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_detail_media; ViewDataBinding.bind is keyed by that
    // layout id.
    return (FragmentDetailMediaBinding)bind(component, view, R.layout.fragment_detail_media);
  }
}
