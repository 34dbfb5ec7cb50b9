// Stand-in for the vendor scale BLE library (not served here): one queued WSP command (characteristic uuid, bytes, user index).
package com.dravanex.scale.model;

import java.io.Serializable;

public class WspCmd implements Serializable {
    private String uuid;
    private byte[] data;
    private int userIndex;

    public WspCmd() {
    }

    public String getUuid() { return uuid; }

    public void setUuid(String uuid) { this.uuid = uuid; }

    public byte[] getData() { return data; }

    public void setData(byte[] data) { this.data = data; }

    public int getUserIndex() { return userIndex; }

    public void setUserIndex(int userIndex) { this.userIndex = userIndex; }
}
