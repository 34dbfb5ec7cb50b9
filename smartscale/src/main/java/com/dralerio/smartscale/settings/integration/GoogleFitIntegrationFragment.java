/*
 * Controls the Google Fit link setting through the activity-scoped IntroViewModel. onViewCreated
 * binds the views, fills the points text and sets the switch from the stored flag. A tap on the
 * switch turns the link off if it is on. Otherwise it checks that the Google Fit app is installed,
 * asks for fitness permissions through Google Sign-In if they are not yet granted, and ends in
 * accessGoogleFit, either directly or through onActivityResult once the permission screen returns.
 * If the app is missing, a dialog offers its store page or leaves this screen.
 */
package com.dralerio.smartscale.settings.integration;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.intro.IntroViewModel;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class GoogleFitIntegrationFragment extends Fragment {

    @BindView(R.id.googleFit_Switch)
    Switch googleFit_Switch;

    @BindView(R.id.points_TextView)
    TextView points_TextView;
    @BindView(R.id.imageView)
    ImageView imageView;
    private IntroViewModel introViewModel;
    /**
     * Store listing opened from the install dialog; its id is the same package name
     * isGoogleFitInstalled checks for.
     */
    private final String googleFitUrl = "https://play.google.com/store/apps/details?id=com.google.android.apps.fitness";
    /**
     * Passed to requestPermissions and matched in onActivityResult to recognize the reply from the
     * permission screen.
     */
    public static final int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 1001;

    public GoogleFitIntegrationFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        introViewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_google_fit_integration, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        points_TextView.setText(getString(R.string.google_fit_points,introViewModel.getOwnerName()));
        // Set only here, not on every resume; after this the switch changes only through
        // handleGoogleFit, accessGoogleFit and onActivityResult.
        googleFit_Switch.setChecked(introViewModel.isGoogleFitEnabled());
        Glide.with(view)
                .load(R.drawable.googlefit_logo)
                .into(imageView);

    }


    @OnClick(R.id.goBack_ImageView)
    void goBack() {
        requireActivity().onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A refused or cancelled permission request unchecks the switch the user tapped and leaves
        // the flag untouched; any other request code is only logged.
        switch (requestCode) {
            case GOOGLE_FIT_PERMISSIONS_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    accessGoogleFit();
                } else {
                    googleFit_Switch.setChecked(false);
                }
                break;
            default:
                Timber.d("Req : %d, Res: %d", requestCode, resultCode);
        }
    }

    @OnClick(R.id.googleFit_Switch)
    public void handleGoogleFit() {
        // Turning off needs neither the app nor any permission, so it returns early.
        if (introViewModel.isGoogleFitEnabled()) {
            introViewModel.setIsGoogleFitActivated(false);
            googleFit_Switch.setChecked(false);
            return;
        }
        if (isGoogleFitInstalled()) {
            // Read and write on weight, basal metabolic rate and body fat, plus read on step
            // count; hasPermissions checks the whole set.
            FitnessOptions fitnessOptions =
                    FitnessOptions.builder()
                            .addDataType(DataType.TYPE_WEIGHT,
                                    FitnessOptions.ACCESS_WRITE)
                            .addDataType(DataType.TYPE_WEIGHT,
                                    FitnessOptions.ACCESS_READ)
                            .addDataType(DataType.TYPE_BASAL_METABOLIC_RATE,
                                    FitnessOptions.ACCESS_WRITE)
                            .addDataType(DataType.TYPE_BASAL_METABOLIC_RATE,
                                    FitnessOptions.ACCESS_READ)
                            .addDataType(DataType.TYPE_BODY_FAT_PERCENTAGE,
                                    FitnessOptions.ACCESS_WRITE)
                            .addDataType(DataType.TYPE_BODY_FAT_PERCENTAGE,
                                    FitnessOptions.ACCESS_READ)
                            .addDataType(DataType.TYPE_STEP_COUNT_DELTA,
                                    FitnessOptions.ACCESS_READ)
                            .build();
            // If the account already holds every listed permission the data is read at once;
            // otherwise the consent screen is shown, and its answer comes back to onActivityResult
            // under GOOGLE_FIT_PERMISSIONS_REQUEST_CODE.
            if (!GoogleSignIn.hasPermissions(
                    GoogleSignIn.getLastSignedInAccount(requireContext()),
                    fitnessOptions)) {
                GoogleSignIn.requestPermissions(
                        this,
                        GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                        GoogleSignIn.getLastSignedInAccount(requireContext()),
                        fitnessOptions);
            } else {
                accessGoogleFit();
            }
        } else {
            // The dialog cannot be cancelled, so the user must pick a button: OK opens the store
            // page, and Cancel pops this screen off the navigation stack.
            new AlertDialog.Builder(requireActivity(), com.dralerio.smartscale.R.style.AlertDialogCustom)
                    .setTitle(R.string.app_not_installed)
                    .setMessage(R.string.install_app_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.okay, (dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(googleFitUrl));
                        startActivity(intent);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        NavController navController = Navigation.findNavController(requireView());
                        navController.popBackStack();
                    })
                    .show();
            // Runs right after show() without waiting for a choice, so the switch is already off
            // whichever button is pressed.
            googleFit_Switch.setChecked(false);
        }

    }

    private void accessGoogleFit() {
        // The flag and switch are set before any data is read, so they stay on even if no account
        // is found or the read fails.
        introViewModel.setIsGoogleFitActivated(true);
        googleFit_Switch.setChecked(true);
        // endTime is now and startTime is one calendar year earlier, so with one-day buckets the
        // read covers about 365 daily totals, or 366 if the span crosses a leap day.
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        long endTime = cal.getTimeInMillis();
        cal.add(Calendar.YEAR, -1);
        long startTime = cal.getTimeInMillis();
        // Asks for step deltas summed into one-day buckets rather than raw samples.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .bucketByTime(1, TimeUnit.DAYS)
                .build();
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(requireContext());
        // With no signed-in account the read is skipped, though the flag and switch were already
        // set above.
        if (lastSignedInAccount == null) return;
        // The response is only logged; success, failure and completion each write a log line, and
        // no data is kept.
        Fitness.getHistoryClient(requireContext(), lastSignedInAccount)
                .readData(readRequest)
                .addOnSuccessListener(response -> Timber.d("onSuccess()"))
                .addOnFailureListener(Timber::e)
                .addOnCompleteListener(task -> Timber.d("onComplete()"));
    }


    /**
     * Checks for the Google Fit package; a missing package raises NameNotFoundException, which is
     * logged and turned into false.
     */
    private boolean isGoogleFitInstalled() {

        PackageManager pm = requireActivity().getPackageManager();

        try {
            PackageInfo info = pm.getPackageInfo("com.google.android.apps.fitness", PackageManager.GET_ACTIVITIES);
            Log.d("", "googleFit: " + info.versionName);
            return true;

        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }

        return false;
    }
}
