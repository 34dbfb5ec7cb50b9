// Stand-in for the QN scale SDK (not served here): phone Bluetooth state changes.
package com.qn.device.listener;

import com.qn.device.constant.QNBLEState;

public interface QNBleStateListener {
    void onBleSystemState(QNBLEState state);
}
