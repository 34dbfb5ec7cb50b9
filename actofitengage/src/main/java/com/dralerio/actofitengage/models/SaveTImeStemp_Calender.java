package com.dralerio.actofitengage.models;

/**
 * The time of one saved reading, marked as an event on the calendar.
 */
public class SaveTImeStemp_Calender {
    long timestamp;

    public SaveTImeStemp_Calender(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
