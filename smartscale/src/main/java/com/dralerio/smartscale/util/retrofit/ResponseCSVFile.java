package com.dralerio.smartscale.util.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Where the CSV export of a user's readings can be downloaded.
 */
public class ResponseCSVFile {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("location")
    private String location;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getLocation() {
        return location;
    }
}
