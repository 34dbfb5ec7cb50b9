// Stand-in for the vendor scale BLE library (not served here): the BLE link a WSP command sender writes to.
package com.dravanex.scale.wsp.ble;

import com.dravanex.scale.model.WspCmd;

public interface WspBleChannel {
    void enqueueCommand(WspCmd cmd);

    default void sendCmd(WspCmd cmd) {
        enqueueCommand(cmd);
    }
}
