// Stand-in for the vendor scale BLE library (not served here): base of the scale decoders that report through
// a MeasureCallback (scale, user, state changes, building readings).
package com.dravanex.scale.decoder;

import android.os.Handler;
import android.os.Looper;

import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleMeasuredBean;

import java.util.Date;
import java.util.UUID;

public class ScaleEventReceiver {
    protected BleScale mScale;
    protected BleUser mUser;
    protected MeasureCallback mCallback;
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected int bleVersion;
    protected int scaleVersion;
    protected int mBleState = -1;

    public ScaleEventReceiver(BleScale scale, BleUser user, MeasureCallback callback) {
        this.mScale = scale;
        this.mUser = user;
        this.mCallback = callback;
    }

    /** Frames of the scale; each decoder reads its own protocol. */
    public void decodeData(UUID uuid, byte[] data) {
    }

    /** Reports a state only when it differs from the last one. */
    protected void changeMeasureState(int state) {
        if (state == mBleState) return;
        mBleState = state;
        if (mCallback != null) mCallback.onMeasureStateChange(state);
    }

    protected BleScaleData buildData(double weight, Date measureTime, int resistance50, int resistance500, boolean measured) {
        BleScaleData d = new BleScaleData();
        d.setWeight(weight);
        d.setMeasureTime(measureTime);
        d.setResistance50(resistance50);
        d.setResistance500(resistance500);
        d.setTrueResistance50(resistance50);
        d.setTrueResistance500(resistance500);
        d.setHasMeasured(measured);
        if (mScale != null) {
            d.setMac(mScale.getMac());
            d.setMethod(mScale.getAlgorithm());
        }
        return d;
    }

    protected ScaleMeasuredBean buildBean(BleScaleData data, BleUser user) {
        ScaleMeasuredBean bean = new ScaleMeasuredBean();
        bean.setData(data);
        bean.setUser(user);
        return bean;
    }
}
