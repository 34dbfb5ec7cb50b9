/*
 * Gson maps the keys code, message and profile_photo onto same-named fields. Each getter returns
 * the parsed value, or 0 or null when the key is missing.
 */
package com.dralerio.smartscale.util.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an uploaded profile photo: its URL.
 */
public class ResponseProfilePic {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("profile_photo")
    private String profile_photo;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getProfile_photo() {
        return profile_photo;
    }
}
