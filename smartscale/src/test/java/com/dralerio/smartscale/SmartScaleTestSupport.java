package com.dralerio.smartscale;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.Observer;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.work.impl.WorkManagerImpl;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.internal.DebouncingOnClickListener;

import com.dralerio.server.ScaleServer;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.intro.IntroViewModel;
import com.dralerio.smartscale.util.retrofit.ResponseSignIn;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import android.app.Dialog;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/** What the smartscale tests share: the server stand-in the app's base URLs point at, the app's start, and waiting. */
public final class SmartScaleTestSupport {

    /**
     * One server for the whole test run, on the port of res/values/config.xml; tests use their own e-mails. startApp()
     * and post() call server() again: a Robolectric sandbox of other settings in the same run has a server of its own
     * and may have taken the port since.
     */
    public static final ScaleServer SERVER = server();

    private static ScaleServer server() {
        try {
            return ScaleServer.shared();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private SmartScaleTestSupport() {
    }

    /** Starts the app as its launcher does. */
    public static ActivityController<BaseActivity> startApp() {
        return startApp(null);
    }

    /** Starts the app with the launch Intent given (extras such as "action"); null starts it as the launcher does. */
    public static ActivityController<BaseActivity> startApp(Intent launch) {
        server();
        forgetEarlierApplication();
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class, launch).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * lifecycle 2.2's AndroidViewModelFactory keeps the first Application it was given in a static; each test has
     * a new one, so without this the view models of a later test would read an earlier test's prefs and database.
     * Likewise ButterKnife's click debouncing, which an earlier test may leave switched off, WorkManager, and the
     * FileProvider's cached roots (the files folder of the test that shared first; each test has its own).
     * The network is up and validated, as WorkManager's network constraint asks from API 26.
     */
    public static void forgetEarlierApplication() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            // ButterKnife turns its clicks back on by a message on the main looper; an earlier test's is dropped.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            // WorkManager keeps its instance (the earlier test's application and database) in statics too; the app's
            // Configuration.Provider makes a new one on first use.
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field workManager = WorkManagerImpl.class.getDeclaredField(name);
                workManager.setAccessible(true);
                workManager.set(null, null);
            }
            Field fileProviderRoots = FileProvider.class.getDeclaredField("sCache");
            fileProviderRoots.setAccessible(true);
            ((java.util.Map<?, ?>) fileProviderRoots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BaseActivity.ditePlanId = null; // a diet-plan notification opened in an earlier test
        BaseActivity.ditePlanEmail = null;
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The app's NavController (BaseActivity's NavHostFragment). */
    public static NavController nav(BaseActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()).getNavController();
    }

    /** The message of the dialog shown last (null when none is showing). */
    public static String shownDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Runs the main looper until the condition holds (the app's network and database work runs on other threads). */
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

    /** The password signedInOwner gives every account it makes. */
    public static final String PASSWORD = "secret123";

    /**
     * Brings the app to a signed-in owner before startApp(): makes the account (password PASSWORD) and the owner's
     * profile (no parent_id, as the app's profile form sends it) on the server, then runs the app's own email sign-in
     * (IntroViewModel.saveEmailUser: prefs, then the profile and members pulled into Room) and marks the location
     * screen as shown, so startApp() goes past the sign-in tabs to home. Returns the owner's server id (pref parent_id).
     */
    public static String signedInOwner(String email) {
        post("auth/signup", obj("email", email, "password", PASSWORD, "displayName", "Owner"));
        UserEntity profile = new UserEntity();
        profile.setUserId("");
        profile.setEmail(email);
        profile.setUserName("Owner");
        profile.setUserGender("male");
        profile.setUserDob("01/01/1990");
        profile.setUserHeight(175);
        post("users", new Gson().toJsonTree(profile).getAsJsonObject());
        ResponseSignIn signIn = new Gson().fromJson(post("auth/signin", obj("email", email, "password", PASSWORD)), ResponseSignIn.class);
        IntroViewModel intro = new IntroViewModel(RuntimeEnvironment.getApplication());
        AtomicInteger signedIn = new AtomicInteger();
        Observer<Boolean> observer = value -> {
            if (value) signedIn.incrementAndGet();
        };
        intro.getSignInStatus().observeForever(observer);
        intro.saveEmailUser(signIn.getData().getUser());
        waitUntil("the owner's profile synced", () -> signedIn.get() >= 2); // checkStatus(), then checkUserData() done
        intro.getSignInStatus().removeObserver(observer);
        intro.setLocationFrag(true);
        return intro.spfApp.getString("parent_id", "");
    }

    /** POSTs the JSON to the server stand-in's /api/path and returns the reply's body (any status). */
    public static String post(String path, JsonObject body) {
        server();
        Request request = new Request.Builder().url("http://localhost:18080/api/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JSON object of name/value pairs. */
    public static JsonObject obj(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }
}
