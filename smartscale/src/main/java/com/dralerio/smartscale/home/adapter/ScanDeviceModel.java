package com.dralerio.smartscale.home.adapter;

/**
 * A scale found by a scan; two results with the same MAC address are the same device.
 */
public class ScanDeviceModel {
    private final String deviceName;
    private final String macAddress;

    public ScanDeviceModel(String deviceName, String macAddress) {
        this.deviceName = deviceName;
        this.macAddress = macAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScanDeviceModel && macAddress != null && macAddress.equals(((ScanDeviceModel) o).macAddress);
    }

    @Override
    public int hashCode() {
        return macAddress == null ? 0 : macAddress.hashCode();
    }
}
