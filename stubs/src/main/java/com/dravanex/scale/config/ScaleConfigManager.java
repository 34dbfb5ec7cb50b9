// Stand-in for the vendor scale BLE library (not served here): holds the unit config sent to the scale.
package com.dravanex.scale.config;

import com.dravanex.scale.model.BleScaleConfig;

public class ScaleConfigManager {
    private static final ScaleConfigManager INSTANCE = new ScaleConfigManager();
    private BleScaleConfig scaleConfig = new BleScaleConfig();

    public static ScaleConfigManager getInstance() { return INSTANCE; }

    public BleScaleConfig getScaleConfig() { return scaleConfig; }

    public void setScaleConfig(BleScaleConfig config) { scaleConfig = config == null ? new BleScaleConfig() : config; }
}
