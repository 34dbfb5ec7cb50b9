// Stand-in for the vendor scale BLE library (not served here): a reading with the user it belongs to.
package com.dravanex.scale.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class ScaleMeasuredBean implements Parcelable {
    private com.dravanex.scale.model.BleScaleData data;
    private com.dravanex.scale.model.BleUser user;
    private int scaleProtocolType;

    public ScaleMeasuredBean() {
    }

    public com.dravanex.scale.model.BleScaleData getData() { return data; }

    public void setData(com.dravanex.scale.model.BleScaleData data) { this.data = data; }

    public com.dravanex.scale.model.BleUser getUser() { return user; }

    public void setUser(com.dravanex.scale.model.BleUser user) { this.user = user; }

    /** Carried in intents as one JSON value. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ScaleMeasuredBean> CREATOR = new Creator<ScaleMeasuredBean>() {
        @Override
        public ScaleMeasuredBean createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), ScaleMeasuredBean.class); }

        @Override
        public ScaleMeasuredBean[] newArray(int size) { return new ScaleMeasuredBean[size]; }
    };

    public int getScaleProtocolType() { return scaleProtocolType; }

    public void setScaleProtocolType(int type) { scaleProtocolType = type; }

    /** A copy with the values derived for the user filled in; null without data. */
    public ScaleMeasuredBean generate() {
        if (data == null) return null;
        ScaleMeasuredBean bean = new ScaleMeasuredBean();
        BleScaleData copy = (BleScaleData) data.clone();
        copy.calcSpecialtyBodyData(user);
        bean.setData(copy);
        bean.setUser(user);
        bean.setScaleProtocolType(scaleProtocolType);
        return bean;
    }
}
