// Stand-in for the QN scale SDK (not served here): SDK log lines.
package com.qn.device.listener;

public interface QNLogListener {
    void onLog(String log);
}
