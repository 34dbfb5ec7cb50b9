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

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Worker that reports the stored device MAC to the server, tied to the owner's email, and records
 * it locally as the locked MAC.
 */
public class SetLockedDeviceWorker extends Worker {

    @Inject
    SharedPreferences spfApp;
    @Inject
    ApiInterface apiInterface;
    public SetLockedDeviceWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        ((ApplicationClass)context).getAppComponent().inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        final String ownerEmail = spfApp.getString("owner_email", "");
        // Without an owner email there is nothing to send, so the run fails at once.
        if(TextUtils.isEmpty(ownerEmail)) {
            return Result.failure();
        }
        // The network call runs on the io scheduler; doWork returns success without waiting, so
        // WorkManager never learns whether the call failed.
        final Completable completable = Completable
                .fromAction(() -> {
                    String macFromSharedPreference = spfApp.getString("device_mac", "");
                    Map<String, String> map = new HashMap<>();
                    map.put("email", ownerEmail);
                    map.put("mac_address", macFromSharedPreference);
                    if (apiInterface.lockMacAddress(map).execute().isSuccessful()) {
                        Timber.d("Lock Success");
                    }
                    // The locked MAC is stored whether or not the server call succeeded; only a
                    // thrown exception skips this write.
                    spfApp.edit().putString("device_mac_locked", macFromSharedPreference).apply();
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
                        Timber.d("onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }
                });

        return Result.success();
    }
}
