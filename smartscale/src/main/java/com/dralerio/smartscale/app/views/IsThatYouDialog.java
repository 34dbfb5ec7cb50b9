/*
 * Non-cancelable dialog that asks whether a measurement just taken belongs to the user. The
 * measurement time is kept in the fragment arguments, so it survives recreation, and is read back
 * in onCreate. "Yes" only closes the dialog; "No" deletes the scale data for that time through the
 * HomeViewModel shared with the activity and then triggers back on the activity.
 */
package com.dralerio.smartscale.app.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.home.HomeViewModel;
import com.bumptech.glide.Glide;

public class IsThatYouDialog extends DialogFragment {
    /**
     * Time of the measurement in question, used as the key when its scale data is deleted.
     */
    private long measureTime;
    /** Used by the system to recreate the dialog; the measure time comes back from the arguments. */
    public IsThatYouDialog() {
    }
    /**
     * Stores the time in the arguments rather than only in a field, so it is still there when the
     * system recreates the dialog with the no-argument constructor.
     */
    public IsThatYouDialog(long measureTime) {
        Bundle arguments = new Bundle();
        arguments.putLong("measureTime", measureTime);
        setArguments(arguments);
    }
    private HomeViewModel homeViewModel;
    @BindView(R.id.weight_ImageView)
    ImageView weight_ImageView;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so the dialog must first be made
        // with the one-argument constructor; getLong gives 0 if the key is absent.
        measureTime = requireArguments().getLong("measureTime");
        // The activity-scoped HomeViewModel is the same instance the home screen works with, so a
        // deletion here reaches it.
        homeViewModel = new ViewModelProvider(requireParentFragment().requireActivity()).get(HomeViewModel.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater =
                LayoutInflater.from(requireParentFragment().getContext());
        View view = inflater.inflate(R.layout.dialog_is_that_you, null, false);
        ButterKnife.bind(this, view);
        Glide.with(weight_ImageView).load(R.drawable.weight_change).into(weight_ImageView);

        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity(),
                        android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);

        builder.setView(view);
        // Both flags are needed: the builder's applies to the AlertDialog, and DialogFragment's
        // own setCancelable keeps back presses and outside taps from closing the fragment's
        // dialog.
        builder.setCancelable(false);
        setCancelable(false);
        return builder.show();
    }

    @OnClick(R.id.yes_Button)
    void yesItsMineClicked(){
        dismiss();
    }
    @OnClick(R.id.no_Button)
    void notMineClicked(){
        // The data is deleted before leaving the screen, so the measurement is gone by the time
        // the previous screen shows.
        homeViewModel.deleteScaleData(measureTime);
        requireActivity().onBackPressed();
    }
}
