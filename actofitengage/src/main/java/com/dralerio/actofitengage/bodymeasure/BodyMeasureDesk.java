/*
 * Shows the body measurement screen: it sets the title, makes the back arrow act as back, and
 * fills the tab strip from a two-page adapter. The views are bound by ButterKnife after the layout
 * is inflated.
 */
package com.dralerio.actofitengage.bodymeasure;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.actofitengage.R;

/**
 * The body measurement screen opened from settings, the measure tab and after adding a
 * measurement: title, back arrow and the two tabs of AdpterBodyMeasure (latest measurements, history).
 */
public class BodyMeasureDesk extends AppCompatActivity {

    @BindView(R.id.imgarrow)
    ImageView imgBackArrow;

    @BindView(R.id.txttital)
    TextView txtTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bodymeasuredesk);
        // This must run after setContentView, because the @BindView fields are looked up in the
        // inflated layout; called earlier, they would stay null.
        ButterKnife.bind(this);
        txtTitle.setText("Body Measurement");
        imgBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves like the device back button, which closes this screen.
                onBackPressed();
            }
        });
        TabLayout tabs = findViewById(R.id.tabs_bodymeasure);
        ViewPager pager = findViewById(R.id.viewpager_bodymeasure);
        // The 2 is passed to the adapter as its page count; the tab strip shows as many tabs as
        // the adapter reports.
        pager.setAdapter(new AdpterBodyMeasure(this, getSupportFragmentManager(), 2));
        // Must follow setAdapter. It makes one tab per adapter page, titled by the adapter's page
        // titles, and keeps tab taps and swipes in step.
        tabs.setupWithViewPager(pager);
    }
}
