// Stand-in for the vendor scale BLE library (not served here): pairing state of a broadcast scale with this phone.
package com.dravanex.scale.decoder.broadcast;

public interface DeviceConnectionCallback {
    void onDeviceConnected();

    void onDeviceDisconnected();
}
