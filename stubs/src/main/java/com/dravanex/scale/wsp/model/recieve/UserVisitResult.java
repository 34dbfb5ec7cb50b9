// Stand-in for the vendor scale BLE library (not served here): result of a user visit (1 ok, 4 wrong index, 5 wrong key).
package com.dravanex.scale.wsp.model.recieve;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class UserVisitResult implements Parcelable {
    private int userIndex;
    private int visitResult;

    public UserVisitResult() {
    }

    public int getUserIndex() { return userIndex; }

    public void setUserIndex(int userIndex) { this.userIndex = userIndex; }

    public int getVisitResult() { return visitResult; }

    public void setVisitResult(int visitResult) { this.visitResult = visitResult; }

    /** Carried in intents as one JSON value. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<UserVisitResult> CREATOR = new Creator<UserVisitResult>() {
        @Override
        public UserVisitResult createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), UserVisitResult.class); }

        @Override
        public UserVisitResult[] newArray(int size) { return new UserVisitResult[size]; }
    };
}
