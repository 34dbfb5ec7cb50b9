// Stand-in for the vendor scale BLE library (not served here): one scan hit (device, advertisement, rssi).
package com.dravanex.qnble.scanner;

import android.bluetooth.BluetoothDevice;

public class ScanResult {
    private final BluetoothDevice device;
    private final ScanRecord scanRecord;
    private final int rssi;

    public ScanResult(BluetoothDevice device, ScanRecord scanRecord, int rssi) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() { return device; }

    public ScanRecord getScanRecord() { return scanRecord; }

    public int getRssi() { return rssi; }

    public String getMac() { return device == null ? null : device.getAddress(); }

    public String getLocalName() { return scanRecord == null ? null : scanRecord.getDeviceName(); }
}
