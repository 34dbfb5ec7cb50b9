/*
 * Seeds meals for today and yesterday on the server and sets a 300-calorie target. It then opens
 * the diet home and checks, for each day, the totals, the nutrient sums, the rows in each group
 * and the over-target notice.
 */
package com.dralerio.smartscale.dite;

import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.dite.DietFlow.group;
import static com.dralerio.smartscale.dite.DietFlow.logMeal;
import static com.dralerio.smartscale.dite.DietFlow.meal;
import static com.dralerio.smartscale.dite.DietFlow.startOfDay;
import static com.dralerio.smartscale.dite.DietFlow.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DailyLogTest {

    @Test
    public void diaryShowsThePickedDaysMealsByGroupWithTotalsAgainstTheTarget() {
        String owner = DietFlow.ownerWithReading("diet-log@example.com");
        // A target of 300 sits below today's total and above yesterday's, so the notice shows on
        // one day and not on the other.
        RuntimeEnvironment.getApplication().getSharedPreferences("spf_app", 0).edit().putInt("target_cal", 300).commit();
        logMeal(owner, startOfDay(0), "breakfast_meal", meal("Banana raw", 1002, 1, "medium", 105, 1.3, 27, 0.4, 3.1));
        logMeal(owner, startOfDay(0), "lunch_meal", meal("Chapati", 1015, 2, "piece", 240, 6.2, 36, 7.4, 4));
        logMeal(owner, startOfDay(1), "dinner_meal", meal("Salmon baked", 1024, 1, "fillet", 175, 18.8, 0, 10.5, 0));

        DietHomeFragment diet = DietFlow.openDiet(owner);
        // Today's total is 105 from breakfast plus 240 from lunch, which gives 345. Protein is 1.3
        // + 6.2 = 7.5 and carbs are 27 + 36 = 63.0.
        waitUntil("today's meals", () -> diet.TotalCalories.getText().toString().equals("345"));
        assertEquals(" Of 300.0 Calories Eaten", diet.txtDisCal_desk.getText().toString());
        assertEquals("Protein\n7.5", diet.protin.getText().toString());
        assertEquals("Carbs\n63.0", diet.carb.getText().toString());
        // Groups are read by position: 0 is breakfast, 2 is lunch and 4 is dinner.
        assertEquals(Arrays.asList("BreakFast (105.00) Cal", "Banana raw(1.0 medium) 105.00 Cal"), group(diet.expandableListView, 0));
        assertEquals(Arrays.asList("Lunch (240.00) Cal", "Chapati(2.0 piece) 240.00 Cal"), group(diet.expandableListView, 2));
        assertEquals(300, diet.CaloriesprogressBar.getMax());
        assertTrue(visible(diet.enoughCal_TextView));

        // Yesterday holds only the 175-cal dinner, which is under the 300 target, so the notice is
        // hidden and breakfast keeps only its header row.
        diet.getMealData(startOfDay(1)); // the calendar's tap on yesterday
        waitUntil("yesterday's meals", () -> diet.TotalCalories.getText().toString().equals("175"));
        assertEquals(Arrays.asList("Dinner (175.00) Cal", "Salmon baked(1.0 fillet) 175.00 Cal"), group(diet.expandableListView, 4));
        assertEquals(1, group(diet.expandableListView, 0).size());
        assertFalse(visible(diet.enoughCal_TextView));
    }
}
