/*
 * Builds argument-free navigation directions for leaving the permission screen toward the home
 * screen.
 */
package com.torbenia.screenrecorder.ui.permission;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torbenia.screenrecorder.R;

public class PermissionFragmentDirections {
  /**
   * Private constructor keeps this a static-only holder of factories.
   */
  private PermissionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPermissionFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_permissionFragment_to_homeFragment);
  }
}
