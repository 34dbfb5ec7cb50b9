/*
 * Wraps two navigation action IDs as NavDirections objects that carry no arguments. The private
 * constructor limits the class to its static factory methods.
 */
package com.dralerio.smartscale.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

public class FeatureInfoFragmentDirections {
  private FeatureInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFeatureInfoToSubscribeBusinessFragment() {
    return new ActionOnlyNavDirections(R.id.action_featureInfo_to_subscribeBusinessFragment);
  }

  @NonNull
  public static NavDirections featureInfoToTrialConfirmationFragment() {
    return new ActionOnlyNavDirections(R.id.featureInfo_to_trialConfirmationFragment);
  }
}
