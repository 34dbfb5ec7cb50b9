/*
 * Gson fills code, message and a Subscription parsed from the data object. getData is null when
 * the reply has no data key.
 */
package com.dralerio.smartscale.util.retrofit;

import com.dralerio.smartscale.util.firebase.Subscription;
import com.google.gson.annotations.SerializedName;

/**
 * The subscription stored for an owner.
 */
public class ResponseSubscription {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Subscription data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Subscription getData() {
        return data;
    }
}
