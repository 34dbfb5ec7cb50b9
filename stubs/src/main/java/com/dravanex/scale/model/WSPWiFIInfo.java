// Stand-in for the vendor scale BLE library (not served here): WiFi setup data for a WSP scale.
package com.dravanex.scale.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * Five string fields, each null until set. Gson writes all of them, password and key included,
 * into the single parcel string.
 */
public class WSPWiFIInfo implements Parcelable {
    private String wifiName;
    private String wifiPassword;
    private String serverUrl;
    private String fotaUrl;
    private String encryptionKey;

    public WSPWiFIInfo() {
    }

    public String getWifiName() { return wifiName; }

    public void setWifiName(String wifiName) { this.wifiName = wifiName; }

    public String getWifiPassword() { return wifiPassword; }

    public void setWifiPassword(String wifiPassword) { this.wifiPassword = wifiPassword; }

    public String getServerUrl() { return serverUrl; }

    public void setServerUrl(String serverUrl) { this.serverUrl = serverUrl; }

    public String getFotaUrl() { return fotaUrl; }

    public void setFotaUrl(String fotaUrl) { this.fotaUrl = fotaUrl; }

    public String getEncryptionKey() { return encryptionKey; }

    public void setEncryptionKey(String encryptionKey) { this.encryptionKey = encryptionKey; }

    /** Carried in intents as one JSON value. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<WSPWiFIInfo> CREATOR = new Creator<WSPWiFIInfo>() {
        @Override
        public WSPWiFIInfo createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), WSPWiFIInfo.class); }

        @Override
        public WSPWiFIInfo[] newArray(int size) { return new WSPWiFIInfo[size]; }
    };
}
