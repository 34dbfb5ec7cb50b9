/*
 * Stand-in for the older QN scale SDK (not served here). The SDK works only after initSdk has
 * accepted the app id and its licence file; that check is the vendor's own and is not here, so
 * every initSdk is refused and the device calls (discovery, connect, disconnect) answer
 * ERROR_NOT_INIT: no scale is ever connected and no measurement arrives through this stand-in.
 * Plain data calls (buildDevice from a scan record, buildUser, the config, unit conversion) work.
 */
package com.yolanda.health.qnblesdk.out;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.yolanda.health.qnblesdk.constant.CheckStatus;
import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener;
import com.yolanda.health.qnblesdk.listener.QNBleDeviceDiscoveryListener;
import com.yolanda.health.qnblesdk.listener.QNDataListener;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;

public class QNBleApi {
    /** Weight unit codes for convertWeightWithTargetUnit; any other code is kilograms. */
    public static final int UNIT_KG = 0;
    public static final int UNIT_LB = 1;

    /** Standard Bluetooth services a scale advertises: Weight Scale and Body Composition. */
    private static final int SERVICE_WEIGHT_SCALE = 0x181D;
    private static final int SERVICE_BODY_COMPOSITION = 0x181B;

    private static QNBleApi instance;

    private final Context context;
    private QNConfig config;
    private QNBleDeviceDiscoveryListener discoveryListener;
    private QNBleConnectionChangeListener connectionListener;
    private QNDataListener dataListener;

    private QNBleApi(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized QNBleApi getInstance(Context context) {
        if (instance == null) {
            instance = new QNBleApi(context);
        }
        return instance;
    }

    /** Always refused: the licence cannot be checked here (see the class comment). */
    public void initSdk(String appId, String filePath, QNResultCallback callback) {
        boolean missing = appId == null || appId.isEmpty() || filePath == null || filePath.isEmpty();
        answer(callback, missing ? CheckStatus.ERROR_PARAMS : CheckStatus.ERROR_LICENCE);
    }

    public void setBleDeviceDiscoveryListener(QNBleDeviceDiscoveryListener listener) {
        discoveryListener = listener;
    }

    public void setBleConnectionChangeListener(QNBleConnectionChangeListener listener) {
        connectionListener = listener;
    }

    public void setDataListener(QNDataListener listener) {
        dataListener = listener;
    }

    public void startBleDeviceDiscovery(QNResultCallback callback) {
        answer(callback, CheckStatus.ERROR_NOT_INIT);
    }

    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        answer(callback, CheckStatus.ERROR_NOT_INIT);
    }

    public void connectDevice(QNBleDevice device, QNUser user, QNResultCallback callback) {
        answer(callback, CheckStatus.ERROR_NOT_INIT);
    }

    public void disconnectDevice(QNBleDevice device, QNResultCallback callback) {
        answer(callback, CheckStatus.ERROR_NOT_INIT);
    }

    public QNConfig getConfig() {
        if (config == null) {
            config = new QNConfig(context);
        }
        return config;
    }

    /** A user for connectDevice: an id, a height of 40-240 cm, "male"/"female" and a birthday. */
    public QNUser buildUser(String userId, int height, String gender, Date birthday, int athleteType,
                            QNResultCallback callback) {
        if (userId == null || userId.isEmpty() || height < 40 || height > 240 || birthday == null
                || !("male".equals(gender) || "female".equals(gender))) {
            answer(callback, CheckStatus.ERROR_PARAMS);
            return null;
        }
        answer(callback, CheckStatus.OK);
        return new QNUser(userId, height, gender, birthday, athleteType);
    }

    /**
     * The scale behind a scan result, or null when the advertisement (AD structures: length, type,
     * data) lists neither the Weight Scale nor the Body Composition service.
     */
    public QNBleDevice buildDevice(BluetoothDevice device, int rssi, byte[] scanRecord, QNResultCallback callback) {
        String localName = null;
        boolean scale = false;
        for (int i = 0; device != null && scanRecord != null && i + 1 < scanRecord.length; ) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0 || i + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            if (type == 0x02 || type == 0x03) {
                for (int j = i + 2; j + 1 <= i + length; j += 2) {
                    int uuid = (scanRecord[j] & 0xFF) | (scanRecord[j + 1] & 0xFF) << 8;
                    scale |= uuid == SERVICE_WEIGHT_SCALE || uuid == SERVICE_BODY_COMPOSITION;
                }
            } else if (type == 0x08 || type == 0x09) {
                localName = new String(scanRecord, i + 2, length - 1, StandardCharsets.UTF_8);
            }
            i += length + 1;
        }
        if (!scale) {
            answer(callback, CheckStatus.ERROR_NOT_SCALE);
            return null;
        }
        answer(callback, CheckStatus.OK);
        String bluetoothName = device.getName();
        String name = localName != null ? localName : bluetoothName != null ? bluetoothName : "Scale";
        return new QNBleDevice(device.getAddress(), name, bluetoothName, rssi);
    }

    public String convertWeightWithTargetUnit(double kg, int unit) {
        if (unit == UNIT_LB) {
            return String.format(Locale.US, "%.1f lb", kg * 2.2046226);
        }
        return String.format(Locale.US, "%.1f kg", kg);
    }

    private static void answer(QNResultCallback callback, CheckStatus status) {
        if (callback != null) {
            callback.onResult(status.getCode(), status.getMsg());
        }
    }
}
