/*
 * Covers the scale pairing screen AddDevice, opened from the measure tab's plus icon. The test
 * feeds the BLE scan callback by hand, picks the listed scale and checks its name and address in
 * SPF_DEVICEKEY and a CleverTap pairing event. It then deletes the scale from a fresh AddDevice
 * and opens the scan help. Two more tests check that MainActivity's position extra picks the page,
 * tab and title it opens on. advert builds the advertisement bytes the scan is given.
 */
package com.dralerio.actofitengage.device;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.Activity_DisplayScanHelp;
import com.dralerio.actofitengage.activity.AddDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Adding a scale from the measure tab's plus icon (AddDevice), deleting it, its help. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void aScannedScaleIsPickedSavedAndDeleted() {
        MainActivity main = signedIn("device@mail.example", "Dev");
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitUntil("the measure tab", () -> true);
        // The plus icon only shows on the measure tab, so that tab is selected first.
        main.findViewById(R.id.mplus).performClick();
        AddDevice add = next(main, AddDevice.class);

        // Tapping plus starts a BLE scan; the test takes the registered callback and calls it
        // directly.
        add.findViewById(R.id.imgplus_adddevice).performClick();
        BluetoothAdapter.LeScanCallback scan = shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().iterator().next();
        // This first device is not listed; only the one announced with advert appears.
        scan.onLeScan(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66"), -60, new byte[]{2, 1, 6});
        scan.onLeScan(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01"), -50, advert("Body Scale"));
        // The same address reported twice, with another signal strength, still gives one row, so
        // rows are kept per address.
        scan.onLeScan(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01"), -48, advert("Body Scale"));
        ListView list = add.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Body Scale", ((TextView) row.findViewById(R.id.nameTv)).getText().toString());

        // Picking the row saves name and address, records the pairing event as the latest, and
        // finishes AddDevice.
        list.performItemClick(row, 0, 0);
        assertTrue(add.isFinishing());
        SharedPreferences device = add.getSharedPreferences("SPF_DEVICEKEY", Context.MODE_PRIVATE);
        assertEquals("Body Scale", device.getString("KEY_DEVICE_NAME", ""));
        assertEquals("AA:BB:CC:DD:EE:01", device.getString("KEY_MACADD", ""));
        List<CleverTapAPI.Event> events = CleverTapAPI.getDefaultInstance(add).getEvents();
        CleverTapAPI.Event paired = events.get(events.size() - 1);
        assertEquals("Smart Scale Paired.", paired.name);
        assertEquals("AA:BB:CC:DD:EE:01", paired.properties.get("macaddress"));

        // A new AddDevice reads the saved scale and shows its name.
        AddDevice again = Robolectric.buildActivity(AddDevice.class).setup().get();
        TextView saved = again.findViewById(R.id.txtDisName);
        assertEquals(View.VISIBLE, saved.getVisibility());
        assertEquals("Body Scale", saved.getText().toString());
        // Lets the screen start taking clicks; the condition is already true.
        waitUntil("clicks on", () -> true);
        again.findViewById(R.id.deletebtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("answered", () -> true);
        assertEquals(View.GONE, saved.getVisibility());
        // Deleting hides the name and clears the stored address.
        assertEquals("", device.getString("KEY_MACADD", ""));

        // imgcompare opens the scan help screen.
        again.findViewById(R.id.imgcompare).performClick();
        assertEquals(Activity_DisplayScanHelp.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainActivityOpensTheTabItIsAskedFor() {
        signedIn("device-tab@mail.example", "Tab");
        // The position extra picks MainActivity's starting page; 0 and 2 are both checked so a
        // default page cannot pass by chance.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("position", 0)).setup().get();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 2)).setup().get();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void mainActivityOpenedOnATabShowsThatTabsTitle() {
        signedIn("device-title@mail.example", "Title");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 2)).setup().get();
        // Opening on page 2 also selects tab 2 and sets the title to its name, HISTORY.
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        assertEquals("HISTORY", ((TextView) main.findViewById(R.id.txttital_main)).getText().toString());
    }

    /** An advertisement listing the Weight Scale service (0x181D) and a complete local name. */
    private static byte[] advert(String name) {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        // Two BLE advertising structures, each a length byte counting the type byte and data, then
        // the type and data; for "Body Scale" (10 bytes) the array is 4 + 2 + 10 = 16 bytes.
        byte[] record = new byte[4 + 2 + text.length];
        record[0] = 3;
        // Type 0x03 is the complete list of 16-bit service UUIDs; 0x181D is written low byte
        // first.
        record[1] = 0x03;
        record[2] = 0x1D;
        record[3] = 0x18;
        // Length 11 for "Body Scale": one type byte plus 10 name bytes; type 0x09 is the complete
        // local name.
        record[4] = (byte) (text.length + 1);
        record[5] = 0x09;
        System.arraycopy(text, 0, record, 6, text.length);
        return record;
    }
}
