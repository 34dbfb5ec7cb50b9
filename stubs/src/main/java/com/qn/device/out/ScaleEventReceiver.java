// Stand-in for the QN scale SDK (not served here): scale events of WSP scales (user register/visit/delete,
// user sync, bow location and serial) reported to QNScaleDataListener.onScaleEventChange.
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qn.device.listener.QNScaleDataListener;

public class ScaleEventReceiver extends BroadcastReceiver {
    private QNBleDevice device;
    private QNUser user;
    private final QNScaleDataListener listener;

    public ScaleEventReceiver(QNBleDevice device, QNUser user, QNScaleDataListener listener) {
        this.device = device;
        this.user = user;
        this.listener = listener;
    }

    public void setDevice(QNBleDevice device) { this.device = device; }

    public void setUser(QNUser user) { this.user = user; }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || device == null || intent.getAction() == null) return;
        String mac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
        if (mac != null && !mac.equals(device.getMac())) return;
        switch (intent.getAction()) {
            case "com.dravanex.scale.constant.BROADCAST_GET_USER_REGISTER_DATA": listener.onScaleEventChange(device, 1); break;
            case "com.dravanex.scale.constant.BROADCAST_GET_USER_VISIT_DATA": listener.onScaleEventChange(device, 2); break;
            case "com.dravanex.scale.constant.BROADCAST_GET_USER_DELETE_DATA":
            case "com.dravanex.scale.constant.BROADCAST_GET_USER_DEFINED_DELETE_DATA": listener.onScaleEventChange(device, 3); break;
            case "com.dravanex.scale.constant.BROADCAST_ON_SYNC_USER_INFO_COMPLETE": listener.onScaleEventChange(device, 4); break;
            case "com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_LOCATION":
            case "com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_SN": listener.onScaleEventChange(device, 5); break;
            default: break;
        }
    }
}
