/*
 * Robolectric tests of the member dashboard, which the app opens after a member's profile form is
 * submitted. ownDashboard drives the running app from launch through the member list and the
 * owner's form to the dashboard, and ownerDashboard signs an owner in first. The tests post server
 * data or write preferences before starting the app, then check which cards show, where each link
 * navigates, how the proceed button branches on Bluetooth, location and a stored device, and that
 * a non-owner member sees no reward card. back returns to the dashboard between navigations so
 * each step starts from the same screen.
 */
package com.dralerio.smartscale.profile;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.post;
import static com.dralerio.smartscale.SmartScaleTestSupport.shownDialogMessage;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.home.MemberListTest.list;
import static com.dralerio.smartscale.home.MemberListTest.prefs;
import static com.dralerio.smartscale.home.MemberListTest.serverMember;
import static com.dralerio.smartscale.home.MemberListTest.swipeToRefresh;
import static com.dralerio.smartscale.home.MemberListTest.total;
import static com.dralerio.smartscale.profile.EditProfileTest.click;
import static com.dralerio.smartscale.profile.EditProfileTest.grantListPermissions;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Signs the owner in, then runs the same launch-to-dashboard path as ownDashboard and returns
     * the activity showing userInfoFragment.
     */
    public static BaseActivity ownerDashboard(String email) {
        signedInOwner(email);
        return ownDashboard();
    }

    /** The signed-in owner fills in (saves) their own profile from the member list, which opens their dashboard. */
    static BaseActivity ownDashboard() {
        // Granted before startApp because the member list asks for these permissions before it
        // opens a member.
        grantListPermissions();
        BaseActivity activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        // The empty-string default stands for "no wallet id stored yet", so this waits for the app
        // to write one before touching the list.
        waitUntil("the rewards wallet", () -> !prefs().getString("nector_wallet_id", "").isEmpty());
        waitUntil("the owner listed", () -> list(activity).getChildCount() > 0);
        // Row 0 is the signed-in owner, the only member listed at this point.
        list(activity).getChildAt(0).performClick();
        // Runs the tasks the click posted, so the navigation to the form takes place before the
        // wait below.
        ShadowLooper.idleMainLooper();
        // Submitting before the form shows the stored name "Owner" would send an unfilled form.
        waitUntil("the form filled", () -> "Owner".equals(((TextView) activity.findViewById(R.id.name_EditText)).getText().toString()));
        click(activity, R.id.submitDetail_Button);
        waitUntil("the dashboard", () -> nav(activity).getCurrentDestination().getId() == R.id.userInfoFragment);
        return activity;
    }

    /**
     * Reads the arguments as alternating key and value and stores every value through
     * String.valueOf, so values("weight", 71.5) gives {"weight":"71.5"}. An odd count throws
     * ArrayIndexOutOfBoundsException on the last pairs[i + 1], and a key that is not a String
     * throws ClassCastException.
     */
    static JsonObject values(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty((String) pairs[i], String.valueOf(pairs[i + 1]));
        return o;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, or NullPointerException if the id
     * is not in the current layout.
     */
    static String text(BaseActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void back(BaseActivity activity, int to) {
        // Passing false pops down to destination to and keeps it on top; the result (false when to
        // is not on the stack) is ignored.
        nav(activity).popBackStack(to, false);
        // Flushes the main looper so the popped destination's views exist before the caller looks
        // them up.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheLastReadingMeasurementsRewardsAndDietCards() {
        String owner = signedInOwner("dash-owner@example.com"); // with a reading and a tape measurement, as the app posts them
        // Posted with the current time before the app starts, so the dashboard's first load finds
        // this reading and measurement as the latest ones.
        post("scale-data", values("user_id", owner, "timestamp", System.currentTimeMillis(), "weight", 71.5, "bmi", 23.3,
                "body_fat", 21.0));
        post("measurements", values("user_id", owner, "timestamp", System.currentTimeMillis(), "neck", 36.5, "chest", 96.0));
        BaseActivity activity = ownDashboard();
        // The weight text appears after data loads, so the test waits for the posted 71.5 instead
        // of asserting at once.
        waitUntil("the last reading", () -> text(activity, R.id.logs_weight_Textview).contains("71.5"));
        // The owner's dashboard shows both reward cards; aMembersDashboardShowsNoRewardCards
        // checks the opposite for a non-owner member.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_reward).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.offer_reward).getVisibility());

        click(activity, R.id.addMeasurement_ImageView); // the measurements screen pulls the member's tape measurements
        assertEquals(R.id.measurementHomeFragment, nav(activity).getCurrentDestination().getId());
        // After the round trip to the measurements screen, the test waits until the measurement
        // section is shown and only then reads the posted neck value.
        back(activity, R.id.userInfoFragment);
        waitUntil("the last measurements", () -> activity.findViewById(R.id.addMeasurement).getVisibility() == View.VISIBLE);
        assertEquals("36.5", text(activity, R.id.neckValue_TextView));

        // The diet card becomes visible later than the rest of the dashboard, so the test waits
        // for it before clicking.
        waitUntil("the diet card", () -> activity.findViewById(R.id.dite_reward).getVisibility() == View.VISIBLE);
        click(activity, R.id.dite_reward);
        assertEquals(R.id.dietHomeFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void linksOpenLogsMeasurementsCalendarAndAnalytics() {
        BaseActivity activity = ownerDashboard("dash-links-owner@example.com");
        // Each row pairs a clickable view on the dashboard with the destination id that clicking
        // it must open.
        int[][] links = {{R.id.logs_card, R.id.logsFragment}, {R.id.addMeasurement_ImageView, R.id.measurementHomeFragment},
                {R.id.calender_layout, R.id.calenderFragment}, {R.id.analytics_layout, R.id.analyticsFragment}};
        for (int[] link : links) {
            click(activity, link[0]);
            assertEquals(link[1], nav(activity).getCurrentDestination().getId());
            // Returning to the dashboard after each link means the next click finds its view in
            // the dashboard layout.
            back(activity, R.id.userInfoFragment);
        }
    }

    @Test
    public void proceedAsksForBluetoothThenScansWithoutAScaleAndMeasuresWithOne() {
        BaseActivity activity = ownerDashboard("dash-proceed-owner@example.com");
        LocationManager location = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        // Both location providers are on and Bluetooth is off, so the first proceed click can only
        // stop at the Bluetooth check.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);

        click(activity, R.id.proceed_Button);
        // The request to enable Bluetooth is only inspected, never answered; the test then turns
        // the adapter on directly.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.getAction());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // With Bluetooth on and no device_mac stored, proceed asks the user to connect a scale,
        // and the positive button opens connectDeviceFragment.
        click(activity, R.id.proceed_Button);
        assertEquals(activity.getString(R.string.message_connect_scale), shownDialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.connectDeviceFragment, nav(activity).getCurrentDestination().getId());

        back(activity, R.id.userInfoFragment);
        // commit() writes synchronously, so the stored device is in place before the next click,
        // which then leads to measuringFragment.
        prefs().edit().putString("device_mac", "C8:B2:1E:00:00:01").commit();
        click(activity, R.id.proceed_Button);
        waitUntil("measuring", () -> nav(activity).getCurrentDestination().getId() == R.id.measuringFragment);
    }

    @Test
    public void proceedMeasuresWithOnlyGpsLocationOn() {
        BaseActivity activity = ownerDashboard("dash-gps-owner@example.com");
        LocationManager location = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only GPS is on here; the network provider off is not enough to block measuring.
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        prefs().edit().putString("device_mac", "C8:B2:1E:00:00:01").commit();
        click(activity, R.id.proceed_Button);
        waitUntil("measuring", () -> nav(activity).getCurrentDestination().getId() == R.id.measuringFragment);
    }

    @Test
    public void aMembersDashboardShowsNoRewardCards() throws Exception {
        grantListPermissions();
        String owner = signedInOwner("dash-member-owner@example.com");
        // Creates a second member on the server under this owner before launch; it reaches the
        // list only after the refresh below.
        serverMember(owner, "dash-member@example.com", "Dana");
        BaseActivity activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        waitUntil("the rewards wallet", () -> !prefs().getString("nector_wallet_id", "").isEmpty());
        swipeToRefresh(activity);
        // A total ending in " 2" means the owner and Dana are both listed, so row 1 is Dana.
        waitUntil("the member listed", () -> total(activity).endsWith(" 2"));
        list(activity).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the form filled", () -> "Dana".equals(((TextView) activity.findViewById(R.id.name_EditText)).getText().toString()));
        click(activity, R.id.submitDetail_Button);
        waitUntil("the dashboard", () -> nav(activity).getCurrentDestination().getId() == R.id.userInfoFragment);
        // A non-owner member's dashboard hides the reward card that the owner's dashboard shows.
        assertEquals(View.GONE, activity.findViewById(R.id.card_reward).getVisibility());
    }
}
