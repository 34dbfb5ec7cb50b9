/*
 * Shows a confirmation screen for starting a trial. Confirming records a flag in the app
 * preferences held by the shared IntroViewModel and returns to the number-entry screen, while the
 * back arrow defers to the activity's back handling.
 */
package com.dralerio.smartscale.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.intro.IntroViewModel;

public class TrialConfirmationFragment extends Fragment {

    @BindView(R.id.confirm_Button)
    Button confirm_Button;
    private IntroViewModel introViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        introViewModel =
                new ViewModelProvider(requireActivity()).get(IntroViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trial_confirmation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here after inflation rather than in onCreateView, so confirm_Button is
        // null until this runs.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.backArrow)
    void back() {
        requireActivity().onBackPressed();
    }

    @OnClick(R.id.confirm_Button)
    void confirm() {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the flag is readable right after this line.
        introViewModel.spfApp.edit().putBoolean("is_trial_started", true).apply();
        // Pops until enterNumberFragment is on top; with false, that destination stays on the
        // stack.
        Navigation.findNavController(requireView()).popBackStack(R.id.enterNumberFragment,false);
    }
}
