// Stand-in for the vendor scale BLE library (not served here): decodes the frames of a connected scale.
package com.dravanex.scale.decoder;

import android.bluetooth.BluetoothGattCharacteristic;

public interface Decoder {
    void decode(BluetoothGattCharacteristic characteristic);

    void sendFatAndBmiLevel(double fat, int fatLevel, double bmi, int bmiLevel);
}
