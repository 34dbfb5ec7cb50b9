// Stand-in for the QN scale SDK (not served here): SDK settings (weight unit as QNUnit index, GPS check, enhanced broadcast).
package com.qn.device.out;

public class QNConfig {
    private int unit;
    private boolean notCheckGPS;
    private boolean enhanceBleBroadcast;
    private int duration;

    public int getUnit() { return unit; }

    public void setUnit(int unit) { this.unit = unit; }

    public boolean isNotCheckGPS() { return notCheckGPS; }

    public void setNotCheckGPS(boolean notCheckGPS) { this.notCheckGPS = notCheckGPS; }

    public boolean isEnhanceBleBroadcast() { return enhanceBleBroadcast; }

    public void setEnhanceBleBroadcast(boolean enhance) { this.enhanceBleBroadcast = enhance; }

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }
}
