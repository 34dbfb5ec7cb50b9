/*
 * Integer codes that identify scale types; the shown values are all different, so each code names
 * one type when compared.
 */
package com.dravanex.scale.constant;

/**
 * 此处定义各种类型的秤编号
 */

public interface ScaleType {

    /**
     * Negative, which keeps it outside the range of every other code here.
     */
    int SCALE_ERROR_COMPANY = -1;

    /*-----------------不带特殊符号的Type$Start---------------*/

    /**
     * 早期版本的体重秤
     */
    int YOLANDA_BLE_OLD = 1;

    /*-----------------不带特殊符号的Type$End---------------*/

    int SCALE_BLE_DEFAULT = 100;//0x64 十进制100
    int SCALE_BLE_DOUBLE = 0x82;//0x82 十进制 130

    /*-----------------带50的Broadcast设备Type$Start---------------*/

    /**
     * S2或S3广播模式
     */
    int SCALE_BROADCAST_SINGLE = 120;
    /**
     * S2或S3广播模式
     */
    int SCALE_BROADCAST_DOUBLE = 121;

    int SCALE_BROADCAST_SINGLE_OKOK = 122;

    int SCALE_BROADCAST_SINGLE_FOODIET = 123;

    /**
     * 0x7C is 124, so together with SCALE_BROADCAST_DOUBLE_FOODIET the broadcast codes run from
     * 120 to 125 without a gap.
     */
    int SCALE_BROADCAST_DOUBLE_QS1 = 0x7C;

    /*-----------------带50的Broadcast设备Type$End---------------*/

    /**
     * S2或S3广播模式
     */
    int SCALE_BROADCAST_DOUBLE_FOODIET = 125;
    /**
     * SQ BLE双人
     */
    int SCALE_BLE_DOUBLE_WSP = 0x83;
}
