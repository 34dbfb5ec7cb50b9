/*
 * Converts a Date to epoch milliseconds and back, mapping null to null both ways.
 */
package com.dralerio.smartscale.app.db.converter;

import java.util.Date;

public class DateConverter{
    public static Date toDate(Long dateLong) {
        return dateLong == null ? null : new Date(dateLong);
    }

    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }
}
