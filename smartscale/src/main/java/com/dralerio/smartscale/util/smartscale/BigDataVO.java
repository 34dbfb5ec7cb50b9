package com.dralerio.smartscale.util.smartscale;

import com.google.gson.annotations.SerializedName;

/**
 * Where a value stands in the population: less and greater are the shares (percent) of users below and above it; type, message and color are set by the app.
 */
public class BigDataVO {
    @SerializedName("type")
    private int type;
    @SerializedName("less")
    private int less;
    @SerializedName("greater")
    private int greater;
    @SerializedName("message")
    private String message;
    @SerializedName("color")
    private int color;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLess() {
        return less;
    }

    public void setLess(int less) {
        this.less = less;
    }

    public int getGreater() {
        return greater;
    }

    public void setGreater(int greater) {
        this.greater = greater;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

}
