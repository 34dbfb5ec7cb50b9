/*
 * Stand-in for the glucometer's Bluetooth LE device service (the vendor service is not part of this
 * code). A plain GATT client: it connects to the given address, sends the
 * com.example.bluetooth.le.ACTION_GATT_* broadcasts GlucometerFragment listens for, turns on the
 * device's first notifying characteristic, and shows what that characteristic sends as the reading
 * (its bytes as numbers): the meter's own protocol is not known here.
 */
package com.dralerio.smartscale.biosense;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.lifecycle.MutableLiveData;

import java.util.UUID;

public class BLeService extends Service {

    /**
     * Prefixed to each action name, e.g. ACTION_GATT_CONNECTED becomes
     * com.example.bluetooth.le.ACTION_GATT_CONNECTED; receivers must match the full string.
     */
    private static final String ACTION_PREFIX = "com.example.bluetooth.le.";
    /**
     * Written with ENABLE_NOTIFICATION_VALUE, this descriptor asks the device itself to start
     * notifying; setCharacteristicNotification alone only turns on local delivery.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final IBinder binder = new LocalBinder();
    /**
     * Both LiveData are filled with postValue, which works from any thread, since the GATT
     * callbacks do not run on the main thread.
     */
    private final MutableLiveData<String> glucometerStatus = new MutableLiveData<>();
    private final MutableLiveData<String> glucometerLiveData = new MutableLiveData<>();
    /**
     * The one open connection, or null; connect replaces it and disconnect clears it.
     */
    private BluetoothGatt gatt;

    /**
     * Returned by onBind, so a client in the same process can call the service's methods directly.
     */
    public class LocalBinder extends Binder {
        public BLeService getService() {
            return BLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public MutableLiveData<String> getMutableGlucometerStatus() {
        return glucometerStatus;
    }

    public MutableLiveData<String> getMutableGlucometerLiveData() {
        return glucometerLiveData;
    }

    /** Starts connecting to the device; returns the status text to show. */
    public String connect(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getRemoteDevice throws IllegalArgumentException for a malformed address, so the address
        // is checked first; a null adapter means the device has no Bluetooth.
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(address))
            return "Bluetooth is off or not available";
        // Closes any earlier connection, so a single gatt is held at a time.
        disconnect();
        // autoConnect false makes a direct attempt; everything after this arrives through
        // callback.
        gatt = adapter.getRemoteDevice(address).connectGatt(this, false, callback);
        return gatt == null ? "Could not connect to\n" + address : "Connecting to\n" + address;
    }

    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
            // close releases the client; setting gatt to null makes later calls report not
            // connected.
            gatt.close();
            gatt = null;
        }
    }

    /** Turns on notifications of the first characteristic that notifies. */
    public void enableGlucometerNotification() {
        // getServices is empty until discovery finishes, so this finds something only after
        // ACTION_GATT_SERVICES_DISCOVERED.
        if (gatt == null) return;
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) continue;
                gatt.setCharacteristicNotification(characteristic, true);
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
                // Without the descriptor, only local notification is enabled and the device may
                // never send.
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
                // Stops at the first notifying characteristic whether or not its descriptor
                // exists; later ones stay off.
                return;
            }
        }
    }

    public void startGlucometerTest() {
        // Only updates the status text; nothing is sent to the device.
        glucometerStatus.postValue(gatt == null ? "Not connected" : "Waiting for the reading");
    }

    private void broadcast(String action) {
        sendBroadcast(new Intent(ACTION_PREFIX + action));
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast("ACTION_GATT_CONNECTED");
                // Discovery has to follow the connect before enableGlucometerNotification can find
                // any characteristics.
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Other states, and the status argument, are ignored.
                broadcast("ACTION_GATT_DISCONNECTED");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            // A failed discovery broadcasts nothing.
            if (status == BluetoothGatt.GATT_SUCCESS) broadcast("ACTION_GATT_SERVICES_DISCOVERED");
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            if (value == null || value.length == 0) return;
            StringBuilder reading = new StringBuilder();
            // b & 0xFF reads each byte as unsigned: {0x01, 0xFF, 0x7A} becomes "1 255 122"; a null
            // or empty value was dropped above.
            for (byte b : value) reading.append(reading.length() == 0 ? "" : " ").append(b & 0xFF);
            glucometerLiveData.postValue(reading.toString());
            // The broadcast carries no extras; the reading itself is read from glucometerLiveData.
            broadcast("ACTION_DATA_AVAILABLE");
        }
    };
}
