/*
 * Exercises the users tab end to end under Robolectric by driving the real screens. Each test
 * signs in a parent account through mainOf, which returns once the list holds that single parent
 * row. It then adds, picks, edits or deletes users with clicks. Results are checked in four
 * places: the MyDatabase rows, the USERDATA preferences, the text post returns for get_user_list/
 * with this device's KEY_TOKEN, and the last CleverTap event. Rows are addressed by adapter
 * position, with 0 as the signed-in parent and 1 as the first user added after it.
 */
package com.dralerio.actofitengage.users;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.ActivityProfile;
import com.dralerio.actofitengage.activity.EditProfile;
import com.dralerio.actofitengage.api_response.Result_GetAlluser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The users tab (Home_frag), adding a sub-user (ActivityProfile) and editing a profile (EditProfile). */
@RunWith(RobolectricTestRunner.class)
public class UsersTabTest {

    @Before
    public void setUp() {
        // Every test starts from the shared support's prepare(), so none relies on what an earlier
        // test left behind.
        prepare();
    }

    @Test
    public void addsASubUserFromTheUsersTab() {
        // Each test signs in with its own address, so the user lists asserted below belong to that
        // test alone.
        MainActivity main = mainOf("users-add@mail.example");
        ActivityProfile profile = addUser(main, "Kid", "kid-add@mail.test", "140");
        // Saving finishes ActivityProfile, so isFinishing is the signal that the save went
        // through; addUser itself only waits for the tap.
        waitUntil("saved", profile::isFinishing);

        // Position 0 is the parent and position 1 the user just added. addUser always picks
        // radioFemale and the 05-03-2010 birth date, which is why gender and type are fixed here.
        List<Result_GetAlluser> users = new MyDatabase(main).fetch_getalluser();
        assertEquals(2, users.size());
        assertEquals("Kid", users.get(1).getUsername());
        assertEquals("female", users.get(1).getUsergender());
        assertEquals("child", users.get(1).getUsertype());
        // The new address must appear in what the server lists for this device's token, not only
        // in the local database.
        assertTrue(post("get_user_list/", "fcm_id", token()).contains("kid-add@mail.test"));
        assertEquals("Add User", last().name);
        // The list is not refreshed by the save itself; it reloads on the pause and resume that
        // reopen performs, so counting rows before that would still see 1.
        reopen(main);
        waitUntil("two users listed", () -> rows(main).getAdapter().getItemCount() == 2);
        assertEquals("Total User:2", ((TextView) main.findViewById(R.id.txttotaluser)).getText().toString());
    }

    @Test
    public void tappingAUserMakesItActiveAndDeletingItRemovesItButNotTheParent() {
        MainActivity main = mainOf("users-pick@mail.example");
        waitUntil("saved", addUser(main, "Tara", "tara-pick@mail.test", "150")::isFinishing);
        reopen(main);
        waitUntil("two users listed", () -> rows(main).getAdapter().getItemCount() == 2);
        // The id is read from the database rather than from the row, to compare it with what
        // tapping the row writes to the preferences.
        String kidId = new MyDatabase(main).fetch_getalluser().get(1).getUserid();

        // Tapping a row makes that user the active one: the pager moves to page 1, and its id,
        // height and name are written to USERDATA.
        row(main, 1).itemView.performClick();
        waitUntil("measure tab", () -> ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem() == 1);
        assertEquals(kidId, prefs().getString("USERID", ""));
        assertEquals("150", prefs().getString("HEIGHT", ""));
        assertEquals("Tara", prefs().getString("NAME", ""));

        // Position 0 is the parent, so confirming its delete yields the refusal toast and nothing
        // is removed.
        row(main, 0).itemView.findViewById(R.id.btnDelete).performClick();
        yes();
        assertEquals("Parent user can't be deleted..", ShadowToast.getTextOfLatestToast());
        row(main, 1).itemView.findViewById(R.id.btnDelete).performClick();
        yes();
        // Deletion goes through the server, so the test waits for the "Delete users" event before
        // checking the database, server and list.
        waitUntil("deleted on the server", () -> "Delete users".equals(last().name));
        assertEquals(kidId, last().properties.get("userid"));
        assertEquals(1, new MyDatabase(main).fetch_getalluser().size());
        assertFalse(post("get_user_list/", "fcm_id", token()).contains("tara-pick@mail.test"));
        waitUntil("one user listed", () -> rows(main).getAdapter().getItemCount() == 1);
    }

    @Test
    public void editingAProfileSendsItAndStoresUnitAthleteModeAndHeight() {
        MainActivity main = mainOf("users-edit@mail.example");
        // Only the parent row exists here, so position 0 opens EditProfile for the account created
        // by mainOf with the name "Parent".
        row(main, 0).itemView.findViewById(R.id.btnedit).performClick();
        EditProfile edit = next(main, EditProfile.class);
        assertEquals("Parent", ((EditText) edit.findViewById(R.id.txt_name_editpro1)).getText().toString());
        ((EditText) edit.findViewById(R.id.txt_email_editpro)).setText("parent@mail.test");
        ((EditText) edit.findViewById(R.id.txt_height_editpro)).setText("182");
        // radiolb selects pounds and switchbtn toggles athlete mode on. Both must be set before
        // btn_update, which sends the form and finishes the screen.
        edit.findViewById(R.id.radiolb).performClick();
        edit.findViewById(R.id.switchbtn).performClick();
        edit.findViewById(R.id.btn_update).performClick();
        waitUntil("updated", edit::isFinishing);

        MyDatabase db = new MyDatabase(main);
        String id = db.fetch_getalluser().get(0).getUserid();
        assertEquals("182", db.fetch_getalluser().get(0).getUserhight());
        // The unit is looked up by the string id, while athlete mode takes the id parsed to an
        // int.
        assertEquals("LBS", db.getUnit(id));
        assertTrue(db.returnAlthMode(Integer.parseInt(id)));
        // HEIGHT in USERDATA follows the edit because the parent is the active user.
        assertEquals("182", prefs().getString("HEIGHT", ""));
        assertTrue(post("get_user_list/", "fcm_id", token()).contains("parent@mail.test"));
        // EditProfile reports success to its caller with RESULT_OK.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(edit).getResultCode());
    }

    @Test
    public void theSeventeenthUserAndABadFormAreRefused() {
        MainActivity main = mainOf("users-full@mail.example");
        // Each field fails on its own: an empty name, an address without a domain, and a height of
        // 89.5, which is below the 90 floor in the error text.
        ActivityProfile bad = addUser(main, "", "not-an-email", "89.5");
        assertEquals("Please Enter Name", ((EditText) bad.findViewById(R.id.txt_name_editpro)).getError());
        assertEquals("Enter valid Email id", ((EditText) bad.findViewById(R.id.txt_email_editpro)).getError());
        assertEquals("Height between 90 - 275", ((EditText) bad.findViewById(R.id.txt_height_editpro)).getError());

        MyDatabase db = new MyDatabase(main);
        // Fifteen rows written straight into the database (ids 9000 to 9014) plus the parent make
        // 16 users, so the form's save is the seventeenth.
        for (int i = 0; i < 15; i++) {
            db.insertProfileData_new(String.valueOf(9000 + i), new String[]{"U" + i, "", "male", "01-01-2000", "170"}, 0, "", null);
        }
        ActivityProfile seventeenth = addUser(main, "One More", "one-more@mail.test", "170");
        waitUntil("the refusal", () -> "you can not add more then 16 users".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save keeps ActivityProfile open and never reaches the server.
        assertFalse(seventeenth.isFinishing());
        assertFalse(post("get_user_list/", "fcm_id", token()).contains("one-more@mail.test"));
    }

    @Test
    public void aSubUserAddedWithAthleteModeOnKeepsIt() {
        MainActivity main = mainOf("users-athlete@mail.example");
        // The form is filled here instead of through addUser, because the athlete switch must be
        // turned on and addUser never touches it.
        main.findViewById(R.id.btn_adduser).performClick();
        ActivityProfile profile = next(main, ActivityProfile.class);
        profile.findViewById(R.id.switchbtn).performClick();
        ((EditText) profile.findViewById(R.id.txt_name_editpro)).setText("Runner");
        ((EditText) profile.findViewById(R.id.txt_email_editpro)).setText("runner@mail.test");
        ((TextView) profile.findViewById(R.id.txt_dob_edit_pro)).setText("05-03-2010");
        ((EditText) profile.findViewById(R.id.txt_height_editpro)).setText("160");
        profile.findViewById(R.id.radioFemale).performClick();
        profile.findViewById(R.id.btn_save_editpro).performClick();
        waitUntil("saved", profile::isFinishing);

        MyDatabase db = new MyDatabase(main);
        assertTrue(db.returnAlthMode(Integer.parseInt(db.fetch_getalluser().get(1).getUserid())));
        // The property key is spelled "Athlate Mode" exactly as the app sends it.
        assertEquals("ON", last().properties.get("Athlate Mode"));
    }

    private static MainActivity mainOf(String email) {
        MainActivity main = signedIn(email, "Parent");
        // Before the tab's first load the adapter can be null, so it is checked before its count
        // is read.
        waitUntil("users listed", () -> rows(main).getAdapter() != null && rows(main).getAdapter().getItemCount() == 1);
        return main;
    }

    /** FAB → ActivityProfile, the form filled and saved. */
    private static ActivityProfile addUser(MainActivity main, String name, String email, String height) {
        main.findViewById(R.id.btn_adduser).performClick();
        ActivityProfile profile = next(main, ActivityProfile.class);
        ((EditText) profile.findViewById(R.id.txt_name_editpro)).setText(name);
        ((EditText) profile.findViewById(R.id.txt_email_editpro)).setText(email);
        ((TextView) profile.findViewById(R.id.txt_dob_edit_pro)).setText("05-03-2010");
        ((EditText) profile.findViewById(R.id.txt_height_editpro)).setText(height);
        profile.findViewById(R.id.radioFemale).performClick();
        profile.findViewById(R.id.btn_save_editpro).performClick();
        // The condition is already true, so this waits no longer than waitUntil's first check.
        // Callers that need the save finished wait on isFinishing themselves.
        waitUntil("the tap handled", () -> true);
        return profile;
    }

    /** Back on MainActivity after another screen: pause and resume (the users tab reloads). */
    private static void reopen(MainActivity main) {
        // Pause must come before resume so the activity goes through a normal lifecycle turn and
        // the tab reloads.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
    }

    private static RecyclerView rows(MainActivity main) {
        return main.findViewById(R.id.recycleview);
    }

    private static RecyclerView.ViewHolder row(MainActivity main, int position) {
        RecyclerView list = rows(main);
        // RecyclerView creates view holders only during a layout pass. Without measure and layout,
        // findViewHolderForAdapterPosition would return null. The 1080 by 1920 bounds give room
        // for the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void yes() {
        // The latest dialog is the delete confirmation just opened; it is a support-library
        // AlertDialog, so its positive button can be clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("answered", () -> true);
    }

    private static String token() {
        // Returns an empty string if no token has been stored.
        return prefs().getString("KEY_TOKEN", "");
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
    }

    private static CleverTapAPI.Event last() {
        List<CleverTapAPI.Event> events = CleverTapAPI.getDefaultInstance(RuntimeEnvironment.getApplication()).getEvents();
        // Takes the most recent event; with no events recorded, index -1 throws.
        return events.get(events.size() - 1);
    }
}
