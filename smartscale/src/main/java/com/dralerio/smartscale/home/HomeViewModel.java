package com.dralerio.smartscale.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.api.ApiDiteCrm;
import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.app.api.FitbitApiInterface;
import com.dralerio.smartscale.app.api.NectorApiInterface;
import com.dralerio.smartscale.app.db.body_measurements.MeasurementsDao;
import com.dralerio.smartscale.app.db.body_measurements.MeasurementsEntity;
import com.dralerio.smartscale.app.db.dite.purched_plan.DiteSubscriptionPurchedList;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.app.db.user.UserDAO;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.home.adapter.ScanDeviceModel;
import com.dralerio.smartscale.nactus.request.CreatWalletRequest;
import com.dralerio.smartscale.nactus.request.CreateWalletTransactionRequest;
import com.dralerio.smartscale.nactus.request.create_lead.CreateLeadRequest;
import com.dralerio.smartscale.nactus.request.create_lead.create_lead_responce.CreateLeadResponce;
import com.dralerio.smartscale.profile.ProfileViewModel;
import com.dralerio.smartscale.util.DateTimeUtil;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.retrofit.ResponseAnalytics;
import com.dralerio.smartscale.util.retrofit.ResponseCSVFile;
import com.dralerio.smartscale.util.retrofit.ResponseDeleteScaleData;
import com.dralerio.smartscale.util.retrofit.ResponseGetUserSSData;
import com.dralerio.smartscale.util.retrofit.ResponsePostScaleData;
import com.dralerio.smartscale.util.retrofit.post.EmailBody;
import com.dralerio.smartscale.util.scale_pro.ProScaleLogic;
import com.dralerio.smartscale.util.scale_qn.QnLogic;
import com.dralerio.smartscale.util.smartscale.BigDataVO;
import com.dralerio.smartscale.util.smartscale.MetricScaleLimitsForUser;
import com.dralerio.smartscale.util.smartscale.MetricsDataVO;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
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

import in.zalbezo.actodevicemanager.ICDeviceManager;
import in.zalbezo.actodevicemanager.ICDeviceManagerDelegate;
import in.zalbezo.actodevicemanager.callback.ICScanDeviceDelegate;
import in.zalbezo.actodevicemanager.model.data.ICCoordData;
import in.zalbezo.actodevicemanager.model.data.ICKitchenScaleData;
import in.zalbezo.actodevicemanager.model.data.ICRulerData;
import in.zalbezo.actodevicemanager.model.data.ICSkipData;
import in.zalbezo.actodevicemanager.model.data.ICWeightCenterData;
import in.zalbezo.actodevicemanager.model.data.ICWeightData;
import in.zalbezo.actodevicemanager.model.data.ICWeightHistoryData;
import in.zalbezo.actodevicemanager.model.device.ICDevice;
import in.zalbezo.actodevicemanager.model.device.ICDeviceInfo;
import in.zalbezo.actodevicemanager.model.device.ICScanDeviceInfo;
import in.zalbezo.actodevicemanager.model.device.ICUserInfo;
import in.zalbezo.actodevicemanager.model.other.ICConstant;
import in.zalbezo.actodevicemanager.model.other.ICDeviceManagerConfig;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as the listener for both SDKs at once, so QN and PRO callbacks land in the same object and
 * write to the same LiveData fields. Work done on the RxJava io scheduler publishes with
 * postValue, while several SDK callbacks use setValue and therefore must be delivered on the main
 * thread.
 */
public class HomeViewModel extends AndroidViewModel
        implements QNResultCallback, QNBleConnectionChangeListener,
        QNBleDeviceDiscoveryListener, QNScaleDataListener,
        ICScanDeviceDelegate, ICDeviceManagerDelegate, ICConstant.ICAddDeviceCallBack {

    /**
     * Receives one ScanDeviceModel per shown scale from both onDeviceDiscover and onScanResult; it
     * is updated with postValue, so either SDK thread may publish to it.
     */
    public MutableLiveData<ScanDeviceModel> qnBleDeviceMutableLiveData = new MutableLiveData<>();
    /**
     * Every QN device reported by onDeviceDiscover is appended here, repeats included, and nothing
     * here clears it; setSelectedDevice searches it by MAC to find the device to serialize.
     */
    List<QNBleDevice> qnBleDevices = new ArrayList<>();

    @Inject
    FitbitApiInterface fitbitApiInterface;
    @Inject
    NectorApiInterface nectorApiInterface;

    /**
     * The profile whose readings are taken; connectSmartScale, onGetScaleData, onReceiveWeightData
     * and the metric builders read it through getValue, so it has to be loaded by setUserID or
     * setCurrentUserEntity first.
     */
    public MutableLiveData<UserEntity> currentUserEntity = new MutableLiveData<>();
    private MutableLiveData<String> currentSDKCallBackStatus = new MutableLiveData<>();
    private MutableLiveData<String> liveSmartScaleStatus = new MutableLiveData<>(); //Smart Scale status for observers
    /**
     * Live weight text for display: the unsteady value after Utils.kgToLbs, formatted to one
     * decimal, and reset to "0" once a complete reading arrives.
     */
    private MutableLiveData<String> currentWeight = new MutableLiveData<>();
    /**
     * The last complete reading after Utils.getFormattedScaleData;
     * getComparisonWithPreviousReading falls back to it when given no timestamp, and
     * resetSmartScale sets it to null.
     */
    private MutableLiveData<ScaleDataEntity> smartScaleData = new MutableLiveData<>();
    /**
     * Population comparison list filled by checkBigData, emptied by clearData and by
     * checkBigData's error path.
     */
    private MutableLiveData<List<BigDataVO>> liveBigDataArrayList = new MutableLiveData<>();
    private QNBleApi qnBleApi;
    /**
     * The QN device found during a direct-connect scan; connectSmartScale connects to it when the
     * stored device JSON cannot be parsed, and setUserID(null) disconnects and clears it.
     */
    private QNBleDevice qnBleDevice;
    private ICDevice icDevice;
    /**
     * Mongo id of the selected user, set only by setUserID; the goal, wallet, reading-count,
     * subscription and CSV methods read it at call time.
     */
    private String userID;

    @Inject
    MeasurementsDao measurementsDao;

    Action action;
    ActionGetData actionGetData;

    Application application;

    @Inject
    ApiInterface apiInterface;

    @Inject
    ApiDiteCrm apiDiteCrm;

    @Inject
    ScaleDataDao scaleDataDao;

    @Inject
    UserDAO userDAO;

    @Inject
    SharedPreferences spfApp;
    /**
     * MAC addresses already posted during the current PRO scan, so each scale appears in the list
     * once per scan; startScan clears it before every new scan.
     */
    private HashSet<String> scannedDevices = new HashSet<>();
    /**
     * True while a measurement is expected; onDisconnected restarts scanning only while it is set,
     * and onGetScaleData clears it before disconnecting.
     */
    boolean isInMagering = false;


    /**
     * Injection runs first because the injected DAOs, APIs and preferences are used by the rest of
     * the object. The application field is assigned before getBlututhList, which hands it to the
     * PRO SDK config. The QN singleton then gets this object as discovery, connection and data
     * listener, so its callbacks arrive in the overrides below.
     */
    public HomeViewModel(Application application) {
        super(application);

        ((ApplicationClass) application).getAppComponent().inject(this);
        this.application = application;

        qnBleApi = QNBleApi.getInstance(application);
        qnBleApi.setBleDeviceDiscoveryListener(this);
        qnBleApi.setBleConnectionChangeListener(this);
        qnBleApi.setDataListener(this);
        Timber.d("HomeViewModel const");

        getBlututhList();
    }

    public MutableLiveData<UserEntity> getCurrentUserEntity() {
        return currentUserEntity;
    }

    public static void setFcmTocken(Activity activity) {

        // Reads the "spf_app" preferences file straight from the activity, since this static
        // method has no injected spfApp.
        SharedPreferences spf = activity.getSharedPreferences("spf_app", Context.MODE_PRIVATE);

        // A token is requested only while none is stored; tying the success listener to the
        // activity limits it to that activity's lifecycle, and commit writes the token
        // synchronously.
        if (spf.getString("fcm_token", "").isEmpty()) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(activity, instanceIdResult ->
                            spf.edit().putString("fcm_token", instanceIdResult.getToken()).commit()
                    );
        }
    }

    /**
     * Registers this object as the PRO manager's delegate before initialising it, so init and
     * BLE-state callbacks such as onInitFinish reach this class.
     */
    public void getBlututhList() {
        //Initialise the pro scale device manager

        ICDeviceManager.shared().
                setDelegate(this);
        ICDeviceManagerConfig icDeviceManagerConfig = new ICDeviceManagerConfig();
        icDeviceManagerConfig.context = application;
        ICDeviceManager.shared().initMgrWithConfig(icDeviceManagerConfig);

    }

    /**
     * The DAO query is bound to the userID held at call time; a later setUserID does not retarget
     * the LiveData already returned.
     */
    public LiveData<MeasurementsEntity> getLastMAgerMent() {
        return measurementsDao.getLastMeasurementsForUser(getUserID());

    }


    /**
     * Returns an empty string when no parent account is stored; the parent id decides who may push
     * to Fitbit and Google Fit, see goal text and earn wallet rewards.
     */
    public String getParentId() {
        return spfApp.getString("parent_id", "");
    }


    /**
     * True once createNecterAccount has finished both steps and stored a wallet id.
     */
    public boolean isRewadrIdExist() {
        return !spfApp.getString("nector_wallet_id", "").equals("");
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("onCleared");
    }

    public void clearData() {
        // Posts an empty list rather than null, so observers of getLiveBigDataArrayList always
        // receive a list here.
        liveBigDataArrayList.postValue(new ArrayList<>());
    }

    String getParentEmail() {
        return spfApp.getString("owner_email", "");
    }

    //Scanning Handling for QN/PRO
    public void startScan(boolean disconnectDevice) {
        // Type 0 is the QN SDK and 1 the PRO SDK, as setDeviceType notes. For QN, when
        // disconnectDevice is set and a device is known, the rescan waits for the disconnect
        // callback so discovery does not begin while the old link is still open; the PRO path
        // ignores the flag, and any other type only logs.
        int deviceType = getDeviceType();
        Timber.d("startScan() called %s", deviceType);
        if (deviceType == 0) {
            if (disconnectDevice && qnBleDevice != null) {
                qnBleApi.disconnectDevice(qnBleDevice, (code, msg) -> {
                    Timber.d("disconnectDevice: %d, %s", code, msg);
                    startScan(); // Start scan after disconnecting
                });
            } else {
                startScan();
            }
        } else if (deviceType == 1) {
            startScan();
        } else {
            Timber.d("startScan(boolean clearDevice): deviceType: %s", deviceType);
        }
    }

    private void startScan() {
        // Clearing the seen-MAC set lets every PRO scale be posted again in the new scan; the QN
        // device list is not touched.
        scannedDevices.clear();
        int deviceType = getDeviceType();
        if (deviceType == 0) {
            // Discovery is stopped first and restarted inside the stop callback, so a discovery
            // already running is ended before a new one begins, whatever state the SDK was in.
            qnBleApi.stopBleDeviceDiscovery((code, msg) -> {
                Timber.d("Stop Scan: %d, %s", code, msg);
                qnBleApi.startBleDeviceDiscovery((code1, msg1) -> {
                    Log.d(" Start search device-" + code1, msg1);
                    Timber.d("Start Scan: %d, %s", code1, msg1);
                });
            });
        } else if (deviceType == 1) {
            // The PRO SDK reports each found scale to onScanResult on this object.
            ICDeviceManager.shared().scanDevice(this);
        } else {
            Timber.d("startScan deviceType: %s", deviceType);
        }
    }

    public void stopScan() {
        // Stops whichever SDK the stored device_type selects; nothing is stopped for other type
        // values.
        int deviceType = getDeviceType();
        Timber.d("stopScan");
        if (deviceType == 0) {
            qnBleApi.stopBleDeviceDiscovery((code, msg) ->
                    Timber.d("Stop Scan: %d, %s", code, msg));
        } else if (deviceType == 1) {
            ICDeviceManager.shared().stopScan();
        } else {
            Timber.d("stopScan deviceType: %s", deviceType);
        }
    }

    public void disconnect() {
        int deviceType = getDeviceType();
        // The QN path disconnects by the stored MAC string, not by the qnBleDevice object, so it
        // works even after that field was cleared; the PRO path has no disconnect call and only
        // logs.
        if (deviceType == 0) {
            qnBleApi.disconnectDevice(getDeviceMac(), (code, msg) ->
                    Timber.d("disconnect Device: %d, %s", code, msg));
        } else if (deviceType == 1) {
            Timber.d("stopScan NO disconnect method:");
        } else {
            Timber.d("stopScan deviceType: %s", deviceType);
        }
    }


    void connectSmartScale() {
        // For QN the profile is built on the io thread and the connection made on the main thread;
        // for PRO the profile is only pushed into the SDK, with no connect call, because
        // onScanResult adds the device to the manager before calling this method.
        int deviceType = getDeviceType();
        if (deviceType == 0) {

            Observable
                    .fromCallable(() -> {
                        try {
                            // The one-second pause runs on the io thread before the user profile
                            // is read; since onConnectError calls this method again, every retry
                            // waits this long.
                            Thread.sleep(1_000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        UserEntity entity = currentUserEntity.getValue();
                        // RxJava 2 does not accept null from fromCallable, so without a current
                        // user the stream ends in onError, which logs and disposes instead of
                        // connecting.
                        if(entity == null) {
                            return null;
                        }
                        Timber.d("DB QNUser : %s",entity.toString());
                        String email = entity.getEmail();
                        int height = entity.getUserHeight();
                        String dobParenntStr = entity.getUserDob();
                        // Date of birth is parsed as day/month/year: "05/03/1990" gives year 1990,
                        // month index 2 (Calendar months start at 0) and day 5, while the time of
                        // day stays at the current time.
                        String[] bits = dobParenntStr.split("/");
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.YEAR, Integer.parseInt(bits[2]));
                        cal.set(Calendar.MONTH, Integer.parseInt(bits[1]) - 1);
                        cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(bits[0]));
                        // Any gender text starting with M in any case maps to male and everything
                        // else to female; the PRO path in initSmartScaleProSDK matches only the
                        // exact string "male".
                        String sex = entity.getUserGender().toUpperCase().startsWith("M") ? "male" : "female";
                        int as = entity.isAthlete() ? 1 : 0;
                        Timber.d("Building QNUser: %s, %d, %s, %d, %s", email, height, sex, as, cal.toString());
                        Log.d("Set User Info height", "-" + height);

                        // The scale's unit follows the app's kg setting and is applied before the
                        // user is built.
                        qnBleApi.getConfig().setUnit(ApplicationClass.isIsInKg() ? 0 : 1);

                        // This object is passed as the result callback, so buildUser's status code
                        // reaches onResult.
                        return qnBleApi.buildUser(
                                email, height, sex, cal.getTime(), as, this);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<QNUser>() {
                        Disposable d;

                        @Override
                        public void onSubscribe(Disposable d) {
                            this.d = d;
                        }

                        @Override
                        public void onNext(QNUser qnUser) {
                            if (qnUser == null) {
                                Timber.e("QnUser is NULL");

                                d.dispose();
                                return;
                            }
                            Timber.d(qnUser.toString());
                            Log.d("Connection", "Init");
                            try {
                                Gson gson = new Gson();
                                // The device JSON saved by setSelectedDevice is preferred. When
                                // nothing was saved, the "N/A" default is not a JSON object, Gson
                                // throws, and the catch connects with the qnBleDevice field
                                // instead.
                                QNBleDevice savedDevice = gson.fromJson(getAlreadyConnectedQnDevice(),QNBleDevice.class);
                                qnBleApi.connectDevice(savedDevice, qnUser, HomeViewModel.this);

                            } catch (Exception e) {
                                qnBleApi.connectDevice(qnBleDevice, qnUser, HomeViewModel.this);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                            d.dispose();
                        }

                        @Override
                        public void onComplete() {
                            Log.e("HomeViewModel", "--1");
                        }
                    });
        } else if (deviceType == 1) {

            Single
                    .fromCallable(() -> {
                        // Returns false when there is no current user, so the PRO SDK keeps
                        // whatever profile it had; the observer below only logs and ignores the
                        // result.
                        UserEntity entity = currentUserEntity.getValue();
                        if(entity == null) {
                            return false;
                        }
                        initSmartScaleProSDK(entity);
                        return true;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.e("HomeViewModel", "--1");
                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            Log.e("HomeViewModel", "--1");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("HomeViewModel", "--1");
                        }
                    });

        }
    }

    public int getDeviceType() {
        // Defaults to 0 (QN) when unset; every scan, connect and disconnect method branches on
        // this value.
        return spfApp.getInt("device_type", 0);
    }

    public String getDeviceName() {
        // The name saved with the MAC by setSelectedDevice, empty when no scale was chosen.
        return spfApp.getString("device_name", "");
    }

    /**
     * Stores the SDK choice together with the scale type name read by getDeviceTypeName; the MAC
     * and device name are saved separately by setSelectedDevice.
     */
    public void setDeviceType(int type, String deviceName) { //0-QN, 1-PRO
        spfApp.edit().putInt("device_type", type)
                .putString("device_type_name", deviceName)
                .apply();
    }

    public String getDeviceTypeName() { // pro,prime,lite
        // Defaults to "prime" when unset; onGetScaleData checks it for "lite", onScanResult
        // compares it with "pro", and ProScaleLogic receives it when converting PRO readings.
        return spfApp.getString("device_type_name", "prime");
    }

    public void resetSmartScale() {
        // Clears the shown reading and tells the ActionGetData listener with null, so listeners
        // must accept a null reading.
        smartScaleData.postValue(null);
        if (actionGetData != null) {
            actionGetData.getCurrentGetData(null);

        }
    }

    public void setSelectedDevice(ScanDeviceModel deviceModel) {
        // A manual choice turns direct-connect off, so later discoveries are not connected
        // automatically.
        connectDirectly = false;
        SharedPreferences.Editor editor = spfApp.edit();
        editor.putString("device_mac", deviceModel.getMacAddress());
        editor.putString("device_name", deviceModel.getDeviceName());
        // Every matching QN device is serialized; with repeated discoveries the last match wins,
        // and when no QN device matches, as with a PRO scale, the JSON stored earlier stays in
        // place.
        for (QNBleDevice device : qnBleDevices) {
            if (device.getMac().equals(deviceModel.getMacAddress())) {
                Gson gson = new Gson();
                String qnBleDevice = gson.toJson(device);
                editor.putString("device_detail_qn", qnBleDevice);
            }
        }

        // apply writes asynchronously, but the in-memory preferences are updated at once, so
        // getDeviceMac sees the new MAC immediately.
        editor.apply();


    }

    public String getAlreadyConnectedQnDevice(){
        // Returns "N/A" when no QN device was saved, a value connectSmartScale cannot parse and so
        // falls back from.
        return spfApp.getString("device_detail_qn", "N/A");
    }

    /**
     * When true, the next discovery whose MAC equals the stored device_mac is connected
     * automatically; both discovery handlers then call setSelectedDevice(ScanDeviceModel), which
     * turns it off again, so one request leads to at most one automatic connect.
     */
    private boolean connectDirectly;

    public void setSelectedDevice(String macAddress) {
        // Only turns direct-connect on for a non-empty MAC; the argument itself is not stored,
        // because the discovery handlers compare against the saved device_mac.
        Timber.d("connectDirectly: %s", connectDirectly = !macAddress.isEmpty());
    }

    public boolean isBusiness() {
        return spfApp.getBoolean("is_business", false);
    }

    public int getMemberLimit() {
        // Falls back to 16 when no limit has been stored.
        return spfApp.getInt("member_limit", 16);
    }

    public boolean allowSession() {
        return spfApp.getBoolean("allow_session", false);
    }

    public String getDetails() {
        // Puts a fixed label on the first line and the stored subscription message, empty by
        // default, on the second.
        return "5.3.3" + "\n" + spfApp.getString("subscription_message", "");
    }

    public String getDeviceMac() {
        // Empty when no scale has been chosen; direct-connect matching and the QN disconnect both
        // use it.
        return spfApp.getString("device_mac", "");
    }

    public String getLockedMac() {
        return spfApp.getString("device_mac_locked", "");
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID, ActionCallback actionCallback) {
        // The id is stored before the null check, so userID becomes null too and the methods that
        // call equals on it need a user set again first.
        this.userID = userID;
        if(userID == null){
            // A null id disconnects the QN device and forgets it, and currentUserEntity is left
            // unchanged, so the previous profile stays published.
            if(this.qnBleDevice != null){
                qnBleApi.disconnectDevice(qnBleDevice, (i, s) -> Timber.d("Stop Scan: %d, %s", i, s));
            }
            qnBleDevice = null;
            Timber.d("Device Cleared");
            return;
        }
        // The user row is loaded on the io thread and published with postValue, so observers see
        // it shortly after this method returns, not during it.
        Single
                .fromCallable(() -> userDAO.getUserByMongoId(userID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserEntity>() {

                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onSuccess(UserEntity userEntity) {
                        currentUserEntity.postValue(userEntity);
                        if (actionCallback != null) {
                            // postValue has not applied yet at this point, so the callback is
                            // decided by the user just loaded rather than by getValue.
                            if (userEntity != null) {
                                if (userEntity.getUserId() != null) {
                                    actionCallback.onActionComplete();
                                }
                            }
                        }
                        d.dispose();

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        d.dispose();
                    }
                });
    }

    public void setCurrentUserEntity(UserEntity entity) {
        // The given entity is posted at once, while setUserID reloads the same id from the
        // database and posts that row later, so observers can receive the user twice. Because both
        // paths use postValue, this method may be called off the main thread, as
        // getLastReadingForParentUser does.
        setUserID(entity.getUserId(), null);
        currentUserEntity.postValue(entity);
    }

    public LiveData<List<BigDataVO>> getLiveBigDataArrayList() {
        return liveBigDataArrayList;
    }

    public LiveData<String> getCurrentWeight() {
        return currentWeight;
    }

    public LiveData<String> getLiveSmartScaleStatus() {
        return liveSmartScaleStatus;
    }

    public LiveData<ScaleDataEntity> getSmartScaleData() {
        return smartScaleData;
    }

    public LiveData<List<ScaleDataEntity>> getScaleDataPagedListLiveData(String userId) {
        // The query is scoped to the id passed in, independent of the userID field.
        return scaleDataDao.getAllLiveDataForUser(userId);
    }

    public LiveData<ScaleDataEntity> getScaleDataLastEntryLiveData(String userId) {
        return scaleDataDao.getLastEntry(userId);
    }

    @Override
    public void onConnecting(QNBleDevice qnBleDevice) {
        Log.d("Connecting", "--start");
        currentSDKCallBackStatus.setValue("Connecting " + qnBleDevice.getMac());
    }

    @Override
    public void onConnected(QNBleDevice qnBleDevice) {
        Log.d("Connecting", "--finish");
        currentSDKCallBackStatus.setValue("Connected to " + qnBleDevice.getMac());
    }

    @Override
    public void onServiceSearchComplete(QNBleDevice qnBleDevice) {
        currentSDKCallBackStatus.setValue("Service Search Complete: " + qnBleDevice.getMac());
    }

    @Override
    public void onDisconnecting(QNBleDevice qnBleDevice) {
        Log.d("Disconnecting", "start");
        currentSDKCallBackStatus.setValue("Disconnecting " + qnBleDevice.getMac());
    }

    @Override
    public void onDisconnected(QNBleDevice qnBleDevice) {
        Log.d("Disconnecting", "finish");
        currentSDKCallBackStatus.setValue(qnBleDevice.getMac() + " Disconnected");
        // While a measurement is expected, a dropped link leads straight back into scanning
        // without a second disconnect; a normal end after onGetScaleData finds the flag already
        // cleared.
        if (isInMagering) {
            startScan(false);
        }
    }


    @Override
    public void onConnectError(QNBleDevice qnBleDevice, int i) {
        currentSDKCallBackStatus.setValue("Error Connecting " + qnBleDevice.getMac());
        // Each connection error starts connectSmartScale again, which waits one second, rebuilds
        // the user and reconnects, so errors repeat this cycle.
        connectSmartScale();
    }

    @Override
    public void onScaleStateChange(QNBleDevice qnBleDevice, int i) {
        // QnLogic turns the numeric state into text that is both logged and shown as the scale
        // status.
        Log.e("ScaleState", "--" + QnLogic.qnOnScaleStateChange(i));
        liveSmartScaleStatus.setValue("SmartScale: " + QnLogic.qnOnScaleStateChange(i));
    }

    //Discovery of Deviced Scanned
    @Override
    public void onDeviceDiscover(QNBleDevice qnBleDevice) {
        // Every report is recorded before any filtering. In direct-connect mode a MAC equal to
        // device_mac stops the scan, keeps the device, saves it as selected (which turns
        // direct-connect off and serializes it from qnBleDevices) and then connects.
        qnBleDevices.add(qnBleDevice);
        if (connectDirectly) {
            if (qnBleDevice.getMac().equals(getDeviceMac())) {
                Timber.d("Device Found on Scan: %s", qnBleDevice.getMac());
                stopScan();
                Gson gson = new Gson();
                String specifiedQnDevice = gson.toJson(qnBleDevice);
                this.qnBleDevice = qnBleDevice;
                setSelectedDevice(new ScanDeviceModel(qnBleDevice.getName(), qnBleDevice.getMac()));
                connectSmartScale();
            }
        }
        // The device is posted to the scan list whether it matched or not.
        qnBleDeviceMutableLiveData.postValue(new ScanDeviceModel(qnBleDevice.getName(), qnBleDevice.getMac()));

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
    public void onGetUnsteadyWeight(QNBleDevice qnBleDevice, double v) { //When user steps on Smart scale with Live Weight - Will get Called Many Times
        Timber.d("onGetUnsteadyWeight: %f", v);
        // Locale.US keeps a dot as the decimal separator; setActionValue is given the raw value
        // and converts it itself.
        currentWeight.postValue(String.format(Locale.US, "%.1f", Utils.kgToLbs(v)));
        setActionValue(v);
    }


    void isMageringValue(boolean isInMagering) {
        // Set before a measurement so that a disconnect leads back into scanning; onGetScaleData
        // clears it again.
        this.isInMagering = isInMagering;
    }

    /**
     * A completed QN measurement ends the measuring state first, so the disconnect that follows
     * does not start a new scan in onDisconnected. It then converts the data, with "lite" in the
     * scale type chosen at pairing (device_type_name) selecting the lite handling. It needs a current user.
     */
    @Override
    public void onGetScaleData(QNBleDevice qnBleDevice, QNScaleData qnScaleData) {
        Timber.d(" ====================================== ");
        isInMagering = false;
        // This object is the disconnect's result callback, so its status code goes to onResult.
        qnBleApi.disconnectDevice(qnBleDevice, this);
        // The contains check means a type name of "lite" or "prime lite" passes true, while "pro"
        // and "prime" pass false.
        ScaleDataEntity receivedScaleData = QnLogic.getSmartScaleEntity(qnBleDevice, qnScaleData, getDeviceTypeName().contains("lite"));
        // The reading is tagged with the current user's id, so currentUserEntity must hold a user
        // here.
        receivedScaleData.setUserID(currentUserEntity.getValue().getUserId());
        smartScaleData.postValue(Utils.getFormattedScaleData(receivedScaleData));
        if (actionGetData != null) {
            actionGetData.getCurrentGetData(Utils.getFormattedScaleData(receivedScaleData));

        }
        Timber.d("onGetScaleData: %s", receivedScaleData.toString());
        // setValue needs the main thread, unlike the postValue calls above; the zero also clears
        // the weight shown through the Action listener.
        currentWeight.setValue("0");
        setActionValue(0);

        Timber.d(" ====================================== ");
    }

    public void setActionWeight() {

    }

    @Override
    public void onGetStoredScale(QNBleDevice qnBleDevice, List<QNScaleStoreData> list) {
        // Stored offline readings are only logged, never converted or saved.
        Log.e("HomeViewModel", "--1");
    }

    @Override
    public void onGetElectric(QNBleDevice qnBleDevice, int i) {
        // Battery reports are only logged.
        Log.e("HomeViewModel", "--1");
    }

    @Override
    public void onResult(int code, String msg) {
        // Only code 1101 is shown as status text; every other result is dropped.
        if (code == 1101) {
            currentSDKCallBackStatus.setValue(msg);
        }
    }

    public LiveData<Integer> getTotalReadingCount() {
        // Counts all stored readings across users, unlike getReadingCount, which is scoped to
        // userID.
        return scaleDataDao.getCount();
    }

    /**
     * The side services are triggered before the server post, so they run even if the upload
     * fails. The reading is always inserted locally; it gets the server id only when the post
     * succeeds. A network exception is logged and the reading is still inserted locally.
     */
    Single<ScaleDataEntity> insertNewData(ScaleDataEntity dataEntity) {
        // Started first and on its own subscription, so the Fitbit push neither waits for nor
        // depends on the upload below.
        pushToOtherServices(dataEntity);
        return Single
                .fromCallable(() -> {
                    try {
                        Response<ResponsePostScaleData> response = apiInterface.postScaleData(dataEntity).execute();
                        if (response.isSuccessful()) {
                            // The server id is set before the local insert so the stored row keeps
                            // it; deleteScaleData later sends this id to the server.
                            dataEntity.setId(response.body().getMongo_id());
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    // Runs after both the success and the failure paths, so the reading is never
                    // lost locally because of the network.
                    scaleDataDao.insert(dataEntity);
                    return dataEntity;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    LiveData<List<UserEntity>> getAllEntriesLive() {
        // Room LiveData of all users; it updates by itself when the table changes.
        return userDAO.getLiveAllEntriesLive();
    }

    Single<List<UserEntity>> getAllEntries() {
        // Runs the DAO's Single on the io thread and delivers the list on the main thread.
        return userDAO
                .getLiveAllEntries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MetricsDataVO> getMetricsVO(long measureTime) {
        // Loads the stored reading for the timestamp on the io thread and pairs it with limits
        // built from the current user and that reading's weight in kg, so a current user is
        // needed.
        return Observable
                .fromCallable(() -> {
                    ScaleDataEntity scaleDataEntity = scaleDataDao.getDataByTimeStamp(measureTime);
                    MetricScaleLimitsForUser metricScaleLimitsForUser = new MetricScaleLimitsForUser(currentUserEntity.getValue(), scaleDataEntity.getWeightInKg());
                    Timber.d("scaleData: %s\nisMale: %s", scaleDataEntity.toString(), metricScaleLimitsForUser.isMale);
                    return new MetricsDataVO(scaleDataEntity, metricScaleLimitsForUser);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public MetricsDataVO getMetricsDataVO(ScaleDataEntity scaleDataEntity) {
        // Same pairing as getMetricsVO but synchronous, for a reading already in memory; it does
        // no database access.
        MetricScaleLimitsForUser metricScaleLimitsForUser = new MetricScaleLimitsForUser(currentUserEntity.getValue(), scaleDataEntity.getWeightInKg());
        Timber.d("scaleData: %s\nisMale: %s", scaleDataEntity.toString(), metricScaleLimitsForUser.isMale);
        return new MetricsDataVO(scaleDataEntity, metricScaleLimitsForUser);
    }

    Single<ScaleDataEntity> getComparisonWithPreviousReading(final long measureTime) {
        return Single
                .fromCallable(() -> {
                    ScaleDataEntity scaleDataEntity, previousScaleData;
                    // A positive time selects that stored reading; 0 or less compares the reading
                    // currently held in smartScaleData, which must already be set. Either way the
                    // earlier reading is found by user id and measure time before QnLogic computes
                    // the difference.
                    if (measureTime > 0) {
                        scaleDataEntity = scaleDataDao.getDataByTimeStamp(measureTime);
                        previousScaleData = scaleDataDao.getScaleDataBefore(scaleDataEntity.getUserID(), scaleDataEntity.getMeasureTime());
                    } else {
                        scaleDataEntity = smartScaleData.getValue();
                        previousScaleData = scaleDataDao.getScaleDataBefore(scaleDataEntity.getUserID(), scaleDataEntity.getMeasureTime());
                    }
                    return QnLogic.getDifferenceBetweenScaleDataEntity(scaleDataEntity, previousScaleData);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public void checkScaleData(final String userID) {
        // Pulls server readings for one user that the device may lack and stores them; errors are
        // only logged, and nothing is returned to the caller.
        Completable
                .fromAction(() -> {
                    List<ScaleDataEntity> scaleDataEntities = scaleDataDao.getAllDataForUser(userID);
                    // The first stored reading's measure time is sent as the since-point, or 0
                    // when the user has none locally; which reading comes first is decided by the
                    // DAO's ordering.
                    long last_updated = 0;
                    if (scaleDataEntities.size() > 0) {
                        last_updated = scaleDataEntities.get(0).getMeasureTime();
                    }
                    Response<ResponseGetUserSSData> response = apiInterface.getUserSSData(userID, last_updated).execute();
                    if (response.isSuccessful()) {
                        List<ScaleDataEntity> entities = response.body().getData();
                        for (ScaleDataEntity entity : entities) {
                            // Each returned row goes through Utils.getFormattedScaleData before
                            // insert, the same shaping live readings get.
                            scaleDataDao.insert(Utils.getFormattedScaleData(entity));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    public void deleteScaleData(final long measureTime) {
        Completable
                .fromAction(() -> deleteScaleData(scaleDataDao.getDataByTimeStamp(measureTime)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    Disposable d;
                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        d.dispose();
                    }
                });
    }

    void deleteScaleData(final ScaleDataEntity scaleDataEntity) {
        Completable
                .fromAction(() -> {
                    // The server id is read before the local delete, and the local row is removed
                    // first, so a failed server call leaves the reading deleted only on this
                    // device.
                    String mongoId = scaleDataEntity.getId();
                    scaleDataDao.delete(scaleDataEntity);
                    Response<ResponseDeleteScaleData> response = apiInterface.deleteScaleData(mongoId).execute();
                    if (response.isSuccessful()) {
                        Timber.d(response.body().getMessage());
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        d.dispose();
                    }
                });
    }

    Single<ResponseCSVFile> callDownloadCSVApi() {
        return Single
                .fromCallable(() -> {
                    // Uses the current userID. An unsuccessful response returns null, which RxJava
                    // 2 delivers to the subscriber as an error rather than as a value.
                    Response<ResponseCSVFile> response = apiInterface.getCSVData(userID).execute();
                    if (response.isSuccessful()) {
                        return response.body();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void sendEmail(ScaleDataEntity dataEntity) {
        Completable
                .fromAction(() -> {
                    // Skips all work when "is_send_readings_email" is false; the flag defaults to
                    // true.
                    boolean isEmailEnables = spfApp.getBoolean("is_send_readings_email", true);
                    if (isEmailEnables) {
                        // The greeting uses the name of the user who owns the reading, loaded by
                        // its Mongo id, not the current user.
                        UserEntity userEntity = userDAO.getUserByMongoId(dataEntity.getUserID());
                        String subject = "Fitora body parameter readings taken on " + DateTimeUtil.getDateNTime(dataEntity.getMeasureTime(), false);
                        String msgBody = "Hello " + userEntity.getUserName() + ", \n\n" + getHtmlBody(dataEntity);
                        String style = getStyle();
                        // The style block goes in the head and the greeting plus readings table in
                        // the body, so mail clients apply the table borders.
                        String msg = "<html><head><title></title>" + style + "</head><body>" + msgBody + "</body></html>";
                        EmailBody emailBody = new EmailBody();
                        emailBody.setSenderEmail("webmaster@mailer.example");
                        emailBody.setSenderName("Fitora Stats");
                        emailBody.setRecipientEmail("readings@mailer.example");
                        emailBody.setSubject(subject);
                        emailBody.setBodyHTMLTemplate(msg);
                        emailBody.setCharset("UTF-8");
                        Timber.d(emailBody.toString());
                        // Only success is logged; a failed response still completes normally and
                        // reaches onComplete.
                        if (apiInterface.sendEmail(emailBody).execute().isSuccessful()) {
                            Timber.d("sendEmail ==> response.isSuccessful");
                        }


                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    Disposable d;
                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onComplete() {
                        Timber.d("onComplete");
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        d.dispose();
                    }
                });
    }

    private StringBuilder getHtmlBody(ScaleDataEntity data) {
        // Builds a four-row table of weight with the app's unit label, health score, BMI and body
        // fat to two decimals, then a footer with the two store links.
        String measureWeightUnit = " " + ApplicationClass.getGetWeightUnit();

        return new StringBuilder()
                .append("<h3>Your body parameter readings taken on " + DateTimeUtil.getDateNTime(data.getMeasureTime(), false) + " are as follows: </h3>")
                .append("<br>")
                .append("<table>")
                .append("<tr>")
                .append("<td>")
                .append("Weight")
                .append("</td>")
                .append("<td>")
                .append(data.getWeightInKg())
                .append(measureWeightUnit)
                .append("</td>")
                .append("</tr>")

                .append("<tr>")
                .append("<td>")
                .append("Health Score")
                .append("</td>")
                .append("<td>")
                .append(data.getHealthScore())
                .append("</td>")
                .append("</tr>")

                .append("<tr>")
                .append("<td>")
                .append("BMI")
                .append("</td>")
                .append("<td>")
                .append(Utils.convertToDecimals(2, data.getBmi()))
                .append("</td>")
                .append("</tr>")

                .append("<tr>")
                .append("<td>")
                .append("Body Fat")
                .append("</td>")
                .append("<td>")
                .append(Utils.convertToDecimals(2, data.getBodyFat()))
                .append(" %")
                .append("</td>")
                .append("</tr>")
                .append("</table>")
                .append("<br><h4>" + "You can get a more detailed overview of your readings in Fitora app. Click on the following links to download the app." + "<br>" +
                        "Android: " + ANDROID_ENGINE_LINK + "<br>" +
                        "iOS: " + IOS_ENGINE_LINK + "</h4>")
                .append("<br><h5>PS: Make sure you register with this same Email id in the Fitora Workout Tracker app.</h5>");
    }

    private String getStyle() {
        // Gives the table, header and cells solid collapsed borders and 20px padding.
        return "<style>table, th, td {" +
                "border: 1px solid black;border-collapse: collapse;}" +
                "th, td {padding: 20px;}</style>";
    }

    /**
     * Store links inserted into the email footer by getHtmlBody.
     */
    public static final String ANDROID_ENGINE_LINK = "https://play.google.com/store/apps/details?id=com.dralerio.androidwearV2";
    public static final String IOS_ENGINE_LINK = "https://itunes.apple.com/us/app/dralerio-gym-workout-tracker/id1273959715?mt=8";

    /**
     * Fetches a population comparison for eight metrics in a fixed order. Any unsuccessful
     * response adds a placeholder of type 16, so the list always has eight entries. Errors thrown
     * by a call are logged and an empty list is posted.
     */
    void checkBigData(ScaleDataEntity data) {
        Completable
                .fromAction(() -> {
                    // The eight requests run one after another on the io thread in a fixed order;
                    // a thrown exception skips the remaining calls, and onError then posts an
                    // empty list instead.
                    List<BigDataVO> bigDataArrayList = new ArrayList<>();

                    //Bmi
                    Response<ResponseAnalytics> response = apiInterface.getAnalytics("bmi", data.getBmi()).execute();
                    // Each successful result gets a type number, a message from getMessage and a
                    // colour from getColor.
                    if (response.isSuccessful()) {
                        BigDataVO temp = response.body().getData();
                        temp.setType(2);
                        temp.setMessage(getMessage(temp));
                        temp.setColor(getColor(temp));
                        bigDataArrayList.add(temp);
                    } else {
                        bigDataArrayList.add(getDefaultBigDataVO());
                    }
                    //Bodyfat
                    response = apiInterface.getAnalytics("body_fat", data.getBodyFat()).execute();
                    if (response.isSuccessful()) {
                        BigDataVO temp = response.body().getData();
                        temp.setType(3);
                        temp.setMessage(getMessage(temp));
                        temp.setColor(getColor(temp));
                        bigDataArrayList.add(temp);
                    } else {
                        bigDataArrayList.add(getDefaultBigDataVO());
                    }
                    //VisceralFat
                    response = apiInterface.getAnalytics("visceral_fat", data.getVisceralFat()).execute();
                    if (response.isSuccessful()) {
                        BigDataVO temp = response.body().getData();
                        temp.setType(5);
                        temp.setMessage(getMessage(temp));
                        temp.setColor(getColor(temp));
                        bigDataArrayList.add(temp);
                    } else {
                        bigDataArrayList.add(getDefaultBigDataVO());
                    }
                    //Weight
                    response = apiInterface.getAnalytics("weight", data.getWeight()).execute();
                    if (response.isSuccessful()) {
                        BigDataVO temp = response.body().getData();
                        temp.setType(1);
                        temp.setMessage(getMessage(temp));
                        temp.setColor(getColor(temp));
                        bigDataArrayList.add(temp);
                    } else {
                        bigDataArrayList.add(getDefaultBigDataVO());
                    }
                    //BoneMass
                    response = apiInterface.getAnalytics("bone_mass", data.getBoneMass()).execute();
                    // Bone mass, muscle mass and skeletal muscle use getColorInv, so ranking above
                    // most of the population shows green instead of red.
                    if (response.isSuccessful()) {
                        BigDataVO temp = response.body().getData();
                        temp.setType(8);
                        temp.setMessage(getMessage(temp));
                        temp.setColor(getColorInv(temp));
                        bigDataArrayList.add(temp);
                    } else {
                        bigDataArrayList.add(getDefaultBigDataVO());
                    }
                    //MuscleMass
                    response = apiInterface.getAnalytics("muscle_mass", data.getMuscleMass()).execute();
                    if (response.isSuccessful()) {
                        BigDataVO temp = response.body().getData();
                        temp.setType(13);
                        temp.setMessage(getMessage(temp));
                        temp.setColor(getColorInv(temp));
                        bigDataArrayList.add(temp);
                    } else {
                        bigDataArrayList.add(getDefaultBigDataVO());
                    }
                    //SkeletalMuscle
                    response = apiInterface.getAnalytics("skeletal_muscle", data.getSkeletalMuscle()).execute();
                    if (response.isSuccessful()) {
                        BigDataVO temp = response.body().getData();
                        temp.setType(7);
                        temp.setMessage(getMessage(temp));
                        temp.setColor(getColorInv(temp));
                        bigDataArrayList.add(temp);
                    } else {
                        bigDataArrayList.add(getDefaultBigDataVO());
                    }
                    //SubcutaneousFat
                    response = apiInterface.getAnalytics("subcutaneous_fat", data.getSubcutaneousFat()).execute();
                    if (response.isSuccessful()) {
                        BigDataVO temp = response.body().getData();
                        temp.setType(1);
                        temp.setMessage(getMessage(temp));
                        temp.setColor(getColor(temp));
                        bigDataArrayList.add(temp);
                    } else {
                        bigDataArrayList.add(getDefaultBigDataVO());
                    }
                    // postValue is used because this runs on the io thread.
                    liveBigDataArrayList.postValue(bigDataArrayList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        liveBigDataArrayList.postValue(new ArrayList<>());
                    }
                });
    }

    private BigDataVO getDefaultBigDataVO() {
        // A placeholder keeps the list at its fixed length when a request fails; its message is
        // empty and its colour transparent.
        BigDataVO bigDataVO = new BigDataVO();
        bigDataVO.setType(16);
        bigDataVO.setMessage("");
        bigDataVO.setColor(android.R.color.transparent);
        return bigDataVO;
    }

    private String getMessage(BigDataVO data) {
        // With less = 70 the text is "Higher than 70% Population"; with less = 30 and greater = 65
        // it is "Lower than 65% Population". A value of exactly 50 takes the lower branch.
        if (data.getLess() > 50) {
            return "Higher than " + data.getLess() + "% Population";
        } else {
            return "Lower than " + data.getGreater() + "% Population";
        }
    }

    private int getColor(BigDataVO data) {
        // Above 50 shows red and 50 or less shows lime green, for metrics where a higher value
        // ranks worse.
        if (data.getLess() > 50) {
            return R.color.red;
        } else {
            return R.color.lime_green;
        }
    }

    private int getColorInv(BigDataVO data) {
        // Mirror of getColor: above 50 shows lime green, for metrics where a higher value ranks
        // better.
        if (data.getLess() > 50) {
            return R.color.lime_green;
        } else {
            return R.color.red;
        }
    }

    String getParentID() {
        // Same value as getParentId.
        return spfApp.getString("parent_id", "");
    }

    private void pushToOtherServices(ScaleDataEntity dataEntity) {
        // Pushes a reading to Fitbit only when it belongs to the parent user, the account is not a
        // business one and Fitbit is enabled; any other reading completes without a network call.
        Completable
                .fromAction(() -> {
                    //Check if parent User
                    if (dataEntity.getUserID().equals(spfApp.getString("parent_id", ""))) {
                        //Check if business user
                        if (!isBusiness()) {
                            //Check if Fit bit activateed
                            if (isFitbitEnabled()) {
                                String userID = spfApp.getString("fitbit_user_id", "");
                                String tocken = "Bearer " + spfApp.getString("fitbit_access_token", "");
                                // Date and time are formatted in the device's default time zone
                                // from the reading's millisecond timestamp, with English digits.
                                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(dataEntity.getMeasureTime()));
                                String time = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date(dataEntity.getMeasureTime()));

                                HashMap<String, Object> postData = new HashMap<>();
                                postData.put("bmi", dataEntity.getBmi());
                                postData.put("fat", dataEntity.getBodyFat());
                                postData.put("weight", dataEntity.getWeightInKg());
                                postData.put("date", date);
                                postData.put("time", time);
                                // execute runs synchronously on the io thread; a thrown exception
                                // reaches onError, while the response is not examined, so the log
                                // line follows any completed call.
                                fitbitApiInterface.postBodyWeight(userID, tocken, postData).execute();
                                Timber.d("Fitbit Updated");
                            }

                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    Disposable d;
                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        d.dispose();
                    }
                });
    }

    private boolean isFitbitEnabled() {
        // False until Fitbit is enabled in preferences.
        return spfApp.getBoolean("is_fitbit_activated", false);
    }

    private boolean isGoogleFitEnabled() {
        // False until Google Fit is enabled in preferences.
        return spfApp.getBoolean("is_google_fit_activated", false);
    }

    //Google Fit essentials
    private FitnessOptions fitnessOptions;

    public void insertGoogleFit(Context context, ScaleDataEntity dataEntity) {

        // Writes weight, BMR and body fat as three separate Google Fit inserts, only for a
        // non-business parent user with Google Fit enabled.
        if (!isBusiness()) {
            if (isGoogleFitEnabled()) {
                if (dataEntity.getUserID().equals(getParentID())) {
                    insertGoogleFit(context, DataType.TYPE_WEIGHT, dataEntity.getWeightInKg(), dataEntity.getMeasureTime());
                    insertGoogleFit(context, DataType.TYPE_BASAL_METABOLIC_RATE, dataEntity.getBmr(), dataEntity.getMeasureTime());
                    insertGoogleFit(context, DataType.TYPE_BODY_FAT_PERCENTAGE, dataEntity.getBodyFat(), dataEntity.getMeasureTime());
                }
            }
        }
    }

    /**
     * Builds one raw data point for a single data type and inserts it, after checking that a
     * Google account with write access exists.
     */
    private void insertGoogleFit(Context context, DataType dt, float fValue, long measureTimeStamp) {

        // The options cover all three written types, so one permission grant serves weight, BMR
        // and body fat.
        fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_BASAL_METABOLIC_RATE, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_BODY_FAT_PERCENTAGE, FitnessOptions.ACCESS_WRITE)
                .build();

        DataSource dataSourceWeight = new DataSource.Builder()
                .setAppPackageName(context)
                .setDataType(dt)
                .setType(DataSource.TYPE_RAW)
                .build();

        // A zero-length interval at the measure time marks a single instant sample carrying one
        // float value.
        DataPoint dataPoint = DataPoint
                .builder(dataSourceWeight)
                .setTimeInterval(measureTimeStamp, measureTimeStamp, TimeUnit.MILLISECONDS)
                .setFloatValues(fValue)
                .build();

        DataSet dataSet = DataSet
                .builder(dataSourceWeight)
                .add(dataPoint)
                .build();

        GoogleSignInAccount gsa = GoogleSignIn.getAccountForExtension(context, fitnessOptions);
        // Without a Google account the value is logged and dropped.
        if (gsa == null) {
            Timber.e("No LastSignedInAccount Account Found");
            return;
        }
        // When write access is missing, the permission flow is started with request code 66 on the
        // context cast to Activity, so callers must pass an Activity; the value from this call is
        // not written.
        if (!GoogleSignIn.hasPermissions(gsa, fitnessOptions)) {
            GoogleSignIn.requestPermissions(((Activity) context),
                    66,
                    gsa,
                    fitnessOptions);
        } else {
            Fitness.getHistoryClient(context, gsa).insertData(dataSet).addOnSuccessListener(aVoid -> {
                Timber.d("Google Fit success");
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Log.e("onFailure", "--");
                }
            });
        }
    }


    public Single<Long> getLastReadingForParentUser() {
        // On the io thread it makes the parent the current user (which also resets userID) and
        // returns the time of the parent's latest reading.
        return Single
                .fromCallable(() -> {
                    String parentId = spfApp.getString("parent_id", "");
                    setCurrentUserEntity(userDAO.getUserByMongoId(parentId));
                    return scaleDataDao.getLastReadingFor(parentId).getMeasureTime();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public int getWeightGoal() {
        // -1 means no weight goal is set; getWeightGoalResult then returns an empty string.
        return spfApp.getInt("weight_goal", -1);
    }

    public void setWeightGoal(int weightGoal) {
        spfApp.edit().putInt("weight_goal", weightGoal).apply();
    }

    public int getBodyFatGoal() {
        // -1 means no body-fat goal is set.
        return spfApp.getInt("body_fat_goal", -1);
    }

    public void setBodyFatGoal(int bodyFatGoal) {
        spfApp.edit().putInt("body_fat_goal", bodyFatGoal).apply();
    }

    /**
     * Shows goal text only for the parent user. With a goal of 70 and a weight of 72.5 the result
     * is "Need to loose: 2.50" plus the unit; with 68 it is "Need to gain: 2.00" plus the unit.
     */
    String getWeightGoalResult(float mWeight) {
        String parentID = spfApp.getString("parent_id", "");
        // userID must be set, since equals is called on it.
        if (!userID.equals(parentID)) {
            return "";
        }
        int weightGoal = getWeightGoal();
        if (weightGoal == -1) {
            return "";
        } else if (mWeight == weightGoal) {
            return "Goal achieved";
        } else if (mWeight < weightGoal) {
            return "Need to gain: " + getDecimal(weightGoal - mWeight) + ApplicationClass.getGetWeightUnit();
        } else {
            return "Need to loose: " + getDecimal(mWeight - weightGoal) + ApplicationClass.getGetWeightUnit();
        }
    }

    /**
     * Same rules for body fat: with a goal of 20 and a reading of 18.25 the result is "Need to
     * gain: 1.75%".
     */
    String getFatGoalResult(float mBodyFat) {
        String parentID = spfApp.getString("parent_id", "");
        if (!userID.equals(parentID)) {
            return "";
        }
        int bodyFatGoal = getBodyFatGoal();
        if (bodyFatGoal == -1) {
            return "";
        } else if (mBodyFat == bodyFatGoal) {
            return "Goal achieved";
        } else if (mBodyFat < bodyFatGoal) {
            return "Need to gain: " + getDecimal(bodyFatGoal - mBodyFat) + "%";
        } else {
            return "Need to loose: " + getDecimal(mBodyFat - bodyFatGoal) + "%";
        }
    }

    String getDecimal(float number) {
        // English locale, so the decimal separator is a dot, rounded to two places.
        return String.format(Locale.ENGLISH, "%.2f", number);
    }

    public void setAction(Action action) {
        // One listener at a time; a new call replaces the previous one, and null detaches it.
        this.action = action;

    }

    public void setActionGetData(ActionGetData actionGetData) {
        // One listener at a time, receiving complete readings and the null from resetSmartScale.
        this.actionGetData = actionGetData;

    }

    public void setActionValue(double value) {
        // Takes kilograms and passes the Utils.kgToLbs result to the listener; with no listener
        // nothing happens.
        if (action != null) {
            action.getCurrentWeight(Utils.kgToLbs(value));
        }
    }

    /**
     * New Instances for SMART SCALE PRO STARTS
     **/
    void initSmartScaleProSDK(UserEntity entity) {
        // Fills the PRO user profile from the entity: kitchen unit grams, weight unit from the
        // app's kg setting, ruler unit inches, and age, weight, height, sex and athlete type from
        // the profile.
        ICUserInfo info = new ICUserInfo();
        info.kitchenUnit = ICConstant.ICKitchenScaleUnit.ICKitchenScaleUnitG;
        if (ApplicationClass.isIsInKg())
            info.weightUnit = ICConstant.ICWeightUnit.ICWeightUnitKg;
        else
            info.weightUnit = ICConstant.ICWeightUnit.ICWeightUnitLb;

        info.rulerUnit = ICConstant.ICRulerUnit.ICRulerUnitInch;
        info.age = entity.getAge();
        info.weight = entity.getUserWeight();
        info.height = entity.getUserHeight();
        // Only the exact, case-sensitive string "male" selects male; any other text, such as
        // "Male", gives female.
        info.sex = entity.getUserGender().equals("male") ? ICConstant.ICSexType.ICSexTypeMale : ICConstant.ICSexType.ICSexTypeFemal;

        // Every profile is sent as user index 1.
        info.userIndex = 1;

        if (!entity.isAthlete())
            info.peopleType = ICConstant.ICPeopleType.ICPeopleTypeNormal;
        else
            info.peopleType = ICConstant.ICPeopleType.ICPeopleTypeSportman;

        ICDeviceManager.shared().updateUserInfo(info);
    }

    //Scanning Values from SMART SCALE PRO
    @Override
    public void onScanResult(ICScanDeviceInfo scanDeviceInfo) {

        // In direct-connect mode, a MAC equal to device_mac stops the scan, adds the device to the
        // manager, saves it as selected (which turns direct-connect off) and pushes the user
        // profile through connectSmartScale.
        if (connectDirectly) {

            if (scanDeviceInfo.getMacAddr().equals(getDeviceMac())) {
                Timber.d("Device Found on Scan: %s", scanDeviceInfo.getMacAddr());
                stopScan();
                ICDevice icDevice = new ICDevice();
                icDevice.setMacAddr(scanDeviceInfo.getMacAddr());
                ICDeviceManager.shared().addDevice(icDevice, this);
                setSelectedDevice(new ScanDeviceModel(scanDeviceInfo.getName(), scanDeviceInfo.getMacAddr()));
                connectSmartScale();
            }
        }
        // Each MAC is posted once per scan, and only when its name fits the stored type: with type
        // "pro", names containing "pro" in any case are shown; with any other type, such names are
        // hidden. For example, a scale named "ScalePro" appears under "pro" but not under "prime".
        if (!scannedDevices.contains(scanDeviceInfo.getMacAddr())) {
            scannedDevices.add(scanDeviceInfo.getMacAddr());
            if (getDeviceTypeName().equals("pro") && scanDeviceInfo.getName().toLowerCase().contains("pro")) {
                qnBleDeviceMutableLiveData.postValue(new ScanDeviceModel(scanDeviceInfo.getName(), scanDeviceInfo.getMacAddr()));
            } else {
                if (!getDeviceTypeName().equals("pro") && !scanDeviceInfo.getName().toLowerCase().contains("pro")) {
                    qnBleDeviceMutableLiveData.postValue(new ScanDeviceModel(scanDeviceInfo.getName(), scanDeviceInfo.getMacAddr()));
                }
            }
        }

    }

    @Override
    public void onInitFinish(boolean b) {
        Timber.d("onInitFinish: %s", b);
    }

    @Override
    public void onBleState(ICConstant.ICBleState state) {
        Timber.d("onBleState: %s", state);
    }

    @Override
    public void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state) {
        Timber.d("onDeviceConnectionChanged: %s", state);
        // ProScaleLogic turns the state into status text; setValue requires this callback on the
        // main thread.
        currentSDKCallBackStatus.setValue(ProScaleLogic.getConnectionState(device, state));

    }

    @Override
    public void onReceiveWeightData(ICDevice device, ICWeightData weightData) {
        Timber.d("onReceiveWeightData: %s => %s ==> %s", weightData.isStabilized, weightData.weight_kg, weightData.imp);

        // Only a stabilised weight with non-zero impedance counts as a full reading; a stabilised
        // weight with impedance 0 is still shown as live weight.
        if (weightData.isStabilized && weightData.imp != 0) {

            // ProScaleLogic may return null, in which case nothing is published.
            ScaleDataEntity scaleDataEntity = ProScaleLogic.proToScaleDataEntity(device, weightData, currentUserEntity.getValue(), getDeviceTypeName());
            if (scaleDataEntity != null) {
                Timber.d("PRO READING: %s", scaleDataEntity.toString());
                smartScaleData.postValue(Utils.getFormattedScaleData(scaleDataEntity));
                if (actionGetData != null) {
                    actionGetData.getCurrentGetData(Utils.getFormattedScaleData(scaleDataEntity));

                }
                // setValue needs the main thread; the zero also clears the weight shown through
                // the Action listener.
                currentWeight.setValue("0");
                setActionValue(0);

            }

        } else {
            // Live weight is normalised by ProScaleLogic.getProWeight, then shown in Utils.kgToLbs
            // form and forwarded to the Action listener.
            currentWeight.postValue(String.format(Locale.US, "%.1f", Utils.kgToLbs(ProScaleLogic.getProWeight(weightData.weight_kg))));
            setActionValue(ProScaleLogic.getProWeight(weightData.weight_kg));

        }


    }

    /**
     * Kitchen, ruler, centre-of-weight, unit, history, skip, upgrade, device-info and debug
     * reports below are only logged; this class handles body-weight data alone.
     */
    @Override
    public void onReceiveKitchenScaleData(ICDevice device, ICKitchenScaleData kitchenScaleData) {
        Timber.d("onReceiveKitchenScaleData: %s", kitchenScaleData.getValue_g());

    }

    @Override
    public void onReceiveKitchenScaleUnitChanged(ICDevice device, ICConstant.ICKitchenScaleUnit icKitchenScaleUnit) {
        Timber.d("onReceiveKitchenScaleUnitChanged:");

    }

    @Override
    public void onReceiveCoordData(ICDevice device, ICCoordData coordData) {
        Timber.d("onReceiveCoordData");

    }

    @Override
    public void onReceiveRulerData(ICDevice device, ICRulerData rulerData) {
        Timber.d("onReceiveRulerData");

    }

    @Override
    public void onReceiveRulerHistoryData(ICDevice device, ICRulerData rulerData) {
        Timber.d("onReceiveRulerHistoryData");

    }

    @Override
    public void onReceiveWeightCenterData(ICDevice device, ICWeightCenterData weightCenterData) {

        Timber.d("onReceiveWeightCenterData");
    }

    @Override
    public void onReceiveWeightUnitChanged(ICDevice device, ICConstant.ICWeightUnit icWeightUnit) {
        Timber.d("onReceiveWeightUnitChanged");

    }

    @Override
    public void onReceiveRulerUnitChanged(ICDevice device, ICConstant.ICRulerUnit icRulerUnit) {
        Timber.d("onReceiveRulerUnitChanged");

    }

    @Override
    public void onReceiveRulerMeasureModeChanged(ICDevice device, ICConstant.ICRulerMeasureMode icRulerMeasureMode) {
        Timber.d("onReceiveRulerMeasureModeChanged");

    }

    @Override
    public void onReceiveMeasureStepData(ICDevice device, ICConstant.ICMeasureStep icMeasureStep, Object o) {

        // Both the weight-data step and the measure-over step are routed into onReceiveWeightData,
        // with the payload cast to ICWeightData; every other step is ignored.
        if (icMeasureStep == ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData) {
            onReceiveWeightData(device, (ICWeightData) o);
        } else if (icMeasureStep == ICConstant.ICMeasureStep.ICMeasureStepMeasureOver) {
            onReceiveWeightData(device, (ICWeightData) o);
        }

    }


    @Override
    public void onReceiveWeightHistoryData(ICDevice device, ICWeightHistoryData historyData) {
        Timber.d("onReceiveWeightHistoryData");

    }

    @Override
    public void onReceiveSkipData(ICDevice device, ICSkipData data) {
        Timber.d("onReceiveSkipData");

    }

    @Override
    public void onReceiveHistorySkipData(ICDevice device, ICSkipData data) {
        Timber.d("onReceiveHistorySkipData");

    }

    @Override
    public void onReceiveSkipBattery(ICDevice device, int battery) {
        Timber.d("onReceiveSkipBattery");

    }

    @Override
    public void onReceiveUpgradePercent(ICDevice device, ICConstant.ICUpgradeStatus icUpgradeStatus, int percent) {
        Timber.d("onReceiveUpgradePercent");

    }

    @Override
    public void onReceiveDeviceInfo(ICDevice device, ICDeviceInfo deviceInfo) {
        Timber.d("onReceiveDeviceInfo");

    }

    @Override
    public void onReceiveDebugData(ICDevice device, int command, Object data) {
        Timber.d("onReceiveDebugData");

    }

    //Callback for a device added to the pro scale manager
    @Override
    public void onCallBack(ICDevice device, ICConstant.ICAddDeviceCallBackCode code) {
        // The added device is kept whatever the result code is.
        Timber.d("onCallBack %s", code);
        this.icDevice = device;
    }


    public void setStatus(String s) {
        // Uses postValue, so it may be called from any thread.
        if (liveSmartScaleStatus != null)
            liveSmartScaleStatus.postValue(s);
    }

    public void createNecterAccount() {
        // Runs only while no wallet id is stored: it creates a lead from the owner's email, parent
        // id and name, and on success creates a wallet for that lead id.
        if (spfApp.getString("nector_wallet_id", "").equals("")) {
            CreateLeadRequest request = new CreateLeadRequest();
            request.setEmail(spfApp.getString("owner_email", ""));
            request.setCustomerId(spfApp.getString("parent_id", ""));
            request.setName(spfApp.getString("owner_name", ""));
            Gson gson = new Gson();
            String json = gson.toJson(request);


            // The second call is made only inside the first call's success path, so a wallet is
            // never requested without a lead id.
            nectorApiInterface.createLeadRequest(request).enqueue(new Callback<CreateLeadResponce>() {
                @Override
                public void onResponse(Call<CreateLeadResponce> call, Response<CreateLeadResponce> response) {
                    if (response != null) {
                        if (response.isSuccessful()) {
                            CreatWalletRequest creatWalletRequest = new CreatWalletRequest();
                            creatWalletRequest.setLead_id(response.body().getData().getItem().getId());
                            nectorApiInterface.createLeadWelletRequest(creatWalletRequest).enqueue(new Callback<CreateLeadResponce>() {
                                @Override
                                public void onResponse(Call<CreateLeadResponce> call, Response<CreateLeadResponce> response1) {
                                    if (response1 != null) {
                                        if (response1.isSuccessful()) {

                                            // Both ids are stored only after the second call
                                            // succeeds, using commit, so a failure at either step
                                            // leaves the wallet id empty and the next call starts
                                            // over with a new lead.
                                            spfApp.edit()
                                                    .putString("nector_lead_id", response.body().getData().getItem().getId())
                                                    .putString("nector_wallet_id", response1.body().getData().getItem().getId())

                                                    .commit();

                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<CreateLeadResponce> call, Throwable t) {
                                    Log.e("onFailure", "--");
                                }
                            });

                        }
                    }
                }

                @Override
                public void onFailure(Call<CreateLeadResponce> call, Throwable t) {

                }
            });
        }
    }

    public void addWallettTransactions(int amount) {
        // Adds rewards only when a wallet exists and the current user is the parent; userID must
        // be non-null for the comparison.
        if (!spfApp.getString("nector_wallet_id", "").equals("")) {

            if (userID.equals(spfApp.getString("parent_id", ""))) {
                CreateWalletTransactionRequest request = new CreateWalletTransactionRequest();
                request.setAmount(amount);
                request.setWallet_id(spfApp.getString("nector_wallet_id", ""));
                nectorApiInterface.createWalletTransaction(request).enqueue(new Callback<CreateLeadResponce>() {
                    @Override
                    public void onResponse(Call<CreateLeadResponce> call, Response<CreateLeadResponce> response) {
                        if (response != null) {
                            if (response.isSuccessful()) {
                                // On success the amount is published through BaseActivity's shared
                                // LiveData.
                                BaseActivity.isGetNewReward.postValue(amount);
                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<CreateLeadResponce> call, Throwable t) {

                    }
                });
            }
        }
    }

    public LiveData<List<ScaleDataEntity>> getLastTwoReading() {
        // Scoped to userID at call time; a later user change does not affect the returned
        // LiveData.
        return scaleDataDao.getLastTwoReadings(userID);
    }

    public LiveData<Integer> getReadingCount() {
        // Scoped to userID at call time, like getLastTwoReading.
        return scaleDataDao.getReadingsCount(userID);
    }

    public void chackIfUserHavePlanPurched(ActionCall actionCall) {
        // Exactly one callback fires per call: onSucess(null) when the response lists at least one
        // purchased plan, onFAil for an empty list, an error response or a network failure.
        apiDiteCrm.checkSubscription(getUserID()).enqueue(new Callback<DiteSubscriptionPurchedList>() {
            @Override
            public void onResponse(Call<DiteSubscriptionPurchedList> call, Response<DiteSubscriptionPurchedList> response) {
                if (response != null) {
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        if (response.body().getData().size() > 0) {

                            actionCall.onSucess(null);
                            return;
                        }
                    }
                }
                actionCall.onFAil();


            }

            @Override
            public void onFailure(Call<DiteSubscriptionPurchedList> call, Throwable t) {
                actionCall.onFAil();
            }
        });
    }

    public String getBanner() {
        // Empty when no banner path is stored.
        return spfApp.getString("banner_path", "");
    }

    public boolean getNeedToShowEventPage() {
        // One-shot flag: the first call returns the stored value, true by default, and every later
        // call returns false, because the flag is written back with commit.
        boolean val =spfApp.getBoolean("reward_event_show", true);
        spfApp.edit().putBoolean("reward_event_show", false).commit();
        return val;
    }

    /**
     * Receives the live weight after Utils.kgToLbs conversion, and 0 once a full reading arrives.
     */
    public interface Action {
        void getCurrentWeight(Double weight);
    }

    /**
     * Receives each formatted complete reading, or null from resetSmartScale.
     */
    public interface ActionGetData {
        void getCurrentGetData(ScaleDataEntity scaleData);
    }

    /**
     * Result of chackIfUserHavePlanPurched; exactly one method is called per request.
     */
    public interface ActionCall {
        void onSucess(Object response);

        void onFAil();
    }

    /**
     * Called by setUserID only after a user with a non-null id has been loaded.
     */
    public interface ActionCallback {
        void onActionComplete();
    }

    /**
     * Nests two LiveData observations tied to the owner's lifecycle. Each change to the user row
     * replaces the observer on that user's readings, and each emission with at least one
     * reading calls action.onDone again.
     */
    public void getCrmDite(LifecycleOwner owner, ProfileViewModel.Action action, Context context, String useId) {

        // The readings LiveData is created once per call, so replacing its observer below does not
        // stack observers on the same owner.
        LiveData<List<ScaleDataEntity>> readings = scaleDataDao.getAllLiveDataForUser(useId);
        userDAO
                .getUserByMongoIdLive(useId).observe(owner, userEntity -> {

            // Removing before re-observing keeps a single readings observer per owner, however
            // often the user row changes.
            readings.removeObservers(owner);
            readings.observe(owner, scaleDataEntities -> {
                if (scaleDataEntities != null) {
                    if(scaleDataEntities.size() > 0){
                        String email = userEntity.getEmail();
                        String name = userEntity.getUserName();
                        String gender = userEntity.getUserGender();
                        int height = userEntity.getUserHeight();
                        int age = userEntity.getAge();
                        // The first reading in the list supplies the weight, so the list order set
                        // by the DAO decides which reading is used.
                        float weight = scaleDataEntities.get(0).getWeightInKg();
                        String customerId = useId;
                        String parentEmail = spfApp.getString("owner_email", "");

                        // Gender is matched ignoring case here, so "Male" counts as male.
                        float stardValue = getStandardWeight(age, height,
                                userEntity.getUserGender().equalsIgnoreCase("male"));


                        // Text path segments are encoded, so values holding '/' or spaces stay
                        // within their own segment.
                        final String url = "https://diet-api.example/api/v1/steps-diet/" + Uri.encode(email) + "/" + Uri.encode(name) + "/" + Uri.encode(customerId) + "/" + weight + "/" + Uri.encode(gender) + "/" + height + "/" + age + "/" + stardValue + "/" + Uri.encode(parentEmail);

                        // The request URL is not opened here; it is handed to the caller's action,
                        // and numbers are added as plain text, so a weight of 72.5 appears as
                        // 72.5.
                        action.onDone(url);
                    }

                }
            });
        });

    }

    /**
     * A rough reference weight. Age 12 or under gives 10 + 2 × age, so age 10 gives 30. Otherwise
     * a male of 180 cm gives (180 − 80) × 0.74 = 74, and a female of 160 cm gives (1.48 × 160 −
     * 110) × 0.45 = 57.06.
     */
    private float getStandardWeight(int age, int height, boolean isMale) {

        float weight = 0;
        if (age <= 12) {
            weight = 10 + (age * 2);
        } else if (isMale) {
            weight = (height - 80) * 0.74f;
        } else {
            weight = (1.48f * height - 110) * 0.45f;
        }
        return weight;
    }

    /**
     * The Wi-Fi, scale-event, broadcast and kitchen device callbacks below are left empty; they
     * are required by the SDK interfaces.
     */
    @Override
    public void onReceiveConfigWifiResult(ICDevice iCDevice, ICConstant.ICConfigWifiState icConfigWifiState) {

    }

    @Override
    public void onScaleEventChange(QNBleDevice qnBleDevice, int direction) {

    }

    @Override
    public void onBroadcastDeviceDiscover(QNBleBroadcastDevice qnBleBroadcastDevice) {

    }

    @Override
    public void onKitchenDeviceDiscover(QNBleKitchenDevice qnBleKitchenDevice) {

    }
}
