// Stand-in for the vendor scale BLE library (not served here): which indicators a WSP scale shows.
package com.dravanex.scale.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * Nine display flags, all false after the no-argument constructor. They have plain getters and
 * setters and cross a Parcel as one Gson JSON string.
 */
public class IndicateConfig implements Parcelable {
    private boolean showUserName;
    private boolean showBmi;
    private boolean showBone;
    private boolean showFat;
    private boolean showHeartRate;
    private boolean showMuscle;
    private boolean showWater;
    private boolean showWeather;
    private boolean weightExtend;

    public IndicateConfig() {
    }

    public boolean isShowUserName() { return showUserName; }

    public void setShowUserName(boolean showUserName) { this.showUserName = showUserName; }

    public boolean isShowBmi() { return showBmi; }

    public void setShowBmi(boolean showBmi) { this.showBmi = showBmi; }

    public boolean isShowBone() { return showBone; }

    public void setShowBone(boolean showBone) { this.showBone = showBone; }

    public boolean isShowFat() { return showFat; }

    public void setShowFat(boolean showFat) { this.showFat = showFat; }

    public boolean isShowHeartRate() { return showHeartRate; }

    public void setShowHeartRate(boolean showHeartRate) { this.showHeartRate = showHeartRate; }

    public boolean isShowMuscle() { return showMuscle; }

    public void setShowMuscle(boolean showMuscle) { this.showMuscle = showMuscle; }

    public boolean isShowWater() { return showWater; }

    public void setShowWater(boolean showWater) { this.showWater = showWater; }

    public boolean isShowWeather() { return showWeather; }

    public void setShowWeather(boolean showWeather) { this.showWeather = showWeather; }

    public boolean isWeightExtend() { return weightExtend; }

    public void setWeightExtend(boolean weightExtend) { this.weightExtend = weightExtend; }

    /** Carried in intents as one JSON value. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<IndicateConfig> CREATOR = new Creator<IndicateConfig>() {
        @Override
        public IndicateConfig createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), IndicateConfig.class); }

        @Override
        public IndicateConfig[] newArray(int size) { return new IndicateConfig[size]; }
    };
}
