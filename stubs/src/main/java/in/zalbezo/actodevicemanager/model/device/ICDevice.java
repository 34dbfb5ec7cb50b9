// Stand-in for the pro-scale device manager SDK (not served here): a scale known to the manager, by mac address.
package in.zalbezo.actodevicemanager.model.device;

public class ICDevice {
    private String macAddr;

    public String getMacAddr() { return macAddr; }

    public void setMacAddr(String macAddr) { this.macAddr = macAddr; }
}
