/*
 * Sends GATT operations to the scale one at a time: each command is routed by its UUID to a cached
 * characteristic, which is then written, read or has indications enabled. pendingData is the busy
 * flag shared by enqueueCommand, dispatchCommand and sendNextCommand. enqueueCommand dispatches
 * straight away when the flag is null and queues the command otherwise, and sendNextCommand starts
 * the next queued command. The service and characteristic fields are package-visible and are not
 * assigned in this class, so they must be filled before commands can succeed. Results go to the
 * WspCallbacks in mCallbacks.
 */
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

    /**
     * Every dispatch case checks its own handle for null, so a handle that is still unset makes
     * that command fail and the queue moves on.
     */
    BluetoothGattService firstService ;
    BluetoothGattCharacteristic timeCharacteristic;

    BluetoothGattService secondService ;
    BluetoothGattCharacteristic userControlCharacteristic;
    BluetoothGattCharacteristic genderCharacteristic;
    BluetoothGattCharacteristic heightCharacteristic;
    BluetoothGattCharacteristic birthdayCharacteristic;
    BluetoothGattCharacteristic ageCharacteristic;
    BluetoothGattCharacteristic algorithmCharacteristic;

    BluetoothGattService thirdService ;
    BluetoothGattCharacteristic weightMeasurementCharacteristic;
    BluetoothGattCharacteristic weightFeatureCharacteristic;

    BluetoothGattService fourthService ;
    BluetoothGattCharacteristic bodyCompositionCharacteristic;
    BluetoothGattCharacteristic bodyCompositionFeatureCharacteristic;
    BluetoothGattCharacteristic writeCharacteristicB;
    BluetoothGattCharacteristic extraCharacteristicR;
    BluetoothGattCharacteristic extraCharacteristicS;
    BluetoothGattCharacteristic vendorCharacteristic;

    BluetoothGattService fifthService ;
    BluetoothGattService sixthService ;
    BluetoothGattCharacteristic serialNumberCharacteristic;

    /**
     * Holds, in arrival order, the commands that arrive while pendingData is non-null.
     */
    private ConcurrentLinkedQueue<WspCmd> commandQueue = new ConcurrentLinkedQueue<>();
    /**
     * Created once per manager with this manager passed in, and getGattCallback returns this same
     * instance.
     */
    private BleManagerGattCallback gattCallback = new WspGattCallback(this);
    /**
     * Null means idle. Non-null means a command is in flight, even when the command had no
     * payload.
     */
    private byte[] pendingData;
    /**
     * The user index of the most recent command that did not pass -1. It keeps its old value
     * across commands that pass -1.
     */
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

        // The UUID must match a case string exactly, lowercase and full-length. Any other UUID
        // reaches default with result false and counts as a failed dispatch.
        switch (uuid){
            case "00002a2b-0000-1000-8000-00805f9b34fb":
                if (timeCharacteristic != null) {
                    timeCharacteristic.setValue(data);
                    result = writeCharacteristic(timeCharacteristic);
                }
                break;
            case "00002a9f-0000-1000-8000-00805f9b34fb":
                if (userControlCharacteristic != null) {
                    userControlCharacteristic.setValue(data);
                    result = writeCharacteristic(userControlCharacteristic);
                }
                break;
            case "00002a8c-0000-1000-8000-00805f9b34fb":
                if (genderCharacteristic != null) {
                    genderCharacteristic.setValue(data);
                    result = writeCharacteristic(genderCharacteristic);
                }
                break;

            case "00002a8e-0000-1000-8000-00805f9b34fb":
                if (heightCharacteristic != null) {
                    heightCharacteristic.setValue(data);
                    result = writeCharacteristic(heightCharacteristic);
                }
                break;
            case "00002a85-0000-1000-8000-00805f9b34fb":
                if (birthdayCharacteristic != null) {
                    birthdayCharacteristic.setValue(data);
                    result = writeCharacteristic(birthdayCharacteristic);
                }
                break;
            case "00002a80-0000-1000-8000-00805f9b34fb":
                if (ageCharacteristic != null) {
                    ageCharacteristic.setValue(data);
                    result = writeCharacteristic(ageCharacteristic);
                }
                break;
            // Only this write reports its outcome through onWriteResult, and it does so at once
            // whether the result is true or false.
            case "00002aff-0000-1000-8000-00805f9b34fb":
                if (algorithmCharacteristic != null) {
                    algorithmCharacteristic.setValue(data);
                    result = writeCharacteristic(algorithmCharacteristic);
                    mCallbacks.onWriteResult(result);
                }
                break;

            case "00002a9d-0000-1000-8000-00805f9b34fb":
                // onIndicationsEnabled fires only when the characteristic exists and
                // enableIndications accepts the request.
                if (weightMeasurementCharacteristic != null) {
                    result = enableIndications(weightMeasurementCharacteristic);
                    if (result) {
                        mCallbacks.onIndicationsEnabled();
                    }
                }
                break;
            case "00002a9e-0000-1000-8000-00805f9b34fb":
                // Reads and indication requests carry no payload. They still mark the channel busy
                // with an empty pendingData, so later commands wait for them to complete.
                if (weightFeatureCharacteristic != null) {
                    result = readCharacteristic(weightFeatureCharacteristic);
                }
                break;

            // Unlike the weight measurement case, a successful request here does not raise
            // onIndicationsEnabled.
            case "00002a9c-0000-1000-8000-00805f9b34fb":
                if (bodyCompositionCharacteristic != null) {
                    result = enableIndications(bodyCompositionCharacteristic);
                }
                break;
            case "00002a9b-0000-1000-8000-00805f9b34fb":
                if (bodyCompositionFeatureCharacteristic != null) {
                    result = readCharacteristic(bodyCompositionFeatureCharacteristic);
                }
                break;

            case "0000fff2-0000-1000-8000-00805f9b34fb":
                if (writeCharacteristicB != null) {
                    writeCharacteristicB.setValue(data);
                    result = writeCharacteristic(writeCharacteristicB);
                }
                break;
            case "00002a25-0000-1000-8000-00805f9b34fb":
                if (serialNumberCharacteristic != null) {
                    result = readCharacteristic(serialNumberCharacteristic);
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

        // A failed dispatch releases the busy flag so the channel is not left waiting for a
        // completion that will never come.
        if(!result){
            pendingData = null;
        }

        // Updated whether or not the dispatch succeeded. Example: a command with index 2 followed
        // by one with index -1 leaves userIndex at 2.
        if(-1 != userIndex) {
            this.userIndex = userIndex;
        }

        // Each failure recurses through sendNextCommand into dispatchCommand. Example: with B and
        // C queued, if A fails then B is sent, and if B also fails then C is sent, all in one call
        // chain.
        if(!result){
            sendNextCommand();
        }
    }

    /**
     * Takes the next command from the queue, or clears pendingData when the queue is empty so that
     * the next enqueueCommand dispatches directly.
     */
    final void sendNextCommand(){
        if(!commandQueue.isEmpty()){
            final WspCmd cmd = commandQueue.poll();
            dispatchCommand(cmd.getUuid(), cmd.getData(), cmd.getUserIndex());
        }else {
            pendingData = null;
        }
    }

    /**
     * Bypasses the command queue and leaves pendingData unchanged. It disables both indications
     * directly, skipping any handle that is null.
     */
    public void disableAllIndications(){
        if (weightMeasurementCharacteristic != null) {
            disableIndications(weightMeasurementCharacteristic);
        }
        if (bodyCompositionCharacteristic != null) {
            disableIndications(bodyCompositionCharacteristic);
        }
    }

    /**
     * When idle, the command is sent at once and never enters the queue. When busy, it waits until
     * sendNextCommand polls it.
     */
    @Override
    public void enqueueCommand(WspCmd cmd) {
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

    /**
     * In this class, onWriteResult is raised only by the algorithm write, and onIndicationsEnabled
     * only after indications on the weight measurement characteristic are accepted.
     */
    public interface WspCallbacks extends BleManagerCallbacks {
        void onCharacteristicResult(BluetoothGattCharacteristic characteristic, int index);
        void onWriteResult(boolean result);
        void onIndicationsEnabled();
    }
}
