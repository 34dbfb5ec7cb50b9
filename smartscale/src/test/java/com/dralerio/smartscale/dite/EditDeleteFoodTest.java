/*
 * Checks changing and deleting foods logged for today. Meals are put on the test server with
 * logMeal before the diet screen opens. The screen's list groups them: group 0 is breakfast, 2
 * lunch, 4 dinner, 5 pre-workout and 6 post-workout. A tap on an item's dot starts the food
 * screen, which Robolectric does not launch by itself, so the tests build it from the intent
 * next() returns. A long press on a row asks for a delete through a dialog that confirm() accepts.
 */
package com.dralerio.smartscale.dite;

import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.dite.DietFlow.childRow;
import static com.dralerio.smartscale.dite.DietFlow.confirm;
import static com.dralerio.smartscale.dite.DietFlow.group;
import static com.dralerio.smartscale.dite.DietFlow.logMeal;
import static com.dralerio.smartscale.dite.DietFlow.meal;
import static com.dralerio.smartscale.dite.DietFlow.next;
import static com.dralerio.smartscale.dite.DietFlow.pick;
import static com.dralerio.smartscale.dite.DietFlow.serverDay;
import static com.dralerio.smartscale.dite.DietFlow.startOfDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralerio.smartscale.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditDeleteFoodTest {

    @Test
    public void dotOpensTheFoodToChangeItsAmountOrDeleteIt() {
        String owner = DietFlow.ownerWithReading("diet-edit@example.com");
        long today = startOfDay(0);
        logMeal(owner, today, "breakfast_meal", meal("Banana raw", 1002, 1, "medium", 105, 1.3, 27, 0.4, 3.1));
        logMeal(owner, today, "lunch_meal", meal("Idli", 1040, 2, "piece", 116, 3.2, 24, 0.4, 1.2));
        DietHomeFragment diet = DietFlow.openDiet(owner);
        // 221 is 105 for the banana plus 116 for the two idli, so both meals have loaded.
        waitUntil("today's meals", () -> diet.TotalCalories.getText().toString().equals("221"));

        childRow(diet.expandableListView, 0, 0).findViewById(R.id.imgdot).performClick();
        // next() returns the intent the dot started; building the activity from it keeps the
        // extras the app put there.
        ActivityFoodInfo edit = Robolectric.buildActivity(ActivityFoodInfo.class, next()).setup().get();
        waitUntil("the food's details", () -> edit.numberPicker2 != null);
        // A food screen opened from breakfast names that group on its add button.
        assertEquals("Add To BreakFast", edit.AddFood_TextView.getText().toString());
        pick(edit.numberPicker1, 5); // 2 bananas
        edit.AddFood_TextView.performClick();
        waitUntil("the change saved", edit::isFinishing);
        // Picker value 5 means 2 bananas, and 2 × 105 gives the row's 210.00.
        waitUntil("the new amount", () -> group(diet.expandableListView, 0).get(1).equals("Banana raw(2.0 medium) 210.00 Cal"));
        assertEquals("210.0", serverDay(owner, today).getBreakfastMeal().get(0).getCalories());

        childRow(diet.expandableListView, 2, 0).findViewById(R.id.imgdot).performClick();
        ActivityFoodInfo delete = Robolectric.buildActivity(ActivityFoodInfo.class, next()).setup().get();
        waitUntil("the food's details", () -> delete.numberPicker2 != null);
        delete.findViewById(R.id.delete).performClick();
        confirm();
        waitUntil("the food deleted", delete::isFinishing);
        waitUntil("Lunch empty", () -> group(diet.expandableListView, 2).size() == 1);
        assertTrue(serverDay(owner, today).getLunchMeal().isEmpty());
        // With the banana now at 210 and the idli's 116 gone, the total is 210.
        assertEquals("210", diet.TotalCalories.getText().toString());
    }

    @Test
    public void aChangedFoodCountsOnlyItsNewAmountInTheDaysTotal() {
        String owner = DietFlow.ownerWithReading("diet-edit-total@example.com");
        long today = startOfDay(0);
        logMeal(owner, today, "breakfast_meal", meal("Banana raw", 1002, 1, "medium", 105, 1.3, 27, 0.4, 3.1));
        DietHomeFragment diet = DietFlow.openDiet(owner);
        waitUntil("today's meals", () -> diet.TotalCalories.getText().toString().equals("105"));

        childRow(diet.expandableListView, 0, 0).findViewById(R.id.imgdot).performClick();
        ActivityFoodInfo edit = Robolectric.buildActivity(ActivityFoodInfo.class, next()).setup().get();
        waitUntil("the food's details", () -> edit.numberPicker2 != null);
        pick(edit.numberPicker1, 5); // 2 bananas
        edit.AddFood_TextView.performClick();
        waitUntil("the change saved", edit::isFinishing);
        assertEquals(210.0, serverDay(owner, today).getTotalCalories(), 0.001); // not 105 + 210
    }

    @Test
    public void longPressDeletesFromTheGroupPressedAlsoForWorkoutMealsAfterAnother() {
        String owner = DietFlow.ownerWithReading("diet-delete@example.com");
        long today = startOfDay(0);
        logMeal(owner, today, "dinner_meal", meal("Salmon baked", 1024, 1, "fillet", 175, 18.8, 0, 10.5, 0));
        logMeal(owner, today, "pre_workout", meal("Banana raw", 1002, 1, "medium", 105, 1.3, 27, 0.4, 3.1));
        logMeal(owner, today, "post_workout", meal("Whey protein shake", 1039, 1, "scoop", 120, 24, 3, 1.5, 0));
        DietHomeFragment diet = DietFlow.openDiet(owner);
        // 400 is 175 + 105 + 120, the foods of the three groups together.
        waitUntil("today's meals", () -> diet.TotalCalories.getText().toString().equals("400"));

        for (int group : new int[]{4, 5, 6}) { // dinner first: the workout groups come after another group's delete
            // The long press goes on the row's Delete_food_Constraint view, and its dialog is
            // confirmed and the group emptied before the next group is pressed.
            childRow(diet.expandableListView, group, 0).findViewById(R.id.Delete_food_Constraint).performLongClick();
            confirm();
            waitUntil("the food gone from its group", () -> group(diet.expandableListView, group).size() == 1);
        }
        waitUntil("the day empty on the server", () -> serverDay(owner, today).getPreEorkout().isEmpty()
                && serverDay(owner, today).getPostWorkout().isEmpty() && serverDay(owner, today).getDinnerMeal().isEmpty());
        // All three foods are deleted, so the total returns to 0.
        waitUntil("no calories left", () -> diet.TotalCalories.getText().toString().equals("0"));
    }
}
