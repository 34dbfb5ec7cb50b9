// Stand-in for the vendor scale BLE library (not served here): the measuring user handed to the scale services (gender 1 = male, 0 = female).
package com.dravanex.scale.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * Holds the measuring user as plain fields and parcels them as one Gson JSON string. calcAge takes
 * the difference in calendar years, subtracts one when today's day-of-year is before the
 * birthday's, and clamps the result to 0. A null birthday gives 0. getDataByAge goes the other
 * way, moving today back by age years.
 */
public class BleUser implements Parcelable {
    private String userId;
    private String scaleUserId;
    private int height;
    private int gender;
    private java.util.Date birthday;
    private int athleteType;
    private double clothesWeight;
    private int algorithm;
    private int userIndex;
    private int userKey;
    private boolean visitorMode;
    private boolean needSyncUserInfo;
    private com.dravanex.scale.model.IndicateConfig indicateConfig;
    private double fat;
    private double bmi;

    public BleUser() {
    }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getScaleUserId() { return scaleUserId; }

    public void setScaleUserId(String scaleUserId) { this.scaleUserId = scaleUserId; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public int getGender() { return gender; }

    public void setGender(int gender) { this.gender = gender; }

    public java.util.Date getBirthday() { return birthday; }

    public void setBirthday(java.util.Date birthday) { this.birthday = birthday; }

    public int getAthleteType() { return athleteType; }

    public void setAthleteType(int athleteType) { this.athleteType = athleteType; }

    public double getClothesWeight() { return clothesWeight; }

    public void setClothesWeight(double clothesWeight) { this.clothesWeight = clothesWeight; }

    public int getAlgorithm() { return algorithm; }

    public void setAlgorithm(int algorithm) { this.algorithm = algorithm; }

    public int getUserIndex() { return userIndex; }

    public void setUserIndex(int userIndex) { this.userIndex = userIndex; }

    public int getUserKey() { return userKey; }

    public void setUserKey(int userKey) { this.userKey = userKey; }

    public boolean isVisitorMode() { return visitorMode; }

    public void setVisitorMode(boolean visitorMode) { this.visitorMode = visitorMode; }

    public boolean isNeedSyncUserInfo() { return needSyncUserInfo; }

    public void setNeedSyncUserInfo(boolean needSyncUserInfo) { this.needSyncUserInfo = needSyncUserInfo; }

    public com.dravanex.scale.model.IndicateConfig getIndicateConfig() { return indicateConfig; }

    public void setIndicateConfig(com.dravanex.scale.model.IndicateConfig indicateConfig) { this.indicateConfig = indicateConfig; }

    /** Carried in intents as one JSON value. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<BleUser> CREATOR = new Creator<BleUser>() {
        @Override
        public BleUser createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), BleUser.class); }

        @Override
        public BleUser[] newArray(int size) { return new BleUser[size]; }
    };

    public double getFat() { return fat; }

    public void setFat(double fat) { this.fat = fat; }

    public double getBmi() { return bmi; }

    public void setBmi(double bmi) { this.bmi = bmi; }

    /** A birthday that gives the age today (same day and month, age years back). */
    public java.util.Date getDataByAge(int age) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.YEAR, -age);
        return c.getTime();
    }

    /** Age in whole years on today's date. */
    public int calcAge() {
        if (birthday == null) return 0;
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar b = java.util.Calendar.getInstance();
        b.setTime(birthday);
        int age = now.get(java.util.Calendar.YEAR) - b.get(java.util.Calendar.YEAR);
        if (now.get(java.util.Calendar.DAY_OF_YEAR) < b.get(java.util.Calendar.DAY_OF_YEAR)) age--;
        return Math.max(age, 0);
    }
}
