/*
 * Robolectric tests of the kiosk screen, which the app opens at launch when the business and
 * session preferences are set. kiosk signs an owner in, creates a server member with contact
 * 9000000001, writes the preference flags for OTP and lock, and starts the app, so every test
 * begins on enterNumberFragment. From there the tests enter contacts found locally, found only on
 * the server, or unknown; check the OTP path with a wrong and then the right code; and follow the
 * settings and member-list buttons, including the queued subscription check and the
 * device-credential prompt when lock is on.
 */
package com.dralerio.smartscale.profile;

import static com.dralerio.smartscale.SmartScaleTestSupport.SERVER;
import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.home.MemberListTest.prefs;
import static com.dralerio.smartscale.home.MemberListTest.serverMember;
import static com.dralerio.smartscale.profile.EditProfileTest.click;
import static com.dralerio.smartscale.profile.EditProfileTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.home.HomeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EnterNumberTest {

    /** A business owner (the paid state a subscription check writes) whose kiosk screen is open. */
    static BaseActivity kiosk(String ownerEmail, boolean otp, boolean lock) {
        // The preferences are written with commit() before startApp because the app decides on the
        // kiosk start screen at launch.
        String owner = signedInOwner(ownerEmail);
        serverMember(owner, "9000000001", "Dana");
        prefs().edit().putBoolean("is_business", true).putBoolean("allow_session", true)
                .putBoolean("is_otp_enabled", otp).putBoolean("is_lock_enabled", lock).commit();
        BaseActivity activity = startApp().get();
        waitUntil("the kiosk", () -> nav(activity).getCurrentDestination().getId() == R.id.enterNumberFragment);
        return activity;
    }

    static String currentUser(BaseActivity activity) {
        // Returns the user id held by the activity-scoped HomeViewModel, which identifies whose
        // dashboard is open.
        return new ViewModelProvider(activity).get(HomeViewModel.class).getUserID();
    }

    @Test
    public void contactFoundHereOpensThatMembersDashboard() {
        BaseActivity activity = kiosk("kiosk-owner@example.com", false, false);
        // The owner's own email is already stored locally, so submit opens the dashboard of the
        // user whose id is the stored parent_id.
        type(activity, R.id.phoneNumber_EditText, "kiosk-owner@example.com");
        click(activity, R.id.submit_btn);
        waitUntil("the dashboard", () -> nav(activity).getCurrentDestination().getId() == R.id.userInfoFragment);
        assertEquals(prefs().getString("parent_id", ""), currentUser(activity));
    }

    @Test
    public void contactOnlyOnTheServerIsFetchedAndAnUnknownOneOpensTheForm() {
        BaseActivity activity = kiosk("kiosk-fetch-owner@example.com", false, false);
        // This contact exists only on the server, so the app has to fetch it before its dashboard
        // shows that member.
        type(activity, R.id.phoneNumber_EditText, "9000000001");
        click(activity, R.id.submit_btn);
        waitUntil("the dashboard", () -> nav(activity).getCurrentDestination().getId() == R.id.userInfoFragment);
        assertEquals("9000000001", new ViewModelProvider(activity).get(ProfileViewModel.class).getUserEntityLive().getValue().getEmail());

        nav(activity).popBackStack(R.id.enterNumberFragment, false);
        waitUntil("the kiosk", () -> nav(activity).getCurrentDestination().getId() == R.id.enterNumberFragment);
        // A contact neither stored locally nor on the server opens the form with the number
        // already filled in.
        type(activity, R.id.phoneNumber_EditText, "9000000999");
        click(activity, R.id.submit_btn);
        waitUntil("the form", () -> nav(activity).getCurrentDestination().getId() == R.id.editProfileFragment2);
        assertEquals("9000000999", ((EditText) activity.findViewById(R.id.contact_EditText)).getText().toString());
    }

    @Test
    public void withOtpTheServersCodeOpensTheDashboardAndAWrongOneIsRefused() {
        BaseActivity activity = kiosk("kiosk-otp-owner@example.com", true, false);
        type(activity, R.id.phoneNumber_EditText, "9000000001");
        click(activity, R.id.requestOTP_Button);
        // Waits both for the server's message and for the submit button to be enabled, so the code
        // typed next can be submitted.
        waitUntil("the OTP sent", () -> SERVER.lastMessageTo("9000000001") != null
                && activity.findViewById(R.id.submit_btn).isEnabled());
        String message = SERVER.lastMessageTo("9000000001");
        String code = message.substring(message.length() - 6);
        // Picks whichever of two fixed codes differs from the real one, so the entered code is
        // always wrong.
        type(activity, R.id.otp_EditText, code.equals("000000") ? "000001" : "000000");
        click(activity, R.id.submit_btn);
        EditText otp = activity.findViewById(R.id.otp_EditText);
        // getError returns a CharSequence, so contentEquals compares it with the expected text.
        waitUntil("the refusal", () -> otp.getError() != null && "Invalid OTP".contentEquals(otp.getError()));

        click(activity, R.id.requestOTP_Button);
        // A second request must produce a new message; only then is its code read and submitted.
        waitUntil("a new OTP", () -> !message.equals(SERVER.lastMessageTo("9000000001")));
        String again = SERVER.lastMessageTo("9000000001");
        type(activity, R.id.otp_EditText, again.substring(again.length() - 6));
        click(activity, R.id.submit_btn);
        waitUntil("the dashboard", () -> nav(activity).getCurrentDestination().getId() == R.id.userInfoFragment);
        assertEquals("Dana", new ViewModelProvider(activity).get(ProfileViewModel.class).getUserEntityLive().getValue().getUserName());
    }

    @Test
    public void memberListSettingsAndTheDailySubscriptionCheck() throws Exception {
        BaseActivity activity = kiosk("kiosk-buttons-owner@example.com", false, false);
        List<WorkInfo> checks = WorkManager.getInstance(activity).getWorkInfosByTag("subscription_check").get();
        // Reads the most recent entry tagged subscription_check, which must be waiting to run.
        assertEquals(WorkInfo.State.ENQUEUED, checks.get(checks.size() - 1).getState());
        click(activity, R.id.settings_ImageView);
        assertEquals(R.id.settingsFragment, nav(activity).getCurrentDestination().getId());
        // Pops the settings screen and returns to the kiosk before the member-list button is
        // tried.
        nav(activity).popBackStack();
        ShadowLooper.idleMainLooper();
        click(activity, R.id.memberList_Button);
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void lockedAppAsksForTheDeviceCredentialBeforeTheMemberList() {
        BaseActivity activity = kiosk("kiosk-lock-owner@example.com", false, true);
        click(activity, R.id.memberList_Button);
        // With lock enabled the member list does not open; the kiosk stays on screen and a
        // BiometricFragment is added under the kiosk fragment's child manager to ask for the
        // device credential.
        assertEquals(R.id.enterNumberFragment, nav(activity).getCurrentDestination().getId());
        assertNotNull(activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
    }
}
