/*
 * Builds argument-free navigation directions from the settings screen to four destinations: home,
 * language, video settings and audio settings. Each static factory wraps one action ID from R in a
 * fresh ActionOnlyNavDirections, which a NavController resolves against the navigation graph.
 */
package com.torbenia.screenrecorder.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torbenia.screenrecorder.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToHomeFragment() {
    // Returns a new object on every call, with no arguments bundle attached.
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_languageFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToVideoSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_videoSettingsFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToAudioSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_audioSettingsFragment);
  }
}
