/*
 * Opens Activity_Share from the main screen's share icon for a user with two readings and checks
 * the comparison it shows; it then attaches a banner image and e-mails the summary. The image pick
 * and the e-mail are both checked as Intents. The pick is answered with a resource Uri, and the
 * e-mail Intent is read from inside the chooser that wraps it. The second test builds the screen
 * directly with no reading to show.
 */
package com.dralerio.actofitengage.share;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.Activity_Share;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The toolbar's share icon shows the current reading against the one before and e-mails it with a banner. */
@RunWith(RobolectricTestRunner.class)
public class ShareReadingTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void theCurrentReadingIsSharedByEmailWithTheBanner() {
        MainActivity main = activeUser("share@mail.example", "Sia", 70.5, 71.5);
        main.findViewById(R.id.mshare).performClick();
        Activity_Share share = next(main, Activity_Share.class);
        // The newer 71.5 is the current reading and 70.5 the one before; the difference shows
        // unsigned as 1kg (71.5 − 70.5).
        assertEquals("Sia", text(share, R.id.txt_name));
        assertEquals("71.5kg", text(share, R.id.wtxt_curr));
        assertEquals("70.5kg", text(share, R.id.weight_linertxt));
        assertEquals("1kg", text(share, R.id.wtxt_diff));
        assertEquals("86.0", text(share, R.id.helthscorecurr));
        assertEquals("Standard", text(share, R.id.txtdisphisique));

        share.findViewById(R.id.btn_addnenner).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(share).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The banner is a drawable addressed by package and resource id, returned as if the picker
        // had chosen it.
        Uri banner = Uri.parse("android.resource://com.dralerio.actofitengage/" + R.drawable.ic_placeholder);
        shadowOf(share).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(banner));
        waitUntil("the banner", () -> true);
        share.findViewById(R.id.imgemailshare).performClick();
        // The started Intent is a chooser, so the e-mail Intent comes from its EXTRA_INTENT. That
        // Intent must carry the rfc822 type, the picked banner as its stream and the current
        // weight in its text.
        Intent email = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals(banner, email.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("Weight: 71.5kg"));
    }

    @Test
    public void withNoReadingTheScreenSaysSo() {
        // With no reading, building the screen only toasts that none was found.
        Robolectric.buildActivity(Activity_Share.class).setup();
        assertEquals("Record Not Found..", ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
