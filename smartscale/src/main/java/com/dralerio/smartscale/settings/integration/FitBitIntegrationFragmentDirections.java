/*
 * Supplies the one navigation action from the Fitbit integration screen to the authorization web
 * view; the private constructor keeps the class from being instantiated.
 */
package com.dralerio.smartscale.settings.integration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

public class FitBitIntegrationFragmentDirections {
  private FitBitIntegrationFragmentDirections() {
  }

  @NonNull
  public static NavDirections fitBitIntegrationFragmentToFitBitWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.fitBitIntegrationFragment_to_fitBitWebViewFragment);
  }
}
