/*
 * Turns scale connect and disconnect requests into queued background work. start and stop put an
 * action in an Intent, with the scale and user as extras for start, and enqueue it under the same
 * job id. onHandleWork later reads the Intent back and hands the request to the
 * ScaleWspBleServiceManager singleton.
 */
package com.dravanex.scale.wsp.ble;

import android.content.Context;
import android.content.Intent;

import com.dravanex.qnble.blemanage.profile.BleProfileService;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;

public class ScaleWspBleService extends BleProfileService {
    private static final String logTag = ScaleWspBleService.class.getSimpleName();

    /**
     * The extra keys written here must match the ones onHandleWork reads, or the manager receives
     * null scale and user values.
     */
    public static void start(Context context, BleScale bleScale,BleUser bleUser) {
        final Intent intent = new Intent("ACTION_WSP_SCALE_BLE_START_CONNECT");
        intent.putExtra("com.dravanex.scale.constant.EXTRA_SCALE", bleScale);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_USER", bleUser);
        enqueueWork(context, ScaleWspBleService.class, 10003, intent);
    }

    public static void stop(Context context){
        final Intent intent = new Intent("ACTION_WSP_SCALE_BLE_DISCONNECT");
        enqueueWork(context, ScaleWspBleService.class, 10003, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        QNLogUtils.logAndWrite(logTag, "onHandleWork:" + intent.getAction());

        // A switch on a null String throws NullPointerException, so an Intent without an action is
        // dropped before the switch.
        if(intent.getAction() == null){
            return;
        }

        // Any action other than the two below matches no case and does nothing.
        switch (intent.getAction()){
            case "ACTION_WSP_SCALE_BLE_START_CONNECT":
                final BleUser user = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_USER");
                final BleScale device = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_SCALE");
                ScaleWspBleServiceManager.getInstance(getApplicationContext()).connect(getApplicationContext(), device, user);
                break;
            case "ACTION_WSP_SCALE_BLE_DISCONNECT":
                ScaleWspBleServiceManager.getInstance(getApplicationContext()).release();
                break;
        }
    }
}
