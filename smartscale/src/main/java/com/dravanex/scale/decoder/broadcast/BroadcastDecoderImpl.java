/*
 * Decodes one family of broadcast scale packets into live weights and finished measurements.
 * decodeData runs once per packet. It parses the bytes, records the BLE and scale versions on a
 * shared ScaleInfo, and tells the real-scale-info listener when the unit changes. On SDK 21 and
 * above it advertises the configured unit back to the scale. It then reports either a real-time
 * weight or a deduplicated final measurement, moving the measure state through the base class.
 */
package com.dravanex.scale.decoder.broadcast;

import android.content.Context;

import com.dravanex.scale.config.RealScaleInfoListener;
import com.dravanex.scale.config.RealScaleInfoManager;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.constant.DecoderConst;
import com.dravanex.scale.decoder.AdvertiseStatusCallback;
import com.dravanex.scale.decoder.MeasureCallback;
import com.dravanex.scale.decoder.ScaleEventReceiver;
import com.dravanex.scale.decoder.utils.UnitTransform;
import com.dravanex.scale.measure.broadcast.QNAdvertiseManager;
import com.dravanex.scale.model.BaseBroadcastData;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleInfo;
import com.dravanex.scale.model.ScaleMeasuredBean;

import java.util.Calendar;
import java.util.UUID;

public class BroadcastDecoderImpl extends ScaleEventReceiver implements AdvertiseStatusCallback {
    private Context context;
    private ScaleInfo scaleInfo;
    /**
     * Measure code of the last steady packet that was reported. It starts at 0, so a steady packet
     * carrying code 0 is dropped until a different code has been seen.
     */
    private int lastMeasureCode;

    public BroadcastDecoderImpl(Context context, BleScale scale, BleUser user, MeasureCallback callback) {
        super(scale, user, callback);
        this.context = context;
        this.scaleInfo = new ScaleInfo();
        scaleInfo.setScaleCategory(scale.getScaleCategory());
    }

    @Override
    public void decodeData(UUID uuid, byte[] value) {
        BaseBroadcastData data = BaseBroadcastData.buildData(value, 121);
        // A null parse result drops the packet before any version, unit, state or callback is
        // touched.
        if (data == null) return;

        boolean steady = data.isSteady();
        int unit = data.getUnitType();

        this.bleVersion = data.getBleVersion();
        scaleInfo.setBleVersion(bleVersion);

        this.scaleVersion = data.getScaleVersion();
        scaleInfo.setScaleVersion(scaleVersion);

        RealScaleInfoListener listener = RealScaleInfoManager.getInstance().getRealScaleInfoListener();
        if (listener != null) {
            if (scaleInfo != null) {
                // The broadcast unit is mapped to the BLE unit code and compared with the stored
                // one, so the listener hears only about changes and repeated packets in the same
                // unit cause no callback.
                boolean config = scaleInfo.getScaleUnit() != UnitTransform.broadcastToBle(unit);
                if (config) {
                    scaleInfo.setScaleUnit(UnitTransform.broadcastToBle(unit));
                    listener.onScaleInfo(scaleInfo);
                }
            }
        }
        // The advertisement goes out for every packet, including repeats and ignored steady
        // packets. It carries the unit from the global scale config, not the one the scale just
        // reported.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            BleScaleConfig config = ScaleConfigManager.getInstance().getScaleConfig();
            QNAdvertiseManager.getInstance(BroadcastDecoderImpl.this).advertise(context, mScale.getMac(), mScale.getModelId(), UnitTransform.bleToBroadcast(config.getScaleUnit()));
        }
        //用户上称后，称量中数据

        double weight = data.getWeight();

        int state = 0;
        if (steady) {
            //称量锁定数据
            int measureCode = data.getMeasureCode();
            // A steady packet whose code equals the last one returns early, so each weighing is
            // reported once and the measure state is not set again.
            if (lastMeasureCode == measureCode) {
                return;
            }
            lastMeasureCode = measureCode;
            int resistance = data.getResistanceValue();
            // STATE_BODYFAT is only entered when the packet carries a resistance value above zero.
            if (resistance > 0) changeMeasureState(DecoderConst.STATE_BODYFAT);
            // The result is stamped with the phone clock at decoding time, not with a time taken
            // from the packet.
            ScaleMeasuredBean result = buildBean(buildData(weight, Calendar.getInstance().getTime(), resistance, 0, false), mUser);
            mCallback.onGetData(result);
            state = DecoderConst.STATE_MEASURE_COMPLETED;
        } else {
            //称量中
            mCallback.onGetRealTimeWeight(weight, 0);
            state = DecoderConst.STATE_REAL_TIME;
        }
        changeMeasureState(state);
    }

    @Override
    public void onStartFailure() {

    }

    @Override
    public void onStartSuccess() {

    }
}
