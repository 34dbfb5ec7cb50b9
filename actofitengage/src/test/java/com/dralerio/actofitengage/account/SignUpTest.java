/*
 * Follows sign-up from Signin's link through the Signup form to a new Firebase account. A valid
 * form creates the account and has a verification mail sent. It stores the name in USERDATA and
 * returns to Signin while Signup finishes. Unchecked terms, a short password and mismatched
 * entries are refused, and no user is created. fill enters every field and taps sign up, so each
 * test reads the result right after it.
 */
package com.dralerio.actofitengage.account;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.Signin;
import com.dralerio.actofitengage.activity.Signup;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Signin's sign-up link, the form, the Firebase account with its verification mail, back to Signin. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void newAccountIsCreatedVerifiedAndSentBackToSignin() {
        Signin signin = Robolectric.buildActivity(Signin.class).setup().get();
        // The sign-up link on Signin opens Signup.
        signin.findViewById(R.id.txt_signup).performClick();
        Signup signup = next(signin, Signup.class);
        fill(signup, "Meera", "meera@mail.test", "longpass1", "longpass1", true);

        // Creating the account sends the user back to Signin instead of signing them in.
        Signin back = next(signup, Signin.class);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("meera@mail.test", user.getEmail());
        assertTrue(user.isVerificationSent());
        assertEquals("Verification link has been sent to your email id..", ShadowToast.getTextOfLatestToast());
        // The name is kept under the key FIRENBASE_SIGNUP_NAME, read here exactly as spelled.
        assertEquals("Meera", back.getSharedPreferences("USERDATA", Context.MODE_PRIVATE).getString("FIRENBASE_SIGNUP_NAME", ""));
        assertTrue(signup.isFinishing());
    }

    @Test
    public void termsShortAndMismatchedPasswordsAreRefused() {
        // One Signup instance takes all three refused attempts; as none succeeds, it never starts
        // another screen.
        Signup signup = Robolectric.buildActivity(Signup.class).setup().get();
        fill(signup, "Meera", "refused@mail.test", "longpass1", "longpass1", false);
        // Unchecked terms are reported by toast; a short password below is a field error, and a
        // mismatch a toast again.
        assertEquals("Please agree terms and conditions", ShadowToast.getTextOfLatestToast());
        fill(signup, "Meera", "refused@mail.test", "short1", "short1", true);
        // "short1" has 6 characters, under the 8 required.
        assertEquals("Please enter minimum 8 characters Password!",
                ((TextView) signup.findViewById(R.id.ed_password)).getError().toString());
        fill(signup, "Meera", "refused@mail.test", "longpass1", "longpass2", true);
        assertEquals("Password does not match!", ShadowToast.getTextOfLatestToast());

        // With no Firebase user and no started activity, none of the three attempts reached
        // account creation.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(signup).getNextStartedActivity());
    }

    @Test
    public void aPasswordEndingInASpaceTypedTwiceIsAccepted() {
        Signup signup = Robolectric.buildActivity(Signup.class).setup().get();
        // The trailing space is in both entries, so they match, and "longpass1 " has 10
        // characters, enough for the length check.
        fill(signup, "Meera", "space@mail.test", "longpass1 ", "longpass1 ", true);
        next(signup, Signin.class);
        assertEquals("space@mail.test", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    /**
     * Fills every field, taps sign up, then idles the main looper so toasts and callbacks posted
     * by the click are in place before the caller checks them.
     */
    private static void fill(Signup signup, String name, String email, String password, String again, boolean terms) {
        ((TextView) signup.findViewById(R.id.ed_name)).setText(name);
        ((TextView) signup.findViewById(R.id.ed_email)).setText(email);
        ((TextView) signup.findViewById(R.id.ed_password)).setText(password);
        ((TextView) signup.findViewById(R.id.ed_re_password)).setText(again);
        ((CheckBox) signup.findViewById(R.id.chkbox_policy)).setChecked(terms);
        signup.findViewById(R.id.btn_sign_up).performClick();
        ShadowLooper.idleMainLooper();
    }
}
