/* Stand-in for the older QN scale SDK (not served here): the answer to one call. */
package com.yolanda.health.qnblesdk.listener;

public interface QNResultCallback {
    void onResult(int code, String msg);
}
