/*
 * Exercises the Google sign-in button by answering its activity-for-result with a chosen result
 * code and extras. On success the test checks that the app goes on to the location screen, stores
 * the owner's email, name and Firebase uid in the spf_app prefs, and records a CleverTap event. On
 * cancellation it checks that a failure message is on screen and that both sign-in buttons can be
 * pressed again.
 */
package com.dralerio.smartscale.intro;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    /** Presses "Sign in with Google" and answers the sign-in screen with the result given. */
    private static BaseActivity googleSignIn(int resultCode, Intent result) {
        BaseActivity activity = startApp().get();
        activity.findViewById(R.id.gmailLogin_Button).performClick();
        // The button starts an activity for a result. Taking that recorded intent and feeding a
        // result back to it plays the part of the person finishing the picker.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, resultCode, result);
        return activity;
    }

    @Test
    public void aPickedAccountSignsInThroughFirebaseAndGoesOn() {
        BaseActivity activity = googleSignIn(Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "gita@example.com").putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Gita"));

        waitUntil("location screen", () -> nav(activity).getCurrentDestination().getId() == R.id.locationFragment);
        SharedPreferences prefs = activity.getSharedPreferences("spf_app", Context.MODE_PRIVATE);
        assertEquals("gita@example.com", prefs.getString("owner_email", ""));
        assertEquals("Gita", prefs.getString("owner_name", ""));
        // The stored uid must equal the uid of the current Firebase user, which ties the prefs to
        // the Firebase session rather than to the Google extras.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), prefs.getString("owner_uid", ""));
        List<CleverTapAPI.Event> events = CleverTapAPI.getDefaultInstance(activity).getEvents();
        // Only the newest recorded event is checked, so any events recorded before it do not
        // matter.
        assertEquals("Google Sign In", events.get(events.size() - 1).name);
        assertNull("an e-mail is no phone number", CleverTapAPI.getDefaultInstance(activity).getProfile().get("Phone"));
    }

    @Test
    public void aCancelledPickerSaysSoAndLetsThePersonTryAgain() {
        BaseActivity activity = googleSignIn(Activity.RESULT_CANCELED, null);

        // The message is found by searching every view under the decor view rather than by a known
        // id.
        waitUntil("failure message", () -> shows(activity.getWindow().getDecorView(), "Google Sign In Failed"));
        assertTrue(activity.findViewById(R.id.gmailLogin_Button).isEnabled());
        assertTrue(activity.findViewById(R.id.login_btn).isEnabled());
        assertEquals(R.id.startUpFragment, nav(activity).getCurrentDestination().getId());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals text exactly. It
     * returns true at the first match and false for a leaf that is neither a matching TextView nor
     * a ViewGroup.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
