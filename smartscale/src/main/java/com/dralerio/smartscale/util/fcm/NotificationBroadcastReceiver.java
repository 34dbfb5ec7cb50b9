/*
 * Builds a notification from a broadcast Intent. The title and body come from the
 * "gcm.notification.title" and "gcm.notification.body" extras. When the Intent carries both "id"
 * and "email", tapping the notification opens BaseActivity with those two values. onReceive
 * prepares the tap action and showNotification posts the notification on the "channel-01" channel.
 */
package com.dralerio.smartscale.util.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * This stays null unless onReceive found both extras. In that case showNotification adds no
     * tap action.
     */
    PendingIntent pendingIntent = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        // fetching title and body from extras
        String messageTitle = intent.getStringExtra("gcm.notification.title");
        String messageText = intent.getStringExtra("gcm.notification.body");
        if (intent.hasExtra("id") && intent.hasExtra("email")) {
            Intent notificationIntent = new Intent(context, BaseActivity.class);
            notificationIntent.putExtra("id", intent.getStringExtra("id"));
            notificationIntent.putExtra("email", intent.getStringExtra("email"));
            // CLEAR_TOP brings an existing BaseActivity to the top instead of stacking another
            // copy, and the new extras are delivered to it.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets this PendingIntent fire only once. Request code 0 makes every
            // call refer to the same PendingIntent slot.
            pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        }
        showNotification(context, messageTitle, messageText, pendingIntent);
    }

    public void showNotification(Context context, String title, String message, PendingIntent pendingIntent) {
        String CHANNEL_ID = "channel-01";
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets this channel make noise and may show the notification as a
            // heads-up alert.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.dralerio_logo)
                .setContentTitle(title)
                .setContentText(message);
        if (pendingIntent != null) {
            mBuilder.setContentIntent(pendingIntent);
        }
        // Id 1 differs from the id 0 used by FcmMessageListenerService, so these notifications
        // don't replace those. Each new one does replace the previous one posted here.
        notificationManager.notify(1, mBuilder.build());
    }
}
