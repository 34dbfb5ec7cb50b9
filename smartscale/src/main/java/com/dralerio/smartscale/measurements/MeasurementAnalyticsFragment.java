/*
 * Analytics screen with a line chart, a week/month/year switch and a four-column grid of body
 * measurement groups. It shares the activity-scoped MeasurementsViewModel and fills the grid from
 * that model's body list once the views are bound. On each radio change it sends the same duration
 * code to both the chart's GraphInflater and the view model.
 */
package com.dralerio.smartscale.measurements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.measurements.analytics.BodyMeasurementGroup;
import com.dralerio.smartscale.measurements.analytics.MeasureAnalyticsAdapter;
import com.dralerio.smartscale.util.graph.GraphInflater;
import com.github.mikephil.charting.charts.LineChart;

public class MeasurementAnalyticsFragment extends Fragment implements MeasureAnalyticsAdapter.OnClickListener {

    private MeasurementsViewModel viewModel;

    @BindView(R.id.duration_RadioGroup)
    RadioGroup duration_RadioGroup;

    @BindView(R.id.duration_TextView)
    TextView duration_TextView;

    @BindView(R.id.week_RB)
    RadioButton week_RB;

    @BindView(R.id.analytics_LineChart)
    LineChart analytics_LineChart;

    @BindView(R.id.metrics_RecyclerView)
    RecyclerView recyclerView;

    private GraphInflater graphInflater;

    public MeasurementAnalyticsFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(MeasurementsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_measurement_analytics,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields, which are null until this runs, so it must come before the
        // chart and recycler setup below.
        ButterKnife.bind(this,view);
        graphInflater = new GraphInflater(analytics_LineChart);
        MeasureAnalyticsAdapter measureAnalyticsAdapter = new MeasureAnalyticsAdapter(requireContext(),this);
        // Lays the measurement groups out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(),4));
        recyclerView.setAdapter(measureAnalyticsAdapter);
        measureAnalyticsAdapter.setList(viewModel.getBodyList());

        // Maps the checked button id to a duration code: month gives 2, year gives 3, and week or
        // any other id gives 1. For example, checking year_RB sends 3 to both setMaxRange and
        // setDuration.
        duration_RadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {

            int duration;
            switch (i) {

                case R.id.month_RB:
                    duration = 2;
                    break;

                case R.id.year_RB:
                    duration = 3;
                    break;

                case R.id.week_RB:
                default:
                    duration = 1;
                    break;
            }
            graphInflater.setMaxRange(duration);
            viewModel.setDuration(duration);
            duration_TextView.setText(null);
        });


    }

    @Override
    public void onBodyGroupSelected(BodyMeasurementGroup group) {

    }
}
