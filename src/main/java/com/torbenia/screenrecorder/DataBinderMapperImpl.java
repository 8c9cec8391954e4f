/*
 * Maps layout resources to their binding classes for the androidx data binding library. A static
 * SparseIntArray turns each R.layout id into a local index from 1 to 32. getDataBinder switches on
 * that index, checks the root view's tag against the one string expected for that layout, and
 * builds the matching BindingImpl. Two nested lookup classes serve the reverse directions:
 * InnerLayoutIdLookup turns a tag string into a layout id for getLayoutId, and InnerBrLookup turns
 * a BR property id into a property name for convertBrIdToString. collectDependencies returns the
 * mappers of three libraries as dependencies.
 */
package com.torbenia.screenrecorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.databinding.ActivityDetailMediaBindingImpl;
import com.torbenia.screenrecorder.databinding.ActivityMainBindingImpl;
import com.torbenia.screenrecorder.databinding.CountdownTextviewBindingImpl;
import com.torbenia.screenrecorder.databinding.DialogCountdownTimeBindingImpl;
import com.torbenia.screenrecorder.databinding.DialogDeleteBindingImpl;
import com.torbenia.screenrecorder.databinding.DialogPermissionNotifcationBindingImpl;
import com.torbenia.screenrecorder.databinding.DialogPermissionOverlayBindingImpl;
import com.torbenia.screenrecorder.databinding.DialogPreviewCaptureBindingImpl;
import com.torbenia.screenrecorder.databinding.DialogRenameBindingImpl;
import com.torbenia.screenrecorder.databinding.DialogResolutionBindingImpl;
import com.torbenia.screenrecorder.databinding.FragmentAudioSettingsBindingImpl;
import com.torbenia.screenrecorder.databinding.FragmentDetailMediaBindingImpl;
import com.torbenia.screenrecorder.databinding.FragmentHomeBindingImpl;
import com.torbenia.screenrecorder.databinding.FragmentLanguageBindingImpl;
import com.torbenia.screenrecorder.databinding.FragmentMediaBindingImpl;
import com.torbenia.screenrecorder.databinding.FragmentOnboardingBindingImpl;
import com.torbenia.screenrecorder.databinding.FragmentPermissionBindingImpl;
import com.torbenia.screenrecorder.databinding.FragmentPreviewBindingImpl;
import com.torbenia.screenrecorder.databinding.FragmentSettingsBindingImpl;
import com.torbenia.screenrecorder.databinding.FragmentSplashBindingImpl;
import com.torbenia.screenrecorder.databinding.FragmentVideoSettingsBindingImpl;
import com.torbenia.screenrecorder.databinding.ItemLanguageBindingImpl;
import com.torbenia.screenrecorder.databinding.ItemMediaBindingImpl;
import com.torbenia.screenrecorder.databinding.ItemTimeBindingImpl;
import com.torbenia.screenrecorder.databinding.ItemVideoBindingImpl;
import com.torbenia.screenrecorder.databinding.ItemVideoSettingsBindingImpl;
import com.torbenia.screenrecorder.databinding.LayoutBtnFabBindingImpl;
import com.torbenia.screenrecorder.databinding.LayoutEmptyBindingImpl;
import com.torbenia.screenrecorder.databinding.LayoutFabBindingImpl;
import com.torbenia.screenrecorder.databinding.LayoutInteractionFabBindingImpl;
import com.torbenia.screenrecorder.databinding.LayoutToolbarBindingImpl;
import com.torbenia.screenrecorder.databinding.PopupOptionVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adds nothing beyond the overridden DataBinderMapper methods. All state is static and filled in
 * class and nested-class initializers, so instances hold no fields of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 32 with no gaps, and none is 0, because getDataBinder treats a
   * lookup result of 0 as an unknown layout. A new layout needs four things: the next free number
   * here, a put in the static block below, a switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYDETAILMEDIA = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_COUNTDOWNTEXTVIEW = 3;

  private static final int LAYOUT_DIALOGCOUNTDOWNTIME = 4;

  private static final int LAYOUT_DIALOGDELETE = 5;

  private static final int LAYOUT_DIALOGPERMISSIONNOTIFCATION = 6;

  private static final int LAYOUT_DIALOGPERMISSIONOVERLAY = 7;

  private static final int LAYOUT_DIALOGPREVIEWCAPTURE = 8;

  private static final int LAYOUT_DIALOGRENAME = 9;

  private static final int LAYOUT_DIALOGRESOLUTION = 10;

  private static final int LAYOUT_FRAGMENTAUDIOSETTINGS = 11;

  private static final int LAYOUT_FRAGMENTDETAILMEDIA = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 14;

  private static final int LAYOUT_FRAGMENTMEDIA = 15;

  private static final int LAYOUT_FRAGMENTONBOARDING = 16;

  private static final int LAYOUT_FRAGMENTPERMISSION = 17;

  private static final int LAYOUT_FRAGMENTPREVIEW = 18;

  private static final int LAYOUT_FRAGMENTSETTINGS = 19;

  private static final int LAYOUT_FRAGMENTSPLASH = 20;

  private static final int LAYOUT_FRAGMENTVIDEOSETTINGS = 21;

  private static final int LAYOUT_ITEMLANGUAGE = 22;

  private static final int LAYOUT_ITEMMEDIA = 23;

  private static final int LAYOUT_ITEMTIME = 24;

  private static final int LAYOUT_ITEMVIDEO = 25;

  private static final int LAYOUT_ITEMVIDEOSETTINGS = 26;

  private static final int LAYOUT_LAYOUTBTNFAB = 27;

  private static final int LAYOUT_LAYOUTEMPTY = 28;

  private static final int LAYOUT_LAYOUTFAB = 29;

  private static final int LAYOUT_LAYOUTINTERACTIONFAB = 30;

  private static final int LAYOUT_LAYOUTTOOLBAR = 31;

  private static final int LAYOUT_POPUPOPTIONVIDEO = 32;

  /**
   * Keyed by R.layout id, with the local index as value, and sized for the 32 puts below.
   * SparseIntArray.get returns 0 for a missing key, which is why no local index uses 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one layout resource with its local index. A layout left out here is never
    // matched by getDataBinder, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_media, LAYOUT_ACTIVITYDETAILMEDIA);
    // activity_main maps to 2. The order of the puts does not matter, because SparseIntArray keeps
    // its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countdown_textview, LAYOUT_COUNTDOWNTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_countdown_time, LAYOUT_DIALOGCOUNTDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_notifcation, LAYOUT_DIALOGPERMISSIONNOTIFCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_overlay, LAYOUT_DIALOGPERMISSIONOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preview_capture, LAYOUT_DIALOGPREVIEWCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_resolution, LAYOUT_DIALOGRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_settings, LAYOUT_FRAGMENTAUDIOSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_media, LAYOUT_FRAGMENTDETAILMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_settings, LAYOUT_FRAGMENTVIDEOSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media, LAYOUT_ITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time, LAYOUT_ITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_settings, LAYOUT_ITEMVIDEOSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_btn_fab, LAYOUT_LAYOUTBTNFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fab, LAYOUT_LAYOUTFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interaction_fab, LAYOUT_LAYOUTINTERACTIONFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_option_video, LAYOUT_POPUPOPTIONVIDEO);
  }

  /**
   * Builds the binding for a single root view. The layout id picks the case, the view's tag must
   * then name the same layout, and the result is a new BindingImpl built on the given component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_rename yields 9 (LAYOUT_DIALOGRENAME), while a layout id not
    // listed in the lookup yields 0 and skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so an untagged view of an unlisted
      // layout returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the single string for that layout
      // ending in _0, return the binding on a match, and otherwise throw IllegalArgumentException
      // naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILMEDIA: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw rather than causing a ClassCastException.
          if("layout/activity_detail_media_0".equals(tag)) {
            return new ActivityDetailMediaBindingImpl(component, view);
          }
          // Thrown when the layout id matched but the tag did not, for example a view tagged
          // layout/activity_detail_media_1 or one carrying a different layout's tag string.
          throw new IllegalArgumentException("The tag for activity_detail_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTDOWNTEXTVIEW: {
          if("layout/countdown_textview_0".equals(tag)) {
            return new CountdownTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for countdown_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTDOWNTIME: {
          if("layout/dialog_countdown_time_0".equals(tag)) {
            return new DialogCountdownTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_countdown_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        // The spelling notifcation appears identically in the resource name, the tag string, the
        // binding class and the InnerLayoutIdLookup key. Matching is exact, so all four must stay
        // identical.
        case  LAYOUT_DIALOGPERMISSIONNOTIFCATION: {
          if("layout/dialog_permission_notifcation_0".equals(tag)) {
            return new DialogPermissionNotifcationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_notifcation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONOVERLAY: {
          if("layout/dialog_permission_overlay_0".equals(tag)) {
            return new DialogPermissionOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREVIEWCAPTURE: {
          if("layout/dialog_preview_capture_0".equals(tag)) {
            return new DialogPreviewCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preview_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESOLUTION: {
          if("layout/dialog_resolution_0".equals(tag)) {
            return new DialogResolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_resolution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOSETTINGS: {
          if("layout/fragment_audio_settings_0".equals(tag)) {
            return new FragmentAudioSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILMEDIA: {
          if("layout/fragment_detail_media_0".equals(tag)) {
            return new FragmentDetailMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIA: {
          if("layout/fragment_media_0".equals(tag)) {
            return new FragmentMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSION: {
          if("layout/fragment_permission_0".equals(tag)) {
            return new FragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSETTINGS: {
          if("layout/fragment_video_settings_0".equals(tag)) {
            return new FragmentVideoSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_settings is invalid. Received: " + tag);
        }
        // Item layouts such as this one go through the same single-view path. Each call returns a
        // new ItemLanguageBindingImpl, so binding many rows produces one instance per view.
        case  LAYOUT_ITEMLANGUAGE: {
          if("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIA: {
          if("layout/item_media_0".equals(tag)) {
            return new ItemMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIME: {
          if("layout/item_time_0".equals(tag)) {
            return new ItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOSETTINGS: {
          if("layout/item_video_settings_0".equals(tag)) {
            return new ItemVideoSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_settings is invalid. Received: " + tag);
        }
        // layout_btn_fab, layout_fab and layout_interaction_fab are three separate layouts with
        // separate indexes (27, 29 and 30), and each accepts only its own tag.
        case  LAYOUT_LAYOUTBTNFAB: {
          if("layout/layout_btn_fab_0".equals(tag)) {
            return new LayoutBtnFabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_btn_fab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAB: {
          if("layout/layout_fab_0".equals(tag)) {
            return new LayoutFabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTERACTIONFAB: {
          if("layout/layout_interaction_fab_0".equals(tag)) {
            return new LayoutInteractionFabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_interaction_fab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        // This is the last case. A local index with no case would fall out of the switch and
        // return null, the same as an unknown layout.
        case  LAYOUT_POPUPOPTIONVIDEO: {
          if("layout/popup_option_video_0".equals(tag)) {
            return new PopupOptionVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_option_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every index from
    // 1 to 32 has a case that either returns or throws.
    return null;
  }

  /**
   * Takes several root views for one layout. It shares the lookup and the null-tag rule with the
   * single-view method but builds nothing itself.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view, control falls
      // through to return null.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag. The only other
    // outcomes are the early null and the RuntimeException.
    return null;
  }

  /**
   * Reverses the tag check: turns a tag string such as layout/item_time_0 into R.layout.item_time
   * through InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. The int return cannot carry null, so 0 stands for no
    // layout.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked for null before unboxing, because unboxing a missing entry
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR property id into its name through InnerBrLookup; for example, 10 gives name and 0
   * gives _all. SparseArray.get returns null for ids outside 0 to 18, and that null is returned as
   * is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding three other mappers: the androidx base-adapters mapper
   * and the mappers of two further libraries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.admob.ads.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-name table that mirrors BR: each key is a BR constant and each value is its field
   * name. Any id added to BR needs a matching put here, or convertBrIdToString returns null for
   * it.
   */
  private static class InnerBrLookup {
    /**
     * Nesting this table in its own class means it is filled on first use of InnerBrLookup, not
     * when DataBinderMapperImpl loads. Capacity 19 matches ids 0 to 18.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Keys must equal the BR values; for example, BR.isVideo is 8, so 8 maps to isVideo.
      sKeys.put(0, "_all");
      sKeys.put(1, "duration");
      sKeys.put(2, "flagRes");
      sKeys.put(3, "isChecked");
      sKeys.put(4, "isDefault");
      sKeys.put(5, "isMarqueeEnabled");
      sKeys.put(6, "isOnModeSelect");
      sKeys.put(7, "isSelected");
      sKeys.put(8, "isVideo");
      sKeys.put(9, "lang");
      sKeys.put(10, "name");
      sKeys.put(11, "onCheckPress");
      sKeys.put(12, "onClick");
      sKeys.put(13, "onClickOption");
      sKeys.put(14, "onLongClick");
      sKeys.put(15, "path");
      sKeys.put(16, "size");
      sKeys.put(17, "text");
      // 18 is the highest id, matching BR.time.
      sKeys.put(18, "time");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId. It is the inverse of the tag strings tested in
   * getDataBinder and, like InnerBrLookup, is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 32 matches the 32 tag strings below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must be exactly the tag that the matching switch case accepts, or getLayoutId and
      // getDataBinder would disagree about the layout.
      sKeys.put("layout/activity_detail_media_0", R.layout.activity_detail_media);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/countdown_textview_0", R.layout.countdown_textview);
      sKeys.put("layout/dialog_countdown_time_0", R.layout.dialog_countdown_time);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_permission_notifcation_0", R.layout.dialog_permission_notifcation);
      sKeys.put("layout/dialog_permission_overlay_0", R.layout.dialog_permission_overlay);
      sKeys.put("layout/dialog_preview_capture_0", R.layout.dialog_preview_capture);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/dialog_resolution_0", R.layout.dialog_resolution);
      sKeys.put("layout/fragment_audio_settings_0", R.layout.fragment_audio_settings);
      sKeys.put("layout/fragment_detail_media_0", R.layout.fragment_detail_media);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_media_0", R.layout.fragment_media);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_permission_0", R.layout.fragment_permission);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_video_settings_0", R.layout.fragment_video_settings);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_media_0", R.layout.item_media);
      sKeys.put("layout/item_time_0", R.layout.item_time);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_settings_0", R.layout.item_video_settings);
      sKeys.put("layout/layout_btn_fab_0", R.layout.layout_btn_fab);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_fab_0", R.layout.layout_fab);
      sKeys.put("layout/layout_interaction_fab_0", R.layout.layout_interaction_fab);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      // Only the _0 tag of each layout is listed, so a tag with any other suffix gives 0 from
      // getLayoutId.
      sKeys.put("layout/popup_option_video_0", R.layout.popup_option_video);
    }
  }
}
