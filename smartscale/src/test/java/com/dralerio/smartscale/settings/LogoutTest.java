/*
 * Signs an owner in and logs out through the settings list and its confirmation dialog. It then
 * checks that the stored owner id, the Firebase user and the Google account are cleared, and that
 * a Sign Out analytics event names the email. A second app start must land on the sign-in tabs.
 */
package com.dralerio.smartscale.settings;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logOutClearsTheOwnerAndTheNextStartShowsTheSignInTabs() {
        signedInOwner("leaving@example.com");
        BaseActivity activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        activity.findViewById(R.id.settings_Textview).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.setting_RecycleView);
        // The logout button is reached by scrolling to the last item and laying the list out 20000
        // px tall, so that row is bound and clickable.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        // Logout asks for confirmation, and the positive button of the latest AlertDialog gives
        // it.
        activity.findViewById(R.id.logout_Button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitUntil("sign-in tabs", () -> nav(activity).getCurrentDestination().getId() == R.id.startUpFragment);
        // The default of "" lets both a removed key and an emptied one pass.
        assertEquals("", activity.getSharedPreferences("spf_app", Context.MODE_PRIVATE).getString("owner_uid", ""));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        List<CleverTapAPI.Event> events = CleverTapAPI.getDefaultInstance(activity).getEvents();
        // The Sign Out event holds the email under a property also named "Sign Out"; get() throws
        // if no such event was recorded.
        assertEquals("leaving@example.com", events.stream().filter(e -> e.name.equals("Sign Out")).findFirst().get().properties.get("Sign Out"));

        // A fresh activity started with nobody signed in must open straight on the start-up
        // destination.
        BaseActivity next = startApp().get();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.startUpFragment, nav(next).getCurrentDestination().getId());
    }
}
