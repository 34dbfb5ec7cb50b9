package com.dralerio.actofitengage.bodymeasure;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.actofitengage.R;

/**
 * The body measurement screen opened from settings, the measure tab and after adding a
 * measurement: title and back arrow.
 */
public class BodyMeasureDesk extends Activity {

    @BindView(R.id.imgarrow)
    ImageView imgBackArrow;

    @BindView(R.id.txttital)
    TextView txtTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bodymeasuredesk);
        ButterKnife.bind(this);
        txtTitle.setText("Body Measurement");
        imgBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
