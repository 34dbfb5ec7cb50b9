// Stand-in for the vendor scale BLE library (not served here): byte/hex/ASCII conversions for scale frames.
package com.dravanex.scale.utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConvertUtils {
    /** Unsigned big-endian value of the bytes, first byte highest. */
    public static int bytes2Int(byte... bytes) {
        return (int) bytes2Long(bytes);
    }

    public static long bytes2Long(byte... bytes) {
        long v = 0;
        for (byte b : bytes) v = (v << 8) | (b & 0xFF);
        return v;
    }

    public static int[] bytes2Ints(byte[] bytes) {
        int[] out = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) out[i] = bytes[i] & 0xFF;
        return out;
    }

    public static byte[] listToBytes(List<Byte> list) {
        byte[] out = new byte[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = list.get(i);
        return out;
    }

    public static String bytesToHexStr(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }

    public static byte[] strToAscii(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.US_ASCII);
    }

    /** Printable ASCII characters of the bytes; other bytes are skipped. */
    public static String asciiToStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) if (b >= 0x20 && b < 0x7F) sb.append((char) b);
        return sb.toString();
    }

    /** Cuts the data into chunks of chunkSize bytes; the last chunk is padded with zeros to padSize. */
    public static ArrayList<byte[]> splitArray(byte[] data, int chunkSize, int padSize) {
        ArrayList<byte[]> out = new ArrayList<>();
        for (int i = 0; i < data.length; i += chunkSize) {
            byte[] part = Arrays.copyOfRange(data, i, Math.min(data.length, i + chunkSize));
            out.add(part.length < padSize ? Arrays.copyOf(part, padSize) : part);
        }
        return out;
    }
}
