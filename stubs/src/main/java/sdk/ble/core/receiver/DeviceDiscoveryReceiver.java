// Stand-in for the QN scale SDK core (not served here): hands scan events to the app's discovery listener.
// The scan stand-in (BleScanService) finds no real scale; a QNBleDevice delivered with action
// "action_device_appear" (extra "device") is reported as discovered.
package sdk.ble.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.dravanex.qnble.scanner.BleScanService;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.out.QNBleDevice;

public class DeviceDiscoveryReceiver extends BroadcastReceiver {
    /** The receiver of the latest listener; the scan stand-in reports to it. */
    private static volatile DeviceDiscoveryReceiver current;
    private final QNBleDeviceDiscoveryListener listener;
    private final Handler handler;
    private final Context context;

    public DeviceDiscoveryReceiver(QNBleDeviceDiscoveryListener listener, Handler handler, Context context) {
        this.listener = listener;
        this.handler = handler;
        this.context = context;
        current = this;
    }

    /** Called by the scan stand-in: delivers the event on the SDK handler's thread. */
    public static void deliver(final Context context, final Intent intent) {
        final DeviceDiscoveryReceiver r = current;
        if (r != null) r.handler.post(() -> r.onReceive(context, intent));
    }

    public void stopScan() {
        BleScanService.stopScan(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null) return;
        switch (intent.getAction()) {
            case "action_device_appear":
                QNBleDevice device = (QNBleDevice) intent.getSerializableExtra("device");
                if (device != null) listener.onDeviceDiscover(device);
                break;
            case "action_start_scan":
                listener.onStartScan();
                break;
            case "action_stop_scan":
                listener.onStopScan();
                break;
            case "action_scan_fail":
                listener.onScanFail(intent.getIntExtra("code", -1));
                break;
            default:
                break;
        }
    }
}
