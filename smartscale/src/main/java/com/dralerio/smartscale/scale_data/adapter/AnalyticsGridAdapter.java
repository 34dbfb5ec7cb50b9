/*
 * RecyclerView adapter for a grid of metrics, each shown as an icon and a title, that highlights
 * the metric whose type equals selectedType. A tap only reports the metric to the listener. The
 * highlight moves only when setSelectedType or setMetricsList is called, and each of those redraws
 * every item.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.util.smartscale.MetricsVO;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsGridAdapter extends RecyclerView.Adapter<AnalyticsGridViewHolder> {
    private List<MetricsVO> metricsList;
    private AnalyticsGridClickedListener listener;
    /**
     * Type of the highlighted metric; it is 1 until a list is set.
     */
    private int selectedType;
    private int selectedColor;
    private int defaultColor;
    private int whiteColor;

    public AnalyticsGridAdapter(AnalyticsGridClickedListener listener, Context context) {
        this.listener = listener;
        // Colours are resolved once here, so binding does no resource lookups.
        defaultColor = ContextCompat.getColor(context, R.color.dralerio_blue);
        selectedColor = ContextCompat.getColor(context, R.color.orange);
        whiteColor = ContextCompat.getColor(context, android.R.color.white);
        metricsList = new ArrayList<>();
        selectedType = 1;
    }

    @NonNull
    @Override
    public AnalyticsGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_analytics_grid, parent, false);
        return new AnalyticsGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnalyticsGridViewHolder holder, int position) {
        MetricsVO vo = metricsList.get(position);
        holder.metric_TextView.setText(vo.getTitle());
        holder.metric_ImageView.setImageResource(vo.getImage());

        // A selected item draws its icon and text in the selected colour; any other item draws its
        // icon in the default colour and its text in white.
        if (vo.getType() == selectedType) {
            holder.metric_ImageView.setColorFilter(selectedColor);
            holder.metric_TextView.setTextColor(selectedColor);
        } else {
            holder.metric_ImageView.setColorFilter(defaultColor);
            holder.metric_TextView.setTextColor(whiteColor);
        }

        // The lambda captures this position's vo, so a recycled holder reports the metric it is
        // currently bound to.
        holder.itemView.setOnClickListener(v -> listener.onMetricsSelected(vo));
    }

    @Override
    public int getItemCount() {
        return metricsList.size();
    }

    /**
     * The list is kept by reference. Its first item becomes selected, and the notifyDataSetChanged
     * in setSelectedType also draws the new list. An empty list throws at get(0).
     */
    public void setMetricsList(List<MetricsVO> metricsList) {
        this.metricsList = metricsList;
        this.setSelectedType(metricsList.get(0).getType());
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
        notifyDataSetChanged();
    }

    public interface AnalyticsGridClickedListener {
        void onMetricsSelected(MetricsVO metricsVO);
    }
}
