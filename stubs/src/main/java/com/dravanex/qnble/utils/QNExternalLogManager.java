// Stand-in for the vendor scale BLE library (not served here): hands log lines to one external listener.
package com.dravanex.qnble.utils;

public class QNExternalLogManager {
    private static final QNExternalLogManager INSTANCE = new QNExternalLogManager();
    private QNExternalLogListener listener;

    public static QNExternalLogManager getInstance() {
        return INSTANCE;
    }

    public void setQnExternalLogListener(QNExternalLogListener listener) {
        this.listener = listener;
    }

    void dispatch(String line) {
        if (listener != null) listener.onExternalLog(line);
    }
}
