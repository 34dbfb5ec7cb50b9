/*
 * Sends the owner's email and the saved device MAC to the server's lock call, then records that
 * MAC locally as the locked device. The action runs on an io thread, and its outcome comes back
 * through an observer on the main thread. That observer releases a latch which doWork blocks on,
 * and it sets a flag that doWork reads to pick success or retry.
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

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import timber.log.Timber;

public class SetLockedDeviceWorker extends Worker {

    @Inject
    SharedPreferences spfApp;
    @Inject
    ApiInterface apiInterface;
    /**
     * As in the other workers, the context must be the ApplicationClass instance for injection to
     * work.
     */
    public SetLockedDeviceWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        ((ApplicationClass)context).getAppComponent().inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        final String ownerEmail = spfApp.getString("owner_email", "");
        // Without an owner email there is nothing to lock, so the work fails and is not retried.
        if(TextUtils.isEmpty(ownerEmail)) {
            return Result.failure();
        }
        // The network call runs on the io scheduler; doWork waits for it and asks WorkManager to
        // retry if the call failed.
        final Completable completable = Completable
                .fromAction(() -> {
                    // An unset MAC is sent and saved as an empty string.
                    String macFromSharedPreference = spfApp.getString("device_mac", "");
                    Map<String, String> map = new HashMap<>();
                    map.put("email", ownerEmail);
                    map.put("mac_address", macFromSharedPreference);
                    if (apiInterface.lockMacAddress(map).execute().isSuccessful()) {
                        Timber.d("Lock Success");
                    }
                    // This runs even when the server answers with an error status. Only a thrown
                    // exception, such as a network failure, ends the action early and reaches
                    // onError, and in that case the MAC is not saved.
                    spfApp.edit().putString("device_mac_locked", macFromSharedPreference).apply();
                });

        final CountDownLatch latch = new CountDownLatch(1);
        // A one-element array lets the anonymous observer set the flag. countDown happens before
        // await returns, so the write is visible to this thread.
        final boolean[] failed = new boolean[1];
        completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Timber.d("onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Timber.d("onComplete");
                        latch.countDown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        failed[0] = true;
                        latch.countDown();
                    }
                });

        try {
            // doWork runs on WorkManager's background executor, not the main thread, so blocking
            // here does not stop the main-thread callbacks that release the latch.
            latch.await();
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible to the caller before
            // asking for a retry.
            Thread.currentThread().interrupt();
            return Result.retry();
        }
        return failed[0] ? Result.retry() : Result.success();
    }
}
