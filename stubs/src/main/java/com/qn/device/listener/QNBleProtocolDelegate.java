// Stand-in for the QN scale SDK (not served here): the app's own BLE channel used by QNBleProtocolHandler.
package com.qn.device.listener;

public interface QNBleProtocolDelegate {
    void writeCharacteristicValue(String serviceUUID, String characteristicUUID, byte[] data);

    void readCharacteristic(String serviceUUID, String characteristicUUID);
}
