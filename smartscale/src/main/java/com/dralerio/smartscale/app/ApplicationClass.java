package com.dralerio.smartscale.app;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.dralerio.smartscale.app.di.AppComponent;
import com.dralerio.smartscale.app.di.AppModule;
import com.dralerio.smartscale.app.di.DaggerAppComponent;
import com.dralerio.smartscale.app.di.RoomModule;
import com.dravanex.qnble.utils.QNLogUtils;
import com.qn.device.out.QNBleApi;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Builds the Dagger component every screen, view model and worker injects from, and keeps the
 * weight unit chosen in the preferences (kg unless "is_kg" is false). As a Configuration.Provider
 * it also lets WorkManager start on first use where its initializer provider did not run.
 */
public class ApplicationClass extends Application implements Configuration.Provider {

    private static ApplicationClass instance;
    private static boolean isInKg = true;

    @Inject
    SharedPreferences spfApp;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Timber.plant(new Timber.DebugTree());
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .roomModule(new RoomModule(this))
                .build();
        appComponent.inject(this);
        isInKg = spfApp.getBoolean("is_kg", true);

        // The QN scale SDK is initialised once per process with the placeholder app id and
        // registration file, as the older app does. Its licence check refuses them: the result is
        // logged and the app goes on (QN scans then report the SDK's not-initialised code).
        QNLogUtils.setLogEnable(false);
        QNBleApi.getInstance(this).initSdk("YOUR_QN_APP_ID", "file:///android_asset/YOUR_QN_APP_ID.qn",
                (code, msg) -> Timber.w("QN SDK initialisation result: %d %s", code, msg));
    }

    /** The running application; the network module reads its base URLs from its resources. */
    public static ApplicationClass getInstance() {
        return instance;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static boolean isIsInKg() {
        return isInKg;
    }

    public static void setIsInKg(boolean isInKg) {
        ApplicationClass.isInKg = isInKg;
    }

    /** The unit suffix of weights: "kg" or "lbs". */
    public static String getGetWeightUnit() {
        return isInKg ? "kg" : "lbs";
    }
}
