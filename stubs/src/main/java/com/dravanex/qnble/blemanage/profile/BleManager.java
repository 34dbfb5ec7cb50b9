// Stand-in for the vendor scale BLE library's GATT manager (not served here). Device code: it connects with the
// framework's BluetoothGatt, asks the subclass's BleManagerGattCallback which characteristics to use, runs the
// initial requests one by one and forwards reads/notifications; with no real scale nothing connects.
package com.dravanex.qnble.blemanage.profile;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

/**
 * Drives one GATT connection: connect hands gattCallback to connectGatt, a connected state starts
 * service discovery, and a successful discovery that the subclass's BleManagerGattCallback accepts
 * replaces initQueue with that callback's initGatt queue. nextRequest then starts one queued
 * operation at a time and moves on when the read, descriptor-write or characteristic-write
 * callback for it arrives; an operation that fails to start is skipped at once, and an empty queue
 * reports onDeviceReady. A write completion moves on only while requests remain, so writes sent
 * after setup do not report ready again. A changed characteristic goes to the indicated or the
 * notified handler depending on the first byte of its CCCD descriptor's stored value.
 */
public abstract class BleManager<E extends BleManagerCallbacks> {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    protected final Context mContext;
    protected E mCallbacks;
    private BluetoothGatt gatt;
    private Queue<Request> initQueue = new LinkedList<>();

    public BleManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setGattCallbacks(E callbacks) {
        mCallbacks = callbacks;
    }

    public E getGattCallbacks() {
        return mCallbacks;
    }

    protected abstract BleManagerGattCallback getGattCallback();

    protected static BluetoothGattCharacteristic getCharacteristic(BluetoothGatt gatt, UUID service, UUID characteristic) {
        BluetoothGattService s = gatt.getService(service);
        return s == null ? null : s.getCharacteristic(characteristic);
    }

    public void connect(BluetoothDevice device) {
        if (mCallbacks != null) mCallbacks.onDeviceConnecting();
        gatt = device.connectGatt(mContext, false, gattCallback);
    }

    public void disconnect() {
        if (gatt != null) {
            if (mCallbacks != null) mCallbacks.onDeviceDisconnecting();
            gatt.disconnect();
        }
    }

    public void close() {
        if (gatt != null) gatt.close();
        gatt = null;
    }

    protected boolean writeCharacteristic(BluetoothGattCharacteristic c) {
        return gatt != null && c != null && gatt.writeCharacteristic(c);
    }

    protected boolean readCharacteristic(BluetoothGattCharacteristic c) {
        return gatt != null && c != null && gatt.readCharacteristic(c);
    }

    private boolean setCccd(BluetoothGattCharacteristic c, boolean enable, byte[] value) {
        if (gatt == null || c == null || !gatt.setCharacteristicNotification(c, enable)) return false;
        BluetoothGattDescriptor d = c.getDescriptor(CCCD);
        if (d == null) return false;
        d.setValue(value);
        return gatt.writeDescriptor(d);
    }

    protected boolean enableNotifications(BluetoothGattCharacteristic c) {
        return setCccd(c, true, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    }

    protected boolean enableIndications(BluetoothGattCharacteristic c) {
        return setCccd(c, true, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
    }

    protected boolean disableIndications(BluetoothGattCharacteristic c) {
        return setCccd(c, false, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
    }

    private void nextRequest() {
        Request r = initQueue.poll();
        if (r == null) {
            if (mCallbacks != null) mCallbacks.onDeviceReady();
            return;
        }
        boolean started;
        switch (r.type) {
            case Request.NOTIFY: started = enableNotifications(r.characteristic); break;
            case Request.INDICATE: started = enableIndications(r.characteristic); break;
            case Request.READ: started = readCharacteristic(r.characteristic); break;
            default:
                r.characteristic.setValue(r.value);
                started = writeCharacteristic(r.characteristic);
        }
        if (!started) nextRequest();
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (mCallbacks != null) mCallbacks.onDeviceConnected();
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                getGattCallback().onDeviceDisconnected();
                if (mCallbacks != null) mCallbacks.onDeviceDisconnected();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BleManagerGattCallback cb = getGattCallback();
            if (status != BluetoothGatt.GATT_SUCCESS || !cb.isRequiredServiceSupported(g)) {
                if (mCallbacks != null) mCallbacks.onDeviceNotSupported();
                g.disconnect();
                return;
            }
            if (mCallbacks != null) mCallbacks.onServicesDiscovered();
            initQueue = cb.initGatt(g);
            nextRequest();
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            getGattCallback().onCharacteristicRead(g, c);
            nextRequest();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            getGattCallback().onCharacteristicWrite(g, c);
            if (!initQueue.isEmpty()) nextRequest();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            getGattCallback().onDescriptorWrite(g, d);
            nextRequest();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            BluetoothGattDescriptor d = c.getDescriptor(CCCD);
            byte[] v = d == null ? null : d.getValue();
            if (v != null && v.length > 0 && v[0] == BluetoothGattDescriptor.ENABLE_INDICATION_VALUE[0]) {
                getGattCallback().onCharacteristicIndicated(g, c);
            } else {
                getGattCallback().onCharacteristicNotified(g, c);
            }
        }
    };

    /** What a subclass tells the manager: the characteristics it needs and how it handles their data. */
    public abstract static class BleManagerGattCallback {
        protected abstract boolean isRequiredServiceSupported(BluetoothGatt gatt);

        protected Queue<Request> initGatt(BluetoothGatt gatt) {
            return new LinkedList<>();
        }

        protected abstract void onDeviceDisconnected();

        protected void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {}

        protected void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {}

        protected void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor) {}

        protected void onCharacteristicNotified(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {}

        protected void onCharacteristicIndicated(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {}
    }

    /** One of the initial GATT operations. */
    public static final class Request {
        static final int NOTIFY = 0, INDICATE = 1, READ = 2, WRITE = 3;
        final int type;
        final BluetoothGattCharacteristic characteristic;
        final byte[] value;

        private Request(int type, BluetoothGattCharacteristic c, byte[] value) {
            this.type = type;
            this.characteristic = c;
            this.value = value;
        }

        public static Request newEnableNotificationsRequest(BluetoothGattCharacteristic c) { return new Request(NOTIFY, c, null); }

        public static Request newEnableIndicationsRequest(BluetoothGattCharacteristic c) { return new Request(INDICATE, c, null); }

        public static Request newReadRequest(BluetoothGattCharacteristic c) { return new Request(READ, c, null); }

        public static Request newWriteRequest(BluetoothGattCharacteristic c, byte[] value) { return new Request(WRITE, c, value); }
    }
}
