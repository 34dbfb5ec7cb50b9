/*
 * Background job that posts a reminder to take a reading when today's day of the week appears in
 * the saved reminder days. The constructor injects the shared preferences through the
 * application's component, and doWork checks the day. showNotification then reads the vibrate and
 * tone flags and builds the notification. From Android O on, sound and vibration go on a channel;
 * before that they go on the notification builder.
 */
package com.dralerio.smartscale.app.workers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.util.constants.Values;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class ReminderWorker extends Worker {

    @Inject
    SharedPreferences spfApp;

    /**
     * The cast requires the context passed in to be the ApplicationClass instance; any other
     * context throws ClassCastException here.
     */
    public ReminderWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        ((ApplicationClass)context).getAppComponent().inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {

        String daysString = spfApp.getString("reminder_days", "");
        // With no days saved, the work fails without notifying.
        if(TextUtils.isEmpty(daysString)) {
            return Result.failure();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The check only looks for that
        // digit in the string, so "2,4,6" matches on Monday (2).
        int d = calendar.get(Calendar.DAY_OF_WEEK);
        Timber.d("Days: %s, Today: %d", daysString, d);
        if(daysString.contains(String.valueOf(d))) {
            showNotification();
        }
        // Success is returned whether or not a notification was shown.
        return Result.success();
    }

    private void showNotification() {

        boolean isVib = spfApp.getBoolean("is_vibrate_enabled", false);
        boolean isTone = spfApp.getBoolean("is_tone_enabled", false);

        Intent intent = new Intent(getApplicationContext(), BaseActivity.class);
        // Tapping starts BaseActivity in a fresh task, clearing any existing one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on each run.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // This channel id must match the NotificationChannel created below, or the notification is
        // not posted on Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                getApplicationContext(), "com.dralerioSmartScale.reading_reminder");
        builder.setContentTitle(getApplicationContext().getString(R.string.take_reading))
                .setSmallIcon(R.drawable.dralerio_logo).setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps its earlier sound and vibration
            // settings. So the flags read above shape the channel only when it is first created.
            NotificationChannel channel
                    = new NotificationChannel("com.dralerioSmartScale.reading_reminder", "Weight Reminder", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            channel.enableVibration(isVib);
            // The pattern alternates wait and vibrate times in milliseconds: wait 500, then
            // vibrate 1000.
            channel.setVibrationPattern(new long[]{500, 1000});
            if(isTone) {
                Timber.d("Tone Enabled VERSION_CODES.O");

                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                                .build());
            } else {
                // A null sound makes the channel silent.
                channel.setSound(null, null);
            }

            notificationManager.createNotificationChannel(channel);
        } else {
            // Before Android O the builder carries sound and vibration, so each run picks up the
            // current flags.
            if(isTone) {
                Timber.d("Tone Enabled");
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
            if(isVib) {
                Timber.d("Vibration Enabled");
                builder.setVibrate(new long[]{500, 1000});
            }
        }
        // The fixed id READING_REMINDER_NOTIFICATION_ID means each reminder replaces the previous one instead of stacking.
        notificationManager.notify(Values.READING_REMINDER_NOTIFICATION_ID, builder.build());

    }
}
