// Stand-in for the vendor scale BLE library's scale service base (not served here). Device code: work sent with
// enqueueWork reaches onHandleWork one item at a time on a worker thread; a subclass that gives a BleManager and
// sets mDeviceAddress gets that device connected through the framework's Bluetooth adapter.
package com.dravanex.qnble.blemanage.profile;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.dravanex.qnble.utils.BleUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BleProfileService extends Service implements BleManagerCallbacks {
    private static final String EXTRA_WORK = "com.dravanex.qnble.EXTRA_ENQUEUED_WORK";
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BleManager<?> manager;
    protected String mDeviceAddress;
    protected boolean mConnected;

    public static void enqueueWork(Context context, Class<?> cls, int jobId, Intent work) {
        Intent service = new Intent(context, cls);
        service.putExtra(EXTRA_WORK, work);
        context.startService(service);
    }

    /** Work items sent with enqueueWork. */
    protected void onHandleWork(Intent intent) {
    }

    /** The manager that connects the device; null for services that only handle work. */
    protected BleManager initializeManager() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags, int startId) {
        final Intent work = intent == null ? null : intent.getParcelableExtra(EXTRA_WORK);
        if (work != null) {
            worker.execute(() -> onHandleWork(work));
            return START_NOT_STICKY;
        }
        if (manager == null) {
            manager = initializeManager();
            if (manager != null) ((BleManager) manager).setGattCallbacks(this);
        }
        BluetoothAdapter adapter = BleUtils.getBluetoothAdapter(this);
        if (manager != null && mDeviceAddress != null && adapter != null && BluetoothAdapter.checkBluetoothAddress(mDeviceAddress)) {
            manager.connect(adapter.getRemoteDevice(mDeviceAddress));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDeviceConnected() {
        mConnected = true;
    }

    @Override
    public void onDeviceDisconnected() {
        mConnected = false;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        if (manager != null) manager.close();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
