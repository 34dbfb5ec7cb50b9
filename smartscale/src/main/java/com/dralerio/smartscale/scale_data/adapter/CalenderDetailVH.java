/*
 * Holds one day-list row's time label, checkbox and nested RecyclerView of reading values, which
 * ButterKnife binds by id in the constructor.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

public class CalenderDetailVH extends RecyclerView.ViewHolder {
    @BindView(R.id.time_TextView)
    TextView time_TextView;
    @BindView(R.id.compare_CheckBox)
    CheckBox checkBox;
    @BindView(R.id.detailData_RecyclerView)
    RecyclerView detailData_RecyclerView;

    public CalenderDetailVH(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
