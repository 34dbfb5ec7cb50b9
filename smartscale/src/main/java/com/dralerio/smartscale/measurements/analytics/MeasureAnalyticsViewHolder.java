/*
 * Holds the icon and label views of one analytics row; ButterKnife fills both fields from itemView
 * in the constructor so MeasureAnalyticsAdapter can set them on each bind.
 */
package com.dralerio.smartscale.measurements.analytics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

public class MeasureAnalyticsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.body_ImageView)
    ImageView imageView;

    @BindView(R.id.name_TextView)
    TextView textView;

    public MeasureAnalyticsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
