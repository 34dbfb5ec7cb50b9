/*
 * Exercises GoogleFit_Integrations, whose two switches connect Google Fit and Fitbit. For Google
 * Fit, the test catches the sign-in Intent the screen starts for a result and answers it through
 * answerSignIn, and the toggle preference follows that outcome. For Fitbit, the switch opens
 * Activity_FitBitWebView, and the test hands its WebViewClient the redirect that ends the OAuth
 * flow; afterwards the database either holds a token or does not. The last test sets the toggle
 * and token directly and checks that a reading broadcast makes SERVER record weight and fat logs
 * carrying that token.
 */
package com.dralerio.actofitengage.integration;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.Switch;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.Activity_FitBitWebView;
import com.dralerio.actofitengage.activity.GoogleFit_Integrations;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The Google Fit toggle through Google Sign-In, the Fitbit toggle through its OAuth web view. */
@RunWith(RobolectricTestRunner.class)
public class IntegrationsTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void googleFitIsOnOnceSignedInAndFitbitWhileItsTokenIsStored() {
        GoogleFit_Integrations screen = Robolectric.buildActivity(GoogleFit_Integrations.class).setup().get();
        SharedPreferences prefs = screen.getSharedPreferences("USERDATA", 0);
        Switch googleFit = screen.findViewById(R.id.switch_googlefit);
        // Turning the switch on starts Google Sign-In. An answer carrying an e-mail extra counts
        // as success: the toggle is saved, and the last signed-in account has that e-mail.
        googleFit.performClick();
        answerSignIn(screen, new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "fit@mail.example"));
        assertTrue(prefs.getBoolean("GOOGLEFIT_TOGGLE", false));
        assertEquals("fit@mail.example", GoogleSignIn.getLastSignedInAccount(screen).getEmail());

        Switch fitbit = screen.findViewById(R.id.switch_fitbit);
        fitbit.performClick();
        Activity_FitBitWebView web = next(screen, Activity_FitBitWebView.class);
        WebView page = web.findViewById(R.id.webview);
        // The page requests an implicit-grant token (response_type=token), so the token comes back
        // in the redirect's URL fragment.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://www.fitbit.com/oauth2/authorize?response_type=token"));
        // The redirect fragment carries access_token and user_id; handling it stores the Fitbit
        // token that chkFitBitData then reports.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "https://www.fitapp.example/finish#access_token=tok123&user_id=FB42&token_type=Bearer");
        assertTrue(new MyDatabase(screen).chkFitBitData());
        // The toggle preference is only checked after a new screen has been built over the stored
        // token.
        Robolectric.buildActivity(GoogleFit_Integrations.class).setup();
        assertTrue(prefs.getBoolean("FITBIT_TOGGLE", false));

        // Unchecking clears both the preference and the stored token. The read uses a default of
        // true, so a missing key would also fail the check.
        fitbit.setChecked(false);
        assertFalse(prefs.getBoolean("FITBIT_TOGGLE", true));
        assertFalse(new MyDatabase(screen).chkFitBitData());
    }

    @Test
    public void aCancelledSignInOrAnAbandonedFitbitPageLeavesTheTogglesOff() {
        GoogleFit_Integrations screen = Robolectric.buildActivity(GoogleFit_Integrations.class).setup().get();
        ((Switch) screen.findViewById(R.id.switch_googlefit)).performClick();
        // Null data means a cancelled sign-in. The toggle must be written as false (the true
        // default catches a missing key), and a toast reports the failure.
        answerSignIn(screen, null);
        assertFalse(screen.getSharedPreferences("USERDATA", 0).getBoolean("GOOGLEFIT_TOGGLE", true));
        assertEquals("Google Fit sign-in failed", ShadowToast.getTextOfLatestToast());

        ((Switch) screen.findViewById(R.id.switch_fitbit)).performClick();
        // The web page opens and is left without any redirect; a screen built afterwards must show
        // the Fitbit switch unchecked and the preference false.
        next(screen, Activity_FitBitWebView.class);
        GoogleFit_Integrations back = Robolectric.buildActivity(GoogleFit_Integrations.class).setup().get();
        assertFalse(((Switch) back.findViewById(R.id.switch_fitbit)).isChecked());
        assertFalse(back.getSharedPreferences("USERDATA", 0).getBoolean("FITBIT_TOGGLE", true));
    }

    @Test
    public void aDeniedFitbitSignInStoresNoToken() {
        GoogleFit_Integrations screen = Robolectric.buildActivity(GoogleFit_Integrations.class).setup().get();
        ((Switch) screen.findViewById(R.id.switch_fitbit)).performClick();
        WebView page = next(screen, Activity_FitBitWebView.class).findViewById(R.id.webview);
        // An error redirect in place of a token must leave nothing stored.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "https://www.fitapp.example/finish#error=access_denied&error_description=The+user+denied+the+request.");
        assertFalse(new MyDatabase(screen).chkFitBitData());
    }

    @Test
    public void aParentsReadingReachesFitbitWithTheStoredToken() {
        com.dralerio.actofitengage.MainActivity main = activeUser("fitbit@mail.example", "Farah", 70.5);
        String id = main.getSharedPreferences("USERDATA", 0).getString("USERID", "");
        // The toggle and token are set directly, skipping the web flow. The device_recive
        // broadcast for this user id then sets off the upload, and the test waits for two body
        // logs under Fitbit user FB42: weight 70.5 and fat 18.5, each sent with the Bearer token.
        main.getSharedPreferences("USERDATA", 0).edit().putBoolean("FITBIT_TOGGLE", true).commit();
        new MyDatabase(main).insert_fitbitdata("FB42", "tok123", "true");
        main.sendBroadcast(new Intent("device_recive").putExtra("USERID", id));
        waitUntil("weight and fat sent", () -> SERVER.settings.bodyLogs("FB42").size() == 2);
        JsonArray logs = SERVER.settings.bodyLogs("FB42");
        assertTrue(logs.toString(), logs.toString().contains("\"weight\":70.5") && logs.toString().contains("\"fat\":18.5"));
        for (JsonElement log : logs) assertEquals("Bearer tok123", log.getAsJsonObject().get("authorization").getAsString());
    }

    /** Answers the sign-in Intent the screen started (null data: cancelled). */
    private static void answerSignIn(Activity screen, Intent data) {
        // Takes the next activity started for a result and checks that it is the sign-in action.
        // It then delivers RESULT_CANCELED when data is null, or RESULT_OK with the given Intent
        // otherwise.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, request.intent.getAction());
        shadowOf(screen).receiveResult(request.intent, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }
}
