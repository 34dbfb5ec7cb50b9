// Stand-in for the vendor scale BLE library's WSP GATT callback (not served here; kept next to WspBleManager because
// it fills that manager's package fields): finds the WSP characteristics by uuid in whatever service holds them,
// forwards their data with the current user index and sends the next queued command after each read or write
// (descriptor writes included).
package com.dravanex.scale.wsp.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.dravanex.qnble.blemanage.profile.BleManager;

import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

class WspGattCallback extends BleManager.BleManagerGattCallback {
    /**
     * The manager whose package fields this callback fills on discovery and clears on disconnect.
     */
    private final WspBleManager m;

    WspGattCallback(WspBleManager manager) {
        this.m = manager;
    }

    private static BluetoothGattCharacteristic find(BluetoothGatt gatt, String shortUuid) {
        // Expands a 16-bit id to the Bluetooth base UUID, so "2a9d" becomes
        // 00002a9d-0000-1000-8000-00805f9b34fb.
        UUID uuid = UUID.fromString("0000" + shortUuid + "-0000-1000-8000-00805f9b34fb");
        // The first service that holds the uuid wins. When none does, null is returned and the
        // matching manager field stays null.
        for (BluetoothGattService s : gatt.getServices()) {
            BluetoothGattCharacteristic c = s.getCharacteristic(uuid);
            if (c != null) return c;
        }
        return null;
    }

    /**
     * Tolerates null, so a service field below is simply null when its characteristic was not
     * found.
     */
    private static BluetoothGattService serviceOf(BluetoothGattCharacteristic c) {
        return c == null ? null : c.getService();
    }

    @Override
    protected boolean isRequiredServiceSupported(BluetoothGatt gatt) {
        m.timeCharacteristic = find(gatt, "2a2b");
        m.userControlCharacteristic = find(gatt, "2a9f");
        m.genderCharacteristic = find(gatt, "2a8c");
        m.heightCharacteristic = find(gatt, "2a8e");
        m.birthdayCharacteristic = find(gatt, "2a85");
        m.ageCharacteristic = find(gatt, "2a80");
        m.algorithmCharacteristic = find(gatt, "2aff");
        m.weightMeasurementCharacteristic = find(gatt, "2a9d");
        m.weightFeatureCharacteristic = find(gatt, "2a9e");
        m.bodyCompositionCharacteristic = find(gatt, "2a9c");
        m.bodyCompositionFeatureCharacteristic = find(gatt, "2a9b");
        m.writeCharacteristicB = find(gatt, "fff2");
        m.vendorCharacteristic = find(gatt, "ffe2");
        m.serialNumberCharacteristic = find(gatt, "2a25");
        m.firstService = serviceOf(m.timeCharacteristic);
        m.secondService = serviceOf(m.userControlCharacteristic);
        m.thirdService = serviceOf(m.weightMeasurementCharacteristic);
        m.fourthService = serviceOf(m.bodyCompositionCharacteristic);
        m.sixthService = serviceOf(m.serialNumberCharacteristic);
        // Only the user-control and weight-measurement characteristics decide support. Any other
        // lookup may fail without rejecting the device.
        return m.userControlCharacteristic != null && m.weightMeasurementCharacteristic != null;
    }

    @Override
    protected Queue<BleManager.Request> initGatt(BluetoothGatt gatt) {
        // An empty queue gives the base manager no setup requests to run after connecting.
        // Commands go out only through m.sendNextCommand.
        return new LinkedList<>();
    }

    @Override
    protected void onDeviceDisconnected() {
        // All characteristic and service fields are cleared, so nothing from the previous
        // connection survives into the next lookup.
        m.timeCharacteristic = m.userControlCharacteristic = m.genderCharacteristic = m.heightCharacteristic = null;
        m.birthdayCharacteristic = m.ageCharacteristic = m.algorithmCharacteristic = m.weightMeasurementCharacteristic = null;
        m.weightFeatureCharacteristic = m.bodyCompositionCharacteristic = m.bodyCompositionFeatureCharacteristic = m.writeCharacteristicB = null;
        m.vendorCharacteristic = m.serialNumberCharacteristic = null;
        m.firstService = m.secondService = m.thirdService = m.fourthService = m.fifthService = m.sixthService = null;
    }

    private void forward(BluetoothGattCharacteristic c) {
        // Data is dropped when no callbacks are registered. Otherwise it goes out tagged with the
        // manager's userIndex as read at delivery time.
        if (m.getGattCallbacks() != null) m.getGattCallbacks().onCharacteristicResult(c, m.userIndex);
    }

    @Override
    protected void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
        forward(c);
        // Forwarding comes before the next command, so the read value is passed on before anything
        // else is sent.
        m.sendNextCommand();
    }

    @Override
    protected void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
        // Each completed write advances the command sequence. Notifications and indications below
        // never do, so only request completions pace the commands.
        m.sendNextCommand();
    }

    @Override
    protected void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d) {
        m.sendNextCommand();
    }

    @Override
    protected void onCharacteristicNotified(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
        // Notified values are forwarded in the same way as read ones, but they trigger no next
        // command.
        forward(c);
    }

    @Override
    protected void onCharacteristicIndicated(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
        forward(c);
    }
}
