package com.dravanex.scale.wsp.broadcast;

import com.dravanex.scale.decoder.MeasureCallback;
import com.dravanex.scale.wsp.model.recieve.UserDefinedDeleteResult;
import com.dravanex.scale.wsp.model.recieve.UserRegisterResult;
import com.dravanex.scale.wsp.model.recieve.UserVisitResult;

/**
 * Listener for the events WspBroadcastSender announces; the parameter names of onRealTimeWeight do
 * not match their meaning, so rely on the javadoc.
 */
public interface WspCallback extends MeasureCallback {

    /**
     * 秤准备已准备好，可以接收和下发数据
     */
    void onReady();

    /**
     * 秤和当前用户实时数据测量完成
     */
    void onDataFinished();

    /**
     * WiFi 连接状态
     * @param connecting true 连接成功
     */
    void onWifiConnectStatus(boolean connecting);

    /**
     * 收到扩展字段的原始数据
     * @param rawData 原始数据
     */
    void onRawDataReceived(byte[] rawData);

    /**
     * 获取桥设备位置信息
     * @param left true左桥
     */
    void onWspBowLocation(boolean left);

    /**
     * 从秤中获取桥设备序列号
     * @param wspBowSn 桥设备序列号
     */
    void onWspBowSn(String wspBowSn);

    /**
     * 连接断开
     */
    void onConnectionLost();

    /**
     * 用户注册结果
     * @param model 注册结果信息
     */
    void onUserRegister(UserRegisterResult model);

    /**
     * 用户注销结果
     * @param result 删除结果
     */
    void onUserDefinedDelete(UserDefinedDeleteResult result);

    /**
     * 用户访问秤结果
     * @param model 访问秤的结果
     */
    void onUserVisit(UserVisitResult model);

    /**
     * 稳定重量回调
     * @param weight 稳定重量
     */
    void getStableWeightData(double weight);

    /**
     * 实时重量
     * @param weightKg 测量的重量
     * @param isStabilized 孕妇模式标记
     * @param heartRating 左侧重量
     */
    void onRealTimeWeight(double weightKg, boolean isStabilized, double heartRating);

    /**
     * 准备读取体重体脂数据
     */
    void onReadyReadBodyData();

    /**
     * 蓝牙连接状态
     * @param connectionState 连接状态
     */
    void onConnectionState(int connectionState);
}
