// Stand-in for the vendor scale BLE library (not served here): base of the connection managers that run outside
// a service; onStart connects the given address with the subclass's BleManager.
package com.dravanex.qnble.blemanage.profile;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dravanex.qnble.utils.BleUtils;

public abstract class BleProfileServiceManager implements BleManagerCallbacks {
    protected final Context mContext;
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected String mDeviceAddress;
    protected boolean mConnected;
    private BleManager<?> manager;

    public BleProfileServiceManager(Context context) {
        mContext = context.getApplicationContext();
    }

    protected abstract BleManager initializeManager();

    @SuppressWarnings("unchecked")
    protected void onStart(String address) {
        mDeviceAddress = address;
        if (manager == null) {
            manager = initializeManager();
            ((BleManager) manager).setGattCallbacks(this);
        }
        BluetoothAdapter adapter = BleUtils.getBluetoothAdapter(mContext);
        if (adapter != null && address != null && BluetoothAdapter.checkBluetoothAddress(address)) {
            manager.connect(adapter.getRemoteDevice(address));
        }
    }

    @Override
    public void onDeviceConnected() {
        mConnected = true;
    }

    @Override
    public void onDeviceDisconnected() {
        mConnected = false;
    }

    public void onDestroy() {
        if (manager != null) manager.close();
        manager = null;
    }
}
