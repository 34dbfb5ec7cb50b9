// Stand-in for the QN scale SDK (not served here): result of an SDK call (code 0 = success, see CheckStatus).
package com.qn.device.listener;

public interface QNResultCallback {
    void onResult(int code, String msg);
}
