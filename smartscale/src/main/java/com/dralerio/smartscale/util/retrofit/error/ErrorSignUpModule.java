package com.dralerio.smartscale.util.retrofit.error;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a refused account request; message is shown to the user.
 */
public class ErrorSignUpModule {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
