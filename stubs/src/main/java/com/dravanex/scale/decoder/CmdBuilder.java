// Stand-in for the vendor scale BLE library (not served here): builds command frames
// (cmd, length, scale type/args..., checksum = low byte of the sum of all bytes before it).
package com.dravanex.scale.decoder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CmdBuilder {
    public static byte[] buildCmd(int cmd, int... args) {
        List<Integer> v = new ArrayList<>();
        v.add(cmd);
        v.add(args.length + 3);
        for (int a : args) v.add(a);
        return frame(v);
    }

    /** A command whose last arguments come as an int array (e.g. a WiFi name chunk). */
    public static byte[] buildCmd(int cmd, int index, int[] data) {
        int[] all = new int[data.length + 1];
        all[0] = index;
        System.arraycopy(data, 0, all, 1, data.length);
        return buildCmd(cmd, all);
    }

    public static byte[] buildOverCmd(int scaleType, int flag) {
        return buildCmd(0x1F, scaleType, flag);
    }

    /** Time command: seconds since 2000-01-01, little endian. */
    public static byte[] builderTimeCmd(int scaleType, long timeMillis) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2000, Calendar.JANUARY, 1);
        long s = Math.max(0, (timeMillis - c.getTimeInMillis()) / 1000);
        return buildCmd(0x20, scaleType, (int) (s & 0xFF), (int) ((s >> 8) & 0xFF), (int) ((s >> 16) & 0xFF), (int) ((s >> 24) & 0xFF));
    }

    private static byte[] frame(List<Integer> v) {
        byte[] out = new byte[v.size() + 1];
        int sum = 0;
        for (int i = 0; i < v.size(); i++) {
            out[i] = (byte) (int) v.get(i);
            sum += v.get(i) & 0xFF;
        }
        out[out.length - 1] = (byte) sum;
        return out;
    }
}
