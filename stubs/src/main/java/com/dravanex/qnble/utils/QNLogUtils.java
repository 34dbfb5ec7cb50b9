// Stand-in for the vendor scale BLE library's logger (not served here): writes to logcat when enabled.
package com.dravanex.qnble.utils;

import android.util.Log;

public class QNLogUtils {
    private static boolean enabled = true;

    public static void setLogEnable(boolean enable) {
        enabled = enable;
    }

    private static void out(int level, Object... msgs) {
        if (!enabled || msgs == null || msgs.length == 0) return;
        String tag = msgs.length > 1 ? String.valueOf(msgs[0]) : "QNLog";
        StringBuilder sb = new StringBuilder();
        for (int i = msgs.length > 1 ? 1 : 0; i < msgs.length; i++) sb.append(msgs[i]);
        Log.println(level, tag, sb.toString());
        QNExternalLogManager.getInstance().dispatch(tag + ": " + sb);
    }

    public static void log(Object... msgs) { out(Log.DEBUG, msgs); }

    public static void logAndWrite(Object... msgs) { out(Log.INFO, msgs); }

    public static void error(Object... msgs) { out(Log.ERROR, msgs); }

    public static void companyLog(Object... msgs) { out(Log.VERBOSE, msgs); }

    public static String byte2hex(byte[] data) {
        if (data == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(String.format("%02X ", b & 0xFF));
        return sb.toString().trim();
    }
}
