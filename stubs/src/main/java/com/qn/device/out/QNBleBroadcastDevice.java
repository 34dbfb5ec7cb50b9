// Stand-in for the QN scale SDK (not served here): a broadcast-only scale seen in a scan.
package com.qn.device.out;

import android.content.Context;

import com.dravanex.qnble.scanner.ScanResult;

public class QNBleBroadcastDevice {
    private String mac;
    private String name;
    private int rssi;

    public void buildData(Context context, ScanResult result) {
        mac = result.getMac();
        name = result.getLocalName();
        rssi = result.getRssi();
    }

    public String getMac() { return mac; }

    public String getName() { return name; }

    public int getRssi() { return rssi; }
}
