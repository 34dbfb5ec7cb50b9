/*
 * Runs height-scale connect and disconnect requests as queued background work. The static start
 * and stop methods each build an Intent with a private action string and pass it to enqueueWork
 * under the same job id. onHandleWork later reads the action and forwards the request to the
 * HeightScaleBleServiceManager instance. For a connect, it passes along the scale and user
 * unpacked from the extras; a disconnect carries no extras.
 */
package com.dravanex.heightscale.ble;

import static com.dravanex.scale.constant.DecoderConst.EXTRA_SCALE;
import static com.dravanex.scale.constant.DecoderConst.EXTRA_USER;

import android.content.Context;
import android.content.Intent;

import com.dravanex.qnble.blemanage.profile.BleProfileService;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;

public class HeightScaleBleService extends BleProfileService {
    private static final String TAG = "HeightScaleBleService";
    /**
     * 开启连接身高秤 广播消息
     */
    private static final String ACTION_HEIGHT_SCALE_BLE_START_CONNECT = "ACTION_HEIGHT_SCALE_BLE_START_CONNECT";
    /**
     * 断开连接身高秤 广播消息
     */
    private static final String ACTION_HEIGHT_SCALE_BLE_DISCONNECT = "ACTION_HEIGHT_SCALE_BLE_DISCONNECT";

    /**
     * Both start and stop enqueue under this one id, so both kinds of request go to the same job.
     */
    private static final int JOB_ID = 10009;

    /**
     * 开始连接身高秤。
     */
    public static void start(Context context, BleScale scale, BleUser user) {
        final Intent intent = new Intent(ACTION_HEIGHT_SCALE_BLE_START_CONNECT);
        intent.putExtra(EXTRA_SCALE, scale);
        intent.putExtra(EXTRA_USER, user);
        // The extras use the EXTRA_SCALE and EXTRA_USER keys that onHandleWork reads back for this
        // action.
        enqueueWork(context, HeightScaleBleService.class, JOB_ID, intent);
    }

    /**
     * 断开连接身高秤。
     */
    public static void stop(Context context) {
        final Intent intent = new Intent(ACTION_HEIGHT_SCALE_BLE_DISCONNECT);
        enqueueWork(context, HeightScaleBleService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {

        QNLogUtils.logAndWrite(TAG, "onHandleWork:" + intent.getAction());

        // Switching on a null String throws NullPointerException, so an intent without an action
        // is dropped here, after the log line has recorded it.
        if (intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case ACTION_HEIGHT_SCALE_BLE_START_CONNECT:
                final BleUser user = intent.getParcelableExtra(EXTRA_USER);
                final BleScale scale = intent.getParcelableExtra(EXTRA_SCALE);
                HeightScaleBleServiceManager
                        .getInstance(getApplicationContext())
                        .startConnect(getApplicationContext(), scale, user);
                break;
            case ACTION_HEIGHT_SCALE_BLE_DISCONNECT:
                HeightScaleBleServiceManager
                        .getInstance(getApplicationContext())
                        .stopConnect();
                break;
            // Any other action is ignored.
            default:
                break;
        }
    }
}
