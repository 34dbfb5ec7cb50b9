/*
 * Tests the home screen's member list under Robolectric. Helpers create an owner's members on the
 * test server, start the app, run the swipe refresh that pulls them in, and wait for the total
 * label before rows are checked. The tests cover search filtering, the sixteen-row limit without
 * sessions and how allow_session lifts it, and where a tap leads for a never-saved versus an
 * updated profile. They also cover the settings button and the subscription-ending prompt, whose
 * notification reopens the app on the business features. Rows are read only after list() lays the
 * RecyclerView out tall enough for every row to exist.
 */
package com.dralerio.smartscale.home;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.post;
import static com.dralerio.smartscale.SmartScaleTestSupport.shownDialogMessage;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.db.user.UserDAO;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.Executors;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MemberListTest {

    /** Saves a member of the owner on the server, as the app's profile form sends one. */
    public static void serverMember(String parentId, String email, String name) {
        UserEntity member = new UserEntity();
        member.setUserId("");
        member.setEmail(email);
        member.setUserName(name);
        member.setUserGender("female");
        member.setUserDob("02/03/2001");
        member.setUserHeight(160);
        // The parent id ties the member to the owner; these members are what the owner's refresh
        // pulls in.
        member.setParentId(parentId);
        post("users", new Gson().toJsonTree(member).getAsJsonObject());
    }

    /** The app's settings (AppModule's "spf_app"). */
    public static android.content.SharedPreferences prefs() {
        // The same file MeasureFlow.prefs reads. Tests write flags such as allow_session and
        // subscription_ends_in straight into it, before or while the app runs.
        return RuntimeEnvironment.getApplication().getSharedPreferences("spf_app", Context.MODE_PRIVATE);
    }

    /** Pulls down the list, as a person's swipe does. */
    public static void swipeToRefresh(BaseActivity activity) throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.batchSwipeToRefresh);
        // SwipeRefreshLayout keeps its OnRefreshListener in the private field mListener. Calling
        // onRefresh on it runs the app's refresh without a drag gesture. If the field is ever
        // renamed, getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    public static String total(BaseActivity activity) {
        return ((TextView) activity.findViewById(R.id.totalUser_TextView)).getText().toString();
    }

    public static RecyclerView list(BaseActivity activity) {
        RecyclerView list = activity.findViewById(R.id.userList_RecycleView);
        // A measure spec of 0 is UNSPECIFIED with size 0. The 100000-pixel-high layout leaves room
        // for every row, so with 17 rows getChildAt(16) exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return list;
    }

    /** Whether some view on screen (e.g. a snackbar) shows the text. */
    public static boolean shows(View view, String text) {
        // Depth-first search of the view tree for an exact text match; returns false when no view
        // matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static BaseActivity home(String ownerEmail, int members) throws Exception {
        String owner = signedInOwner(ownerEmail);
        // Member 1 is "Dana" and every other member i is "Ravi i". Emails are "m" plus i plus the
        // owner's email, so each test's members stay distinct on the shared server.
        for (int i = 1; i <= members; i++) serverMember(owner, "m" + i + "-" + ownerEmail, i == 1 ? "Dana" : "Ravi " + i);
        BaseActivity activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        swipeToRefresh(activity);
        // The owner counts as a row, so 2 members give the total label string followed by " 3".
        String expected = activity.getString(R.string.total_user) + " " + (members + 1);
        waitUntil("the members pulled in", () -> total(activity).equals(expected));
        return activity;
    }

    @Test
    public void refreshPullsMembersAndSearchFiltersByName() throws Exception {
        BaseActivity activity = home("list-owner@example.com", 2);
        assertEquals(3, list(activity).getAdapter().getItemCount());

        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("an", false);
        // "an" matches "Dana" but not "Ravi 2"; the total label then follows the filtered count.
        waitUntil("the search result", () -> list(activity).getAdapter().getItemCount() == 1);
        TextView name = list(activity).getChildAt(0).findViewById(R.id.username_TextView);
        assertEquals("Dana", name.getText().toString());
        assertEquals(activity.getString(R.string.total_user) + " 1", total(activity));
    }

    @Test
    public void withoutSessionsOnlySixteenMembersAreServed() throws Exception {
        // Sixteen members plus the owner make 17 rows.
        BaseActivity activity = home("limit-owner@example.com", 16);
        RecyclerView list = list(activity);
        // Rows 0 to 15 are usable; the seventeenth row, at index 16, carries the visible block
        // view.
        assertEquals(View.GONE, list.getChildAt(15).findViewById(R.id.block_View).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(16).findViewById(R.id.block_View).getVisibility());
        String limit = activity.getString(R.string.member_limit_message);

        // Tapping the blocked row shows the limit message somewhere in the window, such as a
        // snackbar. Adding a member is refused too, so home stays the destination.
        list.getChildAt(16).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shows(activity.getWindow().getDecorView(), limit));
        activity.findViewById(R.id.adduser_Textview).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());

        // With sessions allowed (a business subscription) the same add goes on to the profile form.
        prefs().edit().putBoolean("allow_session", true).commit();
        activity.findViewById(R.id.adduser_Textview).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.editProfileFragment22, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void tapOpensTheFormForANewMemberAndTheDashboardForAnUpdatedOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseActivity activity = home("tap-owner@example.com", 1);
        // Row 1 is the new member, whose profile has never been saved, so the tap opens the
        // profile form.
        list(activity).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.editProfileFragment22, nav(activity).getCurrentDestination().getId());

        nav(activity).popBackStack();
        ShadowLooper.idleMainLooper();
        // The owner's own profile as saved earlier through the form (last_updated set).
        UserDAO users = new androidx.lifecycle.ViewModelProvider(activity).get(HomeViewModel.class).userDAO;
        // Room refuses the main thread, so the owner's row is updated on a worker, and get()
        // blocks until the update is done.
        Executors.newSingleThreadExecutor().submit(() -> {
            UserEntity owner = users.getUserByContact("tap-owner@example.com");
            owner.setLastUpdated(System.currentTimeMillis());
            owner.setUserName("Owner Saved");
            return users.update(owner);
        }).get();
        // Waiting for the new name at row 0 ensures the list holds the updated owner before it is
        // tapped.
        waitUntil("the list again", () -> "Owner Saved".contentEquals(
                ((TextView) list(activity).getChildAt(0).findViewById(R.id.username_TextView)).getText()));
        list(activity).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // With last_updated set, the same kind of tap opens the dashboard instead of the form.
        assertEquals(R.id.userInfoFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void settingsButtonOpensSettings() throws Exception {
        signedInOwner("settings-button-owner@example.com");
        BaseActivity activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        activity.findViewById(R.id.settings_Textview).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.settingsFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void endingSubscriptionPromptsAndItsNotificationOpensTheBusinessFeatures() throws Exception {
        signedInOwner("ending-owner@example.com");
        // With 3 days left, home shows a dialog saying so and posts a notification.
        prefs().edit().putInt("subscription_ends_in", 3).commit();
        BaseActivity activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        assertEquals("Your Subscription is getting over in 3 Days.", shownDialogMessage());
        Notification notification = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // The notification's pending intent is unwrapped to the intent it would start, and its
        // "buyNow" action is what leads to the business features.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("buyNow", opened.getStringExtra("action"));

        // Starting the app with that intent does what a tap on the notification would.
        BaseActivity fromNotification = startApp(opened).get();
        waitUntil("the business features", () -> nav(fromNotification).getCurrentDestination().getId() == R.id.featureInfo);
    }
}
