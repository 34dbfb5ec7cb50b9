/*
 * Shows segment body-fat percentages and muscle-mass values as labels over a body image.
 * getInstance packs eleven floats into the arguments bundle, and onCreate unpacks them into
 * fields. onViewCreated writes them into the binding's text views each time the activity-scoped
 * HomeViewModel emits the current user, and switches the image for a male user. Only the floats
 * travel in the arguments; the ScaleDataEntity is set on the field directly.
 */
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

public class HumalBodyReadingFragment extends Fragment {


    /**
     * Assigned in onCreateView; the user observer in onViewCreated writes the labels through it.
     */
    FragmentHumalBodyReadingBinding mBinding;
    private HomeViewModel homeViewModel;
    private ScaleDataEntity scaleDataEntity;
    /**
     * Read from the fragment arguments, so each instance keeps its own values and they
     * survive fragment recreation.
     */
    private float bodyMuscleMass, bFat1, bFat2, bFat3, bFat4, bFat5, mMass1, mMass2, mMass3, mMass4, mMass5;
    /**
     * Key of the float array that holds all eleven values.
     */
    private static final String ARG_VALUES = "values";

    /**
     * The framework recreates the fragment through this public no-argument constructor and
     * restores its arguments, so the float values come back through onCreate.
     */
    public HumalBodyReadingFragment() {
    }

    public static HumalBodyReadingFragment getInstance(float bodyMuscleMass1, float bFat1,
                                                       float mMass1, float bFat2, float mMass2, float bFat3, float mMass3, float bFat4,
                                                       float mMass4, float bFat5, float mMass5, ScaleDataEntity scaleData) {
        HumalBodyReadingFragment fragment = new HumalBodyReadingFragment();
        Bundle args = new Bundle();
        // The order is bodyMuscleMass, then fat and mass alternating for segments 1 to 5, matching
        // the parameter order. onCreate reads the same indexes back, so both places must change
        // together.
        args.putFloatArray(ARG_VALUES, new float[]{bodyMuscleMass1, bFat1, mMass1, bFat2, mMass2,
                bFat3, mMass3, bFat4, mMass4, bFat5, mMass5});
        fragment.setArguments(args);
        // Assigned directly rather than through the arguments, so it belongs to this instance
        // only.
        fragment.scaleDataEntity = scaleData;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        Bundle args = getArguments();
        // With no arguments or no array, every value keeps its default of 0.
        float[] v = args != null ? args.getFloatArray(ARG_VALUES) : null;
        if (v != null) {
            // Indexes 0 to 10 mirror the order written in getInstance; an array shorter than
            // eleven would throw ArrayIndexOutOfBoundsException.
            bodyMuscleMass = v[0];
            bFat1 = v[1];
            mMass1 = v[2];
            bFat2 = v[3];
            mMass2 = v[4];
            bFat3 = v[5];
            mMass3 = v[6];
            bFat4 = v[7];
            mMass4 = v[8];
            bFat5 = v[9];
            mMass5 = v[10];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DataBindingUtil inflates the layout and returns its binding class; the binding's root
        // becomes the fragment's view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_humal_body_reading, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner ties label updates to this view and stops them
        // once it is destroyed.
        homeViewModel.currentUserEntity.observe(getViewLifecycleOwner(), userEntity -> {
            // Only a gender equal to exactly "male" swaps the image; any other value keeps the
            // layout's default drawable.
            if (userEntity.getUserGender().equals("male"))
                mBinding.bodySkalton.setImageResource(R.drawable.ele_rs_man_no_heart);
            // Labels are set, not appended, so each new emission of the user replaces the
            // old text.
            writeOnImage(mBinding.leftArmFat, Utils.decimalFormat2(bFat1) + "%");
            // Muscle-mass labels end with the unit from ApplicationClass.getGetWeightUnit(), read
            // again on each emission, while fat labels end with a percent sign.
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
     * Replaces whatever text the view already holds.
     */
    public void writeOnImage(TextView tf, String mText) {
        tf.setText(mText);
    }
}
