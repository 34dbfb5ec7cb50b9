// Stand-in for the QN scale SDK (not served here): WiFi network for a dual-mode scale.
package com.qn.device.out;

import java.io.Serializable;

public class QNWiFiConfig implements Serializable {
    private String ssid;
    private String pwd;

    public String getSsid() { return ssid; }

    public void setSsid(String ssid) { this.ssid = ssid; }

    public String getPwd() { return pwd; }

    public void setPwd(String pwd) { this.pwd = pwd; }

    /** The scale takes names of 1..32 bytes. */
    public boolean checkSSIDVail() {
        return ssid != null && !ssid.isEmpty() && ssid.getBytes().length <= 32;
    }

    /** Empty (open network) or 8..64 bytes. */
    public boolean checkPWDVail() {
        if (pwd == null || pwd.isEmpty()) return true;
        int n = pwd.getBytes().length;
        return n >= 8 && n <= 64;
    }
}
