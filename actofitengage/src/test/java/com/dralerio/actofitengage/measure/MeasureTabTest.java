/*
 * Exercises the measure tab and its SmartScaleService, following a finished scale reading to the
 * screen, the local database, the server, Google Fit, the analytics events and the rating dialog.
 * The tests bind to the service themselves and call its SDK callbacks in order. First comes
 * onDeviceDiscover with the paired device from scale(), optionally onGetUnsteadyWeight, and then
 * onGetScaleData with the fifteen-item measurement from reading(). active() has to run first: it
 * stores the paired address, taps the only user row and waits until the pager shows the measure
 * tab, which the callbacks then update.
 */
package com.dralerio.actofitengage.measure;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.bodymeasure.BodyMeasureDesk;
import com.dralerio.actofitengage.smartscal.services.SmartScaleService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.yolanda.health.qnblesdk.out.QNBleApi;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNScaleData;
import com.yolanda.health.qnblesdk.out.QNScaleItemData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The measure tab (Frag_NewMeasure) with SmartScaleService. The QN SDK refuses its licence, so a scan
 * ends there; what the SDK would deliver is handed to the service's data listener.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureTabTest {

    @Before
    public void setUp() {
        prepare();
        startWorkManager();
    }

    @Test
    public void aReadingIsSavedUploadedShownAndSentToGoogleFit() {
        MainActivity main = active("measure@mail.example");
        String id = prefs(main).getString("USERID", "");
        // The Google Fit toggle and a sign-in result for the same e-mail set up the later Google
        // Fit insert and its toast.
        prefs(main).edit().putBoolean("GOOGLEFIT_TOGGLE", true).commit();
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "measure@mail.example"));

        // A scan tap goes no further than the refused licence, so the weight label stays at 0.0.
        main.findViewById(R.id.btnscan).performClick();
        waitUntil("the refused scan", () -> true);
        assertEquals("0.0", text(main, R.id.txtwt));

        SmartScaleService service = service(main);
        // An unsteady weight shows live in the large label while the progress bar is still
        // visible. The final data replaces it with two decimals and a kg suffix (71.2 → 71.20kg)
        // and hides the bar.
        service.onDeviceDiscover(scale());
        service.onGetUnsteadyWeight(null, 71.1);
        waitUntil("the live weight", () -> "71.1".equals(text(main, R.id.txtmain1)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.progressbar).getVisibility());
        service.onGetScaleData(null, reading(id));
        waitUntil("the reading shown", () -> "71.20kg".equals(text(main, R.id.txtmain1)));

        assertEquals(View.GONE, main.findViewById(R.id.progressbar).getVisibility());
        // The labels show items of reading() by type: the 1st (71.2 with kg), the 2nd (23.2), the
        // 3rd (18.5 as a percent), the 9th (1650 with kcal), the 14th (30) and the 15th (85).
        assertEquals("71.2kg", text(main, R.id.txtwt));
        assertEquals("23.2", text(main, R.id.txtbm));
        assertEquals("18.5%", text(main, R.id.bodyfat));
        assertEquals("Standard", text(main, R.id.physique));
        assertEquals("1650.0kcal", text(main, R.id.txtbmr));
        assertEquals("30.0", text(main, R.id.txtmeta_age));
        assertEquals("85.0", text(main, R.id.helthscore));
        // The reading also becomes the user's last local record, and once it is uploaded the
        // server lists its weight as the string "71.2".
        assertEquals(71.2, new MyDatabase(main).getLastRecord(Integer.parseInt(id)).getWeight(), 0.001);
        waitUntil("the upload", () -> post("get_user_readings/", "fcm_id", prefs(main).getString("KEY_TOKEN", ""),
                "user_id", id).contains("\"weight\":\"71.2\""));
        // Google Fit confirms with a toast, analytics records a "Reading taken" event, and this
        // first reading opens the rating dialog.
        assertEquals("Data Insert successfully on google fit", ShadowToast.getTextOfLatestToast());
        assertTrue(eventNames(main).contains("Reading taken"));
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertEquals("Enjoying Using Brightwell Scale", ((TextView) rating.findViewById(R.id.titals)).getText().toString());
    }

    @Test
    public void theRatingDialogComesOnThe1stAnd6thReadingAndAReadingTooSoonIsDropped() {
        MainActivity main = active("measure-rate@mail.example");
        String id = prefs(main).getString("USERID", "");
        SmartScaleService service = service(main);
        service.onDeviceDiscover(scale());
        service.onGetScaleData(null, reading(id));
        waitUntil("the first reading", () -> "71.20kg".equals(text(main, R.id.txtmain1)));
        // A second reading straight after the first is dropped, so still only one rating dialog is
        // shown.
        service.onGetScaleData(null, reading(id));
        waitUntil("nothing more", () -> true);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(MeasureTabTest::rating).count());

        // Each broadcast counts as one more reading for the user. The rating dialog count must
        // stay 1 through the fifth reading and become 2 at the sixth.
        for (int i = 2; i <= 6; i++) {
            main.sendBroadcast(new Intent("device_recive").putExtra("USERID", id));
            waitUntil("reading " + i, () -> true);
            assertEquals(i == 6 ? 2 : 1, ShadowDialog.getShownDialogs().stream().filter(MeasureTabTest::rating).count());
        }
    }

    @Test
    public void aReadingOfAUserWithNoBirthDateIsShownAndUploaded() {
        MainActivity main = active("measure-nodob@mail.example");
        String id = prefs(main).getString("USERID", "");
        // An empty birth date must not block the reading: the BMR label still shows the scale's
        // 1650, and the upload still happens.
        prefs(main).edit().putString("DOB", "").commit();
        SmartScaleService service = service(main);
        service.onDeviceDiscover(scale());
        service.onGetScaleData(null, reading(id));
        waitUntil("the reading shown", () -> "71.20kg".equals(text(main, R.id.txtmain1)));
        assertEquals("1650.0kcal", text(main, R.id.txtbmr));
        waitUntil("the upload", () -> post("get_user_readings/", "fcm_id", prefs(main).getString("KEY_TOKEN", ""),
                "user_id", id).contains("\"weight\":\"71.2\""));
    }

    @Test
    public void aManOfExactly70GetsTheBmrEstimateOfHisAgeBand() {
        MainActivity main = active("measure-70@mail.example");
        String id = prefs(main).getString("USERID", "");
        // The birth date is 70 years and 40 days back, so the age is exactly 70 on any day the
        // test runs; it is written as dd-MM-yyyy.
        java.util.Calendar born = java.util.Calendar.getInstance();
        born.add(java.util.Calendar.DAY_OF_MONTH, -40);
        born.add(java.util.Calendar.YEAR, -70);
        prefs(main).edit().putString("GENDER", "male")
                .putString("DOB", new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(born.getTime())).commit();
        SmartScaleService service = service(main);
        service.onDeviceDiscover(scale());
        service.onGetScaleData(null, reading(id));
        waitUntil("the reading shown", () -> "71.20kg".equals(text(main, R.id.txtmain1)));
        // The estimate is stored as a two-decimal string, so 1530.8 reads as "1530.80".
        assertEquals("1530.80", prefs(main).getString("sbmr", "")); // 21.5 × 71.2 kg, the 50 to 70 band
    }

    @Test
    public void theBodyMeasurementRowOpensBodyMeasureDesk() {
        MainActivity main = active("measure-body@mail.example");
        main.findViewById(R.id.linerbodymasure).performClick();
        // Only the started Intent is checked, not the screen it would open.
        assertEquals(BodyMeasureDesk.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signed in with a paired scale, the parent tapped on the users tab: the measure tab shows that user. */
    private static MainActivity active(String email) {
        // Storing the address under SPF_DEVICEKEY is what pairs the scale. A RecyclerView has no
        // view holders until it is measured and laid out, so the single user row is laid out by
        // hand before it is tapped. The tap must move the pager to index 1.
        MainActivity main = signedIn(email, "Meera");
        main.getSharedPreferences("SPF_DEVICEKEY", Context.MODE_PRIVATE).edit().putString("KEY_MACADD", MAC).commit();
        RecyclerView rows = main.findViewById(R.id.recycleview);
        waitUntil("users listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil("measure tab", () -> ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem() == 1);
        assertEquals("Meera", text(main, R.id.tname));
        return main;
    }

    /** The bound scale service, as the measure tab reaches it. */
    private static SmartScaleService service(MainActivity main) {
        // A one-element array lets the anonymous connection hand the service back;
        // BIND_AUTO_CREATE creates the service when needed, and the wait ends once
        // onServiceConnected has run.
        SmartScaleService[] bound = new SmartScaleService[1];
        main.bindService(new Intent(main, SmartScaleService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                bound[0] = ((SmartScaleService.LocalBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        waitUntil("bound", () -> bound[0] != null);
        return bound[0];
    }

    /**
     * One address serves both active() and scale(), so the discovered device matches the stored
     * pairing.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:02";

    /** The paired scale as the SDK's discovery reports it (it lists the Weight Scale service). */
    private static QNBleDevice scale() {
        // The device is reported with signal strength -50 and the given raw scan record.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        return QNBleApi.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .buildDevice(device, -50, new byte[]{3, 0x03, 0x1D, 0x18}, null);
    }

    /** A finished measurement as the SDK reports it: items of type 1..15. */
    private static QNScaleData reading(String id) {
        // Fifteen values, one per item type from 1 to 15 in order (i + 1). The user attached to
        // the measurement has the test user's id, height 175, male, and a birth time at the epoch.
        double[] values = {71.2, 23.2, 18.5, 14.1, 8, 58.3, 49.2, 3.1, 1650, 4, 18.2, 58.0, 55.1, 30, 85};
        List<QNScaleItemData> items = new ArrayList<>();
        for (int i = 0; i < values.length; i++) items.add(new QNScaleItemData(i + 1, "item " + (i + 1), values[i]));
        QNBleApi api = QNBleApi.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        return new QNScaleData(api.buildUser(id, 175, "male", new Date(0), 0, null), new Date(), items);
    }

    /**
     * Picks out the rating dialog by its title, so other dialogs are not counted; a dialog without
     * that title view gives null and is skipped.
     */
    private static boolean rating(Dialog dialog) {
        TextView title = dialog.findViewById(R.id.titals);
        return title != null && "Enjoying Using Brightwell Scale".equals(title.getText().toString());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
    }

    /**
     * Names of the events that the default CleverTap instance lists.
     */
    private static List<String> eventNames(Context context) {
        List<String> names = new ArrayList<>();
        for (CleverTapAPI.Event e : CleverTapAPI.getDefaultInstance(context).getEvents()) names.add(e.name);
        return names;
    }
}
