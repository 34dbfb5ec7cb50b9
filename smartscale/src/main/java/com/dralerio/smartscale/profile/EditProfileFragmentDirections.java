/*
 * Provides the navigation action from the edit-profile screen to nav_smartscale as an
 * ActionOnlyNavDirections, which carries only the action id and an empty argument bundle.
 */
package com.dralerio.smartscale.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

public class EditProfileFragmentDirections {
  private EditProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEditProfileFragment2ToNavSmartscale() {
    return new ActionOnlyNavDirections(R.id.action_editProfileFragment2_to_nav_smartscale);
  }
}
