/*
 * Drives the forgot-password screen from the sign-in tab and checks the dialog shown for an email
 * the auth server knows and for one it does not. requestReset types the email first, so each test
 * also checks that the email is carried over to the reset form before the reset button is pressed.
 */
package com.dralerio.smartscale.intro;

import static com.dralerio.smartscale.SmartScaleTestSupport.PASSWORD;
import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.obj;
import static com.dralerio.smartscale.SmartScaleTestSupport.post;
import static com.dralerio.smartscale.SmartScaleTestSupport.shownDialogMessage;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /** Types the email on the sign-in tab, opens "Forgot password" and asks for the reset link. */
    private static BaseActivity requestReset(String email) {
        BaseActivity activity = startApp().get();
        ((EditText) activity.findViewById(R.id.email_txt)).setText(email);
        activity.findViewById(R.id.forgot_pass).performClick();
        // Idling the main looper lets the navigation to forgotPassword run before the destination
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.forgotPassword, nav(activity).getCurrentDestination().getId());
        assertEquals(email, ((EditText) activity.findViewById(R.id.reg_email_txt)).getText().toString());
        activity.findViewById(R.id.resetpass_btn).performClick();
        return activity;
    }

    @Test
    public void aKnownEmailGetsTheResetLinkMessage() {
        // Registers the account on the server first, so the reset request has an email to match.
        post("auth/signup", obj("email", "forgetful@example.com", "password", PASSWORD, "displayName", "F"));

        requestReset("forgetful@example.com");

        waitUntil("sent message", () -> "Reset Password link has been sent. Please check your email and follow instructions"
                .equals(shownDialogMessage()));
    }

    @Test
    public void anUnknownEmailShowsTheServersMessage() {
        BaseActivity activity = requestReset("nobody@example.com");

        waitUntil("refusal", () -> "There is no account with this email.".equals(shownDialogMessage()));
        // After the refusal the reset button is enabled again, so the person can correct the email
        // and retry.
        assertEquals(true, activity.findViewById(R.id.resetpass_btn).isEnabled());
    }
}
