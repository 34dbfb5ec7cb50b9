/*
 * Shows the in-progress screen while a measurement runs. It shares the activity-scoped
 * ShareViewModel with ShareActivity and mirrors three of its LiveData streams into text views: the
 * SDK status, the scale's state and the live weight. A progress bar loops from 0 to 100, driven by
 * an RxJava interval whose subscription sits in a CompositeDisposable that is cleared in onPause
 * and refilled in onResume. The back button hands control to the activity's back handling.
 */
package com.dralerio.smartscale.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Show user a fragment that describe the procedure
 */
public class ShareMeasurementFragment extends Fragment {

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

    public static final int REQUSET_CODE = 1001;
    private ShareViewModel shareViewModel;
    float weight;
    float bmi;
    float bodyfat;
    float subfat;
    float visfat;
    float musmass;
    float bonemass;
    float protine;
    float bmr;
    float metaage;
    float helthscore;
    float fatfreeweight;
    float physique;
    float bodywater;
    float skemus;

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ShareMeasurementFragment() { }

    public static ShareMeasurementFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("key", key);
        ShareMeasurementFragment fragment = new ShareMeasurementFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoping to requireActivity gives the same ShareViewModel instance ShareActivity created,
        // so both see the same streams.
        shareViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        return inflater.inflate(R.layout.fragment_share_intent, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        animateProgress();
        // A fresh LiveData is set before observing, so a weight held from an earlier view is not
        // shown; the view model's later posts go to this new instance.
        shareViewModel.currentWeight = new MutableLiveData<>();
        shareViewModel.currentSDKCallBackStatus.observe(getViewLifecycleOwner(), s -> measuring_TextView.setText(s));
        shareViewModel.liveSmartScaleStatus.observe(getViewLifecycleOwner(), s -> liveStatus_TextView.setText(s));
        shareViewModel.currentWeight.observe(getViewLifecycleOwner(), aDouble -> {
            // Only a positive weight is shown, with the kg unit; zero or a negative reading blanks
            // both views, e.g. 0.0 clears the display.
            if (aDouble>0){
                liveWeight_TextView.setText(String.valueOf(aDouble));
                weightUnit_TextView.setText(R.string.kg);
            }
            else {
                liveWeight_TextView.setText(null);
                weightUnit_TextView.setText(null);
            }
        });

    }

    @OnClick(R.id.back_btn)
    void onBack(){
        requireActivity().onBackPressed();
    }

    private void animateProgress() {
        // Ticks every 50 ms starting at once, with each tick handled on the main thread where the
        // progress bar is touched.
        Observable.interval(0,50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the subscription here lets onPause stop it and lets onResume tell
                        // from the size whether a timer is running.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        progressBar.incrementProgressBy(1);
                        // Resetting at 100 makes the bar loop: 100 ticks of 50 ms, so one sweep
                        // takes about five seconds.
                        if (progressBar.getProgress()==100){
                            progressBar.setProgress(0);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Unlike clear in onPause, dispose leaves the composite disposing anything
                        // added later, so onResume cannot restart the animation after this.
                        compositeDisposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        compositeDisposable.dispose();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() stops the animation but keeps the CompositeDisposable usable, so onResume can
        // start it again.
        compositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onPause the composite is empty and a new timer starts; on the first resume the
        // subscription from onViewCreated is still held, so no second timer is added.
        if (compositeDisposable.size() == 0) {
            animateProgress();
        }
    }
}
