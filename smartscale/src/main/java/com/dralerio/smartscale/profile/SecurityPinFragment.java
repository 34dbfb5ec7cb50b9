/*
 * Fragment that inflates the security-lock settings layout and, from click_InfoImageView, shows a
 * one-button dialog explaining the lock.
 */
package com.dralerio.smartscale.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

/**
 * Settings page about the security lock; its info icon explains what the lock does.
 */
public class SecurityPinFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_security_pin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs here, after inflation, so ButterKnife can look up views in the finished
        // hierarchy.
        ButterKnife.bind(this, view);
    }

    void click_InfoImageView() {
        // requireContext throws IllegalStateException if the fragment is not attached; the OK
        // button only dismisses the dialog.
        new AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                .setMessage("With the lock on, the member list of a business account opens only after the device's own screen lock or fingerprint is confirmed.")
                .setPositiveButton(R.string.okay, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
