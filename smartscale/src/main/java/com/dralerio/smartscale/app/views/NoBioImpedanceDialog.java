/*
 * Non-cancelable dialog showing an image with two buttons: "measure again" triggers back on the
 * activity, and "okay" just closes the dialog. It reads and changes no view model state.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.bumptech.glide.Glide;

public class NoBioImpedanceDialog extends DialogFragment {
    @BindView(R.id.weight_ImageView)
    ImageView weight_ImageView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater =
                LayoutInflater.from(requireParentFragment().getContext());
        View view = inflater.inflate(R.layout.dialog_no_bio_impedance, null, false);
        ButterKnife.bind(this, view);
        Glide.with(weight_ImageView).load(R.drawable.bio_impendance).into(weight_ImageView);

        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity(),
                        android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);

        builder.setView(view);
        // Both flags are set, so neither a back press nor an outside tap closes it; one of the two
        // buttons must be used.
        builder.setCancelable(false);
        setCancelable(false);
        return builder.show();
    }

    @OnClick(R.id.measureAgain_Button)
    void measureAgain(){
        // Only leaves the screen through the activity's back handling; the dialog itself is not
        // dismissed here.
        requireActivity().onBackPressed();
    }
    @OnClick(R.id.okay_Button)
    void okay(){
        dismiss();
    }
}
