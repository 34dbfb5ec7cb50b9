/*
 * An Android service that connects to one scale, decodes what the scale sends, and publishes the
 * results as local broadcasts. onStartCommand stores the scale and user from the intent and must
 * run first: onDeviceConnected reads the scale's category to build either a DoubleDecoderImpl or a
 * QNDecoderImpl, then registers it with DecoderAdapterManager. After that, characteristic values
 * from ScaleBleManager go through onReceiveData into the decoder. The decoder calls back into this
 * service either to write bytes through the manager or to report weights, measurements, stored
 * records, state changes and battery level, and most of these reports carry the device address.
 * onDestroy unregisters the decoder and broadcasts a disconnected state of 0.
 */
package com.dravanex.scale.measure.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.qnble.blemanage.profile.BleManager;
import com.dravanex.qnble.blemanage.profile.BleProfileService;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.adapter.DefaultFatAndBmiLevelAdapter;
import com.dravanex.scale.adapter.FatAndBmiLevelAdapter;
import com.dravanex.scale.adapter.LevelAdapterManager;
import com.dravanex.scale.config.DecoderAdapterManager;
import com.dravanex.scale.decoder.DoubleDecoderImpl;
import com.dravanex.scale.decoder.QNDecoderCallback;
import com.dravanex.scale.decoder.QNDecoderImpl;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleMeasuredBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据解析的数据中转
 */
public class ScaleBleService extends BleProfileService implements ScaleBleManager.ScaleBleManagerCallback, QNDecoderCallback {

	private static final String TAG = "ScaleBleService";

	/**
	 * These actions are sent with LocalBroadcastManager, so only receivers registered in the same
	 * app process get them.
	 */
	public static final String BROADCAST_GET_REAL_TIME_WEIGHT = "com.dravanex.ble.BROADCAST_GET_REAL_TIME_WEIGHT";

	public static final String BROADCAST_GET_REAL_TIME_DATA = "com.dravanex.ble.BROADCAST_GET_REAL_TIME_DATA";

	public static final String BROADCAST_GET_STORE_DATA = "com.dravanex.ble.BROADCAST_GET_STORE_DATA";

	public static final String BROADCAST_GET_BATTERY_DATA = "com.dravanex.ble.BROADCAST_GET_BATTERY_DATA";

	public static final String EXTRA_MEASURED_DATA = "com.dravanex.ble.EXTRA_MEASURED_DATA";

	/**
	 * The four unit codes are distinct single bits: 1, 2, 4 and 8.
	 */
	public static final byte UNIT_KG = 0x01;
    public static final byte UNIT_LB = 0x02;
    public static final byte UNIT_JIN = 0x04;
    public static final byte UNIT_ST = 0x08;

	/**
	 * 关于 STATE_REAL_TIME 状态的说明：
	 * 参考{@link #onGetRealTimeWeight}
	 * 称的状态,存于EXTRA_CONNECTION_STATE中. 1:初始状态;2:称重中;3:稳定状态,并返回实时重量.
	 *              4:测量完成； 5:设置用户；
	 *              6：接收到实时体重数据； 7：接收到体脂数据； 8：接收到心率数据；9：实时测量完成。
	 *              21：设置wifi失败； 22：设置wifi成功； 23：接收数据失败.
	 *              201：wifi名字错误； 202：wifi密码错误。
	 */
	public static final String EXTRA_WEIGHT = "com.dravanex.ble.EXTRA_WEIGHT";

	public static final String EXTRA_BATTERY_DATA = "com.dravanex.ble.EXTRA_BATTERY_DATA";

	public static final String EXTRA_STORE_DATA = "com.dravanex.ble.EXTRA_STORE_DATA";

	/**
	 * Created lazily in initializeManager and kept for the service's lifetime.
	 */
	private ScaleBleManager bleManager;

	/**
	 * 是否为智芯人芯片的秤
	 */
	private boolean holtek;

	/**
	 * These hex values, 0x05 to 0x09, equal the decimal states 5 to 9 listed in the note above
	 * EXTRA_WEIGHT.
	 */
	public static final int STATE_REAL_TIME = 0x06;
	public static final int STATE_BODYFAT = 0x07;
	public static final int STATE_HEART_RATE = 0x08;
	public static final int STATE_MEASURE_COMPLETED = 0x09;
	public static final int STATE_START_MEASURE = 0x05;
	public static final int STATE_SET_WIFI_FAIL = 21;
	public static final int STATE_SET_WIFI_SUC = 22;
	public static final int STATE_WIFI_DATA_FAIL = 23;//接收数据失败
	public static final int STATE_WIFI_NAME_ERROR = 201;//wifi名字错误
	public static final int STATE_WIFI_SECRET_ERROR = 202;//wifi密码错误

	public static final String EXTRA_USER = "com.dravanex.ble.EXTRA_USER";
	public static final String EXTRA_SCALE = "com.dravanex.ble.EXTRA_SCALE";

	/**
	 * scale and user are set in onStartCommand before a connection. decoder exists only from
	 * onDeviceConnected until onDestroy.
	 */
	private BleScale scale;
	private BleUser user;
	private QNDecoderImpl decoder;

	/**
	 * Looked up again on every level request, so an adapter registered later with
	 * LevelAdapterManager takes effect on the next measurement.
	 */
	private FatAndBmiLevelAdapter mLevelAdapter;

	/**
	 * Returns true when the system reports a started component. Any exception thrown while
	 * starting, such as a start refused while the app is in the background, is caught and turned
	 * into false.
	 */
	public static boolean startService(Context context, BleScale scale, BleUser user) {
		try {
			final Intent service = new Intent(context, ScaleBleService.class);
			service.putExtra(EXTRA_SCALE, scale);
			service.putExtra(EXTRA_USER, user);
			return context.startService(service) != null;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Same as startService, but the result is dropped.
	 */
	public static void start(Context context, BleScale scale, BleUser user) {
		startService(context, scale, user);
	}

	public static void stop(Context context) {
		context.stopService(new Intent(context, ScaleBleService.class));
	}

	/**
	 * @return manager
	 */
	@Override
	protected BleManager initializeManager() {
		// Built with the application context instead of the service itself. Later calls return the
		// same manager.
		if (bleManager == null) {
			bleManager = new ScaleBleManager(getApplicationContext());
		}
		return bleManager;
	}

	/**
	 * 读取用户和秤信息，缺失时断开连接或停止服务
	 * @param intent
	 * @param flags
	 * @param startId
	 * @return
	 */
	@SuppressWarnings("WrongConstant")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		BleUser user = intent.getParcelableExtra(EXTRA_USER);
		BleScale scale = intent.getParcelableExtra(EXTRA_SCALE);
		// Without both extras the request is refused: the service stops if no manager exists yet,
		// otherwise the current connection is dropped. START_NOT_STICKY keeps the system from
		// restarting it with no intent.
		if (user == null || scale == null) {
			if (bleManager == null) {
				stopSelf();
			} else {
				bleManager.disconnect();
			}
			return START_NOT_STICKY;
		}
		this.user = user;
		this.scale = scale;
		// Set before calling super.onStartCommand so that the inherited mDeviceAddress already
		// holds this scale's MAC when the base class handles the start.
		this.mDeviceAddress = scale.getMac();
		return super.onStartCommand(intent, flags, startId);
	}

	/** 连接成功后创建解码器 */
	@Override
	public void onDeviceConnected() {
		super.onDeviceConnected();
		// Category 1 gets a DoubleDecoderImpl, which is also registered as the double-decoder
		// adapter. Every other category gets a plain QNDecoderImpl. Both kinds are then registered
		// as the config adapter.
		if(scale.getScaleCategory() == 1){
			decoder = new DoubleDecoderImpl(this);
			// The cast refers to the object created on the line above.
			DoubleDecoderImpl doubleDecoder = (DoubleDecoderImpl) decoder;
			DecoderAdapterManager.getInstance().setDoubleDecoderAdapter(doubleDecoder);
		}else{
			decoder = new QNDecoderImpl(this);
		}
		DecoderAdapterManager.getInstance().setConfigAdapter(decoder);
		decoder.setCurScale(scale);
		decoder.setCurUser(user);
	}


	@Override
	public void onReceiveData(BluetoothGattCharacteristic characteristic) {
		// Data that arrives before the first connection or after onDestroy is dropped, because
		// decoder is null then.
		if(decoder == null) {
			return;
		}
		QNLogUtils.logAndWrite("收到 " + QNLogUtils.byte2hex(characteristic.getValue()));
		decoder.decode(characteristic);

	}

	@Override
	public void setHoltek() {
		// Called by the manager during its support check. Nothing in this class sets the flag back
		// to false, so it lasts for this service instance.
		holtek = true;
	}


	@Override
	public void onDestroy() {
		// The decoder is cleared first so that data arriving late is ignored. The double-decoder
		// adapter is only cleared for category 1, mirroring how onDeviceConnected set it.
		decoder = null;
		DecoderAdapterManager.getInstance().setConfigAdapter(null);
		if(scale != null && scale.getScaleCategory() == 1){
			DecoderAdapterManager.getInstance().setDoubleDecoderAdapter(null);
		}

		if (mConnected)
			bleManager.disconnect();
		mConnected = false;
		// State 0 goes out with the address before mDeviceAddress is cleared below, so receivers
		// can tell which scale was disconnected.
		Intent intent = new Intent("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
		intent.putExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", 0);
		intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", mDeviceAddress);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		mDeviceAddress = null;
		QNLogUtils.logAndWrite("秤连接服务onDestroy");
		super.onDestroy();
	}

	/**
	 * 给智芯人发送数据
	 * @param data
	 */
	@Override
	public void onWriteScaleData(byte[] data) {
		QNLogUtils.logAndWrite("发送 " + QNLogUtils.byte2hex(data));
		// Logs the bytes even when the manager has no write characteristic and the write is
		// silently skipped.
		bleManager.writeScaleData(data);
	}

	@Override
	public boolean isHoltek() {
		// Lets the decoder choose its protocol from the layout the manager detected.
		return holtek;
	}

	@Override
	public void onWriteBleData(byte[] data) {
		QNLogUtils.logAndWrite("发送 " + QNLogUtils.byte2hex(data));
		// The manager writes to the BLE writer, or to the main write characteristic if that is
		// absent.
		bleManager.writeBleData(data);
	}

	@Override
	public void onWriteModelData(byte[] data) {
		QNLogUtils.logAndWrite("发送型号命令: " + QNLogUtils.byte2hex(data));
		// The manager writes to the model characteristic, or to the main write characteristic if
		// that is absent.
		bleManager.writeModelData(data);
	}

	/**
	 * 称的状态,存于EXTRA_CONNECTION_STATE中. 1:初始状态;2:称重中;3:稳定状态,并返回实时重量.
	 *              4:测量完成； 5:设置用户；
	 *              6：接收到实时体重数据； 7：接收到体脂数据； 8：接收到心率数据；9：实时测量完成。
	 *              21：设置wifi失败； 22：设置wifi成功； 23：接收数据失败.
	 *              201：wifi名字错误； 202：wifi密码错误。
	 *
	 * @param weight 体重
	 */
	@Override
	public void onGetRealTimeWeight(double weight) {
		final Intent broadcast = new Intent(BROADCAST_GET_REAL_TIME_WEIGHT);
		// Sends a fixed state of 1 with every real-time weight, no matter which stage the scale
		// reports.
		broadcast.putExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", 1);
		broadcast.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", mDeviceAddress);
		broadcast.putExtra(EXTRA_WEIGHT, weight);
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
	}

	/**
	 * 当收到实时数据时，调用此方法，参数包含体重数据
	 * @param scaleMeasuredBean 实时体重数据
	 */
	@Override
	public void onGetData(@NonNull ScaleMeasuredBean scaleMeasuredBean) {

		// A weight of exactly 0 sends nothing. If generate() returns null, nothing is sent either.
		if(scaleMeasuredBean.getData().getWeight() == 0){//去除实时数据为0的响应
			QNLogUtils.log("过滤掉为0的那些体重数据");
			return;
		}
		ScaleMeasuredBean data = scaleMeasuredBean.generate();
		if(data == null) return;
		Intent broadcast = new Intent(BROADCAST_GET_REAL_TIME_DATA);
		broadcast.putExtra(EXTRA_MEASURED_DATA, data);
		broadcast.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", mDeviceAddress);
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
	}

	/**
	 * 设置体脂和bmi等级
	 * @param scaleMeasuredBean
	 */
	@Override
	public void onNeedSetFatAndBmiLevel(@NonNull ScaleMeasuredBean scaleMeasuredBean) {
		// generate() runs even when there is no decoder, but its result is only used when a
		// decoder exists.
		ScaleMeasuredBean data = scaleMeasuredBean.generate();

		if (decoder != null) {

			// Falls back to DefaultFatAndBmiLevelAdapter when nothing is registered. The body fat
			// and BMI values, each with its level, are sent back to the scale through the decoder.
			mLevelAdapter = LevelAdapterManager.getInstance().getLevelAdapter();
			if (mLevelAdapter == null) {
				mLevelAdapter = new DefaultFatAndBmiLevelAdapter();
			}

			if (data != null) {
				BleScaleData measuredData = data.getData();
				decoder.sendFatAndBmiLevel(measuredData.getBodyfat(),
						mLevelAdapter.getBodyfatLevel(measuredData),
						measuredData.getBmi(),
						mLevelAdapter.getBmiLevel(measuredData));
			}

		}
	}

	@Override
	public void onGetStoreData(List<ScaleMeasuredBean> sms) {

		// A null or empty list sends nothing.
		if(sms == null || sms.isEmpty()) return;
		QNLogUtils.log(TAG, "BROADCAST_GET_STORE_DATA--onGetStoreData:"+sms.size());
        final Intent broadcast = new Intent(BROADCAST_GET_STORE_DATA);
		// The cast requires sms to be an ArrayList whose elements are Parcelable.
		broadcast.putParcelableArrayListExtra(EXTRA_STORE_DATA, (ArrayList<? extends Parcelable>) sms);
		broadcast.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", mDeviceAddress);
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
	}


	@Override
	public void onMeasureStateChange(int newState) {
		QNLogUtils.log(TAG, "onMeasureStateChange--newState:" +newState);
		// The state is logged first. While no connection is marked, nothing is broadcast.
		if(!mConnected) return;
		final Intent broadcast = new Intent("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
		broadcast.putExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", newState);
		broadcast.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", mDeviceAddress);
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
	}

	@Override
	public void readBattery() {
		// Logs false when there is no manager or no battery characteristic. The value read comes
		// back through onReceiveData like any other data.
		QNLogUtils.log(TAG, "readBattery:" + (bleManager != null && bleManager.readBattery()));
	}

	@Override
	public void onGetBatteryInfo(int percent) {

		// Unlike the other broadcasts, this one carries no device address.
		Intent intent = new Intent(BROADCAST_GET_BATTERY_DATA);
		intent.putExtra(EXTRA_BATTERY_DATA, percent);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
