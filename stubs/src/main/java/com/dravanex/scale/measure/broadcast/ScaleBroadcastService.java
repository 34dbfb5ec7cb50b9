// Stand-in for the vendor scale BLE library (not served here): service that follows a broadcast scale's
// advertisements. Device code: it keeps the scale it was started for; no broadcast scale is heard here.
package com.dravanex.scale.measure.broadcast;

import android.content.Context;
import android.content.Intent;

import com.dravanex.qnble.blemanage.profile.BleProfileService;
import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;

public class ScaleBroadcastService extends BleProfileService {
    private static BleScale current;

    public static void start(Context context, BleScale scale, BleUser user, boolean notCheckGps) {
        Intent intent = new Intent("ACTION_BROADCAST_START");
        intent.putExtra("com.dravanex.scale.constant.EXTRA_SCALE", scale);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_USER", user);
        enqueueWork(context, ScaleBroadcastService.class, 10004, intent);
    }

    public static void stop(Context context) {
        enqueueWork(context, ScaleBroadcastService.class, 10004, new Intent("ACTION_BROADCAST_STOP"));
    }

    @Override
    protected void onHandleWork(Intent intent) {
        QNLogUtils.logAndWrite("ScaleBroadcastService", "onHandleWork:" + intent.getAction());
        if ("ACTION_BROADCAST_START".equals(intent.getAction())) {
            current = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_SCALE");
        } else {
            current = null;
        }
    }
}
