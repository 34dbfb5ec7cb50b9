/*
 * Shows a feature-info screen with a back arrow, a trial offer and a pricing link. It shares
 * IntroViewModel with the host activity, so the activity's other screens see the same state.
 * onCreate gets the shared view model, and onViewCreated binds the views and hides the trial
 * button for business users or when a trial has already started. The click handlers then act on
 * input. Confirming the trial stores a preference flag, starts the trial work through WorkCreator
 * and pops back. Pricing navigates to the subscription screen instead.
 */
package com.dralerio.smartscale.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.workers.WorkCreator;
import com.dralerio.smartscale.intro.IntroViewModel;

public class FeatureInfoFragment extends Fragment {
    private IntroViewModel introViewModel;

    @BindView(R.id.subsOver_TextView)
    TextView subsOver_TextView;
    @BindView(R.id.startTrial_Button)
    Button startTrial_Button;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to requireActivity, so every fragment of the same activity receives this same
        // instance.
        introViewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_features_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The text view differs between branches. INVISIBLE keeps its layout space when the button
        // is hidden, while GONE removes that space when the button is shown.
        if (introViewModel.isBusiness() || introViewModel.hasTrialStarted()) {
            startTrial_Button.setVisibility(View.GONE);
            subsOver_TextView.setVisibility(View.INVISIBLE);
        } else {
            subsOver_TextView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.backArrow)
    void back() {
        requireActivity().onBackPressed();
    }

    @OnClick(R.id.startTrial_Button)
    void startTrial() {
        new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom)
                .setTitle(R.string.confirm_trial_title)
                .setMessage(R.string.confirm_trial_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // The flag is written with apply, which updates memory at once and writes to
                    // disk asynchronously, before the trial work is scheduled.
                    introViewModel.spfApp.edit().putBoolean("is_trial_started", true).apply();
                    new WorkCreator().startTrial(requireContext());
                    Navigation.findNavController(requireView()).popBackStack();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                    // Both answers pop this screen, so declining also leaves it. Because the
                    // dialog is not cancelable, one of the two buttons must be pressed.
                    Navigation.findNavController(requireView()).popBackStack();
                })
                .setCancelable(false)
                .show();
    }

    @OnClick(R.id.checkPricing_Button)
    void checkPricing() {
        Navigation.findNavController(requireView()).navigate(R.id.action_featureInfo_to_subscribeBusinessFragment);
    }
}
