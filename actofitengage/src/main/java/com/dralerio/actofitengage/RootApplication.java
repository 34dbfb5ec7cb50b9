/*
 * Sets up process-wide services once, when the application starts. It registers CleverTap activity
 * lifecycle tracking, initialises APIClient, gets the default CleverTap instance, starts
 * Crashlytics through Fabric with fixed user fields, and initialises the QN scale BLE SDK with its
 * logging turned off. The static eventChatBotMessage lets any Context record a chat-bot message as
 * an analytics event without needing this instance.
 */
package com.dralerio.actofitengage;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.exceptions.CleverTapMetaDataNotFoundException;
import com.clevertap.android.sdk.exceptions.CleverTapPermissionsNotSatisfied;
import com.crashlytics.android.Crashlytics;
import com.dralerio.actofitengage.remote.APIClient;
import com.dravanex.qnble.utils.QNLogUtils;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;
import com.yolanda.health.qnblesdk.out.QNBleApi;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

public class RootApplication extends Application{
    CleverTapAPI ct;
    @Override
    public void onCreate() {
        // Registered before super.onCreate, so lifecycle tracking is in place before any activity
        // is created.
        ActivityLifecycleCallback.register(this);
        super.onCreate();
        APIClient.init(this);
        ct = CleverTapAPI.getDefaultInstance(getApplicationContext());

        Fabric.with(this, new Crashlytics());
        Crashlytics.setUserName("jdoe");
        Crashlytics.setUserEmail("jdoe@mail.example");
        Crashlytics.setUserIdentifier("owner");

        QNLogUtils.setLogEnable(false);
        // The callback only logs the returned message; whatever the result code, startup carries
        // on.
        QNBleApi.getInstance(this).initSdk("YOUR_QN_APP_ID", "file:///android_asset/YOUR_QN_APP_ID.qn", new QNResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                Log.d("BaseApplication", "Initialization file" + msg);
            }
        });

    }

    /**
     * If getInstance throws either checked exception, the trace is printed and ct stays null, so
     * the event is dropped. Example: message "hi" pushes "Chat bot message Sent" with {"Message
     * Data": "hi"}.
     */
    public static void eventChatBotMessage(Context context,String message) {
        CleverTapAPI ct = null;
        try {
            ct = CleverTapAPI.getInstance(context);
        } catch (CleverTapMetaDataNotFoundException e) {
            e.printStackTrace();
        } catch (CleverTapPermissionsNotSatisfied cleverTapPermissionsNotSatisfied) {
            cleverTapPermissionsNotSatisfied.printStackTrace();
        }

        HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
        prodViewedAction.put("Message Data", message);
        if(ct != null) ct.event.push("Chat bot message Sent",prodViewedAction);
    }

}
