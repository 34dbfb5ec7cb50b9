package com.dralerio.smartscale.util.retrofit;

import com.dralerio.smartscale.app.db.user.UserEntity;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a verified OTP: the user stored for that contact, or null when there is none.
 */
public class ResponseVerifyOTP {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private UserEntity userEntity;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }
}
