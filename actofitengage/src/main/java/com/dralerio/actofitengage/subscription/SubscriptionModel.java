/*
 * Plain data holder for one user's subscription node in Firebase, read through
 * DataSnapshot.getValue and written through setValue. Firebase maps the node by its getters and
 * setters, which is why the class has a no-argument constructor and a setter for each field.
 * Static constants define the trial defaults and the child key for the last-check timestamp.
 */
package com.dralerio.actofitengage.subscription;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SubscriptionModel {
    public static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final int TRIAL_DAYS = 7;
    /**
     * 24 × 60 × 60 × 1000. SubscriptionWorker multiplies it by subscriptionDays, so 7 days gives
     * 604800000 ms.
     */
    public static final long ONE_DAY_IN_MILLIS = 86400000;
    public static final long TRIAL_DAYS_IN_MILLIS = 86400000L;
    public static final String TYPE_GOLD = "gold";
    public static final String TYPE_SILVER = "silver";
    public static final String TYPE_TRIAL = "free";
    /**
     * Same text as the property name, so a timestamp written to this child maps back into
     * subscriptionLastCheckedOn on the next read.
     */
    public static final String SUBSCRIPTION_LAST_CHECKED_ON = "subscriptionLastCheckedOn";
    //    Custom variables
    public String subscriptionLastCheckedOn;
    //    Variables
    private long installDate;
    private boolean activated;
    /**
     * Length of the subscription in whole days, counted from installDate.
     */
    private int subscriptionDays;
    private String type;//gold, silver, free (trial)
    /**
     * Set to 100 in the default trial, and the shown expiry check never reads it.
     */
    private int memberLimit;

    @Override
    public String toString() {
        return "Subscription{" +
                "installDate=" + installDate +
                ", activated=" + activated +
                ", subscriptionDays=" + subscriptionDays +
                ", type='" + type + '\'' +
                ", memberLimit=" + memberLimit +
                ", subscriptionLastCheckedOn='" + subscriptionLastCheckedOn + '\'' +
                '}';
    }

    public long getInstallDate() {
        return installDate;
    }

    public void setInstallDate(long installDate) {
        this.installDate = installDate;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public int getSubscriptionDays() {
        return subscriptionDays;
    }

    public void setSubscriptionDays(int subscriptionDays) {
        this.subscriptionDays = subscriptionDays;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMemberLimit() {
        return memberLimit;
    }

    public void setMemberLimit(int memberLimit) {
        this.memberLimit = memberLimit;
    }

    public String getSubscriptionLastCheckedOn() {
        return subscriptionLastCheckedOn;
    }

    public void setSubscriptionLastCheckedOn(String subscriptionLastCheckedOn) {
        this.subscriptionLastCheckedOn = subscriptionLastCheckedOn;
    }
}
