/*
 * Builds argument-free navigation directions from the splash screen to the permission, home or
 * language screen. Choosing among the three factories is left to the caller; each returns a new
 * ActionOnlyNavDirections holding one action ID.
 */
package com.torbenia.screenrecorder.ui.splash;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torbenia.screenrecorder.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToPermissionFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_permissionFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_languageFragment);
  }
}
