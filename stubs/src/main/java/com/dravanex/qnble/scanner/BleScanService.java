// Stand-in for the vendor scale BLE library's scan service (not served here). Device code: it reports the scan's
// start and stop to the SDK's discovery receiver and finds no real scale (a test delivers one through
// DeviceDiscoveryReceiver.deliver with action "action_device_appear").
package com.dravanex.qnble.scanner;

import android.content.Context;
import android.content.Intent;

import sdk.ble.core.receiver.DeviceDiscoveryReceiver;

public class BleScanService {
    private static String scanId;

    public static void startScan(Context context, String id) {
        startScan(context, id, false);
    }

    public static void startScan(Context context, String id, boolean notCheckGps) {
        scanId = id;
        DeviceDiscoveryReceiver.deliver(context, new Intent("action_start_scan"));
    }

    public static void stopScan(Context context) {
        if (scanId == null) return;
        scanId = null;
        DeviceDiscoveryReceiver.deliver(context, new Intent("action_stop_scan"));
    }

    public static boolean isScanning() {
        return scanId != null;
    }
}
