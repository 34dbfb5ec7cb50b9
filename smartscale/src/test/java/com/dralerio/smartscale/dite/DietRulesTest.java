/*
 * Checks two rules of the food screen and the water target for a woman. The food screen is built
 * directly with Robolectric from an intent carrying the food id, the user and today's start of
 * day. The meal group is stored beforehand in shared preferences, so whatever the screen saves
 * lands in the server's dinner list. Quantities are chosen through pick, which fires the picker
 * listener as a touch would.
 */
package com.dralerio.smartscale.dite;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.dite.DietFlow.io;
import static com.dralerio.smartscale.dite.DietFlow.pick;
import static com.dralerio.smartscale.dite.DietFlow.serverDay;
import static com.dralerio.smartscale.dite.DietFlow.startOfDay;
import static com.dralerio.smartscale.dite.DietFlow.tap;
import static com.dralerio.smartscale.dite.DietFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.db.user.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DietRulesTest {

    /** The food screen as the search opens it for the user, under the group picked before. */
    private static ActivityFoodInfo foodScreen(String owner, String foodId) {
        // commit writes synchronously, so the group is in place before the screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("spf_app", 0).edit().putString("SELECT_CATAGORIES", "Dinner").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityFoodInfo.class)
                .putExtra("FOOD_ID", foodId).putExtra("user_id", owner).putExtra("selected_date", startOfDay(0));
        return Robolectric.buildActivity(ActivityFoodInfo.class, intent).setup().get();
    }

    @Test
    public void aGramUnitCountsTheQuantityInGramsOfTheServing() {
        String owner = DietFlow.ownerWithReading("diet-grams@example.com");
        ActivityFoodInfo info = foodScreen(owner, "1013"); // White rice cooked: 158 g a cup, 205 cal
        waitUntil("the food's details", () -> info.numberPicker2 != null);
        pick(info.numberPicker2, 1); // "g"
        pick(info.numberPicker1, 8); // 4
        // Calories scale by grams over the serving's weight: 4 × 205 / 158 = 5.19, shown with two
        // decimals.
        assertEquals("4.0 gm = 5.19 cal", info.txtCalculateCal.getText().toString());
        assertEquals("0.11 g", info.txtProtine.getText().toString()); // 4.3 / 158 per g
        info.AddFood_TextView.performClick();
        waitUntil("the food saved", info::isFinishing);
        waitUntil("the food on the server", () -> serverDay(owner, startOfDay(0)).getDinnerMeal().size() == 1);
        // The server keeps the same rounded calories and stores the unit g instead of the
        // serving's name.
        assertEquals("5.19", serverDay(owner, startOfDay(0)).getDinnerMeal().get(0).getCalories());
        assertEquals("g", serverDay(owner, startOfDay(0)).getDinnerMeal().get(0).getServing());
    }

    @Test
    public void aFoodTheServerDoesNotKnowCannotBeAdded() {
        String owner = DietFlow.ownerWithReading("diet-unknown@example.com");
        // No food with this id exists on the test server, so the screen never gets a quantity to
        // choose.
        ActivityFoodInfo info = foodScreen(owner, "99999");
        ShadowLooper.idleMainLooper();
        info.AddFood_TextView.performClick();
        // The add is refused with a toast; the screen stays open and today's dinner stays empty on
        // the server.
        waitUntil("the refusal", () -> "Select Quantity".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(info.isFinishing());
        assertTrue(serverDay(owner, startOfDay(0)).getDinnerMeal().isEmpty());
    }

    @Test
    public void aWomansWaterTargetIsTwelveGlasses() {
        String owner = DietFlow.ownerWithReading("diet-water-woman@example.com");
        UserEntity user = io(() -> DietFlow.store().userDAO.getUserByMongoId(owner));
        // The female profile is saved before the diet screen opens, so the water target is
        // computed from it.
        user.setUserGender("female");
        io(() -> {
            DietFlow.store().userDAO.update(user);
            return null;
        });
        DietHomeFragment diet = DietFlow.openDiet(owner);
        waitUntil("today's water", () -> diet.waterValueTextView.getText().toString().equals("00000 ml"));
        tap(diet.waterValueTextView);
        BaseActivity activity = (BaseActivity) diet.requireActivity();
        waitUntil("the water screen", () -> nav(activity).getCurrentDestination().getId() == R.id.changeWaterFragment);
        View water = DietFlow.screen(activity).requireView();
        waitUntil("the glasses", () -> text(water, R.id.glass_count_text).equals("0 of 12 Glasses"));
        // Thirteen taps, one past the target, show that the count is not capped at twelve.
        for (int i = 0; i < 13; i++) water.findViewById(R.id.add_cup).performClick();
        assertEquals("13 of 12 Glasses", text(water, R.id.glass_count_text));
    }
}
