// Stand-in for the vendor scale BLE library (not served here): reports a failed scale check (logged).
package com.dravanex.qnble.blemanage.profile;

import android.content.Context;

import com.dravanex.qnble.utils.QNLogUtils;

public class CheckException {
    public static void sendCheckException(Context context, int state) {
        QNLogUtils.logAndWrite("CheckException", "scale check failed, state=" + state);
    }
}
