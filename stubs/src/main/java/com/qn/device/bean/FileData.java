// Stand-in for the QN scale SDK (not served here): the content of a registration file (app id, allowed packages, server mode).
package com.qn.device.bean;

public class FileData {
    private String appId;
    private String packageNameArray;
    private long updateTimeStamp;
    private int serverType;

    public String getAppId() { return appId; }

    public String getPackageNameArray() { return packageNameArray; }

    public long getUpdateTimeStamp() { return updateTimeStamp; }

    public int getServerType() { return serverType; }

    @Override
    public String toString() {
        return "FileData{appId=" + appId + ", packages=" + packageNameArray + ", updated=" + updateTimeStamp + ", serverType=" + serverType + "}";
    }
}
