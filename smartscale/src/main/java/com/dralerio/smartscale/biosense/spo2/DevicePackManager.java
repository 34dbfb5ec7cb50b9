/*
 * Stand-in for the pulse oximeter's packet decoder (part of the vendor device service, not in this
 * code). SpO2ViewModel keeps the packet being received in the static fields between reads. This one
 * reads the framing the app's own commands use: 2 header bytes, a length byte L, then L more bytes
 * (device number high/low, command, payload, checksum) - L + 3 bytes in all. A complete frame sets
 * mDeviceNum and returns its command byte as the reply code; while a frame is incomplete it returns 0.
 */
package com.dralerio.smartscale.biosense.spo2;

import java.util.Arrays;

public class DevicePackManager {

    public static byte[] mPack = new byte[1024];
    public static int mCount;
    public static int mWhichCommand;
    public static byte[] mDeviceNum = new byte[2];

    private OximeterDeviceData oximeterDeviceData = new OximeterDeviceData(new byte[0]);

    public int arrangeMessage(byte[] buffer, int length) {
        if (length <= 0) return 0;
        int room = mPack.length - mCount;
        System.arraycopy(buffer, 0, mPack, mCount, Math.min(length, room));
        mCount += Math.min(length, room);
        if (mCount < 3) return 0;
        int frameLength = (mPack[2] & 0xFF) + 3;
        if (frameLength < 6) {
            mCount = 0;
            return 0;
        }
        if (mCount < frameLength) return 0;
        byte[] frame = Arrays.copyOf(mPack, frameLength);
        // What follows this frame starts the next one.
        System.arraycopy(mPack, frameLength, mPack, 0, mCount - frameLength);
        mCount -= frameLength;
        mDeviceNum[0] = frame[3];
        mDeviceNum[1] = frame[4];
        oximeterDeviceData = new OximeterDeviceData(frame);
        return frame[5];
    }

    public OximeterDeviceData getOximeterDeviceData() {
        return oximeterDeviceData;
    }

    /** The last complete frame (header included, so the first payload byte is at index 6). */
    public static class OximeterDeviceData {
        private final byte[] spoData;

        OximeterDeviceData(byte[] spoData) {
            this.spoData = spoData;
        }

        public byte[] getSpoDataByteArray() {
            return spoData;
        }
    }
}
