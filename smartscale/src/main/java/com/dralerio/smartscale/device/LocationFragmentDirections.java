/*
 * Builds argument-free navigation actions from the location screen to the number-entry and
 * device-connection screens, each an ActionOnlyNavDirections carrying only its action id.
 */
package com.dralerio.smartscale.device;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

public class LocationFragmentDirections {
  /**
   * Private, so only the static factories are used.
   */
  private LocationFragmentDirections() {
  }

  @NonNull
  public static NavDirections locationFragmentToEnterNumberFragment() {
    return new ActionOnlyNavDirections(R.id.locationFragment_to_enterNumberFragment);
  }

  @NonNull
  public static NavDirections locationFragmentToConnectDeviceFragment() {
    return new ActionOnlyNavDirections(R.id.locationFragment_to_connectDeviceFragment);
  }
}
