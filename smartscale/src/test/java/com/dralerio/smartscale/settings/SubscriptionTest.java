/*
 * Exercises the business subscription flows from the settings screen against an HTTP server on
 * localhost port 18080 that holds subscriptions by email. heldSubscription reads back what that
 * server holds, runWork makes a scheduled WorkManager job run at once, and prefs opens the same
 * "spf_app" file the app writes. Together they let each test check the three places a subscription
 * shows: the server, background work and stored flags. Server writes happen in the background, so
 * results are polled with waitUntil rather than read once. Payments are driven by calling the
 * activity's payment callbacks directly after the checkout intent appears.
 */
package com.dralerio.smartscale.settings;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.post;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.settings.SettingsListTest.click;
import static com.dralerio.smartscale.settings.SettingsListTest.openSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.workers.WorkCreator;
import com.google.gson.JsonObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /** The subscription the server stand-in holds for the email, or null (HTTP 404). */
    static JSONObject heldSubscription(String email) throws Exception {
        // The email is appended to the query string as given, and execute blocks the calling
        // thread until the reply arrives.
        Request request = new Request.Builder().url("http://localhost:18080/api/subscription?email=" + email).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A 404 means nothing is held. Any other status is parsed as JSON and its "data"
            // object is returned, and try-with-resources closes the response in both cases.
            return response.code() == 404 ? null : new JSONObject(response.body().string()).getJSONObject("data");
        }
    }

    /** Runs the app's pending work of the tag now, as WorkManager would when its time comes (a periodic one once). */
    static void runWork(BaseActivity activity, String tag) throws Exception {
        // get() blocks until WorkManager returns the job list for the tag.
        for (WorkInfo work : WorkManager.getInstance(activity).getWorkInfosByTag(tag).get()) {
            // Only an ENQUEUED job is started. The first one found is run and the return leaves
            // the rest alone, so one call runs exactly one job.
            if (work.getState() == WorkInfo.State.ENQUEUED) {
                WorkManagerImpl.getInstance(activity).startWork(work.getId().toString());
                return;
            }
        }
        // Reached when no job with the tag is enqueued, for example when none was scheduled or the
        // only one is already running.
        throw new AssertionError("no work enqueued with tag " + tag);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("spf_app", Context.MODE_PRIVATE);
    }

    @Test
    public void startingTheTrialRegistersItOnTheServerAndHidesTheOffer() throws Exception {
        BaseActivity activity = openSettings("trial@example.com", null).get();
        click(activity, "Subscribe for business");
        assertEquals(R.id.featureInfo, nav(activity).getCurrentDestination().getId());
        activity.findViewById(R.id.startTrial_Button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The trial flag is stored locally at once, before the server has registered anything.
        assertTrue(prefs(activity).getBoolean("is_trial_started", false));
        assertEquals(R.id.settingsFragment, nav(activity).getCurrentDestination().getId());
        // Registration runs in the background, so the test polls until a subscription exists and
        // then expects the 14-day trial.
        waitUntil("the trial on the server", () -> heldSubscription("trial@example.com") != null);
        assertEquals(14, heldSubscription("trial@example.com").getInt("subscriptionDays"));
        // Starting the trial also schedules work tagged subscription_check.
        waitUntil("the subscription check scheduled", () ->
                !WorkManager.getInstance(activity).getWorkInfosByTag("subscription_check").get().isEmpty());

        click(activity, "Subscribe for business");
        // After a trial has started, the offer page hides the start button and leaves only the
        // pricing button.
        assertEquals(View.GONE, activity.findViewById(R.id.startTrial_Button).getVisibility());
        activity.findViewById(R.id.checkPricing_Button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.subscribeBusinessFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void planCheckoutOpensWithTheServersOrderAndOnlyASuccessAddsTheDays() throws Exception {
        BaseActivity activity = openSettings("buyer@example.com", null).get();
        click(activity, "Subscribe for business");
        activity.findViewById(R.id.checkPricing_Button).performClick();
        ShadowLooper.idleMainLooper();
        // Opening pricing first shows an offer dialog, which is dismissed so the plan buttons
        // underneath can be tapped.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.dismiss();
        activity.findViewById(R.id.proceed_Button).performClick();
        // proceed opens the product web page. Taking that intent off the queue here makes the
        // checkout the next started activity.
        assertEquals("https://vendor.example/product/enterprise-solution/", shadowOf(activity).getNextStartedActivity().getDataString());
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.yearly).performClick();
        // A one-element array lets the polling lambda keep the intent it took, since a lambda
        // cannot assign a local variable.
        Intent[] checkout = new Intent[1];
        waitUntil("the checkout", () -> (checkout[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("com.razorpay.CheckoutActivity", checkout[0].getComponent().getClassName());
        String options = checkout[0].getExtras().toString();
        // The checkout extras must hold an id with the "order_" prefix and the number 60000000.
        assertTrue(options, options.contains("order_") && options.contains("60000000"));

        // A failed payment must not schedule any start_trial work.
        activity.onPaymentError(0, "cancelled");
        ShadowLooper.idleMainLooper();
        assertTrue(WorkManager.getInstance(activity).getWorkInfosByTag("start_trial").get().isEmpty());
        // Only the success callback registers the yearly plan, which the server then holds as 365
        // days.
        activity.onPaymentSuccess("pay_1");
        ShadowLooper.idleMainLooper();
        waitUntil("the plan on the server", () -> heldSubscription("buyer@example.com") != null);
        assertEquals(365, heldSubscription("buyer@example.com").getInt("subscriptionDays"));
    }

    @Test
    public void dailyCheckWritesTheHeldTrialIntoThePrefsAndPerksShowIt() throws Exception {
        BaseActivity activity = openSettings("checked@example.com", null).get();
        runWork(activity, "subscription_check");
        // With nothing held there is no change to poll for, so a fixed half-second pause lets the
        // check finish before the flag is read.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertFalse("no subscription held: nothing written", prefs(activity).getBoolean("is_business", false));

        JsonObject trial = new JsonObject();
        trial.addProperty("email", "checked@example.com");
        post("subscription/trial", trial);
        // The trial is posted to the server, and checkSubscription schedules the check again so
        // runWork has an enqueued job to start.
        new WorkCreator().checkSubscription(activity);
        runWork(activity, "subscription_check");
        waitUntil("business written", () -> prefs(activity).getBoolean("is_business", false));
        SharedPreferences prefs = prefs(activity);
        // The check writes each flag from the held trial; with 14 days left the message reads "14
        // Days Remaining".
        assertTrue(prefs.getBoolean("allow_session", false) && prefs.getBoolean("is_trial_started", false));
        assertEquals(14, prefs.getInt("subscription_ends_in", 0));
        assertEquals("14 Days Remaining", prefs.getString("subscription_message", null));
        // The default is null, so the check must have written an empty string for the locked
        // device address.
        assertEquals("", prefs.getString("device_mac_locked", null));

        // Going back and opening settings again rebuilds the list with is_business now set, so "My
        // perks" is there to click.
        nav(activity).popBackStack();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.settings_Textview).performClick();
        ShadowLooper.idleMainLooper();
        click(activity, "My perks");
        assertEquals(R.id.perksFragment, nav(activity).getCurrentDestination().getId());
        assertEquals("14 Days Remaining", ((TextView) activity.findViewById(R.id.subDuration_TextView)).getText().toString());
        assertNotNull(((TextView) activity.findViewById(R.id.subEnd_TextView)).getText());
    }

    @Test
    public void renewalAfterExpiryAsksForThePlanPlusTheMissedDays() throws Exception {
        BaseActivity activity = openSettings("renewal@example.com", null).get();
        // A value of -5 marks a subscription that ran out five days ago.
        prefs(activity).edit().putInt("subscription_ends_in", -5).commit();
        click(activity, "Subscribe for business");
        activity.findViewById(R.id.checkPricing_Button).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.monthly).performClick();
        waitUntil("the checkout", () -> shadowOf(activity).getNextStartedActivity() != null);
        activity.onPaymentSuccess("pay_2");
        waitUntil("the plan on the server", () -> heldSubscription("renewal@example.com") != null);
        // The monthly plan is registered as 35 days, which is the plan's own 30 days plus the 5
        // missed days taken from -5.
        assertEquals(35, heldSubscription("renewal@example.com").getInt("subscriptionDays"));
    }

    @Test
    public void perksRefreshLockOtpTermsAndBanner() throws Exception {
        BaseActivity activity = openSettings("perks@example.com", null).get();
        // The flags are written before the perks page opens, so the page reads them when it is
        // built.
        prefs(activity).edit().putBoolean("is_business", true).putString("subscription_message", "3 Days Remaining").commit();
        // Navigates by action id directly instead of going through the settings row.
        nav(activity).navigate(R.id.settingsFragment_to_perksFragment);
        ShadowLooper.idleMainLooper();
        assertEquals("3 Days Remaining", ((TextView) activity.findViewById(R.id.subDuration_TextView)).getText().toString());

        View refresh = activity.findViewById(R.id.refresh);
        refresh.performClick();
        // The refresh control hides while a check is running and shows again when it finishes,
        // which is what the wait below looks for.
        assertEquals(View.INVISIBLE, refresh.getVisibility());
        JsonObject trial = new JsonObject();
        trial.addProperty("email", "perks@example.com");
        post("subscription/trial", trial);
        runWork(activity, "subscription_check");
        waitUntil("perks refreshed", () -> refresh.getVisibility() == View.VISIBLE);
        // The duration then shows the server's 14-day trial in place of the stored 3 days.
        assertEquals("14 Days Remaining", ((TextView) activity.findViewById(R.id.subDuration_TextView)).getText().toString());

        activity.findViewById(R.id.setLock_Switch).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The lock switch opens a dialog instead of turning the lock on; because the default is
        // true, this check needs false to be stored.
        assertFalse(prefs(activity).getBoolean("is_lock_enabled", true));
        activity.findViewById(R.id.enableOTP_Switch).performClick();
        // The OTP switch stores its flag straight away.
        assertTrue(prefs(activity).getBoolean("is_otp_enabled", false));

        TextView terms = activity.findViewById(R.id.url_EditText);
        terms.setText("not a url");
        activity.findViewById(R.id.saveUrl_Button).performClick();
        ShadowLooper.idleMainLooper();
        // Text that is not a URL puts an error on the field; a valid URL is then stored as
        // terms_url.
        assertNotNull(terms.getError());
        terms.setText("https://terms.example/business");
        activity.findViewById(R.id.saveUrl_Button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://terms.example/business", prefs(activity).getString("terms_url", ""));

        activity.findViewById(R.id.changeBanner_Button).performClick();
        // Without storage permission the banner button asks for it, and Robolectric records that
        // request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void grantingStorageOnChangeBannerOpensTheGallery() {
        BaseActivity activity = openSettings("perks-banner@example.com", null).get();
        prefs(activity).edit().putBoolean("is_business", true).commit();
        nav(activity).navigate(R.id.settingsFragment_to_perksFragment);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.changeBanner_Button).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        // An all-zero result array means every permission was granted, since PERMISSION_GRANTED is
        // 0. The permissions are also granted on the application, so a later permission check
        // agrees.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ShadowLooper.idleMainLooper();
        // Once permission is granted, the banner flow opens the gallery picker.
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
