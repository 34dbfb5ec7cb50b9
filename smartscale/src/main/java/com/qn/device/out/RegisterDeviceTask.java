// Stand-in for the QN scale SDK (not served here; kept next to QNBleApi, whose task it is): registers a WiFi scale's mac with the vendor server.
// There is no vendor server here, so every registration is refused (ERROR_REGISTER_DEVICE).
package com.qn.device.out;

import com.qn.device.constant.CheckStatus;
import com.qn.device.listener.QNResultCallback;

import java.util.List;

import sdk.ble.core.util.BackgroundTask;

class RegisterDeviceTask extends BackgroundTask<String, Integer, Boolean, QNBleApi> {
    private final QNResultCallback callback;
    private final List<String> registeredMacs;

    RegisterDeviceTask(QNBleApi api, QNResultCallback callback, List<String> registeredMacs) {
        super(api);
        this.callback = callback;
        this.registeredMacs = registeredMacs;
    }

    /** params: app id, mac, model id. */
    @Override
    protected Boolean doInBackground(QNBleApi api, String... params) {
        return false;
    }

    @Override
    protected void onPostExecute(QNBleApi api, Boolean registered) {
        CheckStatus status = registered ? CheckStatus.OK : CheckStatus.ERROR_REGISTER_DEVICE;
        if (callback != null) callback.onResult(status.getCode(), status.getMsg());
    }
}
