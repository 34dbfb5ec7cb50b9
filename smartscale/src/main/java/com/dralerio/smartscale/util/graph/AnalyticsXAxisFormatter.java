/*
 * Labels chart x positions with dates. An x value v is read as index v − 1 into a list of
 * epoch-millisecond timestamps, so v = 3 shows timeStampList.get(2) in the given date pattern. The
 * axis ends and any value that fails to resolve get an empty label.
 */
package com.dralerio.smartscale.util.graph;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AnalyticsXAxisFormatter implements IAxisValueFormatter {

    /**
     * One Date is reused and reset for each label, so formatting a label creates no new object.
     */
    private Date mDate;
    private DateFormat dateFormat;
    private List<Long> timeStampList;

    public AnalyticsXAxisFormatter(List<Long> timeStampList, String format) {
        this.timeStampList = timeStampList;
        mDate = new Date();
        // The English locale keeps month and day names the same whatever the device language is.
        dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        try {
            if (value != axis.mAxisMinimum && value != axis.mAxisMaximum) {
                long timestamp = timeStampList.get((int) (value - 1f));
                mDate.setTime(timestamp);
                return dateFormat.format(mDate);
            }
        } catch (Exception e) {
        }
        return "";
    }
}
