// Stand-in for the vendor scale BLE library (not served here): one broadcast-scale advertisement, in this
// stand-in's frame layout: [0] ble version, [1] scale version, [2..3] weight x100, [4] flags (bit0 steady,
// bit1 stored reading, bit2 st unit supported, bits4-5 unit), [5] measure code, [6..7] resistance,
// [8..10] paired phone mac fragment, [11] stored readings sent, [12] stored readings total,
// [13..16] measure time (seconds since 1970, optional).
package com.dravanex.scale.model;

import com.dravanex.scale.utils.ConvertUtils;

import java.util.Date;

public class BaseBroadcastData {
    private int scaleType;
    private int bleVersion;
    private int scaleVersion;
    private double weight;
    private boolean steady;
    private boolean storeData;
    private boolean supportStUnit;
    private int unitType;
    private int measureCode;
    private int resistanceValue;
    private String appMac;
    private int currentSendStoreDataCount;
    private int totalStoreDataCount;
    private Date measureDate;

    /** Null when the frame is too short to be an advertisement of this layout. */
    public static BaseBroadcastData buildData(byte[] v, int scaleType) {
        if (v == null || v.length < 13) return null;
        BaseBroadcastData d = new BaseBroadcastData();
        d.scaleType = scaleType;
        d.bleVersion = v[0] & 0xFF;
        d.scaleVersion = v[1] & 0xFF;
        d.weight = ConvertUtils.bytes2Int(v[2], v[3]) / 100.0;
        d.steady = (v[4] & 0x01) != 0;
        d.storeData = (v[4] & 0x02) != 0;
        d.supportStUnit = (v[4] & 0x04) != 0;
        d.unitType = (v[4] >> 4) & 0x03;
        d.measureCode = v[5] & 0xFF;
        d.resistanceValue = ConvertUtils.bytes2Int(v[6], v[7]);
        d.appMac = String.format("%02X%02X%02X", v[8], v[9], v[10]);
        d.currentSendStoreDataCount = v[11] & 0xFF;
        d.totalStoreDataCount = v[12] & 0xFF;
        d.measureDate = v.length >= 17 ? new Date(ConvertUtils.bytes2Long(v[13], v[14], v[15], v[16]) * 1000) : new Date();
        return d;
    }

    public int getScaleType() { return scaleType; }

    public int getBleVersion() { return bleVersion; }

    public int getScaleVersion() { return scaleVersion; }

    public double getWeight() { return weight; }

    public boolean isSteady() { return steady; }

    public boolean isStoreData() { return storeData; }

    public boolean isSupportStUnit() { return supportStUnit; }

    public int getUnitType() { return unitType; }

    public int getMeasureCode() { return measureCode; }

    public int getResistanceValue() { return resistanceValue; }

    public String getAppMac() { return appMac; }

    public int getCurrentSendStoreDataCount() { return currentSendStoreDataCount; }

    public int getTotalStoreDataCount() { return totalStoreDataCount; }

    public Date getMeasureDate() { return measureDate; }
}
