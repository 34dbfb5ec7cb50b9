/*
 * Schedules background jobs through WorkManager for starting a trial, creating a subscription, a
 * daily subscription check, locking the device, fetching a diet plan, uploading a day's water
 * intake and fetching a day's meals. Each method follows the same order: get the WorkManager
 * instance, cancel work carrying its tag, build a request with that tag, an optional network
 * constraint and optional input data, then enqueue it. Cancelling first means a repeated call
 * replaces the pending job of that tag instead of queuing a second one. The class keeps no state
 * of its own between calls.
 */
package com.dralerio.smartscale.app.workers;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.dralerio.smartscale.dite.worker.GetDiteWorker;
import com.dralerio.smartscale.dite.worker.GetTodayMeal;
import com.dralerio.smartscale.dite.worker.UploadWaterValue;

import java.util.concurrent.TimeUnit;

public class WorkCreator {
    public void startTrial(Context context)
    {
        WorkManager workManager = WorkManager.getInstance(context);
        // This tag is shared with creatSubscription, so this call also cancels a pending
        // subscription request.
        workManager.cancelAllWorkByTag("start_trial");

        // WorkManager keeps the job queued until a network connection is available.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest startTrialWork = new OneTimeWorkRequest.Builder(StartTrialWorker.class)
                .addTag("start_trial")
                .setConstraints(constraints)
                .build();

        workManager.enqueue(startTrialWork);
    }


    /**
     * Runs the same StartTrialWorker under the same tag as startTrial, so each call cancels the
     * other's pending request. The only difference is that the plan value is passed as input under
     * subscription_day.
     */
    public void creatSubscription(Context context,int subscriptionPlan)
    {
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.cancelAllWorkByTag("start_trial");

        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        Data data = new Data.Builder()
                .putInt("subscription_day",subscriptionPlan)
                .build();

        OneTimeWorkRequest startTrialWork = new OneTimeWorkRequest.Builder(StartTrialWorker.class)
                .addTag("start_trial")

                .setConstraints(constraints)
                .setInputData(data)
                .build();

        workManager.enqueue(startTrialWork);
    }

    public void checkSubscription(Context context)
    {
        WorkManager workManager = WorkManager.getInstance(context);
        // The periodic request keeps repeating until it is cancelled, so cancelling the tag first
        // stops repeated calls from stacking several daily checks.
        workManager.cancelAllWorkByTag("subscription_check");

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The interval is one day and counts from the last run rather than from a fixed time of
        // day, and each run also waits for a connection.
        PeriodicWorkRequest checkSubscriptionWorker = new PeriodicWorkRequest.Builder(SubscriptionCheckWorker.class,1, TimeUnit.DAYS)
                .addTag("subscription_check")
                .setConstraints(constraints)
                .build();

        workManager.enqueue(checkSubscriptionWorker);
    }

    public void setLockedDevice(Context context)
    {
        WorkManager workManager = WorkManager.getInstance(context);
        // Replaces any lock request that is still waiting for a connection.
        workManager.cancelAllWorkByTag("lock_mac_address");

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest setDeviceLockWorker = new OneTimeWorkRequest.Builder(SetLockedDeviceWorker.class)
                .addTag("lock_mac_address")
                .setConstraints(constraints)
                .build();

        workManager.enqueue(setDeviceLockWorker);
    }

    public void getDitePlan(Context context,String parentId)
    {
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.cancelAllWorkByTag("get_dite_plan");

        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // The worker receives parentId under the parent_id key, so the key string here must match
        // the one it reads.
        Data data = new Data.Builder()
                .putString("parent_id", parentId)
                .build();
        OneTimeWorkRequest dietPlannWorker = new OneTimeWorkRequest.Builder(GetDiteWorker.class)
                .addTag("get_dite_plan")
                .setConstraints(constraints)
                .setInputData(data)
                .build();
        workManager.enqueue(dietPlannWorker);
    }

    public void updateWaterValue(Context context,int waterTaken,long selectedDateStartTime,String parentId)
    {
        // The tag is tied to one day, so an upload only cancels earlier uploads for the same day.
        // For example, a start time of 1000 gives tag UploadWaterWorker_1000, and a pending job
        // for another day is left queued.
        String tagUploadWaterWorker = "UploadWaterWorker_"+selectedDateStartTime;
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.cancelAllWorkByTag(tagUploadWaterWorker);

        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // waterTaken is sent as a value for that day rather than as an increment, so the latest
        // call's value is the one that gets uploaded.
        Data data = new Data.Builder()
                .putInt("water_value", waterTaken)
                .putString("parent_id",parentId)
                .putLong("selected_date_start_time",selectedDateStartTime)
                .build();
        WorkRequest createDiteFolderWorker = new OneTimeWorkRequest.Builder(UploadWaterValue.class)
                .addTag(tagUploadWaterWorker)
                .setConstraints(constraints)
                .setInputData(data)
                .build();
        workManager.enqueue(createDiteFolderWorker);
    }
    /**
     * This one constant is used for both the cancel and the tag, so the two cannot drift apart.
     */
    private static final String TAG_GET_TODAY_MEAL = "get_today_meal";
    /**
     * startDateOfDay is unboxed by putLong, so passing null throws NullPointerException before
     * anything is enqueued.
     */
    public void getTodayMeal(Context context, Long startDateOfDay,String parentId)
    {
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.cancelAllWorkByTag(TAG_GET_TODAY_MEAL);

        Data data = new Data.Builder()
                .putLong("key_start_date_of_day",startDateOfDay)
                .putString("parent_id",parentId)
                .build();
        // No network constraint is set here, unlike the other requests, so this job can start
        // while offline.
        WorkRequest getTodayFoodWorker = new OneTimeWorkRequest.Builder(GetTodayMeal.class)
                .addTag(TAG_GET_TODAY_MEAL)
                .setInputData(data)
                .build();
        workManager.enqueue(getTodayFoodWorker);
    }

}
