/*
 * Holds the views of the comparison header row, bound by ButterKnife from the item layout, and
 * handles its back button. The adapter fills the text and banner views. A tap on back_btn pops the
 * navigation back stack that owns this row's view.
 */
package com.dralerio.smartscale.measurements.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;

public class CompareMeasurementHeaderVH extends RecyclerView.ViewHolder {

    @BindView(R.id.banner_ImageView)
    ImageView banner_ImageView;

    @BindView(R.id.share_ImageView)
    ImageView share_ImageView;

    @BindView(R.id.userName_TextView)
    TextView userName_TextView;

    /**
     * txtresult carries the current date and txtcurrent the previous date, as the adapter sets
     * them.
     */
    @BindView(R.id.txtresult)
    TextView currentDate_TextView;

    @BindView(R.id.txtcurrent)
    TextView previousDate_TextView;

    public CompareMeasurementHeaderVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Finds the NavController from the row's own view hierarchy, so the row must be attached
     * inside a navigation host when it is tapped.
     */
    @OnClick(R.id.back_btn)
    void goBack() {
        Navigation.findNavController(itemView).popBackStack();
    }
}
