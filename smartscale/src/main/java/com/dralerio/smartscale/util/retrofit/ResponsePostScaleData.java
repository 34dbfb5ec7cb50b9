package com.dralerio.smartscale.util.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an uploaded reading: the server id it was stored under.
 */
public class ResponsePostScaleData {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("_id")
    private String mongo_id;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMongo_id() {
        return mongo_id;
    }
}
