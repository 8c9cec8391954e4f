/*
 * Static factories turn each navigation action out of home into a NavDirections value that a
 * NavController can follow. The argument-free actions come back as ActionOnlyNavDirections holding
 * just the action id. The media action is its own class: its value sits in a private map, is
 * checked for null on the way in, and is turned into a Bundle by getArguments when the navigation
 * happens.
 */
package com.torbenia.screenrecorder.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torbenia.screenrecorder.R;
import com.torbenia.screenrecorder.data.models.MediaType;

import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * Home leads to media, settings, language and the two settings screens. Only the media action
 * carries an argument, the media type to list.
 */
public class HomeFragmentDirections {
  /**
   * Never instantiated; only the static factories are used.
   */
  private HomeFragmentDirections() {
  }

  /**
   * The only factory that can fail: a null media type makes the constructor throw
   * IllegalArgumentException before any navigation starts.
   */
  @NonNull
  public static ActionHomeFragmentToMediaFragment actionHomeFragmentToMediaFragment(
      @NonNull MediaType mediaType) {
    return new ActionHomeFragmentToMediaFragment(mediaType);
  }

  /**
   * Carries no arguments, so the destination receives an empty bundle, and only the action id
   * differs between these four factories.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_languageFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToAudioSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_audioSettingsFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToVideoSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_videoSettingsFragment);
  }

  public static class ActionHomeFragmentToMediaFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor and setMediaType are its only writers, and
     * both refuse null, so mediaType is always present and non-null here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToMediaFragment(@NonNull MediaType mediaType) {
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaType", mediaType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToMediaFragment setMediaType(@NonNull MediaType mediaType) {
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaType", mediaType);
      return this;
    }

    /**
     * An enum is not Parcelable, so the media type travels as a Serializable under "mediaType",
     * the key MediaFragmentArgs.fromBundle reads.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mediaType")) {
        MediaType mediaType = (MediaType) arguments.get("mediaType");
        // The test looks only at the class MediaType, not at the value, so every call takes the
        // same branch; the null half never holds because null is rejected on entry.
        if (Parcelable.class.isAssignableFrom(MediaType.class) || mediaType == null) {
          __result.putParcelable("mediaType", Parcelable.class.cast(mediaType));
        } else if (Serializable.class.isAssignableFrom(MediaType.class)) {
          __result.putSerializable("mediaType", Serializable.class.cast(mediaType));
        } else {
          throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_mediaFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MediaType getMediaType() {
      return (MediaType) arguments.get("mediaType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires an exact class match, so a subclass or a different NavDirections with the same
      // action id is never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToMediaFragment that = (ActionHomeFragmentToMediaFragment) object;
      if (arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
        return false;
      }
      if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Mixes in the media type's hash and the action id: with hash h and action id a, the result
      // is 31 * (31 + h) + a. Equal objects need both to match, so they hash alike.
      int result = 1;
      result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToMediaFragment(actionId=" + getActionId() + "){"
          + "mediaType=" + getMediaType()
          + "}";
    }
  }
}
