/*
 * Fetches the owner's subscription from the server, saves the locked device MAC, and compares the
 * days since install with the subscription length. It then writes the trial and subscription state
 * to the shared preferences. On an active subscription it also posts to PerksFragment's LiveData
 * and sends an analytics event. The call runs on an io thread, and doWork returns success right
 * after subscribing, so the request's outcome never changes the work result and errors are only
 * logged.
 */
package com.dralerio.smartscale.app.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.settings.PerksFragment;
import com.dralerio.smartscale.util.clevertap.CleverTapEvents;
import com.dralerio.smartscale.util.firebase.Subscription;
import com.dralerio.smartscale.util.retrofit.ResponseSubscription;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public class SubscriptionCheckWorker extends Worker {

    @Inject
    SharedPreferences spfApp;
    @Inject
    ApiInterface apiInterface;
    public SubscriptionCheckWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        ((ApplicationClass)context).getAppComponent().inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        final String ownerUid = spfApp.getString("owner_uid", "");
        final String ownerEmail = spfApp.getString("owner_email", "");
        // Both the owner uid and the email must be saved; otherwise the work fails and nothing is
        // fetched.
        if(TextUtils.isEmpty(ownerUid) || TextUtils.isEmpty(ownerEmail)) {
            return Result.failure();
        }

        final Completable completable = Completable
                .fromAction(() -> {
                    Response<ResponseSubscription> response = apiInterface.checkSubscription(ownerEmail).execute();
                    // An error status or an empty body leaves every saved value untouched.
                    if (response.isSuccessful()) {
                        ResponseSubscription responseSubscription = response.body();
                        if (responseSubscription != null) {
                            Subscription subscription = responseSubscription.getData();
                            // Saved at once on its own editor; the multiple-device case below can
                            // clear it again.
                            spfApp.edit().putString("device_mac_locked", subscription.getMacAddress()).apply();
                            Date installDate = new Date(subscription.getInstallDate());
                            Date now = new Date();
                            long diffTime = now.getTime() - installDate.getTime();
                            // The long literals keep the millisecond count in long range: 30 days
                            // is 2,592,000,000 ms, past the int maximum.
                            long diffDay = subscription.getSubscriptionDays() * 24L * 60 * 60 * 1000L;

                            SharedPreferences.Editor editor = spfApp.edit();

                            // Expired branch: more time has passed since install than the
                            // subscription covers.
                            if (diffTime > diffDay) {
                                // Here expiresInDays counts whole elapsed days, so the saved value
                                // goes negative. A 30-day subscription installed 33 days ago saves
                                // -3, which StartTrialWorker adds to a new trial's duration.
                                int expiresInDays = (int) (diffTime / (24 * 60 * 60 * 1000L));
                                editor.putInt("subscription_ends_in", subscription.getSubscriptionDays() - expiresInDays);
                                editor.commit();
                                // A length of zero days or less marks the trial as not started;
                                // any positive length marks it started.
                                if (diffDay > 0) {
                                    editor.putBoolean("is_trial_started", true).apply();
                                } else {
                                    editor.putBoolean("is_trial_started", false).apply();
                                }

                                spfApp.edit();
                            } else {
                                // Active branch: remaining days are the length minus whole elapsed
                                // days. For example, 30 minus 12 gives 18 and the message "18 Days
                                // Remaining".
                                int expiresInDays = (int) (diffTime / (24 * 60 * 60 * 1000L));
                                expiresInDays = subscription.getSubscriptionDays() - expiresInDays;
                                String details = expiresInDays + " Days Remaining";
                                subscription.setDaysRemaining(expiresInDays);
                                // Changes put on this editor after this apply are written by the
                                // final apply further down.
                                editor.putBoolean("is_trial_started", true).apply();
                                editor.putLong("install_date", installDate.getTime());
                                editor.putBoolean("allow_session", true);
                                editor.putBoolean("is_business", true);
                                editor.putString("subscription_message", details);
                                // Since diffTime is at most diffDay here, remaining never drops
                                // below zero, and a last-day result of zero is saved as 0.
                                if (expiresInDays > 0) {
                                    editor.putInt("subscription_ends_in", expiresInDays);
                                } else {
                                    editor.putInt("subscription_ends_in", 0);
                                }

                                // When several devices are allowed, the locked MAC is cleared,
                                // replacing the one saved above once this editor is applied.
                                if (subscription.isAllowMultiple()) {
                                    editor.putString("device_mac_locked", "");
                                }
                                editor.putInt("member_limit", 10000000);
                                editor.apply();
                                if(PerksFragment.isDataUpdated != null) {
                                    // postValue is used because this runs on an io thread, not the
                                    // main thread.
                                    PerksFragment.isDataUpdated.postValue(!PerksFragment.isDataUpdated.getValue());
                                }
                                // Sent from the io thread, and only on the active branch.
                                new CleverTapEvents(getApplicationContext()).sendCustomEvent("Subscription Check", subscription);
                            }
                        }
                    }
                });

        completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Timber.d("onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Timber.d("onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }
                }));
        return Result.success();
    }
}
