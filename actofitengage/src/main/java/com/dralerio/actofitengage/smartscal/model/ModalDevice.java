/*
 * Wraps a single QNBleDevice reference with a getter and setter. The context field has no accessor
 * in this class.
 */
package com.dralerio.actofitengage.smartscal.model;

import android.content.Context;

import com.yolanda.health.qnblesdk.out.QNBleDevice;

public class ModalDevice {
    QNBleDevice mBleDevice;
    Context context;

    public QNBleDevice getmBleDevice() {
        return mBleDevice;
    }

    public void setmBleDevice(QNBleDevice mBleDevice) {
        this.mBleDevice = mBleDevice;
    }
}
