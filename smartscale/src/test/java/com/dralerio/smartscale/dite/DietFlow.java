package com.dralerio.smartscale.dite;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.dite.Response.TodaysMD;
import com.dralerio.smartscale.home.MeasureFlow;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Steps the diet tests share: an owner with a reading (so the dashboard shows the diet card), the diet screen, its list. */
final class DietFlow {

    private DietFlow() {
    }

    /** The app's own diet stores and API (DiteViewModel's injected ones). */
    static DiteViewModel store() {
        return new DiteViewModel(RuntimeEnvironment.getApplication());
    }

    static long startOfDay(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -daysAgo);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Runs a database or blocking network call off the main thread and returns its result. */
    static <T> T io(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the owner in with one reading stored; returns the owner's id. */
    static String ownerWithReading(String email) {
        String owner = signedInOwner(email);
        DiteViewModel store = store();
        UserEntity user = io(() -> store.userDAO.getUserByMongoId(owner));
        user.setLastUpdated(System.currentTimeMillis()); // the profile is filled in: a tap opens the dashboard
        io(() -> {
            store.userDAO.update(user);
            ScaleDataEntity reading = new ScaleDataEntity();
            reading.setUserID(owner);
            reading.setMeasureTime(System.currentTimeMillis());
            reading.setWeight(70f);
            return store.scaleDataDao.insert(reading);
        });
        return owner;
    }

    /** Starts the app, taps the owner on the member list, then the dashboard's diet card. */
    static DietHomeFragment openDiet(String owner) {
        return openDiet(owner, startApp());
    }

    /** The same in the app the controller started (a test that recreates the activity keeps the controller). */
    static DietHomeFragment openDiet(String owner, ActivityController<BaseActivity> app) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions( // what a tap on a member asks for
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseActivity activity = app.get();
        waitUntil("home", () -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
        RecyclerView members = MeasureFlow.find(activity.findViewById(android.R.id.content), RecyclerView.class);
        waitUntil("the owner's row", () -> layout(members).getChildCount() > 0);
        members.getChildAt(0).performClick();
        waitUntil("the dashboard's diet card", () -> visible(activity.findViewById(R.id.dite_reward)));
        activity.findViewById(R.id.dite_reward).performClick();
        waitUntil("the diet screen", () -> nav(activity).getCurrentDestination().getId() == R.id.dietHomeFragment);
        return (DietHomeFragment) screen(activity);
    }

    /** The fragment the navigation shows. */
    static Fragment screen(BaseActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A meal as the app sends it (the food's nutrients for that quantity). */
    static JsonObject meal(String name, int ndb, double quantity, String serving, double calories, double protein,
                           double carbs, double fats, double fibre) {
        JsonObject meal = new JsonObject();
        meal.addProperty("item_name", name);
        meal.addProperty("ndb_id", ndb);
        meal.addProperty("quantity", quantity);
        meal.addProperty("serving", serving);
        meal.addProperty("calories", calories);
        meal.addProperty("protiens", protein);
        meal.addProperty("carbs", carbs);
        meal.addProperty("fats", fats);
        meal.addProperty("fibre", fibre);
        return meal;
    }

    /** Logs the meal on the diet server for that day, as the app's add does; returns its id. */
    static String logMeal(String owner, long day, String mealType, JsonObject meal) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", owner);
        body.addProperty("diet_date", day);
        body.add("meal", meal);
        return io(() -> store().apiInterfaceDite.AddMealData_Diet(Collections.singletonMap("meal_type", mealType), body)
                .execute().body().getId());
    }

    /** The day as the diet server holds it. */
    static TodaysMD serverDay(String owner, long day) {
        Map<String, Object> query = new HashMap<>();
        query.put("diet_date", day);
        query.put("user_id", owner);
        return io(() -> store().apiInterfaceDite.getTodaysMeal(query).execute().body().getData());
    }

    /** What a group of the list shows: its heading and calories, then each item's name and calories. */
    static List<String> group(ExpandableListView list, int group) {
        List<String> shown = new ArrayList<>();
        View header = list.getExpandableListAdapter().getGroupView(group, true, null, list);
        shown.add(text(header, R.id.txt_heading) + " " + text(header, R.id.txt_parent_discal));
        for (int i = 0; i < list.getExpandableListAdapter().getChildrenCount(group); i++) {
            View row = list.getExpandableListAdapter().getChildView(group, i, false, null, list);
            shown.add(text(row, R.id.txt_catname) + " " + text(row, R.id.txt_discal));
        }
        return shown;
    }

    /** The activity the app started last (from any context). */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lays the list out on a phone-sized screen and returns how many rows it shows. */
    static int shown(RecyclerView list) {
        return layout(list).getChildCount();
    }

    /** Turns the picker to the value as a finger does (its listener hears of it). */
    static void pick(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    /** Taps the view and lets the main thread run (ButterKnife takes the next tap only after that). */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the latest dialog's positive button. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    static View childRow(ExpandableListView list, int group, int child) {
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean visible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static <T extends View> T layout(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }
}
