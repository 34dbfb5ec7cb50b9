// Stand-in for the vendor scale BLE library (not served here): data and WiFi setup of a WSP scale's decoder.
package com.dravanex.scale.config;

import com.dravanex.scale.model.WSPWiFIInfo;

import java.util.UUID;

public interface DoubleWspDecoderAdapter {
    void decodeData(UUID serviceUUID, byte[] data);

    boolean sendWIFIInfo(WSPWiFIInfo wspWiFIInfo);
}
