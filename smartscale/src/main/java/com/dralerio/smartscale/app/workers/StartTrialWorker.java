/*
 * Asks the server to start a trial for the owner's email, with an optional duration taken from the
 * work's input data, then schedules a subscription check through WorkCreator. The call runs on an
 * io thread, and doWork does not wait for it. It schedules the check and returns success right
 * after subscribing, so the request and its analytics event can finish after the work is reported
 * done.
 */
package com.dralerio.smartscale.app.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.util.clevertap.CleverTapEvents;
import com.dralerio.smartscale.util.retrofit.DefaultResponse;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public class StartTrialWorker extends Worker {

    @Inject
    SharedPreferences spfApp;
    @Inject
    ApiInterface apiInterface;

    /**
     * Kept for the WorkCreator.checkSubscription call at the end of doWork.
     */
    Context context;

    public StartTrialWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        ((ApplicationClass)context).getAppComponent().inject(this);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        final String ownerUid = spfApp.getString("owner_uid", "");
        final String ownerEmail = spfApp.getString("owner_email", "");
        // Both the owner uid and the email must be saved; otherwise nothing is sent and no check
        // is scheduled.
        if(TextUtils.isEmpty(ownerUid) || TextUtils.isEmpty(ownerEmail)) {
            return Result.failure();
        }
        final Completable completable = Completable
                .fromAction(() -> {
                    int subscriptionDay = 0;
                    int endsIn;
                    Data data = getInputData();
                    // A duration is sent only when the input has a positive subscription_day. A
                    // negative saved subscription_ends_in counts days past expiry and is added on:
                    // input 7 with ends_in -3 gives 10. An ends_in of zero or more leaves the
                    // input value as it is.
                    if(data != null && data.getInt("subscription_day", 0) > 0) {
                        subscriptionDay = data.getInt("subscription_day", 0);
                        endsIn = spfApp.getInt("subscription_ends_in", 0);
                        if(endsIn < 0) {
                            subscriptionDay = subscriptionDay - endsIn;
                        }
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("email", ownerEmail);
                    // With no positive duration, the request carries only the email.
                    if(subscriptionDay > 0) {
                        map.put("duration", subscriptionDay);
                    }
                    Response<DefaultResponse> response = apiInterface.startTrial(map).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        Timber.d("Success");
                    }
                });

        completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Timber.d("onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        // Runs on the main thread once the call returns without throwing, and an
                        // error status still gets here. A thrown error is only logged and never
                        // retried, because doWork has already returned success.
                        new CleverTapEvents(getApplicationContext()).sendCustomEvent("Default Subscription", "Trial Started");
                        Timber.d("onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }
                });
        new WorkCreator().checkSubscription(context);
        return Result.success();
    }
}
