/*
 * Runs the tape-measure screens end to end against the local server for a signed-in owner. A set
 * posted on the server is pulled into the list, a new set is entered through the form, two sets
 * are compared and shared, and sets are deleted. The fields activity and ownerId are shared with
 * the helpers: ownerId must be set before openMeasurements or serverSets is called, and
 * openMeasurements sets activity before current() is used. Server state is read back by counting
 * sets in the server's own answer.
 */
package com.dralerio.smartscale.measurements;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.post;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.measurements.compare.CompareMeasurementsVO;
import com.dralerio.smartscale.profile.ProfileViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class BodyMeasurementsTest {

    /**
     * Form field ids in the order the values array fills them: neck gets the first value and chest
     * the third.
     */
    private static final int[] FIELDS = {R.id.neck_EditText, R.id.shoulder_EditText, R.id.chest_EditText,
            R.id.bicepL_EditText, R.id.bicepR_EditText, R.id.forearmL_EditText, R.id.forearmR_EditText,
            R.id.abdomen_EditText, R.id.waist_EditText, R.id.hips_EditText, R.id.thighL_EditText,
            R.id.thighR_EditText, R.id.calfL_EditText, R.id.calfR_EditText};

    private BaseActivity activity;
    private String ownerId;

    @Test
    public void pullsAddsComparesSharesAndDeletesTapeMeasurements() throws Exception {
        ownerId = signedInOwner("tape-measure@example.com");
        JsonObject earlier = new JsonObject();
        earlier.addProperty("user_id", ownerId);
        // Timestamped one day (86,400,000 ms) back, so this set is older than the set added later
        // through the form.
        earlier.addProperty("timestamp", System.currentTimeMillis() - 86_400_000L);
        earlier.addProperty("chest", 90);
        earlier.addProperty("neck", 38);
        post("measurements", earlier);

        MeasurementHomeFragment home = openMeasurements();
        RecyclerView logs = home.requireView().findViewById(R.id.recyclerView);
        // The list count runs one above the number of sets: one set gives 2 items, and after the
        // form's set is added it gives 3.
        waitUntil("the server's set pulled into the list", () -> logs.getAdapter().getItemCount() == 2);

        home.requireView().findViewById(R.id.addMeasurement_ImageView).performClick();
        waitUntil("the add form", () -> current() instanceof AddBodyMeasurementsFragment);
        View form = current().requireView();
        for (int field : FIELDS) { // the fields take what Float.parseFloat reads
            assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, ((EditText) form.findViewById(field)).getInputType());
        }
        String[] values = {"10", "40", "95", "30", "30", "25", "25", "80", "80", "95", "55", "55", "35", "35"};
        for (int i = 0; i < FIELDS.length; i++) ((EditText) form.findViewById(FIELDS[i])).setText(values[i]);
        form.findViewById(R.id.submit_Button).performClick();
        // A neck value of 10 is below the 15 cm bound, so submit stops here: the form stays open
        // and the server still holds one set.
        assertEquals("Should be between 15 and 78 cm.", ((EditText) form.findViewById(R.id.neck_EditText)).getError().toString());
        assertTrue(current() instanceof AddBodyMeasurementsFragment);
        assertEquals(1, serverSets());

        ((EditText) form.findViewById(R.id.neck_EditText)).setText("."); // a lone point is refused, not parsed
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.submit_Button).performClick();
        assertEquals("Cannot be empty", ((EditText) form.findViewById(R.id.neck_EditText)).getError().toString());

        ((EditText) form.findViewById(R.id.neck_EditText)).setText("39");
        ShadowLooper.idleMainLooper(); // the button takes taps again (debounced)
        form.findViewById(R.id.submit_Button).performClick();
        waitUntil("back at the list", () -> current() instanceof MeasurementHomeFragment);
        home = (MeasurementHomeFragment) current();
        RecyclerView list = home.requireView().findViewById(R.id.recyclerView);
        waitUntil("the new set listed", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(2, serverSets());

        // The compare mode puts checkboxes on the rows; checking the second and third row views
        // opens the comparison.
        home.onMenuItemClick(new RoboMenuItem(R.id.compare_MenuItem));
        // Lays the list out so its rows exist as child views before they are clicked.
        layout(list);
        check(list, 1);
        check(list, 2);
        waitUntil("the comparison", () -> current() instanceof CompareMeasurementFragment);
        MeasurementsViewModel viewModel = new ViewModelProvider(activity).get(MeasurementsViewModel.class);
        waitUntil("the rows", () -> viewModel.getComparisonMutableLiveData().getValue() != null);
        // Comparison row 2 is chest. Its difference is 95 from the form minus 90 from the earlier
        // set, which gives 5.
        CompareMeasurementsVO chest = viewModel.getComparisonMutableLiveData().getValue().get(2);
        assertEquals(R.string.chest, chest.getName());
        assertEquals(5f, chest.getDifference(), 0.001f);

        RecyclerView rows = current().requireView().findViewById(R.id.recyclerView);
        layout(rows);
        rows.getChildAt(0).findViewById(R.id.share_ImageView).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        // The share opens a chooser, and the actual send intent is carried inside it as
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpg", send.getType());
        // The image is shared as a content Uri, and its authority must be this provider's.
        assertEquals("com.dralerioSmartScale.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        nav(activity).popBackStack();
        // Also waiting for getView makes sure the list fragment has its view before it is
        // searched.
        waitUntil("the list again", () -> current() instanceof MeasurementHomeFragment && current().getView() != null);
        home = (MeasurementHomeFragment) current();
        RecyclerView again = home.requireView().findViewById(R.id.recyclerView);
        home.onMenuItemClick(new RoboMenuItem(R.id.delete_MenuItem));
        layout(again);
        check(again, 1);
        home.requireView().findViewById(R.id.deleteAll_Button).performClick();
        // Deleting the checked newest set drops the list to 2 items and the server to one set.
        waitUntil("the newest set deleted", () -> again.getAdapter().getItemCount() == 2);
        assertEquals(1, serverSets());
        layout(again);
        // The remaining row shows the earlier set's chest of 90, formatted as a float.
        assertEquals("90.0", ((TextView) again.getChildAt(1).findViewById(R.id.chestValue_TextView)).getText().toString());
    }

    @Test
    public void aSetTheServerWillNotDeleteStaysListed() throws Exception {
        ownerId = signedInOwner("tape-measure-kept@example.com");
        // One hour back (3,600,000 ms). The same timestamp identifies the set in the direct DELETE
        // query below.
        long time = System.currentTimeMillis() - 3_600_000L;
        JsonObject set = new JsonObject();
        set.addProperty("user_id", ownerId);
        set.addProperty("timestamp", time);
        // This set carries no measurements, only its owner and time.
        post("measurements", set);
        MeasurementHomeFragment home = openMeasurements();
        RecyclerView logs = home.requireView().findViewById(R.id.recyclerView);
        waitUntil("the set pulled", () -> logs.getAdapter().getItemCount() == 2);
        HttpURLConnection gone = (HttpURLConnection) new URL("http://localhost:18080/api/measurements?user_id=" + ownerId + "&timestamp=" + time).openConnection();
        gone.setRequestMethod("DELETE");
        assertEquals(200, gone.getResponseCode()); // deleted elsewhere meanwhile: the app's delete is refused

        home.onMenuItemClick(new RoboMenuItem(R.id.delete_MenuItem));
        layout(logs);
        check(logs, 1);
        home.requireView().findViewById(R.id.deleteAll_Button).performClick();
        // Nothing on screen changes when the app's delete is refused, so there is no condition to
        // wait on. The test idles the main looper 30 times at 50 ms each, about 1.5 s, then checks
        // that the list kept the set.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, logs.getAdapter().getItemCount());
    }

    /** From home to the member's screens as a tap on a measured member goes, then the tape-measure card. */
    private MeasurementHomeFragment openMeasurements() {
        activity = startApp().get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        // Selects the member the way a tap on a member would, before navigating into the member's
        // screens.
        new ViewModelProvider(activity).get(HomeViewModel.class).setUserID(ownerId, null);
        nav(activity).navigate(R.id.action_homeFragment_to_nav_smartscale);
        ProfileViewModel profile = new ViewModelProvider(activity).get(ProfileViewModel.class);
        // The profile's LiveData must hold the member before the card is tapped.
        waitUntil("the member's screen", () -> current() != null && current().getView() != null
                && profile.getUserEntityLive().getValue() != null);
        current().requireView().findViewById(R.id.addMeasurement_ImageView).performClick();
        waitUntil("the measurements", () -> current() instanceof MeasurementHomeFragment);
        return (MeasurementHomeFragment) current();
    }

    /**
     * The fragment shown by the nav host. The activity's primary navigation fragment is the host,
     * and the host's own primary navigation fragment is the current destination; this can be null
     * before one is shown.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Measures at an exact 1080 px width and up to 20000 px height, then lays out. The
     * RecyclerView binds as many rows as fit in that height, so getChildAt works for each of them.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /**
     * Clicks the checkbox inside the child view at position. The assert fails early if that row
     * has no checkbox.
     */
    private static void check(RecyclerView list, int position) {
        View box = list.getChildAt(position).findViewById(R.id.checkbox);
        assertNotNull(box);
        box.performClick();
    }

    /**
     * Counts the sets the server lists for ownerId by counting "timestamp" keys in the raw body.
     * The \A delimiter makes Scanner read the whole stream as one token.
     */
    private int serverSets() throws Exception {
        try (Scanner in = new Scanner(new URL("http://localhost:18080/api/measurements?last_updated=0&user_id=" + ownerId).openStream())) {
            String body = in.useDelimiter("\\A").next();
            // A split with limit -1 keeps trailing empty pieces, so n occurrences give n + 1
            // pieces: a body with two timestamps splits into 3 pieces and returns 2.
            return body.split("\"timestamp\"", -1).length - 1;
        }
    }
}
