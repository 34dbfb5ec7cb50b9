/*
 * Drives the first-profile flow in Robolectric: Signup registers an account, signIn from the
 * shared test support lands on SignupProfile, and a valid save moves on through
 * Activity_DownloadData to MainActivity. The first test then finds the profile in three places:
 * the CleverTap profile, the local MyDatabase user table and the USERDATA preferences. The other
 * two tests seed USERDATA with a token and e-mails so SignupProfile can be built directly. They
 * check that bad input sets field errors, starts no activity and reaches neither the server nor
 * CleverTap. pickBirthDate serves all three and needs the profile screen already created.
 */
package com.dralerio.actofitengage.account;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.Activity_DownloadData;
import com.dralerio.actofitengage.activity.Signin;
import com.dralerio.actofitengage.activity.Signup;
import com.dralerio.actofitengage.activity.SignupProfile;
import com.dralerio.actofitengage.api_response.Result_GetAlluser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A new account's first sign-in fills the parent profile, which the server keeps; its data comes down to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ParentProfileTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void newAccountSavesItsProfileAndReachesMainActivity() {
        Signup signup = Robolectric.buildActivity(Signup.class).setup().get();
        ((TextView) signup.findViewById(R.id.ed_name)).setText("Kavya");
        ((TextView) signup.findViewById(R.id.ed_email)).setText("kavya@mail.test");
        ((TextView) signup.findViewById(R.id.ed_password)).setText("longpass1");
        ((TextView) signup.findViewById(R.id.ed_re_password)).setText("longpass1");
        ((CheckBox) signup.findViewById(R.id.chkbox_policy)).setChecked(true);
        signup.findViewById(R.id.btn_sign_up).performClick();
        // next() checks that Signup started Signin; the returned instance is not kept, since the
        // sign-in below goes through signIn from the test support.
        next(signup, Signin.class);

        // The fresh account has no server profile yet, so signing in leads to SignupProfile rather
        // than to the download screen, with name and e-mail already filled from what Signup
        // stored.
        SignupProfile profile = next(signIn("kavya@mail.test", "longpass1"), SignupProfile.class);
        assertEquals("Kavya", ((EditText) profile.findViewById(R.id.txt_sname)).getText().toString());
        assertEquals("kavya@mail.test", ((EditText) profile.findViewById(R.id.semail)).getText().toString());
        ((RadioButton) profile.findViewById(R.id.radioFemale)).setChecked(true);
        // DatePickerDialog counts months from 0, so 4 is the fifth month and the birth date comes
        // back below as 17-05-1992, in day-month-year order.
        pickBirthDate(profile, 1992, 4, 17);
        ((EditText) profile.findViewById(R.id.txt_sheight1)).setText("162");
        profile.findViewById(R.id.btn_ssave).performClick();

        // A successful save starts Activity_DownloadData, which in turn starts MainActivity;
        // next() checks each hop.
        MainActivity main = next(next(profile, Activity_DownloadData.class), MainActivity.class);
        assertEquals("Kavya", CleverTapAPI.getDefaultInstance(main).getProfile().get("Name"));
        assertEquals("kavya@mail.test", CleverTapAPI.getDefaultInstance(main).getProfile().get("Email"));
        // Row 0 of the local user table is the parent: type parent, gender from the checked radio
        // button, and height kept as the typed text "162".
        Result_GetAlluser parent = new MyDatabase(main).fetch_getalluser().get(0);
        assertEquals("Kavya", parent.getUsername());
        assertEquals("parent", parent.getUsertype());
        assertEquals("female", parent.getUsergender());
        assertEquals("17-05-1992", parent.getUser_dob());
        assertEquals("162", parent.getUserhight());
        // totaluser counts the account's users; the parent alone gives 1.
        assertEquals(1, main.getSharedPreferences("USERDATA", Context.MODE_PRIVATE).getInt("totaluser", 0));
    }

    @Test
    public void emptyNameAndHeightOutOfRangeAreNotSent() {
        String token = "token-of-a-new-account";
        // As Signin leaves a signed-in account the server doesn't know, after Signup stored its e-mail.
        RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", Context.MODE_PRIVATE).edit()
                .putString("KEY_TOKEN", token).putString("LOGINEMAIL", "new@mail.test")
                .putString("FIREBASE_SINGUP_EMAIL", "new@mail.test").commit();
        // Built directly, SignupProfile reads the token and e-mails seeded above instead of
        // arriving from Signin.
        SignupProfile profile = Robolectric.buildActivity(SignupProfile.class).setup().get();
        ((EditText) profile.findViewById(R.id.txt_sname)).setText(" ");
        // A valid date keeps the date field out of the refusal, so only name and height are wrong.
        pickBirthDate(profile, 1990, 0, 1);
        ((EditText) profile.findViewById(R.id.txt_sheight1)).setText("85");
        profile.findViewById(R.id.btn_ssave).performClick();
        // Lets anything the click posted to the main looper run before the checks.
        ShadowLooper.idleMainLooper();

        // A name of one space counts as empty, and 85 is below the 90 to 275 range; both errors
        // come from the same click, so checking does not stop at the first bad field.
        assertEquals("Please Enter Name", ((EditText) profile.findViewById(R.id.txt_sname)).getError().toString());
        assertEquals("Height between 90 - 275", ((EditText) profile.findViewById(R.id.txt_sheight1)).getError().toString());
        assertNull(shadowOf(profile).getNextStartedActivity());
        // The server still answers status 0 for this token, which the test reads as no profile
        // having been posted.
        assertTrue(post("get_user_list/", "fcm_id", token).contains("\"status\":0"));
        assertTrue(CleverTapAPI.getDefaultInstance(profile).getProfile().isEmpty());
    }

    @Test
    public void aHeightThatIsNoNumberIsRefused() {
        RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", Context.MODE_PRIVATE).edit()
                .putString("KEY_TOKEN", "token-of-a-dot").putString("LOGINEMAIL", "dot@mail.test")
                .putString("FIREBASE_SINGUP_EMAIL", "dot@mail.test").commit();
        SignupProfile profile = Robolectric.buildActivity(SignupProfile.class).setup().get();
        ((EditText) profile.findViewById(R.id.txt_sname)).setText("Dot");
        pickBirthDate(profile, 1990, 0, 1);
        ((EditText) profile.findViewById(R.id.txt_sheight1)).setText(".");
        profile.findViewById(R.id.btn_ssave).performClick();
        ShadowLooper.idleMainLooper();

        // The dot is refused with the same message used for out-of-range heights, and no next
        // screen is started.
        assertEquals("Height between 90 - 275", ((EditText) profile.findViewById(R.id.txt_sheight1)).getError().toString());
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    /** Taps the date-of-birth field and sets the date in the picker it opens (month from 0). */
    private static void pickBirthDate(SignupProfile profile, int year, int month, int day) {
        profile.findViewById(R.id.txt_sdob).performClick();
        // Clicking the field opens the picker, which is then the latest dialog Robolectric
        // recorded.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button hands the date to the screen's listener; idling the looper lets that
        // callback finish before the caller goes on.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
