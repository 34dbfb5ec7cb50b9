/*
 * Lets the user find a nearby smart scale over Bluetooth LE, pick it from a list and remember it
 * as the paired scale. onCreate saves the QNBleApi scan settings, checks location services, binds
 * SmartScaleService and shows any scale already saved in the SPF_DEVICEKEY preferences. Tapping
 * the plus image starts a platform LE scan. Its callback turns each advertisement into a
 * QNBleDevice and appends each new MAC to the list. Picking an entry stops the scan, writes the
 * device's name, Bluetooth name and MAC to those preferences, pushes a pairing event and closes
 * the screen. Deleting clears the preferences and asks the bound service to disconnect.
 */
package com.dralerio.actofitengage.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.smartscal.AndroidPermissionCenter;
import com.dralerio.actofitengage.smartscal.Config;
import com.dralerio.actofitengage.smartscal.User;
import com.dralerio.actofitengage.smartscal.model.ModalDevice;
import com.dralerio.actofitengage.smartscal.services.SmartScaleService;
import com.clevertap.android.sdk.CleverTapAPI;
import com.dravanex.qnble.utils.BleUtils;
import com.skyfishjy.library.RippleBackground;
import com.yolanda.health.qnblesdk.constant.CheckStatus;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;
import com.yolanda.health.qnblesdk.out.QNBleApi;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own list click listener and as a QNResultCallback whose onResult ignores every
 * result.
 */
public class AddDevice extends Activity implements AdapterView.OnItemClickListener, QNResultCallback {
    public static final int REQUSET_CODE2 = 1002;
    /**
     * Passed to setResult as the result code, not as a request code, when onclick_exitemac runs.
     */
    public static final int REQUSET_CODE = 1001;
    ImageView imgScan;
    TextView txtCont;
    ImageView imgviewPlus;
    ImageView imgView;
    /**
     * Holds the device last picked in onItemClick.
     */
    QNBleDevice device;
    View view;
    LinearLayout linerlaayout;
    ProgressDialog progress;
    RippleBackground rippleBackground;
    TextView txtView;
    Context context;
    MyDatabase dbObj;
    @BindView(R.id.txttital)
    TextView txtTitle;
    CleverTapAPI ct;

    @BindView(R.id.txtDisName)
    TextView txtDisName;
    @BindView(R.id.deletebtn)
    ImageView imgDelete;
    @BindView(R.id.imgcompare)
    ImageView imgHelp;

    ListView lstView;
    /**
     * Set only in onServiceConnected from the LocalBinder, so it stays null until the asynchronous
     * bind started in registerservice completes.
     */
    SmartScaleService localService;
    /**
     * True while a BLE scan is running, false once it is stopped.
     */
    private boolean isScanning;
    private static final int REQUEST_LOCATION = 123;
    private Config mConfig;
    /**
     * One shared QNBleApi instance is used both to save the scan options in initData and to build
     * QNBleDevice objects from raw scan results.
     */
    private QNBleApi mQNBleApi;
    private User mUser;
    public static final String TAG = "AddDevice";
    BroadcastReceiver broadcastReceiver1 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("Add_Device")) {

            }

        }
    };
    /**
     * Casts the binder to SmartScaleService.LocalBinder, so this works only while the service runs
     * in the same process.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            SmartScaleService.LocalBinder binder = (SmartScaleService.LocalBinder) service;
            localService = binder.getService();
            isBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBound = false;
        }
    };
    /**
     * Tracks whether connection currently holds the service; registerservice resets it to false
     * before every bind.
     */
    private boolean isBound = false;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_adddevice);
        // Must run before imgHelp and txtTitle are touched, because those fields are filled only
        // by this binding.
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        imgHelp.setImageResource(R.drawable.helpicon);
        imgHelp.setVisibility(View.VISIBLE);

        ct=CleverTapAPI.getDefaultInstance(this.getApplicationContext());
        dbObj = new MyDatabase(this);
        imgScan = (ImageView) findViewById(R.id.imgplus_adddevice);
        rippleBackground = (RippleBackground) findViewById(R.id.content);
        rippleBackground.startRippleAnimation();
        context = getApplicationContext();
        txtTitle.setText("Add Device");
        txtCont = (TextView) findViewById(R.id.txtview);
        lstView = (ListView) findViewById(R.id.listView);
        // Taken before initData, which reads and saves this instance's config.
        mQNBleApi = QNBleApi.getInstance(this);
        mUser = getIntent().getParcelableExtra("user");
        mConfig = getIntent().getParcelableExtra("qnconfig");
        initData();
        /*
         * BLE scanning needs location access
         */
        AndroidPermissionCenter.verifyPermissions(this);
        // Offers to open the location settings only when neither GPS nor network location is on.
        statusCheck();
        registerservice();
        lstView.setAdapter(listAdapter);
        // Shows the previously saved scale, if any, together with its delete button.
        displayExitDevice();
        lstView.setOnItemClickListener(this);
        linerlaayout = (LinearLayout) findViewById(R.id.liner);
        imgScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only warns; the scan below still starts when location is off.
                if (!isLocationServiceEnabled()) {
                    Toast.makeText(getApplicationContext(), "Please turn on location", Toast.LENGTH_LONG).show();
                    int sdkVesrion = Build.VERSION.SDK_INT;
                }

                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null) {

                    // Only prompts; the scan below starts whatever the user answers.
                    if (!bluetoothAdapter.isEnabled()) {
                        showAlertDialog();
                    }
                }
                rippleBackground.setVisibility(View.VISIBLE);
                rippleBackground.startRippleAnimation();
                txtCont.setVisibility(View.GONE);
                /*开始扫面*/
                if (!isScanning) {
                    // Clears both lists together so that macList stays in step with devices and a
                    // rescan lists scales already seen before.
                    devices.clear();
                    macList.clear();
                    startScan();
                } else {
                    Toast.makeText(getApplicationContext(), "Scanning", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Hides the ripple 10000 ms (10 s) after onCreate, whether or not a scan is running or has
        // found anything.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                rippleBackground.setVisibility(View.GONE);
                rippleBackground.stopRippleAnimation();
            }
        }, 10000);
        // setOnClickListener replaces the listener ButterKnife attached in bind, so a tap on the
        // saved name only finishes, without the result that onclick_exitemac would set.
        txtDisName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                201);
    }


    /**
     * BIND_AUTO_CREATE creates the service if it is not running; onDestroy releases this binding.
     */
    public void registerservice() {
        isBound = false;
        Intent intent = new Intent(getApplicationContext(), SmartScaleService.class);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Returns early if either provider is on; otherwise it prompts only when GPS in particular is
     * off.
     */
    public void statusCheck() {
        boolean isEnable = isLocationServiceEnabled();
        Log.d(TAG, "statusCheck: " + isEnable);
        if (isEnable)
            return;

        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            buildAlertMessageNoGps();
    }

    @OnClick(R.id.deletebtn)
    public void deleteimage() {
        showAlertDialog_remove();
    }

    /**
     * On YES it clears every key in SPF_DEVICEKEY, which are the name, Bluetooth name and MAC
     * written by connectDevice. It then hides the saved-device row and asks the service to
     * disconnect.
     */
    public void showAlertDialog_remove() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(AddDevice.this);

        builder.setTitle("Are you sure you want to delete this Device?");

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                getSharedPreferences("SPF_DEVICEKEY", Context.MODE_PRIVATE).edit().clear().apply();
                imgDelete.setVisibility(View.GONE);
                txtDisName.setVisibility(View.GONE);
                // Needs the service bind to have connected, since localService is set only in
                // onServiceConnected.
                localService.DisConnectDevice(true);
            }
        });

        AlertDialog dialog = builder.show();


    }

    /**
     * An empty KEY_DEVICE_NAME, the default when nothing is stored, means no saved scale. For
     * example, after deleteimage clears the preferences, this hides the row and restarts the
     * ripple.
     */
    public void displayExitDevice() {
        SharedPreferences pref = getSharedPreferences("SPF_DEVICEKEY", Context.MODE_PRIVATE);
        String deviceName = pref.getString("KEY_DEVICE_NAME", "");
        if (deviceName.equals("")) {
            txtDisName.setVisibility(View.GONE);
            imgDelete.setVisibility(View.GONE);
            rippleBackground.startRippleAnimation();
        } else {
            txtDisName.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            txtDisName.setText(deviceName);
        }


    }

    @OnClick(R.id.txtDisName)
    public void onclick_exitemac() {
        Intent intent = getIntent();
        intent.putExtra("position", 0);
        setResult(REQUSET_CODE, intent);
        finish();
    }

    //注册广播
    private void registerReciver() {
        // Listens for the custom "Add_Device" action; onResume registers it and onPause
        // unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Add_Device");
        AddDevice.this.registerReceiver(broadcastReceiver1, intentFilter);
    }

    /**
     * 初始化参数
     */
    private void initData() {
        // Changes the shared config object, then persists it with save; the callback only logs the
        // outcome.
        QNConfig config = mQNBleApi.getConfig();
        config.setAllowDuplicates(false);
        config.setDuration(20);
        // Written as products: 8 * 1000 = 8000 for the scan timeout and, below, 9 * 1000 = 9000
        // for the connect timeout.
        config.setScanOutTime(8 * 1000);
        config.setConnectOutTime(9 * 1000);
        config.setUnit(5);
        config.setOnlyScreenOn(true);
        config.save(new QNResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                Log.d("ScanActivity", "initData:" + msg);
            }
        });

    }

    @OnClick(R.id.imgcompare)
    void onHelpClick() {
        startActivity(new Intent(getApplicationContext(), Activity_DisplayScanHelp.class));
    }

    @OnClick(R.id.imgarrow)
    public void onclick() {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReciver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the LE callback from adding rows while the screen is not in the foreground.
        stopScan();
        unregisterReceiver(broadcastReceiver1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call made from onCreate through registerservice.
        unbindService(connection);
    }


    private void startScan() {
        // startLeScan reports whether the scan started, so isScanning stays false on failure and
        // the next tap tries again.
        isScanning = BleUtils.getBluetoothAdapter(context).startLeScan(scanCallback);
    }

    private void stopScan() {
        // Always resets isScanning, so the next tap on the plus image starts a fresh scan.
        BleUtils.getBluetoothAdapter(context).stopLeScan(scanCallback);
        this.isScanning = false;
    }

    /**
     * Devices found in the current scan, in discovery order; the list adapter reads this list
     * directly.
     */
    private List<QNBleDevice> devices = new ArrayList<>();
    private BaseAdapter listAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public Object getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the device's hashCode as the row id.
            return devices.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when the list has none to recycle.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adddevice_items, null);
            }

            TextView nameTv = convertView.findViewById(R.id.nameTv);

            /*扫描返回byte[]*/
            TextView modelTv = convertView.findViewById(R.id.modelTv);
            /*蓝牙mac*/
            TextView macTv = convertView.findViewById(R.id.macTv);
            /*信号强度*/
            TextView rssiTv = convertView.findViewById(R.id.rssiTv);
            QNBleDevice item = devices.get(position);
            // Drawing any row hides the saved-device name and delete button, so the old pairing
            // row disappears once a scan lists a device.
            txtDisName.setVisibility(View.GONE);
            imgDelete.setVisibility(View.GONE);
            nameTv.setText(item.getName());
            return convertView;
        }
    };

    /**
     * MACs already listed in this scan; onLeScan checks it so each scale appears only once.
     */
    private List<String> macList = new ArrayList<>();
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            QNBleDevice addDevice = mQNBleApi.buildDevice(device, rssi, scanRecord, new QNResultCallback() {
                @Override
                public void onResult(int code, String msg) {
                    if (code != CheckStatus.OK.getCode()) {
                    }
                }
            });
            if (addDevice == null || macList.contains(addDevice.getMac())) {
                return;
            }

            // The first accepted device swaps the ripple and the plus image for the list.
            rippleBackground.setVisibility(View.GONE);
            rippleBackground.stopRippleAnimation();
            lstView.setVisibility(View.VISIBLE);

            imgScan.setVisibility(View.GONE);

            ModalDevice modalDevice = new ModalDevice();
            modalDevice.setmBleDevice(addDevice);

            // Appends to devices and macList together so that their sizes always match.
            devices.add(addDevice);
            macList.add(addDevice.getMac());
            listAdapter.notifyDataSetChanged();

        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AndroidPermissionCenter.REQUEST_EXTERNAL_STORAGE) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission" + permissions[i] + "Successful application", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission" + permissions[i] + "Application failed", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * YES launches the system request to enable Bluetooth, with request code 1.
     */
    public void showAlertDialog() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Bluetooth Off..Please Turn On Your Bluetooth.");
        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                Intent intent = new Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, 1);
            }
        });
        alertDialogBuilder.show();
    }

    @Override
    public void onResult(int code, String msg) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions outside the current devices list.
        if (position < 0 || position >= devices.size()) {
            return;
        }
        // Stopping first means no rows are added while the screen closes.
        stopScan();
        registerReciver();
        device = devices.get(position);
        connectDevice(device);
    }

    /**
     * Stores the chosen scale and reports the pairing.
     *
     * @param device the {@link QNBleDevice} picked from the list
     */
    private void connectDevice(QNBleDevice device) {
        // No Bluetooth connection is opened here; the device is only recorded.
        Log.d("AddDevice", "connectDevice: " + device.getMac() + device.getName());
        Map<String, Object> profile = new HashMap<>();
        Date todaysDate = new Date();
        profile.put("", todaysDate);
        profile.put("devicename", device.getName());
        profile.put("macaddress", device.getMac());
        // The event carries the device name and MAC plus the current time.
        ct.pushEvent("Smart Scale Paired.", profile);

        // displayExitDevice later reads the name key, and showAlertDialog_remove clears all three
        // keys.
        SharedPreferences.Editor pref = getSharedPreferences("SPF_DEVICEKEY", MODE_PRIVATE).edit();
        pref.putString("KEY_DEVICE_NAME", device.getName());
        pref.putString("KEY_DEVICE_BLUTOOTHNAME", device.getBluetoothName());
        pref.putString("KEY_MACADD", device.getMac());
        pref.apply();

        // Finishes without setting a result.
        finish();
    }

    /**
     * Each provider check is wrapped on its own, so an exception from one still lets the other
     * decide. The method returns true if either GPS or network location is on.
     */
    public boolean isLocationServiceEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false, network_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        return gps_enabled || network_enabled;
    }

    private void buildAlertMessageNoGps() {
        // The dialog cannot be cancelled, so the user must answer; Yes opens the system location
        // settings screen.
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        dialog.cancel();
                    }
                });
        final android.app.AlertDialog alert = builder.create();
        alert.show();
    }
}
