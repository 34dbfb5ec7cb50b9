/*
 * Signs in a fresh account, opens the settings tab, taps Logout and confirms the dialog. It then
 * checks each thing logout must undo: the stored token, the SQLite user rows and the Firebase
 * session. The row helper forces a layout of the settings list, because RecyclerView creates rows
 * only during layout.
 */
package com.dralerio.actofitengage.account;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.Signin;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logout on the settings tab clears the account from the device and returns to Signin. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void logoutClearsTheAccountAndShowsSignin() {
        MainActivity main = signedIn("leaving@mail.test", "Tara");
        // This precondition matters: without users in the table first, the empty check after
        // logout would prove nothing.
        assertFalse(new MyDatabase(main).fetch_getalluser().isEmpty());
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // The settings list appears only after the tab's content is built, so row returns null
        // until it exists and has a Logout row.
        waitUntil("the settings list", () -> row(main, "Logout") != null);
        row(main, "Logout").performClick();
        // Logout first asks for confirmation; nothing is cleared until the positive button is
        // pressed.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Signin signin = next(main, Signin.class);
        assertTrue(main.isFinishing());
        // An empty KEY_TOKEN is the signed-out state; the default is also empty, so this passes
        // whether the key was cleared or removed.
        assertEquals("", main.getSharedPreferences("USERDATA", Context.MODE_PRIVATE).getString("KEY_TOKEN", ""));
        assertTrue(new MyDatabase(main).fetch_getalluser().isEmpty());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(View.VISIBLE, signin.findViewById(R.id.btn_signin).getVisibility());
    }

    /** The settings row showing the label, once the list is laid out. */
    private static View row(MainActivity main, String label) {
        RecyclerView list = main.findViewById(R.id.settings_RecyclerView);
        if (list == null) return null;
        // Exact sizes force a real measure and layout, which is what makes RecyclerView create and
        // bind its child rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Only rows laid out within the 2000 px height are searched, so a row below that would not
        // be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.settingName_TextView);
            // contentEquals compares the characters of the shown text, whatever CharSequence type
            // it is.
            if (label.contentEquals(name.getText())) return list.getChildAt(i);
        }
        // No laid-out row has the label, so callers such as waitUntil keep trying.
        return null;
    }
}
