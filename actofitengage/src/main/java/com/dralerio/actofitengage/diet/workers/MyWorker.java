/*
 * Posts one meal reminder notification each time WorkManager runs it. Tapping the notification
 * opens the diet dashboard in a new task. The channel is created on every run, as it does not
 * exist on the first run after install.
 */
package com.dralerio.actofitengage.diet.workers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dralerio.actofitengage.diet.Activtiy_dietdeshbord;
import com.dralerio.actofitengage.diet.Const_Diet;

/**
 * The daily meal reminder Activity_dietReminder schedules for breakfast: posts a notification that
 * opens the diet dashboard.
 */
public class MyWorker extends Worker {
    public static final String CHANNEL_ID = "meal_reminder";
    /**
     * Every run notifies under this one id, so a new reminder replaces an earlier one that is
     * still shown instead of stacking.
     */
    public static final int NOTIFICATION_ID = 101;

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // makes no new channel, so repeating this on each run is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Meal reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        Intent open = new Intent(context, Activtiy_dietdeshbord.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. With request code
        // 0 and the same intent, every run reuses one PendingIntent.
        PendingIntent pending = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(Const_Diet.BREAK_FAST + " reminder")
                .setContentText("Time for your " + Const_Diet.BREAK_FAST.toLowerCase() + ". Log your meal.")
                .setContentIntent(pending)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
        // Success tells WorkManager this run is done and should not be retried.
        return Result.success();
    }
}
