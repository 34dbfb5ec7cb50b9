/*
 * Seeds readings on the server for a new owner, lets the dashboard pull them, and then drives the
 * calendar and analytics screens under Robolectric. Every test waits for the stored reading count
 * before it navigates, because the pull is asynchronous. laidOut forces RecyclerView layout so
 * that children can be counted and read. Times come from the local Calendar, so "today" and
 * midnight follow the JVM's default time zone.
 */
package com.dralerio.smartscale.scale_data;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.home.MeasureFlow.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.home.MeasureFlow;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/** The calendar of readings (a day's readings, comparing two) and the analytics charts, from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class CalendarAndAnalyticsTest {

    /** The dashboard after two readings today (08:00, 09:00) and one yesterday were pulled. */
    private static BaseActivity dashboard(String email) {
        // Returns the owner id that the seeded readings, the profile and the stored-reading lookup
        // are all keyed by.
        String owner = MeasureFlow.ownerReadyToScan(email);
        Calendar today = Calendar.getInstance();
        // Builds 08:00:00 today in local time. Milliseconds are left as they are, so the stamp
        // falls within the first second of 08:00 and still formats as 08:00 AM.
        today.set(Calendar.HOUR_OF_DAY, 8);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        MeasureFlow.serverReading(owner, today.getTimeInMillis(), 74, 20);
        // The offsets are in milliseconds. Adding 3,600,000 gives one hour later (09:00 today) and
        // subtracting 86,400,000 gives 24 hours earlier (08:00 yesterday). So two of the three
        // readings fall on today.
        MeasureFlow.serverReading(owner, today.getTimeInMillis() + 3_600_000L, 73.5f, 19.5f);
        MeasureFlow.serverReading(owner, today.getTimeInMillis() - 86_400_000L, 75, 21);
        // Runs before startApp, so the app starts with the profile already filled in.
        MeasureFlow.profileFilledIn(owner);
        BaseActivity activity = startApp().get();
        MeasureFlow.openDashboard(activity);
        // Waits for all three readings, yesterday's included, to be stored locally before the
        // calendar is opened.
        waitUntil("the readings pulled", () -> MeasureFlow.storedReadings(activity, owner).size() == 3);
        return activity;
    }

    @Test
    public void calendarListsTheDaysReadingsAndComparesTwo() {
        BaseActivity activity = dashboard("calendar-day@example.com");
        activity.findViewById(R.id.calender_layout).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the calendar", () -> nav(activity).getCurrentDestination().getId() == R.id.calenderFragment);
        RecyclerView day = activity.findViewById(R.id.calenderDetail_RecyclerView);
        // Only today's two readings may be listed; yesterday's must be left out of the day view.
        waitUntil("today's readings", () -> laidOut(day).getChildCount() == 2);
        // Each day row holds a nested list of that reading's values, and the first row must offer
        // more than three of them.
        RecyclerView values = laidOut(day.getChildAt(0).findViewById(R.id.detailData_RecyclerView));
        assertTrue(values.getAdapter().getItemCount() > 3);
        // The first row is the 08:00 reading, so the rows run in ascending time and use a 12-hour
        // clock with AM/PM.
        assertEquals("08:00 AM", ((TextView) day.getChildAt(0).findViewById(R.id.time_TextView)).getText().toString());

        activity.findViewById(R.id.compare_Button).performClick();
        // Lays the list out again so the rows rebind in compare mode with their check boxes shown.
        laidOut(day);
        assertEquals(View.VISIBLE, day.getChildAt(0).findViewById(R.id.compare_CheckBox).getVisibility());
        ((CheckBox) day.getChildAt(0).findViewById(R.id.compare_CheckBox)).setChecked(true);
        ((CheckBox) day.getChildAt(1).findViewById(R.id.compare_CheckBox)).setChecked(true);
        // Checking the second box should move to the comparison by itself once the looper is
        // idled; nothing else is tapped.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.comparisonFragment, nav(activity).getCurrentDestination().getId());
        RecyclerView table = activity.findViewById(R.id.recyclerView);
        waitUntil("the comparison of the two", () -> laidOut(table).getChildCount() > 3);
        // The header holds "09:00:00 AM", a newline and "to ", so the later reading is named
        // first.
        assertTrue(((TextView) table.getChildAt(0).findViewById(R.id.date_TextView)).getText().toString().contains("09:00:00 AM\nto "));
    }

    @Test
    public void aReadingAtMidnightIsListedOnItsDay() {
        String owner = MeasureFlow.ownerReadyToScan("calendar-midnight@example.com");
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // Milliseconds are cleared too, so the reading sits at exactly 00:00:00.000 today, on the
        // boundary between two days.
        midnight.set(Calendar.MILLISECOND, 0);
        MeasureFlow.serverReading(owner, midnight.getTimeInMillis(), 74, 20);
        MeasureFlow.profileFilledIn(owner);
        BaseActivity activity = startApp().get();
        MeasureFlow.openDashboard(activity);
        waitUntil("the reading pulled", () -> MeasureFlow.storedReadings(activity, owner).size() == 1);
        activity.findViewById(R.id.calender_layout).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the calendar", () -> nav(activity).getCurrentDestination().getId() == R.id.calenderFragment);
        RecyclerView day = activity.findViewById(R.id.calenderDetail_RecyclerView);
        // The single midnight reading must appear in today's list and not on the day before.
        waitUntil("today's reading", () -> laidOut(day).getChildCount() == 1);
    }

    @Test
    public void analyticsChartsTheReadingsOfTheChosenMetric() {
        BaseActivity activity = dashboard("calendar-analytics@example.com");
        activity.findViewById(R.id.analytics_layout).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the analytics", () -> nav(activity).getCurrentDestination().getId() == R.id.analyticsFragment);
        RecyclerView metrics = activity.findViewById(R.id.metrics_RecyclerView);
        LineChart chart = activity.findViewById(R.id.analytics_LineChart);
        // The metric list and the chart fill separately, so both must be ready: more than four
        // metric rows and at least one chart entry.
        waitUntil("the metrics and the chart", () -> laidOut(metrics).getChildCount() > 4
                && chart.getLineData() != null && chart.getLineData().getEntryCount() > 0);
        // Picks the third metric row; the chart must then hold entries for that metric.
        metrics.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the chosen metric's chart", () -> chart.getLineData() != null && chart.getLineData().getEntryCount() > 0);
        // The duration label stays empty after a metric is chosen.
        assertEquals("", ((TextView) activity.findViewById(R.id.duration_TextView)).getText().toString());
    }
}
