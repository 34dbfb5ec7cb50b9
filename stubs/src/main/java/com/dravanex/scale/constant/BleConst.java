// Stand-in for the vendor scale BLE library (not served here): GATT uuids of the scales (values of this stand-in).
package com.dravanex.scale.constant;

import java.util.UUID;

public interface BleConst {
    UUID UUID_IBT_SERVICES = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    UUID UUID_IBT_READ = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    UUID UUID_IBT_WRITE = UUID.fromString("0000ffe3-0000-1000-8000-00805f9b34fb");
    UUID UUID_IBT_BLE_READER = UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb");
    UUID UUID_IBT_BLE_WRITER = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    UUID UUID_IBT_BLE_INTERNAL_MODEL = UUID.fromString("0000ffe6-0000-1000-8000-00805f9b34fb");
    UUID UUID_IBT_SERVICES_1 = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    UUID UUID_IBT_READ_1 = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    UUID UUID_IBT_WRITE_1 = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    UUID UUID_IBT_NAME_SERVICES = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");
    UUID UUID_IBT_NAME_READ = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb");
    UUID UUID_BATERRY_INFO_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    UUID UUID_BATERRY_INFO_READER = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
}
