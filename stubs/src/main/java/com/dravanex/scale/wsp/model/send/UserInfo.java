// Stand-in for the vendor scale BLE library (not served here): a user's profile as a WSP scale stores it.
package com.dravanex.scale.wsp.model.send;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class UserInfo implements Parcelable {
    private int userIndex;
    private int key;
    private int gender;
    private int height;
    private java.util.Date date;
    private int age;
    private int algorithm;
    private int sportLevel;

    public UserInfo() {
    }

    public int getUserIndex() { return userIndex; }

    public void setUserIndex(int userIndex) { this.userIndex = userIndex; }

    public int getKey() { return key; }

    public void setKey(int key) { this.key = key; }

    public int getGender() { return gender; }

    public void setGender(int gender) { this.gender = gender; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public java.util.Date getDate() { return date; }

    public void setDate(java.util.Date date) { this.date = date; }

    public int getAge() { return age; }

    public void setAge(int age) { this.age = age; }

    public int getAlgorithm() { return algorithm; }

    public void setAlgorithm(int algorithm) { this.algorithm = algorithm; }

    public int getSportLevel() { return sportLevel; }

    public void setSportLevel(int sportLevel) { this.sportLevel = sportLevel; }

    /** Carried in intents as one JSON value. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), UserInfo.class); }

        @Override
        public UserInfo[] newArray(int size) { return new UserInfo[size]; }
    };
}
