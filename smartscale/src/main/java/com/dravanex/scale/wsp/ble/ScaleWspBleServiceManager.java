/*
 * Manages the Bluetooth LE session with a WSP scale as a single shared instance built on
 * BleProfileServiceManager. connect stores the user, scale and Wi-Fi info and starts the link.
 * onDeviceConnected builds the decoder adapter and command sender, and onDeviceReady syncs the
 * clock, sends the location and starts the user handshake. Decoded results come back through the
 * WspCallback methods and go out through a WspBroadcastSender. Other components send commands by a
 * local broadcast with action "action_send_wsp_cmd", which runs only while connected. Because
 * user, scale, commandSender and decoderAdapter are set by connect and onDeviceConnected, those
 * must run before any command path.
 */
package com.dravanex.scale.wsp.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.qnble.blemanage.profile.BleManager;
import com.dravanex.qnble.blemanage.profile.BleProfileServiceManager;
import com.dravanex.qnble.blemanage.profile.CheckException;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.config.DecoderAdapterManager;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.config.WspUserDeleteConfig;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.IndicateConfig;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.wsp.broadcast.WspBroadcastSender;
import com.dravanex.scale.wsp.broadcast.WspCallback;
import com.dravanex.scale.wsp.broadcast.WspDoubleDecoderImpl;
import com.dravanex.scale.wsp.command.WspCommandSender;
import com.dravanex.scale.wsp.model.recieve.UserDefinedDeleteResult;
import com.dravanex.scale.wsp.model.recieve.UserRegisterResult;
import com.dravanex.scale.wsp.model.recieve.UserVisitResult;
import com.dravanex.scale.wsp.model.send.SyncTime;
import com.dravanex.scale.wsp.model.send.UserInfo;
import com.dravanex.scale.wsp.model.send.VisitUser;
import com.dravanex.scale.wsp.utils.WspUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 双协议服务管理器
 */
public class ScaleWspBleServiceManager extends BleProfileServiceManager implements WspBleManager.WspCallbacks, WspCallback {

    private static final String TAG = "ScaleWspBleServiceManager";

    /**
     * The user passed to connect. syncUserData, the broadcast commands and several callbacks read
     * it and write its index and key, so it must be set before the device becomes ready.
     */
    private BleUser user;
    /**
     * Supplies the MAC address and the feature flags (Bow, read SN, WSP eight, delayed screen-off)
     * that decide which commands are sent and how data is forwarded.
     */
    private BleScale scale;
    /**
     * Taken from the scale in connect. When it is non-null, onDeviceReady sends it after a delay
     * and user sync waits for onReady; when it is null, user sync runs at once.
     */
    private WSPWiFIInfo wifiInfo;

    /**
     * Cleared at the end of onDestroy so the next getInstance builds a fresh instance and
     * registers the receiver again.
     */
    private static ScaleWspBleServiceManager instance;
    private WspBleManager bleManager;
    /**
     * Created in onDeviceConnected, so every method that sends a command needs a connection to
     * have been made first.
     */
    private WspCommandSender commandSender;
    /**
     * Created once in connect and reused on later connects with its address updated; onDestroy
     * drops it.
     */
    private WspBroadcastSender measureHandler;
    /**
     * Rebuilt on each connection and also registered with DecoderAdapterManager; a null value
     * makes onCharacteristicResult and the broadcast commands do nothing.
     */
    private WspDoubleDecoderImpl decoderAdapter;

    /**
     * Holds the last flag from onWriteResult, which onConnectionLost reports in the sync-complete
     * broadcast.
     */
    private boolean needSync;

    /**
     * Set when syncUserData must delete queued users before registering; onUserDefinedDelete then
     * performs the register. Reset on every new connection.
     */
    private boolean pendingRegister;

    /**
     * Registers commandReceiver for the command action; onDestroy unregisters it, so each instance
     * registers exactly once.
     */
    private ScaleWspBleServiceManager(Context context) {
        super(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_send_wsp_cmd");
        LocalBroadcastManager.getInstance(context).registerReceiver(commandReceiver, filter);
    }

    /**
     * Lazy and unsynchronized; the context is used only when the instance is first created, and
     * later calls return the existing instance whatever context they pass.
     */
    protected static ScaleWspBleServiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScaleWspBleServiceManager(context);
        }
        return instance;
    }

    /**
     * Keeps one WspBleManager per instance so repeated initialization reuses the same manager that
     * commandSender wraps.
     */
    @Override
    protected BleManager initializeManager() {
        if (bleManager == null) {
            bleManager = new WspBleManager(mContext);
        }
        return bleManager;
    }

    /**
     * 释放资源
     */
    public void release() {
        onDestroy();
    }

    /**
     * Clears the global decoder adapter first so no further characteristics are decoded, then
     * stops indications and disconnects. It reports measure state 0 while measureHandler still
     * exists, and only then drops the handler and the receiver before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        decoderAdapter = null;
        DecoderAdapterManager.getInstance().setDoubleWspDecoderAdapter(null);
        if (bleManager != null) {
            bleManager.disableAllIndications();
        }
        if (mConnected) {
            bleManager.disconnect();
        }
        mConnected = false;
        if (measureHandler != null) {
            measureHandler.onMeasureStateChange(0);
        }
        mDeviceAddress = null;
        measureHandler = null;
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(commandReceiver);
        QNLogUtils.logAndWrite("\u79e4\u8fde\u63a5\u670d\u52a1onDestroy");
        super.onDestroy();
        // With the singleton cleared, getInstance builds a new instance, which registers the
        // receiver again.
        instance = null;
    }

    /**
     * Each connection gets a new decoder adapter bound to the current scale and user with this
     * object as its callback, and a new command sender over bleManager.
     */
    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
        decoderAdapter = new WspDoubleDecoderImpl(scale, user, this);
        commandSender = new WspCommandSender(bleManager);
        pendingRegister = false;
        DecoderAdapterManager.getInstance().setDoubleWspDecoderAdapter(decoderAdapter);
    }

    /**
     * Measurements the adapter stored but never delivered are flushed through onGetStoreData on
     * disconnect. The adapter's list is then cleared so the same records are not sent again at the
     * next disconnect.
     */
    @Override
    public void onDeviceDisconnected() {
        super.onDeviceDisconnected();
        if (decoderAdapter != null) {
            List<ScaleMeasuredBean> storedBeans = decoderAdapter.getStoredBeans();
            if (!storedBeans.isEmpty()) {
                onGetStoreData(storedBeans);
                decoderAdapter.getStoredBeans().clear();
            }
        }
    }

    @Override
    public void onDeviceReady() {
        super.onDeviceReady();
        // Sets the scale clock to the phone's current time before any other command.
        commandSender.syncTime(new Date());
        if (scale.isSupportBow() && scale.isReadSN()) {
            commandSender.readSerialNumber();
        }
        // Location is sent only when both strings are non-empty and each passes
        // WspUtils.isLatOrLong; a malformed pair is logged instead. setLocation takes longitude
        // first.
        if (scale != null && scale.isSupportBow()) {
            String latitude = scale.getLatitude();
            String longitude = scale.getLongitude();
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                if (WspUtils.isLatOrLong(latitude) && WspUtils.isLatOrLong(longitude)) {
                    commandSender.setLocation(longitude, latitude);
                } else {
                    QNLogUtils.logAndWrite(TAG, "wsp\u79e4bow\u5b9a\u5236\u7248\u6536\u5230\u7684\u7ecf\u7eac\u5ea6\u683c\u5f0f\u9519\u8bef\uff0clat=" + latitude + ",lon=" + longitude);
                }
            }
        }
        // Without Wi-Fi info the user handshake starts now. With it, pending deletions and the
        // Wi-Fi info are sent after 2000 ms, and the handshake is deferred to onReady.
        if (wifiInfo == null) {
            syncUserData();
        } else if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The adapter is checked again because the link may drop or the instance be
                    // destroyed during the 2-second delay.
                    if (decoderAdapter != null) {
                        List<VisitUser> deleteUser = WspUserDeleteConfig.getInstance().getDeleteUser();
                        if (deleteUser != null && !deleteUser.isEmpty()) {
                            // The queued list is copied before it is cleared, because clear
                            // empties the list held by WspUserDeleteConfig. Setting it to null
                            // ensures a later sync finds nothing to delete twice.
                            ArrayList<VisitUser> deleteUserArrayList = new ArrayList<>();
                            deleteUserArrayList.addAll(deleteUser);
                            deleteUser.clear();
                            WspUserDeleteConfig.getInstance().setDeleteUser(null);
                            commandSender.deleteVisitUsers(deleteUserArrayList);
                        }
                        decoderAdapter.sendWIFIInfo(wifiInfo);
                    }
                }
            }, 2000);
        }
    }

    @Override
    public void onRawDataReceived(byte[] values) {
        // Incoming raw bytes are written back to the scale as Wi-Fi configuration.
        commandSender.sendWifiConfig(values);
    }

    @Override
    public void onGetData(ScaleMeasuredBean bean) {
        if (measureHandler != null) {
            // For scales with delayed screen-off, every measurement also refreshes the screen
            // connect time. Nothing is sent unless a handler exists.
            if (scale != null && scale.isDelayScreenOff()) {
                commandSender.sendScreenConnectTime();
            }
            measureHandler.sendMeasuredData(bean, scale.isSupportWSPEight());
        }
    }

    @Override
    public void onGetRealTimeWeight(double measureData, double measureUnit) {
        if (measureHandler != null) {
            measureHandler.onGetRealTimeWeight(measureData, measureUnit);
        }
    }

    @Override
    public void onGetStoreData(List<ScaleMeasuredBean> cacheDatas) {
        if (measureHandler != null) {
            measureHandler.sendStoreData(cacheDatas, scale.isSupportWSPEight());
        }
    }

    @Override
    public void onMeasureStateChange(int state) {
        QNLogUtils.log(TAG, "onMeasureStateChange--newState:" + state);
        // Events that arrive after a disconnect or destroy are logged but not passed on, so
        // listeners do not see stale states.
        if (!mConnected) {
            return;
        }
        if (measureHandler != null) {
            measureHandler.onMeasureStateChange(state);
        }
    }

    @Override
    public void onUserRegister(UserRegisterResult userRegisterResult) {
        if (measureHandler != null) {
            measureHandler.sendUserRegister(userRegisterResult);
        }
    }

    @Override
    public void onUserDefinedDelete(UserDefinedDeleteResult userDefinedDeleteResult) {
        if (measureHandler != null) {
            measureHandler.sendUserDefinedDelete(userDefinedDeleteResult);
        }
        // A delete result that follows the deletion syncUserData started for an unregistered user
        // triggers the postponed register with the user's key. The flag is cleared first, so a
        // second delete result does not register again.
        if (pendingRegister && user.getUserKey() != -1) {
            pendingRegister = false;
            commandSender.registerUser(user.getUserKey());
        }
    }

    @Override
    public void onUserVisit(UserVisitResult userVisitResult) {
        if (measureHandler != null) {
            measureHandler.sendUserVisit(userVisitResult);
        }
    }

    @Override
    public void onWspBowSn(String serialNumber) {
        if (measureHandler != null) {
            measureHandler.sendWspBowSn(serialNumber);
        }
    }

    @Override
    public void onWifiConnectStatus(boolean status) {
        if (measureHandler != null) {
            measureHandler.sendWifiConnectStatus(status);
        }
    }

    @Override
    public void getStableWeightData(double stableWeight) {
        // Stable weight is forwarded only for visitor-mode users.
        if (user.isVisitorMode() && measureHandler != null) {
            measureHandler.sendStableWeight(stableWeight);
        }
    }

    @Override
    public void onWspBowLocation(boolean status) {
        if (measureHandler != null) {
            measureHandler.sendWspBowLocation(status);
        }
    }

    @Override
    public void onRealTimeWeight(double weight, boolean isStabilized, double resistance) {
        if (measureHandler != null) {
            measureHandler.sendRealTimeWeight(weight, isStabilized, resistance);
        }
    }

    @Override
    public void onReady() {
        // Used only when Wi-Fi info exists; otherwise onDeviceReady has already run the handshake.
        if (wifiInfo != null) {
            syncUserData();
        }
    }

    @Override
    public void onIndicationsEnabled() {
        if (measureHandler != null) {
            measureHandler.sendReadyReadBodyData();
        }
    }

    @Override
    public void onReadyReadBodyData() {
        // A second entry to the handshake, so a body-data ready signal re-runs the user sync.
        syncUserData();
    }

    @Override
    public void onDataFinished() {
        // Switches the scale to weight data once data transfer finishes.
        commandSender.enableWeightData();
    }

    @Override
    public void onConnectionLost() {
        // Re-enables body composition. When the user needed an info sync, it reports completion
        // with the user id, the index and the needSync flag from the last write result.
        commandSender.enableBodyComposition();
        if (user.isNeedSyncUserInfo() && measureHandler != null) {
            measureHandler.sendSyncUserInfoComplete(user.getUserId(), user.getUserIndex(), needSync);
        }
    }

    @Override
    public void onWriteResult(boolean needGetUserList) {
        needSync = needGetUserList;
    }

    @Override
    public void onConnectionState(int state) {
        // Connection states are only passed to CheckException for reporting.
        CheckException.sendCheckException(mContext, state);
    }

    @Override
    public void onCharacteristicResult(BluetoothGattCharacteristic characteristic, int result) {
        // Null or empty characteristics are dropped, and so is anything that arrives before
        // onDeviceConnected or after onDestroy, when decoderAdapter is null. Otherwise the bytes
        // are logged in hex and decoded.
        if (characteristic == null) {
            return;
        }
        if (characteristic.getValue() == null || characteristic.getValue().length == 0) {
            return;
        }
        if (decoderAdapter == null) {
            return;
        }
        QNLogUtils.logAndWrite(TAG, "\u6536\u5230\u79e4\u6570\u636e:" + QNLogUtils.byte2hex(characteristic.getValue()));
        decoderAdapter.handleCharacteristic(characteristic, result);
    }

    /**
     * 连接蓝牙设备
     *
     * @param bluetoothScale 蓝牙设备
     * @param bleUser        用户信息
     */
    public void connect(Context context, BleScale bluetoothScale, BleUser bleUser) {
        // A null user or scale acts as a disconnect request; if no manager exists yet, the whole
        // instance is destroyed instead.
        if (bleUser == null || bluetoothScale == null) {
            if (bleManager == null) {
                onDestroy();
                return;
            }
            bleManager.disconnect();
            return;
        }
        user = bleUser;
        scale = bluetoothScale;
        // The MAC becomes the connection address and the handler's address; super.onStart then
        // begins the connection with it.
        mDeviceAddress = scale.getMac();
        wifiInfo = scale.getWspWiFIInfo();
        QNLogUtils.logAndWrite(TAG, "wsp\u8fde\u63a5\u4f20\u5165\u7684\u7528\u6237\u4fe1\u606f\uff1a" + bleUser.toString());
        QNLogUtils.logAndWrite(TAG, "wsp\u8fde\u63a5\u4f20\u5165\u7684\u79e4\u7aef\u4fe1\u606f\uff1a" + bluetoothScale.toString());
        if (measureHandler == null) {
            measureHandler = new WspBroadcastSender(mDeviceAddress, mContext);
        } else {
            measureHandler.setDeviceAddress(mDeviceAddress);
        }
        super.onStart(mDeviceAddress);
    }

    /**
     * 发送单位
     */
    public void sendUnit(int weightUnit) {
        // Requires commandSender, which exists only after the first onDeviceConnected.
        commandSender.setWeightUnit(weightUnit);
    }

    /**
     * bow定制版发送用户名和指标显示配置
     */
    private void sendBowConfig() {
        // Only for Bow scales. The name is sent only when the index is positive and the id is
        // non-null, together with the id's character length; the display config is sent with a
        // first argument of 0.
        if (scale == null || !scale.isSupportBow()) {
            return;
        }
        if (user.getUserIndex() > 0 && user.getUserId() != null) {
            commandSender.setUserName(user.getUserIndex(), user.getUserId().length(),
                    user.getUserId());
        }
        IndicateConfig bowConfig = user.getIndicateConfig();
        if (bowConfig != null) {
            commandSender.setDisplayIndicators(0, bowConfig);
        }
    }

    /**
     * With visitor mode, the fixed index 0xaa and key 9999 are used (written into the user when
     * full info is sent), and then finishUserSync runs. For a registered user (index not -1), info
     * or access is sent when the key is set, and finishUserSync always follows. For an
     * unregistered user, only registration or deletion happens, with no finishUserSync. Example:
     * index -1, key 5, two queued deletions gives deleteVisitUsers with 2 users, pendingRegister
     * true, and later registerUser(5).
     */
    private void syncUserData() {
        if (user == null) {
            QNLogUtils.logAndWrite("wsp\u4f20\u5165\u7528\u6237\u5bf9\u8c61\u4e3a\u7a7a,\u4e0d\u8fdb\u884c\u7528\u6237\u8bbf\u95ee\u7b49\u64cd\u4f5c");
            return;
        }
        if (user.isVisitorMode()) {
            if (user.isNeedSyncUserInfo()) {
                user.setUserIndex(0xaa);
                user.setUserKey(9999);
                commandSender.sendUserInfo(WspUtils.transBleUserToUserInfo(user));
            } else {
                commandSender.accessUser(0xaa, 9999);
            }
            finishUserSync();
        } else {
            if (user.getUserIndex() == -1) {
                List<VisitUser> deleteUser;
                if (user.getUserKey() != -1) {
                    deleteUser = WspUserDeleteConfig.getInstance().getDeleteUser();
                    if (deleteUser == null || deleteUser.isEmpty()) {
                        commandSender.registerUser(user.getUserKey());
                    } else {
                        ArrayList<VisitUser> deleteUserArrayList = new ArrayList<>();
                        deleteUserArrayList.addAll(deleteUser);
                        deleteUser.clear();
                        WspUserDeleteConfig.getInstance().setDeleteUser(null);
                        pendingRegister = true;
                        commandSender.deleteVisitUsers(deleteUserArrayList);
                    }
                } else {
                    deleteUser = WspUserDeleteConfig.getInstance().getDeleteUser();
                    if (deleteUser != null && !deleteUser.isEmpty()) {
                        ArrayList<VisitUser> deleteUserArrayList = new ArrayList<>();
                        deleteUserArrayList.addAll(deleteUser);
                        deleteUser.clear();
                        WspUserDeleteConfig.getInstance().setDeleteUser(null);
                        commandSender.deleteVisitUsers(deleteUserArrayList);
                    }
                }
            } else {
                if (user.getUserKey() != -1) {
                    if (user.isNeedSyncUserInfo()) {
                        commandSender.sendUserInfo(WspUtils.transBleUserToUserInfo(user));
                    } else {
                        commandSender.accessUser(user.getUserIndex(), user.getUserKey());
                    }
                }
                finishUserSync();
            }
        }
        // Every path with a non-null user ends by sending the configured unit, if a global scale
        // config exists.
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        if (scaleConfig != null) {
            sendUnit(convertUnit(scaleConfig.getScaleUnit()));
        }
    }

    /**
     * Maps unit value 8 to 3 and passes every other value through, so 8 becomes 3 and 1 stays 1.
     */
    private int convertUnit(int scaleUnit) {
        if (scaleUnit == 8) {
            scaleUnit = 3;
        }
        return scaleUnit;
    }

    /**
     * Runs after access or info for visitors and registered users: first the Bow name and display
     * config, then a read of body composition support.
     */
    private void finishUserSync() {
        sendBowConfig();
        commandSender.readBodyCompositionSupport();
    }

    /**
     * Handles only the command action and reads the int extra "extra_wsp_cmd_type" (default 0). It
     * requires a connection, a command sender and a decoder adapter, and unknown types are
     * ignored.
     */
    private BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case "action_send_wsp_cmd":
                    int cmdType = intent.getIntExtra("extra_wsp_cmd_type", 0);
                    if (!mConnected || commandSender == null || decoderAdapter == null) {
                        QNLogUtils.logAndWrite(TAG, "\u53d1\u9001\u53cc\u6a21\u79f0\u4ea4\u4e92\u547d\u4ee4\uff0c\u4f46\u662f\u53cc\u6a21\u79f0\u672a\u8fde\u63a5");
                        return;
                    }
                    switch (cmdType) {
                        case 800:
                            // Sets the clock to the date carried by the SyncTime extra.
                            SyncTime syncTime = intent.getParcelableExtra("extra_type_sync_time");
                            if (syncTime != null) {
                                commandSender.syncTime(syncTime.getDate());
                            } else {
                                QNLogUtils.logAndWrite(TAG, "\u8bbe\u7f6e\u65f6\u95f4\uff0c\u4f46\u662f\u4f20\u9012\u7684\u5bf9\u8c61\u4e3a\u7a7a");
                            }
                            break;
                        case 801:
                            // -1 is the default and means the key is missing. A valid key is also
                            // stored in the user so later syncs and delete results use it.
                            int userKey = intent.getIntExtra("extra_type_user_register", -1);
                            if (userKey != -1) {
                                commandSender.registerUser(userKey);
                                user.setUserKey(userKey);
                            } else {
                                QNLogUtils.logAndWrite(TAG, "\u6ce8\u518c\u7528\u6237\uff0c\u4f46\u662f\u4f20\u9012\u53c2\u6570\u4e3a\u7a7a");
                            }
                            break;
                        case 802:
                            VisitUser visitUser = intent.getParcelableExtra("extra_type_user_visit");
                            if (visitUser != null) {
                                // Grants access with the index and key from the VisitUser extra.
                                commandSender.accessUser(visitUser.getUserIndex(), visitUser.getKey());
                            } else {
                                QNLogUtils.logAndWrite(TAG, "\u8bbf\u95ee\u7528\u6237\uff0c\u4f46\u662f\u4f20\u9012\u53c2\u6570\u4e3a\u7a7a");
                            }
                            break;
                        case 810:
                            commandSender.readBodyCompositionSupport();
                            QNLogUtils.logAndWrite(TAG, "\u8bfb\u53d6\u4eba\u4f53\u6210\u5206\u7279\u5f81\u503c");
                            break;
                        case 809:
                            commandSender.readWeightSupport();
                            QNLogUtils.logAndWrite(TAG, "\u8bfb\u53d6\u7528\u6237\u4f53\u91cd\u7279\u5f81\u503c");
                            break;
                        case 813:
                            // Passes a non-empty list to sendVisitUsers, not to deleteVisitUsers.
                            ArrayList<VisitUser> userArrayList = intent.getParcelableArrayListExtra("extra_type_user_list_delete");
                            if (userArrayList != null && !userArrayList.isEmpty()) {
                                QNLogUtils.logAndWrite(TAG, "\u5220\u9664\u591a\u4e2a\u7528\u6237\uff0cuserArrayList=" + userArrayList.toString());
                                commandSender.sendVisitUsers(userArrayList);
                            } else {
                                QNLogUtils.logAndWrite(TAG, "\u5220\u9664\u591a\u4e2a\u7528\u6237\uff0c\u4f46\u662f\u4f20\u9012\u5bf9\u8c61\u4e3a\u7a7a");
                            }
                            break;
                        case 814:
                            UserInfo userInfo = intent.getParcelableExtra("extra_type_user_info_modify");
                            if (userInfo != null) {
                                commandSender.sendUserInfo(userInfo);
                            } else {
                                QNLogUtils.logAndWrite(TAG, "\u4fee\u6539\u7528\u6237\u4fe1\u606f\uff0c\u4f46\u662f\u4f20\u9012\u5bf9\u8c61\u4e3a\u7a7a");
                            }
                            break;
                        case 815:
                            commandSender.queryWifiConnection();
                            break;
                        case 816:
                            // Sends the deletion directly; pendingRegister is not touched, so no
                            // register follows.
                            ArrayList<VisitUser> deleteUserArrayList = intent.getParcelableArrayListExtra("EXTRA_TYPE_USER_DEFINED_LIST_DELETE");
                            if (deleteUserArrayList != null && !deleteUserArrayList.isEmpty()) {
                                QNLogUtils.logAndWrite(TAG, "\u81ea\u5b9a\u4e49\u5220\u9664\u591a\u4e2a\u7528\u6237\uff0cdeleteUserArrayList=" + deleteUserArrayList.toString());
                                commandSender.deleteVisitUsers(deleteUserArrayList);
                            } else {
                                QNLogUtils.logAndWrite(TAG, "\u81ea\u5b9a\u4e49\u5220\u9664\u591a\u4e2a\u7528\u6237\uff0c\u4f46\u662f\u4f20\u9012\u5bf9\u8c61\u4e3a\u7a7a");
                            }
                            break;
                        case 817:
                            commandSender.sendScreenConnectTime();
                            break;
                        case 818:
                            // 0.0 is the default and is treated as missing. The record is written
                            // for the current user's index.
                            double measureData = intent.getDoubleExtra("EXTRA_TYPE_UPDATE_MEASURE_RECORD", 0.0);
                            if (0.0 != measureData) {
                                commandSender.updateLatestMeasurement(user.getUserIndex(), measureData);
                            } else {
                                QNLogUtils.logAndWrite(TAG, "\u81ea\u5b9a\u4e49\u66f4\u65b0\u7528\u6237\u6700\u65b0\u6d4b\u91cf\u8bb0\u5f55\uff0c\u4f46\u662f\u4f20\u9012\u4f53\u91cd\u4e3a0");
                            }
                            break;
                        case 819:
                            int versionNum = intent.getIntExtra("EXTRA_TYPE_START_OTA_VERSION", 0);
                            long other = intent.getLongExtra("EXTRA_TYPE_START_OTA_OTHER", 0);
                            // Both the version and the other value must be non-zero, since 0 is
                            // what a missing extra yields.
                            if (versionNum != 0 && 0 != other) {
                                commandSender.setOtaCommand(versionNum, other);
                            } else {
                                QNLogUtils.logAndWrite(TAG, "\u81ea\u5b9a\u4e49OTA\u5347\u7ea7\u547d\u4ee4\u53c2\u6570\u9519\u8bef\uff0cversion=" + versionNum + ",other=" + other);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

}
