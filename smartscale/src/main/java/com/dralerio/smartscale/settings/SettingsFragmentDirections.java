/*
 * Supplies the navigation actions that lead away from the settings screen, one static factory per
 * destination. Each factory wraps a single action id in an ActionOnlyNavDirections that carries no
 * arguments. Callers pass the result to a NavController's navigate, which resolves the id against
 * the navigation graph, so an id that is not reachable from the current destination makes navigate
 * throw.
 */
package com.dralerio.smartscale.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

public class SettingsFragmentDirections {

    /**
     * Private so the class serves only as a holder of static factories and is never instantiated.
     */
    private SettingsFragmentDirections() {
    }

    /**
     * Each call builds a fresh object; nothing is cached or shared between calls.
     */
    @NonNull
    public static NavDirections actionSettingsFragmentToSecurityPinFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_securityPinFragment);
    }

    @NonNull
    public static NavDirections actionSettingsFragmentToFeatureInfo() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_featureInfo);
    }

    @NonNull
    public static NavDirections settingsFragmentToPerksFragment() {
        return new ActionOnlyNavDirections(R.id.settingsFragment_to_perksFragment);
    }
    @NonNull
    public static NavDirections settingsFragmentToFitBitIntegrationFragment() {
        return new ActionOnlyNavDirections(R.id.settingsFragment_to_fitBitIntegrationFragment);
    }

    @NonNull
    public static NavDirections settingsFragmentToGoogleFitIntegrationFragment() {
        return new ActionOnlyNavDirections(R.id.settingsFragment_to_googleFitIntegrationFragment);
    }

    @NonNull
    public static NavDirections actionSettingsFragmentToGoalsFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_goalsFragment);
    }

    @NonNull
    public static NavDirections actionSettingsFragmentToReminderFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_reminderFragment);
    }

    @NonNull
    public static NavDirections actionSettingsFragmentToWebViewFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_webViewFragment);
    }

    @NonNull
    public static NavDirections actionSettingsFragmentToReviewFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_reviewFragment);
    }

    @NonNull
    public static NavDirections actionSettingsFragmentToDeviceTypeFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_deviceTypeFragment);
    }

    /**
     * Returns an action with its own id, separate from the one returned by
     * actionSettingsFragmentToDietHomeFragment below, so the two are not interchangeable.
     */
    @NonNull
    public static NavDirections actionSettingsFragmentToDiteHomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_diteHomeFragment);
    }

    @NonNull
    public static NavDirections actionSettingsFragmentToDietHomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_dietHomeFragment);
    }

    /**
     * Same pattern as the others: the returned directions hold only this id, so the target
     * destination receives an empty argument bundle.
     */
    @NonNull
    public static NavDirections actionSettingsFragmentToConnectDeviceFragmen() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_connectDeviceFragmen);
    }
}
