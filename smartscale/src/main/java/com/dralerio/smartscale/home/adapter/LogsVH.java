/*
 * Holds one measurement row of the logs list; ButterKnife fills its text fields and two layout
 * views from the row layout.
 */
package com.dralerio.smartscale.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

public class LogsVH extends RecyclerView.ViewHolder {
    @BindView(R.id.hs_CL)
    ConstraintLayout hs_CL;
    @BindView(R.id.logs_bmi_Textview)
    TextView logs_bmi_Textview;
    @BindView(R.id.logs_bofyfat_Textview)
    TextView logs_bofyfat_Textview;
    @BindView(R.id.logs_datetime_textview)
    TextView logs_datetime_textview;
    @BindView(R.id.logs_lean_mass_Textview)
    TextView logs_lean_mass_Textview;
    @BindView(R.id.logs_weight_Textview)
    TextView logs_weight_Textview;
    @BindView(R.id.verV2)
    View verV2;

    public LogsVH(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Both calls run after binding because they need the bound fields. isAppDralerio always
        // makes the view visible, so these two views show in every row, whatever the layout says.
        isAppDralerio(verV2);
        isAppDralerio(hs_CL);
    }

    private void isAppDralerio(View v) {
        v.setVisibility(View.VISIBLE);
    }
}
