// Stand-in for the pro-scale device manager SDK (not served here): enums and callbacks of the device manager.
package in.zalbezo.actodevicemanager.model.other;

import in.zalbezo.actodevicemanager.model.device.ICDevice;

public class ICConstant {
    public enum ICBleState { ICBleStateUnknown, ICBleStateUnsupported, ICBleStateUnauthorized, ICBleStatePoweredOff, ICBleStatePoweredOn }

    public enum ICDeviceConnectState { ICDeviceConnectStateConnected, ICDeviceConnectStateDisconnected }

    public enum ICAddDeviceCallBackCode { ICAddDeviceCallBackCodeSuccess, ICAddDeviceCallBackCodeFailedAndExist, ICAddDeviceCallBackCodeFailedAndNotFound }

    public enum ICRemoveDeviceCallBackCode { ICRemoveDeviceCallBackCodeSuccess, ICRemoveDeviceCallBackCodeFailedAndNotExist }

    public enum ICWeightUnit { ICWeightUnitKg, ICWeightUnitLb, ICWeightUnitSt, ICWeightUnitJin }

    public enum ICKitchenScaleUnit { ICKitchenScaleUnitG, ICKitchenScaleUnitMl, ICKitchenScaleUnitLb, ICKitchenScaleUnitOz }

    public enum ICRulerUnit { ICRulerUnitCM, ICRulerUnitInch }

    public enum ICRulerMeasureMode { ICRulerMeasureModeLength, ICRulerMeasureModeGirth }

    public enum ICSexType { ICSexTypeUnknown, ICSexTypeMale, ICSexTypeFemal }

    public enum ICPeopleType { ICPeopleTypeNormal, ICPeopleTypeSportman }

    public enum ICMeasureStep { ICMeasureStepMeasureWeightData, ICMeasureStepMeasureCenterData, ICMeasureStepAdcStart, ICMeasureStepAdcResult, ICMeasureStepMeasureOver }

    public enum ICUpgradeStatus { ICUpgradeStatusSuccess, ICUpgradeStatusUpgrading, ICUpgradeStatusFail }

    public enum ICConfigWifiState { ICConfigWifiStateSuccess, ICConfigWifiStateFail }

    public interface ICAddDeviceCallBack {
        void onCallBack(ICDevice device, ICAddDeviceCallBackCode code);
    }

    public interface ICRemoveDeviceCallBack {
        void onCallBack(ICDevice device, ICRemoveDeviceCallBackCode code);
    }
}
