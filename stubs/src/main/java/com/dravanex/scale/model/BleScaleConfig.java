// Stand-in for the vendor scale BLE library (not served here): unit and display settings sent to the scale (unit byte: 1 kg, 2 lb, 4 jin, 8 st; light interval in seconds).
package com.dravanex.scale.model;

import java.io.Serializable;

public class BleScaleConfig implements Serializable {
    private int scaleUnit = 0x01;
    private int lightInterval = 16;

    public BleScaleConfig() {
    }

    public int getScaleUnit() { return scaleUnit; }

    public void setScaleUnit(int scaleUnit) { this.scaleUnit = scaleUnit; }

    public int getLightInterval() { return lightInterval; }

    public void setLightInterval(int lightInterval) { this.lightInterval = lightInterval; }
}
