/*
 * Gson fills code, message and the list under the data key. The field is named userData, so the
 * key and the getter name differ, and a missing key leaves it null.
 */
package com.dralerio.smartscale.util.retrofit;

import com.dralerio.smartscale.app.db.body_measurements.MeasurementsEntity;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A user's body measurements stored on the server.
 */
public class ResponseGetBodyMeasurements {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<MeasurementsEntity> userData;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<MeasurementsEntity> getUserData() {
        return userData;
    }
}
