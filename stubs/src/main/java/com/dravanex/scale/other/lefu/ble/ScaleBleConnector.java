// Stand-in for the vendor scale BLE library (not served here): connection of a third-party scale. Device code:
// it keeps what it was asked to connect; no such scale answers here.
package com.dravanex.scale.other.lefu.ble;

import android.content.Context;

import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;

public class ScaleBleConnector {
    private static ScaleBleConnector instance;
    private BleScale scale;

    public static synchronized ScaleBleConnector getInstance(Context context) {
        if (instance == null) instance = new ScaleBleConnector();
        return instance;
    }

    public void connect(Context context, BleScale scale, BleUser user) {
        this.scale = scale;
        QNLogUtils.logAndWrite("ScaleBleConnector", "connect " + (scale == null ? null : scale.getMac()));
    }

    public void disconnect() {
        scale = null;
    }
}
