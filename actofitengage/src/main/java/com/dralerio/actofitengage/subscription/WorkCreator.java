/*
 * Schedules the subscription check. It cancels earlier work carrying the tag, then enqueues a
 * SubscriptionWorker that repeats every eight hours, only while a network is connected, with the
 * user id as input data.
 */
package com.dralerio.actofitengage.subscription;

import android.util.Log;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class WorkCreator {
    public static final String TAG = "WorkCreator";
    public static final String TAG_GET_SUBSCRIPTION_DETAILS = "TAG_GET_SUBSCRIPTION_DETAILS";

    public void createSubscriptionCheckWork(String userId) {

        // Cancelling by tag first stops repeated calls from stacking up several periodic checks.
        WorkManager.getInstance().cancelAllWorkByTag(TAG_GET_SUBSCRIPTION_DETAILS);
        Log.d(TAG, "createSubscriptionCheckWork: " + " in sub checked");
        Data data = new Data.Builder()
                .putString(Constants.KEY_USERID, userId).build();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build();

        // Eight hours is well above WorkManager's 15-minute minimum for periodic work.
        PeriodicWorkRequest updateWorkRequest = new PeriodicWorkRequest.Builder(
                SubscriptionWorker.class, 8, TimeUnit.HOURS)
                .addTag(TAG_GET_SUBSCRIPTION_DETAILS)
                .setConstraints(constraints)
                .setInputData(data)
                .build();
        WorkManager.getInstance().enqueue(updateWorkRequest);
    }
}
