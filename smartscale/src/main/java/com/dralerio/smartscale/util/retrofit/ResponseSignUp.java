package com.dralerio.smartscale.util.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a sign-up; data describes the new account and goes to the analytics event as is.
 */
public class ResponseSignUp {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
