// Stand-in for the vendor scale BLE library (not served here): connection events of a BleManager.
package com.dravanex.qnble.blemanage.profile;

public interface BleManagerCallbacks {
    default void onDeviceConnecting() {}

    default void onDeviceConnected() {}

    default void onServicesDiscovered() {}

    default void onDeviceReady() {}

    default void onDeviceDisconnecting() {}

    default void onDeviceDisconnected() {}

    default void onDeviceNotSupported() {}

    default void onError(String message, int errorCode) {}
}
