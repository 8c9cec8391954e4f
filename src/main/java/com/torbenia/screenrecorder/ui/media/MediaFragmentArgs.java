/*
 * Reads and writes the media destination's single argument, the media type, between a Bundle and a
 * typed object. fromBundle is the only way to get an instance, and it throws rather than return
 * one without a media type, so getMediaType can promise a non-null result. toBundle writes the
 * value back under the same key that fromBundle reads.
 */
package com.torbenia.screenrecorder.ui.media;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.torbenia.screenrecorder.data.models.MediaType;

import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * Arguments of the media destination. navArgs() builds this through fromBundle, which fails when
 * the required media type is missing, since the argument has no default value.
 */
public class MediaFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MediaFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MediaFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MediaFragmentArgs __result = new MediaFragmentArgs();
    // Sets the class loader the bundle uses to unpack stored values, so app classes such as
    // MediaType can be resolved when the bundle was parcelled.
    bundle.setClassLoader(MediaFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mediaType")) {
      MediaType mediaType;
      // Chosen by MediaType's class alone; with either interface, the value is cast back from
      // whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(MediaType.class) || Serializable.class.isAssignableFrom(MediaType.class)) {
        mediaType = (MediaType) bundle.get("mediaType");
      } else {
        throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected just like a missing key.
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mediaType", mediaType);
    } else {
      throw new IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MediaType getMediaType() {
    return (MediaType) arguments.get("mediaType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mediaType")) {
      MediaType mediaType = (MediaType) arguments.get("mediaType");
      // Null cannot reach here, since fromBundle refuses it before storing.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MediaFragmentArgs that = (MediaFragmentArgs) object;
    if (arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
      return false;
    }
    // No action id takes part, unlike in the directions class, so two args objects are equal
    // exactly when both hold equal media types.
    return getMediaType() != null ? getMediaType().equals(that.getMediaType()) : that.getMediaType() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With hash h the result is 31 + h, which matches equals, since equals compares the media type
    // alone.
    result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MediaFragmentArgs{"
        + "mediaType=" + getMediaType()
        + "}";
  }
}
