/*
 * Checks the settings tab at index 3 by tapping the first seven of its eight rows in order and
 * reading the Intent each tap starts. The first four must start an ACTION_VIEW Intent for a web
 * page, and the next three must open an in-app screen, named by class. Of the seven taps, exactly
 * one analytics event for a support ticket must be logged.
 */
package com.dralerio.actofitengage.settings;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.Activity_MesureHelp;
import com.dralerio.actofitengage.activity.GoogleFit_Integrations;
import com.dralerio.actofitengage.bodymeasure.BodyMeasureDesk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each row of the settings tab opens its page (web pages for FAQ, About, Support, Store). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void eachRowOpensItsPage() {
        MainActivity main = signedIn("settings@mail.example", "Sam");
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        RecyclerView rows = main.findViewById(R.id.settings_RecyclerView);
        // The adapter has to hold all eight rows before layout; the 1080×4000 box leaves room for
        // view holders at positions 0 to 6.
        waitUntil("the settings list", () -> rows != null && rows.getAdapter().getItemCount() == 8);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        String[] opens = {"https://helpdesk.example/support/home", "https://www.vendor.example/about/",
                "https://helpdesk.example/support/tickets/new", "https://www.vendor.example/?post_type=product",
                BodyMeasureDesk.class.getName(), GoogleFit_Integrations.class.getName(), Activity_MesureHelp.class.getName()};
        // getNextStartedActivity takes each Intent off the queue, so every tap is checked against
        // its own entry: by data string below index 4, and by component class from index 4 on.
        for (int i = 0; i < opens.length; i++) {
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(opens[i], i < 4 ? started.getDataString() : started.getComponent().getClassName());
            if (i < 4) assertEquals(Intent.ACTION_VIEW, started.getAction());
        }
        // Only the third row, the new-ticket page, is expected to log the support event, so the
        // count must be 1.
        long tickets = CleverTapAPI.getDefaultInstance(main).getEvents().stream()
                .filter(e -> e.name.equals("Support Ticket generated.")).count();
        assertEquals(1, tickets);
    }
}
