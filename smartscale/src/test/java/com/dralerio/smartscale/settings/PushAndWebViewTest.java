/*
 * Checks push handling and the in-app web view. Push data is fed straight to the message service
 * and to the notification receiver. The resulting notifications are read from the shadow
 * NotificationManager, and their content intents are then used to start the app the way a tap
 * would. The web view test sets a static URL on WebViewFragment before navigating, then hosts a
 * fragment instance directly to exercise its coupon mode.
 */
package com.dralerio.smartscale.settings;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.settings.SettingsListTest.openSettings;
import static com.dralerio.smartscale.settings.SubscriptionTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.util.fcm.FcmMessageListenerService;
import com.dralerio.smartscale.util.fcm.NotificationBroadcastReceiver;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PushAndWebViewTest {

    @Test
    public void pushTokenAndDataMessageBecomeANotificationToTheReviewScreen() {
        BaseActivity activity = startApp().get();
        // On start, the app stores the Firebase instance token under fcm_token.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(),
                prefs(activity).getString("fcm_token", ""));

        FcmMessageListenerService service = Robolectric.setupService(FcmMessageListenerService.class);
        // A refreshed token from the service is passed on to CleverTap.
        service.onNewToken("push-token-1");
        assertEquals("push-token-1", CleverTapAPI.getDefaultInstance(service).getFcmToken());

        Bundle data = new Bundle();
        data.putString("title", "Warranty");
        data.putString("message", "Extend it now");
        data.putString("channel_id", "alerts");
        // A data message with title, message and channel_id becomes notification id 0.
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        Notification push = shadowOf(manager).getNotification(0);
        assertEquals("Warranty", shadowOf(push).getContentTitle().toString());
        Intent open = shadowOf(push.contentIntent).getSavedIntent();
        assertEquals(BaseActivity.class.getName(), open.getComponent().getClassName());
        // The content intent is a navigation deep link, and its id array ends with the review
        // destination.
        int[] deepLink = open.getIntArrayExtra("android-support-nav:controller:deepLinkIds");
        assertEquals(R.id.reviewFragment, deepLink[deepLink.length - 1]);

        // Once wzrk_pid is added, the same message goes into CleverTap's notification list. That
        // list then holds exactly one entry, so the first message was not added to it.
        data.putString("wzrk_pid", "1");
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(1, CleverTapAPI.getDefaultInstance(service).getNotifications().size());
    }

    @Test
    public void aPushMessagesTapOpensTheReviewScreen() {
        signedInOwner("push-tap@example.com");
        Bundle data = new Bundle();
        data.putString("title", "Review us");
        data.putString("message", "Tell us how we do");
        data.putString("channel_id", "alerts");
        Robolectric.setupService(FcmMessageListenerService.class).onMessageReceived(new RemoteMessage(data));
        Notification push = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(0);
        // Launches the app with the notification's saved intent, as a tap on it would.
        BaseActivity activity = startApp(shadowOf(push.contentIntent).getSavedIntent()).get();
        waitUntil("the review screen", () -> nav(activity).getCurrentDestination().getId() == R.id.reviewFragment);
    }

    @Test
    public void receivedPlanNotificationOpensTheAppWithItsIdAndEmail() {
        Application app = RuntimeEnvironment.getApplication();
        // The receiver builds notification id 1 from the title, id and email extras.
        new NotificationBroadcastReceiver().onReceive(app, new Intent()
                .putExtra("gcm.notification.title", "Your diet plan").putExtra("id", "plan7").putExtra("email", "coach@example.com"));
        Notification plan = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Your diet plan", shadowOf(plan).getContentTitle().toString());
        Intent open = shadowOf(plan.contentIntent).getSavedIntent();
        BaseActivity activity = startApp(open).get();
        // Starting from that intent copies the plan id and email into BaseActivity's static
        // fields.
        assertEquals("plan7", BaseActivity.ditePlanId);
        assertEquals("coach@example.com", BaseActivity.ditePlanEmail);
        assertNotNull(activity);
    }

    @Test
    public void webViewLoadsItsUrlAndHostModeReloadsWithTheCoupon() {
        BaseActivity activity = openSettings("web@example.com", null).get();
        String page = "http://localhost:18080/diet-crm/plans";
        // The URL is set statically before navigation, so the fragment created by the navigation
        // loads it.
        WebViewFragment.setUrl(page);
        nav(activity).navigate(R.id.action_settingsFragment_to_webViewFragment);
        ShadowLooper.idleMainLooper();
        WebView web = activity.findViewById(R.id.webView);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // Reached by navigation, the fragment keeps the pay-now panel hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.pay_now_bg).getVisibility());
        activity.findViewById(R.id.on_back_press).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.settingsFragment, nav(activity).getCurrentDestination().getId());

        // Built with a callback that does nothing, this instance shows the pay-now panel.
        // commitNow attaches it at once so its view exists for the checks.
        WebViewFragment hosted = new WebViewFragment(() -> { });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hosted).commitNow();
        View root = hosted.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.pay_now_bg).getVisibility());
        ((EditText) root.findViewById(R.id.apply_coupon_et)).setText("SAVE10");
        root.findViewById(R.id.apply_coupon_btn).performClick();
        // Applying the coupon reloads the URL set earlier with ?coupon= and the code appended,
        // e.g. ".../plans?coupon=SAVE10".
        assertEquals(page + "?coupon=SAVE10", shadowOf((WebView) root.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("SAVE10", ((TextView) root.findViewById(R.id.applyed_txt)).getText().toString());
        // The pay-now panel hides once the coupon is applied.
        assertTrue(root.findViewById(R.id.pay_now_bg).getVisibility() == View.GONE);
    }
}
