package com.dralerio.smartscale.measurements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.databinding.FragmentHumalBodyReadingBinding;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.util.Utils;

/**
 * Draws per-segment fat and muscle values over a body image.
 */
public class HumalBodyReadingFragment extends Fragment {


    FragmentHumalBodyReadingBinding mBinding;
    private HomeViewModel homeViewModel;
    private ScaleDataEntity scaleDataEntity;
    /**
     * Static, so the values are shared by every instance and the latest getInstance() call wins;
     * they also survive fragment recreation only while the process lives.
     */
    private static float bodyMuscleMass, bFat1, bFat2, bFat3, bFat4, bFat5, mMass1, mMass2, mMass3, mMass4, mMass5;

    public HumalBodyReadingFragment() {
    }

    public static HumalBodyReadingFragment getInstance(float bodyMuscleMass1, float bFat1,
                                                       float mMass1, float bFat2, float mMass2, float bFat3, float mMass3, float bFat4,
                                                       float mMass4, float bFat5, float mMass5, ScaleDataEntity scaleData) {
        HumalBodyReadingFragment fragment = new HumalBodyReadingFragment();
        bodyMuscleMass = bodyMuscleMass1;
        HumalBodyReadingFragment.bFat1 = bFat1;
        HumalBodyReadingFragment.mMass1 = mMass1;
        HumalBodyReadingFragment.bFat2 = bFat2;
        HumalBodyReadingFragment.mMass2 = mMass2;
        HumalBodyReadingFragment.bFat3 = bFat3;
        HumalBodyReadingFragment.mMass3 = mMass3;
        HumalBodyReadingFragment.bFat4 = bFat4;
        HumalBodyReadingFragment.mMass4 = mMass4;
        HumalBodyReadingFragment.bFat5 = bFat5;
        HumalBodyReadingFragment.mMass5 = mMass5;
        // Held only in an instance field, not in arguments, so it is lost when the system
        // recreates the fragment.
        fragment.scaleDataEntity = scaleData;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_humal_body_reading, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeViewModel.currentUserEntity.observe(getViewLifecycleOwner(), userEntity -> {
            // Any other gender keeps the layout's default image; a null gender would throw here.
            if (userEntity.getUserGender().equals("male"))
                mBinding.bodySkalton.setImageResource(R.drawable.ele_rs_man_no_heart);
            // Labels are appended, not set, so each new emission of the user adds text after the
            // old text.
            writeOnImage(mBinding.leftArmFat, Utils.decimalFormat2(bFat1) + "%");
            // The unit suffix is read at emission time, so a unit change is reflected the next
            // time the user is emitted.
            writeOnImage(mBinding.leftArmMuscleMass, Utils.decimalFormat2(perToVlaue(bodyMuscleMass, mMass1)) + " " + ApplicationClass.getGetWeightUnit());
            writeOnImage(mBinding.bodyFat, Utils.decimalFormat2(bFat2) + "%");
            writeOnImage(mBinding.bodyMuscleMass, Utils.decimalFormat2(perToVlaue(bodyMuscleMass, mMass2)) + " " + ApplicationClass.getGetWeightUnit());
            writeOnImage(mBinding.leftLagFat, Utils.decimalFormat2(bFat3) + "%");
            writeOnImage(mBinding.leftLagMuscleMass, Utils.decimalFormat2(perToVlaue(bodyMuscleMass, mMass3)) + " " + ApplicationClass.getGetWeightUnit());
            writeOnImage(mBinding.rightArmFat, Utils.decimalFormat2(bFat4) + "%");
            writeOnImage(mBinding.rightArmMuscleMass, Utils.decimalFormat2(perToVlaue(bodyMuscleMass, mMass4)) + " " + ApplicationClass.getGetWeightUnit());
            writeOnImage(mBinding.rightLagFat, Utils.decimalFormat2(bFat5) + "%");
            writeOnImage(mBinding.rightLagMuscleMass, Utils.decimalFormat2(perToVlaue(bodyMuscleMass, mMass5)) + " " + ApplicationClass.getGetWeightUnit());
        });
    }

    // Returns the segment value unchanged; the total muscle mass is not applied.
    public float perToVlaue(float bodyMuscleMass1, float perValue) {
        return perValue;
    }

    /**
     * Appends to whatever text the view already holds.
     */
    public void writeOnImage(TextView tf, String mText) {
        tf.append(mText);
    }
}
