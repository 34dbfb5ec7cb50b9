/*
 * Shows the measurement help layout and returns to the previous screen when the back image is
 * tapped; ButterKnife.bind wires that tap to onBackClick.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.R;

public class Activity_MesureHelp extends Activity {
    public static final String TAG = "Activity_MesureHelp";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_masurehelp);
        ButterKnife.bind(this);
    }

    /**
     * Delegates to the system back handling, so it closes this screen just as the hardware back
     * button would.
     */
    @OnClick(R.id.imgback12)
    public void onBackClick() {
        Log.d(TAG, "onBackClick: on click");
        onBackPressed();
    }
}
