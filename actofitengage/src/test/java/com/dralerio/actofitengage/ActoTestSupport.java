package com.dralerio.actofitengage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import com.dralerio.actofitengage.activity.Activity_DownloadData;
import com.dralerio.actofitengage.activity.Signin;
import com.dralerio.actofitengage.smartscal.services.SmartScaleService;
import com.dralerio.server.ScaleServer;
import com.google.firebase.auth.FirebaseAuth;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** What the actofitengage tests share: the server stand-in, WorkManager, waiting, the next screen and a signed-in account. */
public final class ActoTestSupport {

    /** One server for the whole test run (api_base_url and the measure host point at it); tests use their own e-mails. */
    public static final ScaleServer SERVER = server();

    /** The password knownAccount gives every account it makes. */
    public static final String PASSWORD = "secret123";

    private static ScaleServer server() {
        try {
            return ScaleServer.shared();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private ActoTestSupport() {
    }

    /**
     * Each test's start (@Before): no Firebase user left from an earlier test (the stand-in lives as long as the JVM),
     * ButterKnife clicks on, and bindService(SmartScaleService) answered with the binder the service gives, as Android
     * would (Robolectric binds nothing by itself; the measure tab binds it).
     */
    public static void prepare() {
        FirebaseAuth.getInstance().signOut();
        try { // ButterKnife turns clicks back on by a message on the main looper; an earlier test's may be dropped.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SmartScaleService.class);
        IBinder binder = Robolectric.buildService(SmartScaleService.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SmartScaleService.class), binder);
    }

    /**
     * Robolectric runs no manifest providers: starts WorkManager as the app's manifest does (for this test's
     * application; the one an earlier test of the JVM started is forgotten first).
     */
    public static void startWorkManager() {
        try {
            Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            androidx.work.impl.WorkManagerImpl.setDelegate(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The network is up and validated, as WorkManager's network constraint asks from API 26.
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        Robolectric.setupContentProvider(androidx.work.impl.WorkManagerInitializer.class,
                "com.dralerio.actofitengage.workmanager-init");
    }

    /** Runs the main looper until the condition holds (the app's network calls answer on other threads). */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!Boolean.TRUE.equals(condition.call())) {
                if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the activity to start the given screen, then starts it with that Intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil(type.getSimpleName() + " started", () -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) started[0] = intent;
            return started[0] != null;
        });
        T activity = Robolectric.buildActivity(type, started[0]).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * An account the server knows, signed out: the Firebase account (password PASSWORD) and its parent profile made
     * with POST /sign-up/ as SignupProfile sends it. Returns the account's token (its uid).
     */
    public static String knownAccount(String email, String name) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(email, PASSWORD);
        String token = auth.getCurrentUser().getUid();
        auth.signOut();
        post("sign-up/", "name", name, "dob", "01-01-1990", "gender", "1", "user_uid", token,
                "height_unit", "1", "height", "175");
        return token;
    }

    /** Starts Signin (the launcher), types the email and password and taps the sign-in button. */
    public static Signin signIn(String email, String password) {
        Signin signin = Robolectric.buildActivity(Signin.class).setup().get();
        ((EditText) signin.findViewById(R.id.edt_signin_email)).setText(email);
        ((EditText) signin.findViewById(R.id.edt_signin_password)).setText(password);
        signin.findViewById(R.id.btn_signin).performClick();
        ShadowLooper.idleMainLooper();
        return signin;
    }

    /** A known account signed in through Signin, its users downloaded into SQLite by Activity_DownloadData: MainActivity. */
    public static MainActivity signedIn(String email, String name) {
        knownAccount(email, name);
        return next(next(signIn(email, PASSWORD), Activity_DownloadData.class), MainActivity.class);
    }

    /** Form-POSTs name/value pairs to the server stand-in's path (as the app's APIInterface does); returns the body. */
    public static String post(String path, String... pairs) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) form.add(pairs[i], pairs[i + 1]);
        Request request = new Request.Builder().url("http://localhost:18080/" + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertNotNull(response.body());
            return response.body().string();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A known account whose parent has the given readings on the server (weights in kg, one day apart, the last one
     * now), signed in with its parent tapped on the users tab: MainActivity on the measure tab, USERID set.
     */
    public static MainActivity activeUser(String email, String name, double... weights) {
        String token = knownAccount(email, name);
        String id = com.google.gson.JsonParser.parseString(post("get_user_list/", "fcm_id", token)).getAsJsonObject()
                .getAsJsonArray("result").get(0).getAsJsonObject().get("userid").getAsString();
        com.google.gson.JsonArray readings = new com.google.gson.JsonArray();
        for (int i = 0; i < weights.length; i++) {
            com.google.gson.JsonObject r = new com.google.gson.JsonObject();
            r.addProperty("timestamp", String.valueOf(System.currentTimeMillis() - (weights.length - 1 - i) * 86400000L));
            r.addProperty("user_id", id);
            String[] keys = {"weight", "bmi", "body_fat", "fat_free_weight", "subcutaneous_fat", "visceral_fat", "body_water",
                    "skeletal_muscle", "muscle_mass", "bone_mass", "protein", "bmr", "metabolic_age", "health_score"};
            double[] values = {0, 23.2, 18.5, 58.0, 14.1, 8, 55.1, 49.2, 58.3, 3.1, 18.2, 1650, 30, 85};
            for (int k = 0; k < keys.length; k++) r.addProperty(keys[k], String.valueOf(k == 0 ? weights[i] : values[k] + i));
            r.addProperty("physique", "4"); // the code the app stores and uploads: "Standard"
            readings.add(r);
        }
        post("upload_device_data", "user_id", id, "user_data", readings.toString());
        MainActivity main = next(next(signIn(email, PASSWORD), Activity_DownloadData.class), MainActivity.class);
        android.support.v7.widget.RecyclerView rows = main.findViewById(R.id.recycleview);
        waitUntil("users listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil("the user active", () -> id.equals(main.getSharedPreferences("USERDATA", 0).getString("USERID", "")));
        return main;
    }
}
