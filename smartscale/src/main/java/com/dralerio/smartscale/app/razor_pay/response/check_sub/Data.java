/*
 * Gson model that maps four JSON keys onto fields through @SerializedName; @Expose marks each
 * field for reading and writing when Gson is built with excludeFieldsWithoutExposeAnnotation.
 * Every field is an object type, so a key missing from the JSON leaves its field null.
 */
package com.dralerio.smartscale.app.razor_pay.response.check_sub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("subscription_type")
    @Expose
    private String subscriptionType;
    /**
     * Boxed Integer, so a missing seats_left stays null instead of becoming 0.
     */
    @SerializedName("seats_left")
    @Expose
    private Integer seatsLeft;
    @SerializedName("last_checked_on")
    @Expose
    private String lastCheckedOn;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public Integer getSeatsLeft() {
        return seatsLeft;
    }

    public void setSeatsLeft(Integer seatsLeft) {
        this.seatsLeft = seatsLeft;
    }

    public String getLastCheckedOn() {
        return lastCheckedOn;
    }

    public void setLastCheckedOn(String lastCheckedOn) {
        this.lastCheckedOn = lastCheckedOn;
    }
}
