// Stand-in for the QN scale SDK (not served here): turns the scale services' local broadcasts (live weight,
// finished reading, stored readings, battery, scale state) into QNScaleDataListener calls for the current device.
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.qn.device.listener.QNScaleDataListener;

import java.util.ArrayList;
import java.util.List;

public class DataEventReceiver extends BroadcastReceiver {
    private QNBleDevice device;
    private QNUser user;
    private final QNScaleDataListener listener;

    public DataEventReceiver(QNBleDevice device, QNUser user, QNScaleDataListener listener) {
        this.device = device;
        this.user = user;
        this.listener = listener;
    }

    public void setDevice(QNBleDevice device) { this.device = device; }

    public void setUser(QNUser user) { this.user = user; }

    /** The reading as QN indicator items (types as in QNScaleItemData). */
    QNScaleData toScaleData(BleScaleData d) {
        QNScaleData data = new QNScaleData();
        data.setQnUser(user);
        data.setMeasureTime(d.getMeasureTime() == null ? new java.util.Date() : d.getMeasureTime());
        data.setItem(1, d.getWeight(), "weight");
        data.setItem(2, d.getBmi(), "BMI");
        data.setItem(3, d.getBodyfat(), "body fat rate");
        data.setItem(4, d.getSubfat(), "subcutaneous fat");
        data.setItem(5, d.getVisfat(), "visceral fat");
        data.setItem(6, d.getWater(), "body water rate");
        data.setItem(7, d.getMuscle(), "skeletal muscle rate");
        data.setItem(8, d.getBone(), "bone mass");
        data.setItem(9, d.getBmr(), "BMR");
        data.setItem(10, d.getBodyShape(), "body type");
        data.setItem(11, d.getProtein(), "protein");
        data.setItem(12, d.getLbm(), "lean body weight");
        data.setItem(13, d.getMuscleMass(), "muscle mass");
        data.setItem(14, d.getBodyAge(), "metabolic age");
        data.setItem(15, d.getScore(), "score");
        return data;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || device == null || intent.getAction() == null) return;
        String mac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
        if (mac != null && !mac.equals(device.getMac())) return;
        switch (intent.getAction()) {
            case "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT":
                listener.onGetUnsteadyWeight(device, intent.getDoubleExtra("com.dravanex.scale.constant.EXTRA_WEIGHT", 0));
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_DATA": {
                ScaleMeasuredBean bean = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_MEASURED_DATA");
                if (bean != null && bean.getData() != null) listener.onGetScaleData(device, toScaleData(bean.getData()));
                break;
            }
            case "com.dravanex.scale.constant.BROADCAST_GET_STORE_DATA": {
                List<ScaleMeasuredBean> beans = intent.getParcelableArrayListExtra("com.dravanex.scale.constant.EXTRA_STORE_DATA");
                List<QNScaleStoreData> out = new ArrayList<>();
                if (beans != null) {
                    for (ScaleMeasuredBean b : beans) {
                        QNScaleStoreData s = new QNScaleStoreData();
                        s.setUser(user);
                        s.setBleDevice(device);
                        s.setWeight(b.getData().getWeight());
                        s.setResistance50(b.getData().getResistance50());
                        s.setResistance500(b.getData().getResistance500());
                        s.setHeartRate(b.getData().getHeartRate());
                        out.add(s);
                    }
                }
                listener.onGetStoredScale(device, out);
                break;
            }
            case "com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA":
                listener.onGetElectric(device, intent.getIntExtra("com.dravanex.scale.constant.EXTRA_BATTERY_DATA", 0));
                break;
            case "com.dravanex.ble.BROADCAST_CONNECTION_STATE":
                listener.onScaleStateChange(device, intent.getIntExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", 0));
                break;
            default:
                break;
        }
    }
}
