/*
 * Drives the measuring screen. On creation it resets the activity-shared HomeViewModel connection,
 * then connects to the scale directly or starts a scan one second later, depending on the device
 * type. Once the view exists, it shows the live weight pushed through the view model's action
 * callback and animates the progress bar. A finished reading is stored first, then the screen
 * navigates to member data with that reading's measure time. If that navigate call fails,
 * isReadingget and masurmrntTime keep the reading so onResume can repeat the navigation. Storage
 * errors reset the scale and show a dialog whose button leaves this screen.
 */
package com.dralerio.smartscale.home;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.databinding.FragmentMeasuringBinding;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.clevertap.CleverTapEvents;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Fragment for Measuring scale
 */
public class MeasuringFragment extends Fragment {
    /**
     * Set to true after each stored reading, whether the navigation happened in onSuccess or in
     * onResume. Being static, it is shared by every instance and outlives this fragment, and
     * nothing in this class sets it back to false.
     */
    public static boolean isNewMeasurment = false;
    /**
     * True while a stored reading still awaits navigation, so that onResume can repeat the
     * navigation if the first navigate call was lost while the fragment was paused.
     */
    public boolean isReadingget = false;
    /**
     * Measure time of the last stored reading, kept so onResume can rebuild the same navigation
     * arguments.
     */
    long masurmrntTime = 0;
    @BindView(R.id.measuring_TextView)
    TextView measuring_TextView;
    @BindView(R.id.liveStatus_TextView)
    TextView liveStatus_TextView;
    @BindView(R.id.liveWeight_TextView)
    TextView liveWeight_TextView;
    @BindView(R.id.weightUnit_TextView)
    TextView weightUnit_TextView;
    @BindView(R.id.stand_on_SS_Textview)
    TextView stand_on_SS_Textview;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Obtained from the activity's ViewModelProvider, so the connection, callbacks and readings
     * are shared with any other fragment that asks the same activity for it.
     */
    HomeViewModel homeViewModel;
    /**
     * Handle to the progress animation's subscription, disposed and cleared in onDestroyView.
     */
    private Disposable progressDisposable;
    /**
     * Set by the reading count observer. While true, each later stored reading asks Utils to show
     * the warranty notification.
     */
    private boolean requardShowNotification = false;

    public MeasuringFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Any earlier connection is dropped before a new connect or scan starts.
        homeViewModel.disconnect();
        // Device type 1 connects directly and calls getBlututhList. Any other type sets a status
        // text and starts a scan after a one second delay.
        if (homeViewModel.getDeviceType() == 1) {
            homeViewModel.connectSmartScale();
            homeViewModel.getBlututhList();
        } else {
            homeViewModel.setStatus("Finding Device..");
            homeViewModel.disconnect();
            // The delayed task checks isAdded because the fragment may have been removed within
            // that second, and getActivity() is null once it is detached.
            new Handler().postDelayed(() -> {
                if (isAdded()) {
                    getActivity().runOnUiThread(() -> {
                        // Exceptions from the view model calls are printed and swallowed, so a
                        // failed scan start does not end the app.
                        try {
                            homeViewModel.isMageringValue(true);
                            homeViewModel.startScan(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }

            }, 1000);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentMeasuringBinding measuringFragment = DataBindingUtil.inflate(inflater, R.layout.fragment_measuring,
                container, false);
        measuringFragment.setHomeViewModel(homeViewModel);
        // Setting the lifecycle owner lets LiveData used by the layout's binding expressions
        // update while this fragment is alive.
        measuringFragment.setLifecycleOwner(this);
        return measuringFragment.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must happen before any view field below is used; it fills them through
        // MeasuringFragment_ViewBinding.
        ButterKnife.bind(this, view);
        weightUnit_TextView.setText(ApplicationClass.getGetWeightUnit());
        //Set animation style to Progress bar
        animateProgress();
        homeViewModel.getTotalReadingCount().observe(getViewLifecycleOwner(), integer -> {
            // Flags the notification when the count is one short of a multiple of five. For
            // example, counts 4, 9 and 14 set it, while 0 and 5 do not. The flag is never cleared
            // here, so once set it stays for this fragment.
            if (integer > 0 && (integer + 1) % 5 == 0) {
                requardShowNotification = true;
            }
        });

        // Going through runOnUiThread lets the callback be invoked from any thread. A null weight
        // shows 0.0, and Locale.US keeps a dot separator, so 72.46 shows as 72.5.
        homeViewModel.setAction(weight -> {
            if (isAdded()) {
                getActivity().runOnUiThread(() -> {
                    try {
                        if (weight != null)
                            liveWeight_TextView.setText(String.format(Locale.US, "%.1f",
                                    weight));
                        else liveWeight_TextView.setText(String.format(Locale.US, "%.1f",
                                (double) 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            }
        });


        // Called with a finished reading; a null one is ignored. The reading is inserted first,
        // and navigation, the beep and the other side effects run only after the insert succeeds.
        homeViewModel.setActionGetData(scaleDataEntity -> {
            if (scaleDataEntity == null) return;
            try {
                if (requardShowNotification) {
                    Utils.onceInADayShowNotification("Free Extended Warranty", "Review us on Amazon and upload a screenshot to recieve 6 months extended warranty on our " +
                                    "Brightwell Balance.",
                            R.drawable.waranty_extand, getContext(), "Extend warannty");
                }
                // The fragment does not keep this subscription; the observer disposes it itself at
                // the end of onSuccess or in onError.
                homeViewModel.insertNewData(scaleDataEntity).subscribe(new SingleObserver<ScaleDataEntity>() {
                    Disposable disposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(ScaleDataEntity scaleDataEntity1) {
                        try {
                            if (getActivity() instanceof BaseActivity) {
                                ((BaseActivity) getActivity()).setRateUsFragment();
                            }
                            homeViewModel.resetSmartScale();
                            // The flag is set before navigating and cleared only when navigate
                            // returns. If navigate throws IllegalStateException, the flag stays
                            // true and onResume repeats the navigation using masurmrntTime.
                            isReadingget = true;
                            masurmrntTime = scaleDataEntity1.getMeasureTime();
                            MeasuringFragmentDirections.MeasuringToMemberData
                                    navigateToMemberData = MeasuringFragmentDirections.measuringToMemberData(scaleDataEntity1.getMeasureTime(), true);
                            try {
                                Navigation.findNavController(requireView()).navigate(navigateToMemberData);
                                isReadingget = false;
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            // The flag, beep, fit insert and analytics event all run whether or
                            // not the navigation above succeeded.
                            isNewMeasurment = true;
                            beep();
                            homeViewModel.insertGoogleFit(requireContext(), scaleDataEntity1);
                            try {
                                // Analytics failures are only logged, so they do not stop the
                                // dispose that follows.
                                CleverTapEvents cleverTapEvents = new CleverTapEvents(requireContext());
                                cleverTapEvents.sendCustomEvent("SmartScale Data", scaleDataEntity1, homeViewModel.currentUserEntity.getValue());
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                            disposable.dispose();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an attached fragment reacts, because requireContext and getString
                        // need a context.
                        if (isAdded()) {
                            homeViewModel.resetSmartScale();
                            disposable.dispose();
                            Timber.e(e);
                            // An UnknownHostException shows the internet dialog only when Utils
                            // reports no connection; otherwise nothing is shown. Any other error
                            // uses its simple class name as the dialog title.
                            if (e instanceof UnknownHostException) {
                                if (!Utils.isInternetAvailable(requireContext())) {
                                    showAlertDialog(getString(R.string.internet_required_title), getString(R.string.internet_required_message));
                                }
                            } else {
                                if (isAdded()) {
                                    showAlertDialog(e.getClass().getSimpleName(), getString(R.string.something_went_wrong));
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * The dialog cannot be cancelled. Its only button pops the back stack, leaving this screen,
     * and exceptions from navigation are printed.
     */
    final void showAlertDialog(String titel, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom);
        builder.setTitle(titel)
                .setMessage(message)
                .setPositiveButton(R.string.okay,
                        (dialogInterface, i) -> {
                            try {
                                Navigation.findNavController(requireView()).popBackStack();
                                dialogInterface.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }).setCancelable(false).show();
    }

    /**
     * Plays the bundled glass_ping.mp3 asset once. Any failure is logged and never thrown. The
     * player is released once playback completes, or at once on failure.
     */
    final void beep() {
        AssetFileDescriptor afd = null;
        MediaPlayer player = null;
        try {
            afd = requireContext().getAssets().openFd("glass_ping.mp3");
            player = new MediaPlayer();
            if (player.isPlaying()) {
                player.stop();
                player.release();
                player = new MediaPlayer();
            }
            // The asset is a region inside the package file, so its start offset and length must
            // be passed along with the descriptor.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer lets the caller close the descriptor once setDataSource returns, so it
            // is closed before prepare.
            afd.close();
            player.prepare();
            player.setVolume(1.0f, 1.0f);
            player.setLooping(false);
            // No field keeps the player, so releasing it on completion is the only cleanup after a
            // successful start.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
            Timber.d("Played");
        } catch (Exception e) {
            Timber.e(e);
            if (player != null) player.release();
            if (afd != null) {
                try {
                    afd.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Device type 1 restarts the scan on every resume.
        if (homeViewModel.getDeviceType() == 1)
            homeViewModel.startScan(false);
        // A reading whose navigate call failed in onSuccess is navigated here. The flag is cleared
        // first, so this happens once per reading.
        if (isReadingget) {
            isReadingget = false;
            MeasuringFragmentDirections.MeasuringToMemberData
                    navigateToMemberData = MeasuringFragmentDirections.measuringToMemberData(masurmrntTime, true);
            Navigation.findNavController(requireView()).navigate(navigateToMemberData);
            isNewMeasurment = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops the 50 ms ticks, so onNext no longer reaches the old view's progress bar
        // after the view is gone.
        if (progressDisposable != null) {
            progressDisposable.dispose();
            progressDisposable = null;
        }
    }

    @OnClick(R.id.back_btn)
    void onBack() {
        // Hands the tap to the activity's back handling, the same as the system back key.
        requireActivity().onBackPressed();
    }

    /**
     * Set animation style to Progress bar
     */
    private void animateProgress() {
        // Moves the progress bar by 1 every 50 ms and wraps at 100, which is about 5 s per cycle.
        // The subscription is stored by the fragment, so it stops when the view is destroyed.
        Observable.interval(0, 50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        progressDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Progress goes 1, 2 and on up to 100, and the tick that reaches 100 sets
                        // it back to 0.
                        progressBar.incrementProgressBy(1);
                        if (progressBar.getProgress() == 100)
                            progressBar.setProgress(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both terminal callbacks dispose the local handle; the fragment field is
                        // cleared only in onDestroyView.
                        disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        disposable.dispose();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homeViewModel != null) {
            // The activity-scoped view model outlives this fragment, so the weight callback is
            // cleared here to stop it from reaching this instance.
            homeViewModel.setAction(null);
        }
    }
}
