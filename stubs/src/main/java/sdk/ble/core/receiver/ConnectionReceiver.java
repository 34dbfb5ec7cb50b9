// Stand-in for the QN scale SDK core (not served here): turns the scale services' connection broadcasts
// (EXTRA_CONNECTION_STATE: 0 disconnected, 1 connecting, 2 connected, others = scale state) into listener calls.
package sdk.ble.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNWiFiConfig;

public class ConnectionReceiver extends BroadcastReceiver {
    private QNBleConnectionChangeListener listener;
    private QNBleDevice device;
    private QNWiFiConfig wifiConfig;

    public void setConnectionChangeListener(QNBleConnectionChangeListener listener) { this.listener = listener; }

    public void setConnectedDevice(QNBleDevice device) { this.device = device; }

    public void setWiFiConfig(QNWiFiConfig config) { this.wifiConfig = config; }

    public QNWiFiConfig getWiFiConfig() { return wifiConfig; }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || device == null || intent.getAction() == null) return;
        String mac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
        if (mac != null && !mac.equals(device.getMac())) return;
        switch (intent.getAction()) {
            case "com.dravanex.ble.BROADCAST_CONNECTION_STATE":
                int state = intent.getIntExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", 0);
                if (state == 0) listener.onDisconnected(device);
                else if (state == 1) listener.onConnecting(device);
                else if (state == 2) listener.onConnected(device);
                else listener.onScaleStateChange(device, state);
                break;
            case "com.dravanex.ble.BROADCAST_SERVICES_DISCOVERED":
                listener.onServiceSearchComplete(device);
                break;
            case "com.dravanex.ble.BROADCAST_ERROR":
            case "com.dravanex.ble.BROADCAST_CONNECT_OUTTIME":
                listener.onConnectError(device, intent.getIntExtra("com.dravanex.ble.EXTRA_ERROR_CODE", -1));
                break;
            default:
                break;
        }
    }
}
