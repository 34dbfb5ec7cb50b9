/*
 * Decodes notifications from a body-composition scale and drives a step-by-step Wi-Fi and server
 * provisioning exchange with it. handleCharacteristic dispatches on the characteristic UUID. A
 * weight packet sets the isStoreData flag and creates storedData or realtimeData with a copy of
 * the user. Body-composition fragments are then queued until two arrive (three on eight-electrode
 * scales), joined, and parsed by parseMeasurement into whichever object that flag selects, so each
 * weight packet must come before its composition fragments. Stored records pile up in storedBeans
 * and go to the callback as one list when the next real-time composition result arrives. For
 * Wi-Fi, sendWIFIInfo prepares chunk lists and starts a retry task; each scale reply handled in
 * handleCommandResponse then sends the next command in a fixed chain: name, password, server URL,
 * FOTA URL, key and result.
 */
package com.dravanex.scale.wsp.broadcast;

import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;
import android.util.Base64;

import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.config.DoubleWspDecoderAdapter;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.constant.DecoderConst;
import com.dravanex.scale.decoder.DataEventReceiver;
import com.dravanex.scale.decoder.ScaleEventReceiver;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleInfo;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.utils.ConvertUtils;
import com.dravanex.scale.wsp.model.recieve.UserDefinedDeleteResult;
import com.dravanex.scale.wsp.model.recieve.UserRegisterResult;
import com.dravanex.scale.wsp.model.recieve.UserVisitResult;
import com.dravanex.scale.wsp.utils.WspUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds per-connection decoding state. One instance must see a scale's weight, composition and
 * command-reply notifications in arrival order, because later packets read fields set by earlier
 * ones.
 */
public class WspDoubleDecoderImpl extends ScaleEventReceiver implements DoubleWspDecoderAdapter {

    /**
     * A copy of mUser made when a non-stored weight record arrives, with the user index from that
     * packet; buildBean pairs it with realtimeData.
     */
    private BleUser realtimeUser;
    /**
     * Same as realtimeUser, but for weight packets flagged as stored records; it is paired with
     * storedData.
     */
    private BleUser storedUser;

    /**
     * Created by a stored weight packet and completed later by parseMeasurement, which expects the
     * weight packet to have created it first.
     */
    private BleScaleData storedData;
    /**
     * Created by a weight packet that has neither the stored bit nor the real-time bit set;
     * parseMeasurement fills in its composition fields.
     */
    private BleScaleData realtimeData;

    /**
     * Stored records waiting for delivery; the next real-time composition result hands a copy of
     * them to onGetStoreData and then clears them.
     */
    private List<ScaleMeasuredBean> storedBeans = new ArrayList<>();

    /** 体重的分辨率 */
    private int realtimeWeightRatio = 4;
    /** 人体成分数据的分辨率 */
    private int storedWeightRatio = 4;
    //秤能力值
    private int featureBit0 = 1;
    /**
     * Each feature bit defaults to 1 until the 2a9b characteristic is read, and then holds one bit
     * of that 32-bit value.
     */
    private int featureBit1 = 1;
    private int featureBit2 = 1;
    private int featureBit3 = 1;
    private int featureBit4 = 1;
    private int featureBit5 = 1;
    private int featureBit7 = 1;
    private int featureBit8 = 1;
    private int featureBit18 = 1;
    private int featureBit19 = 1;
    private int featureBit20 = 1;
    private int featureBit21 = 1;
    private int featureBit22 = 1;
    private int featureBit23 = 1;
    private int featureBit24 = 1;
    private int featureBit26 = 1;
    private int featureBit27 = 1;

    /**
     * Set from bit 4 of every weight packet's flags; the most recent value decides whether
     * parseMeasurement fills stored or real-time data.
     */
    private boolean isStoreData; //是否存储数据

    /**
     * True when bit 5 of the weight flags is clear; such packets only report a live weight and
     * create no data object.
     */
    private boolean isRealTime = false; //是否是实时数据
    /**
     * Updated only from weight packets longer than 17 bytes, so a shorter packet reuses the value
     * from an earlier one.
     */
    private boolean isPregnantWoman = false; //是否是孕妇模式
    /**
     * In kilograms with one decimal; kept across packets and left unchanged when the scale sends
     * the raw value 255.
     */
    private double leftWeight = 0; //孕妇的左边体重
    /**
     * The same callback passed to super, kept under its WspCallback type for the Wi-Fi, SN and
     * user-control callbacks.
     */
    private WspCallback callback;
    private ScaleInfo scaleInfo;
    /**
     * The four chunk lists stay null until sendWIFIInfo succeeds; the reply handlers check for
     * null before using them.
     */
    private ArrayList<byte[]> wifiNameChunks;
    private ArrayList<byte[]> wifiPasswordChunks;
    private ArrayList<byte[]> serverUrlChunks;
    private ArrayList<byte[]> fotaUrlChunks;

    /** WiFi数据段的当前处理索引 */
    private int wifiChunkIndex;
    /** WiFi重试次数 */
    private int wifiRetryCount = 3;
    /** 加密密钥 */
    private String encryptionKey;
    /** URL数据段的当前处理索引 */
    private int urlChunkIndex = 0;
    // 用于存储待拼接的数据包的队列
    private ConcurrentLinkedQueue<byte[]> pendingPackets = new ConcurrentLinkedQueue<>();

    /**
     * Category comes from the scale; the unit comes from the global ScaleConfigManager config as
     * it stands when this decoder is built.
     */
    public WspDoubleDecoderImpl(BleScale mScale, BleUser mUser, WspCallback callback) {
        super(mScale, mUser, callback);
        this.callback = callback;
        this.mScale = mScale;
        scaleInfo = new ScaleInfo();
        scaleInfo.setScaleCategory(mScale.getScaleCategory());
        scaleInfo.setScaleUnit(ScaleConfigManager.getInstance().getScaleConfig().getScaleUnit());
    }


    /**
     * Builds a new BleUser from seven fields of mUser. The user index is not copied; the
     * weight-packet parser sets it from the packet.
     */
    private BleUser copyUser() {
        BleUser newUser = new BleUser();
        newUser.setAthleteType(mUser.getAthleteType());
        newUser.setBirthday(mUser.getBirthday());
        newUser.setHeight(mUser.getHeight());
        newUser.setGender(mUser.getGender());
        newUser.setUserId(mUser.getUserId());
        newUser.setClothesWeight(mUser.getClothesWeight());
        newUser.setAlgorithm(mUser.getAlgorithm());
        return newUser;
    }


    /**
     * Left empty; in this class incoming data is processed through handleCharacteristic and
     * handleCommandResponse.
     */
    @Override
    public void decodeData(UUID serviceUUID, byte[] data) {
    }

    /**
     * Returns true once the exchange has started, not when Wi-Fi is configured; the outcome
     * arrives later via handleCommandResponse. Failure states are 201 for a bad name, 202 for a
     * long password, and 26, 28 and 29 for a missing server URL, FOTA URL or key.
     */
    @Override
    public boolean sendWIFIInfo(WSPWiFIInfo wspWiFIInfo) {
        String wifiName = wspWiFIInfo.getWifiName();          // WIFI名称
        String wifiPassword = wspWiFIInfo.getWifiPassword();      // Wifi密码(WIFI密码可为空)
        String serverUrl = wspWiFIInfo.getServerUrl();    //server url
        String fotaUrl = wspWiFIInfo.getFotaUrl();       // fota Url
        String encryptionKey = wspWiFIInfo.getEncryptionKey();  //加密秘钥
        QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "设置的wifi名称为：" + wifiName + "，密码为：" + "******" + ",serverUrl:" + serverUrl + ",fotaUrl:" + fotaUrl);
        byte[] ssidData;  // 存储从用户输入获得的Wifi的ssid，根据ASCII码转换成字节数组
        byte[] pwdData;  // 存储从用户输入获得的Wifi的pwd，根据ASCII码转换成字节数组
        byte[] serverUrlData;//server url
        byte[] fotaUrlData;//fota URl
        // Checked before the Base64 step, because getBytes on a null name would throw.
        if (wifiName == null) {//wifi名称不能为空
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "WIFI名称为空，不能设置");
            changeMeasureState(201);
            return false;
        }
        // An empty password becomes a zero-length array. This yields an empty chunk list, so the
        // scale receives a password count of 0 and one payload-free password command.
        if (TextUtils.isEmpty(wifiPassword)) {//如果密码为空，则传空数组
            pwdData = new byte[0];
        } else {
            pwdData = ConvertUtils.strToAscii(wifiPassword);
        }
        // The SSID is sent as the ASCII text of its Base64 form, with NO_WRAP so no line break is
        // added. For example, the six-byte name "HomeAP" becomes eight Base64 characters.
        String wifiName_base64 = Base64.encodeToString(wifiName.getBytes(), Base64.NO_WRAP);
        ssidData = ConvertUtils.strToAscii(wifiName_base64);
        // The 32 limit applies to the character count of the original name, not to the longer
        // Base64 text that is actually sent.
        if (wspWiFIInfo.getWifiName().length() > 32) {
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "WIFI名称超过32位");
            changeMeasureState(201);
            return false;
        }
        // The 64 limit counts bytes from strToAscii; unlike the SSID, the password is sent without
        // Base64.
        if (pwdData.length > 64) {
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "WIFI密钥超过64位");
            changeMeasureState(202);
            return false;//密钥不合法
        }
        if (TextUtils.isEmpty(serverUrl)) {//server url不能为空
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "WIFI配置服务器地址为空");
            changeMeasureState(26);
            return false;
        }
        if (TextUtils.isEmpty(fotaUrl)) {//fota Url不能为空
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "WIFI配置OTA地址为空");
            changeMeasureState(28);
            return false;
        }
        // This local variable hides the field of the same name; it is copied into the field once
        // all checks pass.
        if (TextUtils.isEmpty(encryptionKey)) {//加密密钥不能为空
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "WIFI配置加密密钥为空");
            changeMeasureState(29);
            return false;
        }
        //根据回复的结果来决定是否发送下一条命令
        serverUrlData = ConvertUtils.strToAscii(serverUrl);//根据ASCII码转换成字节数组
        fotaUrlData = ConvertUtils.strToAscii(fotaUrl);//根据ASCII码转换成字节数组
        // The name and URL lists are split by splitArray with the same 16, 16 arguments. The name
        // list's size is the count sent in the start command.
        ArrayList<byte[]> wifiNameChunks = ConvertUtils.splitArray(ssidData, 16, 16);
        ArrayList<byte[]> wifiPasswordChunks = pwdData.length > 0 ? ConvertUtils.splitArray(pwdData, 16, 16) : new ArrayList<byte[]>();
        this.wifiNameChunks = wifiNameChunks;
        this.wifiPasswordChunks = wifiPasswordChunks;
        this.encryptionKey = encryptionKey;
        ArrayList<byte[]> serverUrlChunks = ConvertUtils.splitArray(serverUrlData, 16, 16);
        ArrayList<byte[]> fotaUrlChunks = ConvertUtils.splitArray(fotaUrlData, 16, 16);
        this.serverUrlChunks = serverUrlChunks;
        this.fotaUrlChunks = fotaUrlChunks;
        // URL chunks are counted from zero again, so an earlier, unfinished exchange does not
        // offset this one.
        urlChunkIndex = 0;
        changeMeasureState(20);
        // Sends the start command right away and repeats it every two seconds until the scale's
        // 0x61 reply removes the task.
        mHandler.post(wifiRetryTask);
        return true;
    }

    // 发送URL数据块
    private void sendUrlChunk(int urlType) {
        // urlType 0 selects the server URL list and command 0x6A; any other value selects the FOTA
        // list and 0x70. Each call sends the chunk at urlChunkIndex, and the 0x6B or 0x71 reply
        // triggers the next call.
        int cmd;
        ArrayList<byte[]> chunks;
        if (urlType == 0) {
            cmd = 0x6A; // SERVER_URL_SET
            chunks = this.serverUrlChunks;
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "发送设置server URL命令");
        } else {
            cmd = 0x70; // FOTA_URL_SET
            chunks = this.fotaUrlChunks;
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "发送设置fota lUrl命令");
        }
        if (chunks == null || chunks.isEmpty()) {
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "构建配置服务器命令数据异常");
            return;
        }
        // Guards against a reply arriving after every chunk has been sent, which would otherwise
        // go past the end of the list.
        if (urlChunkIndex > chunks.size() - 1) {
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "构建配置服务器命令条数异常");
            return;
        }
        int[] intData = ConvertUtils.bytes2Ints(chunks.get(urlChunkIndex));
        // The pre-increment makes the sequence number 1-based. The first chunk goes out as 1 and
        // leaves the index at 1, so the reply handlers detect completion when the index equals the
        // list size.
        byte[] data = DataEventReceiver.buildCommand(cmd, ++urlChunkIndex, intData);
        // The built command bytes are handed to callback.onRawDataReceived; this class never
        // writes to the device itself.
        callback.onRawDataReceived(data);
    }

    /**
     * Sends 0x60 at most three times, two seconds apart. With the count at 3, the sends leave it
     * at 2, 1 and 0; the fourth run, about six seconds after the first, resets the count to 3,
     * reports 1242 and sets state 21.
     */
    private Runnable wifiRetryTask = new Runnable() {
        @Override
        public void run() {
            if (wifiRetryCount <= 0) {
                QNLogUtils.error("WspDoubleDecoderImpl", "已经发送了三次启动wifi配网的命令了");
                wifiRetryCount = 3; // 重置重试次数
                callback.onConnectionState(1242);
                changeMeasureState(21);
                return;
            }
            // Restarting at chunk zero means the 0x61 reply always begins with the first name
            // chunk, even after a resend.
            wifiChunkIndex = 0;
            // The count argument tells the scale how many name chunks will follow.
            byte[] data = DataEventReceiver.buildCommand(0x60, wifiNameChunks.size(), new int[0]);
            callback.onRawDataReceived(data);
            wifiRetryCount--;
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "发送开启wifi配网命令");
            mHandler.postDelayed(this, 2000);
        }
    };


    // 发送WIFI数据块
    private void sendWifiChunk(boolean isName) {
        // isName selects the name list and 0x62, or the password list and 0x66. Both use
        // wifiChunkIndex, which the retry task and the password-count step reset to zero.
        int cmd;
        ArrayList<byte[]> chunks;
        if (isName) {
            cmd = 0x62; // WIFI_NAME_SET
            chunks = this.wifiNameChunks;
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "发送设置wifi名称命令");
        } else {
            cmd = 0x66; // WIFI_PWD_SET
            chunks = this.wifiPasswordChunks;
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "发送设置wifi密码命令");
        }
        if (chunks == null) {
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "构建WIFI配网命令数据异常");
            return;
        }
        byte[] data;
        if (!chunks.isEmpty()) {
            // Guards against an acknowledgement arriving after every chunk has been sent.
            if (wifiChunkIndex > chunks.size() - 1) {
                QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "构建WIFI配网命令条数异常");
                return;
            }
            int[] intData = ConvertUtils.bytes2Ints(chunks.get(wifiChunkIndex));
            data = DataEventReceiver.buildCommand(cmd, ++wifiChunkIndex, intData);
        } else {
            // With an empty list, the command carries no payload and the index moves to 1. Because
            // 1 is greater than the size 0, the 0x67 handler moves straight on to the server URL.
            data = DataEventReceiver.buildCommand(cmd, ++wifiChunkIndex, new int[0]);
        }
        callback.onRawDataReceived(data);
    }

    /**
     * Dispatches on the characteristic UUID string. i is the user index the caller supplies; it is
     * reported in visit results and passed on to handleCommandResponse.
     */
    public void handleCharacteristic(BluetoothGattCharacteristic mCharacteristic, int i) {
        byte[] data = mCharacteristic.getValue();
        if (data == null) return;
        if (mCharacteristic.getUuid().toString().equals("00002a9b-0000-1000-8000-00805f9b34fb")) {//测量能力
            // Needs at least four bytes; data[3] is passed first and data[0] last when the 32-bit
            // feature value is built.
            long mFeatures = ConvertUtils.bytes2Long(data[3], data[2], data[1], data[0]);
            // Each bit is shifted down and masked. For the value 0x105, bits 0, 2 and 8 become 1
            // and every other stored bit becomes 0.
            featureBit0 = (int) ((mFeatures) & 0x1);
            featureBit1 = (int) ((mFeatures >> 1) & 0x1);
            featureBit2 = (int) ((mFeatures >> 2) & 0x1);
            featureBit3 = (int) ((mFeatures >> 3) & 0x1);
            featureBit4 = (int) ((mFeatures >> 4) & 0x1);
            featureBit5 = (int) ((mFeatures >> 5) & 0x1);
            featureBit7 = (int) ((mFeatures >> 7) & 0x1);
            featureBit8 = (int) ((mFeatures >> 8) & 0x1);
            featureBit18 = (int) ((mFeatures >> 18) & 0x1);
            featureBit19 = (int) ((mFeatures >> 19) & 0x1);
            featureBit20 = (int) ((mFeatures >> 20) & 0x1);
            featureBit21 = (int) ((mFeatures >> 21) & 0x1);
            featureBit22 = (int) ((mFeatures >> 22) & 0x1);
            featureBit23 = (int) ((mFeatures >> 23) & 0x1);
            featureBit24 = (int) ((mFeatures >> 24) & 0x1);
            featureBit26 = (int) ((mFeatures >> 26) & 0x1);
            featureBit27 = (int) ((mFeatures >> 27) & 0x1);
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "人体成分支持属性回复结果=" + ConvertUtils.bytesToHexStr(data));
            // Reading the features ends the session. The callback gets the data-finished and
            // connection-lost events, and the state becomes STATE_START_MEASURE.
            callback.onDataFinished();
            callback.onConnectionLost();
            changeMeasureState(DecoderConst.STATE_START_MEASURE);
        } else if (mCharacteristic.getUuid().toString().equals("00002a9d-0000-1000-8000-00805f9b34fb")) {//体重数据
            // The flag bits give the packet's kind. For example, 0x30 is stored and not real-time,
            // so storedData is built; 0x20 builds realtimeData; 0x10 and 0x00 only report a live
            // weight, because bit 5 is clear.
            byte flags = data[0]; //标志位
            isStoreData = (((flags >> 4) & 0x1) == 1); //存储数据标志位
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "是否是存储数据：" + isStoreData);
            isRealTime = (((flags >> 5) & 0x1) == 0); //实时数据标志位
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "是否是实时数据：" + isRealTime);
            boolean isDoingBodyFatAction = (((flags >> 6) & 0x1) == 1); //测脂标志位
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "是否启动测脂：" + isDoingBodyFatAction);
            boolean isDoingHeartRateAction = (((flags >> 7) & 0x1) == 1); //测心率标志位
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "是否启动心率：" + isDoingHeartRateAction);
            /** 返回的重量（单位kg */
            double stableWeight = 0f;
            // realtimeWeightRatio is always 4 in this class. If the converted ratio is 0, the
            // weight stays 0 and the error is logged.
            double realWeightRatio = WspUtils.transWeightKGRatio(realtimeWeightRatio);
            if (realWeightRatio != 0f) {
                // The raw weight is taken from bytes 1 and 2, with data[2] passed first, and
                // scaled by the ratio.
                stableWeight = WspUtils.decodeWeight(ConvertUtils.bytes2Int(data[2], data[1]), realWeightRatio);
            } else {
                QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "KG体重分辨率错误，realWeightRatio=" + realWeightRatio + "，weightRatio" + realtimeWeightRatio);
            }
            // While body fat is being measured, only the weight and the BODYFAT state are
            // reported. The method returns before the length check, so no data object is built.
            if (isDoingBodyFatAction) {
                callback.getStableWeightData(stableWeight);
                changeMeasureState(DecoderConst.STATE_BODYFAT);
                return;
            }

            // During a heart-rate measurement, no weight is reported.
            if (isDoingHeartRateAction) {
                changeMeasureState(DecoderConst.STATE_HEART_RATE);
                return;
            }

            byte[] packet = new byte[data.length];
            int length = data.length;
            // A packet shorter than 13 bytes is dropped here, but isStoreData and isRealTime were
            // already overwritten from its flags above.
            if (length < 13) return;
            System.arraycopy(data, 0, packet, 0, data.length);
            // Byte 17 is read only when the packet has at least 18 bytes. For example, a raw left
            // weight of 523 becomes 52.3.
            if (length > 17) {
                isPregnantWoman = (((packet[15] >> 0) & 0x1) == 1); //孕妇标志位
                int leftWeightTemp = ConvertUtils.bytes2Int(packet[17], packet[16]);
                QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "左重量为：" + leftWeightTemp);
                if (leftWeightTemp != 255) {
                    leftWeight = (double) leftWeightTemp * 0.1;  //保留一位小数
                }
            }
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "isPregnantWoman=" + isPregnantWoman + ",leftWeight=" + leftWeight);
            // A real-time weight only updates the live reading and builds no data object for later
            // composition parsing.
            if (isRealTime) {//实时体重
                changeMeasureState(DecoderConst.STATE_REAL_TIME);
                callback.onRealTimeWeight(stableWeight, isPregnantWoman, leftWeight);

            } else {//已存储数据
                // BMI is the raw value times 0.1, so 215 becomes 21.5.
                double bmi = ((double) ConvertUtils.bytes2Int(packet[12], packet[11])) * 0.1;   // BMI
                // 时间
                Calendar rightNow = Calendar.getInstance();
                // Bytes 3 to 9 hold year, month, day, hour, minute and second; the month is
                // 1-based and converted to Calendar's 0-based field.
                rightNow.set(Calendar.YEAR, ConvertUtils.bytes2Int(packet[4], packet[3])); // 年
                rightNow.set(Calendar.MONTH, packet[5] - 1);//月
                rightNow.set(Calendar.DATE, packet[6]);//日
                rightNow.set(Calendar.HOUR_OF_DAY, packet[7]);//时
                rightNow.set(Calendar.MINUTE, packet[8]);//分
                rightNow.set(Calendar.SECOND, packet[9]);//秒
                // Shifts the time by the device's zone and daylight offsets; in a UTC+8 zone, for
                // example, it moves eight hours later.
                rightNow.add(Calendar.MILLISECOND, rightNow.get(Calendar.ZONE_OFFSET) + rightNow.get(Calendar.DST_OFFSET));//毫秒
                int userIndex = packet[10] & 0xFF; // 用户索引
                Date curDate;
                long curTime = System.currentTimeMillis();
                // Uses the current time when the decoded measurement time lies in the future.
                if (rightNow.getTimeInMillis() > curTime) {
                    // 如果当前时间比秤返回的测量时间还早，说明返回的测量时间异常，使用当前时间
                    curDate = new Date(curTime);
                } else {
                    curDate = rightNow.getTime();
                }
                // buildData stamps the current time, but setMeasureTime then replaces it with the
                // decoded curDate.
                if (isStoreData) {//存储数据
                    storedData = buildData(stableWeight, Calendar.getInstance().getTime(), 0, 0, true);
                    storedUser = copyUser();
                    storedData.setBmi(bmi);
                    storedData.setPregnantWoman(isPregnantWoman);
                    storedData.setLeftWeight(leftWeight);
                    storedData.setMeasureTime(curDate);
                    storedUser.setUserIndex(userIndex);
                } else {//实时数据
                    // Non-stored records also report their weight via getStableWeightData; stored
                    // records report nothing until parsed and flushed.
                    realtimeData = buildData(stableWeight, Calendar.getInstance().getTime(), 0, 0, true);
                    realtimeUser = copyUser();
                    realtimeData.setBmi(bmi);
                    realtimeData.setPregnantWoman(isPregnantWoman);
                    realtimeData.setLeftWeight(leftWeight);
                    realtimeData.setMeasureTime(curDate);
                    realtimeUser.setUserIndex(userIndex);
                    if( !isDoingBodyFatAction){
                        callback.getStableWeightData(stableWeight);
                    }
                }
            }
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "体重返回数据：" + ConvertUtils.bytesToHexStr(data));
        } else if (mCharacteristic.getUuid().toString().equals("00002a9c-0000-1000-8000-00805f9b34fb")) {//人体测脂body data
            // 将当前数据包添加到队列中
            pendingPackets.offer(data);
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "人体成分返回数据：" + ConvertUtils.bytesToHexStr(data)+"---数据包数---" + pendingPackets.size());
            if(mScale.isSupportWSPEight()){//WSP八电极，返回三包数据
                if (pendingPackets.size() == 3) {
                    byte[] packet1 = pendingPackets.poll(); // 获取第一个数据包
                    byte[] packet2 = pendingPackets.poll(); // 获取第二个数据包
                    byte[] packet3 = pendingPackets.poll(); // 获取第三个数据包
                    // 创建一个新的字节数组来保存合并后的数据
                    byte[] combinedData = new byte[packet1.length + packet2.length + packet3.length];
                    // 将三个数据包复制到合并后的数组中
                    System.arraycopy(packet1, 0, combinedData, 0, packet1.length);
                    System.arraycopy(packet2, 0, combinedData, packet1.length, packet2.length);
                    System.arraycopy(packet3, 0, combinedData, packet1.length + packet2.length, packet3.length);
                    // Fragments already polled are discarded when the joined data is shorter than
                    // 59 bytes, which is the length fillImpedance reads up to.
                    if(combinedData.length< 59){return;}
                    parseMeasurement(combinedData,true);
                }
            }else{
                if (pendingPackets.size() == 2) {
                    byte[] packet1 = pendingPackets.poll(); // 获取第一个数据包
                    byte[] packet2 = pendingPackets.poll(); // 获取第二个数据包
                    // 创建一个新的字节数组来保存合并后的数据
                    byte[] combinedData = new byte[packet1.length + packet2.length];
                    // 将两个数据包复制到合并后的数组中
                    System.arraycopy(packet1, 0, combinedData, 0, packet1.length);
                    System.arraycopy(packet2, 0, combinedData, packet1.length, packet2.length);
                    // The two-fragment form needs 39 bytes, because parseMeasurement reads up to
                    // index 38.
                    if(combinedData.length<39){return;}
                    // 在这里处理合并后的数据
                    parseMeasurement(combinedData,false);
                }
            }
        } else if (mCharacteristic.getUuid().toString().equals("00002a9f-0000-1000-8000-00805f9b34fb")) {//用户控制
            // 0x20 with sub-code 1 is a registration result and sub-code 2 is a visit result; any
            // other sub-code is ignored.
            if (data[0] == ( 0X20)) {//用户控制命令码
                if (data[1] == 1) {//用户注册
                    UserRegisterResult registerResult = new UserRegisterResult();
                    // On success, data[3] read as unsigned becomes mUser's index. The user is
                    // marked for info sync, and onReadyReadBodyData fires before onUserRegister.
                    boolean success = data[2] == 1;
                    registerResult.setSuccess(success);
                    if (success) {
                        registerResult.setUserIndex(data[3] & 0xFF);
                        registerResult.setUserId(mUser.getUserId());
                        mUser.setUserIndex(data[3] & 0xFF);
                        mUser.setNeedSyncUserInfo(true);
                        callback.onReadyReadBodyData();
                        QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "注册用户成功,userIndex=" + (data[3] & 0xFF));
                    } else {
                        registerResult.setUserId(mUser.getUserId());
                        QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "注册用户失败，超过秤端最大用户");
                    }
                    callback.onUserRegister(registerResult);
                } else if (data[1] == 2) {//用户访问
                    UserVisitResult userVisitResult = new UserVisitResult();
                    // The index comes from the caller's argument, not from the packet.
                    userVisitResult.setUserIndex(i);
                    userVisitResult.setVisitResult(data[2] & 0xff);//1、访问成功 4、访问失败（UserIndex 错误）5、访问失败（Key 错误）
                    callback.onUserVisit(userVisitResult);
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "用户("+i+ ")访问结果：" + (data[2] & 0xff)+"，1-访问成功 4-访问失败(UserIndex 错误）5-访问失败（Key错误)");
                }
            }
        } else if (mCharacteristic.getUuid().toString().equals("00002a25-0000-1000-8000-00805f9b34fb")) {// 读取SN
            String sn = ConvertUtils.asciiToStr(data);
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "读取的SN=" + sn);
            callback.onWspBowSn(sn);
        } else { //其他Response命令
            // Any UUID not matched above, including vendor command replies, goes to
            // handleCommandResponse.
            handleCommandResponse(data, i);
        }
    }

    /**
     * data[0] is sign-extended to int. Every case value here is below 0x80, so the (byte) casts
     * leave them unchanged.
     */
    public void handleCommandResponse(byte[] data, int userIndex) {
        if (data == null) return;
        int command = data[0];
        switch (command) {
            case 0x20://自定义命令回复
                // Sub-codes 3 to 10 are mostly only logged; only 5, the delete result, and 8, the
                // location result, reach the callback.
                if (data[1] == 3) {
                    int weightUnit = (data[2] & 0xFF);
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "秤改变单位数据返回，weightUnit=" + weightUnit);
                } else if (data[1] == 4) {
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "OTA 升级结果：" + data[2] + ",0 未执行，1 已执OWs行");
                } else if (data[1] == 5) {
                    boolean success = data[2] == 0;
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "自定义协议删除用户，result=" + success);
                    UserDefinedDeleteResult result = new UserDefinedDeleteResult();
                    result.setDeleteSuccess(success);
                    callback.onUserDefinedDelete(result);
                } else if (data[1] == 6) {
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "自定义协议通知秤延迟息屏时间，result=" + data[2] + ", 0为成功，1为失败");
                } else if (data[1] == 7) {
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "自定义更新用户测量最新数据，result=" + data[2] + ", 0为成功，1为失败");
                } else if (data[1] == 8) {
                    //自定义APP设置秤端位置信息，result=0为成功，1为失败
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "自定义APP设置秤端位置信息，result=" + data[2] + ", 0为成功，1为失败");
                    callback.onWspBowLocation(data[2] == 0);
                } else if (data[1] == 9) {
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "自定义APP设置秤端用户名，result=" + data[2] + ", 0为成功，1为失败");
                } else if( data[1]==10){//返回显示的指标
                    // The indicator value comes from bytes 2 and 3, with data[3] passed first.
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "自定义APP设置/读取秤端控制显示指标，回复的指标为="+ConvertUtils.bytes2Int(data[3], data[2]));
                }

                break;
            // Any reply to the start command stops the retry task and resets the counter, even a
            // failure, which reports 1243 with state 21.
            case (byte) 0x61://启动wifi模块
                mHandler.removeCallbacks(wifiRetryTask);
                wifiRetryCount = 3; // 重置重试次数
                if (data[2] != 1) {
                    changeMeasureState(21);
                    callback.onConnectionState(1243);
                    return;
                }
                sendWifiChunk(true); // 开始发送WIFI名称数据块
                break;
            // Each name acknowledgement sends the next chunk until the index equals the list size.
            // With three chunks, the acks after chunks 1 and 2 send the next one, and the ack
            // after chunk 3 sends the 0x64 password count instead.
            case (byte) 0x63://设置wifi名称
                if (wifiNameChunks == null) return;
                // An index of 0 means no name chunk has been sent yet, so this reply is ignored.
                if (wifiChunkIndex == 0) return;
                if (wifiChunkIndex == wifiNameChunks.size()) {
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "发送设置wifi名字的命令完成");
                    //名称发送完成，启动密码设置
                    if (wifiPasswordChunks != null) {
                        // The password chunks reuse the same index, so it must start from zero
                        // again before the 0x65 reply sends the first password chunk.
                        wifiChunkIndex = 0;
                        byte[] wifiPasswordCountCmd = DataEventReceiver.buildCommand(0x64, wifiPasswordChunks.size(), new int[0]);
                        callback.onRawDataReceived(wifiPasswordCountCmd);
                        return;
                    } else {
                        changeMeasureState(21);
                        callback.onConnectionState(1243);
                        return;
                    }

                }
                sendWifiChunk(true);
                break;
            // Acknowledges the password count; a status other than 1 ends the exchange with 1243.
            case (byte) 0x65://启动设置WIFI的pwd
                if (data[2] != 1) {
                    changeMeasureState(21);
                    callback.onConnectionState(1243);
                    return;
                }
                sendWifiChunk(false);
                break;
            case (byte) 0x67://设置wifi pwd 返回
                if (wifiPasswordChunks == null) return;
                if (wifiChunkIndex == 0) return;
                // Checking for greater than the size covers the empty-password case, where a
                // single empty command leaves the index at 1.
                if (wifiChunkIndex == wifiPasswordChunks.size() || wifiChunkIndex > wifiPasswordChunks.size()) {
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "发送设置wifi秘钥命令完成");
                    changeMeasureState(30);
                    urlChunkIndex = 0;
                    // State 30 marks the end of the Wi-Fi credentials; the count of server URL
                    // chunks is sent next, and the scale answers with 0x69.
                    byte[] serverUrlCountData = DataEventReceiver.buildCommand(0x68, serverUrlChunks.size(), new int[0]);
                    callback.onRawDataReceived(serverUrlCountData);
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "启动服务器配置的命令");
                    return;
                }
                sendWifiChunk(false);
                break;
            // Acknowledges the server URL count; on success the first server chunk is sent and
            // each 0x6B reply sends the next.
            case (byte) 0x69: // 启动server url设置 响应
                if (data[2] == 1) {
                    sendUrlChunk(0);
                } else {
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "server ip设置失败");
                    changeMeasureState(31);
                    callback.onConnectionState(1243);
                }
                break;
            case (byte) 0x6B://设置server url
                if (serverUrlChunks == null) return;
                if (urlChunkIndex == 0) return;
                // After the last server chunk, the index resets to zero and the FOTA chunk count
                // 0x6E is sent, which the scale answers with 0x6F.
                if (urlChunkIndex == serverUrlChunks.size()) {
                    urlChunkIndex = 0;
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "serverURL数据发送完成");
                    byte[] fotaUrlCountData = DataEventReceiver.buildCommand(0x6E, fotaUrlChunks.size(), new int[0]);
                    callback.onRawDataReceived(fotaUrlCountData);
                    return;
                }
                sendUrlChunk(0);
                break;
            case (byte) 0x6F: // 启动fota url设置 响应
                if (data[2] == 1) {
                    sendUrlChunk(1);
                } else {
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "启动fotaurl设置失败");
                    changeMeasureState(31);
                    callback.onConnectionState(1243);
                }
                break;
            case (byte) 0x71:  // 设置fota url
                if (fotaUrlChunks == null) return;
                if (urlChunkIndex == 0) return;
                // After the last FOTA chunk, the whole encryption key is sent as ASCII in a single
                // 0x72 command.
                if (urlChunkIndex == fotaUrlChunks.size()) {
                    urlChunkIndex = 0; // 重置索引
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "fotaurl数据发送完成");
                    // 构建并发送加密密钥设置命令
                    byte[] keyData = DataEventReceiver.buildRawCommand(0x72, 1, ConvertUtils.bytes2Ints(ConvertUtils.strToAscii(encryptionKey)));
                    callback.onRawDataReceived(keyData);
                    return;
                }
                sendUrlChunk(1);  // 继续发送FOTA URL数据块
                break;
            // State 32 marks provisioning as accepted; 31 marks a failure in the server, FOTA or
            // key stage.
            case (byte) 0x73: // 设置加密秘钥 响应
                if (data[2] == 1) {  // 检查是否成功（1表示成功）
                    changeMeasureState(32);
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "加密密钥设置成功");
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "WIFI服务器配置完成");
                } else {
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "加密密钥设置失败");
                    changeMeasureState(31);
                    callback.onConnectionState(1243);
                }
                break;
            // This is the scale's own provisioning result. On success it sets state 22, sends
            // 0x75, calls onWifiConfigSuccess, then sends 0x76, whose answer arrives as 0x77.
            case (byte) 0x74: // 秤端配网结果
                if (data[2] != 1) {
                    changeMeasureState(21);
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "秤端配网失败");
                    callback.onConnectionState(1240);
                    return;
                }
                QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "秤端配网成功");
                changeMeasureState(22);
                byte[] configSuccessCmd = DataEventReceiver.buildCommand(0x75, 1, new int[0]);
                callback.onRawDataReceived(configSuccessCmd);
                callback.onWifiConfigSuccess();
                byte[] wifiStatusCmd = DataEventReceiver.buildCommand(0x76, 1, new int[0]);
                callback.onRawDataReceived(wifiStatusCmd);
                break;
            // This is the last case, so it needs no break; the callback receives true only when
            // data[2] is 1.
            case (byte) 0x77:
                if (data[2] != 1) {
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "秤端与wifi未连接");
                } else {
                    QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "秤端与wifi已连接");
                }
                callback.onWifiConnectStatus(data[2] == 1);
        }
    }

    /**
     * Copies the parsed composition values into scaleData, overwriting the measure time set when
     * the weight packet was handled.
     */
    private void fillMeasureData(BleScaleData scaleData, Date time, int bmr, double muscle, double muscle1, double lbm, double water, int resistance, int resistance2, double bodyfat, double bone, int visfat, double subfat, double protein, int bodyage, int heartRate, double score, int bodyshape, double heartIndex, int algorithm) {
        scaleData.setBodyfat(bodyfat);//体脂率
        scaleData.setMeasureTime(time);//测量时间
        scaleData.setBmr(bmr);//基础代谢率
        scaleData.setMuscle(muscle);//肌肉率
        scaleData.setMuscleMass(muscle1);//骨骼肌重
        scaleData.setLbm(lbm);//去脂体重
        scaleData.setWater(water);//水分
        scaleData.setTrueResistance50(resistance);//50K阻抗
        scaleData.setTrueResistance500(resistance2);//500K阻抗

        // The true resistances are stored before this point, so they keep the raw values. For
        // example, with body fat 0 and resistance 480, trueResistance50 stays 480 while
        // resistance50 becomes 0.
        if (bodyfat == 0) {
            resistance = 0;
            resistance2 = 0;
        }

        scaleData.setResistance50(resistance);//50K阻抗
        scaleData.setResistance500(resistance2);//500K阻抗
        scaleData.setBone(bone);//骨量
        scaleData.setVisfat(visfat);//内脏脂肪
        scaleData.setSubfat(subfat);//皮下脂肪
        scaleData.setProtein(protein);//蛋白质
        scaleData.setBodyAge(bodyage);//身体年龄
        scaleData.setHeartRate(heartRate);//心率
        scaleData.setScore(score);//身体评分
        scaleData.setBodyShape(bodyshape);//身型
        scaleData.setHeartIndex(heartIndex);//心脏指数

        scaleData.setMethod(algorithm);//测量方式
    }

    /**
     * Reads ten values from bytes 39 to 58, two bytes each, with the higher index passed first,
     * and scales each by 0.1; raw 4125 becomes 412.5.
     */
    private void fillImpedance(BleScaleData scaleData, byte[] packet) {
        if (packet.length < 59) {
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "八电极收到的数据有误");
            return;
        }
        double resistancelf20 = ConvertUtils.bytes2Int(packet[40], packet[39]) * 0.1;
        double resistancelf100 = ConvertUtils.bytes2Int(packet[42], packet[41]) * 0.1;
        double resistancerf20 = ConvertUtils.bytes2Int(packet[44], packet[43]) * 0.1;
        double resistancerf100 = ConvertUtils.bytes2Int(packet[46], packet[45]) * 0.1;
        double resistancelh20 = ConvertUtils.bytes2Int(packet[48], packet[47]) * 0.1;
        double resistancelh100 = ConvertUtils.bytes2Int(packet[50], packet[49]) * 0.1;
        double resistancerh20 = ConvertUtils.bytes2Int(packet[52], packet[51]) * 0.1;
        double resistancerh100 = ConvertUtils.bytes2Int(packet[54], packet[53]) * 0.1;
        double resistancet20 = ConvertUtils.bytes2Int(packet[56], packet[55]) * 0.1;
        double resistancet100 = ConvertUtils.bytes2Int(packet[58], packet[57]) * 0.1;
        scaleData.setResistanceLF20(resistancelf20);
        scaleData.setResistanceLF100(resistancelf100);
        scaleData.setResistanceRF20(resistancerf20);
        scaleData.setResistanceRF100(resistancerf100);
        scaleData.setResistanceLH20(resistancelh20);
        scaleData.setResistanceLH100(resistancelh100);
        scaleData.setResistanceRH20(resistancerh20);
        scaleData.setResistanceRH100(resistancerh100);
        scaleData.setResistanceT20(resistancet20);
        scaleData.setResistanceT100(resistancet100);
    }

    /**
     * 解析测量数据
     */
    private void parseMeasurement(byte[] packet,boolean isWspEight) {
        // Mass fields use the ratio from storedWeightRatio, which is always 4 here; percentage
        // fields use a fixed 0.1. Offsets are one higher than in the weight packet, so the
        // timestamp sits in bytes 4 to 10.
        double transWeightKGRatio = WspUtils.transWeightKGRatio(storedWeightRatio);
        // Body fat is the raw value times 0.1, so 235 becomes 23.5.
        double bodyfat = ConvertUtils.bytes2Int(packet[3], packet[2]) * 0.1;
        // 时间
        Calendar rightNow = Calendar.getInstance();
        rightNow.set(Calendar.YEAR, ConvertUtils.bytes2Int(packet[5], packet[4])); // 年
        rightNow.set(Calendar.MONTH, packet[6] - 1);//月
        rightNow.set(Calendar.DATE, packet[7]);//日
        rightNow.set(Calendar.HOUR_OF_DAY, packet[8]);//时
        rightNow.set(Calendar.MINUTE, packet[9]);//分
        rightNow.set(Calendar.SECOND, packet[10]);//秒
        // Applies the same zone and daylight shift and future-time check as the weight packet, so
        // both times are decoded alike.
        rightNow.add(Calendar.MILLISECOND, rightNow.get(Calendar.ZONE_OFFSET) + rightNow.get(Calendar.DST_OFFSET));//毫秒
        Date curDate;
        long curTime = System.currentTimeMillis();
        if (rightNow.getTimeInMillis() > curTime) {
            // 如果当前时间比秤返回的测量时间还早，说明返回的测量时间异常，使用当前时间
            curDate = new Date(curTime);
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "秤返回的异常时间戳：" + rightNow.getTime().toString());
        } else {
            curDate = rightNow.getTime();
        }
        QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "收到数据时间戳:", curDate.getTime());
        int bmr = ConvertUtils.bytes2Int(packet[13], packet[12]);

        double skeletalMuscle = ConvertUtils.bytes2Int(packet[15], packet[14]) * 0.1;

        double skeletalMuscleMass = ConvertUtils.bytes2Int(packet[17], packet[16]) * transWeightKGRatio;

        double lbm = ConvertUtils.bytes2Int(packet[19], packet[18]) * transWeightKGRatio;

        double moisture = ConvertUtils.bytes2Int(packet[21], packet[20]) * 0.1;

        int newResistance50;
        int newResistance500;
        // When resistance disruption is set, the sent pair is transformed: new50 = 3 × r500 − 1.5
        // × r50 and new500 = 1.5 × r50 − r500, rounded half up. For example, r50=500 and r500=400
        // give 450 and 350.
        if (mScale.isResistanceDisrupt()) { //阻抗是否扰乱
            int resistance50 = ConvertUtils.bytes2Int(packet[23], packet[22]);
            int resistance500 = ConvertUtils.bytes2Int(packet[25], packet[24]);
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", " 收到阻抗resistance50=" +resistance50+",resistance500="+resistance500);
            double r1 = resistance50*1.5;
            newResistance50 = new BigDecimal(String.valueOf(resistance500*3 - r1)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
            newResistance500 = new BigDecimal(String.valueOf(r1 - resistance500)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        }else{
            newResistance50 = ConvertUtils.bytes2Int(packet[23], packet[22]);
            newResistance500 = ConvertUtils.bytes2Int(packet[25], packet[24]);
        }
        QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "阻抗是否扰乱:"+mScale.isResistanceDisrupt()+"收到阻抗:"+"resistance50="+newResistance50 + ",resistance500=" + newResistance500);
        double boneKG = ConvertUtils.bytes2Int(packet[27], packet[26]) * transWeightKGRatio;
        // Single-byte fields are masked with 0xff so values above 127 stay positive.
        int visfat = packet[28] & 0xff;
        double subfat = ConvertUtils.bytes2Int(packet[30], packet[29]) * 0.1;
        double protein = ConvertUtils.bytes2Int(packet[32], packet[31]) * 0.1;
        int bodyage = packet[33] & 0xff;
        int hr = packet[34] & 0xff;
        double score = ConvertUtils.bytes2Int(packet[36], packet[35]) * 0.1;
        int bodyShape = packet[37] & 0xff;
        double heartIndex = (packet[38] & 0xff) * 0.1;
        int algorithm = mScale.getAlgorithm();
        // Uses the flag from the most recent weight packet. A stored record is appended to
        // storedBeans and is not reported by itself.
        if (isStoreData) { //如果是存储数据
            fillMeasureData(storedData, curDate, bmr, skeletalMuscle, skeletalMuscleMass, lbm, moisture,
                    newResistance50, newResistance500, bodyfat, boneKG, visfat, subfat, protein, bodyage, hr,
                    score, bodyShape, heartIndex, algorithm);
            if (isWspEight) {//八电极的阻抗数据
                fillImpedance(storedData, packet);
            }
            ScaleMeasuredBean measuredBean = buildBean(storedData, storedUser);
            measuredBean.setScaleProtocolType(1);
            storedBeans.add(measuredBean);
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "人体成分返回存储数据："+ ConvertUtils.bytesToHexStr(packet));
        } else {//实时数据
            // Stored records are flushed before the real-time result. The callback gets a new
            // list, so clearing storedBeans afterwards does not empty it.
            if (!storedBeans.isEmpty()) {
                ArrayList<ScaleMeasuredBean> temp = new ArrayList<>();
                temp.addAll(storedBeans);
                callback.onGetStoreData(temp);
                storedBeans.clear();
            }
            fillMeasureData(realtimeData, curDate, bmr, skeletalMuscle, skeletalMuscleMass, lbm, moisture,
                    newResistance50, newResistance500, bodyfat, boneKG, visfat, subfat, protein, bodyage, hr, score,
                    bodyShape, heartIndex, algorithm);
            if (isWspEight) {
                fillImpedance(realtimeData, packet);
            }
            ScaleMeasuredBean realtimeMeasuredBean = buildBean(realtimeData, realtimeUser);
            realtimeMeasuredBean.setScaleProtocolType(1);
            // Skips onGetData when mBleState already equals STATE_MEASURE_COMPLETED, so repeated
            // result packets do not report the same measurement twice.
            if (mBleState != DecoderConst.STATE_MEASURE_COMPLETED) {//已回调过测量完成则不再回调
                changeMeasureState(DecoderConst.STATE_MEASURE_COMPLETED);
                callback.onGetData(realtimeMeasuredBean);
            }
            QNLogUtils.logAndWrite("WspDoubleDecoderImpl", "人体成分返回测量数据："+ ConvertUtils.bytesToHexStr(packet));
        }
    }

    /**
     * 获取存储的数据
     */
    public List<ScaleMeasuredBean> getStoredBeans() {
        // Returns the internal list itself, which parseMeasurement clears on the next real-time
        // result.
        return storedBeans;
    }

}
