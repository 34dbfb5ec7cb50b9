/*
 * Drives the rate-us prompt the app shows after a reading, using a signed-in owner at home and a
 * call to setRateUsFragment. Each test sets the stars and checks which Lottie face the prompt
 * picks. It then follows Submit or Not now to the dialog and to the activity started by its OK
 * button. showRating sets the shared activity field, and rate and the test bodies read it, so
 * showRating must run first.
 */
package com.dralerio.smartscale.ask_rate_us;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.shownDialogMessage;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RatingBar;

import com.airbnb.lottie.LottieAnimationView;
import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    private BaseActivity activity;

    @Test
    public void fewStarsShowTheSadFaceAndLeadToWhatsAppFeedback() throws Exception {
        // Two stars give the sad face, and Submit then closes the prompt and asks for feedback
        // instead of a store rating.
        showRating("rate-low@example.com");
        rate(2, R.raw.sad);
        activity.findViewById(R.id.submit).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.findViewById(R.id.ratingBar));
        assertEquals("Help us to improve our service by getting your valuable feedback", shownDialogMessage());
        pressOk();
        // OK opens a WhatsApp link whose text query carries the score as 2.0/5 and the owner's
        // email.
        Intent feedback = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        String url = feedback.getDataString();
        String text = feedback.getData().getQueryParameter("text");
        assertTrue(url, url.startsWith("https://wa.me/") && text.contains("rate your system 2.0/5")
                && text.contains("rate-low@example.com"));
    }

    @Test
    public void notNowClosesQuietlyAndFullStarsShowTheHappyFaceAndLeadToTheStore() throws Exception {
        showRating("rate-high@example.com");
        // Not now removes the prompt and shows no dialog. Calling setRateUsFragment again still
        // brings it back, because nothing was submitted.
        activity.findViewById(R.id.not_now).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.findViewById(R.id.ratingBar));
        assertNull(shownDialogMessage());

        activity.setRateUsFragment();
        ShadowLooper.idleMainLooper();
        // Stars pick faces by step: 3 gives neutral, 3.5 smile and 5 happy, and each call checks
        // that the face has loaded before the next change.
        rate(3, R.raw.nutral);
        rate(3.5f, R.raw.smile);
        rate(5, R.raw.happy);
        activity.findViewById(R.id.submit).performClick();
        ShadowLooper.idleMainLooper();
        // Five stars lead to the store dialog, whose OK opens the app's store listing.
        assertEquals("Rate us on play store", shownDialogMessage());
        pressOk();
        assertTrue(Shadows.shadowOf(activity).getNextStartedActivity().getDataString().contains("play.google.com/store/apps/details"));
    }

    @Test
    public void aSubmittedRatingIsNotAskedAgainAfterTheNextReading() throws Exception {
        showRating("rate-once@example.com");
        rate(5, R.raw.happy);
        activity.findViewById(R.id.submit).performClick();
        ShadowLooper.idleMainLooper();
        pressOk();
        activity = startApp().get(); // the app opened again, and the next reading saved
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        activity.setRateUsFragment();
        ShadowLooper.idleMainLooper();
        assertNull(activity.findViewById(R.id.ratingBar));
    }

    /** Signed in, at home, then what a saved measurement does (MeasuringFragment calls setRateUsFragment). */
    private void showRating(String email) {
        signedInOwner(email);
        activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        activity.setRateUsFragment();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sets the stars, then reads the Lottie view's private animationResId by reflection to check
     * which face resource it got. It waits for the composition so the animation has loaded before
     * the next step.
     */
    private void rate(float stars, int face) throws Exception {
        ((RatingBar) activity.findViewById(R.id.ratingBar)).setRating(stars);
        LottieAnimationView view = activity.findViewById(R.id.animation_view);
        Field shown = LottieAnimationView.class.getDeclaredField("animationResId"); // the face it was given
        shown.setAccessible(true);
        assertEquals(face, shown.getInt(view));
        waitUntil("the face loaded", () -> view.getComposition() != null);
    }

    /**
     * Clicks the positive button of the newest dialog, then idles the main looper so
     * getNextStartedActivity can see the activity that click starts.
     */
    private static void pressOk() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
