// Stand-in for the vendor scale BLE library (not served here): unit codes between the connected protocol
// (1 kg, 2 lb, 4 jin, 8 st) and the broadcast protocol (0 kg, 1 lb, 2 jin, 3 st).
package com.dravanex.scale.decoder.utils;

public class UnitTransform {
    public static int bleToBroadcast(int bleUnit) {
        switch (bleUnit) {
            case 0x02: return 1;
            case 0x04: return 2;
            case 0x08: return 3;
            default: return 0;
        }
    }

    /** A scale without st shows lb instead. */
    public static int bleToBroadcast(int bleUnit, boolean supportSt) {
        int u = bleToBroadcast(bleUnit);
        return u == 3 && !supportSt ? 1 : u;
    }

    public static int broadcastToBle(int unit) {
        switch (unit) {
            case 1: return 0x02;
            case 2: return 0x04;
            case 3: return 0x08;
            default: return 0x01;
        }
    }

    public static int broadcastToBle(int unit, boolean supportSt) {
        int u = broadcastToBle(unit);
        return u == 0x08 && !supportSt ? 0x02 : u;
    }
}
