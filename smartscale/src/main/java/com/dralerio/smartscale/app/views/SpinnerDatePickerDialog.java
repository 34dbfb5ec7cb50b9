/*
 * Dialog with a spinner DatePicker whose allowed range depends on isForAge and minimumDate,
 * starting from a date given by setPreviousDate when one was set. Save and Cancel report back to
 * the listener, which reads the chosen date through getDatePicker.
 */
package com.dralerio.smartscale.app.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dralerio.smartscale.R;

import java.util.Calendar;
import java.util.Date;

public class SpinnerDatePickerDialog extends DialogFragment {
    private ISpinnerDatePickerDialogListener listener;
    private DatePicker datePicker;
    /**
     * Lower bound in epoch milliseconds; 0 means unset. When set, it replaces the age-based range
     * with one running from this time to now.
     */
    long minimumDate;
    public SpinnerDatePickerDialog() {
    }
    /**
     * Date from setPreviousDate; year 0 means none was given. month goes straight to
     * DatePicker.updateDate, which counts months from 0 for January.
     */
    int year,month,day;
    public SpinnerDatePickerDialog(ISpinnerDatePickerDialogListener iSpinnerDatePickerDialog,
                                   boolean isForAge) {
        this.listener = iSpinnerDatePickerDialog;
        this.isForAge = isForAge;
    }

    public void setPreviousDate(int day,int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    /**
     * Defaults to true, so a dialog made with the no-argument constructor uses the age range.
     */
    boolean isForAge = true;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.layout_date_picker, null);
        this.datePicker = view.findViewById(R.id.spinnerDatePicker);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // For ages the latest allowed date is five years before today.
        if (isForAge)
            calendar.add(Calendar.YEAR,-5);
        Calendar minimumCalendar = Calendar.getInstance();
        minimumCalendar.setTime(new Date());
        if (isForAge) {
            // The earliest allowed birth date is 150 years back, so the age range spans 5 to 150
            // years.
            minimumCalendar.add(Calendar.YEAR, -150);
            datePicker.setMinDate(minimumCalendar.getTimeInMillis());
        }
        datePicker.setMaxDate(calendar.getTimeInMillis());
        // A nonzero minimumDate replaces both bounds: the range becomes minimumDate to now,
        // whatever isForAge says.
        if(minimumDate!=0){
            datePicker.setMinDate(minimumDate);
            datePicker.setMaxDate(System.currentTimeMillis());
        }
        // With no previous date, the picker is re-set to the date it already shows.
        if (year==0){
            datePicker.updateDate(datePicker.getYear(),datePicker.getMonth(),datePicker.getDayOfMonth());
        }else{
            datePicker.updateDate(year,month,day);
        }
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity(),
                        android.R.style.Theme_DeviceDefault_Dialog_Alert);
        builder.setView(view);
        // Callers read the chosen date through getDatePicker(). The listener comes only from the
        // two-argument constructor; after recreation there is none, and the buttons just close.
        builder.setPositiveButton(R.string.save, (di, i) -> {
            if (listener != null) listener.onSpinnerDateDialogPositiveClick(this);
        });
        builder.setNegativeButton(R.string.cancel, (di, i) -> {
            if (listener != null) listener.onSpinnerDateDialogNegativeClick(this);
        });
        // create() rather than show(), since DialogFragment shows the returned dialog itself.
        return builder.create();
    }

    public DatePicker getDatePicker() {
        return datePicker;
    }

    public interface ISpinnerDatePickerDialogListener {
        void onSpinnerDateDialogPositiveClick(SpinnerDatePickerDialog dialog);
        void onSpinnerDateDialogNegativeClick(SpinnerDatePickerDialog dialog);
    }
}
