/*
 * Turns epoch milliseconds into display strings with Android DateFormat in the device time zone,
 * and picks a time pattern from the device's 24-hour setting.
 */
package com.dralerio.smartscale.util;

import android.content.Context;
import android.text.format.DateFormat;

public class DateTimeUtil {

    /**
     * kk counts hours from 1 to 24; hh counts from 1 to 12, with a for AM or PM.
     */
    public static final String KKMMSS = "kk:mm:ss", HHMMSS = "hh:mm:ss a";

    public static String getFormat(Context ctx) {
        if (DateFormat.is24HourFormat(ctx)) {
            return KKMMSS;
        } else {
            return HHMMSS;
        }
    }

    public static String getDateNTime(long milliSeconds, boolean twenty4) {
        return DateFormat.format(twenty4 ? "dd MMM yyyy, kk:mm:ss" : "dd MMM yyyy, hh:mm a", milliSeconds).toString();
    }

    public static String getDateWithMonthName(long milliSeconds) {
        return DateFormat.format("MMM yyyy", milliSeconds).toString();
    }

    public static String getMonthFormatDate(long milliSeconds) {
        return DateFormat.format("dd MMMM yyyy", milliSeconds).toString();
    }
}
