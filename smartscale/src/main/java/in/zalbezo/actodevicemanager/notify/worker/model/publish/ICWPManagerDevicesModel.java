/*
 * Plain data holder for a device-management publish message, carrying a device list, a file path
 * and add and remove callbacks as public mutable fields.
 */
package in.zalbezo.actodevicemanager.notify.worker.model.publish;

import in.zalbezo.actodevicemanager.model.device.ICDevice;
import in.zalbezo.actodevicemanager.model.other.ICConstant;

import java.util.List;

public class ICWPManagerDevicesModel extends ICWPBaseModel {
    /**
     * devices list
     */
    public List<ICDevice> devices;
    /**
     * Callers set this directly, since nothing here checks it.
     */
    public String filepath;
    /**
     * add device call back
     */
    public ICConstant.ICAddDeviceCallBack addCallback;
    /**
     * remove device call back
     */
    public ICConstant.ICRemoveDeviceCallBack removeCallback;
}
