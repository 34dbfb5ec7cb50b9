/*
 * Dialog with two wheels for choosing a height in feet and inches, backed by the ProfileViewModel
 * that the parent fragment's activity holds. The view model supplies the labels and the starting
 * positions, and each wheel writes its new index back to it as soon as it turns. Done only closes
 * the dialog, since every change has already been stored.
 */
package com.dralerio.smartscale.app.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.profile.ProfileViewModel;

public class HeightPickerDialog extends DialogFragment {
    private ProfileViewModel profileViewModel;
    @BindView(R.id.feetList_NumberPicker)
    NumberPicker feetList_NumberPicker;
    @BindView(R.id.inchesList_NumberPicker)
    NumberPicker inchesList_NumberPicker;
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Scoping to the parent fragment's activity returns the same ProfileViewModel the profile
        // screen uses; requireParentFragment throws unless this dialog was shown from a fragment's
        // child fragment manager.
        profileViewModel = new ViewModelProvider(requireParentFragment().requireActivity()).get(ProfileViewModel.class);
        LayoutInflater inflater =
                LayoutInflater.from(requireParentFragment().getContext());
        View view = inflater.inflate(R.layout.layout_height_picker, null, false);
        ButterKnife.bind(this, view);

        feetList_NumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The minimum stays at the default 0, so the picker value is an index into the feet array;
        // a three-entry array gives the range 0 to 2.
        feetList_NumberPicker.setMaxValue(profileViewModel.getFeetArray().length - 1);
        // The label array length matches the 0..length-1 range set just above, which NumberPicker
        // needs before it accepts displayed values.
        feetList_NumberPicker.setDisplayedValues(profileViewModel.getFeetArray());
        feetList_NumberPicker.setWrapSelectorWheel(false);
        // The index, not the displayed label, goes to the view model; the view model must map it
        // back to a height.
        feetList_NumberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            profileViewModel.setMutableFeet(newVal);
        });

        inchesList_NumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        inchesList_NumberPicker.setMaxValue(profileViewModel.getInchArray().length - 1);
        inchesList_NumberPicker.setDisplayedValues(profileViewModel.getInchArray());
        inchesList_NumberPicker.setWrapSelectorWheel(false);
        inchesList_NumberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            profileViewModel.setMutableInches(newVal);
        });
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity(),
                        android.R.style.Theme_DeviceDefault_Dialog_Alert);
        builder.setView(view);
        builder.setPositiveButton(R.string.done, (dialog, which) -> {
            dialog.dismiss();
        });
        // Starting positions are set after the labels and range, because a value outside the range
        // would be clamped.
        feetList_NumberPicker.setValue(profileViewModel.getFeetForPicker());
        inchesList_NumberPicker.setValue(profileViewModel.getInchesForPicker());
        return builder.show();
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
