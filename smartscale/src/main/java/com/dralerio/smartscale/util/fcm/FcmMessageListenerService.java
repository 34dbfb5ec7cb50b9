/*
 * Receives Firebase Cloud Messaging events and turns them into CleverTap registrations or visible
 * notifications. A new token is passed to the CleverTap default instance when one exists. A data
 * message is copied into a Bundle so CleverTap can check whether it sent it. CleverTap messages
 * are rendered by the CleverTap SDK. Any other message is shown by sendNotification, which uses
 * the payload's "title", "message" and "channel_id" values.
 */
package com.dralerio.smartscale.util.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;

import com.dralerio.smartscale.R;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import timber.log.Timber;

public class FcmMessageListenerService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // A null instance means there is nothing to register the token with, so the token is only
        // passed on when the check succeeds.
        CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(getApplicationContext());
        if (cleverTapAPI != null) {
            Timber.d("FCM onNewToken: %s", token);
            cleverTapAPI.pushFcmRegistrationId(token, true);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Timber.d("onMessageReceived: %s", message.getFrom());
        try {
            // Check if message contains a data payload.
            if (message.getData().size() > 0) {
                // Is it a CleverTap notification
                Bundle extras = new Bundle();
                // CleverTap's notification check takes a Bundle, so each data entry is copied in
                // as a string. The same Bundle is reused if CleverTap renders the notification.
                for (Map.Entry<String, String> entry : message.getData().entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());
                    Timber.d("Key: %s, Value: %s", entry.getKey(), entry.getValue());
                }
                if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                    Timber.d("From CleverTap");
                    CleverTapAPI.createNotification(getApplicationContext(), extras);
                } else {
                    Timber.d("Creating Notification");
                    // A missing key yields null here. The null value is passed straight into
                    // sendNotification without any default.
                    Map<String, String> params = message.getData();
                    String title = params.get("title");
                    String body = params.get("message");
                    String channelId = params.get("channel_id");
                    String deeplink = params.get("deepLink");
                    sendNotification(channelId, title, body, deeplink);
                }
            }
        } catch(Throwable e) {
            Timber.e(e);
        }
    }
    /**
     * On API 26 and later the channel is created from the payload's channel id before posting,
     * because the builder below needs that channel to exist. Creating a channel id that already
     * exists only updates its name and description.
     */
    public void sendNotification(String channelId, String title, String body, String deeplink){
        NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.alerts_channel_name);
            String description = getString(R.string.alerts_channel_description);
            NotificationChannel mChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(description);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // Set notification sound and style
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setAutoCancel(true)
                .setSound(notification)
                .setSmallIcon(R.drawable.dralerio_icon)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL);

        // The deep link value is never read; every tap opens the review screen of the settings
        // graph, built on nav_main, the graph BaseActivity's NavHost runs (it includes nav_settings).
        PendingIntent pendingIntent = new NavDeepLinkBuilder(this)
                .setGraph(R.xml.nav_main)
                .setDestination(R.id.reviewFragment)
                .createPendingIntent();


        notificationBuilder
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent);
        // The fixed id 0 means each new notification from this method replaces the previous one
        // still on screen.
        mNotificationManager.notify(0, notificationBuilder.build());

    }
}
