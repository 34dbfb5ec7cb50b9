/*
 * Holds a time-detail row's title, value and divider views, filled by ButterKnife in the
 * constructor.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

public class TimeDetailViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title_TexView)
    TextView title_TexView;

    @BindView(R.id.value_TextView)
    TextView value_TextView;

    @BindView(R.id.line_View)
    View line_View;

    public TimeDetailViewHolder(@NonNull View itemView) {
        super(itemView);

        // Must run before the adapter reads any of the three fields.
        ButterKnife.bind(this, itemView);

    }
}
