// Stand-in for the QN scale SDK core (not served here): accepts scan results that carry an address and a record.
package sdk.ble.core.util;

import com.dravanex.qnble.scanner.ScanResult;

public class ScanResultFilter {
    public static boolean matches(ScanResult result) {
        return result != null && result.getDevice() != null && result.getScanRecord() != null;
    }
}
