// Stand-in for the pro-scale device manager SDK (not served here): receives the scales found by scanDevice.
package in.zalbezo.actodevicemanager.callback;

import in.zalbezo.actodevicemanager.model.device.ICScanDeviceInfo;

public interface ICScanDeviceDelegate {
    void onScanResult(ICScanDeviceInfo deviceInfo);
}
