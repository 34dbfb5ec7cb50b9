/*
 * Holds a subscription record that Gson maps to and from JSON. Each field is tied to a JSON key of
 * the same name through @SerializedName, so renaming a Java field does not change the wire format.
 * There is no validation or derived logic: the getters and setters only read and write the fields.
 * toString lists every field for logging.
 */
package com.dralerio.smartscale.util.firebase;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills this class through its implicit no-argument constructor. A key missing from the JSON
 * therefore leaves the field at its Java default: false for booleans, 0 for numbers and null for
 * strings.
 */
public class Subscription {

    @SerializedName("activated")
    private boolean activated;
    /**
     * Stored as a long number and never converted here, so any unit is up to whoever writes and
     * reads it.
     */
    @SerializedName("installDate")
    private long installDate;
    @SerializedName("macAddress")
    private String macAddress;
    @SerializedName("subscriptionDays")
    private int subscriptionDays;
    /**
     * Kept as a raw string rather than parsed into a date, so its format is whatever the JSON
     * supplies.
     */
    @SerializedName("subscriptionLastCheckedOn")
    private String subscriptionLastCheckedOn;
    @SerializedName("daysRemaining")
    private int daysRemaining;
    @SerializedName("allowMultiple")
    private boolean allowMultiple;

    @Override
    public String toString() {
        // String fields are quoted, so a null value prints as 'null' inside the quotes.
        return "Subscription{" +
                "activated=" + activated +
                ", installDate=" + installDate +
                ", macAddress='" + macAddress + '\'' +
                ", subscriptionDays=" + subscriptionDays +
                ", subscriptionLastCheckedOn='" + subscriptionLastCheckedOn + '\'' +
                ", daysRemaining=" + daysRemaining +
                ", allowMultiple=" + allowMultiple +
                '}';
    }
    public boolean isAllowMultiple() {
        return allowMultiple;
    }

    public void setAllowMultiple(boolean allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public long getInstallDate() {
        return installDate;
    }

    public void setInstallDate(long installDate) {
        this.installDate = installDate;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getSubscriptionDays() {
        return subscriptionDays;
    }

    public void setSubscriptionDays(int subscriptionDays) {
        this.subscriptionDays = subscriptionDays;
    }

    public String getSubscriptionLastCheckedOn() {
        return subscriptionLastCheckedOn;
    }

    public void setSubscriptionLastCheckedOn(String subscriptionLastCheckedOn) {
        this.subscriptionLastCheckedOn = subscriptionLastCheckedOn;
    }

    public int getDaysRemaining() {
        return daysRemaining;
    }

    public void setDaysRemaining(int daysRemaining) {
        this.daysRemaining = daysRemaining;
    }
}
