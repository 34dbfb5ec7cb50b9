// Stand-in for the pro-scale device manager SDK (not served here): everything the manager reports about its scales.
package in.zalbezo.actodevicemanager;

import in.zalbezo.actodevicemanager.model.data.ICCoordData;
import in.zalbezo.actodevicemanager.model.data.ICKitchenScaleData;
import in.zalbezo.actodevicemanager.model.data.ICRulerData;
import in.zalbezo.actodevicemanager.model.data.ICSkipData;
import in.zalbezo.actodevicemanager.model.data.ICWeightCenterData;
import in.zalbezo.actodevicemanager.model.data.ICWeightData;
import in.zalbezo.actodevicemanager.model.data.ICWeightHistoryData;
import in.zalbezo.actodevicemanager.model.device.ICDevice;
import in.zalbezo.actodevicemanager.model.device.ICDeviceInfo;
import in.zalbezo.actodevicemanager.model.other.ICConstant;

public interface ICDeviceManagerDelegate {
    void onInitFinish(boolean success);

    void onBleState(ICConstant.ICBleState state);

    void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state);

    void onReceiveWeightData(ICDevice device, ICWeightData data);

    void onReceiveKitchenScaleData(ICDevice device, ICKitchenScaleData data);

    void onReceiveKitchenScaleUnitChanged(ICDevice device, ICConstant.ICKitchenScaleUnit unit);

    void onReceiveCoordData(ICDevice device, ICCoordData data);

    void onReceiveRulerData(ICDevice device, ICRulerData data);

    void onReceiveRulerHistoryData(ICDevice device, ICRulerData data);

    void onReceiveWeightCenterData(ICDevice device, ICWeightCenterData data);

    void onReceiveWeightUnitChanged(ICDevice device, ICConstant.ICWeightUnit unit);

    void onReceiveRulerUnitChanged(ICDevice device, ICConstant.ICRulerUnit unit);

    void onReceiveRulerMeasureModeChanged(ICDevice device, ICConstant.ICRulerMeasureMode mode);

    void onReceiveMeasureStepData(ICDevice device, ICConstant.ICMeasureStep step, Object data);

    void onReceiveWeightHistoryData(ICDevice device, ICWeightHistoryData data);

    void onReceiveSkipData(ICDevice device, ICSkipData data);

    void onReceiveHistorySkipData(ICDevice device, ICSkipData data);

    void onReceiveSkipBattery(ICDevice device, int battery);

    void onReceiveUpgradePercent(ICDevice device, ICConstant.ICUpgradeStatus status, int percent);

    void onReceiveDeviceInfo(ICDevice device, ICDeviceInfo info);

    void onReceiveDebugData(ICDevice device, int type, Object data);

    void onReceiveConfigWifiResult(ICDevice device, ICConstant.ICConfigWifiState state);
}
