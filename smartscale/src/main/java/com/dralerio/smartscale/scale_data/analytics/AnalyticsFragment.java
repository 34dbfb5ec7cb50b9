/*
 * Fragment that charts one member's readings: it wires a four-column metric grid, a duration radio
 * group and a line chart to an AnalyticsViewModel shared at activity scope. The grid and radio
 * group push choices into the view model; its graph-entries LiveData drives the chart and the
 * empty-state text. Observers are registered before the user id is set and loading starts.
 */
package com.dralerio.smartscale.scale_data.analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.scale_data.adapter.AnalyticsGridAdapter;
import com.dralerio.smartscale.util.graph.GraphInflater;
import com.dralerio.smartscale.util.scale_qn.QnLogic;
import com.dralerio.smartscale.util.smartscale.MetricsVO;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

/**
 * A member's scale history (argument "user_id") as a line chart of the metric picked in the grid,
 * over a week, a month or a year (one reading a month). Uses the measurement analytics layout.
 */
public class AnalyticsFragment extends Fragment implements AnalyticsGridAdapter.AnalyticsGridClickedListener {

    private AnalyticsViewModel viewModel;
    private AnalyticsGridAdapter adapter;
    private GraphInflater graphInflater;
    private TextView durationTextView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope: the view model and its choices outlive this fragment and are shared with
        // other fragments of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(AnalyticsViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_measurement_analytics, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String userId = requireArguments().getString("user_id");
        graphInflater = new GraphInflater((LineChart) view.findViewById(R.id.analytics_LineChart));
        durationTextView = view.findViewById(R.id.duration_TextView);
        RecyclerView recyclerView = view.findViewById(R.id.metrics_RecyclerView);
        adapter = new AnalyticsGridAdapter(this, requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setAdapter(adapter);

        ((RadioGroup) view.findViewById(R.id.duration_RadioGroup)).setOnCheckedChangeListener((group, checkedId) -> {
            // Year maps to 3, month to 2, and anything else, the week button or a cleared group
            // (-1), to 1.
            int duration = checkedId == R.id.year_RB ? 3 : checkedId == R.id.month_RB ? 2 : 1;
            // The graph's range changes here, so entries that arrive after this are drawn with the
            // new range.
            graphInflater.setMaxRange(duration);
            viewModel.setDuration(duration);
        });
        viewModel.getMutableGraphEntries().observe(getViewLifecycleOwner(), entries -> {
            // Timestamps are handed over before plotting, taken from the view model's current
            // list.
            graphInflater.setTimeStamps(viewModel.getTimeStampList());
            graphInflater.plotGraph(entries);
            // null clears the message once there are readings.
            durationTextView.setText(entries.isEmpty() ? "No readings yet" : null);
        });
        viewModel.getUserEntity().observe(getViewLifecycleOwner(), userEntity -> {
            // The shared view model may still hold another member; such updates are ignored.
            if (userEntity == null || !userEntity.getUserId().equals(userId)) return;
            List<MetricsVO> metrics = QnLogic.getMetricsList(userEntity.getAge());
            adapter.setMetricsList(metrics);
            // The first metric is selected by default, so the list from QnLogic must not be empty.
            viewModel.setMetricsVO(metrics.get(0));
        });
        viewModel.setUserID(userId);
        viewModel.getAllData();
    }

    @Override
    public void onMetricsSelected(MetricsVO metricsVO) {
        adapter.setSelectedType(metricsVO.getType());
        viewModel.setMetricsVO(metricsVO);
    }
}
