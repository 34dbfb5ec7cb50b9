/*
 * Dialog with a TimePicker whose hour and minute are kept in fields: setTime seeds them before
 * showing, every wheel change overwrites them, and the listener reads them back through the
 * getters when Save or Cancel is pressed.
 */
package com.dralerio.smartscale.app.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dralerio.smartscale.R;

public class SpinnerTimePickerDialog extends DialogFragment {
    /**
     * Hour on the 0–23 scale TimePicker.setHour expects; with minute, it stays 0 unless setTime is
     * called, so the picker then starts at midnight.
     */
    private int hourOfDay;
    private int minute;
    private ISpinnerTimePickerDialogListener listener;
    public SpinnerTimePickerDialog(ISpinnerTimePickerDialogListener listener) {
        this.listener = listener;
    }
    public void setTime(int hourOfDay, int minute) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
    }
    public int getHourOfDay() {
        return hourOfDay;
    }
    public int getMinute() {
        return minute;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.layout_date_picker, null);
        TimePicker timePicker = view.findViewById(R.id.close);
        // Each wheel change is copied into the fields, so the getters return what the picker last
        // showed.
        timePicker.setOnTimeChangedListener((view1, hourOfDay, minute) -> {
            this.hourOfDay = hourOfDay;
            this.minute = minute;
        });
        // Seeds the picker from the fields after the listener is set.
        timePicker.setHour(hourOfDay);
        timePicker.setMinute(minute);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(view);
        // The constructor's listener is called without a null check, so it must be non-null
        // whenever a button is pressed.
        builder.setPositiveButton(R.string.save, (di, i) -> listener.onSpinnerTimeDialogPositiveClick(this));
        builder.setNegativeButton(R.string.cancel, (di, i) -> listener.onSpinnerTimeDialogNegativeClick(this));
        return builder.create();
    }

    public interface ISpinnerTimePickerDialogListener {
        void onSpinnerTimeDialogPositiveClick(SpinnerTimePickerDialog dialog);
        void onSpinnerTimeDialogNegativeClick(SpinnerTimePickerDialog dialog);
    }
}
