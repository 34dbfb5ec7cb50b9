/*
 * Checks sign-in from Signin with accounts made by the test support's knownAccount and signedIn. A
 * known account with the shared PASSWORD goes through Activity_DownloadData to MainActivity, which
 * stores its token and login e-mail and keeps its first user locally. An account already signed in
 * is sent straight on to MainActivity. Empty fields and a wrong password are refused without
 * storing a token.
 */
package com.dralerio.actofitengage.account;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.Activity_DownloadData;
import com.dralerio.actofitengage.activity.Signin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** A known account signs in at Signin and reaches MainActivity's four tabs. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void knownAccountSignsInToTheFourTabs() {
        // knownAccount returns the token the server issued, which must equal the one the app
        // stores below.
        String token = knownAccount("known@mail.test", "Asha");
        MainActivity main = next(next(signIn("known@mail.test", PASSWORD),
                Activity_DownloadData.class), MainActivity.class);

        SharedPreferences prefs = main.getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
        assertEquals(token, prefs.getString("KEY_TOKEN", ""));
        assertEquals("known@mail.test", prefs.getString("LOGINEMAIL", ""));
        assertEquals("Asha", new MyDatabase(main).fetch_getalluser().get(0).getUsername());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        String[] titles = {"USERS", "MEASURE", "HISTORY", "SETTINGS"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        // On the first tab the plus icon is hidden; selecting the measure tab shows it together
        // with the share icon.
        assertEquals(View.GONE, main.findViewById(R.id.mplus).getVisibility());
        tabs.getTabAt(1).select();
        // The condition holds at once, so the call only adds waitUntil's own wait, giving the tab
        // change time to apply.
        waitUntil("the measure tab", () -> true);
        assertEquals("MEASURE", ((TextView) main.findViewById(R.id.txttital_main)).getText());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mplus).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mshare).getVisibility());
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu); // menu_toolbar: its add/share/logout items stay hidden behind the icons
        assertFalse(menu.findItem(R.id.plusicon).isVisible() || menu.findItem(R.id.share).isVisible()
                || menu.findItem(R.id.logout).isVisible());
    }

    @Test
    public void aSignedInAccountSkipsSigninNextTime() {
        signedIn("returning@mail.test", "Dev");
        Signin again = Robolectric.buildActivity(Signin.class).setup().get();
        // A stored session makes Signin finish during its own setup and start MainActivity, which
        // next() then confirms.
        assertTrue(again.isFinishing());
        next(again, MainActivity.class);
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        knownAccount("wrongpass@mail.test", "Ravi");
        // Empty fields are caught before any sign-in call and reported as errors on the fields
        // themselves.
        Signin empty = signIn("", PASSWORD);
        assertEquals("Please enter E-mail Id!", ((EditText) empty.findViewById(R.id.edt_signin_email)).getError());
        Signin noPassword = signIn("wrongpass@mail.test", "");
        assertEquals("Please enter Password!", ((EditText) noPassword.findViewById(R.id.edt_signin_password)).getError());

        Signin wrong = signIn("wrongpass@mail.test", "not-the-password");
        // A wrong password is only known once the authentication call answers, so the test waits
        // for its toast.
        waitUntil("the failure toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Authentication failed."));
        assertNull(shadowOf(wrong).getNextStartedActivity());
        // The failed attempt leaves no token in USERDATA.
        assertEquals("", wrong.getSharedPreferences("USERDATA", Context.MODE_PRIVATE).getString("KEY_TOKEN", ""));
    }
}
