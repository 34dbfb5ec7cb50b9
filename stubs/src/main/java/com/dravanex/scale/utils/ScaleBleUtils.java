// Stand-in for the vendor scale BLE library (not served here): recognises QN scales by their advertised name
// ("QN-..."); the name's kind gives the scale type (broadcast 120, kitchen 123, WSP 140, height 160, else 100).
package com.dravanex.scale.utils;

import com.dravanex.qnble.scanner.ScanResult;

import java.util.Locale;

public class ScaleBleUtils {
    public static boolean isQNScale(ScanResult result) {
        String name = result == null ? null : result.getLocalName();
        return name != null && name.toUpperCase(Locale.US).startsWith("QN-");
    }

    public static int checkScaleType(ScanResult result) {
        if (!isQNScale(result)) return 0;
        String name = result.getLocalName().toUpperCase(Locale.US);
        if (name.startsWith("QN-BS")) return 120;
        if (name.startsWith("QN-KS")) return 123;
        if (name.startsWith("QN-WSP")) return 140;
        if (name.startsWith("QN-HS")) return 160;
        return 100;
    }
}
