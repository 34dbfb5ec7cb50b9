/*
 * Holds the readings reply as plain private fields with read-only getters. Nothing here sets them,
 * so a reply without a key leaves status 0 and the list null.
 */
package com.dralerio.actofitengage.api_response;

import java.util.List;

/**
 * Reply of /get_user_readings/: status 1 with the user's saved readings.
 */
public class Res_GetMeasureData {
    private int status;
    private String message;
    /**
     * Callers should check this list for null before looping over it.
     */
    private List<MeasureDataList> measureDataLists;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MeasureDataList> getMeasureDataLists() {
        return measureDataLists;
    }
}
