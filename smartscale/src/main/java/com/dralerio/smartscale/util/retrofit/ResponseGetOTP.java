package com.dralerio.smartscale.util.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an OTP request: the session the OTP is checked against.
 */
public class ResponseGetOTP {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("session_id")
    private String session_id;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getSession_id() {
        return session_id;
    }
}
