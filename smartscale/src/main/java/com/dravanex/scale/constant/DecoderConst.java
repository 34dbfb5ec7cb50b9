/*
 * Collects the constants used while decoding scale data: timing intervals in milliseconds, a
 * default division, a maximum weight, measurement state codes numbered 5 to 9, and the string keys
 * and action names for Intent extras and broadcasts. Interface fields are implicitly public,
 * static and final. These primitive and String values are compile-time constants copied into each
 * class that reads them, so a changed value only takes effect once those classes are recompiled.
 * Every key and action string starts with com.dravanex.scale.constant., and senders and receivers
 * match on that string, not on the field name.
 */
package com.dravanex.scale.constant;

/**
 * 解码步骤中使用到的常量
 */

public interface DecoderConst {

    /**
     * 2000 年的时间戳
     */
    long BASE_TIME_2000_YEAR_MILLS = 946656000L;

    /**
     * 伪造测量稳定的时间间隔毫秒数。
     */
    long DELAY_PREPARE_MEASURE_FAT = 1500L;
    /**
     * 测量阻抗的周期
     */
    long MEASURE_FAT_CAST_TIME = 4500L;
    /**
     * 默认单位 kg
     */
    double DEFAULT_DIVISION = 10.0;
    /**
     * 最大可用体重 250
     */
    double MAX_WEIGHT = 250;

    /**
     * 开始测量。脂肪秤等待稳定
     */
    int STATE_START_MEASURE = 5;
    /**
     * 实时上传体重
     */
    int STATE_REAL_TIME = 6;
    /**
     * 正在发送测量阻抗命令。脂肪秤转到此步骤后就没有后续的步骤了，直到最后上传断开连接状态。
     */
    int STATE_BODYFAT = 7;
    /**
     * 正在测量心率。
     */
    int STATE_HEART_RATE = 8;
    /**
     * 测量完成，在断开连接前，等待脂肪测量超时。
     */
    int STATE_MEASURE_COMPLETED = 9;
    /***********广播回调Extra固定参数*************/

    String EXTRA_BATTERY_DATA = "com.dravanex.scale.constant.EXTRA_BATTERY_DATA";
    /**
     * 是否支持OTA数据
     */
    String EXTRA_IS_SUPPORT_OTA = "com.dravanex.scale.constant.EXTRA_IS_SUPPORT_OTA";
    /**
     * 获取广播Extra Key
     */
    String EXTRA_SCALE_VERSION = "com.dravanex.scale.constant.EXTRA_SCALE_VERSION";
    /**
     * wifi蓝牙连接状态Extra Key
     */
    String EXTRA_WIFI_CONNECT_STATUS = "com.dravanex.scale.constant.EXTRA_WIFI_CONNECT_STATUS";
    /**
     * @see #BROADCAST_GET_STABLE_WEIGHT
     */
    String EXTRA_STABLE_WEIGHT = "com.dravanex.scale.constant.STABLE_WEIGHT";
    /**
     * Key for the heart-rate support flag; keys put into the same Intent must differ, since
     * putExtra with an existing key replaces the earlier value.
     */
    String EXTRA_IS_SUPPORT_HEART_DATA = "com.dravanex.scale.constant.IS_SUPPORT_HEART_DATA";
    /**
     * Separate keys for the BLE version and the scale version let both values sit in one Intent.
     */
    String EXTRA_OTA_BLE_VERSION = "com.dravanex.scale.constant.EXTRA_OTA_BLE_VERSION";
    String EXTRA_OTA_SCALE_VERSION = "com.dravanex.scale.constant.EXTRA_OTA_SCALE_VERSION";
    /**
     * Pairs by name with BROADCAST_GET_OTA_PROGRESS further down.
     */
    String EXTRA_OTA_PROGRESS = "com.dravanex.scale.constant.EXTRA_OTA_PROGRESS";
    String EXTRA_SCAN_RESULT_DATA = "com.dravanex.scale.constant.EXTRA_SCAN_RESULT_DATA";
    /**
     * The two write-model keys pair by name with BROADCAST_WRITE_SCALE_MODEL below, and both can
     * sit in one Intent because their strings differ.
     */
    String EXTRA_WRITE_SCALE_MODEL_MAC = "com.dravanex.scale.constant.EXTRA_WRITE_SCALE_MODEL_MAC";
    String EXTRA_WRITE_SCALE_MODEL_INTERNALMODEL = "com.dravanex.scale.constant.EXTRA_WRITE_SCALE_MODEL_INTERNALMODEL";
    String EXTRA_NOT_CHECK_GPS_PERMISSION = "com.dravanex.scale.constant.EXTRA_NOT_CHECK_GPS_PERMISSION";

    /**
     * 以下字段与负重相关
     */
    String EXTRA_IS_STEADY = "com.dravanex.scale.constant.EXTRA_IS_STEADY";
    /**
     * From here on, each key string repeats its EXTRA_ field name, unlike EXTRA_STABLE_WEIGHT and
     * EXTRA_IS_SUPPORT_HEART_DATA above, whose strings leave out the EXTRA_ part.
     */
    String EXTRA_STORE_DATAS = "com.dravanex.scale.constant.EXTRA_STORE_DATAS";
    /**
     * HeightScaleBleService.start stores a BleScale under this key, and onHandleWork reads it back
     * with getParcelableExtra, so the value stored here must be Parcelable.
     */
    String EXTRA_SCALE = "com.dravanex.scale.constant.EXTRA_SCALE";
    /**
     * Written and read the same way as EXTRA_SCALE, carrying the BleUser for a height-scale
     * connect.
     */
    String EXTRA_USER = "com.dravanex.scale.constant.EXTRA_USER";
    String EXTRA_MEASURED_DATA = "com.dravanex.scale.constant.EXTRA_MEASURED_DATA";
    String EXTRA_WEIGHT = "com.dravanex.scale.constant.EXTRA_WEIGHT";
    /**
     * A separate key from EXTRA_WEIGHT, so both weights can be sent in one Intent.
     */
    String EXTRA_WEIGHT_LEFT = "com.dravanex.scale.constant.EXTRA_WEIGHT_LEFT";

    /**
     * The peel, overload and negative flags use three distinct keys, so any combination of them
     * can be set at once.
     */
    String EXTRA_IS_WEIGHT_PEEL = "com.dravanex.scale.constant.EXTRA_IS_WEIGHT_PEEL";

    String EXTRA_IS_WEIGHT_OVERLOAD = "com.dravanex.scale.constant.EXTRA_IS_WEIGHT_OVERLOAD";

    String EXTRA_IS_WEIGHT_NEGATIVE = "com.dravanex.scale.constant.EXTRA_IS_WEIGHT_NEGATIVE";

    /******* 用户同步 ******/
    /**
     * 当前同步用户的ID,valueType=int(4).
     */
    String EXTRA_ON_SYNC_USER_ID = "com.dravanex.scale.constant.EXTRA_ON_SYNC_USER_ID";
    /**
     * 当前同步用户的INDEX,valueType=int(4).
     */
    String EXTRA_ON_SYNC_USER_INDEX = "com.dravanex.scale.constant.EXTRA_ON_SYNC_USER_INDEX";
    /**
     * 当前同步用户的结果，valueType=byte(1)。0-同步成功，1-同步失败，在同步用户过程中，连接被断开，或者超时
     */
    String EXTRA_ON_SYNC_USER_RESULT = "com.dravanex.scale.constant.EXTRA_ON_SYNC_USER_RESULT";
    /**
     * 是否是孕妇
     */
    String EXTRA_IS_PREGNANT_WOMAN = "com.dravanex.scale.constant.EXTRA_IS_PREGNANT_WOMAN";


    /**
     * 请勿对此进行任何更改
     */
    int NONE_BATTERY_VALUE = -1;

    /**
     * 同步用户信息完成通知
     */
    String BROADCAST_ON_SYNC_USER_INFO_COMPLETE = "com.dravanex.scale.constant.BROADCAST_ON_SYNC_USER_INFO_COMPLETE";
    /**
     * 体重+阻抗数据通知
     */
    String BROADCAST_ON_READY_READ_WEIGHT_BODY_DATA = "com.dravanex.scale.constant.BROADCAST_ON_READY_READ_WEIGHT_BODY_DATA";
    /**
     * From here on, each BROADCAST_GET_USER_ action is followed by an EXTRA_USER_ key with the
     * same name, covering register, visit, delete and user-defined delete.
     */
    String BROADCAST_GET_USER_REGISTER_DATA = "com.dravanex.scale.constant.BROADCAST_GET_USER_REGISTER_DATA";
    String EXTRA_USER_REGISTER_DATA = "com.dravanex.scale.constant.EXTRA_USER_REGISTER_DATA";
    String BROADCAST_GET_USER_VISIT_DATA = "com.dravanex.scale.constant.BROADCAST_GET_USER_VISIT_DATA";
    String EXTRA_USER_VISIT_DATA = "com.dravanex.scale.constant.EXTRA_USER_VISIT_DATA";
    String BROADCAST_GET_USER_DELETE_DATA = "com.dravanex.scale.constant.BROADCAST_GET_USER_DELETE_DATA";
    String EXTRA_USER_DELETE_DATA = "com.dravanex.scale.constant.EXTRA_USER_DELETE_DATA";
    String BROADCAST_GET_USER_DEFINED_DELETE_DATA = "com.dravanex.scale.constant.BROADCAST_GET_USER_DEFINED_DELETE_DATA";
    String EXTRA_USER_DEFINED_DELETE_DATA = "com.dravanex.scale.constant.EXTRA_USER_DEFINED_DELETE_DATA";

    /**
     * 获取心率是否支持Action
     */
    String BROADCAST_GET_IS_SUPPORT_HEART_DATA = "com.dravanex.scale.constant.BROADCAST_GET_IS_SUPPORT_DATA";
    /**
     * 获取稳定体重数据
     */
    String BROADCAST_GET_STABLE_WEIGHT = "com.dravanex.scale.constant.BROADCAST_GET_STABLE_WEIGHT";
    /**
     * 获取实时数据
     */
    String BROADCAST_GET_REAL_TIME_DATA = "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_DATA";
    /**
     * Its string differs from BROADCAST_GET_REAL_TIME_DATA only in the last word, and action
     * matching is exact, so a filter must list whichever of the two it wants.
     */
    String BROADCAST_GET_REAL_TIME_WEIGHT = "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT";
    /**
     * 获取当前OTA传输进度数据
     */
    String BROADCAST_GET_OTA_PROGRESS = "com.dravanex.scale.constant.BROADCAST_GET_OTA_PROGRESS";
    /**
     * 获取OTA数据(Scale/BLE最新版本号，是否支持OTA，最大包长度)
     */
    String BROADCAST_GET_SCALE_OTA_INFO = "com.dravanex.scale.constant.BROADCAST_GET_SCALE_OTA_INFO";
    /**
     * 写入秤型号成功
     */
    String BROADCAST_WRITE_SCALE_MODEL_SUCCESS = "com.dravanex.scale.constant.BROADCAST_WRITE_SCALE_MODEL_SUCCESS";
    /**
     * 写入秤型号
     */
    String BROADCAST_WRITE_SCALE_MODEL = "com.dravanex.scale.constant.BROADCAST_WRITE_SCALE_MODEL";

    /**
     * 获取电池数据
     */
    String BROADCAST_GET_BATTERY_DATA = "com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA";

    /**
     * 获取历史数据
     */
    String BROADCAST_GET_STORE_DATA = "com.dravanex.scale.constant.BROADCAST_GET_STORE_DATA";
    /**
     * 获取WiFi连接状态
     */
    String BROADCAST_GET_WIFI_CONNECT_STATUS = "com.dravanex.scale.constant.WIFI_CONNECT_STATUS";

    /**
     * 获取食物秤数据
     */
    String BROADCAST_GET_FOOD_SCALE_DATA = "com.dravanex.scale.constant.BROADCAST_GET_FOOD_SCALE_DATA";


    /**
     * QSB新增获取wsp manufacture data中的sn
     */
    String BROADCAST_GET_WSP_BOW_SN = "com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_SN";
    /**
     * QSB新增获取wsp 弓位置参数
     */
    String EXTRA_WSP_BOW_LOCATION = "com.dravanex.scale.constant.EXTRA_WSP_BOW_LOCATION";

    /**
     * QSB新增获取wsp 广播Extra key
     */
    String EXTRA_GET_WSP_BOW_SN = "com.dravanex.scale.constant.EXTRA_GET_WSP_BOW_SN";


    /**
     * 等待QSB1广播回调,获取弓的位置
     */
    String BROADCAST_GET_WSP_BOW_LOCATION = "com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_LOCATION";

}
