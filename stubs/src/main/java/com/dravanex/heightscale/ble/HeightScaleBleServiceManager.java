// Stand-in for the vendor scale BLE library (not served here): connection of a height scale. Device code: it keeps
// the scale and user it was asked to connect; no height scale answers here.
package com.dravanex.heightscale.ble;

import android.content.Context;

import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;

public class HeightScaleBleServiceManager {
    private static HeightScaleBleServiceManager instance;
    private BleScale scale;
    private BleUser user;

    public static synchronized HeightScaleBleServiceManager getInstance(Context context) {
        if (instance == null) instance = new HeightScaleBleServiceManager();
        return instance;
    }

    public void startConnect(Context context, BleScale scale, BleUser user) {
        this.scale = scale;
        this.user = user;
        QNLogUtils.logAndWrite("HeightScaleBleServiceManager", "connect " + (scale == null ? null : scale.getMac()));
    }

    public void stopConnect() {
        scale = null;
        user = null;
    }
}
