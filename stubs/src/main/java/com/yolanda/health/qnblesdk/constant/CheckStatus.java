/*
 * Stand-in for the older QN scale SDK (not served here): the result codes its calls report
 * through QNResultCallback.
 */
package com.yolanda.health.qnblesdk.constant;

public enum CheckStatus {
    OK(0, "success"),
    ERROR_NOT_INIT(1001, "SDK not initialised"),
    ERROR_LICENCE(1002, "app id or licence file refused"),
    ERROR_PARAMS(1003, "invalid parameters"),
    ERROR_BLE_CLOSED(1101, "Bluetooth is off"),
    ERROR_NOT_SCALE(1201, "not a scale");

    private final int code;
    private final String msg;

    CheckStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
