/*
 * Gives typed access to the twenty-four views of notification_layout: eight ImageView icons, eight
 * LinearLayout containers and eight TextView labels. Their names share the suffixes exit, home,
 * pause, record, resume, setting, screenshot or shot, and stop. As with the ad bindings, inflate
 * always inflates detached and then hands the root to bind. bind resolves every id in a fixed
 * order and either returns a complete instance whose root must be a LinearLayout or throws, naming
 * the first id not found.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbenia.screenrecorder.R;

public final class NotificationLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout after all children are found; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight ImageView fields; most of their ids use underscores, but actionPause and
   * actionResume are bound by camel-case ids, which must match the layout's android:id exactly.
   */
  @NonNull
  public final ImageView actionExit;

  @NonNull
  public final ImageView actionHome;

  @NonNull
  public final ImageView actionPause;

  @NonNull
  public final ImageView actionRecord;

  @NonNull
  public final ImageView actionResume;

  @NonNull
  public final ImageView actionSetting;

  @NonNull
  public final ImageView actionShot;

  @NonNull
  public final ImageView actionStop;

  /**
   * The eight LinearLayout fields; field names are camel-cased from mixed ids, e.g.
   * btnPause_normal becomes btnPauseNormal while btnHome is unchanged.
   */
  @NonNull
  public final LinearLayout btnExitNormal;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnPauseNormal;

  @NonNull
  public final LinearLayout btnRecord;

  @NonNull
  public final LinearLayout btnResume;

  @NonNull
  public final LinearLayout btnScreenshot;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout btnStopNormal;

  /**
   * The eight TextView fields, each bound to an id of the same name.
   */
  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvScreenshot;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStop;

  /**
   * The twenty-four views follow the root in the order icons, containers, labels; many share a
   * type, so a swap between two of them would still compile, and the call in bind must keep this
   * exact order.
   */
  private NotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionExit,
      @NonNull ImageView actionHome, @NonNull ImageView actionPause, @NonNull ImageView actionRecord,
      @NonNull ImageView actionResume, @NonNull ImageView actionSetting,
      @NonNull ImageView actionShot, @NonNull ImageView actionStop,
      @NonNull LinearLayout btnExitNormal, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout btnPauseNormal, @NonNull LinearLayout btnRecord,
      @NonNull LinearLayout btnResume, @NonNull LinearLayout btnScreenshot,
      @NonNull LinearLayout btnSetting, @NonNull LinearLayout btnStopNormal, @NonNull TextView tvExit,
      @NonNull TextView tvHome, @NonNull TextView tvPause, @NonNull TextView tvRecord,
      @NonNull TextView tvResume, @NonNull TextView tvScreenshot, @NonNull TextView tvSetting,
      @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.actionExit = actionExit;
    this.actionHome = actionHome;
    this.actionPause = actionPause;
    this.actionRecord = actionRecord;
    this.actionResume = actionResume;
    this.actionSetting = actionSetting;
    this.actionShot = actionShot;
    this.actionStop = actionStop;
    this.btnExitNormal = btnExitNormal;
    this.btnHome = btnHome;
    this.btnPauseNormal = btnPauseNormal;
    this.btnRecord = btnRecord;
    this.btnResume = btnResume;
    this.btnScreenshot = btnScreenshot;
    this.btnSetting = btnSetting;
    this.btnStopNormal = btnStopNormal;
    this.tvExit = tvExit;
    this.tvHome = tvHome;
    this.tvPause = tvPause;
    this.tvRecord = tvRecord;
    this.tvResume = tvResume;
    this.tvScreenshot = tvScreenshot;
    this.tvSetting = tvSetting;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching; the caller adds getRoot() itself, and without
    // a parent the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so LayoutInflater returns the inflated LinearLayout rather than parent,
    // which is what bind must receive; parent still supplies layout params.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    // If attachToParent is true, parent must not be null, because addView is invoked on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups below run in field order, so with several ids missing, the one reported is the
      // earliest: icons first, then containers, then labels.
      id = R.id.action_exit;
      // findChildViewById looks only below rootView, so the root's own id never matches, and it
      // returns null if rootView is not a ViewGroup.
      ImageView actionExit = ViewBindings.findChildViewById(rootView, id);
      if (actionExit == null) {
        break missingId;
      }

      id = R.id.action_home;
      ImageView actionHome = ViewBindings.findChildViewById(rootView, id);
      if (actionHome == null) {
        break missingId;
      }

      id = R.id.actionPause;
      ImageView actionPause = ViewBindings.findChildViewById(rootView, id);
      if (actionPause == null) {
        break missingId;
      }

      id = R.id.action_record;
      ImageView actionRecord = ViewBindings.findChildViewById(rootView, id);
      if (actionRecord == null) {
        break missingId;
      }

      id = R.id.actionResume;
      ImageView actionResume = ViewBindings.findChildViewById(rootView, id);
      if (actionResume == null) {
        break missingId;
      }

      id = R.id.action_setting;
      ImageView actionSetting = ViewBindings.findChildViewById(rootView, id);
      if (actionSetting == null) {
        break missingId;
      }

      id = R.id.action_shot;
      ImageView actionShot = ViewBindings.findChildViewById(rootView, id);
      if (actionShot == null) {
        break missingId;
      }

      id = R.id.action_stop;
      ImageView actionStop = ViewBindings.findChildViewById(rootView, id);
      if (actionStop == null) {
        break missingId;
      }

      id = R.id.btnExitNormal;
      LinearLayout btnExitNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnExitNormal == null) {
        break missingId;
      }

      id = R.id.btnHome;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnPause_normal;
      LinearLayout btnPauseNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseNormal == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      LinearLayout btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnResume;
      LinearLayout btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.btnScreenshot;
      LinearLayout btnScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenshot == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnStop_normal;
      LinearLayout btnStopNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnStopNormal == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvPause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvResume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tvScreenshot;
      TextView tvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshot == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new NotificationLayoutBinding((LinearLayout) rootView, actionExit, actionHome,
          actionPause, actionRecord, actionResume, actionSetting, actionShot, actionStop,
          btnExitNormal, btnHome, btnPauseNormal, btnRecord, btnResume, btnScreenshot, btnSetting,
          btnStopNormal, tvExit, tvHome, tvPause, tvRecord, tvResume, tvScreenshot, tvSetting,
          tvStop);
    }
    // For example, if only tvStop is absent, the first twenty-three lookups succeed, id remains
    // R.id.tvStop, and the message ends with tvStop's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
