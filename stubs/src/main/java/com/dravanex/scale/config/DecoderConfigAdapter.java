// Stand-in for the vendor scale BLE library (not served here): settings a connected scale's decoder can send.
package com.dravanex.scale.config;

public interface DecoderConfigAdapter {
    boolean setUnit(int unit);

    boolean setLightTime(int lightTime);
}
