/*
 * Stand-in for CleverTap's lifecycle hook (not served here): once registered, the first activity
 * created in the process records an "App Launched" event.
 */
package com.clevertap.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Each register call adds its own callback with its own launched flag, so registering twice
 * records "App Launched" twice; CleverTap's register ignores a second registration.
 */
public final class ActivityLifecycleCallback {
    private ActivityLifecycleCallback() {
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean launched;

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (!launched) {
                    launched = true;
                    CleverTapAPI.getDefaultInstance(activity).pushEvent("App Launched");
                }
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }
}
