/*
 * Checks the measurement-sharing entry point that another app starts by action: what it returns
 * when it refuses, and what it returns after a reading. start resolves the activity through the
 * manifest and builds it with the caller's extras. Before that, the saved scale address and the
 * session flag are set in "spf_app". Scale events are injected by calling the activity's
 * ShareViewModel directly, and each case waits for the activity to finish before reading its
 * result code and intent.
 */
package com.dralerio.smartscale.share;

import static com.dralerio.smartscale.SmartScaleTestSupport.forgetEarlierApplication;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.dralerio.smartscale.R;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNScaleData;
import com.qn.device.out.QNUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ShareMeasurementTest {

    /**
     * The address stored as the saved scale; discovery and data events use it so that they match.
     */
    private static final String MAC = "C4:7F:0E:11:22:33";
    /**
     * The extras a successful result must carry, spelled as the activity writes them, one for each
     * of the 15 item types set below.
     */
    private static final String[] RESULT_KEYS = {"weight", "bmi", "bodyfat", "subfat", "visfat", "musmass", "bonemass",
            "protine", "bmr", "metaage", "helthscore", "fatfreeweight", "physique", "bodywater", "skemus"};

    @Test
    public void refusesWithoutSessionOrSavedScale() {
        prefs().edit().putBoolean("allow_session", false).putString("device_mac", MAC).commit();
        ShadowActivity refused = Shadows.shadowOf(start());
        // With the session off, the request is cancelled with error 101 even though a scale is
        // saved.
        assertEquals(Activity.RESULT_CANCELED, refused.getResultCode());
        assertEquals(101, refused.getResultIntent().getIntExtra("error", 0));

        prefs().edit().putBoolean("allow_session", true).remove("device_mac").commit();
        refused = Shadows.shadowOf(start());
        // With the session on but no saved scale, the error is 102 and comes with its message.
        assertEquals(102, refused.getResultIntent().getIntExtra("error", 0));
        assertEquals("No Saved Device", refused.getResultIntent().getStringExtra("message"));
    }

    @Test
    public void connectsTheSavedScaleAndReturnsWhatTheListenerReceives() {
        prefs().edit().putString("device_mac", MAC).commit();
        ShareActivity activity = start();
        assertNotNull(activity.findViewById(R.id.measuring_TextView)); // the measuring screen shows
        // ViewModelProvider on the activity returns the ViewModel the activity already uses, so
        // events sent here reach its code.
        ShareViewModel viewModel = new ViewModelProvider(activity).get(ShareViewModel.class);
        // A scale at a different address is discovered first and must be passed over before the
        // saved one appears.
        viewModel.onDeviceDiscover(new QNBleDevice().buildFromInfo("C4:7F:0E:99:99:99", "0000"));
        viewModel.onDeviceDiscover(new QNBleDevice().buildFromInfo(MAC, "0000"));
        // the SDK was never let in by its licence check, so it builds no user and the request ends with 100
        waitUntil("the refusal", activity::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        assertEquals(100, Shadows.shadowOf(activity).getResultIntent().getIntExtra("error", 0));

        // behind that check: what the scale's listener receives goes back to the calling app
        activity = start();
        viewModel = new ViewModelProvider(activity).get(ShareViewModel.class);
        QNScaleData data = new QNScaleData();
        data.setQnUser(new QNUser());
        data.setMeasureTime(new Date());
        // Type 1 gets 70, type 3 gets 25 and every other type gets its own number, so the items
        // hold different values and a key filled from the wrong type shows in the values checked
        // below.
        for (int type = 1; type <= 15; type++) data.setItem(type, type == 1 ? 70 : type == 3 ? 25 : type, "item " + type);
        viewModel.onGetScaleData(new QNBleDevice().buildFromInfo(MAC, "0000"), data);
        ShareActivity measured = activity;
        waitUntil("the result", measured::isFinishing);
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // Each expected key is its own failure message, naming any key that is missing.
        for (String key : RESULT_KEYS) assertTrue(key, result.hasExtra(key));
        assertEquals(22f, result.getFloatExtra("bodyfat", 0), 0.01f);
        assertEquals(11f, result.getFloatExtra("protine", 0), 0.01f);
        assertEquals(7f, result.getFloatExtra("skemus", 0), 0.01f);
    }

    /** Starts the activity as another app does: by the manifest's action, with the person's extras. */
    private static ShareActivity start() {
        forgetEarlierApplication();
        // The "id" value carries spaces around it, as a caller might send it.
        Intent intent = new Intent("com.dralerio.smartscale.action.SHARE_MEASUREMENT")
                .putExtra("id", " caller user 7 ").putExtra("height", 172).putExtra("gender", "Male")
                .putExtra("dob", "15-06-1990").putExtra("isAthlete", false);
        // resolveActivity goes through the manifest's intent filters, so the test fails on a null
        // if the activity stops declaring this action.
        intent.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0)
                .activityInfo.getComponentName());
        // setup runs create, start and resume, so the activity has handled the intent by the time
        // it is returned.
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("spf_app", Context.MODE_PRIVATE);
    }
}
