package com.dralerio.smartscale.util.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a created or updated member: the member's server id.
 */
public class ResponseAddUpdateUser {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("_id")
    private String _id;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String get_id() {
        return _id;
    }
}
