/*
 * Offers static factories for the two navigation actions that leave the review screen; each
 * returns an action-only direction with no arguments, and the private constructor blocks
 * instances.
 */
package com.dralerio.smartscale.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

public class ReviewFragmentDirections {
  private ReviewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionReviewFragmentToClaimWarrantyFragment() {
    return new ActionOnlyNavDirections(R.id.action_reviewFragment_to_claimWarrantyFragment);
  }

  @NonNull
  public static NavDirections actionReviewFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_reviewFragment_to_webViewFragment);
  }
}
