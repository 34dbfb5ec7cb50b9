package com.dralerio.actofitengage.account;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.ForgetPassword;
import com.dralerio.actofitengage.activity.Signin;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Signin's forgot-password link sends the reset mail and returns to Signin. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void resetMailIsSentAndSigninShown() {
        knownAccount("forgot@mail.test", "Nila");
        Signin signin = Robolectric.buildActivity(Signin.class).setup().get();
        signin.findViewById(R.id.txt_forgot_password).performClick();
        ForgetPassword forget = next(signin, ForgetPassword.class);
        // The spaces around the address test trimming: the reset is expected for the bare address,
        // so the screen must trim what was typed before sending.
        send(forget, " forgot@mail.test ");

        next(forget, Signin.class);
        assertTrue(FirebaseAuth.getInstance().sentPasswordResets.contains("forgot@mail.test"));
        assertEquals("Password Reset Link Sent to registered Email.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyMalformedAndUnknownAddressesStayOnTheScreen() {
        // Starting the screen directly is enough here, since none of these inputs should lead
        // anywhere.
        ForgetPassword forget = Robolectric.buildActivity(ForgetPassword.class).setup().get();
        // An empty field is rejected on the field itself with an error, not with a toast.
        send(forget, "");
        assertEquals("Please Enter Valid Email", ((EditText) forget.findViewById(R.id.forgot_email)).getError().toString());
        send(forget, "no-at-sign.example");
        assertEquals("Please Enter Valid Email Id..", ShadowToast.getTextOfLatestToast());
        send(forget, "nobody@mail.test");
        assertEquals(forget.getString(R.string.emailauthfailed_constrain), ShadowToast.getTextOfLatestToast());

        // Together with the null start check below, this proves the failures neither sent a mail
        // nor moved on.
        assertFalse(FirebaseAuth.getInstance().sentPasswordResets.contains("nobody@mail.test"));
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    private static void send(ForgetPassword forget, String email) {
        ((EditText) forget.findViewById(R.id.forgot_email)).setText(email);
        forget.findViewById(R.id.btn_forgot_password).performClick();
        // Idling the main looper runs the click's posted work, so errors, toasts and started
        // screens are visible before the asserts.
        ShadowLooper.idleMainLooper();
    }
}
