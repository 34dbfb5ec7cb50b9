// Stand-in for the QN scale SDK (not served here): a QN scale found by a scan. Device code: built from a
// BLE advertisement (or from mac + model id); the app stores it as JSON.
package com.qn.device.out;

import android.bluetooth.BluetoothDevice;

import com.dravanex.qnble.scanner.ScanRecord;
import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.scale.utils.ScaleBleUtils;

import java.io.Serializable;

public class QNBleDevice implements Serializable {
    private String mac;
    private String name;
    private String bluetoothName;
    private String modeId;
    private int rssi;
    private int deviceType = 100;
    private boolean supportWifi;
    private boolean supportBroadcast;
    private boolean alternateBroadcast;
    private boolean thirdPartyScale;
    private boolean supportBow;
    private boolean supportEightElectrodes;
    private int defaultAlgorithm = 1;

    public QNBleDevice buildFromInfo(String mac, String modelId) {
        this.mac = mac;
        this.modeId = modelId;
        this.name = "QN-Scale";
        this.bluetoothName = name;
        return this;
    }

    /** Null when the advertisement is not a QN scale's. */
    public QNBleDevice buildFromScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        ScanRecord record = ScanRecord.parseFromBytes(scanRecord);
        if (record == null) return null;
        ScanResult result = new ScanResult(device, record, rssi);
        if (!ScaleBleUtils.isQNScale(result)) return null;
        this.mac = device.getAddress();
        this.bluetoothName = record.getDeviceName();
        this.name = bluetoothName;
        this.rssi = rssi;
        this.deviceType = ScaleBleUtils.checkScaleType(result);
        byte[] m = record.getManufacturerData();
        this.modeId = m != null && m.length >= 2 ? String.format("%02X%02X", m[0], m[1]) : "0000";
        this.supportWifi = deviceType == 140;
        this.supportBroadcast = deviceType == 120 || deviceType == 121;
        this.alternateBroadcast = deviceType == 121;
        return this;
    }

    public String getMac() { return mac; }

    public String getName() { return name; }

    public String getBluetoothName() { return bluetoothName; }

    public String getModeId() { return modeId; }

    public int getRssi() { return rssi; }

    public int getDeviceType() { return deviceType; }

    public boolean isSupportWifi() { return supportWifi; }

    public boolean isSupportBroadcast() { return supportBroadcast; }

    public boolean isAlternateBroadcast() { return alternateBroadcast; }

    public boolean isThirdPartyScale() { return thirdPartyScale; }

    public boolean isSupportBow() { return supportBow; }

    public boolean isSupportEightElectrodes() { return supportEightElectrodes; }

    public int getDefaultAlgorithm() { return defaultAlgorithm; }

    @Override
    public String toString() {
        return "QNBleDevice{mac=" + mac + ", name=" + name + ", modeId=" + modeId + ", type=" + deviceType + "}";
    }
}
