/*
 * Shows and edits the user's water intake for the day. A daily tip is picked from the weekday,
 * then the user's gender is read and the stored water value is observed once to seed the local
 * count. The plus and minus buttons then change that count in 250 ml steps. Each change redraws
 * the progress views right away and sends the new total through the shared DiteViewModel. After
 * the first stored value is shown, the water LiveData is detached, so from then on the local count
 * is what the screen shows.
 */
package com.dralerio.smartscale.dite.water;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.databinding.FragmentChangeWaterBinding;
import com.dralerio.smartscale.dite.DiteViewModel;
import com.dralerio.smartscale.util.Utils;

import java.util.Calendar;

public class ChangeWaterFragment extends Fragment {

    FragmentChangeWaterBinding mBinding;
    /**
     * Running total in ml. It starts from the stored value and then moves by 250 ml per button
     * press.
     */
    int waterInMlLocal = 0;
    /**
     * Set from the user record before the water LiveData is observed, so the daily target in
     * setWaterValue is based on it.
     */
    String gender = "";
    DiteViewModel viewModel;
    /**
     * Kept only so setWaterValue can remove its observers after the first value arrives. It is
     * null before the user record loads and again once the observers are removed.
     */
    LiveData<String> mutableLiveData;

    public ChangeWaterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_water, container, false);
        // Scoped to the activity, so this fragment shares one DiteViewModel instance with the
        // activity's other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(DiteViewModel.class);
        return mBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.backBtn.setOnClickListener(view1 -> getActivity().onBackPressed());

        setValue();

    }


    private void setValue() {

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). The modulo turns Saturday into 0, so
        // the tip index is always 0 to 6.
        int dayNumber = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7);
        mBinding.tipDetail.setText(Utils.getTip(dayNumber));

        // The water observer is added inside the user observer, so gender is already set when the
        // first water value is drawn.
        viewModel.userEntityLiveData().observe(getViewLifecycleOwner(), userEntity -> {
            gender = userEntity.getUserGender();
            mutableLiveData = viewModel.getWater();
            mutableLiveData.observe(getViewLifecycleOwner(), this::setWaterValue);
        });

        mBinding.addCup.setOnClickListener(this::changeReading);
        mBinding.reduseCup.setOnClickListener(this::changeReading);
    }

    /**
     * Parses the ml total and redraws every water view. The target is 4000 ml when gender starts
     * with "m" (any case), otherwise 3000 ml, and one glass is 250 ml. Example: 1000 ml for a male
     * user gives "4 of 16 Glasses" and 25 percent. All divisions are integer divisions, so 1100 ml
     * still shows 4 glasses.
     */
    @SuppressLint("SetTextI18n")
    private void setWaterValue(String s) {
        try {
            int c = Integer.parseInt(s);
            waterInMlLocal = c;

            int total;
            if (gender.toLowerCase().startsWith("m")) {
                total = 4000;
            } else {
                total = 3000;
            }
            String[] strings = Utils.getTextDiscriptionForWater(c / 250);

            mBinding.smallHad.setText(strings[0]);
            mBinding.discription.setText(strings[1]);

            mBinding.waveLoadingView.setProgressValue((c * 100) / total);

            mBinding.glassCountText.setText((c / 250) + " of " + (total / 250) + " Glasses");
            mBinding.progress.setProgress((c * 100) / total);

            // Past the target the percentage goes above 100. Example: 3250 ml against 3000 gives
            // 108, so the border turns orange.
            if ((c * 100) / total >= 100) {
                mBinding.waveLoadingView.setBorderColor(ContextCompat.getColor(requireActivity(), R.color.orange));
            } else {
                mBinding.waveLoadingView.setBorderColor(ContextCompat.getColor(requireActivity(), R.color.water_wave));
            }
            // Runs on the first successful parse. Later emissions from the ViewModel's water
            // LiveData no longer reach this method.
            if(mutableLiveData!=null){
                mutableLiveData.removeObservers(this.getViewLifecycleOwner());
                mutableLiveData = null;
            }
        } catch (Exception e) {
            // Reached for null or non-numeric input. Progress is shown as zero with the zero-glass
            // text, and waterInMlLocal is left unchanged.
            mBinding.waveLoadingView.setProgressValue(0);
            String[] strings = Utils.getTextDiscriptionForWater((0));
            mBinding.smallHad.setText(strings[0]);
            mBinding.discription.setText(strings[1]);

        }

    }

    /**
     * Both buttons share this handler, and add_cup is told apart by view id. The minus button only
     * subtracts while the total is above zero.
     */
    public void changeReading(View view) {

        if (view.getId() == R.id.add_cup) {
            waterInMlLocal = waterInMlLocal + 250;
        } else {
            if (waterInMlLocal > 0) {
                waterInMlLocal = waterInMlLocal - 250;
            }
        }

        // Catches totals that are not multiples of 250. Example: 100 minus 250 gives -150, which
        // is clamped to 0.
        if (waterInMlLocal < 0) {
            waterInMlLocal = 0;
        }

        // The screen is redrawn before the value is passed to the ViewModel, so the display does
        // not wait on storage.
        setWaterValue(waterInMlLocal + "");
        viewModel.updateWater(requireActivity(), waterInMlLocal);
    }

}
