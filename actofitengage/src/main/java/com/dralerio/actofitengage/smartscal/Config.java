/*
 * Parcels the scan settings so they can travel in an Intent extra. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (allowDuplicates, duration, unit); changing
 * one side without the other misreads every value after the change.
 */
package com.dralerio.actofitengage.smartscal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Scan settings handed to a scan screen in the "qnconfig" extra (UserConst.CONFIG).
 */
public class Config implements Parcelable {
    public boolean allowDuplicates;
    public int duration;
    public int unit;

    public Config() {
    }

    protected Config(Parcel in) {
        // A parcel has no boolean writer here, so the flag travels as a byte: 1 for true, 0 for
        // false.
        allowDuplicates = in.readByte() != 0;
        duration = in.readInt();
        unit = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (allowDuplicates ? 1 : 0));
        dest.writeInt(duration);
        dest.writeInt(unit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
}
