/*
 * Stand-in for the CleverTap analytics SDK (not served here), in both call forms the apps use:
 * getDefaultInstance (newer) and getInstance with its two checked exceptions and the `event`
 * handler (3.x). One instance per process records what it is given, in memory and readable:
 * pushed events in order, the merged profile, the push token and the notifications handed to it.
 * Nothing leaves the device.
 */
package com.clevertap.android.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.clevertap.android.sdk.exceptions.CleverTapMetaDataNotFoundException;
import com.clevertap.android.sdk.exceptions.CleverTapPermissionsNotSatisfied;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CleverTapAPI {
    private static CleverTapAPI instance;
    private final Context app;

    /** 3.x form: `ct.event.push(name, properties)`. */
    public final EventHandler event = new EventHandler(this);

    private final List<Event> events = new ArrayList<>();
    private final Map<String, Object> profile = new LinkedHashMap<>();
    private final List<Bundle> notifications = new ArrayList<>();
    private String fcmToken;

    private CleverTapAPI(Context app) {
        this.app = app;
    }

    /** One instance per application (a new application, as in each test, starts afresh). */
    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) instance = new CleverTapAPI(app);
        return instance;
    }

    /** Refuses when the app does not ask for the INTERNET permission in its manifest. */
    public static CleverTapAPI getInstance(Context context)
            throws CleverTapMetaDataNotFoundException, CleverTapPermissionsNotSatisfied {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions == null
                    || !Arrays.asList(info.requestedPermissions).contains(Manifest.permission.INTERNET)) {
                throw new CleverTapPermissionsNotSatisfied("Permission required: " + Manifest.permission.INTERNET);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new CleverTapMetaDataNotFoundException("Package not found: " + context.getPackageName());
        }
        return getDefaultInstance(context);
    }

    public synchronized void pushEvent(String eventName) {
        pushEvent(eventName, null);
    }

    public synchronized void pushEvent(String eventName, Map<String, Object> properties) {
        Map<String, Object> copy = properties == null ? new HashMap<>() : new HashMap<>(properties);
        events.add(new Event(eventName, Collections.unmodifiableMap(copy)));
    }

    public synchronized void pushProfile(Map<String, Object> profileUpdate) {
        if (profileUpdate != null) profile.putAll(profileUpdate);
    }

    public synchronized void pushFcmRegistrationId(String token, boolean register) {
        fcmToken = register ? token : null;
    }

    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized Map<String, Object> getProfile() {
        return new LinkedHashMap<>(profile);
    }

    public synchronized String getFcmToken() {
        return fcmToken;
    }

    public synchronized List<Bundle> getNotifications() {
        return new ArrayList<>(notifications);
    }

    /** A push is CleverTap's when its payload carries CleverTap's "wzrk_" keys. */
    public static NotificationInfo getNotificationInfo(Bundle extras) {
        boolean fromCleverTap = false;
        if (extras != null) for (String key : extras.keySet()) fromCleverTap |= key.startsWith("wzrk_");
        return new NotificationInfo(fromCleverTap);
    }

    public static void createNotification(Context context, Bundle extras) {
        CleverTapAPI api = getDefaultInstance(context);
        synchronized (api) {
            api.notifications.add(new Bundle(extras));
        }
    }

    public static class NotificationInfo {
        public final boolean fromCleverTap;

        NotificationInfo(boolean fromCleverTap) {
            this.fromCleverTap = fromCleverTap;
        }
    }

    /** One recorded event: its name and a copy of its properties. */
    public static class Event {
        public final String name;
        public final Map<String, Object> properties;

        Event(String name, Map<String, Object> properties) {
            this.name = name;
            this.properties = properties;
        }
    }
}
