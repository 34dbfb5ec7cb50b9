/*
 * Binds MeasurementAnalyticsFragment's five view fields to the views found by id under the given
 * root, and clears them again on unbind. The constructor has to run against the inflated fragment
 * view, and unbind may be called only once per instance.
 */
package com.dralerio.smartscale.measurements;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;
import com.github.mikephil.charting.charts.LineChart;

public class MeasurementAnalyticsFragment_ViewBinding implements Unbinder {
  private MeasurementAnalyticsFragment target;

  @UiThread
  public MeasurementAnalyticsFragment_ViewBinding(MeasurementAnalyticsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name is used in that error message.
    target.duration_RadioGroup = Utils.findRequiredViewAsType(source, R.id.duration_RadioGroup, "field 'duration_RadioGroup'", RadioGroup.class);
    target.duration_TextView = Utils.findRequiredViewAsType(source, R.id.duration_TextView, "field 'duration_TextView'", TextView.class);
    target.week_RB = Utils.findRequiredViewAsType(source, R.id.week_RB, "field 'week_RB'", RadioButton.class);
    target.analytics_LineChart = Utils.findRequiredViewAsType(source, R.id.analytics_LineChart, "field 'analytics_LineChart'", LineChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.metrics_RecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasurementAnalyticsFragment target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this instance no longer refers to the fragment even while the
    // fields are being reset.
    this.target = null;

    target.duration_RadioGroup = null;
    target.duration_TextView = null;
    target.week_RB = null;
    target.analytics_LineChart = null;
    target.recyclerView = null;
  }
}
