/*
 * Formats a byte array as uppercase two-digit hex, with an optional separator between bytes, and
 * returns "" for null or empty input.
 */
package com.dravanex.scale.hex;

import java.util.Formatter;

/**
 * hex 转换
 */
public final class HexUtils {

    public static String bytesToHex(byte[] bytes, String separator) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Formatter formatter = new Formatter(sb);
        // The first byte is written before the loop so the separator appears only between pairs;
        // {0x0A, 0xFF} with ":" gives "0A:FF", since %X prints a negative byte as unsigned.
        formatter.format("%02X", bytes[0]);
        for (int i = 1; i < bytes.length; i++) {
            // A null or blank separator is skipped, so the same bytes give "0AFF".
            if (separator != null && !separator.trim().isEmpty()) {
                sb.append(separator);
            }
            formatter.format("%02X", bytes[i]);
        }
        formatter.flush();
        formatter.close();
        return sb.toString();
    }
}
