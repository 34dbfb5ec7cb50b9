/*
 * Holds one grid cell's icon and title views, which ButterKnife looks up by id when the holder is
 * created.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

public class AnalyticsGridViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.metric_ImageView)
    ImageView metric_ImageView;
    @BindView(R.id.metric_TextView)
    TextView metric_TextView;
    public AnalyticsGridViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding in the constructor means both views are set before the adapter's first
        // onBindViewHolder.
        ButterKnife.bind(this, itemView);
    }
}
