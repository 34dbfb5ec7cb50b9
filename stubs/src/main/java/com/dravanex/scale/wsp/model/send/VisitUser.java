// Stand-in for the vendor scale BLE library (not served here): a WSP scale user slot (index, key).
package com.dravanex.scale.wsp.model.send;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class VisitUser implements Parcelable {
    private int userIndex;
    private int key;

    public VisitUser() {
    }

    public int getUserIndex() { return userIndex; }

    public void setUserIndex(int userIndex) { this.userIndex = userIndex; }

    public int getKey() { return key; }

    public void setKey(int key) { this.key = key; }

    /** Carried in intents as one JSON value. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<VisitUser> CREATOR = new Creator<VisitUser>() {
        @Override
        public VisitUser createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), VisitUser.class); }

        @Override
        public VisitUser[] newArray(int size) { return new VisitUser[size]; }
    };
}
