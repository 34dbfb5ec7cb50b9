/*
 * Date patterns: one uses 12-hour time with AM/PM, and the other uses kk hours (1–24) with
 * seconds.
 */
package com.dralerio.smartscale.util.constants;

public interface Formats {
    String SUBSCRIPTION_UPDATE_FORMAT = "dd MMM yyyy, hh:mm a";
    String SUBSCRIPTION_UPDATE_FORMAT_24 = "dd MMM yyyy, kk:mm:ss";
}
