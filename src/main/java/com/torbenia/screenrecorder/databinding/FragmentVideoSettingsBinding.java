/*
 * Typed access to fragment_video_settings: a toolbar with back and done buttons, a title, and
 * three CardViews each holding an EpoxyRecyclerView for resolution, quality and frame rate. The
 * implementation passes the views into the constructor, which stores them in final fields. The
 * inflate and bind overloads without a component use DataBindingUtil's default one and forward to
 * overloads that take the layout id. No variables are declared, so the fragment fills the lists
 * and sets listeners through these fields.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torbenia.screenrecorder.R;

/**
 * Views of fragment_video_settings: a card with a list for each of resolution,
 * quality and frame rate. The three marquee titles have no ids and stay in the implementation.
 */
public abstract class FragmentVideoSettingsBinding extends ViewDataBinding {
  /**
   * RelativeLayouts wrap imgBack and imgDone, so click listeners go on these larger areas.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDone;

  /**
   * The three card icons; this binding sets no image on them.
   */
  @NonNull
  public final ImageView imgFps;

  @NonNull
  public final ImageView imgOrientation;

  @NonNull
  public final ImageView imgQuality;

  /**
   * A FrameLayout that callers fill with child views at run time.
   */
  @NonNull
  public final FrameLayout nativeGroup;

  /**
   * Each Epoxy list is filled by the fragment; this binding sets no models.
   */
  @NonNull
  public final EpoxyRecyclerView rvFps;

  @NonNull
  public final EpoxyRecyclerView rvQuality;

  @NonNull
  public final EpoxyRecyclerView rvResolution;

  /**
   * Parent of the two buttons and the title.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Card holding rvFps; viewQuality and viewResolution hold the other two lists.
   */
  @NonNull
  public final CardView viewFps;

  @NonNull
  public final CardView viewQuality;

  @NonNull
  public final CardView viewResolution;

  /**
   * Parameters are in alphabetical order of field name; the implementation must cast its array
   * slots in this same order.
   */
  protected FragmentVideoSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, RelativeLayout btnDone, ImageView imgBack, ImageView imgDone,
      ImageView imgFps, ImageView imgOrientation, ImageView imgQuality, FrameLayout nativeGroup,
      EpoxyRecyclerView rvFps, EpoxyRecyclerView rvQuality, EpoxyRecyclerView rvResolution,
      RelativeLayout toolbar, TextView tvTitle, CardView viewFps, CardView viewQuality,
      CardView viewResolution) {
    // The base is built first; each final field is then assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.imgFps = imgFps;
    this.imgOrientation = imgOrientation;
    this.imgQuality = imgQuality;
    this.nativeGroup = nativeGroup;
    this.rvFps = rvFps;
    this.rvQuality = rvQuality;
    this.rvResolution = rvResolution;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewFps = viewFps;
    this.viewQuality = viewQuality;
    this.viewResolution = viewResolution;
  }

  @NonNull
  public static FragmentVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, typed by the type
    // argument.
    return ViewDataBinding.<FragmentVideoSettingsBinding>inflateInternal(inflater, R.layout.fragment_video_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentVideoSettingsBinding>inflateInternal(inflater, R.layout.fragment_video_settings, null, false, component);
  }

  @NonNull
  public static FragmentVideoSettingsBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_video_settings.
    return (FragmentVideoSettingsBinding)bind(component, view, R.layout.fragment_video_settings);
  }
}
