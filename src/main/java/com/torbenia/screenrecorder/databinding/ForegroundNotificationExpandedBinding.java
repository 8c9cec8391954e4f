/*
 * Holds typed references to the child views of a notification layout whose root is a LinearLayout.
 * The inflate overloads build the view tree from R.layout.foreground_notification_expanded and
 * hand it to bind. bind looks up eight ImageViews, eight LinearLayouts and ten TextViews by id in
 * a fixed order. Only when all 26 are found does bind call the private constructor, which stores
 * them in final fields. Otherwise bind throws, naming the first id it could not find.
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

public final class ForegroundNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are the icon views found by the action ids; actionPause and actionResume use camelCase
   * where the others use action_ names.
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
   * These are container views found by the btn ids; they are distinct objects from the icon and
   * label fields.
   */
  @NonNull
  public final LinearLayout btnExit;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnPause;

  @NonNull
  public final LinearLayout btnRecord;

  @NonNull
  public final LinearLayout btnResume;

  @NonNull
  public final LinearLayout btnScreenshot;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout btnStop;

  /**
   * These are text views: two come from the notification_ ids and the rest from the tv ids.
   */
  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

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
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null by the time it is stored.
   */
  private ForegroundNotificationExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionExit, @NonNull ImageView actionHome, @NonNull ImageView actionPause,
      @NonNull ImageView actionRecord, @NonNull ImageView actionResume,
      @NonNull ImageView actionSetting, @NonNull ImageView actionShot,
      @NonNull ImageView actionStop, @NonNull LinearLayout btnExit, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout btnPause, @NonNull LinearLayout btnRecord, @NonNull LinearLayout btnResume,
      @NonNull LinearLayout btnScreenshot, @NonNull LinearLayout btnSetting,
      @NonNull LinearLayout btnStop, @NonNull TextView notificationText,
      @NonNull TextView notificationTitle, @NonNull TextView tvExit, @NonNull TextView tvHome,
      @NonNull TextView tvPause, @NonNull TextView tvRecord, @NonNull TextView tvResume,
      @NonNull TextView tvScreenshot, @NonNull TextView tvSetting, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.actionExit = actionExit;
    this.actionHome = actionHome;
    this.actionPause = actionPause;
    this.actionRecord = actionRecord;
    this.actionResume = actionResume;
    this.actionSetting = actionSetting;
    this.actionShot = actionShot;
    this.actionStop = actionStop;
    this.btnExit = btnExit;
    this.btnHome = btnHome;
    this.btnPause = btnPause;
    this.btnRecord = btnRecord;
    this.btnResume = btnResume;
    this.btnScreenshot = btnScreenshot;
    this.btnSetting = btnSetting;
    this.btnStop = btnStop;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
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
    // Returns the same LinearLayout that bind received, which is the view inflate created.
    return rootView;
  }

  @NonNull
  public static ForegroundNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build the root's layout params
    // against and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForegroundNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root itself; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.foreground_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForegroundNotificationExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.action_exit;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // The result is cast to the declared type, so a view of another class under this id fails
      // with ClassCastException.
      ImageView actionExit = ViewBindings.findChildViewById(rootView, id);
      if (actionExit == null) {
        break missingId;
      }

      id = R.id.action_home;
      ImageView actionHome = ViewBindings.findChildViewById(rootView, id);
      if (actionHome == null) {
        break missingId;
      }

      // This id must match the layout's id exactly, in this camelCase form, or bind stops at this
      // step.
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

      // Lookups continue in field order, and only the first missing id is ever reported, so fixing
      // one may reveal the next.
      id = R.id.btnExit;
      LinearLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnHome;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnPause;
      LinearLayout btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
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

      id = R.id.btnStop;
      LinearLayout btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      // notification_text and notification_title are looked up like the others and are just as
      // required.
      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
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

      // This is reached only when none of the 26 lookups returned null. The cast assumes the root
      // itself is a LinearLayout and throws ClassCastException otherwise.
      return new ForegroundNotificationExpandedBinding((LinearLayout) rootView, actionExit,
          actionHome, actionPause, actionRecord, actionResume, actionSetting, actionShot,
          actionStop, btnExit, btnHome, btnPause, btnRecord, btnResume, btnScreenshot, btnSetting,
          btnStop, notificationText, notificationTitle, tvExit, tvHome, tvPause, tvRecord,
          tvResume, tvScreenshot, tvSetting, tvStop);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing tvStop gives
    // a message ending in id/tvStop.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a fully populated binding or this exception, never a partial
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
