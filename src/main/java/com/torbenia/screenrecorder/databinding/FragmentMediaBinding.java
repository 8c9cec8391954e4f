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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torbenia.screenrecorder.R;

/**
 * Views of fragment_media: a normal and a selection header, one list for photos and
 * one for videos (the media type hides the other), the empty view and the banner holder.
 */
public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackEdit;

  @NonNull
  public final ImageView btnBackNormal;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Holds the banner; hidden when there is no connection.
   */
  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final EpoxyRecyclerView rvPhoto;

  @NonNull
  public final EpoxyRecyclerView rvVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSelection;

  /**
   * Binding of the included layout_empty, shown when the list is empty.
   */
  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  /**
   * Header of selection mode, gone until a long press selects an item.
   */
  @NonNull
  public final RelativeLayout viewHeaderEdit;

  @NonNull
  public final RelativeLayout viewHeaderNormal;

  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackEdit, ImageView btnBackNormal, ImageView btnDelete, FrameLayout layoutAds,
      EpoxyRecyclerView rvPhoto, EpoxyRecyclerView rvVideo, TextView tvTitle,
      TextView tvTitleSelection, LayoutEmptyBinding viewEmpty, RelativeLayout viewHeaderEdit,
      RelativeLayout viewHeaderNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackEdit = btnBackEdit;
    this.btnBackNormal = btnBackNormal;
    this.btnDelete = btnDelete;
    this.layoutAds = layoutAds;
    this.rvPhoto = rvPhoto;
    this.rvVideo = rvVideo;
    this.tvTitle = tvTitle;
    this.tvTitleSelection = tvTitleSelection;
    this.viewEmpty = viewEmpty;
    this.viewHeaderEdit = viewHeaderEdit;
    this.viewHeaderNormal = viewHeaderNormal;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_media.
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
