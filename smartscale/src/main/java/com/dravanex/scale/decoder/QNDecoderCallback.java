/*
 * Receives the decoder's output: measurements, stored records, live weight, battery level and
 * state changes, along with command bytes that must be written to the scale.
 */
package com.dravanex.scale.decoder;

import com.dravanex.scale.model.ScaleMeasuredBean;

import java.util.List;

/**
 * 解码完成后的回调接口
 */

public interface QNDecoderCallback {

    /**
     * 发送写入体脂数据的指令
     */
    void onNeedSetFatAndBmiLevel(ScaleMeasuredBean scaleData);

    /**
     * 获取历史数据
     *
     * @param measuredBeanList 包含用户信息和数据的历史数据
     */
    void onGetStoreData(List<ScaleMeasuredBean> measuredBeanList);

    void onGetData(ScaleMeasuredBean scaleData);

    void onGetRealTimeWeight(double weight);

    void onWriteScaleData(byte[] scaleData);

    void onWriteBleData(byte[] scaleData);

    void onMeasureStateChange(int state);

    /**
     * Requests a battery read; the value comes back through decode as onGetBatteryInfo.
     */
    void readBattery();

    void onGetBatteryInfo(int battery);

    /**
     * @return 是否是holtek平台
     */

    boolean isHoltek();

    void onWriteModelData(byte[] data);


}
