// Stand-in for the pro-scale device manager SDK (not served here): firmware/hardware details of a scale.
package in.zalbezo.actodevicemanager.model.device;

public class ICDeviceInfo {
    public String mac;
    public String model;
    public String firmwareVer;
}
