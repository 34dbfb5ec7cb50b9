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
    private final WspBleManager m;

    WspGattCallback(WspBleManager manager) {
        this.m = manager;
    }

    private static BluetoothGattCharacteristic find(BluetoothGatt gatt, String shortUuid) {
        UUID uuid = UUID.fromString("0000" + shortUuid + "-0000-1000-8000-00805f9b34fb");
        for (BluetoothGattService s : gatt.getServices()) {
            BluetoothGattCharacteristic c = s.getCharacteristic(uuid);
            if (c != null) return c;
        }
        return null;
    }

    private static BluetoothGattService serviceOf(BluetoothGattCharacteristic c) {
        return c == null ? null : c.getService();
    }

    @Override
    protected boolean isRequiredServiceSupported(BluetoothGatt gatt) {
        m.timeCharacteristic = find(gatt, "2a2b");
        m.sendCharacteristic = find(gatt, "2a9f");
        m.ackCharacteristic = find(gatt, "2a8c");
        m.userCharacteristic = find(gatt, "2a8e");
        m.configCharacteristic = find(gatt, "2a85");
        m.dataCharacteristic = find(gatt, "2a80");
        m.resultCharacteristic = find(gatt, "2aff");
        m.indicationCharacteristic = find(gatt, "2a9d");
        m.readCharacteristicA = find(gatt, "2a9e");
        m.notifyCharacteristic = find(gatt, "2a9c");
        m.readCharacteristicB = find(gatt, "2a9b");
        m.writeCharacteristicB = find(gatt, "fff2");
        m.vendorCharacteristic = find(gatt, "ffe2");
        m.readCharacteristicC = find(gatt, "2a25");
        m.firstService = serviceOf(m.timeCharacteristic);
        m.secondService = serviceOf(m.sendCharacteristic);
        m.thirdService = serviceOf(m.indicationCharacteristic);
        m.fourthService = serviceOf(m.notifyCharacteristic);
        m.sixthService = serviceOf(m.readCharacteristicC);
        return m.sendCharacteristic != null && m.indicationCharacteristic != null;
    }

    @Override
    protected Queue<BleManager.Request> initGatt(BluetoothGatt gatt) {
        return new LinkedList<>();
    }

    @Override
    protected void onDeviceDisconnected() {
        m.timeCharacteristic = m.sendCharacteristic = m.ackCharacteristic = m.userCharacteristic = null;
        m.configCharacteristic = m.dataCharacteristic = m.resultCharacteristic = m.indicationCharacteristic = null;
        m.readCharacteristicA = m.notifyCharacteristic = m.readCharacteristicB = m.writeCharacteristicB = null;
        m.vendorCharacteristic = m.readCharacteristicC = null;
        m.firstService = m.secondService = m.thirdService = m.fourthService = m.fifthService = m.sixthService = null;
    }

    private void forward(BluetoothGattCharacteristic c) {
        if (m.getGattCallbacks() != null) m.getGattCallbacks().onCharacteristicResult(c, m.userIndex);
    }

    @Override
    protected void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
        forward(c);
        m.sendNextCommand();
    }

    @Override
    protected void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
        m.sendNextCommand();
    }

    @Override
    protected void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d) {
        m.sendNextCommand();
    }

    @Override
    protected void onCharacteristicNotified(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
        forward(c);
    }

    @Override
    protected void onCharacteristicIndicated(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
        forward(c);
    }
}
