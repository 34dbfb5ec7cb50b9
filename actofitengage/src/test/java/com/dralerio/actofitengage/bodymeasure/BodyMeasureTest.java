/*
 * Tests body measurements end to end against the test server. The active user's id from USERDATA
 * keys every upload and fetch. A record seeded on the server appears on the desk reached from the
 * settings tab, and is deleted there and on the server. A new record typed on
 * ActivityAddBodyMeasure is refused while the waist is out of range, then saved, charted on the
 * history tab and deleted locally and remotely. A separate test checks that a lone decimal point
 * is refused without disabling the save button.
 */
package com.dralerio.actofitengage.bodymeasure;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Body measurements: the desk's two tabs, the server's latest record, delete, and adding a range-checked record and
 * deleting it (the record and the upload share one clock reading). */
@RunWith(RobolectricTestRunner.class)
public class BodyMeasureTest {

    /**
     * Fourteen input fields of the add screen, matched by index to VALUES; index 13 is the waist,
     * which the first save attempt overrides.
     */
    private static final int[] FIELDS = {R.id.edtabdomain, R.id.edtsoulder, R.id.edtbicepsleft, R.id.edtbicepsright,
            R.id.edtCalvesLeft, R.id.edtCalvesRight, R.id.edtchest, R.id.edtForearms_Left, R.id.edtForearms_right,
            R.id.edthips, R.id.edtneck, R.id.edtThighs_Left, R.id.edtThighs_right, R.id.edtWaist};
    /**
     * VALUES[0], 80, is the abdomen value later found on the server and as the chart's maximum.
     */
    private static final String[] VALUES = {"80", "40", "30", "31", "35", "36", "95", "25", "26", "96", "38", "55", "56", "82"};

    @Before
    public void setUp() {
        prepare();
        startWorkManager();
    }

    @Test
    public void theDeskShowsTheServersRecordDeletesItAndAddsANewOne() {
        MainActivity main = activeUser("body@mail.example", "Bela");
        // USERID is the server's id for the active user and keys every measurement call below.
        String id = main.getSharedPreferences("USERDATA", 0).getString("USERID", "");
        // Seeds one record straight on the server, with abdomen 81.5, so the desk must load it
        // from there.
        post("api/measurements/upload_user_body_measurements", "user_id", id, "userData",
                "[{\"timestamp\":1700000000000,\"abdomen\":81.5,\"shoulder\":40,\"bicep_left\":30,\"bicep_right\":30,\"calves_left\":35,"
                        + "\"calves_right\":35,\"chest\":95,\"forearm_left\":25,\"forearm_right\":25,\"hips\":96,\"neck\":38,"
                        + "\"thighs_left\":55,\"thighs_right\":55,\"waist\":82}]");

        BodyMeasureDesk desk = fromSettings(main);
        assertEquals("Body Measurement", ((TextView) desk.findViewById(R.id.txttital)).getText().toString());
        TabLayout tabs = desk.findViewById(R.id.tabs_bodymeasure);
        assertEquals("History", tabs.getTabAt(1).getText().toString());
        RecyclerView list = desk.findViewById(R.id.recycle_bodyweight);
        // The list fills asynchronously, so the test waits until the adapter holds exactly the one
        // seeded record.
        waitUntil("the server's record", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Robolectric lays out nothing by itself; measuring and laying out the list creates the
        // row views that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("81.5", ((TextView) list.getChildAt(0).findViewById(R.id.txtabdomen)).getText().toString());
        // Delete asks for confirmation; the dialog's positive button carries it out.
        list.getChildAt(0).findViewById(R.id.deletebtnss).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server answers code 0 once this user has no record left, which the later checks rely
        // on too.
        waitUntil("deleted on the server", () -> post("api/measurements/get_user_body_measurements", "user_id", id).contains("\"code\":0"));

        desk.findViewById(R.id.btnaddmeasure).performClick();
        ActivityAddBodyMeasure add = next(desk, ActivityAddBodyMeasure.class);
        // Reading the waist's text waits for the next millisecond, so two clock readings around it differ.
        ((EditText) add.findViewById(R.id.edtWaist)).setEditableFactory(new Editable.Factory() {
            @Override
            public Editable newEditable(CharSequence text) {
                // The factory has to be set before any setText, since the field builds each
                // Editable through it, including the later "82".
                return new SpannableStringBuilder(text) {
                    @Override
                    public String toString() {
                        long now = System.currentTimeMillis();
                        while (System.currentTimeMillis() == now) Thread.onSpinWait();
                        // The text is returned unchanged; only the delay is added.
                        return super.toString();
                    }
                };
            }
        });
        // First pass: the waist gets 200, above the 146 limit, while the other thirteen fields
        // take VALUES.
        for (int i = 0; i < FIELDS.length; i++) ((EditText) add.findViewById(FIELDS[i])).setText(i == 13 ? "200" : VALUES[i]);
        add.findViewById(R.id.btnsavemesure).performClick();
        assertEquals("Range between 36 to 146", ((EditText) add.findViewById(R.id.edtWaist)).getError().toString());
        // The refused save sent nothing, so the server still has no record.
        assertTrue(post("api/measurements/get_user_body_measurements", "user_id", id).contains("\"code\":0"));
        ((EditText) add.findViewById(R.id.edtWaist)).setText("82");
        // The save button ignores a tap that follows too soon, so time is let pass; the condition
        // is already true.
        waitUntil("the button's debounce", () -> true);
        add.findViewById(R.id.btnsavemesure).performClick();

        // A valid save returns to a new BodyMeasureDesk, and the server now holds abdomen 80 from
        // VALUES[0].
        BodyMeasureDesk again = next(add, BodyMeasureDesk.class);
        assertTrue(post("api/measurements/get_user_body_measurements", "user_id", id).contains("\"abdomen\":80"));
        tabs = again.findViewById(R.id.tabs_bodymeasure);
        tabs.getTabAt(1).select();
        waitUntil("the history tab", () -> true);
        // The history fragment is found among the desk's fragments once its tab is shown; its
        // abdomen chart peaks at the one saved value, 80.
        LineChart abdomen = null;
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            if (f instanceof Frag_BodyMeasureHistory) abdomen = f.getView().findViewById(R.id.chart_abdomen);
        }
        assertEquals(80, abdomen.getLineData().getYMax(), 0.01);

        // The new set deleted: gone locally and on the server.
        RecyclerView rows = again.findViewById(R.id.recycle_bodyweight);
        // After layout the new record is row 0, the seeded one being gone.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        rows.getChildAt(0).findViewById(R.id.deletebtnss).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the new set deleted on the server", () -> post("api/measurements/get_user_body_measurements", "user_id", id).contains("\"code\":0"));
        // The check is false once no local row remains for this id, so the delete reached the
        // local table as well as the server.
        assertFalse(new MyDatabase(again).chkTableRow_BodyMasure(id));
    }

    @Test
    public void aLoneDecimalPointIsRefusedAndTheSaveButtonStaysUsable() {
        // Built directly, since the number check here needs no user from MainActivity.
        ActivityAddBodyMeasure add = Robolectric.buildActivity(ActivityAddBodyMeasure.class).setup().get();
        ((EditText) add.findViewById(R.id.edtabdomain)).setText(".");
        add.findViewById(R.id.btnsavemesure).performClick();
        assertEquals("Enter a valid number", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // After the refusal the button still takes clicks, so the field can be corrected and
        // saved.
        assertTrue(add.findViewById(R.id.btnsavemesure).isClickable());
    }

    /**
     * Opens the desk through the settings tab, index 3. It waits for the list to reach all 8 rows,
     * then lays it out so findViewHolderForAdapterPosition has a holder for row 4, whose click
     * starts BodyMeasureDesk.
     */
    private static BodyMeasureDesk fromSettings(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        RecyclerView settings = main.findViewById(R.id.settings_RecyclerView);
        waitUntil("the settings list", () -> settings != null && settings.getAdapter().getItemCount() == 8);
        settings.measure(0, 0);
        settings.layout(0, 0, 1080, 4000);
        settings.findViewHolderForAdapterPosition(4).itemView.performClick();
        return next(main, BodyMeasureDesk.class);
    }
}
