/*
 * Drives the owner's dashboard under Robolectric to check rewards. Tapping the reward card first
 * shows an intro screen; after that it goes straight to a web page that carries the owner's parent
 * id. A saved owner gets a lead and a wallet with a credit, which is read over HTTP from a local
 * server. Both tests start from ownerDashboard with their own email, and they take their ids from
 * the shared preferences the app wrote.
 */
package com.dralerio.smartscale.profile;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static com.dralerio.smartscale.home.MemberListTest.prefs;
import static com.dralerio.smartscale.profile.DashboardTest.ownerDashboard;
import static com.dralerio.smartscale.profile.EditProfileTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    /** The wallet the rewards server (stand-in) holds under that id. */
    static JsonObject wallet(String id) throws Exception {
        // Fetches the wallet JSON for the id from the server on port 18080 and returns its
        // data.item object. Try-with-resources closes the stream even when parsing throws.
        try (InputStream in = new URL("http://localhost:18080/nector/v2/merchant/wallets/" + id).openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("item");
        }
    }

    static String shownUrl(BaseActivity activity) {
        // Reads the last URL the activity's webView was asked to load, as recorded by
        // Robolectric's shadow, not what a real page showed.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void rewardsIntroLeadsToTheOwnersRewardsPage() {
        BaseActivity activity = ownerDashboard("rewards-page-owner@example.com");
        click(activity, R.id.card_reward);
        assertEquals(R.id.rewardEventFragment, nav(activity).getCurrentDestination().getId());
        // Closing the intro goes on to the web page rather than back to the dashboard.
        click(activity, R.id.close);
        assertEquals(R.id.webViewFragment, nav(activity).getCurrentDestination().getId());
        // The trailing '&' makes the check cover the whole parent id, so a URL holding a longer id
        // that merely starts with it would fail.
        assertTrue(shownUrl(activity).contains("customer_id=" + prefs().getString("parent_id", "") + "&"));

        // Returns to the dashboard, keeping it on the stack because inclusive is false, and idles
        // the looper so the navigation settles before the second tap.
        nav(activity).popBackStack(R.id.userInfoFragment, false);
        ShadowLooper.idleMainLooper();
        click(activity, R.id.card_reward); // the intro shows once only
        assertEquals(R.id.webViewFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void memberListMakesTheLeadAndWalletAndSavingTheOwnerCreditsIt() throws Exception {
        BaseActivity activity = ownerDashboard("rewards-wallet-owner@example.com");
        JsonObject wallet = wallet(prefs().getString("nector_wallet_id", ""));
        assertEquals(prefs().getString("nector_lead_id", ""), wallet.get("lead_id").getAsString());
        // The credit lands asynchronously, so the balance is polled until it reaches 140 instead
        // of being read once.
        waitUntil("the credit", () -> wallet(prefs().getString("nector_wallet_id", "")).get("available").getAsInt() == 140);
        // The first transaction must be the owner credit: its remarks and its hash tie it to the
        // parent id.
        JsonObject credit = wallet(prefs().getString("nector_wallet_id", "")).getAsJsonArray("transactions").get(0).getAsJsonObject();
        assertEquals("ADD User", credit.get("remarks").getAsString());
        assertEquals(prefs().getString("parent_id", ""), credit.get("hash").getAsString());
        assertEquals(R.id.userInfoFragment, nav(activity).getCurrentDestination().getId());
    }
}
