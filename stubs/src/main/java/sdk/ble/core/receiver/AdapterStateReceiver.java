// Stand-in for the QN scale SDK core (not served here): turns the system Bluetooth state broadcast into QNBLEState.
package sdk.ble.core.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qn.device.constant.QNBLEState;
import com.qn.device.listener.QNBleStateListener;

public class AdapterStateReceiver extends BroadcastReceiver {
    private QNBleStateListener listener;

    public void setStateListener(QNBleStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) return;
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        switch (state) {
            case BluetoothAdapter.STATE_ON: listener.onBleSystemState(QNBLEState.PoweredOn); break;
            case BluetoothAdapter.STATE_OFF: listener.onBleSystemState(QNBLEState.PoweredOff); break;
            case BluetoothAdapter.STATE_TURNING_ON:
            case BluetoothAdapter.STATE_TURNING_OFF: listener.onBleSystemState(QNBLEState.Resetting); break;
            default: listener.onBleSystemState(QNBLEState.Unknown);
        }
    }
}
