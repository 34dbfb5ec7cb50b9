/*
 * Drives three settings screens: reminder, goals and review. Saving a reminder must store the
 * chosen days and the vibrate flag, and queue the work named notificationWork. The test runs that
 * work itself to get the reminder notification. Goals are set by dragging a ruler with synthetic
 * touch events and are sent as a CleverTap event when Done is pressed. Each test opens settings
 * with its own email.
 */
package com.dralerio.smartscale.settings;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.settings.SettingsListTest.click;
import static com.dralerio.smartscale.settings.SettingsListTest.openSettings;
import static com.dralerio.smartscale.settings.SubscriptionTest.prefs;
import static com.dralerio.smartscale.settings.SubscriptionTest.runWork;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderGoalsReviewTest {

    @Test
    public void savedReminderSchedulesTheDailyWorkerWhoseNotificationOpensTheApp() throws Exception {
        BaseActivity activity = openSettings("reminder@example.com", null).get();
        click(activity, "Reminder");
        assertEquals(R.id.reminderFragment, nav(activity).getCurrentDestination().getId());
        activity.findViewById(R.id.enableReminder_Switch).performClick();
        // Tapping all seven day labels, Sunday first, stores the days as "1,2,3,4,5,6,7".
        for (int id : new int[]{R.id.sun_TextView, R.id.mon_TextView, R.id.tue_TextView, R.id.wed_TextView,
                R.id.thu_TextView, R.id.fri_TextView, R.id.sat_TextView}) activity.findViewById(id).performClick();
        activity.findViewById(R.id.vibrate_Switch).performClick();
        activity.findViewById(R.id.saveReminder_Button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.settingsFragment, nav(activity).getCurrentDestination().getId());
        assertEquals("1,2,3,4,5,6,7", prefs(activity).getString("reminder_days", ""));
        assertTrue(prefs(activity).getBoolean("is_vibrate_enabled", false));

        // runWork runs the queued work now instead of waiting for its daily time.
        runWork(activity, "notificationWork");
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // The notification is posted asynchronously, so the test polls until one exists.
        waitUntil("the reminder", () -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(activity.getString(R.string.take_reading), shadowOf(reminder).getContentTitle().toString());
        assertEquals(BaseActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void draggedGoalsAreStoredAndSentWhenDone() {
        BaseActivity activity = openSettings("goals@example.com", null).get();
        click(activity, "Goals");
        assertEquals(R.id.goalsFragment, nav(activity).getCurrentDestination().getId());
        View ruler = activity.findViewById(R.id.weight_RulerPicker);
        // One ruler step is taken as 12 dp, converted to pixels with the screen density.
        float step = 12 * activity.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down at x=500, a move 70 steps to the left, and up at the same point: a drag expected to
        // set the weight goal to 70.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500 - 70 * step, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500 - 70 * step, 10, 0));
        assertEquals(70, prefs(activity).getInt("weight_goal", -1));
        assertEquals("Goal: 70kg", ((TextView) activity.findViewById(R.id.weightPicker_TextView)).getText().toString());

        activity.findViewById(R.id.done_Button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.settingsFragment, nav(activity).getCurrentDestination().getId());
        List<CleverTapAPI.Event> events = CleverTapAPI.getDefaultInstance(activity).getEvents();
        // The goals event must be the last one recorded, sent when Done is pressed.
        CleverTapAPI.Event goals = events.get(events.size() - 1);
        assertEquals("Weight & Body Fat Goals", goals.name);
        // String.valueOf lets an int property and a string property compare the same way.
        assertEquals("70", String.valueOf(goals.properties.get("weight_goal")));
    }

    @Test
    public void reviewScreenOpensTheStoreReviewAndGoesBack() {
        BaseActivity activity = openSettings("review@example.com", null).get();
        // The "Claim warranty" item opens the review destination.
        click(activity, "Claim warranty");
        assertEquals(R.id.reviewFragment, nav(activity).getCurrentDestination().getId());
        activity.findViewById(R.id.reviewUs_Button).performClick();
        // The review button starts an activity whose data is a store product page URL.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://www.amazon.in/dp/"));
        activity.findViewById(R.id.back_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.settingsFragment, nav(activity).getCurrentDestination().getId());
    }
}
