/*
 * Checks water logging on the diet screen and on its glasses screen; one cup is 250 ml there, and
 * each change reaches the server's daily total.
 */
package com.dralerio.smartscale.dite;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.dite.DietFlow.serverDay;
import static com.dralerio.smartscale.dite.DietFlow.startOfDay;
import static com.dralerio.smartscale.dite.DietFlow.tap;
import static com.dralerio.smartscale.dite.DietFlow.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaterTest {

    @Test
    public void waterIsSetInlineAndInGlassesOnItsScreen() {
        String owner = DietFlow.ownerWithReading("diet-water@example.com");
        DietHomeFragment diet = DietFlow.openDiet(owner);
        waitUntil("today's water", () -> diet.waterValueTextView.getText().toString().equals("00000 ml"));
        diet.waterInput.setText("00500");
        tap(diet.requireView().findViewById(R.id.add_cup));
        // One add_cup tap adds 250 ml to the typed 500, and the result keeps five digits.
        assertEquals("00750", diet.waterInput.getText().toString());
        tap(diet.requireView().findViewById(R.id.submit_water));
        waitUntil("the water saved", () -> diet.waterValueTextView.getText().toString().equals("00750 ml"));
        // The server holds the submitted 750 as the day's water total.
        assertEquals(750, serverDay(owner, startOfDay(0)).getTotalWater());

        tap(diet.waterValueTextView);
        BaseActivity activity = (BaseActivity) diet.requireActivity();
        waitUntil("the water screen", () -> nav(activity).getCurrentDestination().getId() == R.id.changeWaterFragment);
        View water = DietFlow.screen(activity).requireView();
        // 750 ml at 250 ml a glass is 3 glasses.
        waitUntil("the glasses", () -> text(water, R.id.glass_count_text).equals("3 of 16 Glasses")); // 4000 ml for a man
        water.findViewById(R.id.add_cup).performClick();
        assertEquals("4 of 16 Glasses", text(water, R.id.glass_count_text));
        // Each glass change is saved without a submit; 4 glasses is 1000 ml.
        waitUntil("the water saved", () -> serverDay(owner, startOfDay(0)).getTotalWater() == 1000);
        for (int i = 0; i < 6; i++) water.findViewById(R.id.reduse_cup).performClick();
        // Six taps starting from 4 stop at 0, so the count does not go below zero.
        assertEquals("0 of 16 Glasses", text(water, R.id.glass_count_text));
        waitUntil("the water saved", () -> serverDay(owner, startOfDay(0)).getTotalWater() == 0);
    }
}
