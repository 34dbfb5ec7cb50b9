/*
 * Shows segmental body-composition figures from one ScaleDataEntity: fat and muscle for each arm,
 * each leg and the trunk, each given as a weight and as a percentage. getInstance hands the entity
 * and a layout orientation straight to fields. onViewCreated applies the orientation and listens
 * to the activity-scoped HomeViewModel for the current user to pick the body images. It then fills
 * each text view through setValueInTextView. Weight values get the app's weight unit as a suffix,
 * and percentage values get " %" followed by a fixed phrase.
 */
package com.dralerio.smartscale.measurements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.databinding.FragmentHumanBodySagmentMaxBinding;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.util.Utils;

public class HumanBodySagmentMaxFragment extends Fragment {

    private ScaleDataEntity scaleDataEntity;
    private int orientation;
    /**
     * Read once, when this instance is constructed, and given a leading space so the unit sits
     * apart from the number; later changes to the getter's result do not reach this instance.
     */
    private final String KG = " " + ApplicationClass.getGetWeightUnit();
    /**
     * Also works as a marker: setValueInTextView compares its unit argument with this string to
     * decide whether to add the percentage phrase.
     */
    private final String PER = " %";
    private HomeViewModel homeViewModel;
    FragmentHumanBodySagmentMaxBinding mBinding;

    /**
     * Sets the fields directly instead of through an arguments Bundle, so they live only on this
     * instance. A fragment created any other way has scaleDataEntity null and orientation 0.
     */
    public static HumanBodySagmentMaxFragment getInstance(ScaleDataEntity scaleDataEntity, int orientation) {

        HumanBodySagmentMaxFragment humanBodySagmentMaxFragment = new HumanBodySagmentMaxFragment();
        humanBodySagmentMaxFragment.scaleDataEntity = scaleDataEntity;
        humanBodySagmentMaxFragment.orientation = orientation;
        return humanBodySagmentMaxFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this is the same HomeViewModel that any fragment of that
        // activity gets from ViewModelProvider.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in mBinding because onViewCreated reads every target view from it; attachToRoot is
        // false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_human_body_sagment_max, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.container.setOrientation(orientation);
        // Registered before the null check, so the body images follow the user even when there is
        // no measurement. Only the exact string "male" swaps both images; any other gender keeps
        // the images the layout sets.
        homeViewModel.currentUserEntity.observe(getViewLifecycleOwner(), userEntity -> {
            if (userEntity.getUserGender().equals("male")) {
                mBinding.maxBodySkalton.setImageResource(R.drawable.ele_rs_man_no_heart);
                mBinding.maxTwoBodySkalton.setImageResource(R.drawable.ele_rs_man_no_heart);
            }
        });

        // With no measurement, every text view keeps whatever text the layout gives it.
        if (scaleDataEntity == null) {
            return;
        }
        // In each pair, the Kg getter goes to the weight view with the unit suffix and the plain
        // getter goes to the percentage view.
        setValueInTextView(mBinding.maxLeftArmFat, scaleDataEntity.getLeftArmFatKg(), KG);
        setValueInTextView(mBinding.maxLeftArmFatPer, scaleDataEntity.getLeftArmFat(), PER);

        setValueInTextView(mBinding.maxRightArmFat, scaleDataEntity.getRightArmFatKg(), KG);
        setValueInTextView(mBinding.maxRightArmFatPer, scaleDataEntity.getRightArmFat(), PER);

        setValueInTextView(mBinding.maxLeftLagFat, scaleDataEntity.getLeftLegFatKg(), KG);
        setValueInTextView(mBinding.maxLeftLagFatPer, scaleDataEntity.getLeftLegFat(), PER);

        setValueInTextView(mBinding.maxRightLagFat, scaleDataEntity.getRightLegFatKg(), KG);
        setValueInTextView(mBinding.maxRightLagFatPer, scaleDataEntity.getRightLegFat(), PER);

        setValueInTextView(mBinding.maxBodyFat, scaleDataEntity.getBodyTrunkFatKg(), KG);
        setValueInTextView(mBinding.maxBodyFatPer, scaleDataEntity.getBodyTrunkFat(), PER);

        setValueInTextView(mBinding.maxTwoLeftArmMuscleMass, scaleDataEntity.getLeftArmMuscleKg(), KG);
        setValueInTextView(mBinding.maxTwoLeftArmMuscleMassPerValue, scaleDataEntity.getLeftArmMuscle(), PER);

        setValueInTextView(mBinding.maxTwoRightArmMuscleMass, scaleDataEntity.getRightArmMuscleKg(), KG);
        setValueInTextView(mBinding.maxTwoRightArmMuscleMassPerValue, scaleDataEntity.getRightArmMuscle(), PER);

        setValueInTextView(mBinding.maxTwoLeftLagMuscleMass, scaleDataEntity.getLeftLegMuscleKg(), KG);
        setValueInTextView(mBinding.maxTwoLeftLagMuscleMassPerValue, scaleDataEntity.getLeftLegMuscle(), PER);

        setValueInTextView(mBinding.maxTwoRightLagMuscleMass, scaleDataEntity.getRightLegMuscleKg(), KG);
        setValueInTextView(mBinding.maxTwoRightLagMuscleMassPerValue, scaleDataEntity.getRightLegMuscle(), PER);

        setValueInTextView(mBinding.maxTwoBodyMuscleMass, scaleDataEntity.getBodyTrunkMuscleKg(), KG);
        setValueInTextView(mBinding.maxTwoBodyMuscleMassPerValue, scaleDataEntity.getBodyTrunkMuscle(), PER);

    }

    /**
     * Appends rather than replaces, so any text the layout already put in the view stays in front.
     * For example, if Utils.decimalFormat2 gives "12.50" for a percentage field, the view gains
     * "12.50 %Of Standard"; for a weight field it gains "12.50" plus the unit.
     */
    private void setValueInTextView(TextView textView,float value,String unit)
    {
        textView.append(Utils.decimalFormat2(value)+unit);
        if(unit.equals(PER)) {
            textView.append("Of Standard");
        }

    }
}
