/*
 * Provides the single argument-free navigation action from the web view screen, returned as an
 * ActionOnlyNavDirections for a NavController.
 */
package com.dralerio.smartscale.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

public class WebViewFragmentDirections {

    private WebViewFragmentDirections() {
    }

    @NonNull
    public static NavDirections webViewFragmenttToWebViewFragment() {
        return new ActionOnlyNavDirections(R.id.webViewFragmentt_to_webViewFragment);
    }
}
