// Stand-in for the QN scale SDK (not served here): connection options for a WSP scale.
package com.qn.device.out;

import java.util.ArrayList;
import java.util.List;

public class QNWspConfig {
    private QNUser curUser;
    private boolean visitor;
    private boolean change;
    private boolean regist;
    private boolean readSN;
    private boolean delayScreenOff;
    private String longitude;
    private String latitude;
    private List<Integer> deleteUsers = new ArrayList<>();
    private QNWiFiConfig wifiConfig;
    private String dataUrl;
    private String otaUrl;
    private String encryption;

    public QNUser getCurUser() { return curUser; }

    public void setCurUser(QNUser user) { curUser = user; }

    public boolean isVisitor() { return visitor; }

    public void setVisitor(boolean visitor) { this.visitor = visitor; }

    public boolean isChange() { return change; }

    public void setChange(boolean change) { this.change = change; }

    public boolean isRegist() { return regist; }

    public void setRegist(boolean regist) { this.regist = regist; }

    public boolean isReadSN() { return readSN; }

    public void setReadSN(boolean readSN) { this.readSN = readSN; }

    public boolean isDelayScreenOff() { return delayScreenOff; }

    public void setDelayScreenOff(boolean d) { delayScreenOff = d; }

    public String getLongitude() { return longitude; }

    public void setLongitude(String longitude) { this.longitude = longitude; }

    public String getLatitude() { return latitude; }

    public void setLatitude(String latitude) { this.latitude = latitude; }

    public List<Integer> getDeleteUsers() { return deleteUsers; }

    public void setDeleteUsers(List<Integer> users) { deleteUsers = users; }

    public QNWiFiConfig getWifiConfig() { return wifiConfig; }

    public void setWifiConfig(QNWiFiConfig c) { wifiConfig = c; }

    public String getDataUrl() { return dataUrl; }

    public void setDataUrl(String url) { dataUrl = url; }

    public String getOtaUrl() { return otaUrl; }

    public void setOtaUrl(String url) { otaUrl = url; }

    public String getEncryption() { return encryption; }

    public void setEncryption(String key) { encryption = key; }
}
