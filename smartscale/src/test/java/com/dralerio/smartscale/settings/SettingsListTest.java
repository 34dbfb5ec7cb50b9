/*
 * Drives a signed-in owner's settings screen under Robolectric and checks which rows it lists and
 * what tapping each row does. openSettings brings the app up and, for a plain start, walks from
 * home into settings. rows, titles and click then read and tap the list by its visible text, so
 * every test finds rows by title rather than by position. The app's "spf_app" preferences are
 * written and read directly, both to set account flags and to check what the screen stored.
 * SubscriptionTest reuses openSettings and click.
 */
package com.dralerio.smartscale.settings;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.bot.activity.ChatBotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsListTest {

    /** Signs the owner in, starts the app and opens settings from home's settings button. */
    static ActivityController<BaseActivity> openSettings(String email, Intent launch) {
        signedInOwner(email);
        ActivityController<BaseActivity> controller = startApp(launch);
        BaseActivity activity = controller.get();
        // With a launch intent the app is left wherever that intent takes it, and the caller waits
        // for its own destination. Only a plain start goes on through home into settings.
        if (launch != null) return controller;
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        activity.findViewById(R.id.settings_Textview).performClick();
        // Runs the queued navigation so settings is the current destination when the controller is
        // returned.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The titles of the settings rows the person sees, top to bottom (header and logout rows excluded). */
    static List<TextView> rows(BaseActivity activity) {
        RecyclerView list = activity.findViewById(R.id.setting_RecycleView);
        // The list is measured and laid out by hand on a 1080 by 20000 area, tall enough that
        // every adapter position gets a bound view. A position left off screen would make
        // findViewByPosition return null and the loop fail.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        List<TextView> rows = new ArrayList<>();
        // Positions 0 and count minus 1 are skipped; with 14 items, for example, positions 1 to 12
        // give 12 rows.
        for (int i = 1; i < list.getAdapter().getItemCount() - 1; i++) {
            rows.add(list.getLayoutManager().findViewByPosition(i).findViewById(R.id.menuName_TextView));
        }
        return rows;
    }

    /**
     * Keeps the top-to-bottom order of rows, so index 0 is the first row below the header.
     */
    static List<String> titles(BaseActivity activity) {
        List<String> titles = new ArrayList<>();
        for (TextView row : rows(activity)) titles.add(row.getText().toString());
        return titles;
    }

    static void click(BaseActivity activity, String title) {
        // Every row whose title is exactly equal gets clicked. A title that matches no row clicks
        // nothing and fails only at the caller's next assertion. The list is laid out afresh on
        // each call, so a title changed by the previous click is found.
        for (TextView row : rows(activity)) if (row.getText().toString().equals(title)) row.performClick();
        // Lets the click's posted work and navigation run before the caller checks anything.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void normalAccountListThenBusinessListAfterTheFlagIsSet() {
        ActivityController<BaseActivity> controller = openSettings("list-normal@example.com", null);
        BaseActivity activity = controller.get();
        assertEquals(R.id.settingsFragment, nav(activity).getCurrentDestination().getId());
        List<String> normal = titles(activity);
        // A normal account's list must start with the device row; the other rows are checked only
        // for membership, so their order may change.
        assertEquals("Connect device", normal.get(0));
        assertTrue(normal.containsAll(List.of("Subscribe for business", "Google Fit", "Fitbit", "Claim warranty",
                "Reminder", "Goals", "User manual", "FAQs", "Store", "Support", "Chat with support")));
        assertFalse(normal.contains("My perks"));

        // commit writes synchronously, so both flags are stored before the screen is paused and
        // resumed to rebuild its list.
        activity.getSharedPreferences("spf_app", Context.MODE_PRIVATE).edit()
                .putBoolean("is_business", true).putBoolean("is_fitbit_activated", true).commit();
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        List<String> business = titles(activity);
        assertTrue(business.contains("My perks"));
        assertFalse(business.contains("Subscribe for business") || business.contains("Google Fit") || business.contains("Fitbit"));
        // The default here is true, so the check passes only if the screen wrote
        // is_fitbit_activated back as false for a business account, not if the key were simply
        // absent.
        assertFalse(activity.getSharedPreferences("spf_app", Context.MODE_PRIVATE).getBoolean("is_fitbit_activated", true));
    }

    @Test
    public void unitSwitchLinksManualChooserAndChat() {
        BaseActivity activity = openSettings("list-links@example.com", null).get();
        click(activity, "Change to lbs");
        // The default is true again, so the unit row must have stored false, and the static flag
        // on ApplicationClass must agree with it.
        assertFalse(activity.getSharedPreferences("spf_app", Context.MODE_PRIVATE).getBoolean("is_kg", true));
        assertFalse(ApplicationClass.isIsInKg());
        // The current titles serve as the failure message, so a wrong label shows what the list
        // held instead.
        assertTrue(titles(activity).toString(), titles(activity).contains("Change to kg"));
        click(activity, "Change to kg");
        assertTrue(ApplicationClass.isIsInKg());

        // getNextStartedActivity takes the started intent off the queue, so each link check reads
        // the intent started by the click just before it.
        click(activity, "FAQs");
        assertEquals("https://helpdesk.vendor.example/support/solutions", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, "Store");
        assertEquals("https://www.vendor.example/devices-overview/", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, "Support");
        assertEquals("https://helpdesk.vendor.example/support/tickets/new", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, "Chat with support");
        Intent whatsApp = shadowOf(activity).getNextStartedActivity();
        // The chat link must carry the signed-in email in its "text" query parameter.
        assertTrue(whatsApp.getDataString(), whatsApp.getDataString().startsWith("https://wa.me/")
                && whatsApp.getData().getQueryParameter("text").contains("list-links@example.com"));

        click(activity, "User manual");
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, chooser.getListView().getAdapter().getCount());
        // The manual chooser offers four entries; performItemClick(2) picks the third, whose link
        // must end with the pro manual's name.
        shadowOf(chooser.getListView()).performItemClick(2);
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("smartscale-pro-user-manual"));

        // The view with id refresh_button starts ChatBotActivity, which is checked by component
        // class name rather than by a link.
        activity.findViewById(R.id.refresh_button).performClick();
        assertEquals(ChatBotActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanDeviceAsksForPermissionsThenBluetoothThenOpensTheScan() {
        BaseActivity activity = openSettings("list-scan@example.com", null).get();
        click(activity, "Connect device");
        // With location and storage permissions not yet granted, the tap leaves the app on
        // settings.
        assertEquals(R.id.settingsFragment, nav(activity).getCurrentDestination().getId());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, "Connect device");
        // With the permissions granted but the adapter off, the tap asks to enable Bluetooth
        // instead of scanning.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).getNextStartedActivity().getAction());

        BluetoothAdapter.getDefaultAdapter().enable();
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Only with permissions, Bluetooth and location all on does the tap reach the scan screen,
        // so the three gates are passed in that order.
        click(activity, "Connect device");
        assertEquals(R.id.connectDeviceFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void scanOpensWithLocationOnInGpsOnlyMode() {
        BaseActivity activity = openSettings("list-scan-gps@example.com", null).get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BluetoothAdapter.getDefaultAdapter().enable();
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Network location off with GPS on still counts as location enabled for the scan.
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        click(activity, "Connect device");
        assertEquals(R.id.connectDeviceFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void pendingExtendWarrantyActionOpensTheReviewScreen() {
        // The "action" extra, spelled as the app matches it, requests the warranty flow at launch,
        // so openSettings returns without passing through home.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class).putExtra("action", "Extend warannty");
        BaseActivity activity = openSettings("list-warranty@example.com", launch).get();
        waitUntil("review", () -> nav(activity).getCurrentDestination().getId() == R.id.reviewFragment);
        assertEquals(R.id.reviewFragment, nav(activity).getCurrentDestination().getId());
        // Once the pending action has been acted on, the activity's action is cleared, so it does
        // not fire again.
        assertEquals(null, activity.getAction());
        View claim = activity.findViewById(R.id.claimWarranty_Button);
        claim.performClick();
        // The claim button opens a member page whose link ends with the signed-in email.
        assertEquals("https://crm.vendor.example/memberlogin/list-warranty@example.com",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
