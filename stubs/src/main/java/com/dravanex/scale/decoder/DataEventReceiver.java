// Stand-in for the vendor scale BLE library (not served here): frame builders of the WSP decoder
// (cmd, count, data..., checksum).
package com.dravanex.scale.decoder;

public class DataEventReceiver {
    /** A frame whose data bytes are preceded by their count. */
    public static byte[] buildCommand(int cmd, int count, int[] data) {
        int[] all = new int[data.length + 1];
        all[0] = data.length;
        System.arraycopy(data, 0, all, 1, data.length);
        return buildRawCommand(cmd, count, all);
    }

    public static byte[] buildRawCommand(int cmd, int count, int[] data) {
        byte[] out = new byte[data.length + 3];
        out[0] = (byte) cmd;
        out[1] = (byte) count;
        int sum = (cmd & 0xFF) + (count & 0xFF);
        for (int i = 0; i < data.length; i++) {
            out[i + 2] = (byte) data[i];
            sum += data[i] & 0xFF;
        }
        out[out.length - 1] = (byte) sum;
        return out;
    }
}
