// Stand-in for the vendor scale BLE library (not served here): result of starting a BLE advertisement.
package com.dravanex.scale.decoder;

public interface AdvertiseStatusCallback {
    void onStartSuccess();

    void onStartFailure();
}
