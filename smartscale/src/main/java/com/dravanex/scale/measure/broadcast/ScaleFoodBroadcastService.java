/*
 * Runs scanner start and stop requests as JobIntentService work. The static helpers enqueue an
 * action intent, and onHandleWork, on the service's background thread, maps that action to
 * BroadcastScanner.startScan or stopScan using the application context. Requests are handled one
 * at a time, in the order they were enqueued.
 */
package com.dravanex.scale.measure.broadcast;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.dravanex.qnble.utils.QNLogUtils;

public class ScaleFoodBroadcastService extends JobIntentService {
    private static final String logTag = ScaleFoodBroadcastService.class.getSimpleName();

    public static void startFoodScan(Context context, Boolean useDoubleFunction) {
        final Intent intent = new Intent("ACTION_FOOD_BROADCAST_START_CONNECT");
        intent.putExtra("EXTRA_USE_DOUBLE_FUNTION", useDoubleFunction);
        // Both helpers use job id 10005, so start and stop requests share this service's single
        // work queue.
        ScaleFoodBroadcastService.enqueueWork(context, ScaleFoodBroadcastService.class, 10005, intent);
    }

    public static void stopFoodScan(Context context) {
        final Intent intent = new Intent("ACTION_FOOD_BROADCAST_DISCONNECT");
        ScaleFoodBroadcastService.enqueueWork(context, ScaleFoodBroadcastService.class, 10005, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        QNLogUtils.logAndWrite(logTag, "onHandleWork:" + intent.getAction());
        // Intents without an action are ignored, and so are unknown actions, through the default
        // case.
        if (intent.getAction() == null) return;
        String action = intent.getAction();
        switch (action) {
            case "ACTION_FOOD_BROADCAST_START_CONNECT":
                // If the extra is missing, the scan starts with useDoubleFunc set to false.
                final boolean useDoubleFunc = intent.getBooleanExtra("EXTRA_USE_DOUBLE_FUNTION", false);
                BroadcastScanner.getInstance(this.getApplicationContext())
                        .startScan(useDoubleFunc);
                break;
            case "ACTION_FOOD_BROADCAST_DISCONNECT":
                BroadcastScanner.getInstance(this.getApplicationContext())
                        .stopScan();
                break;
            default:
                break;
        }
    }
}
