/*
 * Opens the full report from a history row's menu on a dashboard seeded by MeasureFlow, then
 * checks what the report draws and writes. openReport walks from the logs card to the report
 * screen. The tests then read the chart count, the health score and the BMR row, and drive the
 * print button, whose first tap only warns while the files are being made. The report's JPG and
 * PDF land in a Share folder under the app's external files, and sharing goes through a chooser
 * whose wrapped intent carries the PDF.
 */
package com.dralerio.smartscale.share_270;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.home.MeasureFlow.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.home.MeasureFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The full report from the history's header menu: charts and analyses, written to JPG and PDF and shared. */
@RunWith(RobolectricTestRunner.class)
public class FullReportTest {

    private static void openReport(BaseActivity activity) {
        activity.findViewById(R.id.logs_card).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView logs = activity.findViewById(R.id.logs_RecyclerView);
        // Rows appear in the background, so the test waits for at least two laid-out rows before
        // touching the first.
        waitUntil("the log rows", () -> laidOut(logs).getChildCount() >= 2);
        logs.getChildAt(0).findViewById(R.id.menu_action).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The first menu item is chosen by calling the popup's click listener directly.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ShadowLooper.idleMainLooper();
        waitUntil("the report", () -> nav(activity).getCurrentDestination().getId() == R.id.share270Fragment);
    }

    @Test
    public void reportIsDrawnWrittenAndShared() {
        BaseActivity activity = MeasureFlow.dashboardWithReadings("report-full@example.com", 70.5f, 72f, 73f);
        openReport(activity);

        RecyclerView history = activity.findViewById(R.id.body_com_history);
        // There is one history chart per reading, so three readings give three items.
        waitUntil("the history charts", () -> laidOut(history).getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.is_graphVisible).getVisibility()); // three readings make a trend
        // Everything but digits and dots is stripped, so only the score's number is compared.
        assertEquals("80.00", ((TextView) activity.findViewById(R.id.h_score)).getText().toString().replaceAll("[^0-9.]", ""));
        activity.findViewById(R.id.print).performClick();
        assertEquals("Please wait..", ShadowToast.getTextOfLatestToast()); // the PDF is not written yet

        View root = activity.findViewById(android.R.id.content);
        // The content view is measured and laid out at exactly 1080 by 1920 so the report has a
        // size to draw into. The looper is then advanced five seconds for the writing steps.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        File share = new File(activity.getExternalFilesDir("") + "/Dralerio/Share");
        // Exactly two files are expected, one JPG and one PDF; any other file in the folder would
        // throw the count off.
        waitUntil("the JPG and PDF", () -> share.list() != null && share.list().length == 2);
        waitUntil("the share chooser", () -> {
            // peek leaves the intent queued, so the chooser found here is the same one taken off
            // the queue below.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
        });
        Intent pdf = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", pdf.getType());
        // Masking both grant flags and expecting only the read flag means write access is not
        // granted.
        assertEquals("receivers may read the report, not change it", Intent.FLAG_GRANT_READ_URI_PERMISSION,
                pdf.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        assertTrue(share.list((d, n) -> n.endsWith(".jpg")).length == 1);
        ShadowToast.reset();
        activity.findViewById(R.id.print).performClick(); // now the PDF goes to the print service
        ShadowLooper.idleMainLooper();
        // A null here means the second tap raised no toast at all.
        assertEquals(null, ShadowToast.getTextOfLatestToast()); // no "Please wait.." any more
    }

    @Test
    public void bmrAboveTheMinimumIsStandard() {
        BaseActivity activity = MeasureFlow.dashboardWithReadings("report-bmr@example.com", 70.5f);
        openReport(activity);
        TextView bmr = activity.findViewById(R.id.basal_metabolic_rate_value);
        // Waits until the BMR row shows its unit, then expects 1700.00 kcal labelled Standard for
        // a single reading of 70.5.
        waitUntil("the BMR row", () -> bmr.getText().toString().contains("kcal"));
        assertTrue(bmr.getText().toString(), bmr.getText().toString().endsWith("1700.00kcal (Standard)"));
    }
}
