/*
 * Runs one measurement session against the QNBleApi SDK and reports it through LiveData read by
 * ShareActivity and ShareMeasurementFragment. setCurrentUserEntity restarts discovery;
 * onDeviceDiscover waits for the scale whose MAC is saved in preferences, stops the scan and calls
 * connectSmartScale, which builds the SDK user off the main thread and connects. Unsteady weights
 * stream into currentWeight, and onGetScaleData turns the final reading into a ScaleDataEntity,
 * posts it and disconnects. The user entity must be set before the device is found, because both
 * connecting and tagging the result read it.
 */
package com.dralerio.smartscale.share;

import static android.content.Context.MODE_PRIVATE;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.util.scale_qn.QnLogic;
import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.listener.QNScaleDataListener;
import com.qn.device.out.QNBleApi;
import com.qn.device.out.QNBleBroadcastDevice;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNBleKitchenDevice;
import com.qn.device.out.QNScaleData;
import com.qn.device.out.QNScaleStoreData;
import com.qn.device.out.QNUser;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class ShareViewModel extends AndroidViewModel implements QNResultCallback,
        QNBleConnectionChangeListener, QNBleDeviceDiscoveryListener, QNScaleDataListener {

    MutableLiveData<String> currentSDKCallBackStatus = new MutableLiveData<>();
    MutableLiveData<String> liveSmartScaleStatus = new MutableLiveData<>();
    MutableLiveData<Double> currentWeight = new MutableLiveData<>();
    MutableLiveData<ScaleDataEntity> smartScaleData = new MutableLiveData<>();
    private MutableLiveData<String> mutableError = new MutableLiveData<>();
    private QNBleApi qnBleApi;
    private QNBleDevice qnBleDevice;
    private SharedPreferences spfApp;
    private ShareUserEntity currentUserEntity;


    public ShareViewModel(@NonNull Application application) {
        super(application);
        // Holds the allow_session and device_mac values read by allowSession and getDeviceMac.
        spfApp = application.getSharedPreferences("spf_app", MODE_PRIVATE);
        qnBleApi = QNBleApi.getInstance(application);
        // The listeners are registered on a shared API instance and are removed in onCleared.
        qnBleApi.setBleDeviceDiscoveryListener(this);
        qnBleApi.setBleConnectionChangeListener(this);
        qnBleApi.setDataListener(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        qnBleApi.setBleDeviceDiscoveryListener(null);
        qnBleApi.setBleConnectionChangeListener(null);
        qnBleApi.setDataListener(null);
        stopScan();
        disconnect();
    }

    public LiveData<String> getMutableError() {
        return mutableError;
    }

    public void setCurrentUserEntity(ShareUserEntity currentUserEntity) {
        this.currentUserEntity = currentUserEntity;
        // Discovery is started only inside the stop callback, so it begins after the previous scan
        // has reported stopping.
        qnBleApi.stopBleDeviceDiscovery((code, message) -> {
            Timber.d("Stop Scan: %d, %s", code, message);
            qnBleApi.startBleDeviceDiscovery((code1, msg) ->
                    Timber.d("Start Scan: %d, %s", code1, msg));
        });
    }

    private void stopScan() {
        Timber.d("stopScan");
        qnBleApi.stopBleDeviceDiscovery((code, msg) ->
                Timber.d("Stop Scan: %d, %s", code, msg));
    }

    private void connectSmartScale() {

        // The callable runs on the io scheduler and its result is delivered on the main thread,
        // where connectDevice is called with the device stored by onDeviceDiscover.
        Single.fromCallable(() -> {
            // With no user set the callable returns null, which RxJava 2 reports to onError as a
            // NullPointerException, so the error reaches ShareActivity.
            if (currentUserEntity == null) {
                return null;
            }
            Timber.d("Create QNUser for: %s", currentUserEntity.toString());
            String id = currentUserEntity.getId();
            int height = Integer.parseInt(String.valueOf(currentUserEntity.getHeight()));
            // dob is expected as day-month-year
            String[] split = currentUserEntity.getDob().split("-");
            Calendar cal = Calendar.getInstance();
            // For "05-03-1990" this sets day 5, month index 2 (March, since Calendar months start
            // at 0) and year 1990; the time of day stays the current one.
            cal.set(Calendar.DATE, Integer.parseInt(split[0]));
            cal.set(Calendar.MONTH, (Integer.parseInt(split[1]) - 1));
            cal.set(Calendar.YEAR, Integer.parseInt(split[2]));
            // Any gender whose upper-cased form starts with M counts as male, e.g. "m" or "Male";
            // everything else, including "female" and "F", becomes female.
            String gender = currentUserEntity.getGender().toUpperCase().startsWith("M") ? "male" : "female";
            int isAthlete = currentUserEntity.getIsAth() ? 1 : 0;
            Timber.d("QNUser: %s, %d, %s, %s, %s", id, height, gender, cal.getTime().toString(), isAthlete);
            // This model is passed as the result callback, so the SDK's response to building the
            // user arrives in onResult.
            return qnBleApi.buildUser(id, height, gender, cal.getTime(), isAthlete, ShareViewModel.this);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QNUser>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull QNUser qnUser) {
                        if (qnUser == null) {
                            Timber.e("QnUser is NULL");
                            disposable.dispose();
                            return;
                        }
                        Timber.d("MainTag %s", qnUser.toString());
                        qnBleApi.connectDevice(qnBleDevice, qnUser, ShareViewModel.this);
                        disposable.dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                        // postValue lets ShareActivity's observer finish the session with code 100
                        // and this message.
                        ShareViewModel.this.mutableError.postValue(e.getLocalizedMessage());
                    }
                });
    }

    /**
     * Defaults to true when the key is absent; false makes ShareActivity return code 101.
     */
    public boolean allowSession() {
        return spfApp.getBoolean("allow_session", true);
    }

    /**
     * Returns an empty string when no scale is saved, which ShareActivity treats as code 102.
     */
    public String getDeviceMac() {
        return spfApp.getString("device_mac", "");
    }

    /**
     * setValue must run on the main thread, so these connection callbacks rely on the SDK calling
     * them there; the status text feeds the fragment's measuring view.
     */
    @Override
    public void onConnecting(QNBleDevice device) {
        Timber.d("Connecting %s", device.getMac());
        currentSDKCallBackStatus.setValue("Connecting " + device.getMac());
    }

    @Override
    public void onConnected(QNBleDevice device) {
        Timber.d("Connecting to %s", device.getMac());
        currentSDKCallBackStatus.setValue("Connected to " + device.getMac());
    }

    @Override
    public void onServiceSearchComplete(QNBleDevice device) {
        Timber.d("Service Search Complete: %s ", device.getMac());
        currentSDKCallBackStatus.setValue("Service Search Complete: " + device.getMac());
    }

    @Override
    public void onDisconnecting(QNBleDevice device) {
        Timber.d("Disconnecting %s ", device.getMac());
        currentSDKCallBackStatus.setValue("Disconnecting " + device.getMac());
    }

    @Override
    public void onDisconnected(QNBleDevice device) {
        currentSDKCallBackStatus.setValue(device.getMac() + " Disconnected");
    }

    /**
     * Besides the status text, the error stream finishes ShareActivity with code 100.
     */
    @Override
    public void onConnectError(QNBleDevice device, int errorCode) {
        Timber.d("Error Connecting %s ", device.getMac());
        currentSDKCallBackStatus.setValue("Error Connecting " + device.getMac());
        mutableError.postValue("Error Connecting " + device.getMac());
    }

    @Override
    public void onScaleStateChange(QNBleDevice device, int state) {
        Timber.d("Connecting %s", device.getMac());
        // QnLogic turns the numeric state into the text shown in the fragment's live status view.
        liveSmartScaleStatus.setValue("SmartScale: " + QnLogic.qnOnScaleStateChange(state));
    }


    @Override
    public void onDeviceDiscover(QNBleDevice qnBleDevice) {
        // Only the saved scale is taken, by exact string equality of the MAC; every other
        // discovered device is ignored.
        if (qnBleDevice.getMac().equals(getDeviceMac())) {
            Timber.d("Device Found on Scan: %s", qnBleDevice.getMac());
            stopScan();
            this.qnBleDevice = qnBleDevice;
            connectSmartScale();
        }
    }

    @Override
    public void onStartScan() {
        currentSDKCallBackStatus.setValue("Scan Started");
    }

    @Override
    public void onStopScan() {
        currentSDKCallBackStatus.setValue("Scan Stopped");
    }

    @Override
    public void onScanFail(int i) {
        currentSDKCallBackStatus.setValue("Scan Failed");
    }

    @Override
    public void onGetStoredScale(QNBleDevice qnBleDevice, List<QNScaleStoreData> list) {

    }

    @Override
    public void onGetUnsteadyWeight(QNBleDevice qnBleDevice, double v) {
        Timber.d("onGetUnsteadyWeight: %f", v);
        // postValue is used, so the reading may arrive from any thread; the fragment shows it only
        // when positive.
        currentWeight.postValue(v);
    }

    @Override
    public void onGetScaleData(QNBleDevice device, QNScaleData data) {

        Timber.d(" ====================================== ");
        ScaleDataEntity smartScaleEntity = QnLogic.getSmartScaleEntity(device, data, false);
        // Tags the reading with the caller's id, which requires setCurrentUserEntity to have run.
        smartScaleEntity.setUserID(currentUserEntity.getId());
        Timber.d("MainTag onGetScaleData: %s", smartScaleEntity.toString());
        // Posting triggers ShareActivity to copy the values into its result and finish with
        // RESULT_OK; the disconnect after it ends the connection to this device.
        smartScaleData.postValue(smartScaleEntity);
        qnBleApi.disconnectDevice(device, ShareViewModel.this);
        Timber.d(" ====================================== ");
    }

    @Override
    public void onGetElectric(QNBleDevice qnBleDevice, int i) {

    }

    @Override
    public void onBroadcastDeviceDiscover(QNBleBroadcastDevice qnBleDevice) {

    }

    @Override
    public void onKitchenDeviceDiscover(QNBleKitchenDevice qnBleKitchenDevice) {

    }

    public void disconnect() {
        // Disconnects by the saved MAC rather than a device object, so it works before any device
        // is discovered, as at ShareActivity's start.
        qnBleApi.disconnectDevice(getDeviceMac(), (code, msg) ->
                Timber.d("disconnect Device: %d, %s", code, msg));
    }

    @Override
    public void onScaleEventChange(QNBleDevice qnBleDevice, int i) {

    }

    @Override
    public void onResult(int code, String msg) {
        // Only code 1101 updates the status text; every other result code is ignored.
        if (code == 1101) {
            currentSDKCallBackStatus.setValue(msg);
        }
    }
}
