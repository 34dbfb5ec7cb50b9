/*
 * Drives the history tab of a signed-in user through Robolectric: the line chart of the readings,
 * the switch to another metric and period, and the calendar screen that lists a day's reading,
 * ticks two to compare and deletes one. historyTab selects the tab and takes the History_Frag view
 * from the fragment manager. day and dayClick tap a calendar day by calling the calendar
 * controller's listener through reflection, then lay out the list so its single row can be read.
 * The calendar test depends on its order: one reading is deleted before the compare screen opens,
 * so that screen works from the two readings that remain.
 */
package com.dralerio.actofitengage.history;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.ActivityCalender;
import com.dralerio.actofitengage.activity.Activity_CompareData;
import com.dralerio.actofitengage.fragments.History_Frag;
import com.github.mikephil.charting.charts.LineChart;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Date;

/** The history tab's charts, its calendar (a day's readings, delete, pick two) and the compare screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTabTest {

    @Before
    public void setUp() {
        prepare();
        startWorkManager();
    }

    @Test
    public void theChartsShowEachMetricOfTheReadings() {
        // Two readings, 70.5 then 71.5; the chart opens on weight, so it holds two points and its
        // top is 71.5.
        View history = historyTab(activeUser("history@mail.example", "Hari", 70.5, 71.5));
        LineChart chart = history.findViewById(R.id.linechart1);
        assertEquals(2, chart.getLineData().getEntryCount());
        assertEquals(71.5, chart.getLineData().getYMax(), 0.01);

        // Tapping the BMR icon relabels the chart and replots the same two readings by BMR, whose
        // top the test expects to be 1651.
        history.findViewById(R.id.img_bmr).performClick();
        assertEquals("BMR", ((TextView) history.findViewById(R.id.txtpname)).getText().toString());
        assertEquals(1651, chart.getLineData().getYMax(), 0.01);
        // The month period turns its label opaque white (0xffffffff as an ARGB int) and keeps both
        // readings in the chart.
        history.findViewById(R.id.liner_btn_month).performClick();
        assertEquals(0xffffffff, ((TextView) history.findViewById(R.id.txtmonth)).getCurrentTextColor());
        assertEquals(2, chart.getLineData().getEntryCount());
    }

    @Test
    public void aPeriodTappedBeforeAnyMetricShowsTheReadings() {
        View history = historyTab(activeUser("history-week@mail.example", "Hugo", 70.5, 71.5));
        // A period picked while no metric has been tapped still plots the two weight readings.
        history.findViewById(R.id.liner_btn_week).performClick();
        assertEquals(2, ((LineChart) history.findViewById(R.id.linechart1)).getLineData().getEntryCount());
    }

    @Test
    public void theCalendarComparesTwoReadingsAndDeletesOne() throws Exception {
        // The day lookups below expect these three readings on consecutive days: 70.0 two days
        // back, 72.0 one day back and 71.0 today.
        MainActivity main = activeUser("history-cal@mail.example", "Hema", 70.0, 72.0, 71.0);
        historyTab(main).findViewById(R.id.imgcalender).performClick();
        ActivityCalender calendar = next(main, ActivityCalender.class);
        CompactCalendarView month = calendar.findViewById(R.id.compactcalendar_view);
        // The month view marks today with one event, for today's single reading.
        assertEquals(1, month.getEvents(new Date()).size());

        RecyclerView rows = calendar.findViewById(R.id.recycleview);
        // One ticked reading leaves the compare icon hidden; the second tick shows it.
        day(month, rows, 2, "70.0").findViewById(R.id.btnradio).performClick();
        assertEquals(View.GONE, calendar.findViewById(R.id.imgcompare).getVisibility());
        day(month, rows, 1, "72.0").findViewById(R.id.btnradio).performClick();
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.imgcompare).getVisibility());

        // Deleting today's reading asks for confirmation, and that dialog is the support library's
        // AlertDialog, so its positive button is taken from it directly.
        day(month, rows, 0, "71.0").findViewById(R.id.deletebtn1).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The stored id and token let the test list the user's readings on the server. The wait
        // polls until 71.0 is gone there, and then the local database must hold only the two other
        // timestamps.
        String id = main.getSharedPreferences("USERDATA", 0).getString("USERID", "");
        String token = main.getSharedPreferences("USERDATA", 0).getString("KEY_TOKEN", "");
        waitUntil("the server's copy deleted", () -> !post("get_user_readings/", "fcm_id", token, "user_id", id).contains("71.0"));
        assertEquals(2, new MyDatabase(calendar).getTimeStamp(Integer.parseInt(id)).size());

        // The compare screen shows the two ticked readings, and its difference matches 70.0 − 72.0
        // = -2, shown as -2kg.
        calendar.findViewById(R.id.imgcompare).performClick();
        Activity_CompareData compare = next(calendar, Activity_CompareData.class);
        waitUntil("both readings shown", () -> "70.0kg".equals(text(compare, R.id.weight_linertxt)) && "72.0kg".equals(text(compare, R.id.wtxt_curr)));
        assertEquals("-2kg", text(compare, R.id.wtxt_diff));
        // The PDF e-mail isn't run: Robolectric's Android has no PdfDocument (every document reads as closed).
    }

    /**
     * Selects the tab at index 2 and returns the view of the attached History_Frag, failing the
     * test when no such fragment is attached.
     */
    private static View historyTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        waitUntil("the history tab", () -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof History_Frag) return f.getView();
        }
        throw new AssertionError("no history tab");
    }

    /** Taps the day the given number of days back; returns the one reading listed for it, which shows that weight. */
    private static View day(CompactCalendarView month, RecyclerView rows, int daysBack, String weight) throws Exception {
        // The tap time lies the given number of days and one more hour before now; for example,
        // daysBack 1 gives now − 86,400,000 ms − 3,600,000 ms.
        dayClick(month, new Date(System.currentTimeMillis() - daysBack * 86400000L - 3600000L));
        // The wait holds until the adapter lists exactly one reading and the one laid-out row
        // shows the expected weight, so a wrong day or a second reading that day keeps it waiting.
        waitUntil("the day's reading", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1
                && layout(rows) && weight.equals(((TextView) rows.getChildAt(0).findViewById(R.id.txtcweight)).getText().toString()));
        return rows.getChildAt(0);
    }

    /**
     * A RecyclerView has no child views until it is measured and laid out; the fixed 1080×4000 box
     * gives the row room, and the result says whether exactly one row was bound.
     */
    private static boolean layout(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        return rows.getChildCount() == 1;
    }

    /** The calendar's day tap, as its gesture handler reports it. */
    private static void dayClick(CompactCalendarView view, Date day) throws Exception {
        // The view has no public way to fire a day click, so reflection reads its private
        // compactCalendarController field and then that controller's listener field. If either
        // field is renamed in the library, getDeclaredField throws NoSuchFieldException.
        Field controller = CompactCalendarView.class.getDeclaredField("compactCalendarController");
        controller.setAccessible(true);
        Object c = controller.get(view);
        Field listener = c.getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        ((CompactCalendarView.CompactCalendarViewListener) listener.get(c)).onDayClick(day);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
