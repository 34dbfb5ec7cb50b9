/*
 * Checks that when an owner is already stored as signed in, app start-up skips the sign-in tabs
 * and lands on the home destination. signedInOwner runs before startApp, so the owner is already
 * stored when the activity starts.
 */
package com.dralerio.smartscale.intro;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReturningUserTest {

    @Test
    public void storedOwnerStartsPastTheSignInTabsAtHome() {
        signedInOwner("returning@example.com");
        BaseActivity activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
    }
}
