/*
 * Lets the user pick which meals to be reminded about and stores each choice as a boolean in the
 * "USERDATA" preferences, keyed by the meal's display name. onCreate restores the check boxes from
 * those flags. Saving clears all five flags, writes true for each checked box, schedules daily
 * work for breakfast, and then leaves the screen.
 */
package com.dralerio.actofitengage.diet;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.diet.workers.MyWorker;

import java.util.concurrent.TimeUnit;

public class Activity_dietReminder extends Activity {
    public static final String TAG = Activity_dietReminder.class.getSimpleName();
    String sBrackfast, sMorning, SLunch, sEveningsnack, sDinner, sreminderme;


    @BindView(R.id.chkbrackfast)
    CheckBox chkBrackfast;

    @BindView(R.id.chkmornigsnack)
    CheckBox chkMorningsnack;

    @BindView(R.id.chklunch)
    CheckBox chkLunch;

    @BindView(R.id.chkevenningsnack)
    CheckBox chkEvenningsnack;

    @BindView(R.id.chkdinnerDinner)
    CheckBox chkDinner;

    @BindView(R.id.radioreminder)
    RadioButton radioReinderme;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dietmeal_reminder);
        ButterKnife.bind(this);
        sharedPreferences = getSharedPreferences("USERDATA", MODE_PRIVATE);

        checkExitsMeals();

    }

    /**
     * Only ever checks boxes; a missing or false flag leaves the box as the layout defines it.
     */
    private void checkExitsMeals() {
        if (sharedPreferences.getBoolean(Const_Diet.BREAK_FAST, false)){
            chkBrackfast.setChecked(true);
        } if (sharedPreferences.getBoolean(Const_Diet.MORNING_SNACK, false)){
            chkMorningsnack.setChecked(true);
        } if (sharedPreferences.getBoolean(Const_Diet.LUNCH, false)){
            chkLunch.setChecked(true);
        } if (sharedPreferences.getBoolean(Const_Diet.EVENING_SNACK, false)){
            chkEvenningsnack.setChecked(true);
        } if (sharedPreferences.getBoolean(Const_Diet.DINNER, false)){
            chkDinner.setChecked(true);
        }
    }


    @OnClick({R.id.backarrow_reminder})
    public void onClick() {
        onBackPressed();
    }

    @OnClick(R.id.save_reminder)
    public void clicksave_reminder() {

        // Clearing first means an unchecked meal loses its earlier true flag, because the steps
        // below write only true values.
        clearSPrfedata();

        SharedPreferences.Editor editor = sharedPreferences.edit();

        if (chkBrackfast.isChecked()) {
            // Only the breakfast box enqueues work: a periodic request for MyWorker with a one-day
            // interval. The other boxes only record their flag.
            PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(MyWorker.class, 1, TimeUnit.DAYS).build();
            WorkManager workManager = WorkManager.getInstance();
            workManager.enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
            editor.putBoolean(Const_Diet.BREAK_FAST,true);
        } else {
            // By the worker's class tag, so reminders enqueued before they had a unique name stop too.
            WorkManager.getInstance().cancelAllWorkByTag(MyWorker.class.getName());
        }
        if (chkMorningsnack.isChecked()) {
            editor.putBoolean(Const_Diet.MORNING_SNACK,true);
        }
        if (chkLunch.isChecked()) {
            editor.putBoolean(Const_Diet.LUNCH,true);
        }
        if (chkEvenningsnack.isChecked()) {
            editor.putBoolean(Const_Diet.EVENING_SNACK,true);
        }
        if (chkDinner.isChecked()) {
            editor.putBoolean(Const_Diet.DINNER,true);
        }

        // apply updates the in-memory values at once, so the removals applied earlier by
        // clearSPrfedata take effect before these puts.
        editor.apply();
        Toast.makeText(getApplicationContext(), "Reminder Set Successfully..", Toast.LENGTH_LONG).show();

        // Leaves after the toast; the toast uses the application context, so it stays visible
        // after the activity closes.
        onBackPressed();
        }

        private void clearSPrfedata() {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(Const_Diet.BREAK_FAST);
            editor.remove(Const_Diet.MORNING_SNACK);
            editor.remove(Const_Diet.LUNCH);
            editor.remove(Const_Diet.EVENING_SNACK);
            editor.remove(Const_Diet.DINNER);
            editor.apply();
        }
}
