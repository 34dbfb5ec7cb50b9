// Stand-in for the QN scale SDK (not served here): result codes the SDK reports through QNResultCallback.
package com.qn.device.constant;

public enum CheckStatus {
    OK(0, "success"),
    ERROR_BLUETOOTH_CLOSED(1101, "Bluetooth is off"),
    ERROR_BLUETOOTH_UNSUPPORTED(1102, "BLE is not supported"),
    ERROR_LOCATION_PERMISSION(1103, "no location permission"),
    ERROR_NOT_INIT_SDK(1201, "SDK not initialised"),
    ERROR_INVALIDATE_APP_ID(1202, "invalid app id"),
    ERROR_PACKAGE_NAME(1203, "package name not registered"),
    ERROR_INIT_FILE(1204, "registration file invalid"),
    ERROR_FIRST_DATA_FILE_URI(1205, "registration file not readable"),
    ERROR_ILLEGAL_ARGUMENT(1301, "illegal argument"),
    ERROR_MISS_DATA_LISTENER(1302, "data listener missing"),
    ERROR_MISS_DISCOVERY_LISTENER(1303, "discovery listener missing"),
    ERROR_DEVICE_TYPE(1304, "device type not supported"),
    ERROR_REGISTER_DEVICE(1305, "device registration failed"),
    ERROR_WIFI_PARAMS(1306, "wifi parameters invalid"),
    ERROR_USER_ID_EMPTY(1401, "user id empty"),
    ERROR_USER_GENDER(1402, "user gender invalid"),
    ERROR_USER_BIRTHDAY(1403, "user birthday invalid"),
    ERROR_USER_ATHLETE_TYPE(1404, "athlete type invalid"),
    ERROR_USER_SHAPE_GOAL_TYPE(1405, "user shape and goal do not combine"),
    ERROR_WSP_USER_INDEX(1406, "wsp user index invalid"),
    ERROR_WSP_USER_SECRET(1407, "wsp user secret invalid");

    private final int code;
    private final String msg;

    CheckStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }

    public String getMsg() { return msg; }
}
