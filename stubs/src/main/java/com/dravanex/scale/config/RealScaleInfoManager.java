// Stand-in for the vendor scale BLE library (not served here): holds the app's RealScaleInfoListener.
package com.dravanex.scale.config;

public class RealScaleInfoManager {
    private static final RealScaleInfoManager INSTANCE = new RealScaleInfoManager();
    private RealScaleInfoListener listener;

    public static RealScaleInfoManager getInstance() { return INSTANCE; }

    public RealScaleInfoListener getRealScaleInfoListener() { return listener; }

    public void setRealScaleInfoListener(RealScaleInfoListener l) { listener = l; }
}
