/*
 * Gson fills code, message and a single UserEntity from the data object. getData returns null if
 * the reply omits it.
 */
package com.dralerio.smartscale.util.retrofit;

import com.dralerio.smartscale.app.db.user.UserEntity;
import com.google.gson.annotations.SerializedName;

/**
 * The stored profile of one user.
 */
public class ResponseUserProfile {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private UserEntity data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserEntity getData() {
        return data;
    }
}
