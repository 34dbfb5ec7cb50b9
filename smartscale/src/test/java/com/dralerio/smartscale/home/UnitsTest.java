/*
 * Checks that once the unit toggle is flipped to pounds, weights show in pounds in both the logs
 * list and a reading's detail screen. A dashboard is built with two readings, the toggle is called
 * through IntroViewModel, and the test follows the logs card into the list and then into one row's
 * detail.
 */
package com.dralerio.smartscale.home;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.home.MeasureFlow.laidOut;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.intro.IntroViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** With the settings' kg/lbs switch on pounds, the reading screens show pounds. */
@RunWith(RobolectricTestRunner.class)
public class UnitsTest {

    /**
     * Runs after each test and sets the unit back to kilograms through ApplicationClass, so the
     * pounds setting made here does not carry into later tests in the same process.
     */
    @After
    public void backToKilograms() {
        ApplicationClass.setIsInKg(true);
    }

    @Test
    public void readingScreensShowPoundsAfterTheSwitch() {
        BaseActivity activity = MeasureFlow.dashboardWithReadings("units-lbs@example.com", 70f, 72f);
        new IntroViewModel(RuntimeEnvironment.getApplication()).changeValueOFUnit(); // the settings switch's own call
        // The toggle saves its choice as is_kg in the app prefs. The default passed here is true,
        // so a key that was never written would also fail this check.
        assertEquals(false, MeasureFlow.prefs().getBoolean("is_kg", true));
        activity.findViewById(R.id.logs_card).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView logs = activity.findViewById(R.id.logs_RecyclerView);
        waitUntil("the log rows", () -> laidOut(logs).getChildCount() >= 2);
        // 154.32 is the 70 kg reading converted (70 × 2.20462 ≈ 154.32), so row 1 holds that
        // reading in pounds.
        assertEquals("154.32 lbs", ((TextView) logs.getChildAt(1).findViewById(R.id.logs_weight_Textview)).getText().toString());
        logs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // The tap triggers navigation, so the detail's text view is only checked once the
        // destination is memberDataFragment.
        waitUntil("the detail", () -> nav(activity).getCurrentDestination().getId() == R.id.memberDataFragment);
        waitUntil("the weight in pounds", () -> ((TextView) activity.findViewById(R.id.weight_value_TextView)).getText().toString().equals("154.32 lbs"));
    }
}
