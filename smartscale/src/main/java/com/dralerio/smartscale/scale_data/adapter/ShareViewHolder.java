/*
 * Holds a comparison data row's views, filled by ButterKnife in the constructor: name, icon,
 * current value, arrow and difference text, plus fLayout and fLayout2, the two containers
 * CompareParamsAdapter shows one at a time for plain and segmental rows.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

public class ShareViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.parameterName_TextView)
    TextView parameterName_TextView;
    @BindView(R.id.parameterValue_ImageView)
    ImageView parameterValue_ImageView;
    @BindView(R.id.currentValue_TextView)
    TextView currentValue_TextView;
    @BindView(R.id.arrow_ImageView)
    ImageView arrow_ImageView;
    @BindView(R.id.diffValue_TextView)
    TextView diffValue_TextView;
    @BindView(R.id.fLayout)
    FrameLayout fLayout;
    @BindView(R.id.fLayout2)
    FrameLayout fLayout2;

    public ShareViewHolder(@NonNull View itemView) {
        super(itemView);
        // Must run before the adapter reads any field; it fills every @BindView field from
        // itemView.
        ButterKnife.bind(this, itemView);
    }
}
