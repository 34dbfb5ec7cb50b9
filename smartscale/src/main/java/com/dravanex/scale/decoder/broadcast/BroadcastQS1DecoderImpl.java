/*
 * Decodes broadcast packets from a scale that pairs one-to-one with this phone and can also replay
 * stored offline records. Each packet is matched against the phone's MAC to decide the connection,
 * updates versions and unit, and is answered with an advertisement. Live packets become real-time
 * weights or deduplicated measurements. Stored packets are buffered and delivered as one list. Two
 * self-reposting main-thread tasks set the advertise reset flag: a 3 s one from construction until
 * a packet names this phone, and a 2 s one while stored records flow.
 */
package com.dravanex.scale.decoder.broadcast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.config.RealScaleInfoListener;
import com.dravanex.scale.config.RealScaleInfoManager;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.constant.DecoderConst;
import com.dravanex.scale.decoder.AdvertiseStatusCallback;
import com.dravanex.scale.decoder.MeasureCallback;
import com.dravanex.scale.decoder.ScaleEventReceiver;
import com.dravanex.scale.decoder.utils.UnitTransform;
import com.dravanex.scale.measure.broadcast.QNAdvertiseManager;
import com.dravanex.scale.model.BaseBroadcastData;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleInfo;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.utils.MacUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BroadcastQS1DecoderImpl extends ScaleEventReceiver implements AdvertiseStatusCallback {

    private Context context;
    private ScaleInfo scaleInfo;
    /**
     * Count of the last stored record taken during the current sync. A repeat of the same count is
     * skipped, and so is a count of 0.
     */
    private int lastMeasureCode;
    private int lastStoreCount;

    /**
     * Records collected during one offline sync. The buffer is emptied once they are handed to the
     * callback.
     */
    private CopyOnWriteArrayList<ScaleMeasuredBean> storedBeans = new CopyOnWriteArrayList<>();
    /**
     * The same list instance is passed to onGetStoreData on every sync and is cleared at the next
     * delivery, so a receiver that keeps the records must copy them.
     */
    private List<ScaleMeasuredBean> storeDataResult = new ArrayList<>();

    /**
     * Used only to format the newest record time for the log.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private DeviceConnectionCallback deviceListener;

    public BroadcastQS1DecoderImpl(Context context, BleScale scale, BleUser user, MeasureCallback callback, DeviceConnectionCallback deviceListener) {
        super(scale, user, callback);
        this.context = context;
        this.scaleInfo = new ScaleInfo();
        scaleInfo.setScaleCategory(scale.getScaleCategory());
        this.deviceListener = deviceListener;
        // Starts the 3 s reset cycle before any packet arrives. It keeps running until a packet
        // naming this phone removes it.
        mainHandler.postDelayed(resetAdvertise3sTask, 3 * 1000);
    }

    /**
     * Static, so every decoder instance posts to one main-thread handler. removeCallbacks matches
     * by Runnable, so each instance cancels only its own tasks.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Makes onDeviceConnected fire once per transition, while onDeviceDisconnected is called for
     * every packet carrying a foreign app MAC.
     */
    private boolean connected = false;
    private Runnable resetAdvertise3sTask = new Runnable() {
        @Override
        public void run() {
            // Below SDK 21 the task does nothing and does not repost itself, so the cycle ends
            // after one run.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                QNAdvertiseManager.getInstance(BroadcastQS1DecoderImpl.this).setResetAdvertise(true);
                mainHandler.postDelayed(this, 3 * 1000);
            }
        }
    };

    /**
     * The same cycle at 2 s, restarted by each stored-record packet. It first fires 2 s after the
     * latest stored packet, then repeats every 2 s until the sync completes.
     */
    private Runnable resetAdvertise2sTask = new Runnable() {
        @Override
        public void run() {
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                QNAdvertiseManager.getInstance(BroadcastQS1DecoderImpl.this).setResetAdvertise(true);
                mainHandler.postDelayed(this, 2 * 1000);
            }
        }
    };

    /**
     * The only caller passes a diff above 60000 ms, so times only move earlier. Each bean receives
     * a new Date object rather than having its existing Date changed.
     */
    private void adjustMeasureTimes(long diff) {
        for (ScaleMeasuredBean bean : storedBeans) {
            Date date = bean.getData().getMeasureTime();
            long time = date.getTime();
            // Shifts every stored time back by the difference; with a 90000 ms difference,
            // 90000 ms is subtracted from each record.
            time = time - diff;
            bean.getData().setMeasureTime(new Date(time));
        }
    }

    /**
     * 计算最后时间
     */
    private long getLatestMeasureTime() {
        // Returns 0 for an empty buffer. The only caller runs right after a record is added, so at
        // least one time is compared.
        long last = 0L;
        for (ScaleMeasuredBean bean : storedBeans) {
            Date date = bean.getData().getMeasureTime();
            long time = date.getTime();
            if (time > last) {
                last = time;
            }
        }
        return last;
    }

    @Override
    public void decodeData(UUID uuid, byte[] value) {
        BaseBroadcastData data = BaseBroadcastData.buildData(value, 124);
        if (data == null) return;
        // matchMac is the last three octets of the phone MAC in reverse order; for example,
        // AA:BB:CC:DD:EE:FF gives FFEEDD. The packet's app MAC string is compared against it.
        String[] phoneMacs = MacUtils.getMacFromHardware().split(":");
        String matchMac = phoneMacs[5] + phoneMacs[4] + phoneMacs[3];
        QNLogUtils.logAndWrite("BroadcastQS1DecoderImpl", "scaleMac=" + data.getAppMac() + ",matchMac=" + matchMac + ",phoneMac=" + Arrays.toString(phoneMacs));
        if (Build.VERSION.SDK_INT >= 21) {
            if (BleUtils.isSupportAdviser(context)) {
                // With advertising support, a packet naming this phone or carrying FFFFFF counts
                // as connected. Any other app MAC fires onDeviceDisconnected and drops the packet.
                if (data.getAppMac().equals(matchMac) || data.getAppMac().equals("FFFFFF")) {
                    if (!connected) {
                        deviceListener.onDeviceConnected();
                        connected = true;
                    }
                    QNLogUtils.logAndWrite("一对一已连接");
                }
                if (!data.getAppMac().equals("FFFFFF") && !data.getAppMac().equals(matchMac)) {
                    QNLogUtils.logAndWrite("一对一已被其他设备连接");
                    connected = false;
                    deviceListener.onDeviceDisconnected();
                    return;
                }
            } else {
                // Phones that cannot advertise, and all phones below SDK 21, skip the MAC check
                // and treat every packet as connected.
                if (!connected) {
                    deviceListener.onDeviceConnected();
                    connected = true;
                }
                QNLogUtils.logAndWrite("高于5.0的Android系统但是无法发送广播的手机一对一直接连接");
            }
        } else {
            if (!connected) {
                deviceListener.onDeviceConnected();
                connected = true;
            }
            QNLogUtils.logAndWrite("低于5.0的Android系统一对一直接连接");
        }

        //更新一对一状态
        if (data.getAppMac().equals(matchMac)) {
            // Only a packet naming this phone ends the 3 s reset cycle; FFFFFF leaves it running.
            mainHandler.removeCallbacks(resetAdvertise3sTask);
        }

        boolean steady = data.isSteady();
        int unit = data.getUnitType();

        this.bleVersion = data.getBleVersion();
        scaleInfo.setBleVersion(bleVersion);

        this.scaleVersion = data.getScaleVersion();
        scaleInfo.setScaleVersion(scaleVersion);

        RealScaleInfoListener listener = RealScaleInfoManager.getInstance().getRealScaleInfoListener();
        if (listener != null) {
            if (scaleInfo != null) {
                // Same change-only unit report as in live decoding, except that the mapping also
                // depends on the packet's isSupportStUnit flag.
                boolean config = scaleInfo.getScaleUnit() != UnitTransform.broadcastToBle(unit, data.isSupportStUnit());
                if (config) {
                    scaleInfo.setScaleUnit(UnitTransform.broadcastToBle(unit, data.isSupportStUnit()));
                    listener.onScaleInfo(scaleInfo);
                }
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            BleScaleConfig config = ScaleConfigManager.getInstance().getScaleConfig();
            // The reply carries the configured unit plus the packet's steady flag, stored-data
            // flag and current stored count. It is sent for every packet that gets this far,
            // including repeats.
            QNAdvertiseManager.getInstance(BroadcastQS1DecoderImpl.this).advertiseQS1
                    (context, mScale.getMac(), mScale.getModelId(), UnitTransform.bleToBroadcast
                            (config.getScaleUnit(), data.isSupportStUnit()), data.isSteady(),
                            data.isStoreData(), data.getCurrentSendStoreDataCount());
        }

        if (!connected) {
            return;
        }

        //用户上称后，称量中数据
        double weight = data.getWeight();

        int state;
        // Stored packets never call changeMeasureState, so the measure state is left unchanged
        // during a sync.
        if (data.isStoreData()) {
            //秤上存储的离线历史数据
            QNLogUtils.error("当前数据：" + data.getCurrentSendStoreDataCount() + ",总数据:" + data
                    .getTotalStoreDataCount());
            mainHandler.removeCallbacks(resetAdvertise2sTask);
            mainHandler.postDelayed(resetAdvertise2sTask, 2 * 1000);
            int currentCount = data.getCurrentSendStoreDataCount();
            // A count of 0 is never buffered, and a repeated count is ignored, so each record is
            // added once.
            if (lastStoreCount == currentCount || currentCount == 0) {
                return;
            }
            lastStoreCount = currentCount;
            int resistance = data.getResistanceValue();
            ScaleMeasuredBean result = buildBean(buildData(weight, data.getMeasureDate(), resistance, 0, false), mUser);
            storedBeans.add(result);
            // Delivery happens on the packet whose total stored count is 1; records arriving
            // before that are only buffered.
            if (data.getTotalStoreDataCount() == 1) {
                long local = System.currentTimeMillis();
                long max = getLatestMeasureTime();
                long diff = max - local;
                QNLogUtils.logAndWrite("BroadcastQS1DecoderImpl", "maxTime=" + dateFormat.format(new Date(max)) + ",diffTime=" + diff);
                // If the newest record is more than a minute ahead of the phone clock, every
                // record is shifted back by that gap. For example, a newest record at 10:05:00
                // against a phone time of 10:00:00 gives a diff of 300000, so the newest becomes
                // 10:00:00 and the others keep their spacing.
                if (diff > 60000) {
                    adjustMeasureTimes(diff);
                }
                storeDataResult.clear();
                // storeDataResult is cleared and refilled, so the callback receives every record
                // collected in this sync in one list.
                storeDataResult.addAll(storedBeans);
                storedBeans.clear();
                mCallback.onGetStoreData(storeDataResult);
                // The sync is over, so the 2 s reset cycle is stopped.
                mainHandler.removeCallbacks(resetAdvertise2sTask);
                return;
            }
        } else {
            if (steady) {
                //称量锁定数据
                int measureCode = data.getMeasureCode();
                // Each weighing is reported once per measure code. Because lastMeasureCode starts
                // at 0, a first steady packet with code 0 is skipped.
                if (lastMeasureCode == measureCode) {
                    return;
                }
                lastMeasureCode = measureCode;
                int resistance = data.getResistanceValue();
                // STATE_BODYFAT is entered for every new steady live packet, whatever the
                // resistance value, before the completed state is set.
                changeMeasureState(DecoderConst.STATE_BODYFAT);
                ScaleMeasuredBean result = buildBean(buildData(weight, Calendar.getInstance().getTime(), resistance, 0, false), mUser);
                mCallback.onGetData(result);
                state = DecoderConst.STATE_MEASURE_COMPLETED;
            } else {
                //称量中
                mCallback.onGetRealTimeWeight(weight, 0);
                // Unsteady live packets are reported on every arrival, without deduplication.
                state = DecoderConst.STATE_REAL_TIME;
            }
            changeMeasureState(state);
        }
    }

    @Override
    public void onStartFailure() {

    }

    @Override
    public void onStartSuccess() {

    }
}
