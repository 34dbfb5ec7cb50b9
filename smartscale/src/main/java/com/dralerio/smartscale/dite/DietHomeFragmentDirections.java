/*
 * Builds the navigation action with id dietHomeFragment_to_changewater as a NavDirections that
 * carries no arguments; the private constructor leaves only the static factory.
 */
package com.dralerio.smartscale.dite;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

public class DietHomeFragmentDirections {
  private DietHomeFragmentDirections() {
  }

  public static NavDirections dietHomeFragmentToChangewater() {
    return new ActionOnlyNavDirections(R.id.dietHomeFragment_to_changewater);
  }
}
