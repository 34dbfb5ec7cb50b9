/*
 * Finds one saved bathroom-scale device over Bluetooth LE and connects to it through the QN BLE
 * API. A client binds to the service and gets the instance through LocalBinder. Binding reads the
 * saved MAC address and gets the API instance, so it must happen before startScan. The scan
 * callback turns each advertisement into a QNBleDevice and compares its MAC with the saved one. On
 * a match it stops scanning, broadcasts "device_recive" and connects using a fixed user profile.
 * onDestroy stops any running scan, disconnects and clears the API listeners.
 */
package com.dralerio.actofitengage.smartscal.services;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.dralerio.actofitengage.smartscal.Config;
import com.dravanex.qnble.utils.BleUtils;
import com.yolanda.health.qnblesdk.constant.CheckStatus;
import com.yolanda.health.qnblesdk.listener.QNDataListener;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;
import com.yolanda.health.qnblesdk.out.QNBleApi;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNScaleData;
import com.yolanda.health.qnblesdk.out.QNScaleItemData;
import com.yolanda.health.qnblesdk.out.QNScaleStoreData;
import com.yolanda.health.qnblesdk.out.QNUser;

import java.util.Date;
import java.util.List;

public class Blu_Service extends Service {
    public static final String TAG = "Blu_Service";
    /**
     * Hands bound clients this same service instance, so they call startScan, doConnect and the
     * other methods directly.
     */
    private final IBinder binder = new LocalBinder();
    private QNBleApi mQNBleApi;
    private Config mBleConfig;
    private QNUser mUser;
    private boolean mIsConnected;
    QNBleDevice mBleDevice;
    String macAddress;
    Context context;
    /**
     * Must run before any scan, because the scan callback compares every device against
     * macAddress. onBind is the only caller shown.
     */
    public void init(){
       SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("SPF_DEVICEKEY", 0);
       macAddress =sharedPreferences.getString("KEY_MACADD","");
    }
    public class LocalBinder extends Binder {
        public Blu_Service getService() {
            return Blu_Service.this;
        }
    }
    @Override
    public IBinder onBind(Intent intent) {
        init();
        // mQNBleApi is first set here. Every other method uses it, so none of them can run before
        // a client has bound.
        mQNBleApi = QNBleApi.getInstance(this);
        return binder;
    }



    public QNBleDevice getmBleDevice(){
        return mBleDevice;
    }

    public void startScan(){
        // startLeScan returns whether the scan actually started. That result becomes isScanning,
        // which onDestroy checks before stopping.
        isScanning = BleUtils.getBluetoothAdapter(getApplicationContext()).startLeScan(scanCallback);
    }

    public void stopScan(){
        BluetoothAdapter.LeScanCallback mLeScanCallback = scanCallback;
        // stopLeScan is given the same callback instance that startScan registered, so it stops
        // that particular scan.
        BleUtils.getBluetoothAdapter(getApplicationContext()).stopLeScan(mLeScanCallback);
        isScanning = false;
    }

    /**
     * Called once for each advertisement received. buildDevice turns the raw record and signal
     * strength into a QNBleDevice and returns null for records it does not accept, which are
     * skipped.
     */
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bytes) {
            QNBleDevice mBle = mQNBleApi.buildDevice(bluetoothDevice, i, bytes, new QNResultCallback() {
                @Override
                public void onResult(final int code, final String msg) {
                    if (code == CheckStatus.OK.getCode()) {
                        Log.d(TAG, "onLeScan"+msg);
                    }
                }
            });

            if (mBle == null) {
                return;
            }
            //Filter devices by the saved mac address
            String scanMac = mBle.getMac();
                if (macAddress.equals(null)){
                    return;
                }
                if (macAddress.equals(scanMac)){
                    Toast.makeText(getApplicationContext(), "You have already connected devices", Toast.LENGTH_LONG).show();
                    // Scanning stops before the connection so that later advertisements from the
                    // same scale do not trigger a second connect.
                    stopScan();
                    mBleDevice = mBle;
                    sendBroadcast(new Intent("device_recive"));
                    doConnect(mBleDevice);
                }

        }
    };

    private boolean isScanning;

    //create user data for connect device
    private QNUser createQNUser() {
        // Builds the same fixed profile on every call: height 165, male, the current moment as
        // date of birth, and 1 as the last argument.
        return mQNBleApi.buildUser("123456789", 165, "male", new Date(), 1, new QNResultCallback() {
            @Override
            public void onResult(final int code, final String msg) {

                Log.d("ConnectActivity", "Create user information back:" + msg);
            }
        });
    }
    /**
     * Replaces the API's single data listener with one that only logs. onDestroy sets it back to
     * null.
     */
    public void initUserData(){
        mQNBleApi.setDataListener(new QNDataListener() {
            @Override
            public void onGetUnsteadyWeight(QNBleDevice qnBleDevice, final double weight) {
                Log.d(TAG, "onGetUnsteadyWeight: "+weight);
            }

            @Override
            public void onGetScaleData(QNBleDevice device, QNScaleData data) {

                Log.d(TAG, "Received measurement data" + data.getQnUser().getHeight());
            }

            @Override
            public void onGetStoredScale(final QNBleDevice qnBleDevice, final List<QNScaleStoreData> list) {
                Log.d(TAG, "Received stored data"+list.size());
                // Only the first stored record is converted. The fixed user is attached to it
                // before generateScaleData builds the item list.
                if (list != null && list.size() > 0) {
                    QNScaleStoreData data = list.get(0);
                    data.setUser(createQNUser());
                    QNScaleData scaleData = data.generateScaleData();
                    List<QNScaleItemData> items = scaleData.getAllItem();
                    Log.d(TAG, "onGetStoredScale: "+items.size());
                }
            }
        });

    }
    private String initWeight(double weight) {
        // Formats a weight in the unit currently set in the API config, using the API's own
        // conversion.
        int unit = mQNBleApi.getConfig().getUnit();
        String weightStr = mQNBleApi.convertWeightWithTargetUnit(weight, unit);
        return weightStr;
    }

    public void doConnect(final QNBleDevice device) {
        Log.d(TAG, "doConnect: "+device.getName()+device.getMac());
        // A new user object is built for each connection attempt.
        mUser = createQNUser();

            Log.d(TAG, "doConnect: "+mUser.getHeight()+mUser.getUserId());
            mQNBleApi.connectDevice(device, mUser, new QNResultCallback() {
                @Override
                public void onResult(int code, String msg) {

                    Log.d(TAG, "onResult: "+msg);
                    // mIsConnected is set only on result code 0 and is never cleared in this
                    // class.
                    if (code == 0) {
                        mIsConnected = true;
                    }
                }
            });


    }

    public void doDisconnect() {
        mQNBleApi.disconnectDevice(mBleDevice, new QNResultCallback() {
            @Override
            public void onResult(int code, final String msg) {
                Log.d("ConnectActivity", "Disconnect device return:" + msg);
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scan is stopped only if startScan reported that it started. Listeners are cleared
        // after the disconnect request.
        if (isScanning) {
            stopScan();
        }
        doDisconnect();
        mQNBleApi.setBleConnectionChangeListener(null);
        mQNBleApi.setDataListener(null);
    }
}
