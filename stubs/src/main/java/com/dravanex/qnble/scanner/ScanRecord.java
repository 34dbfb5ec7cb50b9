// Stand-in for the vendor scale BLE library (not served here): a parsed BLE advertisement (local name, manufacturer data).
package com.dravanex.qnble.scanner;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ScanRecord implements Serializable {
    private final byte[] bytes;
    private String deviceName;
    private byte[] manufacturerData;

    private ScanRecord(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Reads the AD structures (length, type, data); null for a malformed record. */
    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) return null;
        ScanRecord r = new ScanRecord(scanRecord);
        int i = 0;
        while (i < scanRecord.length) {
            int len = scanRecord[i] & 0xFF;
            if (len == 0) break;
            if (i + len >= scanRecord.length) return null;
            int type = scanRecord[i + 1] & 0xFF;
            byte[] data = Arrays.copyOfRange(scanRecord, i + 2, i + 1 + len);
            if (type == 0x08 || type == 0x09) r.deviceName = new String(data, StandardCharsets.UTF_8);
            else if (type == 0xFF) r.manufacturerData = data;
            i += len + 1;
        }
        return r;
    }

    public String getDeviceName() { return deviceName; }

    public byte[] getManufacturerData() { return manufacturerData; }

    public byte[] getBytes() { return bytes; }
}
