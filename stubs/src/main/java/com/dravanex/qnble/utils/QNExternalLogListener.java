// Stand-in for the vendor scale BLE library (not served here): receiver of the SDK's log lines.
package com.dravanex.qnble.utils;

public interface QNExternalLogListener {
    int maxFileSave();

    void onExternalLog(String log);
}
