/*
 * Drives onboarding from the location step to the scan screen and pairs scales there, using
 * Robolectric shadows for Bluetooth, permissions and toasts. The system property icscale.devices
 * lists the scales a scan finds, as address|name entries joined by ';', and it is cleared after
 * each test. The helpers chain together: atLocationStep signs an owner in and resets the location
 * flag, atScanScreen presses OK to reach the scan screen, and scanFor picks a scale type and lays
 * out the result list. Outcomes are read back from MeasureFlow.prefs(), the dialogs and the
 * navigation destination.
 */
package com.dralerio.smartscale.device;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.shownDialogMessage;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.home.MeasureFlow.waitAdvancing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.home.MeasureFlow;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The location/Bluetooth step of onboarding and pairing a scale on the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class PairScaleTest {

    /**
     * Clears the scale list so that a later test scans only the scales it sets itself.
     */
    @After
    public void clearScale() {
        System.clearProperty("icscale.devices");
    }

    /** A first sign-in: the app starts at the location step. */
    private static BaseActivity atLocationStep(String email, boolean readyToScan) {
        // readyToScan chooses MeasureFlow.ownerReadyToScan, while false gives a plain signed-in
        // owner, which the permission-denied test uses.
        if (readyToScan) MeasureFlow.ownerReadyToScan(email);
        else signedInOwner(email);
        // With this flag false, the app opens at the location step rather than going past it.
        // Passing the step sets it to true, as the first test checks.
        MeasureFlow.prefs().edit().putBoolean("is_location_fragment_shown", false).commit();
        BaseActivity activity = startApp().get();
        waitUntil("the location step", () -> nav(activity).getCurrentDestination().getId() == R.id.locationFragment);
        return activity;
    }

    private static BaseActivity atScanScreen(String email) {
        BaseActivity activity = atLocationStep(email, true);
        activity.findViewById(R.id.okay_Button).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the scan screen", () -> nav(activity).getCurrentDestination().getId() == R.id.connectDeviceFragment);
        return activity;
    }

    /** Chooses the scale type and waits for the scan's list (it shows after about three seconds). */
    private static RecyclerView scanFor(BaseActivity activity, int typeButton) {
        ((RadioButton) activity.findViewById(typeButton)).setChecked(true);
        // The confirm button starts the scan for the checked type, and the device layout becomes
        // visible once results are ready.
        activity.findViewById(R.id.scale_type_select_button).performClick();
        waitUntil("the scale list", () -> activity.findViewById(R.id.layout_devices).getVisibility() == View.VISIBLE);
        RecyclerView list = activity.findViewById(R.id.scanDevice_RecyclerView);
        // The list is measured and laid out by hand at 1080 by 1920 so its rows exist as children
        // that can be clicked or read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void locationStepGoesToScanningWithPermissionsAndBluetooth() {
        BaseActivity activity = atScanScreen("pair-location@example.com");
        assertTrue(MeasureFlow.prefs().getBoolean("is_location_fragment_shown", false));
    }

    @Test
    public void locationStepAsksToTurnBluetoothOnAndWaits() {
        BaseActivity activity = atLocationStep("pair-bluetooth@example.com", true);
        // Bluetooth is turned off before OK, so the step asks for it to be enabled and stays on
        // the location screen instead of moving on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        activity.findViewById(R.id.okay_Button).performClick();
        ShadowLooper.idleMainLooper();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.getAction());
        assertEquals(R.id.locationFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void locationStepEndsWhenAPermissionIsDenied() {
        BaseActivity activity = atLocationStep("pair-denied@example.com", false);
        activity.findViewById(R.id.okay_Button).performClick();
        ShadowLooper.idleMainLooper();
        LocationFragment screen = (LocationFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().get(0);
        // The permission result is passed straight to the screen: one denial among four grants is
        // enough to show the toast and finish the activity.
        screen.onRequestPermissionsResult(10101, new String[]{"a", "b", "c", "d"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Cannot Proceed Without Permission", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The default here is true, so the check passes only if false was actually stored, not
        // merely when nothing was stored.
        assertFalse(MeasureFlow.prefs().getBoolean("is_location_fragment_shown", true));
    }

    @Test
    public void pairsAProScaleAndLocksIt() {
        System.setProperty("icscale.devices", "02:00:00:00:81:01|Smart Scale Pro");
        BaseActivity activity = atScanScreen("pair-pro@example.com");
        RecyclerView list = scanFor(activity, R.id.proScale_RB);
        SharedPreferences prefs = MeasureFlow.prefs();
        // Picking Pro stores type 1 and the name pro, while the QN test below shows type 0 for the
        // other choice.
        assertEquals(1, prefs.getInt("device_type", -1));
        assertEquals("pro", prefs.getString("device_type_name", ""));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Smart Scale Pro", ((TextView) list.getChildAt(0).findViewById(R.id.deviceName_TextView)).getText().toString());

        // Selecting the row and pressing connect shows a dialog with the address and saves
        // device_mac at once. device_mac_locked is written later, which is why the test waits for
        // it.
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.connectDevice_Button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shownDialogMessage().contains("02:00:00:00:81:01"));
        assertEquals("02:00:00:00:81:01", prefs.getString("device_mac", ""));
        waitUntil("the locked scale", () -> "02:00:00:00:81:01".equals(prefs.getString("device_mac_locked", "")));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void twoProScalesAreBothListed() {
        System.setProperty("icscale.devices", "02:00:00:00:81:11|Smart Scale Pro;02:00:00:00:81:12|Smart Scale Pro");
        BaseActivity activity = atScanScreen("pair-two@example.com");
        RecyclerView list = scanFor(activity, R.id.proScale_RB);
        // Two entries with the same name but different addresses give two rows, so rows are not
        // merged by name.
        waitAdvancing("both scales listed", () -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aProScanListsOnlyProScales() {
        // The Max scale comes first in the property, yet a Pro scan leaves it out, so the single
        // row is the Pro.
        System.setProperty("icscale.devices", "02:00:00:00:81:32|Smart Scale Max;02:00:00:00:81:31|Smart Scale Pro");
        BaseActivity activity = atScanScreen("pair-only-pro@example.com");
        RecyclerView list = scanFor(activity, R.id.proScale_RB);
        waitAdvancing("a scale listed", () -> list.getAdapter().getItemCount() > 0);
        assertEquals("Smart Scale Pro", ((TextView) MeasureFlow.laidOut(list).getChildAt(0).findViewById(R.id.deviceName_TextView)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aSecondScanEnablesItsButtonAgain() {
        System.setProperty("icscale.devices", "02:00:00:00:81:21|Smart Scale Pro");
        BaseActivity activity = atScanScreen("pair-again@example.com");
        RecyclerView list = scanFor(activity, R.id.proScale_RB);
        activity.findViewById(R.id.scan_Button).performClick();
        // A second scan disables its button while it runs and enables it at the end. It still
        // leaves one row, so the same scale is not listed twice.
        assertFalse(activity.findViewById(R.id.scan_Button).isEnabled());
        waitUntil("the second scan's end", () -> activity.findViewById(R.id.scan_Button).isEnabled());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aScanAfterTheAppCameBackListsTheScale() {
        System.setProperty("icscale.devices", "02:00:00:00:81:31|Smart Scale Pro");
        MeasureFlow.ownerReadyToScan("pair-back@example.com");
        MeasureFlow.prefs().edit().putBoolean("is_location_fragment_shown", false).commit();
        ActivityController<BaseActivity> app = startApp();
        BaseActivity activity = app.get();
        waitUntil("the location step", () -> nav(activity).getCurrentDestination().getId() == R.id.locationFragment);
        activity.findViewById(R.id.okay_Button).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the scan screen", () -> nav(activity).getCurrentDestination().getId() == R.id.connectDeviceFragment);
        // Pausing and resuming before the scan checks that coming back to the screen does not stop
        // a later scan from listing the scale.
        app.pause().resume(); // another app was in front for a while
        RecyclerView list = scanFor(activity, R.id.proScale_RB);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void qnScanEndsAtTheSdkLicenceRefusalAndTheScreenRecovers() {
        TestScheduler clock = new TestScheduler();
        // RxJava computation work goes to this TestScheduler, so time passes only when
        // advanceTimeBy is called. The finally block resets the hooks so later tests get the
        // normal schedulers.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock); // the 20-second scan window's timer
        try {
            BaseActivity activity = atScanScreen("pair-qn@example.com");
            ((RadioButton) activity.findViewById(R.id.qnScale_RB)).setChecked(true);
            activity.findViewById(R.id.scale_type_select_button).performClick();
            ShadowLooper.idleMainLooper();
            // Choosing QN stores type 0 and disables the scan button while the scan runs, even
            // though the scan fails to start.
            assertEquals(0, MeasureFlow.prefs().getInt("device_type", -1));
            assertFalse(activity.findViewById(R.id.scan_Button).isEnabled());
            assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("Start Scan: 1201"))); // SDK not initialised
            // Moving the clock past the window ends the scan: the button comes back, no scale is
            // listed and the ripple layout shows again.
            clock.advanceTimeBy(20, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertTrue(activity.findViewById(R.id.scan_Button).isEnabled());
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.scanDevice_RecyclerView)).getAdapter().getItemCount());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_ripple).getVisibility());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void businessAccountMayOnlyPickItsLockedScale() {
        System.setProperty("icscale.devices", "02:00:00:00:82:01|Smart Scale Max");
        BaseActivity activity = atScanScreen("pair-business@example.com");
        // Business mode and a locked address are set after the scan screen opens but before the
        // scan, and the locked address differs from the scanned one.
        MeasureFlow.prefs().edit().putBoolean("is_business", true).putString("device_mac_locked", "02:00:00:00:82:02").commit();
        RecyclerView list = scanFor(activity, R.id.maxScale_RB);
        list.getChildAt(0).performClick(); // another scale than the locked one
        ShadowLooper.idleMainLooper();
        // Picking a scale other than the locked one shows a dialog naming the locked address,
        // hides connect and stores no device_mac.
        assertTrue(shownDialogMessage().contains("02:00:00:00:82:02"));
        assertEquals(View.GONE, activity.findViewById(R.id.connectDevice_Button).getVisibility());
        assertEquals("", MeasureFlow.prefs().getString("device_mac", ""));
    }
}
