/*
 * Opens a reading's detail from the dashboard logs and uses its menu to compare the reading with
 * the one before it or to share it. The tests check the comparison table and the chooser intent
 * that follows. fromDetailMenu is the shared path: logs, newest row, detail, then a menu item
 * passed straight to the fragment. Each test seeds two readings, 70.5 and 72, through
 * dashboardWithReadings under its own email.
 */
package com.dralerio.smartscale.scale_data;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.home.MeasureFlow.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.home.MeasureFlow;
import com.dralerio.smartscale.home.MemberDataFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** Comparing a reading with the one before it, and sharing the table as a PDF. */
@RunWith(RobolectricTestRunner.class)
public class ComparisonTest {

    /** The dashboard → logs → newest reading → the detail's menu item. */
    static void fromDetailMenu(BaseActivity activity, int item) {
        activity.findViewById(R.id.logs_card).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView logs = activity.findViewById(R.id.logs_RecyclerView);
        // Row 1 is the row clicked as the newest reading, so at least two children must be laid
        // out first.
        waitUntil("the log rows", () -> laidOut(logs).getChildCount() >= 2);
        logs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // The detail counts as loaded once its weight value text is non-empty.
        waitUntil("the detail", () -> ((TextView) activity.findViewById(R.id.weight_value_TextView)).getText().length() > 0);
        // The detail fragment is the primary navigation fragment of the nav host, and the nav host
        // is in turn the activity's primary navigation fragment.
        MemberDataFragment detail = (MemberDataFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The PopupMenu is inflated from the detail's menu resource only to get a real MenuItem
        // with the wanted id. It is never shown; the item goes straight to the fragment's click
        // handler.
        PopupMenu menu = new PopupMenu(activity, activity.findViewById(R.id.editButton));
        menu.inflate(R.menu.user_scale_data_menu);
        detail.onMenuItemClick(menu.getMenu().findItem(item));
        ShadowLooper.idleMainLooper();
        // Both the compare and the share items are expected to land on the comparison destination.
        waitUntil("the comparison", () -> nav(activity).getCurrentDestination().getId() == R.id.comparisonFragment);
    }

    @Test
    public void comparesWithThePreviousReadingAndSharesItAsPdf() {
        BaseActivity activity = MeasureFlow.dashboardWithReadings("compare-two@example.com", 70.5f, 72f);
        fromDetailMenu(activity, R.id.compare_MenuItem);
        RecyclerView table = activity.findViewById(R.id.recyclerView);
        waitUntil("the parameter table", () -> laidOut(table).getChildCount() > 3);
        // When two readings are compared, the header text starts with "Comparing ".
        assertTrue(((TextView) table.getChildAt(0).findViewById(R.id.date_TextView)).getText().toString().startsWith("Comparing "));

        table.getChildAt(0).findViewById(R.id.share_ImageView).performClick();
        ShadowLooper.idleMainLooper();
        // Sharing starts a chooser, and the PDF share intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        File pdfs = new File(activity.getExternalFilesDir("") + "/Dralerio/Share");
        // Exactly one PDF must have been written to Dralerio/Share under the app's external files
        // dir, and the shared stream URI must end with its name.
        String[] written = pdfs.list((dir, name) -> name.endsWith(".pdf"));
        assertEquals(1, written.length);
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith(written[0]));
    }

    @Test
    public void boneMassIsShownInTheWeightUnit() {
        BaseActivity activity = MeasureFlow.dashboardWithReadings("compare-bone@example.com", 70.5f, 72f);
        fromDetailMenu(activity, R.id.compare_MenuItem);
        RecyclerView table = activity.findViewById(R.id.recyclerView);
        waitUntil("the parameter table", () -> laidOut(table).getChildCount() > 3);
        // Measures and lays the list out 20000 px tall so every parameter row is bound, not only
        // those that fit a normal screen.
        table.measure(0, 0);
        table.layout(0, 0, 1080, 20000);
        String boneMass = null;
        // Starts at 1 to skip the header row. The last "Bone mass" row found wins.
        for (int i = 1; i < table.getChildCount(); i++) {
            TextView name = table.getChildAt(i).findViewById(R.id.parameterName_TextView);
            if (name != null && name.getText().toString().equals("Bone mass")) {
                boneMass = ((TextView) table.getChildAt(i).findViewById(R.id.currentValue_TextView)).getText().toString();
            }
        }
        // Bone mass shows with one decimal and the kg unit of the weight.
        assertEquals("3.1 kg", boneMass);
    }

    @Test
    public void sharingOneReadingTakesItsPictureByItself() {
        BaseActivity activity = MeasureFlow.dashboardWithReadings("compare-share@example.com", 70.5f, 72f);
        fromDetailMenu(activity, R.id.shareReading_MenuItem);
        waitUntil("the share chooser", () -> {
            // Each poll idles the looper for 100 ms so delayed work, such as capturing the table,
            // can run before the chooser is looked for.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // peek leaves the intent queued, so it can be checked again on the next poll.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
        });
        RecyclerView table = activity.findViewById(R.id.recyclerView);
        // The single-reading header begins with a two-digit day, a three-letter month and a
        // four-digit year, each followed by a space.
        assertTrue(((TextView) laidOut(table).getChildAt(0).findViewById(R.id.date_TextView)).getText().toString().matches("\\d\\d \\w{3} \\d{4} .*"));
    }
}
