/*
 * Queues scale connect and disconnect requests as background work and carries them out on the
 * shared ScaleBleConnector. start packs the scale and the user into an intent, and stop sends a
 * bare disconnect action. Both calls use job id 10012. onHandleWork reads the action back, unpacks
 * the extras and calls connect or disconnect on the connector singleton, using the application
 * context.
 */
package com.dravanex.scale.other.lefu.ble;

import android.content.Context;
import android.content.Intent;

import com.dravanex.qnble.blemanage.profile.BleProfileService;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;

/**
 * <p>Description：体脂秤测量Service服务类</p>
 */
public class ScaleLefuBleService extends BleProfileService {

    private static final String TAG = ScaleLefuBleService.class.getSimpleName();

    /**
     * 开始连接蓝牙体脂秤开始测量
     * @param context context
     * @param bleProtocol 要连接的秤
     * @param user 当前测量的用户
     */
    public static void start(Context context, BleScale bleProtocol, BleUser user) {
        // The action string and both extra keys must match exactly what onHandleWork reads, or the
        // request is silently ignored.
        Intent service = new Intent("ACTION_SCALE_BLE_START_CONNECT");
        service.putExtra("com.dravanex.scale.constant.EXTRA_SCALE", bleProtocol);
        service.putExtra("com.dravanex.scale.constant.EXTRA_USER", user);
        BleProfileService.enqueueWork(context, ScaleLefuBleService.class, 10012, service);
    }

    public static void stop(Context context){
        Intent intent = new Intent("ACTION_SCALE_BLE_DISCONNECT");
        BleProfileService.enqueueWork(context, ScaleLefuBleService.class, 10012, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        QNLogUtils.logAndWrite(TAG, "onHandleWork:" + intent.getAction());
        // A switch on a null String throws NullPointerException, so an intent without an action is
        // dropped here after being logged.
        if (intent.getAction() == null){
            return;
        }
        // Any other action matches no case and does nothing.
        switch (intent.getAction()){
            case "ACTION_SCALE_BLE_START_CONNECT":
                BleUser user = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_USER");
                BleScale bleProtocol = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_SCALE");
                // Parcelable extras are read back here; a missing extra arrives as null and is
                // passed to connect as is.
                ScaleBleConnector.getInstance(getApplicationContext()).connect(getApplicationContext(),  bleProtocol, user);
                break;
            case "ACTION_SCALE_BLE_DISCONNECT":
                ScaleBleConnector.getInstance(getApplicationContext()).disconnect();
                break;
        }
    }
}
