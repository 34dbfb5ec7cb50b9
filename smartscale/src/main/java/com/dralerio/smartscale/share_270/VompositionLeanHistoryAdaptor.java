/*
 * Shows one line chart per ShareReportGraph, each row titled with the graph's type and optionally
 * a description. setShareReportGraphList swaps the whole list and rebinds every row. On bind, the
 * row's chart receives a fresh single-line data set built from the graph's points, using the
 * hellocharts library.
 */
package com.dralerio.smartscale.share_270;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.databinding.CellShareComponentBodyCompositionLeanHistoryBinding;
import com.dralerio.smartscale.share_270.model.ShareReportGraph;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.view.LineChartView;

public class VompositionLeanHistoryAdaptor extends RecyclerView.Adapter<VompositionLeanHistoryAdaptor.MyViewHolder> {

    /**
     * Starts empty so nothing binds before a list is set; the setter keeps the given list itself,
     * which must not be null because getItemCount calls size on it.
     */
    List<ShareReportGraph> shareReportGraphList = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public void setShareReportGraphList(List<ShareReportGraph> shareReportGraphList) {
        this.shareReportGraphList = shareReportGraphList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_share_component_body_composition_lean_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ShareReportGraph shareReportGraph = shareReportGraphList.get(position);


        holder.mBinding.title.setText(shareReportGraph.getType());
        // Enabling vertical container scrolling lets vertical drags on the chart scroll the
        // surrounding list while the chart stays interactive.
        holder.mBinding.chart.setContainerScrollEnabled(true, ContainerScrollType.VERTICAL);

        // The description is shown only when non-empty and is hidden otherwise, so a recycled
        // row does not keep an old one.
        if (shareReportGraph.getTitleDis() != null && !shareReportGraph.getTitleDis().isEmpty()) {
            holder.mBinding.titleDis.setVisibility(View.VISIBLE);
            holder.mBinding.titleDis.setText(shareReportGraph.getTitleDis());
        } else {
            holder.mBinding.titleDis.setVisibility(View.GONE);
        }

        setChartData(holder.mBinding.chart, shareReportGraph);
    }

    /**
     * Builds new chart data on every call, so a recycled chart shows only this row's points.
     */
    private void setChartData(LineChartView chartView, ShareReportGraph shareReportGraph) {

        // A single white line whose points are joined by straight segments; setCubic(false) turns
        // off curve smoothing.
        Line line = new Line(shareReportGraph.getGraphData()).setColor(Color.WHITE).setCubic(false);
        // Each point shows its value as a label. With the automatic background off, the labels are
        // drawn as black text directly on the chart.
        line.setHasLabels(true);

        List<Line> lines = new ArrayList<>();
        lines.add(line);

        LineChartData data = new LineChartData();
        data.setValueLabelBackgroundAuto(false);
        data.setValueLabelsTextColor(Color.BLACK);
        data.setLines(lines);

        // Touch interaction is enabled for the chart, alongside the container scrolling set when
        // the row is bound.
        chartView.setInteractive(true);
        chartView.setLineChartData(data);
    }

    @Override
    public int getItemCount() {
        return shareReportGraphList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CellShareComponentBodyCompositionLeanHistoryBinding mBinding;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = CellShareComponentBodyCompositionLeanHistoryBinding.bind(itemView);
        }
    }
}
