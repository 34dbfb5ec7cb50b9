// Stand-in for the vendor scale BLE library (not served here): result of deleting users on a WSP scale.
package com.dravanex.scale.wsp.model.recieve;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class UserDefinedDeleteResult implements Parcelable {
    private boolean deleteSuccess;

    public UserDefinedDeleteResult() {
    }

    public boolean isDeleteSuccess() { return deleteSuccess; }

    public void setDeleteSuccess(boolean deleteSuccess) { this.deleteSuccess = deleteSuccess; }

    /** Carried in intents as one JSON value. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<UserDefinedDeleteResult> CREATOR = new Creator<UserDefinedDeleteResult>() {
        @Override
        public UserDefinedDeleteResult createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), UserDefinedDeleteResult.class); }

        @Override
        public UserDefinedDeleteResult[] newArray(int size) { return new UserDefinedDeleteResult[size]; }
    };
}
