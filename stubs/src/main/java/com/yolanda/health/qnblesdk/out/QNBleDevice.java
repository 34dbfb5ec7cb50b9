/* Stand-in for the older QN scale SDK (not served here): a scale seen in a scan. */
package com.yolanda.health.qnblesdk.out;

public class QNBleDevice {
    private final String mac;
    private final String name;
    private final String bluetoothName;
    private final int rssi;

    QNBleDevice(String mac, String name, String bluetoothName, int rssi) {
        this.mac = mac;
        this.name = name;
        this.bluetoothName = bluetoothName;
        this.rssi = rssi;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public int getRssi() {
        return rssi;
    }
}
