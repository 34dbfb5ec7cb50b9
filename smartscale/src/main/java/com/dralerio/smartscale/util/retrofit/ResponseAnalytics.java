/*
 * Gson maps the reply's code, message and data keys onto these fields. data is parsed as a
 * BigDataVO and stays null when the key is absent.
 */
package com.dralerio.smartscale.util.retrofit;

import com.dralerio.smartscale.util.smartscale.BigDataVO;
import com.google.gson.annotations.SerializedName;

/**
 * How one value compares with the population.
 */
public class ResponseAnalytics {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private BigDataVO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public BigDataVO getData() {
        return data;
    }
}
