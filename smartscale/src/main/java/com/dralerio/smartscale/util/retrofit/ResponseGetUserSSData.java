/*
 * Gson fills code, message and the data array as ScaleDataEntity items. When the reply has no data
 * key, getData returns null rather than an empty list.
 */
package com.dralerio.smartscale.util.retrofit;

import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A user's readings stored on the server.
 */
public class ResponseGetUserSSData {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<ScaleDataEntity> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ScaleDataEntity> getData() {
        return data;
    }
}
