/*
 * Tests the sign-up tab. The signUp helper opens tab 1, fills the name, email, both password
 * fields and the agree box, then presses Sign up. Outcomes are checked on screen (a toast, a
 * dialog or field errors), in CleverTap's last event, in which ViewPager page is current, and by
 * signing in against the auth server directly to see whether an account was created.
 */
package com.dralerio.smartscale.intro;

import static com.dralerio.smartscale.SmartScaleTestSupport.PASSWORD;
import static com.dralerio.smartscale.SmartScaleTestSupport.obj;
import static com.dralerio.smartscale.SmartScaleTestSupport.post;
import static com.dralerio.smartscale.SmartScaleTestSupport.shownDialogMessage;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /** Opens the Sign up tab, fills the form as a person would and presses Sign up. */
    private static BaseActivity signUp(String name, String email, String password) {
        BaseActivity activity = startApp().get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        // Idling lets the tab switch settle before the sign-up fields are looked up and filled.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.name_signup_txt)).setText(name);
        ((EditText) activity.findViewById(R.id.email_signup_txt)).setText(email);
        ((EditText) activity.findViewById(R.id.pass_signup_text)).setText(password);
        ((EditText) activity.findViewById(R.id.cpass_signup_text)).setText(password);
        ((CheckBox) activity.findViewById(R.id.checkbox_agree)).setChecked(true);
        activity.findViewById(R.id.signup_btn).performClick();
        return activity;
    }

    @Test
    public void signUpSendsTheVerificationMessageAndTheEventThenBackToSignIn() {
        BaseActivity activity = signUp("Ravi", "newuser@example.com", PASSWORD);

        waitUntil("verification toast", () -> "Verification link sent on your email".equals(ShadowToast.getTextOfLatestToast()));
        List<CleverTapAPI.Event> events = CleverTapAPI.getDefaultInstance(activity).getEvents();
        CleverTapAPI.Event event = events.get(events.size() - 1);
        assertEquals("Sign Up", event.name);
        // The email property holds the JSON-quoted string, so the expected value includes the
        // quotes.
        assertEquals("\"newuser@example.com\"", event.properties.get("email"));
        // Page 0 is the sign-in tab, so a finished sign-up has moved the pager back to it.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        // A code of 1 from a direct sign-in with the same credentials shows that the server now
        // has the account.
        assertTrue(post("auth/signin", obj("email", "newuser@example.com", "password", PASSWORD)).contains("\"code\":1"));
    }

    @Test
    public void aRefusedSignUpShowsTheServersMessage() {
        // The email is taken before the form is sent, so the server refuses the second sign-up.
        post("auth/signup", obj("email", "taken@example.com", "password", PASSWORD, "displayName", "First"));

        BaseActivity activity = signUp("Second", "taken@example.com", "other-password");

        waitUntil("refusal dialog", () -> "The email address is already in use by another account.".equals(shownDialogMessage()));
        assertTrue(activity.findViewById(R.id.signup_btn).isEnabled());
    }

    @Test
    public void emptyFieldsAreRefusedByTheFormWithoutAsking() {
        BaseActivity activity = signUp("", "noname@example.com", PASSWORD);
        // The form itself catches the empty name and sets the message as that field's error.
        assertEquals("Provide your name!", String.valueOf(((EditText) activity.findViewById(R.id.name_signup_txt)).getError()));

        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per frame
        ((EditText) activity.findViewById(R.id.name_signup_txt)).setText("Named");
        ((EditText) activity.findViewById(R.id.cpass_signup_text)).setText("");
        // In the second pass the name is filled but the confirm-password field is emptied, so the
        // form stops at that field instead.
        activity.findViewById(R.id.signup_btn).performClick();
        assertEquals("Re-enter your password!", String.valueOf(((EditText) activity.findViewById(R.id.cpass_signup_text)).getError()));

        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(R.id.signup_btn).isEnabled());
        // The server has no account for this email, so neither click reached the server.
        assertTrue(post("auth/signin", obj("email", "noname@example.com", "password", PASSWORD)).contains("no account"));
    }
}
