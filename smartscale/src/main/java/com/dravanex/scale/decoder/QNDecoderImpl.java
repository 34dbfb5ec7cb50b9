/*
 * Decodes notification frames from a body-fat scale and drives its measurement session. decode
 * dispatches on the first byte. The 0x12 handshake learns capabilities and the weight divisor,
 * then sends unit, user and time settings. 0x10 frames carry live and final weights, and 0x23
 * frames carry stored records. Parsed values are wrapped with the user and scale from setCurUser
 * and setCurScale, which must be set before frames arrive, and handed to the callback. Progress is
 * kept in bleState and reported only on change, and delayed steps run on a main-looper handler
 * shared with subclasses.
 */
package com.dravanex.scale.decoder;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.config.DecoderConfigAdapter;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.constant.BleConst;
import com.dravanex.scale.constant.DecoderConst;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleMeasuredBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QNDecoderImpl implements Decoder, DecoderConfigAdapter {

  private static final String TAG = "QNDecoderImpl";
  /**
   * How long a nonzero live weight must hold without a newer live frame before the state moves to
   * body-fat measurement.
   */
  public static final long DELAY_PREPARE_MEASURE_FAT = 1500;

  /**
   * Minimum gap between the last live frame and the final frame for the result to count as a
   * complete resistance measurement.
   */
  public static final long MEASURE_FAT_CAST_TIME = 4500;

  protected QNDecoderCallback callback;

  private BleUser mCurUser;

  private BleScale mCurScale;

  //计算体重的因子
  private double weightRatio = 100;

  //体脂秤的状态
  private int bleState = 1;

  private boolean isSupportHeart;
  //是否支持斤
  private boolean isSupportJin;
  //是否支持英石
  private boolean isSupportSt;
  //是否支持电量读取
  private boolean isSupportBattery;

  /**
   * Makes STATE_START_MEASURE fire for the first handshake only.
   */
  private boolean hasSendStartMeasure = false;

  //协议类型
  private int scaleType;
  //秤的版本号
  private int scaleVersion;
  //BLE的版本号
  private int bleVersion;

  /**
   * Main-looper handler for the delayed steps; DoubleDecoderImpl posts its Wi-Fi resends on it
   * too.
   */
  protected Handler mHandler = new Handler(Looper.getMainLooper());

  public QNDecoderImpl(QNDecoderCallback callback) {
    this.callback = callback;
  }


  /**
   * @return 是否是心率体脂秤 类型为33 或者带心率测量的
   */
  private boolean isHeartRateScale() {
    // Type 33, or the heart-rate bit read from the handshake.
    return scaleType == 33 || isSupportHeart;
  }


  protected void changeMeasureState(int state) {
    // Repeated states are dropped, so callers can call this on every frame and listeners still see
    // each transition once.
    if (bleState == state) {
      return;
    }
    bleState = state;
    if (callback != null) {
      callback.onMeasureStateChange(state);
    }
  }

  @Override
  public void decode(BluetoothGattCharacteristic characteristic) {
    byte[] data = characteristic.getValue();
    if (data == null) {
      return;
    }
    if (characteristic.getUuid().equals(BleConst.UUID_BATERRY_INFO_READER)) {
      if (data.length == 1) {
        // The battery level is one unsigned byte, so 0xFF is reported as 255.
        callback.onGetBatteryInfo(data[0] & 0xFF);
        return;
      }
    }

    // Refreshed from byte 2 of every frame. It is signed, so a 0xFF byte reads as -1, which is why
    // the capability check masks it.
    scaleType = data[2];

    switch (data[0]) {
      case 0x10:
        double weight = decodeWeight(data[3], data[4]);
        // data[5] selects the frame kind: 0 is live weight, 1 a final result, 2 a final result
        // with heart rate.
        if (data[5] == 0) {
          changeMeasureState(DecoderConst.STATE_REAL_TIME);
          lastRealTimeWeight = weight;
          lastRealTimeWeightTime = System.currentTimeMillis();
          callback.onGetRealTimeWeight(weight);
          // Each live frame cancels the pending body-fat timer, so the timer fires only after 1.5
          // s without a newer frame.
          mHandler.removeCallbacks(measureResistanceAction);
          if (weight > 0) {
            // If the weight holds for 1.5 s with no newer live frame, STATE_REAL_TIME moves on to
            // STATE_BODYFAT.
            mHandler.postDelayed(measureResistanceAction, DELAY_PREPARE_MEASURE_FAT);
          }
        } else if (data[5] == 1) {
          if (!isHeartRateScale()) {
            // Scales without heart rate get the end-of-measurement ack at once; heart-rate scales
            // get it with the data[5] 2 frame.
            byte[] cmd = CmdBuilder.buildOverCmd(scaleType, 0x10);
            callback.onWriteScaleData(cmd);
          }
          int resistance500 = decodeResistance(data[6], data[7]);
          int resistance50 = decodeResistance(data[8], data[9]);
          boolean hasMeasuredResistance = false;
          // The gap is measured from the last live frame. A final 75.0 kg frame that arrives 5 s
          // after a live 75.0 kg frame counts as complete; one arriving after 2 s, or at another
          // weight, does not.
          if (lastRealTimeWeight == weight) {
            hasMeasuredResistance =
                System.currentTimeMillis() - lastRealTimeWeightTime >= MEASURE_FAT_CAST_TIME;
          }

          QNLogUtils.logAndWrite(TAG,
              "本次测量时是否有完整的阻抗测量：" + hasMeasuredResistance);
          BleScaleData bleScaleData =
              buildData(weight, System.currentTimeMillis(), resistance500, resistance50,
                  hasMeasuredResistance);
          ScaleMeasuredBean scaleData = buildBean(bleScaleData, buildUser(data));
          if (!isHeartRateScale()) {
            // STATE_MEASURE_COMPLETED guards against sending onGetData twice for repeated final
            // frames.
            if (bleState != DecoderConst.STATE_MEASURE_COMPLETED) {
              changeMeasureState(DecoderConst.STATE_MEASURE_COMPLETED);
              callback.onGetData(scaleData);
            }
          } else {
            // Heart-rate scales pass this result to onNeedSetFatAndBmiLevel instead of onGetData;
            // the delivered result comes later, in a data[5] 2 frame that adds the heart rate from
            // data[10].
            changeMeasureState(DecoderConst.STATE_HEART_RATE);
            callback.onNeedSetFatAndBmiLevel(scaleData);
          }
        } else if (data[5] == 2) {
          byte[] cmd = CmdBuilder.buildOverCmd(scaleType, 0x10);
          callback.onWriteScaleData(cmd);
          int resistance500 = decodeResistance(data[6], data[7]);
          int resistance50 = decodeResistance(data[8], data[9]);
          boolean hasMeasuredResistance = false;
          if (lastRealTimeWeight == weight) {
            hasMeasuredResistance =
                System.currentTimeMillis() - lastRealTimeWeightTime >= MEASURE_FAT_CAST_TIME;
          }
          QNLogUtils.logAndWrite(TAG,
              "本次测量时是否有完整的阻抗测量：" + hasMeasuredResistance);
          BleScaleData bleScaleData =
              buildData(weight, System.currentTimeMillis(), resistance500, resistance50,
                  hasMeasuredResistance);
          bleScaleData.setHeartRate(data[10] & 0xFF);
          ScaleMeasuredBean scaleData = buildBean(bleScaleData, buildUser(data));
          if (bleState != DecoderConst.STATE_MEASURE_COMPLETED) {
            changeMeasureState(DecoderConst.STATE_MEASURE_COMPLETED);
            callback.onGetData(scaleData);
          }
        }
        break;
      case 0x14:
        // Holtek scales ask for the time with 0x14; other scales have it pushed 300 ms after the
        // handshake.
        if (callback.isHoltek()) {
          data =
              CmdBuilder.builderTimeCmd(scaleType, currentTime);
          callback.onWriteBleData(data);
        }
        break;
      case 0x21:
        // Answers 0x21 with 0x22 and the current scale type.
        data = CmdBuilder.buildCmd(0x22, scaleType);
        callback.onWriteBleData(data);
        break;
      case 0x23:
        double weight1 = decodeWeight(data[9], data[10]);
        // A zero-weight record is dropped and ends decoding of this frame.
        if (weight1 == 0) {
          return;
        }
        long utcAdjustmentTime = DecoderConst.BASE_TIME_2000_YEAR_MILLS;
        long measureTime = 0;
        for (int i = 0; i < 4; i++) {
          // Little-endian seconds in data[5..8], counted from an epoch BASE_TIME_2000_YEAR_MILLS
          // seconds after the Unix one.
          measureTime |= (long) ((data[i + 5] & 0xFF)) << (8 * i);
        }
        measureTime += utcAdjustmentTime;
        measureTime = measureTime * 1000;

        long now = System.currentTimeMillis();
        // Records dated in the future, or more than 365 days back, are discarded; a record 400
        // days old never reaches storeList.
        if (now < measureTime) {
          return;
        }
        long interval = now - measureTime;
        // 1000*60*60*24 fits in an int, and the L suffix makes the multiplication by 365 a long
        // one.
        long year = 1000 * 60 * 60 * 24 * 365L;
        if (interval > year) {
          return;
        }

        BleScaleData bleScaleData =
            buildData(weight1, measureTime, decodeResistance(data[11], data[12]),
                decodeResistance(data[13], data[14]),
                false);

        if (isHeartRateScale()) {
          bleScaleData.setHeartRate(data[15] & 0xFF);
        }
        // Stored records carry the current user unchanged, not the user bytes of the frame.
        ScaleMeasuredBean scaleData = buildBean(bleScaleData, mCurUser);
        storeList.add(scaleData);
        QNLogUtils.log(TAG, "storeList:" + storeList.size());
        // data[3] equal to data[4] marks the last record, so the whole accumulated list is
        // delivered then.
        if (data[3] == data[4]) {
          if (storeList.size() > 0) {
            callback.onGetStoreData(storeList);
          }
        }
        break;

      case 0x12:
        if (data.length < 15) {
          break;
        }
        // Only a handshake arriving while still in the initial state 1 raises STATE_START_MEASURE.
        if (!hasSendStartMeasure && bleState == 1) {
          hasSendStartMeasure = true;
          changeMeasureState(DecoderConst.STATE_START_MEASURE);
        }
        scaleVersion = data[9];
        bleVersion = data[11];

        // Bit 0 of data[10] picks the divisor used by decodeWeight: 100 when set, 10 otherwise.
        double unit = (data[10] & 0x01) == 1 ? 100 : 10;
        weightRatio = unit;

        BleScaleConfig config = ScaleConfigManager.getInstance().getScaleConfig();

        // Without a stored config the scale is set to unit 1 and light time 16.
        int configUnit = 1;
        if (config != null) {
          configUnit = config.getScaleUnit();
        }
        int lightTime = 16; //秤显示最后测量结果的时间
        if (config != null) {
          lightTime = config.getLightInterval();
        }

        //处理电子秤的能力值
        isSupportJin = ((data[10] >> 1) & 1) == 1;
        isSupportSt = ((data[10] >> 2) & 1) == 1;

        // The battery and heart-rate bits are read only when the type byte is 0xFF; for other
        // types these flags keep their earlier values.
        if ((scaleType & 0xFF) == 0xFF) {
          isSupportBattery = ((data[10] >> 4) & 1) == 1;
          isSupportHeart = ((data[10] >> 5) & 1) == 1;
        }

        // Must come after the capability bits are read, because setScaleConfig falls back to unit
        // 1 or 2 when jin or stone is unsupported.
        setScaleConfig(configUnit, lightTime);

        // 特殊处理充电款秤
        if (scaleType == 32 || isSupportBattery) {
          QNLogUtils.log(TAG, "充电款秤");
          // The battery read is requested through the callback 100 ms later.
          mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              QNLogUtils.log(TAG, "发送读取命令");
              callback.readBattery();
            }
          }, 100);
        }

        if (!callback.isHoltek()) {
          // 延时300ms后再发送时间
          new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
              // Reads currentTime when it runs 300 ms later, by which point this branch has stored
              // the handshake time, so the command sends that time.
              byte[] data = CmdBuilder.builderTimeCmd(scaleType, currentTime);
              callback.onWriteBleData(data);
            }
          }, 300);
        }

        // Also used by the 0x14 reply on Holtek scales.
        currentTime = System.currentTimeMillis();
        break;
      case 0x41:
        // Model code printed as hex with data[4] first: data[3] 0x02 and data[4] 0x00 give "0002".
        String model = String.format("%02X%02X", data[4], data[3]);
        if (model.equalsIgnoreCase("0002") && data[7] == 0) {
          QNLogUtils.log("获取型号:" + model);
        }
        break;
      default:
        //无针对处理
        break;
    }
  }

  private ScaleMeasuredBean buildBean(BleScaleData bleScaleData, BleUser user) {
    ScaleMeasuredBean scaleData = new ScaleMeasuredBean();
    scaleData.setData(bleScaleData);
    scaleData.setUser(user);
    return scaleData;
  }


  private BleScaleData buildData(double weight, long measureTime, int resistance500,
      int resistance50,
      boolean isStableMeasured) {
    BleScaleData bleScaleData = new BleScaleData();
    // Stored records always pass false here; live results pass the completeness check.
    bleScaleData.setHasMeasured(isStableMeasured);
    bleScaleData.setWeight(weight);
    bleScaleData.setMeasureTime(new Date(measureTime));
    bleScaleData.setResistance50(resistance500);
    bleScaleData.setResistance500(resistance50);
    bleScaleData.setTrueResistance50(resistance500);
    bleScaleData.setTrueResistance500(resistance50);
    // Mac and algorithm are copied from the scale given to setCurScale, so it must be set first.
    bleScaleData.setMac(mCurScale.getMac());
    bleScaleData.setMethod(mCurScale.getAlgorithm());
    return bleScaleData;
  }

  /**
   * 处理用户数据
   */
  private BleUser buildUser(byte[] data) {
    BleUser testUser = new BleUser();
    // Starts from a copy of the current user's fields, so setCurUser must be called first.
    testUser.setAthleteType(mCurUser.getAthleteType());
    testUser.setBirthday(mCurUser.getBirthday());
    testUser.setHeight(mCurUser.getHeight());
    testUser.setGender(mCurUser.getGender());
    testUser.setUserId(mCurUser.getUserId());

    // Frames longer than 14 bytes carry the scale's own user. The id is in data[11], a gender byte
    // of 1 maps to 0 and anything else to 1, height is in data[13], and the age in data[14] is
    // turned into a birthday.
    if (data.length > 14) {
      testUser.setScaleUserId(data[11] + "");

      int newGender = (data[12] & 0xFF) == 1 ? 0 : 1;
      testUser.setGender(newGender);

      testUser.setHeight(data[13] & 0xFF);
      int age = (data[14] & 0xFF);
      testUser.setBirthday(mCurUser.getDataByAge(age));
      // Fat and BMI follow in bytes 15 to 18, only in frames long enough to hold them.
      if (data.length > 18) {
        // Values are in tenths: bytes 0x00, 0xE1 give 225, which is a fat of 22.5.
        testUser.setFat(decodeResistance(data[15], data[16]) * 0.1);
        testUser.setBmi(decodeResistance(data[17], data[18]) * 0.1);
      }
    }
    return testUser;
  }

  private void writeScaleModel() {
  }

  public void setCurScale(BleScale curScale) {
    this.mCurScale = curScale;
  }

  public void setCurUser(BleUser curUser) {
    this.mCurUser = curUser;
  }

  @Override
  public boolean setUnit(int unit) {
    // Only units 1, 2, 4 and 8 are accepted; the choice is saved in ScaleConfigManager and sent
    // together with the stored light time.
    if (unit == 1 || unit == 4 || unit == 2
        || unit == 8) {
      BleScaleConfig config = ScaleConfigManager.getInstance().getScaleConfig();
      config.setScaleUnit(unit);
      ScaleConfigManager.getInstance().setScaleConfig(config);
      setScaleConfig(unit, config.getLightInterval());
      return true;
    }
    return false;
  }

  @Override
  public boolean setLightTime(int lightTime) {
    // Light time must lie between 10 and 20 inclusive.
    if (lightTime < 10 || lightTime > 20) {
      return false;
    }
    BleScaleConfig config = ScaleConfigManager.getInstance().getScaleConfig();
    config.setLightInterval(lightTime);
    ScaleConfigManager.getInstance().setScaleConfig(config);
    setScaleConfig(config.getScaleUnit(), lightTime);
    return true;
  }

  @Override
  public void sendFatAndBmiLevel(double fat, int fatLevel, double bmi, int bmiLevel) {
    // Fat and BMI are sent in tenths, truncated and split into high and low bytes; fat 22.57
    // becomes 225, sent as 0x00 and 0xE1.
    int bt = (int) (fat * 10);
    int bm = (int) (bmi * 10);
    byte[] data =
        CmdBuilder.buildCmd(0x1F, scaleType, 0x10, (bt >> 8), (bt & 0xFF), fatLevel, (bm >> 8),
            (bm & 0xFF), bmiLevel);
    callback.onWriteScaleData(data);
  }

  /**
   * Handshake time, reused by both the delayed time command and the 0x14 reply.
   */
  private long currentTime = 0;

  /**
   * The last live weight and when it arrived; a final frame compares against both.
   */
  private double lastRealTimeWeight;
  private long lastRealTimeWeightTime;

  private Runnable measureResistanceAction = new Runnable() {
    @Override
    public void run() {
      // Acts only if a nonzero live weight was seen and the state is still STATE_REAL_TIME, so a
      // measurement that has already completed is not moved back.
      if (lastRealTimeWeight != 0) {
        if (callback != null && bleState == DecoderConst.STATE_REAL_TIME) {
          changeMeasureState(DecoderConst.STATE_BODYFAT);
        }
      }
    }
  };

  /**
   * Collects stored records across 0x23 frames and is handed over whole to onGetStoreData.
   */
  private List<ScaleMeasuredBean> storeList = new ArrayList<>();

  private void setScaleConfig(int unit, int lightTime) {
    int configUnit = 1;
    // Unit 4 needs the jin bit and falls back to 1; unit 8 needs the stone bit and falls back to
    // 2; any unknown unit becomes 1.
    switch (unit) {
      case 1:
        configUnit = 1;
        break;
      case 4:
        if (isSupportJin) {
          configUnit = 4;
        } else {
          configUnit = 1;
        }
        break;
      case 2:
        configUnit = 2;
        break;
      case 8:
        if (isSupportSt) {
          configUnit = 8;
        } else {
          configUnit = 2;
        }
        break;
      default:
        break;
    }
    BleUser bleUser = mCurUser;
    // The 0x13 command carries unit, light time and the current user's height, age and gender,
    // with gender 1 sent as 0 and anything else as 1.
    byte[] data = CmdBuilder.buildCmd(0x13, scaleType, configUnit, lightTime,
        bleUser.getHeight(), bleUser.calcAge(),
        (bleUser.getGender() == 1 ? 0 : 1));
    callback.onWriteScaleData(data);
  }

  private double decodeWeight(byte b1, byte b2) {
    // The raw value is big-endian 16-bit, divided by weightRatio.
    int begin = (b1 & 0xFF);
    begin = (begin << 8);
    int end = (b2 & 0xFF);
    int weight = begin + end;
    double result = weight / weightRatio;
    // Results above 250 are divided by 10 until they fit: raw 7500 with ratio 10 gives 750 and
    // then 75.0, while ratio 100 gives 75.0 directly.
    while (result > 250) {
      result = result / 10;
    }
    return result;
  }

  private int decodeResistance(byte b1, byte b2) {
    // Unsigned big-endian 16-bit value from 0 to 65535, also used for the fat and BMI bytes.
    int begin = (b1 & 0xFF);
    begin = (begin << 8);
    int end = (b2 & 0xFF);
    return begin + end;
  }
}
