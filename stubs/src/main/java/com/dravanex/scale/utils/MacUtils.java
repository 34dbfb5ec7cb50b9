// Stand-in for the vendor scale BLE library (not served here): this phone's hardware mac ("XX:XX:XX:XX:XX:XX"),
// from the network interfaces; "02:00:00:00:00:00" when none is readable.
package com.dravanex.scale.utils;

import java.net.NetworkInterface;
import java.util.Collections;

public class MacUtils {
    public static String getMacFromHardware() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) break;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }
}
