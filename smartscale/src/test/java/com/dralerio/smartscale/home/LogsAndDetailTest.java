/*
 * Checks the reading history and the detail screen for one reading. Each test starts at a
 * dashboard that MeasureFlow sets up with two readings, 70.5 kg and 72 kg, and opens the logs
 * through the dashboard's card. The list's first row is a header and the readings follow newest
 * first, so row 1 is 70.5 kg. Tapping a row opens the member data screen; the tests read it by
 * view id and, for the delete, act on it through its menu handler.
 */
package com.dralerio.smartscale.home;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.home.MeasureFlow.db;
import static com.dralerio.smartscale.home.MeasureFlow.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The reading history (logs) and a reading's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class LogsAndDetailTest {

    /** Opens the logs from the dashboard; row 0 is the header, then the readings newest first. */
    static RecyclerView logs(BaseActivity activity) {
        activity.findViewById(R.id.logs_card).performClick();
        // Idling the main looper runs the work the click queued before the wait checks the
        // destination.
        ShadowLooper.idleMainLooper();
        waitUntil("the logs", () -> nav(activity).getCurrentDestination().getId() == R.id.logsFragment);
        RecyclerView list = activity.findViewById(R.id.logs_RecyclerView);
        // At least two rows means the header plus the newest reading.
        waitUntil("the log rows", () -> laidOut(list).getChildCount() >= 2);
        return list;
    }

    static String text(BaseActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsPulledReadingsAndOpensOne() {
        BaseActivity activity = MeasureFlow.dashboardWithReadings("logs-list@example.com", 70.5f, 72f);
        RecyclerView list = logs(activity);
        // Three items: the header and the two readings.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("70.50 kg", ((TextView) list.getChildAt(1).findViewById(R.id.logs_weight_Textview)).getText().toString());
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the detail", () -> nav(activity).getCurrentDestination().getId() == R.id.memberDataFragment);
        waitUntil("the weight", () -> text(activity, R.id.weight_value_TextView).equals("70.50 kg"));
    }

    @Test
    public void detailShowsLimitsPopulationGoalsAndThePreviousReading() {
        // The weight goal is stored before the dashboard opens so the detail can compare the
        // reading against it.
        MeasureFlow.prefs().edit().putInt("weight_goal", 68).commit();
        BaseActivity activity = MeasureFlow.dashboardWithReadings("logs-detail@example.com", 70.5f, 72f);
        laidOut(logs(activity)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the detail", () -> text(activity, R.id.weight_value_TextView).equals("70.50 kg"));
        // Only the format is checked: digits, a point, then one decimal.
        assertTrue(text(activity, R.id.range1_weight_TextView).matches("\\d+\\.\\d"));
        // 70.50 − 68 = 2.50, written with two decimals.
        assertEquals("Need to loose: 2.50kg", text(activity, R.id.weightGoal_TextView));
        // The previous reading (72 kg) is compared, and the population figures come from the readings the server holds.
        waitUntil("the comparison", () -> activity.findViewById(R.id.comparison_Inc).getVisibility() == View.VISIBLE);
        waitUntil("the population comparison", () -> text(activity, R.id.weightAnalysis_TextView).endsWith("% Population"));
    }

    @Test
    public void deletingAReadingRemovesItHereAndOnTheServer() {
        BaseActivity activity = MeasureFlow.dashboardWithReadings("logs-delete@example.com", 70.5f, 72f);
        String owner = MeasureFlow.homeViewModel(activity).getUserID();
        laidOut(logs(activity)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the detail", () -> text(activity, R.id.weight_value_TextView).equals("70.50 kg"));
        activity.findViewById(R.id.editButton).performClick();
        ShadowLooper.idleMainLooper();
        MemberDataFragment detail = (MemberDataFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The test builds a PopupMenu from the same menu resource only to get the delete item,
        // then passes that item straight to the fragment's onMenuItemClick.
        PopupMenu menu = new PopupMenu(activity, activity.findViewById(R.id.editButton));
        menu.inflate(R.menu.user_scale_data_menu);
        detail.onMenuItemClick(menu.getMenu().findItem(R.id.delete_MenuItem));
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // db runs the DAO read off the main thread; one local reading must be left.
        waitUntil("deleted here", () -> db(() -> MeasureFlow.homeViewModel(activity).scaleDataDao.getAllDataForUser(owner)).size() == 1);
        waitUntil("deleted on the server", () -> MeasureFlow.serverReadings(owner).size() == 1);
        // The reading left on the server is the 72 kg one, so only the opened reading was removed.
        assertEquals(72f, MeasureFlow.serverReadings(owner).get(0).getAsJsonObject().get("weight").getAsFloat(), 0.01f);
        // The delete also records a SmartScale Data Deleted event with CleverTap.
        assertTrue(CleverTapAPI.getDefaultInstance(activity).getEvents().stream().anyMatch(e -> e.name.equals("SmartScale Data Deleted")));
    }
}
