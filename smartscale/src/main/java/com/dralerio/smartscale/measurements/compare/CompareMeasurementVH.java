/*
 * Holds the five views of one comparison data row: a label, the current, previous and difference
 * values, and an arrow icon. ButterKnife binds them when the holder is built, and
 * CompareMeasurementAdapter fills them on each bind.
 */
package com.dralerio.smartscale.measurements.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

public class CompareMeasurementVH extends RecyclerView.ViewHolder {

    @BindView(R.id.parameterName_TextView)
    TextView parameterName_TextView;

    @BindView(R.id.currentValue_TextView)
    TextView currentValue_TextView;

    @BindView(R.id.previousValue_TextView)
    TextView previousValue_TextView;

    @BindView(R.id.diffValue_TextView)
    TextView diffValue_TextView;

    /**
     * The adapter sets this view's image and black tint on every bind.
     */
    @BindView(R.id.arrow_ImageView)
    ImageView arrow_ImageView;

    public CompareMeasurementVH(View itemView) {
        super(itemView);
        // Binding happens here, before the adapter touches any field; ButterKnife.bind fills the
        // fields from itemView.
        ButterKnife.bind(this, itemView);
    }
}
