/*
 * Gson fills code and message from the reply. The class carries no payload, so callers can only
 * read those two.
 */
package com.dralerio.smartscale.util.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a password-reset request.
 */
public class ResponseResetPassword {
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
