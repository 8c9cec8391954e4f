/*
 * Holds direct, typed references to every view in the media detail screen that has an id: the
 * header buttons, the image and player surfaces, and the playback and seek controls. Activity code
 * can then reach them without findViewById. Callers get an instance only through inflate or bind.
 * Each of those passes R.layout.activity_detail_media to the data-binding library, which creates a
 * concrete subclass and fills every final field once, through the protected constructor. Nothing
 * here sets text, visibility or listeners, so that work stays with the code holding the binding.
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

/**
 * Base type for the activity_detail_media binding: the full-screen viewer of one photo or video.
 */
public abstract class ActivityDetailMediaBinding extends ViewDataBinding {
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

  /**
   * PinchImageView is the project's own view type. It and videoView below are both non-null in
   * every instance, whatever kind of media is shown; this binding never changes which one is
   * visible.
   */
  @NonNull
  public final PinchImageView imgPath;

  @NonNull
  public final ImageView imgPlay;

  /**
   * The seek bar is not bound to the player; its progress and the two time labels change only when
   * the caller writes them.
   */
  @NonNull
  public final SeekBar seekbarDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final LinearLayout viewController;

  @NonNull
  public final LinearLayout viewDuration;

  @NonNull
  public final RelativeLayout viewHeader;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. Many share the type
   * RelativeLayout, such as btnBack and btnDelete, so swapping two arguments still compiles and
   * shows up only as the wrong control reacting. _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected ActivityDetailMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, RelativeLayout btnDelete, RelativeLayout btnEdit,
      RelativeLayout btnFastForward, RelativeLayout btnPlay, RelativeLayout btnRewind,
      RelativeLayout btnShare, PinchImageView imgPath, ImageView imgPlay, SeekBar seekbarDuration,
      TextView tvDuration, TextView tvStart, TextView tvTitle, PlayerView videoView,
      LinearLayout viewController, LinearLayout viewDuration, RelativeLayout viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnFastForward = btnFastForward;
    this.btnPlay = btnPlay;
    this.btnRewind = btnRewind;
    this.btnShare = btnShare;
    this.imgPath = imgPath;
    this.imgPlay = imgPlay;
    this.seekbarDuration = seekbarDuration;
    this.tvDuration = tvDuration;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewController = viewController;
    this.viewDuration = viewDuration;
    this.viewHeader = viewHeader;
  }

  /**
   * Uses the default component set on DataBindingUtil. attachToRoot has its LayoutInflater
   * meaning: pass true only when root should become the parent right away.
   */
  @NonNull
  public static ActivityDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. A non-null component is used for this one inflation in place of the
   * default.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it. The explicit type
    // argument gives the result its static type, so the caller needs no cast.
    return ViewDataBinding.<ActivityDetailMediaBinding>inflateInternal(inflater, R.layout.activity_detail_media, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes take effect only once the caller
   * adds the view to a parent, as with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailMediaBinding>inflateInternal(inflater, R.layout.activity_detail_media, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated. The view must be the root of an activity_detail_media
   * layout, because the layout id passed on below decides which binding type comes back.
   */
  @NonNull
  public static ActivityDetailMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes the binding type the library returns.
    return (ActivityDetailMediaBinding)bind(component, view, R.layout.activity_detail_media);
  }
}
