/*
 * Holds the one navigation action leaving the business subscription screen, returned as an
 * argument-free ActionOnlyNavDirections for a NavController to navigate with.
 */
package com.dralerio.smartscale.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

public class SubscribeBusinessFragmentDirections {

    private SubscribeBusinessFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSubscribeBusinessFragmentToWebViewFragment() {
        return new ActionOnlyNavDirections(R.id.action_subscribeBusinessFragment_to_webViewFragment);
    }
}
