/*
 * Checks the diet screen's plan tab end to end. An owner with one reading opens the diet screen
 * through the member list and the dashboard, then taps the plan tab. With no plan on the test
 * server, the tab shows a web page in the CRM container. With a plan given through
 * SERVER.diet.givePlan, the tab lists the programme, and picking it fills an expandable list whose
 * groups follow the chosen day and week. Each group reads as its heading line plus one line per
 * item, so a size of 1 means nothing is planned there.
 */
package com.dralerio.smartscale.dite;

import static com.dralerio.smartscale.SmartScaleTestSupport.SERVER;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.dite.DietFlow.childRow;
import static com.dralerio.smartscale.dite.DietFlow.group;
import static com.dralerio.smartscale.dite.DietFlow.serverDay;
import static com.dralerio.smartscale.dite.DietFlow.shown;
import static com.dralerio.smartscale.dite.DietFlow.startOfDay;
import static com.dralerio.smartscale.dite.DietFlow.tap;
import static com.dralerio.smartscale.dite.DietFlow.text;
import static com.dralerio.smartscale.dite.DietFlow.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.settings.WebViewFragment;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DietPlanTest {

    @Test
    public void withoutABoughtPlanThePlanTabShowsTheCrmPage() {
        DietHomeFragment diet = DietFlow.openDiet(DietFlow.ownerWithReading("diet-noplan@example.com"));
        diet.dite_plan.performClick();
        waitUntil("the CRM page", () -> diet.getChildFragmentManager().findFragmentById(R.id.dite_crm) instanceof WebViewFragment);
        // The CRM container becomes visible while the daily-log toggle stays checked and no
        // programme list fragment is added, so without a plan the tab only opens the page.
        assertTrue(visible(diet.diteCrm));
        assertTrue(diet.daily_log.isChecked());
        assertNull(diet.getChildFragmentManager().findFragmentById(R.id.program_list));
    }

    @Test
    public void aBoughtPlanListsItsProgrammeDaysMealsAndCopiesAMealIntoToday() {
        String owner = DietFlow.ownerWithReading("diet-plan@example.com");
        // The plan lasts 14 days and has three programme days: week 1 day 1 with breakfast and
        // lunch, week 1 day 2 with a dinner of quantity 2, and week 2 day 1 with breakfast; every
        // other day has no entries.
        SERVER.diet.givePlan(owner, JsonParser.parseString("{subname: 'Lean start', calories: 1600, duration: 14, program_data: ["
                + "{day: 1, week: 1, breakfast_meal: [{ndb_id: 1018}], lunch_meal: [{ndb_id: 1020}]},"
                + "{day: 2, week: 1, dinner_meal: [{ndb_id: 1023, quantity: 2}]}, {day: 1, week: 2, breakfast_meal: [{ndb_id: 1007}]}]}")
                .getAsJsonObject());
        DietHomeFragment diet = DietFlow.openDiet(owner);
        diet.dite_plan.performClick();
        // Polls until the programme fragment exists and its list lays out exactly one row, one for
        // the single plan given.
        waitUntil("the programmes", () -> diet.getChildFragmentManager().findFragmentById(R.id.program_list) instanceof DiteHomeFragment
                && shown(((DiteHomeFragment) diet.getChildFragmentManager().findFragmentById(R.id.program_list)).mBinding.ditePlanList) == 1);
        DiteHomeFragment programmes = (DiteHomeFragment) diet.getChildFragmentManager().findFragmentById(R.id.program_list);
        assertEquals("Lean start", text(programmes.mBinding.ditePlanList.getChildAt(0), R.id.program_name));
        assertEquals("14 days", text(programmes.mBinding.ditePlanList.getChildAt(0), R.id.days));
        programmes.mBinding.ditePlanList.getChildAt(0).performClick();

        // The adapter stays null until a programme is picked; group 0 with two lines means
        // breakfast's heading plus one item.
        waitUntil("day 1's meals", () -> diet.trainor_program_list_dite_list.getExpandableListAdapter() != null
                && group(diet.trainor_program_list_dite_list, 0).size() == 2);
        // A group heading shows the sum of its items, so with one item the heading's 166.00
        // matches that item's calories.
        assertEquals(Arrays.asList("BreakFast (166.00) Cal", "Oats cooked(1.0 cup) 166.00 Cal"), group(diet.trainor_program_list_dite_list, 0));
        assertEquals("Lentils cooked(1.0 cup) 230.00 Cal", group(diet.trainor_program_list_dite_list, 2).get(1));
        // The radio group holds one day button for each day of the 14-day duration, across both
        // weeks.
        waitUntil("two weeks of day buttons", () -> diet.days_radio_group.getChildCount() == 14);
        diet.days_radio_group.check(102); // "Day 2"
        // Group 4 is dinner; day 2's dinner has quantity 2, so the row reads 2.0 pieces at 462,
        // which is 231 a piece.
        waitUntil("day 2's meals", () -> group(diet.trainor_program_list_dite_list, 4).size() == 2);
        assertEquals("Chicken breast roasted(2.0 piece) 462.00 Cal", group(diet.trainor_program_list_dite_list, 4).get(1));
        // Day 2 plans no breakfast, so group 0 now holds only its heading.
        assertEquals(1, group(diet.trainor_program_list_dite_list, 0).size());
        tap(diet.requireView().findViewById(R.id.week_card)); // the week picker: week 2 (day 2 stays)
        Dialog weeks = ShadowDialog.getLatestDialog();
        ((NumberPicker) weeks.findViewById(R.id.numberPicker1)).setValue(2);
        // The picker value is set without firing its listener, so the week label reaching 2 shows
        // that the dialog's button2 reads the picker's value itself.
        tap(weeks.findViewById(R.id.button2));
        assertEquals("Week: 2", diet.weekTextView.getText().toString());
        waitUntil("week 2's day 2: nothing planned", () -> group(diet.trainor_program_list_dite_list, 4).size() == 1);
        diet.days_radio_group.check(108); // "Day 8": week 2, day 1
        waitUntil("week 2's first day", () -> group(diet.trainor_program_list_dite_list, 0).size() == 2);
        assertEquals("Boiled egg(1.0 large) 78.00 Cal", group(diet.trainor_program_list_dite_list, 0).get(1));
        // Checking this button again returns to week 1's day 2, so group 4 once more holds the
        // dinner that is copied next.
        diet.days_radio_group.check(102);
        waitUntil("day 2's meals", () -> group(diet.trainor_program_list_dite_list, 4).size() == 2);

        childRow(diet.trainor_program_list_dite_list, 4, 0).findViewById(R.id.imgdot).performClick(); // "+": eat it today
        // The copy is stored on the server under today's start-of-day timestamp, so the test reads
        // today's dinner there rather than from a list.
        waitUntil("the meal in today's log", () -> serverDay(owner, startOfDay(0)).getDinnerMeal().size() == 1);
        assertEquals("Chicken breast roasted", serverDay(owner, startOfDay(0)).getDinnerMeal().get(0).getItem_name());
        // The daily log shows today's list, which must now carry the copied meal with the plan's
        // quantity and calories.
        diet.daily_log.performClick();
        waitUntil("today's log", () -> group(diet.expandableListView, 4).size() == 2);
        assertEquals("Chicken breast roasted(2.0 piece) 462.00 Cal", group(diet.expandableListView, 4).get(1));
        // The day's total is the copied meal alone, shown without decimals.
        assertEquals("462", diet.TotalCalories.getText().toString());
    }

    @Test
    public void theProgrammeListSurvivesARotation() {
        String owner = DietFlow.ownerWithReading("diet-rotate@example.com");
        SERVER.diet.givePlan(owner, JsonParser.parseString("{subname: 'Lean start', calories: 1600, duration: 14, program_data: ["
                + "{day: 1, week: 1, breakfast_meal: [{ndb_id: 1018}], lunch_meal: [{ndb_id: 1020}]}]}").getAsJsonObject());
        ActivityController<BaseActivity> app = startApp();
        DietHomeFragment before = DietFlow.openDiet(owner, app);
        before.dite_plan.performClick();
        waitUntil("the programmes", () -> before.getChildFragmentManager().findFragmentById(R.id.program_list) instanceof DiteHomeFragment
                && shown(((DiteHomeFragment) before.getChildFragmentManager().findFragmentById(R.id.program_list)).mBinding.ditePlanList) == 1);

        // Recreating the activity replaces its fragments, so the old DietHomeFragment is dropped
        // and the new one is read from the navigation host.
        app.recreate();
        ShadowLooper.idleMainLooper();
        DietHomeFragment diet = (DietHomeFragment) DietFlow.screen(app.get());
        diet.dite_plan.performClick();
        // A count of 2 successful get_dite_plan works (one before the rotation, one after) makes
        // the row checked next come from the new fetch, not a leftover row that the fetch is about
        // to clear.
        waitUntil("the programmes fetched again (the fetch empties the list before it refills it)", () -> WorkManager.getInstance(app.get())
                .getWorkInfosByTag("get_dite_plan").get().stream().filter(work -> work.getState() == WorkInfo.State.SUCCEEDED).count() == 2);
        waitUntil("the programme listed again and picked", () -> { // read and tapped in the same layout pass
            if (!(diet.getChildFragmentManager().findFragmentById(R.id.program_list) instanceof DiteHomeFragment)) return false;
            RecyclerView programmes = ((DiteHomeFragment) diet.getChildFragmentManager().findFragmentById(R.id.program_list)).mBinding.ditePlanList;
            if (shown(programmes) != 1) return false;
            assertEquals("Lean start", text(programmes.getChildAt(0), R.id.program_name));
            programmes.getChildAt(0).performClick();
            return true;
        });
        waitUntil("day 1's meals", () -> diet.trainor_program_list_dite_list.getExpandableListAdapter() != null
                && group(diet.trainor_program_list_dite_list, 0).size() == 2);
        assertEquals(Arrays.asList("BreakFast (166.00) Cal", "Oats cooked(1.0 cup) 166.00 Cal"), group(diet.trainor_program_list_dite_list, 0));
    }
}
