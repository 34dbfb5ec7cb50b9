// Stand-in for the vendor scale BLE library (not served here): versions, unit and category of the connected scale.
package com.dravanex.scale.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * Four int fields, each 0 until set, that cross a Parcel as one Gson JSON string.
 */
public class ScaleInfo implements Parcelable {
    private int scaleCategory;
    private int scaleUnit;
    private int bleVersion;
    private int scaleVersion;

    public ScaleInfo() {
    }

    public int getScaleCategory() { return scaleCategory; }

    public void setScaleCategory(int scaleCategory) { this.scaleCategory = scaleCategory; }

    public int getScaleUnit() { return scaleUnit; }

    public void setScaleUnit(int scaleUnit) { this.scaleUnit = scaleUnit; }

    public int getBleVersion() { return bleVersion; }

    public void setBleVersion(int bleVersion) { this.bleVersion = bleVersion; }

    public int getScaleVersion() { return scaleVersion; }

    public void setScaleVersion(int scaleVersion) { this.scaleVersion = scaleVersion; }

    /** Carried in intents as one JSON value. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ScaleInfo> CREATOR = new Creator<ScaleInfo>() {
        @Override
        public ScaleInfo createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), ScaleInfo.class); }

        @Override
        public ScaleInfo[] newArray(int size) { return new ScaleInfo[size]; }
    };
}
