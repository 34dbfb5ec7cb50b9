/*
 * Static factories that each wrap one navigation action id from this screen in a NavDirections
 * with no arguments. The private constructor keeps the class from being instantiated.
 */
package com.dralerio.smartscale.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

public class RewardEventFragmentDirections {
  private RewardEventFragmentDirections() {
  }

  public static NavDirections actionRewardEventFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_rewardEventFragment_to_webViewFragment);
  }

  /**
   * Wraps the separate action id rewardEventFragment_to_webView, which is independent of the one
   * used above.
   */
  public static NavDirections rewardEventFragmentToWebView()
  {
    return new ActionOnlyNavDirections(R.id.rewardEventFragment_to_webView);
  }
}
