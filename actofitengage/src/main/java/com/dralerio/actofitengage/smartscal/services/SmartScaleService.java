/*
 * Bound service that owns the scale connection and stores and uploads each reading. onBind
 * registers the service as the QN API's discovery, connection and data listener. startScan
 * discovers the device whose MAC is saved in preferences, or reconnects the device already found.
 * onDisconnected reconnects unless flag_deletedevice was set by onUnbind or DisConnectDevice.
 * onGetScaleData turns each measurement into an SS_Parameter and inserts it into
 * SmartScaleDataTable. It then queues Worker_SSdata to upload the reading and broadcasts the
 * update. Readings are dropped when they arrive within 15 s of the previous one, when the
 * preferences are unset, or when metabolic age is zero.
 */
package com.dralerio.actofitengage.smartscal.services;

import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dralerio.actofitengage.Mydatabase.SmartScaleDataTable;
import com.dralerio.actofitengage.smartscal.model.SS_Parameter;
import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener;
import com.yolanda.health.qnblesdk.listener.QNBleDeviceDiscoveryListener;
import com.yolanda.health.qnblesdk.listener.QNDataListener;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;
import com.yolanda.health.qnblesdk.out.QNBleApi;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNScaleData;
import com.yolanda.health.qnblesdk.out.QNScaleItemData;
import com.yolanda.health.qnblesdk.out.QNScaleStoreData;
import com.yolanda.health.qnblesdk.out.QNUser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SmartScaleService extends Service implements QNResultCallback, QNBleDeviceDiscoveryListener, QNBleConnectionChangeListener, QNDataListener {
  private static final String TAG = "sss_BleService";
    /**
     * Time in ms of the last reading that passed the 15 s check. It starts at 0, so the first
     * reading always passes.
     */
    long lasttimestemp=0;
    IBinder iBinder = new SmartScaleService.LocalBinder();
    /**
     * The device whose MAC matched the saved address. While it is null, startScan runs discovery.
     * onDisconnected clears it when the device is being removed.
     */
    QNBleDevice localDevice;
    public static final String ACTION_DATA_RECEIVED = "ACTION_DATA_RECEIVED";
    public static final String ACTION_INVALID_DATA = "ACTION_INVALID_DATA";
    public static final String ACTION_SCAN_STATUS = "ACTION_SCAN_STATUS";
    public static final String KEY_DATA = "KEY_DATA";
    public static final String KEY_DATA_WEIGHT = "KEY_DATA_WEIGHT";

    public class LocalBinder extends Binder {
      public SmartScaleService getService(){
        return SmartScaleService.this;
      }
    }
    /**
     * Holds the most recently discovered device, whether or not it matched. onUnbind and
     * DisConnectDevice disconnect this reference.
     */
    QNBleDevice qnBleDevicess;
    QNScaleStoreData qnScaleStoreData;
    String savedMacAddress;
    String id;
    public static final String MAC_OFFICE_SCALE = "02:00:00:00:00:01";
    QNUser qnUser;
    QNBleApi qnBleApi;
    SharedPreferences sharedPreferences;
    @Override
    public IBinder onBind(Intent intent) {
        // The service is registered for all four callback kinds here, so discovery, connection and
        // data events only arrive after a client binds.
        qnBleApi = QNBleApi.getInstance(this);
        qnBleApi.setBleDeviceDiscoveryListener(this);
        qnBleApi.setDataListener(this);
        qnBleApi.setBleConnectionChangeListener(this);
        qnScaleStoreData = new QNScaleStoreData();
        return iBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
      qnBleApi.stopBleDeviceDiscovery(this);
      // The flag is set before disconnecting so that onDisconnected clears the device state
      // instead of reconnecting.
      flag_deletedevice=true;
      qnBleApi.disconnectDevice(qnBleDevicess,this);
      sharedPreferences = null;
      qnUser = null;
        return super.onUnbind(intent);
    }

    @Override
  public void onCreate() {
      super.onCreate();
  }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public void startScan(){
      // Sets the sharedPreferences field to the user profile file; onGetScaleData ignores readings
      // while it is null. The local variable below shadows it and reads the device file.
      sharedPreferences = getSharedPreferences("USERDATA",0);
      SharedPreferences sharedPreferences = getSharedPreferences("SPF_DEVICEKEY", 0);

      savedMacAddress =sharedPreferences.getString("KEY_MACADD","");
      // With no known device a discovery scan is started. Otherwise the known device is
      // disconnected first and reconnected from onDisconnected, or from the callback when it
      // was not connected, without scanning again.
      if (localDevice==null){
          qnBleApi.startBleDeviceDiscovery(this);
      }else{
          // The state is captured before disconnecting. If the device was connected,
          // onDisconnected reconnects it. If not, no onDisconnected follows, so the callback
          // connects instead.
          final boolean wasConnected = ssConnected;
          qnBleApi.disconnectDevice(localDevice, new QNResultCallback() {
              @Override
              public void onResult(int i, String s) {
                if(!wasConnected)
                    connectSSDevice();
              }
          });
      }
    }
    /**
     * Expects localDevice to be set. If the profile cannot be built, nothing connects and only an
     * error is logged.
     */
    private void connectSSDevice() {
        qnUser = getUser_2();
        if(qnUser!=null)
            qnBleApi.connectDevice(localDevice,qnUser,this);
        else
            Log.e(TAG, "connectSSDevice: NULL USER" );
    }

    public void stopScan(){
        qnBleApi.stopBleDeviceDiscovery(this);
    }
    @Override
    public void onScanFail(int i) {
    }

    @Override
    public void onStartScan() {
    }

    @Override
    public void onStopScan() {
    }

    //build the scale user from the profile stored in shared preferences
    private QNUser getUser_2() {
        // Each field is read fresh, so profile edits take effect on the next connection.
        sharedPreferences = getSharedPreferences("USERDATA",0);
        id =sharedPreferences.getString("USERID","");

        if(id!=null) {

            // The height is rounded and clamped to 40–240. For example, "172.6" becomes 173, "30"
            // becomes 40 and "250" becomes 240. The default "-1" means no height, which gives
            // null. A non-numeric string makes Double.valueOf throw.
            Double height = Double.valueOf(sharedPreferences.getString("HEIGHT", "-1"));
            if (height == -1.000) {return null;}
            int h = (int) Math.round(height);
            if (h < 40)
                h = 40;
            if (h > 240)
                h = 240;
            int m = sharedPreferences.getInt("AUTHLATEMODE",0);
            String dob =sharedPreferences.getString("DOB","");
            if(TextUtils.isEmpty(dob)){
                Toast.makeText(getApplicationContext(),"Edit Date of Birth",Toast.LENGTH_LONG).show();
                return null;
            }
            String gender =sharedPreferences.getString("GENDER","");
            if(TextUtils.isEmpty(gender)){
                Toast.makeText(getApplicationContext(),"Edit Gender",Toast.LENGTH_LONG).show();
                return null;
            }

            Date date = null;
            // The birth date must look like "05-03-1990". A parse failure prints the stack trace
            // and returns null, so no connection is attempted.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            try {
                date = simpleDateFormat.parse(dob);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
            Log.d(TAG, "getUser: user call");
            // The service itself is the result callback, so build errors reach onResult.
            QNUser qnUser = qnBleApi.buildUser(id, h, gender, date, m, this);
            return qnUser;
        }
        return null;
    }

    @Override
    public void onConnecting(QNBleDevice qnBleDevice) {
        // The device counts as connected already at the connecting stage. startScan relies on this
        // to choose between reconnecting and connecting directly.
        ssConnected=true;
        sendBroadcast(new Intent(ACTION_SCAN_STATUS).putExtra(KEY_DATA, "onConnecting"));
    }

    @Override
    public void onConnected(QNBleDevice qnBleDevice) {
        Log.d(TAG, "onConnected: " + qnBleDevice.getName() + " ==> " + qnBleDevice.getMac());
        sendBroadcast(new Intent("Add_Device"));
        sendBroadcast(new Intent(ACTION_SCAN_STATUS).putExtra(KEY_DATA, "onConnected"));
    }

    @Override
    public void onServiceSearchComplete(QNBleDevice qnBleDevice) {
        sendBroadcast(new Intent(ACTION_SCAN_STATUS).putExtra(KEY_DATA, "onServiceSearchComplete"));
    }

    @Override
    public void onDisconnecting(QNBleDevice qnBleDevice) {
        Log.d(TAG, "onDisconnecting: ");
        sendBroadcast(new Intent(ACTION_SCAN_STATUS).putExtra(KEY_DATA, "onDisconnecting"));
    }

    @Override
    public void onDisconnected(QNBleDevice qnBleDevice) {
        Log.d(TAG, "onDisconnected: " + qnBleDevice.getName() + " ==> " + qnBleDevice.getMac());
        ssConnected=false;
        // The flag is used once and then reset. A removal clears the device, user and saved MAC,
        // so the next startScan runs discovery. Any other disconnect reconnects at once with a
        // freshly built user.
        if(flag_deletedevice){
           flag_deletedevice=false;
           localDevice=null;
           qnUser=null;
           savedMacAddress=null;
           Log.d(TAG, "onDisconnected: true");
        }else{
            Log.d(TAG, "onDisconnected:  false");
            connectSSDevice();
        }
    }

    @Override
    public void onConnectError(QNBleDevice qnBleDevice, int i) {
        Log.d(TAG, "onConnectError: ");
        // The error code is appended to the broadcast text, for example "onConnectError 5".
        ssConnected=false;
        sendBroadcast(new Intent(ACTION_SCAN_STATUS).putExtra(KEY_DATA, "onConnectError " + i));
    }

    @Override
    public void onScaleStateChange(QNBleDevice qnBleDevice, int i) {
        Log.d(TAG, "onScaleStateChange: " + i);
    }

    @Override
    public void onGetUnsteadyWeight(QNBleDevice qnBleDevice, double weight) {
        Log.d(TAG, "onGetUnsteadyWeight: " + weight);
        // Live weights are forwarded as a double extra under KEY_DATA_WEIGHT while the user is
        // still stepping on.
        sendBroadcast(new Intent("READING_START").putExtra(KEY_DATA_WEIGHT, weight));
    }

    boolean flag_deletedevice=false;
    boolean ssConnected=false;

    public void DisConnectDevice(boolean flag){
        // true means the device is being removed and will not be reconnected; false lets
        // onDisconnected reconnect it.
        flag_deletedevice=flag;
        qnBleApi.disconnectDevice(qnBleDevicess, this);
    }
    @Override
    public void onGetScaleData(QNBleDevice qnBleDevice, QNScaleData qnScaleData) {
        // The flag defaults to true when the key is missing. It is checked only after parsing,
        // just before saving.
        boolean flag =getSharedPreferences("USERDATA",0).getBoolean("CHK_HOME_CONNECTIONS",true);
        // Discovery is stopped on every reading, even one that is dropped below.
        stopScan();
        if (qnScaleData == null) {
            return;
        }
        // The field is null before startScan or getUser_2 has run and after onUnbind; readings are
        // ignored in those states.
        if(sharedPreferences==null){
            return;
        }
        long timestamp=System.currentTimeMillis();
        SS_Parameter obj = new SS_Parameter();
        obj.setTimestamp(timestamp);

        // ignore readings that arrive within 15 seconds of the last saved one
        if((timestamp - lasttimestemp) <15000){
            return;
        }
        // The window restarts before any items are parsed, so a reading rejected further down
        // still blocks the next 15 s.
        lasttimestemp = timestamp;

        List<QNScaleItemData> itemDataList = qnScaleData.getAllItem();
        StringBuilder mStringBuilder = new StringBuilder();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy @ kk:mm:ss", Locale.ENGLISH);
        mStringBuilder.append(simpleDateFormat.format(qnScaleData.getMeasureTime())).append("\n\n");

        Log.d(TAG, "onGetScaleData: "+qnScaleData.getQnUser().toString());
        for (QNScaleItemData itemData : itemDataList) {
            int type = itemData.getType();
            Log.d(TAG, "onGetScaleData: "+itemData.getType()+": "+itemData.getName()+" => "+itemData.getValue());

            // Item type numbers map to fields. Types outside 1–15 are ignored, and fields never
            // sent stay at their SS_Parameter defaults.
            switch (type) {
                case 1:
                    obj.setWeight(itemData.getValue());
                    break;
                case 2:
                    obj.setBmi(itemData.getValue());
                    break;
                case 3:
                    // A body-fat value of zero leaves the field unset but keeps the rest of the
                    // reading.
                    if(itemData.getValue()==0){
                        break;
                    }
                    obj.setBodyfat(itemData.getValue());
                    break;
                case 4:
                    obj.setSubfat(itemData.getValue());
                    break;
                case 5:
                    obj.setVisfat(itemData.getValue());
                    break;
                case 6:
                    obj.setBodywater(itemData.getValue());
                    break;
                case 7:
                    obj.setSkemuscle(itemData.getValue());
                    break;
                case 8:
                    obj.setBonemass(itemData.getValue());
                    break;
                case 9:
                    obj.setBmr(itemData.getValue());
                    break;

                case 10:
                    String physiqueStatus = getphysique(10);
                    // The physique code is stored as an integer string, so 4.0 becomes "4".
                    int value = (int) itemData.getValue();
                    obj.setPhysique(String.valueOf(value));
                    break;
                case 11:
                    obj.setProtine(itemData.getValue());
                    break;
                case 12:
                    obj.setFatfreeweight(itemData.getValue());
                    break;
                case 13:
                    obj.setMusmass(itemData.getValue());
                    break;
                case 14:
                    // A metabolic age of zero discards the whole reading without saving or
                    // broadcasting.
                    if(itemData.getValue()==0){
                        return;
                    }
                    obj.setMetaage(itemData.getValue());
                    break;
                case 15:
                    obj.setHelthscore(String.valueOf(itemData.getValue()));
                    break;
            }
        }
        // id is whatever getUser_2 last read from preferences.
        obj.setUserid(id);

        if(!flag){
            Toast.makeText(getApplicationContext(),"Kindly select user from user list...",Toast.LENGTH_LONG).show();
            return;
        }

        SmartScaleDataTable smartScaleDataTable = new SmartScaleDataTable(getApplicationContext());
        // The upload is queued and the broadcasts sent only when the insert succeeds. The worker
        // looks the row up by the same user id and timestamp.
        if (smartScaleDataTable.insert(obj)) {

            createBackUpSSdata(id, obj.getTimestamp());
            sendBroadcast(new Intent("device_recive").putExtra("USERID", id));
            sendBroadcast(new Intent("GRAPH_DATA"));
        }

    }

    @Override
    public void onDeviceDiscover(QNBleDevice device) {
         qnBleDevicess = device;
           // A saved MAC that was cleared to null never matches, so discovery keeps running until
           // it is stopped.
           if(device.getMac().equals(savedMacAddress)) {
               localDevice = qnBleDevicess;
               qnBleApi.stopBleDeviceDiscovery(this);
               connectSSDevice();
               sendBroadcast(new Intent("blu_connect"));
           }
    }

    @Override
    public void onResult(int code, String msg) {
        // One callback serves buildUser, connectDevice and disconnectDevice. Only code 1101 is
        // acted on, by broadcasting "check_phone_bluetooth".
        if (code == 1101) {
            sendBroadcast(new Intent("check_phone_bluetooth"));
        }
    }

    @Override
    public void onGetStoredScale(QNBleDevice qnBleDevice, List<QNScaleStoreData> list) {

    }
/**
 * Each reading gets its own tag built from its timestamp. Queuing the same timestamp again cancels
 * the earlier request first. The work waits for a network connection, and its input keys are the
 * ones Worker_SSdata.doWork reads.
 */
public void createBackUpSSdata(String userid, long time) {
        String KEY_WORK_TAG = "BackupSleepWorker_" + time;
        WorkManager.getInstance().cancelAllWorkByTag(KEY_WORK_TAG);
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        Data inputData = new Data.Builder()
                .putString("USERID", userid)
                .putLong("KEY_DATE", time)
                .build();

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(Worker_SSdata.class)
                .addTag(KEY_WORK_TAG)
                .setConstraints(constraints)
                .setInputData(inputData)
                .build();
        WorkManager.getInstance().enqueue(oneTimeWorkRequest);

    }

    public void showAlertDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Your body parameters measurements can't be read from the smart-scale. Please make sure");
        builder.setMessage("You are standing barefoot and steady on the smart-scale\n" +
                "Your phone is connected with the smart-scale using Bluetooth");
        // The dialog has a single OK button, which only dismisses it.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Maps physique codes 1–10 to display labels; any other code gives an empty string.
     */
    private String getphysique(int key) {
        String s = "";
        switch (key) {
            case 1:
                s = "Potential Overweight";
                break;
            case 2:
                s = "Under Exercised";
                break;
            case 3:
                s = "Thin";
                break;
            case 4:
                s = "Standard";
                break;
            case 5:
                s = "Thin Muscular";
                break;
            case 6:
                s = "Obese";
                break;
            case 7:
                s = "Overweight";
                break;
            case 8:
                s = "Standard Muscular";
                break;
            case 9:
                s = "Strong Muscular";
                break;
            case 10:
                s = "Strong Body";
                break;
            default:
        }
        return s;
    }
}
