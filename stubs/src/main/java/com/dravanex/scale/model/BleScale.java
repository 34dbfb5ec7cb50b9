// Stand-in for the vendor scale BLE library (not served here): the scale to connect (mac, model, algorithm, category and WSP options).
package com.dravanex.scale.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * Keeps one scale's settings as plain fields with unchecked setters. The class crosses a Parcel as
 * a single Gson JSON string that CREATOR parses back, so every field, including the nested
 * WSPWiFIInfo, has to stay serialisable by Gson.
 */
public class BleScale implements Parcelable {
    private String mac;
    private String modelId;
    private int algorithm;
    private int scaleCategory;
    private boolean resistanceDisrupt;
    private boolean supportBow;
    private String longitude;
    private String latitude;
    private boolean readSN;
    private boolean delayScreenOff;
    private boolean supportWSPEight;
    private com.dravanex.scale.model.WSPWiFIInfo wspWiFIInfo;

    public BleScale() {
    }

    public String getMac() { return mac; }

    public void setMac(String mac) { this.mac = mac; }

    public String getModelId() { return modelId; }

    public void setModelId(String modelId) { this.modelId = modelId; }

    public int getAlgorithm() { return algorithm; }

    public void setAlgorithm(int algorithm) { this.algorithm = algorithm; }

    public int getScaleCategory() { return scaleCategory; }

    public void setScaleCategory(int scaleCategory) { this.scaleCategory = scaleCategory; }

    public boolean isResistanceDisrupt() { return resistanceDisrupt; }

    public void setResistanceDisrupt(boolean resistanceDisrupt) { this.resistanceDisrupt = resistanceDisrupt; }

    public boolean isSupportBow() { return supportBow; }

    public void setSupportBow(boolean supportBow) { this.supportBow = supportBow; }

    public String getLongitude() { return longitude; }

    public void setLongitude(String longitude) { this.longitude = longitude; }

    public String getLatitude() { return latitude; }

    public void setLatitude(String latitude) { this.latitude = latitude; }

    public boolean isReadSN() { return readSN; }

    public void setReadSN(boolean readSN) { this.readSN = readSN; }

    public boolean isDelayScreenOff() { return delayScreenOff; }

    public void setDelayScreenOff(boolean delayScreenOff) { this.delayScreenOff = delayScreenOff; }

    public boolean isSupportWSPEight() { return supportWSPEight; }

    public void setSupportWSPEight(boolean supportWSPEight) { this.supportWSPEight = supportWSPEight; }

    public com.dravanex.scale.model.WSPWiFIInfo getWspWiFIInfo() { return wspWiFIInfo; }

    public void setWspWiFIInfo(com.dravanex.scale.model.WSPWiFIInfo wspWiFIInfo) { this.wspWiFIInfo = wspWiFIInfo; }

    /** Carried in intents as one JSON value. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<BleScale> CREATOR = new Creator<BleScale>() {
        @Override
        public BleScale createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), BleScale.class); }

        @Override
        public BleScale[] newArray(int size) { return new BleScale[size]; }
    };
}
