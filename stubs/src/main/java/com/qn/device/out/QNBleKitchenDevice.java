// Stand-in for the QN scale SDK (not served here): a kitchen scale seen in a scan.
package com.qn.device.out;

import com.dravanex.qnble.scanner.ScanResult;

public class QNBleKitchenDevice {
    private String mac;
    private String name;
    private int rssi;

    public void buildData(ScanResult result) {
        mac = result.getMac();
        name = result.getLocalName();
        rssi = result.getRssi();
    }

    public String getMac() { return mac; }

    public String getName() { return name; }

    public int getRssi() { return rssi; }
}
