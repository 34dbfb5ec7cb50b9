// Stand-in for the vendor scale BLE library (not served here): scan for food-scale broadcasts. Device code: it
// only records whether it is scanning; no scale broadcasts here.
package com.dravanex.scale.measure.broadcast;

import android.content.Context;

public class BroadcastScanner {
    private static BroadcastScanner instance;
    private boolean scanning;
    private boolean doubleFunction;

    public static synchronized BroadcastScanner getInstance(Context context) {
        if (instance == null) instance = new BroadcastScanner();
        return instance;
    }

    public void startScan(boolean useDoubleFunction) {
        scanning = true;
        doubleFunction = useDoubleFunction;
    }

    public void stopScan() {
        scanning = false;
    }

    public boolean isScanning() { return scanning; }
}
