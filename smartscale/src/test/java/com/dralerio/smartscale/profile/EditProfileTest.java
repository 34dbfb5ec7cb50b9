/*
 * Robolectric tests of the profile form used to add, edit and delete members, together with static
 * helpers that the other profile tests import. Each test signs an owner in, starts the app, drives
 * the form through its views and dialogs, and then reads the result back from the server with
 * serverProfile, which posts to users/profile and returns the "data" object of the reply.
 * verifyContact runs the OTP step a new contact needs: it requests a code, takes the last six
 * characters of the server's latest message to that contact, and waits until the ProfileViewModel
 * no longer reports a pending request. click always idles the main looper after clicking, while
 * type only sets text.
 */
package com.dralerio.smartscale.profile;

import static com.dralerio.smartscale.SmartScaleTestSupport.SERVER;
import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.post;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.app.views.SpinnerDatePickerDialog;
import com.dralerio.smartscale.databinding.FragmentUserInfoBinding;
import com.dralerio.smartscale.home.MemberListTest;
import com.dralerio.smartscale.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /**
     * Idling after the click runs whatever the click posted (navigation, dialogs, fragment
     * transactions) so the caller can assert right away.
     */
    static void click(BaseActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Only sets the text; unlike click it does not idle the main looper.
     */
    static void type(BaseActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static Fragment current(BaseActivity activity) {
        // The activity's primary navigation fragment is the navigation host, and the host's own
        // primary navigation fragment is the destination on screen; this throws
        // NullPointerException when either is missing.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The profile the server holds for the contact (users/profile). */
    static JsonObject serverProfile(String contact) {
        // The lookup key is "email" even for phone-number contacts such as the ones addMember
        // uses.
        JsonObject query = new JsonObject();
        query.addProperty("email", contact);
        // Unwraps the reply's "data" object; a reply that is not JSON makes parseString throw.
        return JsonParser.parseString(post("users/profile", query)).getAsJsonObject().getAsJsonObject("data");
    }

    /** Requests the OTP for the contact on the form and enters the code the server sent. */
    static void verifyContact(BaseActivity activity, String contact) {
        type(activity, R.id.contact_EditText, contact);
        // The form's resend button requests the OTP, and the timer text switches to
        // otp_sent_success once the request has succeeded.
        click(activity, R.id.reSend_Button);
        String sent = activity.getString(R.string.otp_sent_success);
        waitUntil("the OTP sent", () -> sent.equals(((TextView) activity.findViewById(R.id.otpTimer_TextView)).getText().toString()));
        // A null message (nothing sent to this contact) makes the substring below throw
        // NullPointerException.
        String message = SERVER.lastMessageTo(contact);
        // The code is taken as the message's last six characters; a message ending in "...482913"
        // yields "482913".
        type(activity, R.id.otp_EditText, message.substring(message.length() - 6));
        click(activity, R.id.verify_Button);
        // Looked up from the activity so it is the same ProfileViewModel instance the form uses,
        // whose isOTPRequested turns false after a successful verify.
        ProfileViewModel profile = new ViewModelProvider(activity).get(ProfileViewModel.class);
        waitUntil("the contact verified", () -> !profile.isOTPRequested());
    }

    /** What the member list asks before opening a member. */
    static void grantListPermissions() {
        // Coarse location and external-storage write are the two permissions granted in advance.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void scroll(NumberPicker picker, int to) throws Exception {
        // NumberPicker.setValue does not call the value-change listener, so the private listener
        // field is read by reflection and called by hand with the old and new values, the same as
        // a user scroll; a picker with no listener throws NullPointerException at the call.
        java.lang.reflect.Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        int from = picker.getValue();
        picker.setValue(to);
        ((NumberPicker.OnValueChangeListener) listener.get(picker)).onValueChange(picker, from, to);
    }

    @Test
    public void addMemberAfterOtpWithDateHeightAndAthleteMode() throws Exception {
        String owner = signedInOwner("form-owner@example.com");
        BaseActivity activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        click(activity, R.id.adduser_Textview);
        // Adding from the home screen opens editProfileFragment22, a different destination from
        // the kiosk's editProfileFragment2.
        assertEquals(R.id.editProfileFragment22, nav(activity).getCurrentDestination().getId());

        verifyContact(activity, "9876500001");
        // Once the contact is verified, the validation section is hidden.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.validationCL).getVisibility());
        type(activity, R.id.name_EditText, "Meera");
        click(activity, R.id.female_RadioButton);

        click(activity, R.id.layout_date_click);
        SpinnerDatePickerDialog date = (SpinnerDatePickerDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SpinnerDatePickerDialog.class.getName());
        // DatePicker months start at zero, so month 5 is June and the field reads "14/06/1995".
        date.getDatePicker().updateDate(1995, 5, 14);
        ((android.app.AlertDialog) date.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("14/06/1995", ((TextView) activity.findViewById(R.id.dob_EditText)).getText().toString());

        click(activity, R.id.feet1);
        Dialog height = ShadowDialog.getLatestDialog();
        // Picker value 2 ends up as 5 feet and value 4 as 4 inches, as the feet text and the saved
        // height_feet and height_inch assertions show.
        scroll(height.findViewById(R.id.feetList_NumberPicker), 2);
        scroll(height.findViewById(R.id.inchesList_NumberPicker), 4);
        ((android.app.AlertDialog) height).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("5", ((TextView) activity.findViewById(R.id.feet_TextView)).getText().toString());

        click(activity, R.id.yes_RadioButton);
        // The athlete info icon opens a dialog that has to be dismissed before submitting.
        click(activity, R.id.info_athlete_Imageview);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        click(activity, R.id.submitDetail_Button);
        waitUntil("back home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        JsonObject saved = serverProfile("9876500001");
        assertEquals("Meera", saved.get("name").getAsString());
        assertEquals(owner, saved.get("parent_id").getAsString());
        assertEquals("female", saved.get("gender").getAsString());
        assertEquals("14/06/1995", saved.get("date_of_birth").getAsString());
        assertEquals(5, saved.get("height_feet").getAsInt());
        assertEquals(4, saved.get("height_inch").getAsInt());
        // The saved height in centimetres has to match the app's own conversion of 5 ft 4 in.
        assertEquals(Utils.getHeightInCentimeters(5, 4), saved.get("height").getAsInt());
        assertTrue(saved.get("is_athlete").getAsBoolean());
        // Owner plus the new member gives a total ending in " 2".
        waitUntil("the new member listed", () -> MemberListTest.total(activity).endsWith(" 2"));
    }

    /** Adds a member through the home's "add" form: contact, name, gender, date of birth, height in centimetres. */
    static void addMember(BaseActivity activity, String contact, String name, int gender) {
        click(activity, R.id.adduser_Textview);
        verifyContact(activity, contact);
        type(activity, R.id.name_EditText, name);
        click(activity, gender);
        click(activity, R.id.layout_date_click);
        SpinnerDatePickerDialog date = (SpinnerDatePickerDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SpinnerDatePickerDialog.class.getName());
        date.getDatePicker().updateDate(1990, 0, 20);
        ((android.app.AlertDialog) date.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ((Switch) activity.findViewById(R.id.height_Switch)).setChecked(true);
        type(activity, R.id.centimetre_EditText, "170");
        click(activity, R.id.submitDetail_Button);
        waitUntil("back home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
    }

    @Test
    public void aFemaleMemberAddedAfterAMaleOneIsSavedFemale() throws Exception {
        // Two members added back to back must not share a gender, which shows the second form does
        // not keep the first form's selection.
        signedInOwner("gender-owner@example.com");
        BaseActivity activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        addMember(activity, "9876500011", "Arjun", R.id.male_RadioButton);
        addMember(activity, "9876500012", "Kavya", R.id.female_RadioButton);
        assertEquals("male", serverProfile("9876500011").get("gender").getAsString());
        assertEquals("female", serverProfile("9876500012").get("gender").getAsString());
    }

    @Test
    public void aMemberAddedWhileTheCrmIsDownIsSavedAndTheFormCloses() throws Exception {
        String owner = signedInOwner("crm-owner@example.com");
        // With is_business set the app starts on the kiosk, so the test reaches the member list
        // through memberList_Button; crm_url points at an address where the enquiry is refused.
        MemberListTest.prefs().edit().putBoolean("is_business", true).putString("crm_url", "http://localhost:1/").commit();
        BaseActivity activity = startApp().get();
        waitUntil("the kiosk", () -> nav(activity).getCurrentDestination().getId() == R.id.enterNumberFragment);
        click(activity, R.id.memberList_Button);
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        addMember(activity, "9876500021", "Nisha", R.id.female_RadioButton); // the CRM refuses the enquiry
        // The member is saved with the owner as parent and the form returns home even though the
        // CRM step failed.
        assertEquals(owner, serverProfile("9876500021").get("parent_id").getAsString());
    }

    @Test
    public void anAthleteEditedStaysAnAthlete() throws Exception {
        grantListPermissions();
        String owner = signedInOwner("athlete-owner@example.com");
        MemberListTest.serverMember(owner, "athlete@example.com", "Dana");
        // The member's server profile is made an athlete and posted back to users before the app
        // starts, so the form loads it with is_athlete set.
        JsonObject athlete = serverProfile("athlete@example.com");
        athlete.addProperty("is_athlete", true);
        post("users", athlete);
        BaseActivity activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        MemberListTest.swipeToRefresh(activity);
        waitUntil("the member listed", () -> MemberListTest.total(activity).endsWith(" 2"));
        MemberListTest.list(activity).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the form filled", () -> "Dana".equals(((TextView) activity.findViewById(R.id.name_EditText)).getText().toString()));
        // The form must preselect the athlete option, and submitting without changes must leave
        // is_athlete true on the server.
        assertTrue(((RadioButton) activity.findViewById(R.id.yes_RadioButton)).isChecked());
        click(activity, R.id.submitDetail_Button);
        waitUntil("the dashboard", () -> nav(activity).getCurrentDestination().getId() == R.id.userInfoFragment);
        assertTrue(serverProfile("athlete@example.com").get("is_athlete").getAsBoolean());
    }

    @Test
    public void cameraPhotoIsUploadedAndShownFromItsStoredUrl() throws Exception {
        grantListPermissions();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registers an activity for ACTION_IMAGE_CAPTURE so the app finds a camera to start.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        signedInOwner("photo-owner@example.com");
        BaseActivity activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        waitUntil("the owner listed", () -> MemberListTest.list(activity).getChildCount() > 0);
        MemberListTest.list(activity).getChildAt(0).performClick(); // the owner, never updated: the form
        ShadowLooper.idleMainLooper();
        waitUntil("the form filled", () -> "Owner".equals(((TextView) activity.findViewById(R.id.name_EditText)).getText().toString()));

        click(activity, R.id.camera_ImageView);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The JPEG is written where the app expects the photo: its external files directory under
        // Dralerio/ProfilePic, named after the last segment of the EXTRA_OUTPUT URI it passed to
        // the camera.
        File photo = new File(activity.getExternalFilesDir(null) + "/Dralerio/ProfilePic", output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result data is null because the camera writes to the output URI, so the app reads
        // the file written above.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        click(activity, R.id.submitDetail_Button);
        waitUntil("the dashboard", () -> nav(activity).getCurrentDestination().getId() == R.id.userInfoFragment);
        // The uploaded photo's URL must be both the server's profile_photo and the profile picture
        // in the local database.
        String url = serverProfile("photo-owner@example.com").get("profile_photo").getAsString();
        ProfileViewModel profile = new ViewModelProvider(activity).get(ProfileViewModel.class);
        // The DAO is queried on another thread because Room by default refuses queries on the main
        // thread; get() blocks until the row is read.
        UserEntity stored = Executors.newSingleThreadExecutor().submit(() -> profile.userDAO.getUserByContact("photo-owner@example.com")).get();
        assertEquals(url, stored.getProfilePic());
        try (InputStream in = new URL(url).openStream()) {
            byte[] head = in.readNBytes(2);
            assertEquals((byte) 0xFF, head[0]); // a JPEG as the app compressed it
            assertEquals((byte) 0xD8, head[1]);
        }
        // current() returns the dashboard fragment, whose data-binding object gives access to the
        // profile image view.
        FragmentUserInfoBinding dashboard = DataBindingUtil.getBinding(current(activity).requireView());
        ImageView shown = dashboard.profilePicImageView;
        // The photo loads from the URL asynchronously, so the test waits until a bitmap is shown.
        waitUntil("the photo shown", () -> shown.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void deleteUnlinksTheMemberOnTheServerAndRemovesItHere() throws Exception {
        grantListPermissions();
        String owner = signedInOwner("delete-owner@example.com");
        MemberListTest.serverMember(owner, "gone@example.com", "Dana");
        BaseActivity activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        MemberListTest.swipeToRefresh(activity);
        waitUntil("the member listed", () -> MemberListTest.total(activity).endsWith(" 2"));
        MemberListTest.list(activity).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        click(activity, R.id.delete_ImageView);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("back home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        // The member count falls from 2 to 1 in the local list once the member is removed.
        waitUntil("the member gone", () -> MemberListTest.total(activity).endsWith(" 1"));
        // Deleting only unlinks on the server: the profile remains, with an empty parent_id.
        assertEquals("", serverProfile("gone@example.com").get("parent_id").getAsString());
    }

    @Test
    public void theFormRefusesAnEmptyName() throws Exception {
        grantListPermissions();
        signedInOwner("noname-owner@example.com");
        BaseActivity activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        waitUntil("the owner listed", () -> MemberListTest.list(activity).getChildCount() > 0);
        MemberListTest.list(activity).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the form filled", () -> "Owner".equals(((TextView) activity.findViewById(R.id.name_EditText)).getText().toString()));
        type(activity, R.id.name_EditText, "");
        click(activity, R.id.submitDetail_Button);
        // The empty name is rejected on the field itself with this error text, and nothing is
        // sent, so the server still holds "Owner".
        assertEquals("Please Enter Name!", ((EditText) activity.findViewById(R.id.name_EditText)).getError().toString());
        assertEquals("Owner", serverProfile("noname-owner@example.com").get("name").getAsString());
    }
}
