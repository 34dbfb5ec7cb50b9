/*
 * Finds the scale's GATT characteristics after service discovery, turns on data delivery from
 * them, and offers write and battery-read helpers to the owning service.
 * isRequiredServiceSupported picks one of two layouts, based on whether UUID_IBT_SERVICES_1
 * exists, and fills the characteristic fields. initGatt then queues its first requests from those
 * fields, and onDeviceDisconnected clears them all, so the fields are shared state between
 * connection setup, the write helpers and teardown. Every value that is read, notified or
 * indicated goes to one onReceiveData callback.
 */
package com.dravanex.scale.measure.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import androidx.annotation.NonNull;

import com.dravanex.qnble.blemanage.profile.BleManager;
import com.dravanex.qnble.blemanage.profile.BleManagerCallbacks;
import com.dravanex.scale.constant.BleConst;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Typing the base class with ScaleBleManagerCallback makes the inherited mCallbacks expose
 * setHoltek and onReceiveData, which the GATT callback below calls.
 */
public class ScaleBleManager extends BleManager<ScaleBleManager.ScaleBleManagerCallback> {

	/**
	 * The main read and write pair comes from whichever layout was found; these are the only two
	 * characteristics a connection requires.
	 */
	private BluetoothGattCharacteristic yolandaReadBgc;
	private BluetoothGattCharacteristic yolandaWriteBgc;
	/**
	 * The battery characteristic is looked up in both layouts, so it may be present or null with
	 * either one.
	 */
	private BluetoothGattCharacteristic batteryBgc;

	/**
	 * Fields from here down are only assigned in the layout without UUID_IBT_SERVICES_1; with the
	 * other layout they stay null.
	 */
	private BluetoothGattCharacteristic yolandaBleReadBgc;

	private BluetoothGattCharacteristic yolandaBleWriteBgc;

	private BluetoothGattCharacteristic yolandaBleInfoWriterBgc;

	private BluetoothGattCharacteristic yolandaNameReadBgc;

	public ScaleBleManager(@NonNull final Context context) {
		super(context);
	}

	@NonNull
	@Override
	protected BleManagerGattCallback getGattCallback() {
		// Returns the same callback instance on every call, so all connections share the
		// characteristic fields it writes.
		return bleManagerGattCallback;
	}

	/**
	 * 体重秤发过来的的回掉存在此处
	 */
	private final BleManagerGattCallback bleManagerGattCallback = new BleManagerGattCallback() {

		/**
		 * 在这里判断你的设备是否连接好
		 * @param gatt
		 * @return
		 */
		@Override
		protected boolean isRequiredServiceSupported(@NonNull final BluetoothGatt gatt) {

			// A non-null service here chooses the UUID_IBT_SERVICES_1 layout; a null one chooses
			// the UUID_IBT_SERVICES layout.
			final BluetoothGattService yolandaService = gatt.getService(BleConst.UUID_IBT_SERVICES_1);

			boolean isHoltekLayout = yolandaService != null;

			// getCharacteristic's result is stored as is; readBattery later checks it for null.
			batteryBgc = getCharacteristic(gatt,BleConst.UUID_BATERRY_INFO_SERVICE,BleConst.UUID_BATERRY_INFO_READER);

			if (isHoltekLayout) {
				// setHoltek runs before the read and write characteristics are checked, so the
				// service's flag is set even when this method goes on to return false.
				mCallbacks.setHoltek();
				yolandaReadBgc = getCharacteristic(gatt,BleConst.UUID_IBT_SERVICES_1,BleConst.UUID_IBT_READ_1);
				yolandaWriteBgc = getCharacteristic(gatt,BleConst.UUID_IBT_SERVICES_1,BleConst.UUID_IBT_WRITE_1);
			} else {
				yolandaReadBgc = getCharacteristic(gatt, BleConst.UUID_IBT_SERVICES,BleConst.UUID_IBT_READ);
				yolandaWriteBgc = getCharacteristic(gatt,BleConst.UUID_IBT_SERVICES,BleConst.UUID_IBT_WRITE);
				yolandaBleReadBgc = getCharacteristic(gatt, BleConst.UUID_IBT_SERVICES, BleConst.UUID_IBT_BLE_READER);
				yolandaBleWriteBgc = getCharacteristic(gatt, BleConst.UUID_IBT_SERVICES, BleConst.UUID_IBT_BLE_WRITER);
				yolandaNameReadBgc = getCharacteristic(gatt, BleConst.UUID_IBT_NAME_SERVICES, BleConst.UUID_IBT_NAME_READ);
				yolandaBleInfoWriterBgc = getCharacteristic(gatt, BleConst.UUID_IBT_SERVICES, BleConst.UUID_IBT_BLE_INTERNAL_MODEL);
			}
			// The BLE, name, model and battery characteristics are optional; only the read and
			// write pair decides whether the device is accepted.
			return yolandaReadBgc != null &&
					yolandaWriteBgc != null;
		}

		/**
		 * 在这里处理回调通知
		 * This method is called when the services has been discovered and the device has been connected successfully.
		 * This method should return all initial requests in the returned queue.
		 * Enqueued operations will be executed one by one as the request has been completed.
		 * This method is called always after {@link #isRequiredServiceSupported(android.bluetooth.BluetoothGatt)}
		 * if the result was true.
		 *
		 * @param gatt the gatt device with services discovered
		 */
		@NonNull
		@Override
		protected Queue<Request> initGatt(final BluetoothGatt gatt) {
			final LinkedList<Request> requests = new LinkedList<>();
			// yolandaReadBgc is non-null here because this queue is only built after the support
			// check above returned true.
			requests.add(Request.newEnableNotificationsRequest(yolandaReadBgc));
			if (yolandaBleReadBgc != null) {
				requests.add(Request.newEnableIndicationsRequest(yolandaBleReadBgc));
			}
			// When the name characteristic exists it is read, and the model write is skipped; the
			// model write is queued only when no name characteristic was found. With the
			// UUID_IBT_SERVICES_1 layout neither is queued.
			if (yolandaNameReadBgc != null) {
				// read the device name
				requests.add(Request.newReadRequest(yolandaNameReadBgc));
			} else if (yolandaBleInfoWriterBgc != null) {
				// A fixed two-byte command goes to the model characteristic as the last initial
				// request.
				requests.add(Request.newWriteRequest(yolandaBleInfoWriterBgc,
						new byte[] {0x42, 0x04}));
			}
			return requests;
		}

		/**
		 * 断开连接完成
		 */
		@Override
		protected void onDeviceDisconnected() {
			// Clearing every field makes the write helpers and readBattery do nothing until the
			// next support check fills them again.
			yolandaReadBgc = null;
			yolandaWriteBgc = null;
			yolandaBleReadBgc = null;
			yolandaBleWriteBgc = null;
			yolandaNameReadBgc = null;
			yolandaBleInfoWriterBgc = null;
			batteryBgc = null;
		}

		@Override
		protected void onCharacteristicRead(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic) {
			// Reads, notifications and indications all end in the same onReceiveData call, so the
			// receiver must tell the sources apart from the characteristic itself.
			mCallbacks.onReceiveData(characteristic);
		}

		@Override
		protected void onCharacteristicNotified(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic) {
			mCallbacks.onReceiveData(characteristic);
		}

		@Override
		protected void onCharacteristicIndicated(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic) {
			mCallbacks.onReceiveData(characteristic);
		}
	};

	/**
	 * 给智芯人发送数据
	 * @param data
	 */
	public void writeScaleData(byte[] data) {
		// Does nothing when the write characteristic is not set, for example before a connection
		// or after a disconnect.
		if (yolandaWriteBgc != null) {
			yolandaWriteBgc.setValue(data);
			writeCharacteristic(yolandaWriteBgc);
		}
	}

	/**
	 * 向BLE写数据
	 */
	public void writeBleData(byte[] data) {
		// Falls back to the main write characteristic when the BLE writer is absent, as it is in
		// the UUID_IBT_SERVICES_1 layout.
		BluetoothGattCharacteristic bgc = yolandaBleWriteBgc == null ? yolandaWriteBgc : yolandaBleWriteBgc;
		if (bgc != null) {
			bgc.setValue(data);
			writeCharacteristic(bgc);
		}
	}

	public void writeModelData(byte[] data) {
		// Uses the same fallback as writeBleData, but with the model characteristic as the
		// preferred target.
		BluetoothGattCharacteristic bgc = yolandaBleInfoWriterBgc == null ? yolandaWriteBgc : yolandaBleInfoWriterBgc;
		if (bgc != null) {
			bgc.setValue(data);
			writeCharacteristic(bgc);
		}
	}

	/**
	 * 读取电量
	 */
	public boolean readBattery() {
		// Returns false when no battery characteristic was found. Otherwise it returns whether the
		// read request was started, and the value arrives later through onCharacteristicRead.
		if (batteryBgc != null) {
			return readCharacteristic(batteryBgc);
		} else {
			return false;
		}
	}

	/**
	 * 接收秤数据及标记智芯人芯片的回调
	 */
	public interface ScaleBleManagerCallback extends BleManagerCallbacks {
		void onReceiveData(BluetoothGattCharacteristic characteristic);

		void setHoltek();
	}
}
