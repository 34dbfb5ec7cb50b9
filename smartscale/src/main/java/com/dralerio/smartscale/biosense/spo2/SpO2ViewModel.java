/*
 * Runs a Bluetooth RFCOMM session with a pulse oximeter and publishes its link state and readings
 * as LiveData strings for the UI. Setting a MAC address starts connect(), which dials the device
 * on an IO thread and then hands off to connected(). connected() sends a confirm command, then
 * loops: it reads a reply, and answers it with the next command, until isValidData becomes true.
 * If dialing or the exchange fails, waitForDevice() closes the socket, listens for the device to
 * connect back, and starts connected() again. The command builders set static fields of
 * DevicePackManager just before each command is written, and read mDeviceNum for the packet
 * header.
 */
package com.dralerio.smartscale.biosense.spo2;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SpO2ViewModel extends AndroidViewModel {
    private static final String NAME_SECURE = "OxiSecure";
    /**
     * Used both when dialing the device in connect() and when listening in waitForDevice(), so
     * both paths meet on the same service record.
     */
    private static final UUID MY_UUID_SECURE =
            UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final String NAME_INSECURE = "OxiInsecure";
    private static final UUID MY_UUID_INSECURE = UUID.fromString(
            "8ce255c0-200a-11e0-ac64-0800200c9a66");

    /**
     * Written only with postValue, because writes come from IO-thread actions as well as from
     * observers.
     */
    private MutableLiveData<String> connectionStatus = new MutableLiveData<>();

    /**
     * Holds either a formatted SpO2 and pulse reading or the text "No new value".
     */
    private MutableLiveData<String> spo2Value = new MutableLiveData<>();

    private BluetoothAdapter bluetoothAdapter;

    /**
     * Replaced by connect() for an outbound link or by waitForDevice() for an accepted inbound
     * one; connected() and disconnect() always act on whichever socket is current.
     */
    private BluetoothSocket bluetoothSocket;

    /**
     * Loop guard for connected(): reading continues while it is false. connect() resets it, and
     * setValidData is the way shown to set it true.
     */
    private volatile boolean isValidData;

    private String macAddress;


    public SpO2ViewModel(@NonNull Application application) {
        super(application);

        // Null on hardware without Bluetooth; any later call on it would then throw inside the Rx
        // actions and end in their onError paths.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Posts a fresh status from the socket's current state on every call, then returns the same
     * LiveData. With no socket yet, it posts the usage steps instead.
     */
    public LiveData<String> getConnectionStatus() {
        if (bluetoothSocket != null) {
            boolean status = bluetoothSocket.isConnected();
            if (status) {
                connectionStatus.postValue("Connected to\n" + macAddress);
            } else {
                connectionStatus.postValue("Disconnected");
            }
        } else {
            connectionStatus.postValue("1. Insert your index finger in the Pulse Oximeter\n" +
                    "2. Take a reading\n" +
                    "3. Remove your finger from the Pulse Oximeter\n" +
                    "4. And then click the Start button");
        }
        return connectionStatus;
    }

    public MutableLiveData<String> getSpo2Value() {
        return spo2Value;
    }

    /**
     * Setting true stops connected()'s loop only after its current blocking read returns.
     */
    public void setValidData(boolean isValidData) {
        this.isValidData = isValidData;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Every call starts a new connection attempt. An address that getRemoteDevice rejects throws
     * inside connect()'s action, so it goes to onError and then to waitForDevice().
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        connect();
    }

    private void connect() {
        connectionStatus.postValue("Looking for \n" + macAddress);

        // Cleared so that the read loop in connected() runs for the new session.
        this.isValidData = false;

        // The blocking connect runs on an IO thread. connected() is called from inside this
        // action, so its exchange starts before this Completable completes.
        Completable.fromAction(() -> {
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(macAddress);
            // Get a BluetoothSocket to connect with the given BluetoothDevice.
            BluetoothSocket previous = bluetoothSocket;
            if (device != null) {
                bluetoothSocket = device.createRfcommSocketToServiceRecord(MY_UUID_SECURE);
            }
            if (previous != null && previous != bluetoothSocket) {
                previous.close();
            }

            if (bluetoothSocket != null) {
                if(!bluetoothSocket.isConnected()){
                    bluetoothSocket.connect();
                }

                // Reached only when connect() returns without throwing; a failed connect skips
                // this and goes to onError.
                connected();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CompletableObserver() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                        // Runs about one second after the action ends, because of the delay in the
                        // chain.
                        Timber.d("onComplete");
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionStatus.postValue("Error!!\nPlease restart the\nPulse Oximeter");
                        Timber.e(e);
                        disposable.dispose();

                        // A failed outbound connect falls back to waiting for the device to
                        // connect in.
                        waitForDevice();
                    }
                });
    }

    /**
     * For each read, passes the bytes to a fresh DevicePackManager and replies according to the
     * code that arrangeMessage returns. Any IO error or interrupt during the exchange ends it
     * through onError.
     */
    private void connected() {
        final BluetoothSocket socket = bluetoothSocket;
        Completable.fromAction(() -> {
            connectionStatus.postValue("Connected to\n" + macAddress);

            BluetoothDevice devIn = bluetoothSocket.getRemoteDevice();
            Timber.d("Name: %s && Mac: %s", devIn.getName(), devIn.getAddress());

            InputStream mmInStream = bluetoothSocket.getInputStream();
            OutputStream mmOutStream = bluetoothSocket.getOutputStream();
            // Reused on every read, and each read fills it from the start. numBytes gives the
            // valid count; it is -1 at end of stream, when the device has closed the link.
            byte[] mmBuffer = new byte[1024]; // mmBuffer store for the stream
            int numBytes = 0; // bytes returned from read()

            // Sent first. deviceConfirmCommand also sets mWhichCommand to 1 and zeroes mCount
            // before the device's first reply is read.
            byte[] confirmCommand = deviceConfirmCommand();
            mmOutStream.write(confirmCommand);

            while (!isValidData) {
                // Read from the InputStream.
                numBytes = mmInStream.read(mmBuffer);
                Timber.d("Read: %d", numBytes);
                if (numBytes < 0) throw new IOException("Stream closed by the device");
                // A new instance is made for every read, so anything kept across reads must live
                // in DevicePackManager's static fields, such as mPack and mCount.
                DevicePackManager devicePackManager = new DevicePackManager();
                int _receiveNum = devicePackManager.arrangeMessage(mmBuffer, numBytes);
                Timber.d("_receiveNum: %d", _receiveNum);

                // The reply code picks the next command: 1 sends the time correction, 2 the
                // pedometer settings, and 8 a data request. 6 reads the received SpO2 bytes and
                // acknowledges them. Any other code sends nothing, and the loop reads again.
                if(_receiveNum == 1){
                    Thread.sleep(500);
                    byte[] dateTime = correctionDateTime();
                    mmOutStream.write(dateTime);
                }else if(_receiveNum == 2){
                    Thread.sleep(500);
                    // With these arguments, "175" and "75" have three characters or fewer, so they
                    // are sent whole as the height and weight bytes. The goal of 10000 splits into a high
                    // byte of 39 and a low byte of 16.
                    byte[] dateTime = setPedometerInfo("175", "75", 0, 24, 10000, 1);
                    mmOutStream.write(dateTime);
                }else if(_receiveNum == 8){
                    Thread.sleep(500);
                    byte[] dateTime = getDataFromDevice();
                    mmOutStream.write(dateTime);
                }else if(_receiveNum == 4){
                    spo2Value.postValue("No new value");
                }else if(_receiveNum == 6){

                    byte[] byteData = devicePackManager.getOximeterDeviceData().getSpoDataByteArray();

                    // Byte 6 is shown as the SpO2 percentage and byte 7 as the pulse. The
                    // acknowledgement is written only after a reading has been posted.
                    if(byteData.length > 7){
                        String value = "  SpO2: " + byteData[6] + "%\nPulse: " + (byteData[7] & 0xFF) + "bpm";
                        Timber.d("SPo2 Data: %s", value);
                        spo2Value.postValue(value);
                        Thread.sleep(500);
                        byte[] dateTime = dataUploadSuccessCommand();
                        mmOutStream.write(dateTime);
                    }else{
                        spo2Value.postValue("No new value");
                    }
                }
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {

                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                        Timber.d("Connected ==> onComplete");
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionStatus.postValue("Connection Lost");
                        Timber.e(e);
                        disposable.dispose();

                        // A lost link on the current socket is handled like a failed dial: the socket
                        // is closed, and the code waits for the device to connect back.
                        if (socket == bluetoothSocket) waitForDevice();
                    }
                });
    }

    /**
     * Closes any current socket, then blocks on an IO thread until one incoming RFCOMM connection
     * on the service UUID is accepted. The accepted socket becomes bluetoothSocket, and the
     * exchange in connected() starts again.
     */
    private void waitForDevice() {
        Completable.fromAction(() -> {
            if (bluetoothSocket != null) bluetoothSocket.close();

            BluetoothServerSocket tmp = bluetoothAdapter
                    .listenUsingInsecureRfcommWithServiceRecord(NAME_SECURE, MY_UUID_SECURE);

            Timber.d("socket 1");
            // This will block while listening until a BluetoothSocket is returned
            // or an exception occurs.
            try {
                bluetoothSocket = tmp.accept();
            } finally {
                tmp.close();
            }

            Timber.d("socket 2");
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {

                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                        if (bluetoothSocket != null)
                            connected();
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // A listening failure ends the recovery chain: the error text is shown and
                        // no further retry is scheduled.
                        connectionStatus.postValue(e.getLocalizedMessage());
                        disposable.dispose();
                    }
                });
    }

    /**
     * Closing the socket makes a blocked read in connected() throw, so that loop ends through its
     * onError path, which then calls waitForDevice(). With no socket yet, the NullPointerException
     * is caught and only logged.
     */
    public void disconnect() {
        try {
            bluetoothSocket.close();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        BluetoothSocket socket = bluetoothSocket;
        bluetoothSocket = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Timber.e(e);
            }
        }
    }

    // 1.裝置確定命令
    private byte[] deviceConfirmCommand() {
        // Marks command 1 as pending and zeroes mCount. Unlike the later builders, it keeps the
        // existing mPack array.
        DevicePackManager.mWhichCommand = 1;

        DevicePackManager.mCount = 0;
        return new byte[]{83, 78, 8, 0, 2, 1, 83, 73, 78, 79, 68};
    }

    //2.校正時間
    private byte[] correctionDateTime(){
        // Records command 2 and gives DevicePackManager an empty 1024-byte mPack with mCount at 0
        // before the command is written.
        DevicePackManager.mWhichCommand = 2;
        DevicePackManager.mPack = null;
        DevicePackManager.mPack = new byte[1024];
        DevicePackManager.mCount = 0;
        byte[] mDateTime = getTimeArray();

        // last byte is the checksum of the device number, length, command and payload
        return new byte[]{-109, -114, 10,
                DevicePackManager.mDeviceNum[0], DevicePackManager.mDeviceNum[1], 2,
                mDateTime[0], mDateTime[1], mDateTime[2], mDateTime[3], mDateTime[4], mDateTime[5],
                (byte) (DevicePackManager.mDeviceNum[0] + 10 + DevicePackManager.mDeviceNum[1] + 2
                        + mDateTime[0] + mDateTime[1] + mDateTime[2] + mDateTime[3]
                        + mDateTime[4] + mDateTime[5])};
    }

    /**
     * Subtracts 2000 from the year so it fits in one byte, and adds 1 to Calendar's zero-based
     * month, so January's 0 is sent as 1. The other fields are taken as the local clock gives
     * them.
     */
    private byte[] getTimeArray() {
        byte[] aDateTimeByte = new byte[6];
        Calendar c = Calendar.getInstance();
        aDateTimeByte[0] = (byte)(c.get(Calendar.YEAR) - 2000);//	yy
        aDateTimeByte[1] = (byte)(c.get(Calendar.MONTH) + 1);//	month
        aDateTimeByte[2] = (byte)c.get(Calendar.DAY_OF_MONTH);//	day
        aDateTimeByte[3] = (byte)c.get(Calendar.HOUR_OF_DAY);//	HH
        aDateTimeByte[4] = (byte)c.get(Calendar.MINUTE);//	mm

        aDateTimeByte[5] = (byte)c.get(Calendar.SECOND);//	ss
        String showInput = "yy:" + aDateTimeByte[0] + " month:" + aDateTimeByte[1]
                + " day:" + aDateTimeByte[2] + " HH:" + aDateTimeByte[3] + " mm:" + aDateTimeByte[4]
                + " ss:" + aDateTimeByte[5];
        Timber.e("DeviceCommand %s", showInput);
        return aDateTimeByte;
    }

    //9.設定計步資料
    private byte[] setPedometerInfo(String height, String weight, int stepSpeed,
                                    int weekCount, int everyDayStepCount, int goalUnit){
        // Height and weight strings longer than three characters are cut into whole-number bytes;
        // shorter ones are read whole.
        // For example, weight "75.50" gives weight00 = 75 (from "75") and weight01 = 50 (from the
        // last two characters). A non-numeric part throws NumberFormatException, which ends
        // connected() through onError.
        DevicePackManager.mWhichCommand = 9;
        DevicePackManager.mPack = null;
        DevicePackManager.mPack = new byte[1024];
        DevicePackManager.mCount = 0;

        byte height00 = 0, weight00 = 0, weight01 = 0;
        if(height.length()>3) {
            height00 = (byte) Integer.parseInt(height.substring(0,height.length()-3));
        } else {
            height00 = (byte) Integer.parseInt(height);
        }
        if(weight.length()>3) {
            weight00 = (byte) Integer.parseInt(weight.substring(0,weight.length()-3));
            weight01 = (byte) Integer.parseInt(weight.substring(weight.length()-2,weight.length()));
        } else {
            weight00 = (byte) Integer.parseInt(weight);
        }
        // The step goal is sent big-endian: 10000 is 0x2710, so the high byte 39 goes before the
        // low byte 16. Goals above 65535 lose their upper bits.
        byte dailyStepLow = (byte) (everyDayStepCount & 0xFF);
        byte dailyStepHigh = (byte) ( (everyDayStepCount >> 8) & 0xFF);

        byte[] pedometerInfo = {
                -109, -114, 12, DevicePackManager.mDeviceNum[0], DevicePackManager.mDeviceNum[1], 16,
                height00,
                weight00, weight01, (byte) stepSpeed, (byte) weekCount, dailyStepHigh,
                dailyStepLow, (byte) goalUnit,
                (byte) (DevicePackManager.mDeviceNum[0] + 12 + DevicePackManager.mDeviceNum[1] + 16
                        + height00 + weight00 + weight01 + (byte) stepSpeed + (byte) weekCount
                        + dailyStepHigh + dailyStepLow + (byte) goalUnit)};
        return pedometerInfo;
    }

    //3.取得裝置內資料命令
    private byte[] getDataFromDevice(){
        // Records command 3 and starts mPack and mCount fresh before the request is written.
        DevicePackManager.mWhichCommand = 3;
        DevicePackManager.mPack = null;
        DevicePackManager.mPack = new byte[1024];
        DevicePackManager.mCount = 0;

        // The checksum is the byte-truncated sum of both device-number bytes, the length byte and
        // the command byte. With mDeviceNum {1, 2} it is 1+4+2+4 = 11, and sums above 127 wrap, so
        // 200 becomes -56.
        return new byte[]{-109, -114, 4,
                DevicePackManager.mDeviceNum[0], DevicePackManager.mDeviceNum[1], 4,
                (byte) (DevicePackManager.mDeviceNum[0] + 4 + DevicePackManager.mDeviceNum[1] + 4)};
    }

    //5.數據上傳成功指令
    private byte[] dataUploadSuccessCommand(){
        // Acknowledges a posted reading. It changes none of DevicePackManager's fields, so the
        // marker, mPack and mCount stay as the previous command set them. With mDeviceNum {1, 2},
        // the checksum is 1+5+2+5+1 = 14.
        byte[] uploadSuccess = {-109, -114, 5,
                DevicePackManager.mDeviceNum[0], DevicePackManager.mDeviceNum[1], 5, 1,
                (byte) (DevicePackManager.mDeviceNum[0] + 5 + DevicePackManager.mDeviceNum[1] + 5 + 1)};
        return uploadSuccess;
    }
}
