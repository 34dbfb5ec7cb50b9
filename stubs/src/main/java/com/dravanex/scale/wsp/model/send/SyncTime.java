// Stand-in for the vendor scale BLE library (not served here): time to set on a WSP scale.
package com.dravanex.scale.wsp.model.send;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class SyncTime implements Parcelable {
    private java.util.Date date;

    public SyncTime() {
    }

    public java.util.Date getDate() { return date; }

    public void setDate(java.util.Date date) { this.date = date; }

    /** Carried in intents as one JSON value. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<SyncTime> CREATOR = new Creator<SyncTime>() {
        @Override
        public SyncTime createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), SyncTime.class); }

        @Override
        public SyncTime[] newArray(int size) { return new SyncTime[size]; }
    };
}
