package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dralerio.actofitengage.R;

/**
 * The integrations screen opened from settings: title and back arrow.
 */
public class GoogleFit_Integrations extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_googlefit);
        ((TextView) findViewById(R.id.txttital)).setText("Integration");
        findViewById(R.id.imgarrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
