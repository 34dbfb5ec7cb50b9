/*
 * Parcels the person to measure so it can pass in an Intent extra. The Parcel constructor reads
 * userId, height, gender, birthday and athleteType in exactly the order writeToParcel writes them.
 * Adding a field means changing both in the same position.
 */
package com.dralerio.actofitengage.smartscal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The person to measure, handed to a scan screen in the "user" extra (UserConst.USER): the values
 * QNBleApi.buildUser takes.
 */
public class User implements Parcelable {
    public String userId;
    public int height;
    public String gender;
    public long birthday;
    public int athleteType;

    public User() {
    }

    /**
     * If the read order does not match writeToParcel, the values land in the wrong fields, for
     * example an int read where a long was written.
     */
    protected User(Parcel in) {
        userId = in.readString();
        height = in.readInt();
        gender = in.readString();
        birthday = in.readLong();
        athleteType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeInt(height);
        dest.writeString(gender);
        dest.writeLong(birthday);
        dest.writeInt(athleteType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
