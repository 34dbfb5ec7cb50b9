/*
 * Navigation helper for PerksFragment with one action, leading to the feature info destination
 * without arguments.
 */
package com.dralerio.smartscale.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

public class PerksFragmentDirections {
  private PerksFragmentDirections() {
  }

  public static NavDirections actionPerksFragmentToFeatureInfo() {
    return new ActionOnlyNavDirections(R.id.action_perksFragment_to_featureInfo);
  }
}
