package com.dravanex.scale.wsp.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.dravanex.qnble.blemanage.profile.BleManager;
import com.dravanex.qnble.blemanage.profile.BleManagerCallbacks;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.model.WspCmd;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 命令队列
 */
public class WspBleManager extends BleManager<WspBleManager.WspCallbacks> implements WspBleChannel{
    String logTag = "ScaleWspBleManager";

    BluetoothGattService firstService ;
    BluetoothGattCharacteristic timeCharacteristic;

    BluetoothGattService secondService ;
    BluetoothGattCharacteristic sendCharacteristic;
    BluetoothGattCharacteristic ackCharacteristic;
    BluetoothGattCharacteristic userCharacteristic;
    BluetoothGattCharacteristic configCharacteristic;
    BluetoothGattCharacteristic dataCharacteristic;
    BluetoothGattCharacteristic resultCharacteristic;

    BluetoothGattService thirdService ;
    BluetoothGattCharacteristic indicationCharacteristic;
    BluetoothGattCharacteristic readCharacteristicA;

    BluetoothGattService fourthService ;
    BluetoothGattCharacteristic notifyCharacteristic;
    BluetoothGattCharacteristic readCharacteristicB;
    BluetoothGattCharacteristic writeCharacteristicB;
    BluetoothGattCharacteristic extraCharacteristicR;
    BluetoothGattCharacteristic extraCharacteristicS;
    BluetoothGattCharacteristic vendorCharacteristic;

    BluetoothGattService fifthService ;
    BluetoothGattService sixthService ;
    BluetoothGattCharacteristic readCharacteristicC;

    private ConcurrentLinkedQueue<WspCmd> commandQueue = new ConcurrentLinkedQueue<>();
    private BleManagerGattCallback gattCallback = new WspGattCallback(this);
    private byte[] pendingData;
    int userIndex;

    public WspBleManager(Context context){
        super(context);
    }

    /**
     * Every dispatched command sets pendingData (an empty array when it has no payload), which
     * marks the channel as busy until sendNextCommand clears it or the queue runs dry. A failed or
     * unmatched dispatch clears it and moves on to the next queued command, so a later
     * enqueueCommand sends straight away once the queue is empty.
     */
    private void dispatchCommand(String uuid, byte[] data, int userIndex) {
        boolean result = false;
        if(data != null) {
            pendingData = data;
        } else {
            pendingData = new byte[0];
        }

        // An unknown uuid, or a characteristic that was never found, leaves result false, so the
        // busy mark is dropped.
        switch (uuid){
            case "00002a2b-0000-1000-8000-00805f9b34fb":
                if (timeCharacteristic != null) {
                    timeCharacteristic.setValue(data);
                    result = writeCharacteristic(timeCharacteristic);
                }
                break;
            case "00002a9f-0000-1000-8000-00805f9b34fb":
                if (sendCharacteristic != null) {
                    sendCharacteristic.setValue(data);
                    result = writeCharacteristic(sendCharacteristic);
                }
                break;
            case "00002a8c-0000-1000-8000-00805f9b34fb":
                if (ackCharacteristic != null) {
                    ackCharacteristic.setValue(data);
                    result = writeCharacteristic(ackCharacteristic);
                }
                break;

            case "00002a8e-0000-1000-8000-00805f9b34fb":
                if (userCharacteristic != null) {
                    userCharacteristic.setValue(data);
                    result = writeCharacteristic(userCharacteristic);
                }
                break;
            case "00002a85-0000-1000-8000-00805f9b34fb":
                if (configCharacteristic != null) {
                    configCharacteristic.setValue(data);
                    result = writeCharacteristic(configCharacteristic);
                }
                break;
            case "00002a80-0000-1000-8000-00805f9b34fb":
                if (dataCharacteristic != null) {
                    dataCharacteristic.setValue(data);
                    result = writeCharacteristic(dataCharacteristic);
                }
                break;
            case "00002aff-0000-1000-8000-00805f9b34fb":
                if (resultCharacteristic != null) {
                    resultCharacteristic.setValue(data);
                    result = writeCharacteristic(resultCharacteristic);
                    // Only this characteristic reports its write outcome to the callbacks, and
                    // only when the characteristic exists.
                    mCallbacks.onWriteResult(result);
                }
                break;

            case "00002a9d-0000-1000-8000-00805f9b34fb":
                // onIndicationsEnabled fires only when the characteristic exists and
                // enableIndications accepts the request.
                if (indicationCharacteristic != null) {
                    result = enableIndications(indicationCharacteristic);
                    if (result) {
                        mCallbacks.onIndicationsEnabled();
                    }
                }
                break;
            case "00002a9e-0000-1000-8000-00805f9b34fb":
                // Reads and indication requests carry no payload. They still mark the channel busy
                // with an empty pendingData, so later commands wait for them to complete.
                if (readCharacteristicA != null) {
                    result = readCharacteristic(readCharacteristicA);
                }
                break;

            case "00002a9c-0000-1000-8000-00805f9b34fb":
                if (notifyCharacteristic != null) {
                    result = enableIndications(notifyCharacteristic);
                }
                break;
            case "00002a9b-0000-1000-8000-00805f9b34fb":
                if (readCharacteristicB != null) {
                    result = readCharacteristic(readCharacteristicB);
                }
                break;

            case "0000fff2-0000-1000-8000-00805f9b34fb":
                if (writeCharacteristicB != null) {
                    writeCharacteristicB.setValue(data);
                    result = writeCharacteristic(writeCharacteristicB);
                }
                break;
            case "00002a25-0000-1000-8000-00805f9b34fb":
                if (readCharacteristicC != null) {
                    result = readCharacteristic(readCharacteristicC);
                }
                break;

            case "0000ffe2-0000-1000-8000-00805f9b34fb":
                if (vendorCharacteristic != null) {
                    vendorCharacteristic.setValue(data);
                    result = writeCharacteristic(vendorCharacteristic);
                }
                break;

            default:
                break;
        }
        QNLogUtils.logAndWrite(logTag, "sendResult="+result);

        if(!result){
            pendingData = null;
        }

        // A userIndex of -1 means the command targets no user, so the last known index is kept.
        if(-1 != userIndex) {
            this.userIndex = userIndex;
        }

        if(!result){
            sendNextCommand();
        }
    }

    /**
     * This is expected after each GATT operation completes. It sends exactly one queued command.
     * An empty queue marks the channel idle, so the next enqueueCommand is sent at once.
     */
    final void sendNextCommand(){
        if(!commandQueue.isEmpty()){
            final WspCmd cmd = commandQueue.poll();
            dispatchCommand(cmd.getUuid(), cmd.getData(), cmd.getUserIndex());
        }else {
            pendingData = null;
        }
    }

    public void disableAllIndications(){
        if (indicationCharacteristic != null) {
            disableIndications(indicationCharacteristic);
        }
        if (notifyCharacteristic != null) {
            disableIndications(notifyCharacteristic);
        }
    }

    @Override
    public void enqueueCommand(WspCmd cmd) {
        // While a payload is in flight, new commands wait in FIFO order. This keeps writes to one
        // at a time, since a second GATT write during a pending one would be rejected.
        if(pendingData == null){
            dispatchCommand(cmd.getUuid(), cmd.getData(), cmd.getUserIndex());
        }else {
            commandQueue.offer(cmd);
        }
    }

    @Override
    protected BleManagerGattCallback getGattCallback() {
        return gattCallback;
    }

    public interface WspCallbacks extends BleManagerCallbacks {
        void onCharacteristicResult(BluetoothGattCharacteristic characteristic, int index);
        void onWriteResult(boolean result);
        void onIndicationsEnabled();
    }
}
