/*
 * Periodic background job that reads the user's subscription node at
 * smartscale/users/<id>/subscription in Firebase Realtime Database and creates a trial record when
 * none exists. checkSubscription compares the time elapsed since installDate with the subscription
 * length. It then stores whether sessions are allowed, along with a status message, in "SPF_APP"
 * and broadcasts the update action that CheckSubscriptionActivity listens for. doWork returns as
 * soon as the listener is attached, so the read and the preference writes happen later in the
 * listener callback. A missing user id fails the work.
 */
package com.dralerio.actofitengage.subscription;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SubscriptionWorker extends Worker {
    private static final String TAG = "SubscriptionWorker";

    public SubscriptionWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String userId = getInputData().getString(Constants.KEY_USERID);
        // A null or empty id returns failure without touching Firebase, and WorkManager does not
        // retry a failure.
        if (!TextUtils.isEmpty(userId)) {
            Log.d(TAG, "doWork: " + userId);
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference()
                    .child(Constants.CHILD_APP_NAME).child(Constants.CHILD_USERS)
                    .child(userId).child(Constants.CHILD_SUBSCRIPTION);
            // A single-value listener fires once and then detaches, so each run reads the node
            // exactly once.
            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Null when the node doesn't exist yet, and mapping relies on
                    // SubscriptionModel's setters.
                    SubscriptionModel subscriptionModel = dataSnapshot.getValue(SubscriptionModel.class);
                    //	Create default trial if subscription isn't added
                    if (subscriptionModel == null) {
                        subscriptionModel = getDefaultSubscription();
                        // The default is written back so later runs count from the same
                        // installDate instead of starting a new trial each time.
                        reference.setValue(subscriptionModel);
                        checkSubscription(subscriptionModel);
                    } else {
                        // Only existing records get the timestamp here, because a new record
                        // already carries one from getDefaultSubscription.
                        checkSubscription(subscriptionModel);
                        //	Add timestamp
                        long currentTimeMillis = System.currentTimeMillis();
                        String dateAndTime = getDateNTime(currentTimeMillis);
                        reference.child(SubscriptionModel.SUBSCRIPTION_LAST_CHECKED_ON).setValue(dateAndTime);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
            // Reached before the listener runs, so success is reported even if the read later
            // fails.
            return Result.success();
        } else {
            return Result.failure();
        }

    }

    private String getDateNTime(long timeInMillis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(timeInMillis));
    }

    /**
     * A seven-day trial that starts now, is activated and has a member limit of 100.
     */
    private SubscriptionModel getDefaultSubscription() {
        long currentTimeMillis = System.currentTimeMillis();
        SubscriptionModel sub = new SubscriptionModel();
        sub.setActivated(true);
        sub.setInstallDate(currentTimeMillis);
        sub.setMemberLimit(100);
        sub.setType(SubscriptionModel.TYPE_TRIAL);
        sub.setSubscriptionDays(SubscriptionModel.TRIAL_DAYS);
        String dateAndTime = getDateNTime(currentTimeMillis);
        sub.setSubscriptionLastCheckedOn(dateAndTime);
        return sub;
    }

    private void checkSubscription(SubscriptionModel subscriptionModel) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("SPF_APP", Context.MODE_PRIVATE);
        long installDateInMillis = subscriptionModel.getInstallDate();

        //	Get install date
        Date installDate = new Date(installDateInMillis);

        //	Get today's date
        Date today = new Date();

        //	Get number between these 2 dates
        long between = today.getTime() - installDate.getTime();
        // The int is multiplied by a long, so the product is computed in long. For example, 7 days
        // becomes 604800000 ms.
        long totalDays = subscriptionModel.getSubscriptionDays() * SubscriptionModel.ONE_DAY_IN_MILLIS;
        boolean allowSession;
        String msg;
        // Elapsed time exactly equal to the total still counts as active.
        if (between > totalDays) {
            msg = "Subscription Finished";
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            allowSession = false;
        } else {
            allowSession = true;
            // Integer division rounds down. After 2.5 days of a 7-day plan, spentDays is 2 and the
            // message reads "5 Days Remaining". At exactly 7 days it reads "0 Days Remaining".
            int spentDays = (int) (between / SubscriptionModel.ONE_DAY_IN_MILLIS);
            int remainingDays = subscriptionModel.getSubscriptionDays() - (spentDays);
            msg = remainingDays + " Days Remaining";
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
        // apply updates the in-memory preferences at once and writes them to disk later, so the
        // activity reading them on the broadcast below sees both values.
        pref.edit().putBoolean(Constants.KEY_ALLOW_SESSION, allowSession).apply();
        pref.edit().putString(Constants.KEY_SUBSCRIPTION_MESSAGE, msg).apply();
        // Sent after both writes, so receivers read the new values.
        getApplicationContext().sendBroadcast(new Intent(Constants.ACTION_UPDATE_SUBSCRIPTION));
    }
}
