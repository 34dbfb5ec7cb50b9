package com.dralerio.smartscale.home;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.SmartScaleTestSupport;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Steps the measuring tests share: a signed-in owner whose phone has the scan permissions, Bluetooth and location on. */
public final class MeasureFlow {

    private MeasureFlow() {
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("spf_app", Context.MODE_PRIVATE);
    }

    /** Signs the owner in and readies the phone for scanning; returns the owner's id. */
    public static String ownerReadyToScan(String email) {
        String parentId = signedInOwner(email);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return parentId;
    }

    /** Runs a database call off the main thread (Room refuses the main thread) and returns its result. */
    public static <T> T db(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static HomeViewModel homeViewModel(BaseActivity activity) {
        return new ViewModelProvider(activity).get(HomeViewModel.class);
    }

    /** Marks the member's profile as filled in (so a tap on its row opens the dashboard); call before startApp(). */
    public static void profileFilledIn(String userId) {
        HomeViewModel vm = new HomeViewModel(RuntimeEnvironment.getApplication());
        UserEntity user = db(() -> vm.userDAO.getUserByMongoId(userId));
        user.setLastUpdated(System.currentTimeMillis());
        db(() -> vm.userDAO.update(user));
    }

    /** From the member list, opens the first member's dashboard with a tap on its row. */
    public static void openDashboard(BaseActivity activity) {
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        RecyclerView list = find(activity.findViewById(android.R.id.content), RecyclerView.class);
        waitUntil("the member row", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the dashboard", () -> nav(activity).getCurrentDestination().getId() == R.id.userInfoFragment);
        waitUntil("the member's profile shown", () -> ((TextView) activity.findViewById(R.id.username_text)).getText().length() > 0);
    }

    /** Pairs a pro scale as the scan screen stores it (pairing itself is ScanDeviceTest's). */
    public static void pairedProScale(String mac, String typeName) {
        prefs().edit().putInt("device_type", 1).putString("device_type_name", typeName)
                .putString("device_mac", mac).putString("device_name", "Smart Scale").commit();
    }

    /** Waits like waitUntil, letting the main looper's clock run on (the scale's callbacks come 200 ms apart). */
    public static void waitAdvancing(String what, Callable<Boolean> condition) {
        waitUntil(what, () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    /** The member's readings in the app's database. */
    public static List<ScaleDataEntity> storedReadings(BaseActivity activity, String userId) {
        return db(() -> homeViewModel(activity).scaleDataDao.getAllDataForUser(userId));
    }

    /** Puts a reading on the server for the member (as another phone would have sent it); the app pulls it. */
    public static void serverReading(String userId, long time, float weight, float bodyFat) {
        ScaleDataEntity reading = new ScaleDataEntity();
        reading.setUserID(userId);
        reading.setMeasureTime(time);
        reading.setDeviceType(1);
        reading.setWeight(weight);
        reading.setBmi(weight / (1.75f * 1.75f));
        reading.setBodyFat(bodyFat);
        reading.setSubcutaneousFat(bodyFat * 0.8f);
        reading.setVisceralFat(8);
        reading.setWaterLevel(55);
        reading.setSkeletalMuscle(40);
        reading.setMuscleMass(weight * 0.7f);
        reading.setBoneMass(3.1f);
        reading.setProtein(17);
        reading.setBmr(1700);
        reading.setMetabolicAge(33);
        reading.setHealthScore(80);
        SmartScaleTestSupport.post("scale-data", new Gson().toJsonTree(reading).getAsJsonObject());
    }

    /** The member's readings the server holds. */
    public static JsonArray serverReadings(String userId) {
        Request request = new Request.Builder().url("http://localhost:18080/api/scale-data?user_id=" + userId + "&last_updated=0").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The owner's dashboard after readings of the given weights (newest first, a day apart, body fat = weight / 4)
     * were pulled from the server into Room, as the dashboard does.
     */
    public static BaseActivity dashboardWithReadings(String email, float... weights) {
        String owner = ownerReadyToScan(email);
        for (int i = 0; i < weights.length; i++) serverReading(owner, System.currentTimeMillis() - (i + 1) * 86_400_000L, weights[i], weights[i] / 4);
        profileFilledIn(owner);
        BaseActivity activity = startApp().get();
        openDashboard(activity);
        waitUntil("the readings pulled", () -> storedReadings(activity, owner).size() == weights.length);
        return activity;
    }

    /** Lays the list out on a phone-sized screen so its rows exist. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
