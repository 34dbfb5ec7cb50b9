// Stand-in for the pro-scale device manager SDK (not served here): one scale seen in a scan.
package in.zalbezo.actodevicemanager.model.device;

public class ICScanDeviceInfo {
    private String name;
    private String macAddr;
    private int rssi;

    public ICScanDeviceInfo(String name, String macAddr, int rssi) {
        this.name = name;
        this.macAddr = macAddr;
        this.rssi = rssi;
    }

    public String getName() { return name; }

    public String getMacAddr() { return macAddr; }

    public int getRssi() { return rssi; }
}
