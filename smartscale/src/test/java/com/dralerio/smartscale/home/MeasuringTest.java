/*
 * Drives the app's measuring screen end to end under Robolectric. Each test signs an owner in with
 * scanning permissions and radios on, and sets up the scale the app will meet: system properties
 * plus a stored pairing for the pro scale, or a stored pairing plus direct calls on
 * HomeViewModel's scale listener for the QN scale. It then opens the dashboard, taps proceed and
 * waits for the reading's detail screen. Checks read back Room through MeasureFlow.db, the test
 * server's readings, the screen's texts, rewards, notifications and the Fitbit and Google Fit
 * writes. The scale's callbacks are spaced in looper time, so waits that depend on them use
 * waitAdvancing, which moves the main looper's clock on each poll.
 */
package com.dralerio.smartscale.home;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.home.MeasureFlow.db;
import static com.dralerio.smartscale.home.MeasureFlow.waitAdvancing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.SmartScaleTestSupport;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.intro.IntroViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.gson.JsonObject;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNScaleData;
import com.qn.device.out.QNUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Taking a measurement: the pro scale end to end, and the QN scale up to its licence refusal and behind it. */
@RunWith(RobolectricTestRunner.class)
public class MeasuringTest {

    @After
    public void clearScale() {
        // The icscale properties are JVM-wide, so one test's scale would still be found by the
        // next test's scan unless they are cleared here.
        System.clearProperty("icscale.devices");
        System.clearProperty("icscale.weight");
        System.clearProperty("icscale.bodyfat");
        // The pounds test switches the unit through IntroViewModel; restoring kilograms keeps
        // later tests' expected texts, such as "83.40 kg", valid.
        ApplicationClass.setIsInKg(true);
    }

    /**
     * Shortcut for tests that never recreate the activity and only need the activity itself.
     */
    private static BaseActivity measuringScreen(String owner) {
        return measuringApp(owner).get();
    }

    /** The app on the measuring screen, as its controller (to recreate the activity). */
    private static ActivityController<BaseActivity> measuringApp(String owner) {
        // Must run before startApp(). Without a filled-in profile, a tap on the member row opens
        // the profile form instead of the dashboard, and openDashboard would time out.
        MeasureFlow.profileFilledIn(owner);
        ActivityController<BaseActivity> app = startApp();
        BaseActivity activity = app.get();
        MeasureFlow.openDashboard(activity);
        // The dashboard's proceed button starts measuring; idling the main looper lets the
        // navigation it posts run before the wait checks the destination.
        activity.findViewById(R.id.proceed_Button).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the measuring screen", () -> nav(activity).getCurrentDestination().getId() == R.id.measuringFragment);
        // The controller is returned rather than the activity, so the rotation test can call
        // recreate() on it.
        return app;
    }

    @Test
    public void proScaleReadingIsStoredSentAndShown() {
        // isGetNewReward is static and outlives a test, so it is cleared first. Otherwise a value
        // of 100 left by an earlier test could satisfy the coins wait at the end.
        BaseActivity.isGetNewReward.setValue(null);
        String owner = MeasureFlow.ownerReadyToScan("measure-pro@example.com");
        // The devices property names the scale the scan will find as "MAC|name", with the same MAC
        // as the pairing stored below. The weight and body fat properties are what that scale
        // reports.
        System.setProperty("icscale.devices", "02:00:00:00:61:01|Smart Scale Pro");
        System.setProperty("icscale.weight", "83.4");
        System.setProperty("icscale.bodyfat", "24.5");
        MeasureFlow.pairedProScale("02:00:00:00:61:01", "pro");
        BaseActivity activity = measuringScreen(owner);
        // Reaching the detail screen means the reading has been taken and saved; waitAdvancing
        // lets the scale's spaced callbacks arrive.
        waitAdvancing("the reading's detail", () -> nav(activity).getCurrentDestination().getId() == R.id.memberDataFragment);

        List<ScaleDataEntity> stored = db(() -> MeasureFlow.homeViewModel(activity).scaleDataDao.getAllDataForUser(owner));
        assertEquals(1, stored.size());
        assertEquals(83.4f, stored.get(0).getWeight(), 0.01f);
        assertEquals(24.5f, stored.get(0).getBodyFat(), 0.01f);
        // The newest server reading's _id equals the Room row's id, so the stored reading and the
        // one sent are the same record.
        assertEquals(stored.get(0).getId(), MeasureFlow.serverReadings(owner).get(0).getAsJsonObject().get("_id").getAsString());
        // The weight is shown with two decimals and the unit, so 83.4 appears as "83.40 kg".
        waitUntil("weight shown", () -> ((TextView) activity.findViewById(R.id.weight_value_TextView)).getText().toString().equals("83.40 kg"));
        // The "pro" type name handed to pairedProScale is what this label reflects as "SmartScale
        // Pro".
        assertEquals("Measurements by SmartScale Pro", ((TextView) activity.findViewById(R.id.meastxt)).getText().toString());
        assertTrue(CleverTapAPI.getDefaultInstance(activity).getEvents().stream().anyMatch(e -> e.name.equals("SmartScale Data")));
        // The owner's first reading earns 100 coins, published on isGetNewReward.
        waitUntil("the first reading's reward coins", () -> Integer.valueOf(100).equals(BaseActivity.isGetNewReward.getValue()));
    }

    @Test
    public void aReadingWithLessBodyFatThanTheLastEarnsCoins() {
        BaseActivity.isGetNewReward.setValue(null);
        String owner = MeasureFlow.ownerReadyToScan("measure-fatloss@example.com");
        // A reading one day earlier (86,400,000 ms) with 30% body fat. The scale's 24.5% is lower,
        // which is what earns the 100 coins awaited below.
        MeasureFlow.serverReading(owner, System.currentTimeMillis() - 86_400_000L, 83, 30);
        System.setProperty("icscale.devices", "02:00:00:00:61:13|Smart Scale Pro");
        System.setProperty("icscale.weight", "83.4");
        System.setProperty("icscale.bodyfat", "24.5");
        MeasureFlow.pairedProScale("02:00:00:00:61:13", "pro");
        BaseActivity activity = measuringScreen(owner);
        waitAdvancing("the reading's detail", () -> nav(activity).getCurrentDestination().getId() == R.id.memberDataFragment);
        waitUntil("the fat loss's reward coins", () -> Integer.valueOf(100).equals(BaseActivity.isGetNewReward.getValue()));
    }

    @Test
    public void withPoundsChosenTheLiveWeightIsShownInPounds() {
        String owner = MeasureFlow.ownerReadyToScan("measure-lbs@example.com");
        System.setProperty("icscale.devices", "02:00:00:00:61:11|Smart Scale Pro");
        System.setProperty("icscale.weight", "91.7");
        MeasureFlow.pairedProScale("02:00:00:00:61:11", "pro");
        // Makes the same call the settings switch makes, so pounds are chosen before the app
        // starts; clearScale switches back afterwards.
        new IntroViewModel(RuntimeEnvironment.getApplication()).changeValueOFUnit(); // the settings switch's own call
        BaseActivity activity = measuringScreen(owner);
        // 91.7 kg times 2.20462 is 202.16, which is shown to one decimal as "202.2".
        waitAdvancing("the live weight", () -> ((TextView) activity.findViewById(R.id.liveWeight_TextView)).getText().toString().equals("202.2"));
        assertEquals("lbs", ((TextView) activity.findViewById(R.id.weightUnit_TextView)).getText().toString());
    }

    @Test
    public void aReadingIsPostedToFitbitAndWrittenToGoogleFitWhenBothAreOn() {
        String owner = MeasureFlow.ownerReadyToScan("measure-fit@example.com");
        System.setProperty("icscale.devices", "02:00:00:00:61:09|Smart Scale Pro");
        System.setProperty("icscale.weight", "77.7");
        MeasureFlow.pairedProScale("02:00:00:00:61:09", "pro");
        IntroViewModel integrations = new IntroViewModel(RuntimeEnvironment.getApplication());
        // The test server records body logs under this Fitbit user id, and the token must come
        // back as the bearer authorization asserted below.
        integrations.saveFitbitToken("FB-MEASURE-9", "tok-measure-9"); // as the Fitbit login redirect saves it
        // Builds the signed-in Google account from a sign-in result intent that carries the
        // owner's email.
        GoogleSignInAccount fit = GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "measure-fit@example.com")).getResult();
        BaseActivity activity = measuringScreen(owner);
        // The Google Fit screen: the fitness consent granted, then the switch on.
        GoogleSignIn.requestPermissions(activity, 66, fit, FitnessOptions.builder().addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_BASAL_METABOLIC_RATE, FitnessOptions.ACCESS_WRITE).addDataType(DataType.TYPE_BODY_FAT_PERCENTAGE, FitnessOptions.ACCESS_WRITE).build());
        // requestPermissions started a consent screen for a result. Granting consent on that
        // intent completes write access for weight, basal metabolic rate and body fat.
        GoogleSignIn.grantConsent(shadowOf(activity).getNextStartedActivityForResult().intent);
        // Switched on after consent and before waitAdvancing lets the scale's callbacks arrive, so
        // the reading finds Google Fit active when it is saved.
        integrations.setIsGoogleFitActivated(true);
        waitAdvancing("the reading's detail", () -> nav(activity).getCurrentDestination().getId() == R.id.memberDataFragment);

        // Exactly one body log under this user id means one Fitbit post for the single reading.
        waitUntil("the Fitbit weight log", () -> SmartScaleTestSupport.SERVER.settings.bodyLogs("FB-MEASURE-9").size() == 1);
        JsonObject log = SmartScaleTestSupport.SERVER.settings.bodyLogs("FB-MEASURE-9").get(0).getAsJsonObject();
        assertEquals(77.7, log.get("weight").getAsDouble(), 0.01);
        assertEquals("Bearer tok-measure-9", log.get("authorization").getAsString());
        // The range runs from 0 to a minute past now, and a bucket is 100,000 days wide, so every
        // weight written falls into the first bucket, which is the one read.
        DataReadRequest weights = new DataReadRequest.Builder().aggregate(DataType.TYPE_WEIGHT, DataType.TYPE_WEIGHT)
                .setTimeRange(0, System.currentTimeMillis() + 60_000, TimeUnit.MILLISECONDS).bucketByTime(100_000, TimeUnit.DAYS).build();
        List<DataPoint> held = Fitness.getHistoryClient(activity, fit).readData(weights).getResult().getBuckets();
        assertEquals(77.7f, held.get(0).getFirstValue(), 0.01f);
        GoogleSignIn.getClient(activity, null).signOut();
    }

    /** The dialog the detail screen shows (by its tag), once it is up. */
    static DialogFragment detailDialog(BaseActivity activity, String tag) {
        // The activity's primary navigation fragment hosts the screens, and its own primary
        // navigation fragment is the current one, the reading's detail screen. That screen's child
        // manager holds its dialogs.
        Fragment detail = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // The dialog is added some time after navigation, so it is polled for by tag. The cast
        // below assumes the tag names a DialogFragment.
        waitUntil(tag, () -> detail.getChildFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) detail.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aFreshReadingFarFromThePreviousOneCanBeDisowned() {
        String owner = MeasureFlow.ownerReadyToScan("measure-notme@example.com");
        // The previous reading is 58 kg and the scale reports 91.2 kg; that gap is what makes the
        // detail screen ask whether the reading is the owner's.
        MeasureFlow.serverReading(owner, System.currentTimeMillis() - 86_400_000L, 58, 20);
        System.setProperty("icscale.devices", "02:00:00:00:61:07|Smart Scale Pro");
        System.setProperty("icscale.weight", "91.2");
        MeasureFlow.pairedProScale("02:00:00:00:61:07", "pro");
        BaseActivity activity = measuringScreen(owner);
        waitAdvancing("the reading's detail", () -> nav(activity).getCurrentDestination().getId() == R.id.memberDataFragment);
        DialogFragment isThatYou = detailDialog(activity, "IsThatYouDialog");
        // Answering no removes the new reading. One reading then remains in Room and on the
        // server, and the server's remaining one is the 58 kg reading.
        isThatYou.getDialog().findViewById(R.id.no_Button).performClick();
        waitAdvancing("the reading removed", () -> db(() -> MeasureFlow.homeViewModel(activity).scaleDataDao.getAllDataForUser(owner)).size() == 1);
        waitUntil("removed on the server", () -> MeasureFlow.serverReadings(owner).size() == 1);
        assertEquals(58f, MeasureFlow.serverReadings(owner).get(0).getAsJsonObject().get("weight").getAsFloat(), 0.01f);
    }

    @Test
    public void theIsThatYouQuestionSurvivesARotation() {
        String owner = MeasureFlow.ownerReadyToScan("measure-notme-turned@example.com");
        MeasureFlow.serverReading(owner, System.currentTimeMillis() - 86_400_000L, 58, 20);
        System.setProperty("icscale.devices", "02:00:00:00:61:15|Smart Scale Pro");
        System.setProperty("icscale.weight", "91.2");
        MeasureFlow.pairedProScale("02:00:00:00:61:15", "pro");
        ActivityController<BaseActivity> app = measuringApp(owner);
        waitAdvancing("the reading's detail", () -> nav(app.get()).getCurrentDestination().getId() == R.id.memberDataFragment);
        // Waits for the question to be shown before rotating, so the dialog is part of the saved
        // state.
        detailDialog(app.get(), "IsThatYouDialog");
        // recreate() tears the activity down and builds it again as a rotation does, restoring its
        // fragments.
        BaseActivity turned = app.recreate().get();
        // The restored dialog comes first; the rebuilt detail screen asks once more on top of it.
        DialogFragment restored = (DialogFragment) detailDialog(turned, "IsThatYouDialog").getParentFragmentManager().getFragments().get(0);
        // detailDialog finds the newest dialog with the tag; index 0 of its manager's fragments is
        // the restored one, and a no on it still removes the new reading.
        restored.getDialog().findViewById(R.id.no_Button).performClick();
        waitAdvancing("the reading removed", () -> db(() -> MeasureFlow.homeViewModel(turned).scaleDataDao.getAllDataForUser(owner)).size() == 1);
    }

    @Test
    public void aReadingWithoutBodyCompositionAsksToMeasureAgain() {
        String owner = MeasureFlow.ownerReadyToScan("measure-nobio@example.com");
        // Stores a QN-scale pairing directly with device_type 0, because pairedProScale always
        // writes device type 1.
        MeasureFlow.prefs().edit().putInt("device_type", 0).putString("device_type_name", "prime")
                .putString("device_mac", "02:00:00:00:71:02").commit();
        BaseActivity activity = measuringScreen(owner);
        // No simulated scan feeds the QN path, so the view model's scale listener is called by
        // hand with a built device and data.
        QNBleDevice scale = new QNBleDevice().buildFromInfo("02:00:00:00:71:02", "0000");
        QNScaleData data = new QNScaleData();
        data.setQnUser(new QNUser().build(owner, 175, "male", new Date(0), 0, null, null, 0, 0, 0, null));
        data.setMeasureTime(new Date());
        data.setItem(1, 64.0, "weight"); // standing on the scale in shoes: weight and BMI only
        data.setItem(2, 20.9, "bmi");
        // The data carries only weight and BMI, and the detail screen answers such a reading with
        // the NoBioImpedanceDialog.
        MeasureFlow.homeViewModel(activity).onGetScaleData(scale, data);
        waitAdvancing("the reading's detail", () -> nav(activity).getCurrentDestination().getId() == R.id.memberDataFragment);
        assertTrue(detailDialog(activity, "NoBioImpedanceDialog").getDialog().isShowing());
    }

    @Test
    public void everyFifthReadingOffersTheWarrantyExtension() {
        String owner = MeasureFlow.ownerReadyToScan("measure-fifth@example.com");
        // Four readings one to four days back (81 to 84 kg) make the scale's reading the fifth, as
        // the count of 5 below confirms.
        for (int i = 1; i <= 4; i++) MeasureFlow.serverReading(owner, System.currentTimeMillis() - i * 86_400_000L, 80 + i, 22);
        System.setProperty("icscale.devices", "02:00:00:00:61:05|Smart Scale Max");
        MeasureFlow.pairedProScale("02:00:00:00:61:05", "max");
        BaseActivity activity = measuringScreen(owner);
        waitAdvancing("the reading's detail", () -> nav(activity).getCurrentDestination().getId() == R.id.memberDataFragment);

        assertEquals(5, (int) db(() -> MeasureFlow.homeViewModel(activity).scaleDataDao.getAllDataForUser(owner).size()));
        // The fifth reading should produce exactly one notification, the warranty offer.
        List<Notification> shown = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Free Extended Warranty", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void qnScaleIsRefusedByItsLicenceCheckAndMeasuresBehindIt() {
        // Checks the start-up log line that carries the QN SDK's initialisation result; the rest
        // of the test runs with the SDK left in that state.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("QN SDK initialisation result: 1102")));
        String owner = MeasureFlow.ownerReadyToScan("measure-qn@example.com");
        MeasureFlow.prefs().edit().putInt("device_type", 0).putString("device_type_name", "lite")
                .putString("device_mac", "02:00:00:00:71:01").commit();
        BaseActivity activity = measuringScreen(owner);
        // A second and a half of looper time lets the scan attempt run and be refused before the
        // screen is checked.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The scan was refused (SDK not initialised): still on the measuring screen, still looking.
        assertEquals(R.id.measuringFragment, nav(activity).getCurrentDestination().getId());
        assertEquals("Finding Device..", ((TextView) activity.findViewById(R.id.liveStatus_TextView)).getText().toString());

        // What the SDK would deliver to the app's listener once a scale measures.
        HomeViewModel listener = MeasureFlow.homeViewModel(activity);
        QNBleDevice scale = new QNBleDevice().buildFromInfo("02:00:00:00:71:01", "0000");
        // The state value and then an unsteady weight drive the live texts to "SmartScale:
        // Measuring" and "61.3".
        listener.onScaleStateChange(scale, 5);
        listener.onGetUnsteadyWeight(scale, 61.3);
        // Runs the UI updates the listener posted to the main looper.
        ShadowLooper.idleMainLooper();
        assertEquals("SmartScale: Measuring", ((TextView) activity.findViewById(R.id.liveStatus_TextView)).getText().toString());
        assertEquals("61.3", ((TextView) activity.findViewById(R.id.liveWeight_TextView)).getText().toString());
        QNScaleData data = new QNScaleData();
        data.setQnUser(new QNUser().build(owner, 175, "male", new Date(0), 0, null, null, 0, 0, 0, null));
        data.setMeasureTime(new Date());
        double[] values = {62.4, 20.4, 25.0, 20.0, 7, 55.1, 41.2, 2.8, 1540, 3, 17.5, 0, 0, 31, 82};
        // Type t takes values[t - 1], so type 1 is the weight 62.4 and type 3 is 25.0.
        for (int type = 1; type <= 15; type++) data.setItem(type, values[type - 1], "item" + type);
        listener.onGetScaleData(scale, data);
        waitAdvancing("the reading's detail", () -> nav(activity).getCurrentDestination().getId() == R.id.memberDataFragment);

        ScaleDataEntity stored = db(() -> listener.scaleDataDao.getAllDataForUser(owner)).get(0);
        assertEquals(62.4f, stored.getWeight(), 0.01f);
        // The 25.0 from item type 3 times 0.88 gives the stored 22.0.
        assertEquals(22.0f, stored.getBodyFat(), 0.01f); // the app's 0.88 factor
        // One server reading confirms the QN reading was sent as well as stored.
        assertEquals(1, MeasureFlow.serverReadings(owner).size());
        // The "lite" name stored with the pairing appears here as SmartScale Lite.
        waitUntil("the scale type shown", () -> ((TextView) activity.findViewById(R.id.meastxt)).getText().toString().equals("Measurements by SmartScale Lite"));
    }
}
