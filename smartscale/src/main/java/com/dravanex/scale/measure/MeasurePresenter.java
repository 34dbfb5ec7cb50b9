// Stand-in for the vendor scale BLE library's measurement presenter (not served here; kept in the app because it
// sends through androidx LocalBroadcastManager): posts a scale's state, live weight and stored readings as local
// broadcasts for the SDK's receivers.
package com.dravanex.scale.measure;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.scale.model.ScaleMeasuredBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method builds one intent, tags it with deviceAddress and sends it through
 * LocalBroadcastManager. Only receivers registered with that manager in this process get it.
 */
public class MeasurePresenter {
    protected String deviceAddress;
    protected Context context;

    public MeasurePresenter(String deviceMac, Context context) {
        this.deviceAddress = deviceMac;
        this.context = context;
    }

    /**
     * A new address affects only broadcasts sent after this call.
     */
    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    /**
     * QNBleApi's connection, data and user receivers all register for this connection-state
     * action, so one state change reaches all three.
     */
    public void onMeasureStateChange(int state) {
        Intent intent = new Intent("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        intent.putExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", state);
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void onGetRealTimeWeight(double weight, double unit) {
        // QNBleApi registers this action, like the store-data one, for its data receiver.
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT");
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_WEIGHT", weight);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void onGetStoreData(List<ScaleMeasuredBean> list) {
        // A null or empty list sends nothing, so receivers never see an empty store-data
        // broadcast.
        if (list == null || list.isEmpty()) return;
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_STORE_DATA");
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        // The list is copied because putParcelableArrayListExtra takes an ArrayList, and each
        // ScaleMeasuredBean must be Parcelable to travel in the intent.
        intent.putParcelableArrayListExtra("com.dravanex.scale.constant.EXTRA_STORE_DATA", new ArrayList<>(list));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
