/*
 * Settings screen for a daily reminder: it loads time, days and the enabled, vibrate and tone
 * state from the activity-scoped ProfileViewModel into the views, and saves them back on save. The
 * weekday toggles are CheckedTextViews handled by this fragment's onClick. Stored days are
 * restored by simulated clicks, and getDays turns the checked ones back into a comma-separated
 * list. Saving replaces any WorkManager job tagged workTag with a one-day periodic ReminderWorker
 * whose first run waits the view model's computed minutes, and turning the switch off cancels that
 * job.
 */
package com.dralerio.smartscale.settings;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.Switch;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.workers.ReminderWorker;
import com.dralerio.smartscale.profile.ProfileViewModel;
import com.dralerio.smartscale.util.clevertap.CleverTapEvents;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ReminderFragment extends Fragment implements View.OnClickListener{

    private ProfileViewModel profileViewModel;
    /**
     * hours and minutes mirror the picker, the two colors are resolved once per view, and show
     * counts calls of the enable-switch listener.
     */
    private int hours, minutes, colorChecked, colorUnchecked, show;
    /**
     * One tag shared by saving and disabling, so both act on the same jobs.
     */
    private final String workTag = "notificationWork";

    @BindView(R.id.saveReminder_Button)
    Button saveReminder_Button;
    @BindView(R.id.timePicker)
    TimePicker timePicker;
    @BindView(R.id.enableReminder_Switch)
    Switch enableReminder_Switch;
    @BindView(R.id.vibrate_Switch)
    Switch vibrate_Switch;
    @BindView(R.id.tone_Switch)
    Switch tone_Switch;
    @BindView(R.id.sun_TextView)
    CheckedTextView sun_TextView;
    @BindView(R.id.mon_TextView)
    CheckedTextView mon_TextView;
    @BindView(R.id.tue_TextView)
    CheckedTextView tue_TextView;
    @BindView(R.id.wed_TextView)
    CheckedTextView wed_TextView;
    @BindView(R.id.thu_TextView)
    CheckedTextView thu_TextView;
    @BindView(R.id.fri_TextView)
    CheckedTextView fri_TextView;
    @BindView(R.id.sat_TextView)
    CheckedTextView sat_TextView;

    public ReminderFragment(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reminder, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        colorChecked = ContextCompat.getColor(requireContext(), R.color.textColorPrimary);
        colorUnchecked = ContextCompat.getColor(requireContext(), R.color.textColorPrimaryOpp);
        // All seven weekday views go to onClick below, which toggles them.
        sun_TextView.setOnClickListener(this);
        mon_TextView.setOnClickListener(this);
        tue_TextView.setOnClickListener(this);
        wed_TextView.setOnClickListener(this);
        thu_TextView.setOnClickListener(this);
        fri_TextView.setOnClickListener(this);
        sat_TextView.setOnClickListener(this);

        // Follows the device's 12- or 24-hour setting.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(requireContext()));
        timePicker.setHour(profileViewModel.getReminderHours());
        timePicker.setMinute(profileViewModel.getReminderMinutes());
        // Start from the saved time so saving without touching the picker keeps it
        hours = timePicker.getHour();
        minutes = timePicker.getMinute();
        timePicker.setOnTimeChangedListener((view1, hourOfDay, minute) -> {
            hours = hourOfDay;
            minutes = minute;
        });

        // Runs after the click listeners are set, because restoring relies on performClick.
        inflateExistingDays();

        // Attached before the stored state is applied, so the restoring setChecked also calls
        // toggleReminder and sets the save button; save is enabled only while the switch is on.
        enableReminder_Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            profileViewModel.toggleReminder(isChecked);
            saveReminder_Button.setEnabled(isChecked);
            if (!isChecked){
                showSnackBar(getString(R.string.reminder_disabled));
                WorkManager.getInstance(requireContext()).cancelAllWorkByTag(workTag);
                CleverTapEvents cleverTapEvents = new CleverTapEvents(requireContext());
                // The event value is the toString text of the current Calendar.
                cleverTapEvents.sendCustomEvent("Reminder Disabled", Calendar.getInstance().toString());
            }else {
                // show must be above zero for the enabled message, so the restoring setChecked
                // just below, which runs while show is still 0, stays silent.
                if (show>0){
                    showSnackBar(getString(R.string.reminder_enabled));
                }
            }
            show++;
        });
        enableReminder_Switch.setChecked(profileViewModel.isReminderEnabled());
        // Reset after the restore. With the reminder off, 1 lets the user's first enable show its
        // message. With it on, the next call is a disable, which shows its message anyway and
        // raises show past 0.
        show = profileViewModel.isReminderEnabled() ? 0 : 1;
        vibrate_Switch.setChecked(profileViewModel.isVibrateChecked());
        tone_Switch.setChecked(profileViewModel.isToneChecked());
    }

    /**
     * Also called by saveReminder to leave the screen after scheduling.
     */
    @OnClick(2131296418)
    void goBack(){
        requireActivity().onBackPressed();
    }

    @OnClick(R.id.saveReminder_Button)
    void saveReminder(){
        // Saves before scheduling; the event map is read from the view model after this save.
        profileViewModel.saveReminderDetails(hours, minutes, getDays(),
                vibrate_Switch.isChecked(), tone_Switch.isChecked());
        CleverTapEvents cleverTapEvents = new CleverTapEvents(requireContext());
        cleverTapEvents.sendMapEvent("Reminder Enabled", profileViewModel.getReminderMap());
        //Reminder work
        WorkManager.getInstance(requireContext()).cancelAllWorkByTag(workTag);
        // Tagged work is cancelled first so only one reminder chain remains; the first run waits
        // delay minutes, and later runs repeat every day.
        long delay = profileViewModel.getInitialDelayMinutes(hours, minutes);
        PeriodicWorkRequest saveRequest =
                new PeriodicWorkRequest.Builder(ReminderWorker.class, 1, TimeUnit.DAYS)
                        .setInitialDelay(delay, TimeUnit.MINUTES)
                        .addTag(workTag)
                        .build();
        WorkManager.getInstance(requireContext()).enqueue(saveRequest);
        goBack();
    }

    private void inflateExistingDays(){
        String reminderDays = profileViewModel.getReminderDays();
        if (TextUtils.isEmpty(reminderDays)){
            return;
        }
        // Days are stored as 1 to 7 starting from Sunday, matching Calendar's DAY_OF_WEEK values.
        // performClick goes through onClick, so checked state and color stay in step. Unknown
        // numbers are ignored, a repeated day toggles back off ("1,1" leaves Sunday unchecked),
        // and a non-numeric or space-padded part throws NumberFormatException.
        for (String day : reminderDays.split(",")){
            switch (Integer.parseInt(day)){
                case 1:
                    sun_TextView.performClick();
                    break;
                case 2:
                    mon_TextView.performClick();
                    break;
                case 3:
                    tue_TextView.performClick();
                    break;
                case 4:
                    wed_TextView.performClick();
                    break;
                case 5:
                    thu_TextView.performClick();
                    break;
                case 6:
                    fri_TextView.performClick();
                    break;
                case 7:
                    sat_TextView.performClick();
                    break;
            }
        }
    }

    /**
     * Example: with Monday and Wednesday checked the loop builds "2,4," and the trailing comma is
     * cut to give "2,4"; with nothing checked the result is "".
     */
    private String getDays(){
        String days = "";
        if (sun_TextView.isChecked()){
            days += "1,";
        }
        if (mon_TextView.isChecked()){
            days += "2,";
        }
        if (tue_TextView.isChecked()){
            days += "3,";
        }
        if (wed_TextView.isChecked()){
            days += "4,";
        }
        if (thu_TextView.isChecked()){
            days += "5,";
        }
        if (fri_TextView.isChecked()){
            days += "6,";
        }
        if (sat_TextView.isChecked()){
            days += "7,";
        }
        if (TextUtils.isEmpty(days)){
            return "";
        }
        return days.substring(0, days.length()-1);
    }

    @Override
    public void onClick(View v) {
        if (v instanceof CheckedTextView){
            CheckedTextView textView = (CheckedTextView) v;
            // Flips the current state and the matching color; clicks on other view types are
            // ignored.
            boolean selected = !textView.isChecked();
            textView.setChecked(selected);
            textView.setTextColor(selected ? colorChecked : colorUnchecked);

        }
    }

    //SHOW SNACK-BAR//
    private void showSnackBar(String info) {
        // requireView throws once the view is gone, and the catch logs that; the font tag makes
        // the text white.
        try {
            Snackbar.make(requireView(), Html.fromHtml("<font color=\"" + "#ffffff" + "\">"
                    + info + "</font>"), Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
            Timber.e(e);
        }

    }
}
