/*
 * Covers email-and-password sign-in against the auth server and the member sync that follows it.
 * Tests seed accounts and user profiles with post, type into the sign-in tab, and then read the
 * app's results back from three places: the spf_app prefs, the Room user table through UserDAO,
 * and CleverTap's recorded events and profile. The re-sync test calls IntroViewModel.checkUserData
 * directly and waits on its sign-in status LiveData.
 */
package com.dralerio.smartscale.intro;

import static com.dralerio.smartscale.SmartScaleTestSupport.PASSWORD;
import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.obj;
import static com.dralerio.smartscale.SmartScaleTestSupport.post;
import static com.dralerio.smartscale.SmartScaleTestSupport.shownDialogMessage;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.db.user.UserDAO;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same prefs file the app writes the owner into; the assertions read it after each
     * sign-in.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("spf_app", Context.MODE_PRIVATE);

    private static void signIn(BaseActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.email_txt)).setText(email);
        ((EditText) activity.findViewById(R.id.pass_text)).setText(password);
        activity.findViewById(R.id.login_btn).performClick();
    }

    /**
     * Builds the body for POST users. Owners here are posted with a null parentId, and members
     * with their owner's server id.
     */
    private static JsonObject user(String email, String name, String parentId) {
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("name", name);
        user.addProperty("parent_id", parentId);
        return user;
    }

    @Test
    public void firstEmailSignInStoresOwnerSyncsProfileAndMembersThenShowsLocation() {
        post("auth/signup", obj("email", "first@example.com", "password", PASSWORD, "displayName", "Asha"));
        post("users", user("first@example.com", "Asha", null));
        // The owner's server id has to be known before the member can be posted with it as
        // parent_id.
        String ownerId = profileId("first@example.com");
        post("users", user("kid@example.com", "Kid", ownerId));
        BaseActivity activity = startApp().get();

        signIn(activity, "first@example.com", PASSWORD);

        waitUntil("location screen", () -> nav(activity).getCurrentDestination().getId() == R.id.locationFragment);
        // Both the owner and the member seeded on the server must end up as rows. names() sorts
        // them, so "Asha,Kid" holds whatever order the sync inserts them in.
        waitUntil("members stored", () -> names().equals("Asha,Kid"));
        assertEquals("first@example.com", prefs.getString("owner_email", ""));
        assertEquals("Asha", prefs.getString("owner_name", ""));
        // The parent_id stored in prefs is the owner's own server profile id.
        assertEquals(ownerId, prefs.getString("parent_id", ""));
        assertTrue(!prefs.getString("owner_uid", "").isEmpty());
        assertEquals("Email Sign In", lastEvent().name);
        assertEquals("first@example.com", CleverTapAPI.getDefaultInstance(app).getProfile().get("Email"));
        assertNull("an e-mail is no phone number", CleverTapAPI.getDefaultInstance(app).getProfile().get("Phone"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnTheTabs() {
        post("auth/signup", obj("email", "wrongpass@example.com", "password", PASSWORD, "displayName", "W"));
        BaseActivity activity = startApp().get();

        signIn(activity, "wrongpass@example.com", "not-the-password");

        waitUntil("refusal dialog", () -> "The password is invalid.".equals(shownDialogMessage()));
        assertTrue(activity.findViewById(R.id.login_btn).isEnabled());
        assertEquals(R.id.startUpFragment, nav(activity).getCurrentDestination().getId());
        // A refused sign-in stores no uid, so the empty default comes back.
        assertEquals("", prefs.getString("owner_uid", ""));
    }

    @Test
    public void reSyncUpdatesRowsThatAlreadyExist() throws Exception {
        String ownerId = signedInOwner("resync@example.com");
        JsonObject renamed = user("resync@example.com", "Renamed", null);
        // Posting with the existing _id renames the stored owner, so the re-sync has to update a
        // row that is already present.
        renamed.addProperty("_id", ownerId);
        post("users", renamed);
        post("users", user("member@example.com", "Member", ownerId));
        IntroViewModel intro = new IntroViewModel(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda count emissions. The sync counts as done once the
        // status has been posted once.
        int[] done = {0};
        intro.getSignInStatus().observeForever(ok -> done[0]++);

        intro.checkUserData();

        waitUntil("re-sync done", () -> done[0] == 1);
        // Two rows, the renamed owner and the new member, show that the existing row was updated
        // rather than duplicated.
        assertEquals("Member,Renamed", names());
    }

    /** The server id of the profile stored for the email (as POST users/profile answers). */
    private static String profileId(String email) {
        // Parses the response as an object with data._id and returns that id as a string.
        return com.google.gson.JsonParser.parseString(post("users/profile", obj("email", email)))
                .getAsJsonObject().getAsJsonObject("data").get("_id").getAsString();
    }

    /** The stored members' names, sorted, read through the app's UserDAO (off the main thread, as Room asks). */
    private String names() throws Exception {
        UserDAO dao = new IntroViewModel(RuntimeEnvironment.getApplication()).userDAO;
        // Blocks on the executor's future, so the caller gets the joined names or the DAO's
        // exception wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(() -> dao.getAllEntries().stream()
                .map(UserEntity::getUserName).sorted().collect(Collectors.joining(","))).get();
    }

    private CleverTapAPI.Event lastEvent() {
        // Returns the newest event; an empty event list throws IndexOutOfBoundsException here.
        java.util.List<CleverTapAPI.Event> events = CleverTapAPI.getDefaultInstance(app).getEvents();
        return events.get(events.size() - 1);
    }
}
