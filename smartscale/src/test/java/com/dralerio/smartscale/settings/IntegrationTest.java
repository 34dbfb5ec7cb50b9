/*
 * Drives the Google Fit and Fitbit screens from the settings list under Robolectric. Google Fit is
 * checked in two stages. Without the Fit package installed, a tap shows a dialog and nothing turns
 * on. With the package installed and a signed-in account, a tap starts a permission request, and
 * its result decides both the switch and the is_google_fit_activated preference. Fitbit is checked
 * through its login web view, where only a redirect to the expected host saves a token.
 */
package com.dralerio.smartscale.settings;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.settings.SettingsListTest.click;
import static com.dralerio.smartscale.settings.SettingsListTest.openSettings;
import static com.dralerio.smartscale.settings.SubscriptionTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.Switch;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IntegrationTest {

    @Test
    public void googleFitNeedsTheFitAppThenTheFitnessConsent() {
        // openSettings gives a controller for a signed-in owner on the settings screen; the second
        // argument is null here.
        BaseActivity activity = openSettings("fit@example.com", null).get();
        click(activity, "Google Fit");
        assertEquals(R.id.googleFitIntegrationFragment, nav(activity).getCurrentDestination().getId());
        Switch fit = activity.findViewById(R.id.googleFit_Switch);
        fit.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // While the dialog shows, neither the switch nor the stored flag may be on.
        assertFalse(fit.isChecked() || prefs(activity).getBoolean("is_google_fit_activated", false));
        ShadowDialog.getLatestDialog().dismiss();

        PackageInfo fitApp = new PackageInfo();
        fitApp.packageName = "com.google.android.apps.fitness";
        // Registers the Fit app's package with the shadow package manager so the installed check
        // passes on the next tap.
        shadowOf(activity.getPackageManager()).installPackage(fitApp);
        // Gives GoogleSignIn an account for the owner's email before the second tap.
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "fit@example.com"));
        fit.performClick();
        ShadowLooper.idleMainLooper();
        // With the app present, the tap now starts an activity for result with the
        // permission-request action instead of showing a dialog.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GoogleSignIn.ACTION_REQUEST_PERMISSIONS, consent.getAction());
        // Consent is granted, then RESULT_OK is delivered back to the activity; the switch and the
        // flag are only checked as on after that.
        GoogleSignIn.grantConsent(consent);
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertTrue(fit.isChecked() && prefs(activity).getBoolean("is_google_fit_activated", false));
    }

    @Test
    public void aDeclinedGoogleFitConsentLeavesItOffEvenOnASecondTap() {
        BaseActivity activity = openSettings("fit-declined@example.com", null).get();
        click(activity, "Google Fit");
        PackageInfo fitApp = new PackageInfo();
        fitApp.packageName = "com.google.android.apps.fitness";
        shadowOf(activity.getPackageManager()).installPackage(fitApp);
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "fit-declined@example.com"));
        Switch fit = activity.findViewById(R.id.googleFit_Switch);
        // Taps twice: each tap must ask for consent again, and each cancelled result must leave
        // both the switch and the flag off.
        for (int tap = 1; tap <= 2; tap++) {
            fit.performClick();
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull("the consent asked on tap " + tap, consent);
            shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
            ShadowLooper.idleMainLooper();
            assertFalse(fit.isChecked() || prefs(activity).getBoolean("is_google_fit_activated", false));
        }
    }

    @Test
    public void fitbitLoginRedirectSavesTheTokenAndTurnsTheSwitchOn() {
        BaseActivity activity = openSettings("fitbit@example.com", null).get();
        click(activity, "Fitbit");
        activity.findViewById(R.id.fitBit_Switch).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.fitBitWebViewFragment, nav(activity).getCurrentDestination().getId());
        WebView web = activity.findViewById(R.id.webView);
        // The login URL carries its redirect URI percent-encoded, pointing at the app's finish
        // page.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("redirect_uri=https%3A%2F%2Fwww.scaleapp.example%2Ffinish"));

        // A redirect to another host, even one with a token in its fragment, must store nothing.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://other.example/finish#access_token=stolen&user_id=X");
        assertFalse(prefs(activity).contains("fitbit_access_token"));
        // On the expected host, access_token and user_id are taken from the URL fragment and
        // stored in preferences.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://www.scaleapp.example/finish#access_token=tok123&user_id=FB42&token_type=Bearer");
        assertEquals("tok123", prefs(activity).getString("fitbit_access_token", null));
        assertEquals("FB42", prefs(activity).getString("fitbit_user_id", null));
        // Back on the Fitbit screen after the web view, the switch shows as on.
        nav(activity).popBackStack();
        ShadowLooper.idleMainLooper();
        assertTrue(((Switch) activity.findViewById(R.id.fitBit_Switch)).isChecked());

        // Tapping again turns Fitbit off. The default of true means only a stored false passes.
        activity.findViewById(R.id.fitBit_Switch).performClick();
        assertFalse(prefs(activity).getBoolean("is_fitbit_activated", true));
    }
}
