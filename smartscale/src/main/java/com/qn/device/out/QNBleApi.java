/*
 * Serves as the single process-wide entry point that apps use to validate their credentials,
 * discover scales, build users and devices, and start or stop the connection services for each
 * scale type. The initSdk overloads decrypt and parse a registration data file, compare its app ID
 * and package list, may refresh it from a server, and finally set the static sdkReady flag and
 * lastStatus through verifyPackageName. Most builder and connection methods refuse to run until
 * sdkReady is true, and every outcome is reported as a CheckStatus code and message through the
 * caller's QNResultCallback. Listener setters create broadcast receivers that the connect methods
 * then feed with the current device and user, so setDataListener must precede connectDevice or
 * connectWspDevice. Connecting picks a service from the device type and flags, and disconnecting
 * stops that service and clears the connected device after a short delay.
 */
package com.qn.device.out;

import sdk.ble.core.config.ConfigHolder;
import sdk.ble.core.config.UnitConverter;
import sdk.ble.core.receiver.AdapterStateReceiver;
import sdk.ble.core.receiver.ConnectionReceiver;
import sdk.ble.core.receiver.DeviceDiscoveryReceiver;
import sdk.ble.core.util.AlgorithmMapper;
import sdk.ble.core.util.AppConstants;
import sdk.ble.core.util.BackgroundTask;
import sdk.ble.core.util.CacheStore;
import sdk.ble.core.util.CoordinateCodec;
import sdk.ble.core.util.DateUtils;
import sdk.ble.core.util.FileDataParser;
import sdk.ble.core.util.FileStore;
import sdk.ble.core.util.RemoteFetcher;
import sdk.ble.core.util.ScanResultFilter;
import sdk.ble.core.util.WeightFormatter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.kitnew.ble.utils.EncryptUtils;
import com.dravanex.heightscale.ble.HeightScaleBleService;
import com.dravanex.qnble.scanner.BleScanService;
import com.dravanex.qnble.scanner.ScanConfig;
import com.dravanex.qnble.scanner.ScanConfigManager;
import com.dravanex.qnble.scanner.ScanRecord;
import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.qnble.utils.QNExternalLogListener;
import com.dravanex.qnble.utils.QNExternalLogManager;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.config.WspUserDeleteConfig;
import com.dravanex.scale.decoder.AdvertiseStatusCallback;
import com.dravanex.scale.decoder.utils.UnitTransform;
import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.measure.broadcast.QNAdvertiseManager;
import com.dravanex.scale.measure.broadcast.ScaleBroadcastService;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.utils.ScaleBleUtils;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.dravanex.scale.wsp.model.send.VisitUser;
import com.qn.device.bean.FileData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNBLEState;
import com.qn.device.constant.QNUnit;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNBleProtocolDelegate;
import com.qn.device.listener.QNBleStateListener;
import com.qn.device.listener.QNLogListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.listener.QNScaleDataListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 蓝牙交互类
 */
public class QNBleApi implements QNUnit {
    /**
     * Static gate shared by every caller: it becomes true only inside verifyPackageName when
     * checkPackageName leaves lastStatus at OK, and goes false again whenever a package check
     * fails.
     */
    static boolean sdkReady = false;
    // appID是否校验成功，从SDK接受到完整的数据文件后校验
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    /**
     * Scan identifier passed to BleScanService.startScan by startBleDeviceDiscovery.
     */
    public static final String SCAN_ID = "qn-sdk-scan";
    /**
     * Creates the single instance lazily on the first getInstance call; later calls keep the first
     * instance and ignore the context they pass.
     */
    private static class SdkHolder {
        private static QNBleApi instance;
        private static void checkInit(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }

    /**
     * Application context, used for every receiver registration, service start and file access, so
     * the singleton keeps no reference to a caller's Activity.
     */
    private Context appContext;
    /**
     * Stores the time of the last server request per app ID, which fetchFileData uses to limit
     * requests to one every 30 minutes.
     */
    private CacheStore cacheStore;
    /**
     * Set by every initSdk overload before any validation and later compared case-insensitively
     * with the app ID inside the decrypted data file.
     */
    private String appId;
    /**
     * 包名
     */
    private List<String> allowedPackageNames = new ArrayList<>();
    /**
     * 名称从服务器返回的需要注册的mac列表
     */
    private List<String> registeredMacs = new ArrayList<>();
    /**
     * 当前连接的設備
     */
    private QNBleDevice connectedDevice;
    /**
     * 當前連接的用戶
     */
    private QNUser currentUser;
    /**
     * Runs the delayed completion of disconnectByMac and is handed to DeviceDiscoveryReceiver.
     */
    private ContextHandler handler;
    /**
     * Held only while InitFileTask runs so the background task can reach the caller's callback;
     * onPostExecute clears it.
     */
    private QNResultCallback resultCallback;
    /**设备扫描监听器*/
    private QNBleDeviceDiscoveryListener discoveryListener;
    /**用于广播扫描设备结果*/
    private DeviceDiscoveryReceiver discoveryReceiver;
    /** 广播接受器，用于处理连接状态*/
    private ConnectionReceiver connectionReceiver;
    /**系统蓝牙状态接收器*/
    private AdapterStateReceiver adapterStateReceiver;
    /** 广播接受器，用于处理数据*/
    private DataEventReceiver dataReceiver;
    /**广播接收器，用于处理秤事件相关*/
    private ScaleEventReceiver scaleReceiver;
    /**
     * The last WiFi provisioning info built by connectWspDevice, also attached to the BleScale
     * passed to the WSP service.
     */
    private WSPWiFIInfo wifiInfo;

    /**
     * 初始化文件获取
     */
    private static class InitFileTask extends BackgroundTask<String, Integer, Void, QNBleApi> {
        public InitFileTask(QNBleApi api) {
            super(api);
        }

        @Override
        protected void onPreExecute(QNBleApi activity) {}

        @Override
        protected Void doInBackground(final QNBleApi activity, String... params) {
            // The single parameter is the absolute file path given to execute by initSdk.
            String dataFile = params[0];
            // An empty path or a cleared callback only writes a log entry; the caller then never
            // receives a result for this initialisation.
            if (TextUtils.isEmpty(dataFile) || activity.resultCallback == null) {
                QNLogUtils.logAndWrite("QNAsyncTask", "doInBackground中数据异常:" + dataFile);
            } else {
                // Passing false marks the file as freshly supplied rather than the cached server
                // copy, which decides whether decodeFileData may call fetchFileData.
                activity.initFromFile(params[0], false, activity.resultCallback);
                return null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(QNBleApi activity, Void aVoid) {
            // Drops the callback after the work finishes so the singleton does not keep the
            // caller's callback alive.
            activity.resultCallback = null;
        }
    }

    /**
     * 提供context
     */
    private static class ContextHandler extends Handler {
        /**
         * Weak reference so the long-lived handler does not keep the context from being collected.
         */
        private final WeakReference<Context> mContext;
        public ContextHandler(Context context) {
            mContext = new WeakReference<>(context);
        }
        @Override
        public void handleMessage(Message msg) {
            Context context = mContext.get();
        }
    }

    /**
     * Installs a fresh default QNConfig in ConfigHolder when the singleton is created, so a config
     * stored there before the first getInstance call is replaced.
     */
    private QNBleApi(Context context) {
        this.appContext = context.getApplicationContext();
        handler = new ContextHandler(context.getApplicationContext());
        cacheStore = CacheStore.getInstance(context.getApplicationContext());
        ConfigHolder.getInstance().setConfig(new QNConfig());
    }

    /**
     * Unregisters any earlier receivers first so that repeated initSdk calls do not register the
     * same kind of receiver twice.
     */
    private void registerConnectionReceivers() {
            if (connectionReceiver != null) {
                LocalBroadcastManager.getInstance(appContext).unregisterReceiver(connectionReceiver);
            }
            if (adapterStateReceiver != null) {
                appContext.unregisterReceiver(adapterStateReceiver);
            }
            // Connection events arrive through LocalBroadcastManager, so only broadcasts sent
            // inside this process reach this receiver.
            connectionReceiver = new ConnectionReceiver();
            IntentFilter connectIntent = new IntentFilter();
            connectIntent.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
            connectIntent.addAction("com.dravanex.ble.BROADCAST_ERROR");
            connectIntent.addAction("com.dravanex.ble.BROADCAST_SERVICES_DISCOVERED");
            connectIntent.addAction("com.dravanex.ble.DEVICE_READY");
            connectIntent.addAction("com.dravanex.ble.BROADCAST_CONNECT_OUTTIME");
            LocalBroadcastManager.getInstance(appContext).registerReceiver(connectionReceiver, connectIntent);
            // The adapter STATE_CHANGED action is a system broadcast, so this receiver is
            // registered on the application context rather than through LocalBroadcastManager.
            adapterStateReceiver = new AdapterStateReceiver();
            IntentFilter bluetoothIntent = new IntentFilter();
            bluetoothIntent.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
            appContext.registerReceiver(adapterStateReceiver, bluetoothIntent);
    }

    /**
     * Advertising requires API 21 or newer, so older devices skip it; the callback ignores both
     * success and failure, and the configured unit is translated to the broadcast unit format
     * before sending.
     */
    private void startEnhancedBroadcast(QNConfig config){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "发送增强广播");
            QNAdvertiseManager manager = QNAdvertiseManager.getInstance(new AdvertiseStatusCallback() {
                @Override
                public void onStartSuccess() {
                }
                @Override
                public void onStartFailure() {
                }
            });
            manager.advertise(appContext ,"00:00:00:00:00:00", "0000", UnitTransform.bleToBroadcast(config.getUnit()));
        }
    }

    /**
     * Writes its verdict only into lastStatus; for example, with allowed packages a.b and c.d,
     * running as c.d gives OK, running as e.f gives ERROR_PACKAGE_NAME, and an empty list gives
     * OK.
     */
    private void checkPackageName(String appID) {
        // Reset first so sdkReady stays false while lastStatus is being recomputed.
        sdkReady = false;
        String targetAppId = AppConstants.APP_ID;
        // AppConstants.APP_ID is the value applyFileData last copied from a data file, so a null
        // or different app ID fails before the package list is read.
        if (appID == null || !appID.equals(targetAppId)) {
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            return;
        }
        if (!allowedPackageNames.isEmpty()) {
            String sdkCurrentPackageName = appContext.getPackageName();
            for (String packageName : allowedPackageNames) {
                if (packageName.equals(sdkCurrentPackageName)) {
                    lastStatus = CheckStatus.OK;
                    return;
                }
            }
            lastStatus = CheckStatus.ERROR_PACKAGE_NAME;
            return;
        }
        lastStatus = CheckStatus.OK;
    }

    /**
     * Treats the absence of a connected device as success, rejects a MAC other than the connected
     * one with ERROR_ILLEGAL_ARGUMENT, and otherwise stops the service matching the device type.
     */
    private void disconnectByMac(final String mac, final QNResultCallback callback) {
        if (connectedDevice == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "disconnectDevice--还没有设置连接设备就调用断开连接");
            lastStatus = CheckStatus.OK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!mac.equals(connectedDevice.getMac())) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "disconnectDevice--设置断开的设备不是当前连接的设备");
            return;
        }
        // Each branch mirrors the service connectDevice started for that type; the last branch
        // stops both services because connectDevice uses the broadcast service for any device
        // reporting broadcast support, not only type 120.
        if (connectedDevice.getDeviceType() == 120) {
            ScaleBroadcastService.stop(appContext);
        } else if(connectedDevice.getDeviceType() == 140){
            ScaleWspBleService.stop(appContext);
        }else if(connectedDevice.getDeviceType() == 160){
            HeightScaleBleService.stop(appContext);
        }else {
            ScaleBleService.stop(appContext);
            ScaleBroadcastService.stop(appContext);
        }
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "disconnectDevice方法调用");
        // 延迟断开连接，方便广播关闭
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectedDevice = null;
                lastStatus = CheckStatus.OK;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
        }, 200);
    }

    /**
     * Decrypts and parses the file, compares its app ID and package list, applies its values to
     * AppConstants and then checks the package name, possibly also refreshing from the server;
     * synData is true when the text comes from the cached server copy.
     */
    private void decodeFileData(String data, boolean synData, QNResultCallback callback) {
        String decodeData = EncryptUtils.decrypt(data);
        QNLogUtils.companyLog("QNBleApi-qnsdkX-1.1.4", "decodeFileData：" + decodeData);
        FileData fileData = FileDataParser.parse(decodeData);
        if (fileData == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "decodeFileData--解析出来的数据异常：" + decodeData);
            lastStatus = CheckStatus.ERROR_INIT_FILE;
        } else {
            QNLogUtils.companyLog("QNBleApi-qnsdkX-1.1.4", "decodeFileData--fileData：" + fileData);
            // A cached copy older than the last applied update time, or made for a different app
            // ID than the one applied, is not applied; the package check then runs on the values
            // already in AppConstants.
            if (synData && (AppConstants.LAST_UPDATE_TIME > fileData.getUpdateTimeStamp() || !AppConstants.APP_ID.equals(fileData.getAppId()))) {
                verifyPackageName(callback);
                return;
            }
            // 校验appId
            if (!appId.equalsIgnoreCase(fileData.getAppId())) {
                lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            } else {
                // This contains test runs on the raw comma-separated string, while
                // checkPackageName later requires an exact match with one split entry.
                if (TextUtils.isEmpty(fileData.getPackageNameArray()) || fileData.getPackageNameArray().contains(appContext.getPackageName())) {
                    AppConstants.applyFileData(fileData);
                    // A server check happens only when the file's server type is 0 and the data
                    // came from the caller, not from the cached server copy, which prevents a
                    // refresh from triggering another refresh.
                    final boolean doServerCheck = fileData.getServerType() == 0 && !synData;
                    // Cleared before refilling so a package list from an earlier file does not
                    // carry over into this one.
                    allowedPackageNames.clear();
                    if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
                        // Entries are used verbatim after splitting, so spaces around commas
                        // become part of the compared package names.
                        allowedPackageNames.addAll(Arrays.asList(fileData.getPackageNameArray().split(",")));
                    }
                    if (doServerCheck) {
                        QNLogUtils.log("decodeFileData--联网检查配置文件合法性");
                        // The callback is answered from the current file first; when the refresh
                        // in fetchFileData succeeds or falls back, it is answered again from the
                        // newer data.
                        verifyPackageName(callback);
                        fetchFileData(appId, callback);
                    } else {
                        verifyPackageName(callback);
                        QNLogUtils.log("decodeFileData--离线检查配置文件合法性");
                    }
                    return;
                }
                lastStatus = CheckStatus.ERROR_PACKAGE_NAME;
            }
        }
        // Reached after a parse failure, an app ID mismatch or a package name that the file does
        // not list; every other path has already answered the callback.
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    /**
     * Checks BLE support, then whether Bluetooth is on, then location permission; on failure it
     * answers the callback itself and returns false, so callers only need to return.
     */
    private boolean checkBleEnvironment(QNResultCallback callback) {
        // 检测是否支持BLE
        if (!BleUtils.isSupportBLE(appContext)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "checkBle--不支持蓝牙BLE");
            return false;
        }
        // 检测是否开启蓝牙
        if (!BleUtils.isEnable(appContext)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_CLOSED;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "checkBle--没有开启蓝牙");
            return false;
        }
        QNConfig config = ConfigHolder.getInstance().getConfig();
        boolean isNotCheckGPS = config != null && config.isNotCheckGPS();
        // When the config asks not to check GPS, both location checks are skipped entirely.
        if (isNotCheckGPS) {
            return true;
        }
        // 检测是否有定位权限
        if (!BleUtils.hasLocationPermission(appContext)) {
            lastStatus = CheckStatus.ERROR_LOCATION_PERMISSION;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "checkBle--没有定位权限");
            return false;
        }
        // 检测是否开启位置
        if(!BleUtils.isLocationOpen(appContext)){
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "checkBle--没有开启定位功能，可能导致扫描不到设备");
        }
        return true;
    }

    /**
     * Registers dataReceiver, so the field must already hold the new receiver when this is called,
     * as setDataListener does.
     */
    private void registerScaleReceivers() {
        // 监听体脂秤连接事件
        IntentFilter bluetoothScaleIntent = new IntentFilter();
        bluetoothScaleIntent.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        bluetoothScaleIntent.addAction("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT");
        bluetoothScaleIntent.addAction("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_DATA");
        bluetoothScaleIntent.addAction("com.dravanex.scale.constant.BROADCAST_GET_STORE_DATA");
        bluetoothScaleIntent.addAction("com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(dataReceiver, bluetoothScaleIntent);
    }

    /**
     * On success it installs a default ScanConfig before setting sdkReady, so scans started
     * afterwards see the default scan settings.
     */
    private void verifyPackageName(QNResultCallback callback) {
        // 包名是否一致
        checkPackageName(appId);
        if (lastStatus.equals(CheckStatus.OK)) {
            ScanConfigManager.getInstance().setConfig(ScanConfig.builder().build());
            sdkReady = true;
            // A null callback is tolerated here, unlike in most other helpers that report results.
            if (callback != null) {
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            QNLogUtils.log("QNBleApi-qnsdkX-1.1.4", "包名校验成功");
        } else {
            sdkReady = false;
            if (callback != null) {
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            QNLogUtils.log("QNBleApi-qnsdkX-1.1.4", "包名校验失败：" + lastStatus.getMsg());
        }
    }

    /**
     * Requests the data file from the server at most once per 30 minutes per app ID; a successful
     * answer is saved and read again as a cached copy, and a failure falls back to the cached copy
     * or to the values already applied.
     */
    private void fetchFileData(final String appId, QNResultCallback callback) {
        long now = System.currentTimeMillis();
        long last = cacheStore.getLastRequestTime(appId, 0L);
        // The window is 1000 × 60 × 30 = 1,800,000 ms; for example, a request made 10 minutes
        // earlier gives 600,000 ms, which is below the limit, so the saved file is used instead.
        if (now - last < 1000 * 60 * 30) {
            initFromFile(FileStore.getDataFilePath(appContext), true, callback);
            return;
        }
        try {
            String result = RemoteFetcher.fetch(appId);
            String decodeData = EncryptUtils.decrypt(result);
            QNLogUtils.companyLog("QNBleApi-qnsdkX-1.1.4", "请求结果:", decodeData);
            JSONObject json = new JSONObject(decodeData);
            String errCode = json.getString("code");
            // Code 50000 ends initialisation with ERROR_INVALIDATE_APP_ID and does not fall back
            // to any saved file.
            if (errCode.equalsIgnoreCase("50000")) {
                lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return;
            }
            // Code 20001 is turned into an exception so that it reaches the same fallback path as
            // a network failure.
            if (errCode.equalsIgnoreCase("20001")) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "请求服务器数据时，服务器提示频繁");
                throw new Exception("请求服务器数据时，服务器提示频繁");
            }
            // The request time is recorded before the file is written, so a failed write still
            // starts a new 30-minute window.
            cacheStore.setLastRequestTime(appId, System.currentTimeMillis());
            if (!FileStore.saveFile(appContext, result)) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "写文件到本地时出错");
                throw new Exception("写文件到本地时出错");
            }
            initFromFile(FileStore.getDataFilePath(appContext), true, callback);
        } catch (Exception e) {
            e.printStackTrace();
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "请求异常" + e.getLocalizedMessage());
            // Without any saved file, the package check runs on the values from the caller's own
            // data file that decodeFileData has already applied.
            if (!FileStore.hasLocalData(appContext)) {
                QNLogUtils.log("QNBleApi-qnsdkX-1.1.4", "在线模式，请求设备信息没有成功过；initSdk--" + e.toString());
                verifyPackageName(callback);
            } else {
                initFromFile(FileStore.getDataFilePath(appContext), true, callback);
            }
        }
    }

    /**
     * Reads the file, removes line breaks and surrounding spaces, and passes the text to
     * decodeFileData; a missing file or empty text is reported as ERROR_FIRST_DATA_FILE_URI.
     */
    private void initFromFile(String filePath, boolean isLocal, QNResultCallback callback) {
        if (!FileStore.fileExists(appContext, filePath)) {
            QNLogUtils.error("QNBleApi-qnsdkX-1.1.4", "initSdk--初始化文件地址错误,firstDataFilePath:" + filePath);
        } else {
            String rawData = FileStore.readFileContent(appContext, filePath);
            // Removing line breaks lets a data file wrapped over several lines decrypt as one
            // continuous string.
            rawData = rawData.replaceAll("\\n", "").trim();
            QNLogUtils.log("QNBleApi-qnsdkX-1.1.4", "initSdk--初始化文件读取数据:" + rawData + "；isLocal：" + isLocal);
            if (rawData == null) {
                QNLogUtils.error("QNBleApi-qnsdkX-1.1.4", "initSdk--初始化文件地址错误");
            } else {
                if (!rawData.isEmpty()) {
                    decodeFileData(rawData, isLocal, callback);
                    return;
                }
                QNLogUtils.error("QNBleApi-qnsdkX-1.1.4", "initSdk--初始化文件读取数据异常,数据为空");
            }
        }
        lastStatus = CheckStatus.ERROR_FIRST_DATA_FILE_URI;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    /**
     * Registers scaleReceiver for user-related scale events; the connection-state action also
     * appears here and in the data filter, so each of the three receivers gets connection changes.
     */
    private void registerUserReceivers() {
        IntentFilter userIntent = new IntentFilter();
        // 用户动作相关
        userIntent.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        userIntent.addAction("com.dravanex.scale.constant.BROADCAST_GET_USER_REGISTER_DATA");
        userIntent.addAction("com.dravanex.scale.constant.BROADCAST_GET_USER_DELETE_DATA");
        userIntent.addAction("com.dravanex.scale.constant.BROADCAST_GET_USER_DEFINED_DELETE_DATA");
        userIntent.addAction("com.dravanex.scale.constant.BROADCAST_GET_USER_VISIT_DATA");
        userIntent.addAction("com.dravanex.scale.constant.BROADCAST_ON_SYNC_USER_INFO_COMPLETE");
        userIntent.addAction("com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_LOCATION");
        userIntent.addAction("com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_SN");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(scaleReceiver, userIntent);
    }

    /**
     * Stops advertising on API 21 or newer through the same manager singleton that
     * startEnhancedBroadcast used.
     */
    private void stopEnhancedBroadcast(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            QNAdvertiseManager manager = QNAdvertiseManager.getInstance(new AdvertiseStatusCallback() {
                @Override
                public void onStartSuccess() {
                }
                @Override
                public void onStartFailure() {
                }
            });
            manager.stop(appContext);
        }
    }

    /**
     * Always passes the application context on, so the instance never stores an Activity.
     */
    public static QNBleApi getInstance(Context context) {
        SdkHolder.checkInit(context.getApplicationContext());
        return SdkHolder.instance;
    }

    /**
     * 构建广播秤device
     *
     * @param bluetoothDevice 蓝牙设备
     * @param rssi rssi
     * @param scanRecord 广播record
     * @return QNBleDevice
     */
    public QNBleBroadcastDevice buildBroadcastDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord, QNResultCallback callback){
        // Not yet being initialised is reported before the scan data is read at all.
        if(!sdkReady){
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildDevice--还未初始化就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // The raw advertisement bytes become a ScanResult; it must be recognised as a QN scale and
        // pass ScanResultFilter before the type is checked.
        ScanRecord record = ScanRecord.parseFromBytes(scanRecord);
        ScanResult result = new ScanResult(bluetoothDevice, record, rssi);
        int type = ScaleBleUtils.checkScaleType(result);
        boolean unsupported = !ScaleBleUtils.isQNScale(result) || !ScanResultFilter.matches(result);
        if(unsupported){
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildBroadcastDevice--参数异常");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }else if(type != 120 && type != 121){
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildBroadcastDevice--不是广播秤");
            lastStatus = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        QNBleBroadcastDevice scaleResult = new QNBleBroadcastDevice();
        scaleResult.buildData(appContext,result);
        // A successful build also reports OK, unlike buildDevice, which stays silent on success.
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        return scaleResult;
    }
    /**
     * 构建flutter跨平台
     *
     * @param mac mac
     * @param modelID modeId
     * @return QNBleDevice
     */
    public QNBleDevice buildFlutterDevice(String mac,String modelID){
        // Builds a device from the MAC and model ID alone without checking sdkReady or any scan
        // data.
        return new QNBleDevice().buildFromInfo(mac,modelID);
    }
    /**
     * 构建蓝牙Device
     *
     * @param bluetoothDevice 蓝牙设备
     * @param rssi rssi
     * @param scanRecord 广播record
     * @return QNBleDevice
     */
    public QNBleDevice buildDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord, QNResultCallback callback) {
        // Without a callback there is no way to report a result, so the method returns null with
        // only a log entry.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildDevice--callback==null");
            return null;
        }
        if(!sdkReady){
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildDevice--还未初始化就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (bluetoothDevice == null || scanRecord == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildDevice--参数为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // buildFromScan returns null when the advertisement cannot be turned into a device, which
        // is reported as ERROR_ILLEGAL_ARGUMENT.
        QNBleDevice scaleResult = new QNBleDevice().buildFromScan(bluetoothDevice, rssi, scanRecord);
        if (scaleResult == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildDevice--广播数据异常");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // On success no callback is invoked; callers recognise success by the non-null return
        // value.
        return scaleResult;
    }

    /**
     * 构建厨房秤device
     *
     * @param bluetoothDevice 蓝牙设备
     * @param rssi rssi
     * @param scanRecord 广播record
     * @return QNBleKitchenDevice
     */
    public QNBleKitchenDevice buildKitchenDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord,  QNResultCallback callback){
        if(!sdkReady){
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildKitchenDevice--还未初始化就调用了此方法");
            return null;
        }
        // Same parsing and checks as buildBroadcastDevice, but the only accepted type is 123.
        ScanRecord record = ScanRecord.parseFromBytes(scanRecord);
        ScanResult result = new ScanResult(bluetoothDevice, record, rssi);
        int type = ScaleBleUtils.checkScaleType(result);
        boolean unsupported = !ScaleBleUtils.isQNScale(result) || !ScanResultFilter.matches(result);
        if(unsupported){
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildKitchenDevice--参数异常");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }else if(type != 123){
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildKitchenDevice--不是厨房秤");
            lastStatus = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        QNBleKitchenDevice scaleResult = new QNBleKitchenDevice();
        scaleResult.buildData(result);
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        return scaleResult;
    }

    /**
     * 构建蓝牙协议处理
     *
     * @param device QNBleDevice
     * @param user QNUser
     * @param delegate 蓝牙数据代理
     * @return QNBleProtocolHandler
     */
    public QNBleProtocolHandler buildProtocolHandler(QNBleDevice device, QNUser user, QNBleProtocolDelegate delegate , QNResultCallback callback) {
        // Validates its inputs and records the device and user like connectDevice, but starts no
        // service; it returns a handler that does the protocol work with the caller's delegate.
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildProtocolHandler---------------");

        if(!sdkReady){
            callback.onResult((lastStatus = CheckStatus.ERROR_NOT_INIT_SDK).getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","buildProtocolHandler------还未初始化就调用了此方法");
            return null;
        }

        if (device == null || TextUtils.isEmpty(device.getMac())) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildProtocolHandler--device==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return null;
        }
        if (user == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildProtocolHandler--user==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return null;
        }
        if (delegate == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildProtocolHandler--delegate==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return null;
        }
        // Both receivers come from setDataListener, so it must be called before this method.
        if (dataReceiver == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildProtocolHandler--mDataEventReceiver==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER).getCode(), lastStatus.getMsg());
            return null;
        }
        if (scaleReceiver == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildProtocolHandler--mScaleEventReceiver==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER).getCode(), lastStatus.getMsg());
            return null;
        }
        // toBleUser returns null when the user's gender cannot be mapped, which is reported as
        // ERROR_USER_GENDER.
        BleUser bleUser = user.toBleUser(user);
        if (bleUser == null) {
            // 性别设置错误
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildProtocolHandler--qnUser中的性别设置异常");
            callback.onResult((lastStatus = CheckStatus.ERROR_USER_GENDER).getCode(), lastStatus.getMsg());
            return null;
        }


        // The shared device and user and both receivers are updated before the algorithm lookup,
        // so a later ERROR_USER_SHAPE_GOAL_TYPE still leaves them pointing at this device and
        // user.
        connectedDevice = device;
        currentUser = user;

        if (dataReceiver != null) {
            dataReceiver.setDevice(device);
            dataReceiver.setUser(user);
        }
        if (scaleReceiver != null) {
            scaleReceiver.setDevice(device);
            scaleReceiver.setUser(user);
        }

        QNConfig qnConfig = ConfigHolder.getInstance().getConfig();
        // Without a stored config the unit falls back to 0 before conversion to the scale's unit
        // code.
        int qnUnit = qnConfig == null ? 0 : qnConfig.getUnit();
        int scaleUnit = UnitConverter.toScaleUnit(qnUnit);
        BleScaleConfig config = new BleScaleConfig();
        config.setScaleUnit(scaleUnit);
        ScaleConfigManager.getInstance().setScaleConfig(config);

        BleScale s = new BleScale();
        int qnAlgo = AlgorithmMapper.getAlgorithm(user.getUserShape(), user.getUserGoal());
        // -1 is the value AlgorithmMapper returns when a shape and goal cannot be combined.
        if (qnAlgo == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildProtocolHandler--匹配算法失败:" + lastStatus.getMsg());
            return null;
        }
        // Algorithms 0 and 10 are replaced by the device's own default algorithm; every other
        // value is used unchanged.
        if (qnAlgo == 0 || qnAlgo == 10) {
            qnAlgo = device.getDefaultAlgorithm();
        }
        s.setAlgorithm(qnAlgo);
        s.setMac(device.getMac());
        // Category 130 for devices reporting WiFi support, otherwise 100; no broadcast category is
        // chosen here, unlike connectDevice.
        s.setScaleCategory(device.isSupportWifi() ? 130 : 100);
        s.setModelId(device.getModeId());
        callback.onResult((lastStatus = CheckStatus.OK).getCode(), lastStatus.getMsg());
        return new QNBleProtocolHandler(s, bleUser, device, delegate,appContext);
    }

    /**
     * 构建用户信息
     *
     * @param qnUserID 用户id
     * @param qnUserHeight 用户身高
     * @param qnSex 用户性别
     * @param qnBirthDay 用户生日
     * @param athleteMode 运动员模式
     * @param userShape 用户体形 @see UserShape
     * @param userGoal 用户目标 @see UserGoal
     * @param clothesWeight 服装重量
     * @param userIndex 亲友索引值
     * @param userKey 亲友密钥值
     * @param qnIndicateConfig 肌肉亚分类评级相关参数
     * @return QNUser
     */
    public QNUser buildUser(String qnUserID, int qnUserHeight, String qnSex, Date qnBirthDay, int athleteMode,
                            UserShape userShape, UserGoal userGoal, double clothesWeight, int userIndex, int userKey, QNIndicateConfig qnIndicateConfig, QNResultCallback callback) {
        // Checks run in a fixed order and the first failure is the one reported; only a fully
        // valid set of values produces a QNUser.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildUser--callback==null");
            return null;
        }
        if (!sdkReady) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildUser--还未初始化SDK就调用了此方法");
            callback.onResult((lastStatus = CheckStatus.ERROR_NOT_INIT_SDK).getCode(), lastStatus.getMsg());
            return null;
        }

        if (userShape == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildUser--userShape==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return null;
        }
        if (userGoal == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildUser--userGoal==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return null;
        }
        // The comparison is case-sensitive, so only the exact strings male and female pass; Male
        // is rejected.
        if (qnSex == null || !(qnSex.equals("male") ||qnSex.equals("female"))) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildUser--设置gender异常;gender:" + qnSex);
            callback.onResult((lastStatus = CheckStatus.ERROR_USER_GENDER).getCode(), lastStatus.getMsg());
            return null;
        }
        if (qnUserID == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildUser--userId==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_USER_ID_EMPTY).getCode(), lastStatus.getMsg());
            return null;
        }
        if (qnBirthDay == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildUser--birthDay==null");

            callback.onResult((lastStatus = CheckStatus.ERROR_USER_BIRTHDAY).getCode(), lastStatus.getMsg());
            return null;
        }
        // Any date for which DateUtils.compareToToday returns a negative value is refused as
        // ERROR_USER_BIRTHDAY.
        if (DateUtils.compareToToday(qnBirthDay) < 0) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildUser--设置birthDay异常;birthDay:" + DateUtils.formatDate(qnBirthDay));
            callback.onResult((lastStatus = CheckStatus.ERROR_USER_BIRTHDAY).getCode(), lastStatus.getMsg());
            return null;
        }
        // Athlete mode accepts only 0 or 1; for example, 2 gives ERROR_USER_ATHLETE_TYPE.
        if (athleteMode != 0 && athleteMode != 1) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildUser--模式设置参数异常");
            callback.onResult((lastStatus = CheckStatus.ERROR_USER_ATHLETE_TYPE).getCode(), lastStatus.getMsg());
            return null;
        }
        // Checking the shape and goal combination here means a built user will not later fail the
        // same lookup during a connection attempt.
        int qnAlgo = AlgorithmMapper.getAlgorithm(userShape, userGoal);
        if (qnAlgo == -1) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildUser--算法匹配失败:userShape:" + userShape.getCode() + ";userGoal:" + userGoal.getCode());
            callback.onResult((lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE).getCode(), lastStatus.getMsg());
            return null;
        }
        // Clothes weight, user index and user key may be zero but not negative.
        if (clothesWeight < 0) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildUser--clothesWeight小于0:" + clothesWeight);
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return null;
        }
        if (userIndex < 0) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildUser--index:" + userIndex);
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return null;
        }
        if (userKey < 0) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "buildUser--secret:" + userKey);
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return null;
        }
        final QNUser qnUser = new QNUser().build(qnUserID, qnUserHeight, qnSex, qnBirthDay, athleteMode, userShape, userGoal, clothesWeight, userIndex, userKey,qnIndicateConfig);
        QNLogUtils.log("QNBleApi-qnsdkX-1.1.4", "构建用户:" + qnUser);
        // OK is reported without assigning lastStatus, so a later replay of lastStatus returns
        // whatever result came before this call.
        callback.onResult(CheckStatus.OK.getCode(),CheckStatus.OK.getMsg());
        return qnUser;
    }


    /**
     * 构建用户信息
     *
     * @param qnUserID 用户id
     * @param qnUserHeight 用户身高
     * @param qnSex 用户性别
     * @param qnBirthDay 用户生日
     * @param athleteMode 运动员模式
     * @param userShape 用户体形 @see UserShape
     * @param userGoal 用户目标 @see UserGoal
     * @param clothesWeight 服装重量
     * @param userIndex 亲友索引值
     * @param userKey 亲友密钥值
     * @return QNUser
     */
    public QNUser buildUser(String qnUserID, int qnUserHeight, String qnSex, Date qnBirthDay, int athleteMode,
                            UserShape userShape, UserGoal userGoal, double clothesWeight, int userIndex, int userKey, QNResultCallback callback) {
        // Same as the full overload with no indicator config.
        return buildUser(qnUserID, qnUserHeight, qnSex, qnBirthDay, athleteMode,
                userShape,userGoal, clothesWeight, userIndex, userKey,null,callback);
    }

    /**
     * 构建用户信息
     *
     * @param qnUserID 用户id
     * @param qnUserHeight 用户身高
     * @param qnSex 用户性别
     * @param qnBirthDay 用户生日
     * @param athleteMode 运动员模式
     * @param userShape 用户体形 @see UserShape
     * @param userGoal 用户目标 @see UserGoal
     * @param clothesWeight 服装重量
     * @return QNUser
     */
    public QNUser buildUser(String qnUserID, int qnUserHeight, String qnSex, Date qnBirthDay, int athleteMode,
                            UserShape userShape, UserGoal userGoal, double clothesWeight, QNResultCallback callback) {
        // Same as the overload above with user index and key both 0.
        return buildUser(qnUserID, qnUserHeight, qnSex, qnBirthDay, athleteMode,
                userShape,userGoal, clothesWeight, 0, 0,callback);
    }

    /**
     * 构建用户信息
     *
     * @param qnUserID 用户id
     * @param qnUserHeight 用户身高
     * @param qnSex 用户性别
     * @param qnBirthDay 用户生日
     * @param athleteMode 运动员模式
     * @param userShape 用户体形 @see UserShape
     * @param userGoal 用户目标 @see UserGoal
     * @return QNUser
     */
    public QNUser buildUser(String qnUserID, int qnUserHeight, String qnSex, Date qnBirthDay, int athleteMode,
                            UserShape userShape, UserGoal userGoal, QNResultCallback callback) {
        // Same as the overload above with clothes weight 0.
        return buildUser(qnUserID, qnUserHeight, qnSex, qnBirthDay, athleteMode,
                userShape,userGoal, 0, 0, 0,callback);
    }

    /**
     * 构建用户信息
     *
     * @param qnUserID 用户id
     * @param qnUserHeight 用户身高
     * @param qnSex 用户性别
     * @param qnBirthDay 用户生日
     * @param athleteMode 运动员模式
     * @return QNUser
     */
    public QNUser buildUser(String qnUserID, int qnUserHeight, String qnSex, Date qnBirthDay, int athleteMode, QNResultCallback callback) {
        // Uses SHAPE_NONE and GOAL_NONE, which together must map to a valid algorithm to be
        // accepted.
        return buildUser(qnUserID, qnUserHeight, qnSex, qnBirthDay, athleteMode,
                UserShape.SHAPE_NONE,UserGoal.GOAL_NONE, 0, 0,0,callback);
    }

    /**
     * 构建用户信息
     *
     * @param qnUserID 用户id
     * @param qnUserHeight 用户身高
     * @param qnSex 用户性别
     * @param qnBirthDay 用户生日
     * @param userShape 用户体形 @see UserShape
     * @param userGoal 用户目标 @see UserGoal
     * @return QNUser
     */
    public QNUser buildUser(String qnUserID, int qnUserHeight, String qnSex, Date qnBirthDay,
                            UserShape userShape,UserGoal userGoal , QNResultCallback callback) {
        // Athlete mode defaults to 0 while shape and goal come from the caller.
        return buildUser(qnUserID, qnUserHeight, qnSex, qnBirthDay, 0,
                userShape,userGoal,0, 0, 0,callback);
    }

    /**
     * 构建用户信息
     *
     * @param qnUserID 用户id
     * @param qnUserHeight 用户身高
     * @param qnSex 用户性别
     * @param qnBirthDay 用户生日
     * @return QNUser
     */
    public QNUser buildUser(String qnUserID, int qnUserHeight, String qnSex, Date qnBirthDay, QNResultCallback callback) {
        // All optional values take their defaults: athlete mode 0, no shape or goal, no clothes
        // weight, and index and key 0.
        return buildUser(qnUserID, qnUserHeight, qnSex, qnBirthDay, 0,UserShape.SHAPE_NONE,UserGoal.GOAL_NONE,0, 0,0,callback);
    }


    /**
     * 连接设备
     *
     * @param qnBleDevice QNBleDevice
     * @param qnUser QNUser
     */
    public void connectDevice(QNBleDevice qnBleDevice, QNUser qnUser, QNResultCallback callback) {
        // Validates its inputs, records the device and user in the shared fields and receivers,
        // builds the BleScale, and starts the service matching the device; OK only means the
        // service was started, while actual connection progress arrives through the listeners.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--callback==null");
            return;
        }

        if (!sdkReady) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","connectDevice还未初始化就调用了此方法");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--" + lastStatus.getMsg());
            return;
        }
        if (qnBleDevice == null || TextUtils.isEmpty(qnBleDevice.getMac())) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--device==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return;
        }
        // A missing user is replaced by a default male user, 170 tall, born 30 years before today,
        // so a scale can be connected without user data.
        if (qnUser == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--qnUser==null,构建默认user");
            QNUser userQuick = new QNUser();
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -30);
            qnUser = userQuick.build("123456789", 170, "male", calendar.getTime(), 0, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0, 0, 0,null);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "构建用户:" + qnUser);
        }
        // Both receivers must already exist because they are only created by setDataListener.
        if (dataReceiver == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--mDataEventReceiver==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER).getCode(), lastStatus.getMsg());
            return;
        }
        if (scaleReceiver == null) {
            QNLogUtils.error("QNBleApi-qnsdkX-1.1.4", "connectDevice--mScaleEventReceiver==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER).getCode(), lastStatus.getMsg());
            return;
        }

        // The Bluetooth environment is checked only after the arguments and receivers pass, so the
        // first error the caller sees concerns those.
        if (!checkBleEnvironment(callback)) {
            return;
        }

        final QNUser user = qnUser;
        BleUser bleUser = user.toBleUser(user);
        if (bleUser == null) {
            // 性别设置错误
            QNLogUtils.logAndWrite("QNUser", "connectDevice--qnUser中的性别设置异常");
            callback.onResult((lastStatus = CheckStatus.ERROR_USER_GENDER).getCode(), lastStatus.getMsg());
            return;
        }

        // These assignments happen before the algorithm lookup, so a failure below still leaves
        // this device and user recorded.
        connectedDevice = qnBleDevice;
        currentUser = qnUser;
        // The connection receiver gets the device so its state callbacks can refer to the device
        // now being connected.
        if (connectionReceiver != null) {
            connectionReceiver.setConnectedDevice(qnBleDevice);
        }
        if (dataReceiver != null) {
            dataReceiver.setDevice(qnBleDevice);
            dataReceiver.setUser(qnUser);
        }
        if (scaleReceiver != null) {
            scaleReceiver.setDevice(qnBleDevice);
            scaleReceiver.setUser(qnUser);
        }

        //设置unit
        QNConfig qnConfig = ConfigHolder.getInstance().getConfig();
        int qnUnit = qnConfig == null ? 0 : qnConfig.getUnit();
        int scaleUnit = UnitConverter.toScaleUnit(qnUnit);
        BleScaleConfig config = new BleScaleConfig();
        config.setScaleUnit(scaleUnit);
        ScaleConfigManager.getInstance().setScaleConfig(config);

        final BleScale s = new BleScale();

        int qnAlgo = AlgorithmMapper.getAlgorithm(qnUser.getUserShape(), qnUser.getUserGoal());
        if (qnAlgo == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        // Algorithms 0 and 10 mean the user set no specific algorithm, so the device's default is
        // used; for example, SHAPE_NONE with GOAL_NONE maps to the device default unless
        // AlgorithmMapper gives another value.
        if (qnAlgo == 0 || qnAlgo == 10) {
            qnAlgo = qnBleDevice.getDefaultAlgorithm();
        }
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--使用算法:" + qnAlgo);

        s.setAlgorithm(qnAlgo);
        s.setMac(qnBleDevice.getMac());
        s.setModelId(qnBleDevice.getModeId());

        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--秤类型:" + qnBleDevice.getDeviceType());
        // Type 120 uses category 121 when the device reports alternate broadcasting, otherwise
        // 120; any other type gets 124 with broadcast support, else 130 with WiFi support, else
        // 100.
        if (qnBleDevice.getDeviceType() == 120) {
            if (!qnBleDevice.isAlternateBroadcast()) {
                s.setScaleCategory(120);
            } else {
                s.setScaleCategory(121);
            }
        } else {
            final boolean isSupportBroadcast = qnBleDevice.isSupportBroadcast();
            final int category = isSupportBroadcast ? 124 : (qnBleDevice.isSupportWifi() ? 130 : 100);
            s.setScaleCategory(category);
        }

        // The broadcast check comes first, so any device reporting broadcast support takes this
        // path whatever its type, including 140 or 160.
        if (qnBleDevice.getDeviceType() == 120 || qnBleDevice.isSupportBroadcast()) {
            QNConfig config1 = ConfigHolder.getInstance().getConfig();
            // The flag is true when GPS checking is turned off in the config, and is passed on to
            // the broadcast service.
            boolean checkGPS = config1 != null && config1.isNotCheckGPS();
            if(config1 != null && config1.isEnhanceBleBroadcast()){
                startEnhancedBroadcast(config1);
            }
            if(config1!=null){
                config1.setDuration(0);
            }
            ScaleBroadcastService.start(appContext, s, bleUser , checkGPS);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--开启蓝牙广播秤连接服务");
        }else if(qnBleDevice.getDeviceType() == 140){
            // For type 140 the category chosen above is replaced by 131 and the algorithm is
            // adjusted by athlete type.
            s.setScaleCategory(131);
            s.setResistanceDisrupt(true);
            bleUser.setAlgorithm(AlgorithmMapper.adjustAlgorithm(bleUser.getAthleteType(),qnAlgo));
            bleUser.setNeedSyncUserInfo(true);
            // The WSP service is always started in visitor mode with user info sync here;
            // registration and indexed users are handled by connectWspDevice.
            bleUser.setVisitorMode(true);
            ScaleWspBleService.start(appContext, s, bleUser);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--开启wsp蓝牙体脂秤连接服务");
        } else if(qnBleDevice.isThirdPartyScale()){
            try {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--开启蓝牙乐福秤连接服务,但是该版本已经屏蔽此功能");
            } catch (Exception e) {
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--乐福秤连接服务不存在");
            }
        } else if(qnBleDevice.getDeviceType() == 160){
            HeightScaleBleService.start(appContext, s, bleUser);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--开启身高一体机连接服务");
        } else {
            // The default path covers every remaining type, including plain Bluetooth body fat
            // scales.
            ScaleBleService.start(appContext, s, bleUser);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--开启蓝牙体脂秤连接服务");
        }
        callback.onResult((lastStatus = CheckStatus.OK).getCode(), lastStatus.getMsg());
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     *
     * @param device QNBleDevice
     * @param qnUser QNUser
     * @param config 存放配网信息 {@link QNWiFiConfig}
     * @param callback 回调
     */
    public void connectDeviceSetWiFi(QNBleDevice device,QNUser qnUser,QNWiFiConfig config,QNResultCallback callback){
        // Accepts only non-WSP devices that support WiFi and a WiFi config that passes its own
        // checks, then stores the config on the connection receiver before connecting so it is in
        // place when connection events arrive.
        if(device.getDeviceType() == 140){
            callback.onResult(CheckStatus.ERROR_DEVICE_TYPE.getCode(), CheckStatus.ERROR_DEVICE_TYPE.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","connectDeviceSetWiFi--设备异常，该方法不支持wsp双模秤：" +CheckStatus.ERROR_DEVICE_TYPE.getMsg());
            return;
        }
        if(!device.isSupportWifi()){
            callback.onResult(CheckStatus.ERROR_DEVICE_TYPE.getCode(), CheckStatus.ERROR_DEVICE_TYPE.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","connectDeviceSetWiFi--设备异常，非双模秤："+CheckStatus.ERROR_DEVICE_TYPE.getMsg());
            return;
        }
        if(!config.checkPWDVail() || !config.checkSSIDVail()){
            callback.onResult(CheckStatus.ERROR_WIFI_PARAMS.getCode(), CheckStatus.ERROR_WIFI_PARAMS.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","connectDeviceSetWiFi--参数错误："+CheckStatus.ERROR_WIFI_PARAMS.getMsg());
            return;
        }
        // connectionReceiver exists only after an initSdk overload has registered it.
        connectionReceiver.setWiFiConfig(config);
        // All of connectDevice's checks still apply, so a failure there reaches the same callback
        // after the WiFi config is already stored.
        connectDevice(device,qnUser,callback);
    }

    /**
     * wsp连接设备 包含了配网逻辑(需设置当前连接秤类型为wsp)
     *
     * @param device QNBleDevice
     * @param config QNWspConfig
     */
    public void connectWspDevice(QNBleDevice device, QNWspConfig config, QNResultCallback callback) {
        // Validates the device and config, builds the user either from the config or as a blank
        // user used only for WiFi setup, fills the BleScale with WSP options, location and WiFi
        // data, and starts the WSP service.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice--callback==null");
            return;
        }

        if (!sdkReady) {
            callback.onResult((lastStatus = CheckStatus.ERROR_NOT_INIT_SDK).getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","connectWspDevice--还未初始化就调用了此方法");
            return;
        }

        if (device == null || TextUtils.isEmpty(device.getMac())) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice--device==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return;
        }
        if (config == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "QNWspConfig--config==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return;
        }
        if (device.getDeviceType() != 140) {
            callback.onResult(CheckStatus.ERROR_DEVICE_TYPE.getCode(), CheckStatus.ERROR_DEVICE_TYPE.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","connectWspDevice--设备异常，该方法只支持wsp双模秤："+CheckStatus.ERROR_DEVICE_TYPE.getMsg());
            return;
        }
        // Outside visitor mode a config may not request a change and a registration at the same
        // time.
        if(!config.isVisitor() && config.isChange() && config.isRegist()){
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","connectWspDevice-isChange属性和isRegist属性，只允许其中一个为true");
            callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(), CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
            return;
        }
        if (dataReceiver == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice--mDataEventReceiver==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER).getCode(), lastStatus.getMsg());
            return;
        }
        if (scaleReceiver == null) {
            QNLogUtils.error("QNBleApi-qnsdkX-1.1.4", "connectWspDevice--mScaleEventReceiver==null");
            callback.onResult((lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER).getCode(), lastStatus.getMsg());
            return;
        }

        // Bluetooth and location are checked before the user is built, so environment errors come
        // before config value errors.
        if (!checkBleEnvironment(callback)) {
            return;
        }

        QNUser qnUser = config.getCurUser();
        BleUser bleUser;
        // With no user, a blank user with index and key -1, no sync and no visitor mode is built,
        // so the service only applies the WiFi settings.
        if(qnUser == null){// 未设置用户，直接配网
            bleUser = new BleUser();
            bleUser.setVisitorMode(false);
            bleUser.setNeedSyncUserInfo(false);
            bleUser.setUserIndex(-1);
            bleUser.setUserKey(-1);
            bleUser.setBirthday(new Date());
            qnUser = new QNUser();
            qnUser.initFromBleUser(bleUser);
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice--未设置用户信息直接进行配网");
        }else{
            bleUser = qnUser.toBleUser(qnUser);
        }
        //校验位置信息
        if(device.isSupportBow()){
             String longitude = config.getLongitude();
             String latitude = config.getLatitude();
            if(!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)){
               if(!CoordinateCodec.isValid(longitude) || !CoordinateCodec.isValid( latitude)){
                   QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice--bow秤QNWspConfig设置的经纬度格式不匹配");
                   callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
                   return;
               } else {
                   config.setLongitude(CoordinateCodec.normalize(longitude));
                   config.setLatitude(CoordinateCodec.normalize(latitude));
               }
            }else{
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice--bow秤QNWspConfig没有同时设置经纬度");
            }
        }

        // The device and user are recorded before the user and WiFi checks below, so a later
        // rejection leaves them recorded.
        connectedDevice = device;
        currentUser = qnUser;
        if (connectionReceiver != null) {
            connectionReceiver.setConnectedDevice(device);
        }
        if (dataReceiver != null) {
            dataReceiver.setDevice(device);
            dataReceiver.setUser(qnUser);
        }
        if (scaleReceiver != null) {
            scaleReceiver.setDevice(device);
            scaleReceiver.setUser(qnUser);
        }

        //设置unit
        QNConfig qnConfig = ConfigHolder.getInstance().getConfig();
        int qnUnit = qnConfig == null ? 0 : qnConfig.getUnit();
        int scaleUnit = UnitConverter.toScaleUnit(qnUnit);
        BleScaleConfig unitConfig = new BleScaleConfig();
        unitConfig.setScaleUnit(scaleUnit);
        ScaleConfigManager.getInstance().setScaleConfig(unitConfig);

        final BleScale s = new BleScale();

        int qnAlgo = AlgorithmMapper.getAlgorithm(qnUser.getUserShape(), qnUser.getUserGoal());
        if (qnAlgo == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        if (qnAlgo == 0 || qnAlgo == 10) {
            qnAlgo = device.getDefaultAlgorithm();
        }
        s.setAlgorithm(qnAlgo);
        s.setMac(device.getMac());
        s.setModelId(device.getModeId());
        // Unlike connectDevice, every WSP connection sets resistance disruption and the location,
        // serial number read, screen and eight-electrode options from the config and device.
        s.setResistanceDisrupt(true);
        //设置位置信息
        s.setSupportBow(device.isSupportBow());
        s.setLongitude(config.getLongitude());
        s.setLatitude(config.getLatitude());
        s.setReadSN(config.isReadSN());
        s.setDelayScreenOff(config.isDelayScreenOff());
        s.setSupportWSPEight(device.isSupportEightElectrodes());// 设置wsp是否支持八电极

        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice--秤类型:" + device.getDeviceType());
        s.setScaleCategory(131);
        // The WSP algorithm is derived from the athlete type and the resolved algorithm, after the
        // 0 and 10 fallback to the device default.
        bleUser.setAlgorithm(AlgorithmMapper.adjustAlgorithm(bleUser.getAthleteType(), qnAlgo));
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice--使用算法:" + qnAlgo +", 转化后的wsp算法：" + bleUser.getAlgorithm());
        //设置需要删除的用户信息
            if(!config.getDeleteUsers().isEmpty()){
                List<VisitUser>deleteUser = new ArrayList<>();
                for(Integer index:config.getDeleteUsers()){
                    VisitUser visitUser = new VisitUser();
                    visitUser.setUserIndex(index);
                    deleteUser.add(visitUser);
                }
                WspUserDeleteConfig.getInstance().setDeleteUser(deleteUser);
            }
            // Visitors sync user info without an index; registrations force index -1 and need a
            // secret from 1 to 9999; other users need an index from 1 to 8, for example 9 gives
            // ERROR_WSP_USER_INDEX, and sync only when isChange is set.
            if(config.getCurUser() != null){
                if(config.isVisitor()){
                    //visitor无需设置userIndex和userKey
                    bleUser.setVisitorMode(true);
                    bleUser.setNeedSyncUserInfo(true);
                }else{
                    if(config.isRegist()){// 注册用户
                        bleUser.setUserIndex(-1);
                        // These two errors are reported without updating lastStatus.
                        if(config.getCurUser().getSecret()<1 || config.getCurUser().getSecret()>9999){
                            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice--传入的用户secret错误："+config.getCurUser().getSecret());
                            callback.onResult(CheckStatus.ERROR_WSP_USER_SECRET.getCode(),CheckStatus.ERROR_WSP_USER_SECRET.getMsg());
                            return;
                        }
                    }else if(!bleUser.isVisitorMode()){
                        if(config.getCurUser().getIndex()<1 || config.getCurUser().getIndex()>8){
                            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice--QNWspConfig中传入的用户index错误："+config.getCurUser().getIndex());
                            callback.onResult(CheckStatus.ERROR_WSP_USER_INDEX.getCode() ,CheckStatus.ERROR_WSP_USER_INDEX.getMsg());
                            return;
                        }else{
                            if(config.isChange()){
                                bleUser.setNeedSyncUserInfo(true);
                            }
                        }
                    }
                }
            }
            //设置wifi配网信息
            if(config.getWifiConfig() != null){
                //校验wifi信息
                if(TextUtils.isEmpty(config.getWifiConfig().getSsid())){
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice-wifi 配置名称为null");
                    callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(), CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
                    return;
                }
                if(TextUtils.isEmpty(config.getDataUrl())){
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice-dataUrl 为空");
                    callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(), CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
                    return;
                }
                if(TextUtils.isEmpty(config.getOtaUrl())){
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice-otaUrl 为空");
                    callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(), CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
                    return;
                }
                if(TextUtils.isEmpty(config.getEncryption())){
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice-encryption 为空");
                    callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(), CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
                    return;
                }
                if(config.getEncryption().length()!=16){
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice-encryption密钥长度错误，长度应该为16");
                    callback.onResult(CheckStatus.ERROR_ILLEGAL_ARGUMENT.getCode(), CheckStatus.ERROR_ILLEGAL_ARGUMENT.getMsg());
                    return;
                }
                wifiInfo = new WSPWiFIInfo();
                wifiInfo.setEncryptionKey(config.getEncryption());
                wifiInfo.setFotaUrl(config.getOtaUrl());
                wifiInfo.setServerUrl(config.getDataUrl());
                wifiInfo.setWifiPassword(config.getWifiConfig().getPwd());
                wifiInfo.setWifiName(config.getWifiConfig().getSsid());
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice-设置的WiFi信息为：" + wifiInfo);
                s.setWspWiFIInfo(wifiInfo);
            }else{
                // Without a WiFi config the BleScale explicitly carries no WiFi info, so the
                // service connects without provisioning.
                s.setWspWiFIInfo(null);
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "connectWspDevice-配网信息为空");
            }
            // The WSP service starts only after every check has passed, and OK then means the
            // service started, not that the scale is connected.
            ScaleWspBleService.start(appContext, s, bleUser);
            callback.onResult((lastStatus = CheckStatus.OK).getCode(), lastStatus.getMsg());
            QNLogUtils.log("QNBleApi-qnsdkX-1.1.4", "connectWspDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * 转化体重单位
     *
     * @param weightKG  体重，kg单位
     * @param qnUnit  设备单位
     * @return 目标单位的体重
     */
    public String convertWeightWithTargetUnit(final double weightKG, int qnUnit) {
        // The weight is always taken as kilograms; only the target unit is converted, from the
        // public unit code to the scale unit code, before formatting.
        int scaleUnit = UnitConverter.toScaleUnit(qnUnit);
        return WeightFormatter.format(weightKG, scaleUnit);
    }

    /**
     * 断开连接设备
     *
     * @param device QNBleDevice
     */
    public void disconnectDevice(final QNBleDevice device, QNResultCallback callback) {
        // Validates the callback, sdkReady and the device, then disconnects by the device's MAC
        // through disconnectByMac.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "disconnectDevice--callback==null");
            return;
        }
        if (!sdkReady) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","disconnectDevice--未初始化就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (device == null) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","disconnectDevice--设置断开的设备为Null");
            return;
        }
        // 获取到对应的mac的连接设备
        disconnectByMac(device.getMac(), callback);
    }

    /**
     * 断开连接设备
     *
     * @param mac 设备mac
     */
    public void disconnectDevice(final String mac, QNResultCallback callback) {
        // An empty or null MAC is refused before disconnectByMac compares it with the connected
        // device.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "disconnectDevice--callback==null");
            return;
        }

        if (!sdkReady) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "disconnectDevice--还未初始化就调用了此方法");
            return;
        }

        if (TextUtils.isEmpty(mac)) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "设置断开的设备mac为Null");
            return;
        }
        disconnectByMac(mac, callback);
    }

    /**
     * 生成测量数据
     *
     * @param qnUser 用户信息
     * @param modelId 型号ID
     * @param bodyWeight 体重,KG为单位
     * @param lowerBodyImpedence 小腿阻抗，也就是50KHz阻抗
     * @param upperBodyImpedence 上半身阻抗，也就是500KHz阻抗
     * @param heartRate 心率
     * @param hmac hmac数据签名
     * @param measureTime 测量时间
     * @return QNScaleData
     */
    public QNScaleData generateScaleData(QNUser qnUser, String modelId, double bodyWeight, int lowerBodyImpedence,
                                         int upperBodyImpedence, int heartRate, String hmac, Date measureTime) {
        // Accepts only measurements whose values match the decrypted hmac JSON field by field,
        // then converts the two impedances and builds the result through QNScaleStoreData; any
        // mismatch or parse failure returns null.
        QNScaleStoreData qnScaleStoreData = new QNScaleStoreData();
        String dataJson = EncryptUtils.decrypt(hmac);
        QNLogUtils.error("dataJson=", dataJson);
        if (dataJson != null) {
            try {
                JSONObject jsonObject = new JSONObject(dataJson);
                String hModelId = jsonObject.getString("model_id");
                Double hWeight = jsonObject.getDouble("weight");
                Object hMeaureTime = jsonObject.get("measure_time");
                int hResistance_50 = jsonObject.getInt("resistance_50");
                int hResistance_500 = jsonObject.getInt("resistance_500");
                int hHeartRate = jsonObject.getInt("heart_rate");
                // The weights are compared exactly after unboxing, so 60.0 and 60.00001 count as
                // different.
                boolean weightFlag = hWeight == bodyWeight;
                if (!weightFlag) {
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","体重不一致" + ",weight=" + bodyWeight + ",hWeight=" + hWeight);
                    return null;
                }

                boolean timeFlag;
                // A string measure_time is compared with the time formatted as yyyy-MM-dd
                // HH:mm:ss; any other value is compared with the time in whole seconds, for
                // example getTime() of 5,999 ms gives 5.
                String targetMeasureTime = hMeaureTime instanceof String ?
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(measureTime)
                        : String.valueOf(measureTime.getTime() / 1000);
                timeFlag = String.valueOf(hMeaureTime).equalsIgnoreCase(targetMeasureTime);
                if (!timeFlag) {
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","上传时间不一致" + ",measureTime=" + targetMeasureTime + ",hMeaureTime=" + hMeaureTime);
                    return null;
                }

                // An empty model ID in the hmac fails just like a different one.
                boolean modelIdFlag = !TextUtils.isEmpty(hModelId) && hModelId.equals(modelId);
                if (!modelIdFlag) {
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","服务器返回设备型号为空或者与modelId不一致" + ",hModel_id=" + hModelId +"modeId： "+modelId);
                    return null;
                }
                boolean heartRateFlag = hHeartRate == heartRate;
                if (!heartRateFlag) {
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","心率不一致" + ",heartRate=" + heartRate + ",hHeartRate=" + hHeartRate);
                    return null;
                }
                // Both sides are integers, so a tolerance of 0.5 only accepts equal values; for
                // example, 500 and 501 differ by 1 and fail.
                boolean resistance1Flag = Math.abs(lowerBodyImpedence - hResistance_50) <= 0.5;
                boolean resistance2Flag = Math.abs(upperBodyImpedence - hResistance_500) <= 0.5;
                if (!resistance1Flag || !resistance2Flag) {
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","阻抗不一致" + ",resistance=" + lowerBodyImpedence + ",hResistance_50=" + hResistance_50);
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","阻抗不一致" + ",secResistance=" + upperBodyImpedence + ",hResistance_500=" + hResistance_500);
                    return null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","generateScaleData 加密字符串解析错误:" + e.getMessage());
                return null;
            }
        } else {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "hmac 不合法，无法进行解析");
            return null;
        }
        // The device is built from modelId alone: generated data has no scanned mac.
        QNBleDevice device = new QNBleDevice().buildFromInfo(null, modelId);
        qnScaleStoreData.setUser(qnUser);
        qnScaleStoreData.setWeight(bodyWeight);
        // 标准的R1和R2
        double r1 = lowerBodyImpedence * 1.5;
        // For example, impedances 333 and 300 give r1 = 499.5 and r2 = 900 − 499.5 = 400.5, which
        // round half up to 500 and 401.
        double r2 = upperBodyImpedence * 3 - r1;
        // Building the BigDecimal from the string form keeps values such as 499.5 exact before
        // rounding.
        qnScaleStoreData.setResistance50(new BigDecimal(String.valueOf(r1)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
        qnScaleStoreData.setResistance500(new BigDecimal(String.valueOf(r2)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
        qnScaleStoreData.setHeartRate(heartRate);
        qnScaleStoreData.setBleDevice(device);
        return qnScaleStoreData.generateScaleData();
    }

    /**
     * 获取配置信息
     *
     * @return QNConfig
     */
    public QNConfig getConfig() {
        // A new default config is returned when none is stored, but it is not stored, so changing
        // it does not affect ConfigHolder.
        QNConfig config = ConfigHolder.getInstance().getConfig();
        if (config == null) {
            config = new QNConfig();
        }
        return config;
    }

    /**
     * 获取当前系统蓝牙状态，单次调用
     * 注意：如需实时监听蓝牙状态，请实现：
     * @see #setBleStateListener(QNBleStateListener)
     * @return 蓝牙状态
     */
    public  int getCurSystemBleState(){
        // Every branch overwrites Unknown, so the returned ordinal is that of Unsupported,
        // Unauthiorized, PoweredOn or PoweredOff, checked in that order.
        QNBLEState state = QNBLEState.Unknown;
        if (!BleUtils.isSupportBLE(appContext)) {
            state = QNBLEState.Unsupported;
        } else {
            // 检测蓝牙权限
            if (!BleUtils.hasPermission(appContext, "android.permission.BLUETOOTH")) {
                state = QNBLEState.Unauthiorized;
            } else {
                if (BleUtils.getBluetoothAdapter(appContext).isEnabled()) {
                    state = QNBLEState.PoweredOn;
                } else {
                    state = QNBLEState.PoweredOff;
                }
            }
        }
        return state.ordinal();
    }

    /**
     * 初始化sdk
     *
     * @param appId 应用id
     * @param firstDataFilePath 注册后生成的注册文件路径
     */
    public void initSdk(String appId, String firstDataFilePath, QNResultCallback callback) {
        // Validates the arguments and BLE support, then reads the data file on a background task;
        // the result reaches the callback later, and the connection receivers are registered
        // straight away without waiting for that result.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "initSdk--callback为null");
            return;
        }

        if (appId == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "initSdk--appId为null");
            callback.onResult((lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID).getCode(), lastStatus.getMsg());
            return;
        }

        if (firstDataFilePath == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "initSdk--firstDataFile为null");
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return;
        }

        // 检测是否支持BLE
        if (!BleUtils.isSupportBLE(appContext)) {
            callback.onResult((lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED).getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "initSdk--手机设备不支持蓝牙BLE");
            return;
        }


        // appId must be set before the task starts because decodeFileData compares the file's app
        // ID with this field.
        this.appId = appId;
        try {
            resultCallback = callback;
            // Failure to start the task is reported as ERROR_ILLEGAL_ARGUMENT, but the receivers
            // below are still registered.
            new InitFileTask(this).execute(firstDataFilePath);
        } catch (Exception e) {
            e.printStackTrace();
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "读取文件数据异常：" + e.toString());
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
        }
        registerConnectionReceivers();
    }

    /**
     * 初始化sdk(传入文件数据内容)
     *
     * @param appId              应用id
     * @param firstDataString 注册后生成的注册文件原始数据
     * @param verifyDataOnline   未使用
     */
    public void initSdk(String appId, String firstDataString, boolean verifyDataOnline, QNResultCallback callback) {
        // Decodes the given text on the calling thread with no server refresh, so the callback has
        // its answer before the method returns.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "initSdk--callback为null");
            return;
        }

        if (appId == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "initSdk--appId为null");
            callback.onResult((lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID).getCode(), lastStatus.getMsg());
            return;
        }

        if (TextUtils.isEmpty(firstDataString)) {
            QNLogUtils.error("QNBleApi-qnsdkX-1.1.4", "initSdk--fileContent为null");
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return;
        }

        // 检测是否支持BLE
        if (!BleUtils.isSupportBLE(appContext)) {
            callback.onResult((lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED).getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "initSdk--手机设备不支持蓝牙BLE");
            return;
        }

        this.appId = appId;
        resultCallback = callback;

        // Line breaks are removed as in initFromFile, so text copied from a wrapped file decrypts
        // the same way.
        String rawData = firstDataString.replaceAll("\\n", "").trim();
        String decodeData = EncryptUtils.decrypt(rawData);
        QNLogUtils.log("QNBleApi-qnsdkX-1.1.4", "decodeFileData：" + decodeData);
        FileData fileData = FileDataParser.parse(decodeData);
        if (fileData == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "decodeFileData--解析出来的数据异常：" + decodeData);
            lastStatus = CheckStatus.ERROR_INIT_FILE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        } else {
            // 校验appId
            if (!this.appId.equalsIgnoreCase(fileData.getAppId())) {
                lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
                QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "decodeFileData--APPID异常：" + fileData.getAppId());
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return;
            } else {
                // Unlike decodeFileData, this path does not rebuild allowedPackageNames, so
                // checkPackageName uses whatever list an earlier file left behind, which is empty
                // if none did.
                if(TextUtils.isEmpty(fileData.getPackageNameArray()) || fileData.getPackageNameArray().contains(appContext.getPackageName())){
                    AppConstants.applyFileData(fileData);
                    verifyPackageName(callback);
                }else {
                    lastStatus = CheckStatus.ERROR_PACKAGE_NAME;
                    QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "decodeFileData--包名异常：");
                    callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                    return;
                }
            }
        }

        // Reached after a package check whether it passed or failed; the earlier failures return
        // before registration.
        registerConnectionReceivers();
    }

    /**
     * 初始化sdk
     *
     * @param appId        应用id
     * @param firstDataUri 注册后生成的注册文件路径
     */
    public void initSdk(String appId, URI firstDataUri, QNResultCallback callback) {
        // Turns the URI into an absolute file path and proceeds like the path-based overload.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "initSdk--callback为null");
            return;
        }

        if (appId == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "initSdk--appId为null");
            callback.onResult((lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID).getCode(), lastStatus.getMsg());
            return;
        }

        if (firstDataUri == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "initSdk--uri为null");
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
            return;
        }

        // 检测是否支持BLE
        if (!BleUtils.isSupportBLE(appContext)) {
            callback.onResult((lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED).getCode(), lastStatus.getMsg());
            QNLogUtils.error("QNBleApi-qnsdkX-1.1.4", "initSdk--手机设备不支持蓝牙BLE");
            return;
        }

        this.appId = appId;
        try {
            // new File(URI) throws IllegalArgumentException for a URI that is not an absolute file
            // URI, which the catch reports as ERROR_ILLEGAL_ARGUMENT.
            File firstDataFile = new File(firstDataUri);
            String firstDataFilePath = firstDataFile.getAbsolutePath();
            resultCallback = callback;
            new InitFileTask(this).execute(firstDataFilePath);
        } catch (Exception e) {
            e.printStackTrace();
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "uri异常：" + e.toString());
            callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
        }
        registerConnectionReceivers();
    }

    /**
     * 注册设备Mac
     *
     * @param device QNBleDevice
     * @param callback 回调
     */
    public void registerWiFiBleDevice(QNBleDevice device,QNResultCallback callback){
        // Only type 100 devices with WiFi support are accepted; type 140 is refused first with its
        // own log entry, and no sdkReady check is made.
        if(device.getDeviceType() == 140){
            callback.onResult(CheckStatus.ERROR_DEVICE_TYPE.getCode(), CheckStatus.ERROR_DEVICE_TYPE.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","connectDeviceSetWiFi--设备异常，该方法不支持wsp双模秤：" +CheckStatus.ERROR_DEVICE_TYPE.getMsg());
            return;
        }
        if(device.getDeviceType() != 100 || !device.isSupportWifi() ){
            callback.onResult(CheckStatus.ERROR_DEVICE_TYPE.getCode(), CheckStatus.ERROR_DEVICE_TYPE.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","registerWiFiBleDevice--设备异常，非双模秤："+CheckStatus.ERROR_DEVICE_TYPE.getMsg());
            return;
        }

        // A MAC already in registeredMacs is answered with OK at once; otherwise registration runs
        // asynchronously with the app ID, MAC and model ID, and is given the shared list.
        if(registeredMacs.size()>0 && registeredMacs.contains(device.getMac())){
             lastStatus = CheckStatus.OK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        try{
           new RegisterDeviceTask(this, callback, registeredMacs).execute(appId, device.getMac(), device.getModeId());
         return;
        } catch (Exception e) {
            e.printStackTrace();
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "registerWiFiBleDevice--注册请求异常：" + e.toString());
            callback.onResult( (lastStatus = CheckStatus.ERROR_REGISTER_DEVICE).getCode(), lastStatus.getMsg());
        }
    }

    /**
     * 设置蓝牙设备连接状态监听
     */
    public void setBleConnectionChangeListener(QNBleConnectionChangeListener connectionStateListener) {
        // Invalid calls are ignored with only a log entry because there is no callback to report
        // to.
        if (!BleUtils.isSupportBLE(appContext)) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "setBleConnectionChangeListener--手机设备不支持蓝牙BLE");
            return;
        }

        if (!sdkReady) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "setBleConnectionChangeListener--还未初始化就调用了此方法");
            return;
        }

        if (connectionStateListener == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "setBleConnectionChangeListener--listener==null");
            return;
        }

        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "setBleConnectionChangeListener--设置连接状态监听");
        // The connection receiver exists only after an initSdk overload; it also gets the current
        // device so events can be tied to it even when the listener is set after connecting.
        if (connectionReceiver != null) {
            connectionReceiver.setConnectionChangeListener(connectionStateListener);
            connectionReceiver.setConnectedDevice(connectedDevice);
        }
    }

    /**
     * 设置设备扫描监听器
     * @param discoveryListener 设备扫描监听器
     */
    public void setBleDeviceDiscoveryListener(QNBleDeviceDiscoveryListener discoveryListener){
        // A null listener stops any scan, unregisters and drops the receiver; discoveryListener
        // itself keeps its old value, but startBleDeviceDiscovery also requires the receiver.
        if(discoveryListener == null){
            //移除设备扫描监听器
            if(discoveryReceiver != null){
                discoveryReceiver.stopScan();
                try {
                    // Unregistering is wrapped in a try block so an exception from
                    // LocalBroadcastManager cannot stop the receiver from being dropped.
                    LocalBroadcastManager.getInstance(appContext).unregisterReceiver(discoveryReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                discoveryReceiver = null;
            }
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener为null");
            return;
        }
        if(discoveryReceiver != null){
            try {
                LocalBroadcastManager.getInstance(appContext).unregisterReceiver(discoveryReceiver);
            } catch (Exception e) {
               e.printStackTrace();
            }
        }
        this.discoveryListener = discoveryListener;
        // 注册设备扫描监听器
        discoveryReceiver = new DeviceDiscoveryReceiver(discoveryListener,handler,appContext);
        IntentFilter discoveryIntent = new IntentFilter();
        discoveryIntent.addAction("action_device_appear");
        discoveryIntent.addAction("action_start_scan");
        discoveryIntent.addAction("action_stop_scan");
        discoveryIntent.addAction("action_scan_fail");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(discoveryReceiver , discoveryIntent);
        QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener成功");

    }

    /**
     * 设置蓝牙系统状态监听器
     *
     * @param bleStateListener QNBleStateListener
     */
    public void setBleStateListener(final QNBleStateListener bleStateListener) {
        // Unsupported BLE or missing Bluetooth permission is reported to the listener once,
        // immediately, and nothing is registered.
        if (!BleUtils.isSupportBLE(appContext)) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "setBleStateListener--手机设备不支持蓝牙BLE");
            if (bleStateListener != null) {
                bleStateListener.onBleSystemState(QNBLEState.Unsupported);
            }
            return;
        }
        if (!BleUtils.hasPermission(appContext, "android.permission.BLUETOOTH")) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "setBleStateListener--手机未打开蓝牙权限");
            if (bleStateListener != null) {
                bleStateListener.onBleSystemState(QNBLEState.Unauthiorized);
            }
            return;
        }
        // A null listener unregisters the system adapter receiver; it comes back only when an
        // initSdk overload registers receivers again.
        if (bleStateListener == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "setBleStateListener--listener==null");
            if (adapterStateReceiver != null) {
                appContext.unregisterReceiver(adapterStateReceiver);
                adapterStateReceiver = null;
            }
            return;
        }
        // The listener is attached to the adapter receiver created by initSdk, so this call needs
        // a prior initSdk.
        adapterStateReceiver.setStateListener(bleStateListener);
    }

    /**
     * 设置数据监听器
     *
     * @param qnBleDataListener QNScaleDataListener
     */
    public void setDataListener(QNScaleDataListener qnBleDataListener) {
        // A null listener unregisters and drops both the data and the scale receivers, after which
        // the connect methods refuse with ERROR_MISS_DATA_LISTENER.
        if (!BleUtils.isSupportBLE(appContext)) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "setDataListener--手机设备不支持蓝牙BLE");
            return;
        }

        if (qnBleDataListener == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "setDataListener--listener==null");
            if (dataReceiver != null) {
                LocalBroadcastManager.getInstance(appContext).unregisterReceiver(dataReceiver);
                dataReceiver = null;
            }
            if (scaleReceiver != null) {
                LocalBroadcastManager.getInstance(appContext).unregisterReceiver(scaleReceiver);
                scaleReceiver = null;
            }
            return;
        }

        QNLogUtils.log("QNBleApi-qnsdkX-1.1.4", "setDataListener--设置蓝牙数据监听");
        // Old receivers are unregistered before the new ones are created, so events never reach
        // two listeners at once.
        if (dataReceiver != null) {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(dataReceiver);
        }
        if (scaleReceiver != null) {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(scaleReceiver);
        }
        // The field must be assigned before registerScaleReceivers runs, because that method
        // registers whatever dataReceiver holds.
        dataReceiver = new DataEventReceiver(connectedDevice, currentUser, qnBleDataListener);
        registerScaleReceivers();

        QNLogUtils.log("QNBleApi-qnsdkX-1.1.4", "setDataListener--设置秤事件监听");
        // The same listener receives both measurement data and user events, each starting from the
        // current device and user.
        scaleReceiver = new ScaleEventReceiver(connectedDevice, currentUser, qnBleDataListener);
        registerUserReceivers();

    }

    /**
     * 设置日志监听
     */
    public void setLogListener(final QNLogListener logListener) {
        // Replaces the external log listener each time; maxFileSave returns 1, and a null listener
        // simply drops every log line.
        QNExternalLogManager.getInstance().setQnExternalLogListener(new QNExternalLogListener() {
            @Override
            public int maxFileSave() {
                return 1;
            }

            @Override
            public void onExternalLog(String log) {
                if (logListener != null) {
                    logListener.onLog(log);
                }
            }
        });
    }

    /**
     * 设置广播时候的通知栏的标题和内容
     *
     * @param title 标题
     * @param content 内容
     * @param callback 回调
     */
    public void setNotificationInfo(String title, String content,QNResultCallback callback){
        // Before initialisation it reports lastStatus unchanged, so the caller sees whatever
        // failure came last rather than ERROR_NOT_INIT_SDK.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "setNotificationInfo--callback==null");
            return;
        }

        if (!sdkReady) {
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","setNotificationInfo--" + lastStatus.getMsg());
            return;
        }
        callback.onResult((lastStatus = CheckStatus.OK).getCode(), lastStatus.getMsg());
    }



    /**
     * 开启蓝牙扫描
     */
    public void startBleDeviceDiscovery(QNResultCallback callback) {

        // Requires a callback, a finished initialisation, a discovery listener and its receiver,
        // and a passing Bluetooth environment, in that order, before scanning starts.
        if (callback == null) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "startBleDeviceDiscovery--callback为null");
            return;
        }

        if (!sdkReady) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "startBleDeviceDiscovery还未初始化就调用了此方法");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if(discoveryListener == null || discoveryReceiver == null){
            callback.onResult((lastStatus = CheckStatus.ERROR_MISS_DISCOVERY_LISTENER).getCode(), lastStatus.getMsg());
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "startBleDeviceDiscovery--但是没有设置扫描监听");
            return;
        }

        if (!checkBleEnvironment(callback)) {
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4", "startBleDeviceDiscovery--蓝牙检测未通过，未开启扫描");
            return;
        }
        QNConfig config = ConfigHolder.getInstance().getConfig();
        // When GPS checking is turned off, the overload with the flag is used so the scan service
        // also skips its own location checks.
        boolean checkGPS = config != null && config.isNotCheckGPS();
        if(config != null && config.isEnhanceBleBroadcast()){
            startEnhancedBroadcast(config);
        }
        if(checkGPS){
            BleScanService.startScan(appContext, SCAN_ID , checkGPS);
        }else{
            BleScanService.startScan(appContext, SCAN_ID);
        }
        QNLogUtils.log("QNBleApi-qnsdkX-1.1.4", "startBleDeviceDiscovery--开始蓝牙扫描");
        callback.onResult((lastStatus = CheckStatus.OK).getCode(), lastStatus.getMsg());
    }

    /**
     * 停止蓝牙扫描
     */
    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        // Enhanced advertising stops first if enabled; while a device is connected the scan is not
        // stopped through the receiver.
        QNConfig config = ConfigHolder.getInstance().getConfig();
        if(config != null && config.isEnhanceBleBroadcast()){
            stopEnhancedBroadcast();
        }
        if(connectedDevice != null ){
            // For connected types 124, 121, 120 and 123 only the listener's onStopScan runs and
            // lastStatus is reported again; for other connected types the method returns without
            // answering the callback.
            if(discoveryListener != null && (connectedDevice.getDeviceType() == 124 || connectedDevice.getDeviceType() == 121 || connectedDevice.getDeviceType() == 120 || connectedDevice.getDeviceType() == 123)){
                discoveryListener.onStopScan();
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            return;
        }
        // With no connected device the discovery receiver stops the scan, and lastStatus is
        // reported again, not a new OK.
        if(discoveryReceiver != null){
            discoveryReceiver.stopScan();
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","stopBleDeviceDiscovery--停止蓝牙扫描");
        }
        if(callback == null){
            QNLogUtils.logAndWrite("QNBleApi-qnsdkX-1.1.4","stopBleDeviceDiscovery--callback==null");
        }else{
            callback.onResult(lastStatus.getCode() , lastStatus.getMsg());
        }
    }
}
