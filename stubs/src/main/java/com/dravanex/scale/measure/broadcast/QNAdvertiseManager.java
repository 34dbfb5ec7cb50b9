// Stand-in for the vendor scale BLE library (not served here): the phone's BLE advertisement that answers a
// broadcast scale (mac, model, unit). Device code: it advertises when the phone can, else reports failure.
package com.dravanex.scale.measure.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;

import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.scale.decoder.AdvertiseStatusCallback;

public class QNAdvertiseManager {
    private static QNAdvertiseManager instance;
    private AdvertiseStatusCallback callback;
    private BluetoothLeAdvertiser advertiser;
    private boolean resetAdvertise;

    private final AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            if (callback != null) callback.onStartSuccess();
        }

        @Override
        public void onStartFailure(int errorCode) {
            if (callback != null) callback.onStartFailure();
        }
    };

    public static synchronized QNAdvertiseManager getInstance(AdvertiseStatusCallback callback) {
        if (instance == null) instance = new QNAdvertiseManager();
        instance.callback = callback;
        return instance;
    }

    public void setResetAdvertise(boolean reset) {
        resetAdvertise = reset;
    }

    public void advertise(Context context, String mac, String modelId, int unit) {
        advertiseQS1(context, mac, modelId, unit, false, false, 0);
    }

    public void advertiseQS1(Context context, String mac, String modelId, int unit, boolean steady, boolean storeData, int storeCount) {
        BluetoothAdapter adapter = BleUtils.getBluetoothAdapter(context);
        advertiser = adapter == null ? null : adapter.getBluetoothLeAdvertiser();
        if (advertiser == null) {
            if (callback != null) callback.onStartFailure();
            return;
        }
        if (resetAdvertise) {
            advertiser.stopAdvertising(advertiseCallback);
            resetAdvertise = false;
        }
        String[] parts = mac.split(":");
        byte[] payload = new byte[parts.length + 4];
        for (int i = 0; i < parts.length; i++) payload[i] = (byte) Integer.parseInt(parts[i], 16);
        int model = modelId == null || modelId.isEmpty() ? 0 : Integer.parseInt(modelId, 16);
        payload[parts.length] = (byte) (model >> 8);
        payload[parts.length + 1] = (byte) model;
        payload[parts.length + 2] = (byte) ((unit & 0x0F) | (steady ? 0x10 : 0) | (storeData ? 0x20 : 0));
        payload[parts.length + 3] = (byte) storeCount;
        AdvertiseSettings settings = new AdvertiseSettings.Builder().setConnectable(false).build();
        AdvertiseData data = new AdvertiseData.Builder().addManufacturerData(0xFFFF, payload).build();
        advertiser.startAdvertising(settings, data, advertiseCallback);
    }

    public void stop(Context context) {
        if (advertiser != null) advertiser.stopAdvertising(advertiseCallback);
        advertiser = null;
    }
}
