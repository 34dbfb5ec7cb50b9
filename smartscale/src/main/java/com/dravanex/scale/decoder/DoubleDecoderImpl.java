/*
 * Adds Wi-Fi provisioning on top of the base scale decoder. sendWIFIInfo checks and splits the
 * network name and password, then posts a start command that is retried until the scale answers.
 * After that, each acknowledgement frame handled in decode triggers the next command through
 * callback.onWriteScaleData: name chunks, then a password header, then password chunks. mNum is
 * the shared chunk cursor and is reset before each phase. A failed step reports measure state 21,
 * success reports state 22, and every frame still goes through the base decoder first.
 */
package com.dravanex.scale.decoder;

import android.bluetooth.BluetoothGattCharacteristic;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.config.DoubleDecoderAdapter;
import com.dravanex.scale.constant.BleConst;
import com.dravanex.scale.utils.ConvertUtils;

import java.util.ArrayList;

public class DoubleDecoderImpl extends QNDecoderImpl implements DoubleDecoderAdapter {
  private static final String TAG = "DoubleDecoderImpl";

  //重发启动wifi配网命令的间隔
  private static final long INTERVAL_MILLS = 400;

  private int mAuthMode;

  private int mSecretType;

  private ArrayList<byte[]> mWIFINameList;

  private ArrayList<byte[]> mWIFISecretList;

  private int mNum; // 当前正在发送第几条

  /**
   * Retries left for the start command; startWifiRunnable counts it down and it is set back to 3
   * when the scale answers with 0x61 or the retries run out.
   */
  private int intervalNum = 3;

  public DoubleDecoderImpl(QNDecoderCallback callback) {
    super(callback);
  }

  @Override
  public void decode(BluetoothGattCharacteristic characteristic) {
    // The base decoder handles every frame first, including battery frames and the 0x12 handshake;
    // this override only adds the Wi-Fi replies.
    super.decode(characteristic);
    byte[] data = characteristic.getValue();
    if (data == null) {
      return;
    }
    if (characteristic.getUuid().equals(BleConst.UUID_BATERRY_INFO_READER)) {
      // A one-byte battery frame was already reported by the base class, so it must not be read as
      // a command here.
      if (data.length == 1) {
        return;
      }
    }
    switch (data[0]) {
      case 0x12:
        if (data.length < 15) {
          break;
        }
        boolean isWifi;
        // Bit 7 of data[10] in the handshake frame marks Wi-Fi capability; a scale without it gets
        // state 23.
        isWifi = ((data[10] >> 7) & 1) == 1;
        if (!isWifi) {
          changeMeasureState(23);
          break;
        }

        break;

      case 0x61: //发送wifi名称
        intervalNum = 3;
        // The scale answered the start command, so the pending resend is cancelled before the
        // first name chunk goes out.
        mHandler.removeCallbacks(startWifiRunnable);
        if (data[2] != (byte) 0x01) {
          changeMeasureState(21);
          break;
        }
        buildWIFICmd(true);
        break;

      case 0x63: //wifi名称写完毕
        if (data[2] != (byte) 0x01) {
          changeMeasureState(21);
          break;
        } else {
          // mNum counts chunks already sent. When it equals the list size the name phase is over,
          // so the 0x64 header goes out with the password chunk count, auth mode and secret type.
          // For example, with two name chunks, mNum is 2 after the second ack and the header
          // follows.
          if (mWIFINameList != null && mNum != 0) {
            if (mNum == mWIFINameList.size()) {
              QNLogUtils.log(TAG, "发送所有设置wifi名字的命令");

              //发送wifi密码
              if (mWIFISecretList != null && !mWIFISecretList.isEmpty()) {
                // Reset so the password phase starts from the first chunk when the scale acks the
                // header with 0x65.
                mNum = 0;
                data = CmdBuilder.buildCmd(0x64, mWIFISecretList.size(), mAuthMode, mSecretType);
                callback.onWriteScaleData(data);
              } else {
                changeMeasureState(21);
              }
            } else {
              buildWIFICmd(true);
            }
          }
        }
        break;

      case 0x65: //发送密码成功
        if (data[2] != (byte) 0x01) {
          changeMeasureState(21);
          break;
        } else {
          buildWIFICmd(false);
        }

        break;

      case 0x67://wifi密码写完毕
        if (data[2] != (byte) 0x01) {
          changeMeasureState(21);
          break;
        } else {
          if (mWIFISecretList != null && mNum != 0) {
            if (mNum == mWIFISecretList.size()) {
              QNLogUtils.log(TAG, "发送所有设置wifi秘钥的命令");
            } else {
              buildWIFICmd(false);
            }
          }
        }

        break;
      case 0x68:
        if (data[2] != (byte) 0x01) {
          changeMeasureState(21);
        } else {
          changeMeasureState(22);
        }
        // The status byte is echoed back with 0x69 on both success and failure.
        data = CmdBuilder.buildCmd(0x69, data[2]);
        callback.onWriteScaleData(data);
        break;
      case 0x6C://wifi密码发送完毕（wifi已经连接成功）
        if (data[2] != (byte) 0x01) {
          changeMeasureState(21);
        } else {
          changeMeasureState(22);
        }
        break;

    }
  }

  /**
   * 构建wifi名字或wifi密码的命令
   *
   * @param buildName true构建名字命令，false构建密码命令
   */
  private void buildWIFICmd(boolean buildName) {
    int cmd;
    ArrayList<byte[]> tempWIFIList;
    if (buildName) {
      cmd = 0x62;
      tempWIFIList = mWIFINameList;
    } else {
      cmd = 0x66;
      tempWIFIList = mWIFISecretList;
    }

    if (tempWIFIList == null || tempWIFIList.isEmpty()) {
      QNLogUtils.logAndWrite(TAG, "构建WIFI配网命令数据异常");
      return;
    }
    // Refuses to send past the last chunk and only logs it.
    if (mNum > tempWIFIList.size() - 1) {
      QNLogUtils.logAndWrite(TAG, "构建WIFI配网命令条数异常");
      return;
    }
    int[] ints = ConvertUtils.bytes2Ints(tempWIFIList.get(mNum));
    // The cursor is bumped before building, so each command carries a 1-based chunk index: the
    // first chunk goes out as number 1.
    mNum = mNum + 1;
    byte[] data = CmdBuilder.buildCmd(cmd, mNum, ints);

    callback.onWriteScaleData(data);
  }

  //启动wifi配网，最多发送三次
  private Runnable startWifiRunnable = new Runnable() {
    @Override
    public void run() {
      // Starting from 3, the command goes out at 0, 400 and 800 ms; the run at 1200 ms finds 0 and
      // reports state 21.
      if (intervalNum <= 0) {
        QNLogUtils.error("已经发送了三次启动wifi配网的命令了");
        intervalNum = 3;
        changeMeasureState(21);
        return;
      }
      // Every send or resend restarts name chunking from the first piece.
      mNum = 0;
      byte[] data = CmdBuilder.buildCmd(0x60, mWIFINameList.size());
      callback.onWriteScaleData(data);
      intervalNum--;
      mHandler.postDelayed(startWifiRunnable, INTERVAL_MILLS);
    }
  };

  @Override
  public boolean sendWIFIInfo(@NonNull String wifiName, @NonNull String wifiPwd, int authMode,
      int secretType) {
    if (TextUtils.isEmpty(wifiName)) {
      changeMeasureState(201);
      return false;
    }

    if (TextUtils.isEmpty(wifiPwd)) {
      changeMeasureState(202);
      return false;
    }

    // Lengths are checked in bytes of the platform default charset, so a multi-byte character
    // counts more than once: names up to 32 bytes, passwords 8 to 64.
    byte[] wifiNameBytes = wifiName.getBytes();
    byte[] wifiPwdBytes = wifiPwd.getBytes();

    if (wifiNameBytes.length > 32) {
      changeMeasureState(201);
      return false;
    }

    if (wifiPwdBytes.length < 8 || wifiPwdBytes.length > 64) {
      changeMeasureState(202);
      return false;
    }

    ArrayList<byte[]> newWifiNameList = ConvertUtils.splitArray(wifiNameBytes, 16, 16);
    ArrayList<byte[]> newWifiPwdList = ConvertUtils.splitArray(wifiPwdBytes, 16, 16);
    mWIFINameList = newWifiNameList;
    mWIFISecretList = newWifiPwdList;
    mAuthMode = authMode;
    mSecretType = secretType;
    // Lists and modes are stored before the start runnable is posted, because the later ack frames
    // read them.
    mHandler.post(startWifiRunnable);
    return true;
  }
}
