/*
 * Shows the share report screen through data binding. On Android 6.0 and later, it sends the user
 * to the system overlay permission page if the app may not yet draw over other apps. It also has
 * helpers that put lines into a hellocharts view.
 */
package com.dralerio.smartscale.share_report;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.databinding.ActivityShareReportBinding;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

public class ShareReportActivity extends AppCompatActivity {

    /**
     * Request code that tags the overlay permission screen started by runtimePermissionForUser.
     */
    private final int SYSTEM_ALERT_WINDOW_PERMISSION = 0b00000000000000000000000000000000;

    ActivityShareReportBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_report);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_report);

        // Opens the system overlay permission screen on creation when the permission is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // Settings.canDrawOverlays exists only from API 23, so the version test must come
            // first in the condition, where it short-circuits on older devices.
            runtimePermissionForUser();
        }
    }

    private void drawGraph(LineChartView adapterItem, List<Line> lines) {
        List<Line> entries = getEntries();
        adapterItem.setLineChartData(new LineChartData(lines));
    }

    private List<Line> getEntries() {
        List<Line> lines = new ArrayList<>();
        Line line = new Line();
        List<PointValue> entries = new ArrayList<>();
        entries.add(new PointValue(4, 1));
        entries.add(new PointValue(6, 1));
        line.setValues(entries);
        return lines;
    }

    public void runtimePermissionForUser() {
        // The package: URI opens the settings page for this app itself rather than the list of all
        // apps.
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName())), SYSTEM_ALERT_WINDOW_PERMISSION);
    }
}
