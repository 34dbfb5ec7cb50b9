/*
 * Publishes scale measurements and status events as app-local broadcasts, tagging every intent
 * with the deviceAddress inherited from MeasurePresenter. The two measurement paths filter and
 * recalculate data before it leaves. sendMeasuredData drops zero-weight readings and recalibrates
 * stable ones before broadcasting them. sendStoreData recalibrates stored records for valid user
 * indexes and then hands the list to the base class's onGetStoreData instead of broadcasting it.
 * calibrateBodyData changes the bean's data object in place, so callers see the recalculated
 * values afterwards.
 */
package com.dravanex.scale.wsp.broadcast;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.measure.MeasurePresenter;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.wsp.model.recieve.UserDefinedDeleteResult;
import com.dravanex.scale.wsp.model.recieve.UserRegisterResult;
import com.dravanex.scale.wsp.model.recieve.UserVisitResult;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description：以本地广播发送秤的测量结果和状态</p>
 */
public class WspBroadcastSender extends MeasurePresenter {


    public WspBroadcastSender(String deviceMac, Context context) {
        super(deviceMac, context);
    }

    public void sendMeasuredData(final ScaleMeasuredBean temp, boolean isStabilized) {
        // Zero-weight readings are logged and never broadcast. On this path this also keeps
        // calibrateBodyData from dividing by a zero weight.
        if (temp.getData().getWeight() == 0){
            QNLogUtils.log("过滤掉为0的那些体重数据");
            return;
        }
        // Only stabilized readings are recalculated; unstable ones go out with the values the
        // scale reported.
        if(isStabilized){
            calibrateBodyData(temp);
        }
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_DATA");
        // Every broadcast carries the device address so receivers can tell which scale sent it.
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_MEASURED_DATA", temp);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void sendStoreData(List<ScaleMeasuredBean> listData, boolean isStabilized) {
        // When not stabilized, the list goes to onGetStoreData unchanged, even if it is null or
        // empty. When stabilized, a null or empty list returns here without reaching the base
        // class at all.
        if (isStabilized) {
            if (listData == null || listData.isEmpty()) {
                return;
            }

            List<ScaleMeasuredBean> temp  = new ArrayList<>();
            for(ScaleMeasuredBean data:listData){
                // Every record must carry a user, because its index is read unconditionally.
                BleUser user = data.getUser();
                // Index 255 and indexes of 0 or below skip recalculation but are still kept. For
                // example, index 3 is recalibrated, while 255 is passed on as reported.
                if(user.getUserIndex() != 255 && user.getUserIndex() > 0){
                    this.calibrateBodyData(data);
                }
                temp.add(data);
            }
            // The new list holds the same bean objects, which were changed in place, so the
            // caller's beans are recalibrated too.
            listData = temp;
        }
        super.onGetStoreData(listData);

    }

    /**
     * 按用户重新计算体脂数据，保留秤上报的指标，肌肉、蛋白质和水分换算为百分比
     *
     * @param temp 测量的数据
     */
    private void calibrateBodyData(ScaleMeasuredBean temp) {
        BleScaleData model = temp.getData();
        BleUser user = temp.getUser();
        // The snapshot is taken before calcSpecialtyBodyData overwrites fields, so that the
        // scale's own values can be restored from it.
        BleScaleData old = (BleScaleData) model.clone();
        // Any field not restored below keeps the value recalculated from the user profile.
        model.calcSpecialtyBodyData(user);
        model.setBmi(old.getBmi());
        model.setBodyAge(old.getBodyAge());
        model.setBodyfat(old.getBodyfat());
        model.setBodyShape(old.getBodyShape());
        model.setBone(old.getBone());
        model.setHeartRate(old.getHeartRate());
        model.setHeartIndex(old.getHeartIndex());
        // Muscle, protein and water become percentages of body weight. For example, muscle 30 with
        // weight 60 gives 30 * 100.0 / 60 = 50.
        model.setMuscle(old.getMuscle() * 100.0 / old.getWeight());
        model.setMuscleMass(old.getMuscleMass());
        model.setProtein(old.getProtein() * 100.0 / old.getWeight());
        model.setWater(old.getWater() * 100.0 / old.getWeight());
        model.setVisfat(old.getVisfat());
        // model is the same object returned by getData, so this keeps the reference rather than
        // replacing it.
        temp.setData(model);
    }

    public void sendWifiConnectStatus(boolean connecting){
        Intent intent = new Intent("com.dravanex.scale.constant.WIFI_CONNECT_STATUS");
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        // Receivers read the flag under this key; the parameter doc elsewhere treats true as
        // connected.
        intent.putExtra("com.dravanex.scale.constant.EXTRA_WIFI_CONNECT_STATUS", connecting);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 发送桥的序列号
     * @param wspBowSn 桥序列号
     */
    public void sendWspBowSn(String wspBowSn){
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_SN");
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_GET_WSP_BOW_SN", wspBowSn);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 发送桥的位置
     * @param bowPosition true 位置在左边
     */
    public void sendWspBowLocation(boolean bowPosition){
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_LOCATION");
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        // true means the bridge is on the left, per the method doc.
        intent.putExtra("com.dravanex.scale.constant.EXTRA_WSP_BOW_LOCATION", bowPosition);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 自定义的清除、注册、访问，返回广播
     */
    /**
     * 注销
     * @param result UserDefinedDeleteResult
     */
    public void sendUserDefinedDelete(UserDefinedDeleteResult result){
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_USER_DEFINED_DELETE_DATA");
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        // Result objects are attached as extras, and the receiver must read them under the same
        // key.
        intent.putExtra("com.dravanex.scale.constant.EXTRA_USER_DEFINED_DELETE_DATA", result);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 注册
     *
     * @param model UserRegisterResult
     */
    public void sendUserRegister(UserRegisterResult model) {
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_USER_REGISTER_DATA");
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_USER_REGISTER_DATA", model);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 访问秤
     * @param result UserVisitResult
     */
    public void sendUserVisit(UserVisitResult result) {
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_USER_VISIT_DATA");
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_USER_VISIT_DATA", result);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    /**
     * 稳定重量回调
     * @param stableWeightData 稳定重量
     */
    public void sendStableWeight(Double stableWeightData){
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_STABLE_WEIGHT");
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        // Passing a Double object selects the Serializable overload of putExtra, so a null weight
        // is stored as a null extra.
        intent.putExtra("com.dravanex.scale.constant.STABLE_WEIGHT", stableWeightData);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 发送实时测量的重量数据，连接状态固定为1
     * @param weightKg 测量的重量
     * @param isStabilized 孕妇模式标记
     * @param heartRating 左侧重量
     */
    public void sendRealTimeWeight(double weightKg, boolean isStabilized, double heartRating){
        Intent intentWeight = new Intent("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT");
        // The connection state is always sent as 1 with real-time weights.
        intentWeight.putExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", 1);
        intentWeight.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        intentWeight.putExtra("com.dravanex.scale.constant.EXTRA_WEIGHT", weightKg);
        // isStabilized is sent under the pregnant-woman key and heartRating under the left-weight
        // key, as the method doc describes; receivers go by these keys, not by the parameter
        // names.
        intentWeight.putExtra("com.dravanex.scale.constant.EXTRA_IS_PREGNANT_WOMAN", isStabilized);
        intentWeight.putExtra("com.dravanex.scale.constant.EXTRA_WEIGHT_LEFT", heartRating);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intentWeight);
    }

    /**
     * 发送同步用户信息完成
     *
     * @param userID ID
     * @param index  index
     * @param result result
     */
    public void sendSyncUserInfoComplete(String userID, int index, boolean result) {
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_ON_SYNC_USER_INFO_COMPLETE");
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_ON_SYNC_USER_ID", userID);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_ON_SYNC_USER_INDEX", index);
        // The user id, the index and the success flag travel together so the receiver can match
        // the result to the user that was synced.
        intent.putExtra("com.dravanex.scale.constant.EXTRA_ON_SYNC_USER_RESULT", result);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

    }

    /**
     * 发送准备读取体重体脂数据
     */
    public void sendReadyReadBodyData() {
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_ON_READY_READ_WEIGHT_BODY_DATA");
        // This event carries only the device address and no payload.
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

}
