/*
 * Renders one row per SeekerValue: a label with its value, above a set of range scales whose
 * boundaries come from the user's metric limits. setList supplies both the rows and one
 * MetricsDataVO, which every bind reads for limits and for the measurement. On each bind the
 * adapter first rewrites all boundary labels and hides every scale. It then reveals each scale
 * whose keyword appears in the lower-cased string form of the SeekerValue, and slides that scale's
 * indicator by the horizontal bias from ComparisonLogic. The bfm case also turns the body fat
 * boundaries from percentages into masses.
 */
package com.dralerio.smartscale.share_270;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.databinding.CellShareComponentBodyFatAnalysysBinding;
import com.dralerio.smartscale.share_270.model.SeekerValue;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.smartscale.ComparisonLogic;
import com.dralerio.smartscale.util.smartscale.ComparisonVO;
import com.dralerio.smartscale.util.smartscale.MetricScaleLimitsForUser;
import com.dralerio.smartscale.util.smartscale.MetricsDataVO;

import java.util.ArrayList;
import java.util.List;

public class SeekbarWithTextAdapter extends RecyclerView.Adapter<SeekbarWithTextAdapter.MyViewHolder> {


    List<SeekerValue> list = new ArrayList<>();

    /**
     * Shared by all rows: it supplies the user's range limits and the measurement that
     * ComparisonLogic places on them.
     */
    MetricsDataVO metricsDataVO;

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<SeekerValue> list, MetricsDataVO metricsDataVO) {
        this.list = list;
        this.metricsDataVO = metricsDataVO;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_share_component_body_fat_analysys, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SeekerValue seekerValue = list.get(position);
        // The label is followed by the value in brackets; for example, text "Weight" and value
        // "70.5" give "Weight(70.5)".
        holder.mBinding.title.setText(seekerValue.getText() + "(" + seekerValue.getValue() + ")");
        // The boundary labels are rewritten on every bind. This also resets body fat labels that
        // the bfm branch turned into masses on a recycled row, which the later parse depends on.
        inflateMetricLimits(metricsDataVO.getMetricScaleLimitsForUser(), holder.mBinding);
        if (seekerValue.getTitleDis() != null) {
            holder.mBinding.titleDis.setVisibility(View.VISIBLE);
            holder.mBinding.titleDis.setText("(" + seekerValue.getTitleDis() + ")");
            // The description is raised above overlapping siblings in its parent so it is not
            // drawn underneath them.
            holder.mBinding.titleDis.bringToFront();
        } else {
            holder.mBinding.titleDis.setVisibility(View.GONE);
        }

        // A new ComparisonLogic is built per bind from the same measurement and limits. Its
        // per-metric value objects carry the indicator positions used below.
        ComparisonLogic comparisonLogic = new ComparisonLogic(metricsDataVO.getScaleDataEntity(), metricsDataVO.getMetricScaleLimitsForUser());
        // Every scale is hidden first so a recycled row does not keep a scale from its previous
        // item.
        holder.mBinding.weightHider.setVisibility(View.GONE);
        holder.mBinding.bmiHider.setVisibility(View.GONE);
        holder.mBinding.bfHider.setVisibility(View.GONE);
        holder.mBinding.smHider.setVisibility(View.GONE);

        // Matching is a substring test, so more than one branch can fire for a single row.
        if (seekerValue.toString().toLowerCase().contains("weight")) {
            setComparisonView(comparisonLogic.weightVO, holder.mBinding.weightHider, holder.mBinding.ringWeight);
        }

        if (seekerValue.toString().toLowerCase().contains("bmi")) {
            setComparisonView(comparisonLogic.bmiVO, holder.mBinding.bmiHider, holder.mBinding.ringBMI);
        }
        if (seekerValue.toString().toLowerCase().contains("pbf")) {
            setComparisonView(comparisonLogic.bodyFatVO, holder.mBinding.bfHider, holder.mBinding.ringBodyFat);
        }
        // Shows the same body fat scale and indicator as pbf, but rewrites its three boundary
        // labels from percentages into the matching share of the current weight.
        if (seekerValue.toString().toLowerCase().contains("bfm")) {
            setComparisonView(comparisonLogic.bodyFatVO, holder.mBinding.bfHider, holder.mBinding.ringBodyFat);
            // This must run after inflateMetricLimits, because the conversion parses the label's
            // current text.
            viewToPercentValue(holder.mBinding.range1BodyfatTextview, metricsDataVO.getScaleDataEntity().getWeightInKg());
            viewToPercentValue(holder.mBinding.range2BodyfatTextview, metricsDataVO.getScaleDataEntity().getWeightInKg());
            viewToPercentValue(holder.mBinding.range3BodyfatTextview, metricsDataVO.getScaleDataEntity().getWeightInKg());

        }

        if (seekerValue.toString().toLowerCase().contains("smm")) {
            setComparisonView(comparisonLogic.skeletalVO, holder.mBinding.smHider, holder.mBinding.skeletalRing);
        }
    }

    /**
     * Rewrites a percentage label as a mass in place. For example, text "20.0" with a weight of 80
     * kg gives 16.0 after formatting. Text that does not parse as a float throws
     * NumberFormatException.
     */
    private void viewToPercentValue(TextView textView, float weightInKg){
        float viewScale = Float.parseFloat(textView.getText().toString());
        float percentValue = ((viewScale * weightInKg)/100);
        textView.setText(Utils.decimalFormat1(percentValue));
    }

    /**
     * Fills the boundary labels from the limit arrays: four for weight, three for body fat, and
     * two each for BMI and skeletal muscle. Each array must hold at least that many entries.
     */
    private void inflateMetricLimits(MetricScaleLimitsForUser metricScaleLimitsForUser, CellShareComponentBodyFatAnalysysBinding mBinding) {
        float[] weightArray = metricScaleLimitsForUser.weightArray;
        mBinding.range1WeightTextView.setText(Utils.decimalFormat1(weightArray[0]));
        mBinding.range2WeightTextView.setText(Utils.decimalFormat1(weightArray[1]));
        mBinding.range3WeightTextView.setText(Utils.decimalFormat1(weightArray[2]));
        mBinding.range4WeightTextView.setText(Utils.decimalFormat1(weightArray[3]));

        float[] bmiArray = metricScaleLimitsForUser.bmiArray;
        mBinding.range1BmiTextview.setText(Utils.decimalFormat1(bmiArray[0]));
        mBinding.range2BmiTextview.setText(Utils.decimalFormat1(bmiArray[1]));


        float[] bodyFatArray = metricScaleLimitsForUser.bodyFatArray;
        mBinding.range1BodyfatTextview.setText(Utils.decimalFormat1(bodyFatArray[0]));
        mBinding.range2BodyfatTextview.setText(Utils.decimalFormat1(bodyFatArray[1]));
        mBinding.range3BodyfatTextview.setText(Utils.decimalFormat1(bodyFatArray[2]));

        float[] skeletalMuscleArray = metricScaleLimitsForUser.skeletalMuscleArray;
        mBinding.range1SmTextview.setText(Utils.decimalFormat1(skeletalMuscleArray[0]));
        mBinding.range2SmTextview.setText(Utils.decimalFormat1(skeletalMuscleArray[1]));

    }


    /**
     * Shows a scale and places its indicator. The layout's current constraints are cloned, only
     * the indicator's horizontal bias is changed, and the set is applied back. A bias of 0 puts
     * the indicator at the start of its span and 1 at the end.
     */
    private void setComparisonView(ComparisonVO comparisonVO, ConstraintLayout hiderView, ImageView indicatorView) {
        hiderView.setVisibility(View.VISIBLE);
        ConstraintSet set = new ConstraintSet();
        set.clone(hiderView);
        set.setHorizontalBias(indicatorView.getId(), comparisonVO.getHorizontalBias());
        hiderView.setConstraintSet(set);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CellShareComponentBodyFatAnalysysBinding mBinding;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = CellShareComponentBodyFatAnalysysBinding.bind(itemView);
        }
    }
}
