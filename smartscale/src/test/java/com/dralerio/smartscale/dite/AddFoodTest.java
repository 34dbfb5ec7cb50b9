/*
 * Follows adding a food to a meal group from the diet home. The group's "+" opens food search, a
 * result opens the food's details, and Add logs the food. After that, the group, the day's total
 * and the server's copy of the day all show it. Each step builds the next activity from
 * DietFlow.next() and waits for its data, and the first test also checks the recent-searches list.
 */
package com.dralerio.smartscale.dite;

import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.dite.DietFlow.group;
import static com.dralerio.smartscale.dite.DietFlow.next;
import static com.dralerio.smartscale.dite.DietFlow.pick;
import static com.dralerio.smartscale.dite.DietFlow.serverDay;
import static com.dralerio.smartscale.dite.DietFlow.shown;
import static com.dralerio.smartscale.dite.DietFlow.startOfDay;
import static com.dralerio.smartscale.dite.DietFlow.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.dite.Response.TodaysMD;
import com.dralerio.smartscale.dite.adapter.FreqSearchedFoodAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AddFoodTest {

    @Test
    public void groupPlusSearchesPicksAmountAndLogsTheFoodInThatGroup() {
        String owner = DietFlow.ownerWithReading("diet-add@example.com");
        DietHomeFragment diet = DietFlow.openDiet(owner);
        // A total of 0 means the empty day has loaded, so the later total of 410 comes from this
        // test alone.
        waitUntil("today's log", () -> diet.TotalCalories.getText().toString().equals("0"));
        diet.expandableListView.getExpandableListAdapter().getGroupView(2, true, null, diet.expandableListView)
                .findViewById(R.id.imgplus).performClick(); // Lunch's "+"

        ActivitySearchFood search = Robolectric.buildActivity(ActivitySearchFood.class, next()).setup().get();
        search.searchView.setQuery("rice", false);
        // The query rice matches two foods, with White rice cooked listed first.
        waitUntil("the search's answer", () -> shown(search.recyclerView) == 2);
        assertEquals("White rice cooked", text(search.recyclerView.getChildAt(0), R.id.txtitemsname));
        search.searchView.setQuery("", false); // an empty search shows the recent searches (none yet), without error
        // An empty query swaps in the recent-searches adapter, which is empty before any food has
        // been picked.
        waitUntil("no results", () -> search.recyclerView.getAdapter() instanceof FreqSearchedFoodAdapter
                && shown(search.recyclerView) == 0);
        search.searchView.setQuery("white rice", false);
        waitUntil("the search's answer", () -> shown(search.recyclerView) == 1);
        search.recyclerView.getChildAt(0).findViewById(R.id.txtitemsname).performClick();

        ActivityFoodInfo info = Robolectric.buildActivity(ActivityFoodInfo.class, next()).setup().get();
        // The wait treats a non-null numberPicker2 as the sign that the details have arrived.
        waitUntil("the food's details", () -> info.numberPicker2 != null);
        assertEquals("White rice cooked", info.ItemName_TextView.getText().toString());
        // The button names the group whose "+" opened the search.
        assertEquals("Add To Lunch", info.AddFood_TextView.getText().toString().trim());
        pick(info.numberPicker1, 5); // 2 servings (cups)
        // Two cups at 205 cal each, as the one-serving test below logs, give 410 cal.
        assertEquals("316.00 gm = 410.00 cal", info.txtCalculateCal.getText().toString());
        info.AddFood_TextView.performClick(); // "Add To ..."
        waitUntil("the food saved", () -> info.isFinishing());

        // A size of 2 means the group's header plus one food row, and the header carries the
        // group's total.
        waitUntil("the food in Lunch", () -> group(diet.expandableListView, 2).size() == 2);
        assertEquals(Arrays.asList("Lunch (410.00) Cal", "White rice cooked(2.0 cup) 410.00 Cal"), group(diet.expandableListView, 2));
        assertEquals("410", diet.TotalCalories.getText().toString());
        // The server's record of today holds the same calories along with the protein, both as
        // strings.
        TodaysMD day = serverDay(owner, startOfDay(0));
        assertEquals("410.0", day.getLunchMeal().get(0).getCalories());
        assertEquals("8.6", day.getLunchMeal().get(0).getProtiens());

        // A new search with an empty intent and no query lists the one food picked earlier as a
        // recent search.
        ActivitySearchFood again = Robolectric.buildActivity(ActivitySearchFood.class, new Intent()).setup().get();
        waitUntil("the recent searches", () -> shown(again.recyclerView) == 1);
        assertEquals("White rice cooked", text(again.recyclerView.getChildAt(0), R.id.txtitemsname));
    }

    @Test
    public void aFoodAddedWithoutTurningTheWheelIsLoggedAsOneServing() {
        String owner = DietFlow.ownerWithReading("diet-add-one@example.com");
        DietHomeFragment diet = DietFlow.openDiet(owner);
        waitUntil("today's log", () -> diet.TotalCalories.getText().toString().equals("0"));
        diet.expandableListView.getExpandableListAdapter().getGroupView(2, true, null, diet.expandableListView)
                .findViewById(R.id.imgplus).performClick(); // Lunch's "+"
        ActivitySearchFood search = Robolectric.buildActivity(ActivitySearchFood.class, next()).setup().get();
        search.searchView.setQuery("white rice", false);
        waitUntil("the search's answer", () -> shown(search.recyclerView) == 1);
        search.recyclerView.getChildAt(0).findViewById(R.id.txtitemsname).performClick();

        ActivityFoodInfo info = Robolectric.buildActivity(ActivityFoodInfo.class, next()).setup().get();
        waitUntil("the food's details", () -> info.numberPicker2 != null);
        // Without a turn the wheel already shows 1, so Add logs one cup at 205 cal, half the
        // two-cup figure above.
        assertEquals("1", info.numberPicker1.getDisplayedValues()[info.numberPicker1.getValue()]); // the wheel shows 1
        info.AddFood_TextView.performClick();
        waitUntil("the food saved", () -> info.isFinishing());
        waitUntil("the food in Lunch", () -> group(diet.expandableListView, 2).size() == 2);
        assertEquals("White rice cooked(1.0 cup) 205.00 Cal", group(diet.expandableListView, 2).get(1));
        assertEquals("205.0", serverDay(owner, startOfDay(0)).getLunchMeal().get(0).getCalories());
    }
}
