/*
 * Stand-in for the Firebase Cloud Messaging service base class (not served here): a plain
 * Service that receives new tokens and incoming messages through the two callbacks below. Nothing
 * delivers pushes here; a caller (or a test) invokes the callbacks directly.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
