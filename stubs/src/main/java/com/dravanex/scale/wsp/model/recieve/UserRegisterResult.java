// Stand-in for the vendor scale BLE library (not served here): result of registering a user on a WSP scale.
package com.dravanex.scale.wsp.model.recieve;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class UserRegisterResult implements Parcelable {
    private boolean success;
    private String userId;
    private int userIndex;

    public UserRegisterResult() {
    }

    public boolean isSuccess() { return success; }

    public void setSuccess(boolean success) { this.success = success; }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public int getUserIndex() { return userIndex; }

    public void setUserIndex(int userIndex) { this.userIndex = userIndex; }

    /** Carried in intents as one JSON value. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<UserRegisterResult> CREATOR = new Creator<UserRegisterResult>() {
        @Override
        public UserRegisterResult createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), UserRegisterResult.class); }

        @Override
        public UserRegisterResult[] newArray(int size) { return new UserRegisterResult[size]; }
    };
}
