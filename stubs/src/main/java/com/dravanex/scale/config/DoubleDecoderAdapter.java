// Stand-in for the vendor scale BLE library (not served here): WiFi setup through a dual-mode scale's decoder.
package com.dravanex.scale.config;

public interface DoubleDecoderAdapter {
    boolean sendWIFIInfo(String wifiName, String wifiPwd, int authMode, int secretType);
}
