/*
 * Shows the scan help layout and returns to the previous screen when its back image is tapped,
 * with the tap wired through ButterKnife.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.R;

public class Activity_DisplayScanHelp extends Activity {

    public static final String TAG = "Activity_Display";
    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.layout_sshelp);
        // Must follow setContentView because the binding looks up imgback12 in the window's view
        // tree.
        ButterKnife.bind(this);
    }
    /**
     * Logs the tap and then performs the normal back action, which finishes this activity.
     */
    @OnClick(R.id.imgback12)
    public void onBackClick()
    {
        Log.d(TAG, "onBackClick: on click");
        onBackPressed();
    }
}
