/*
 * Looks up fourteen LineChart views, one per measured body site, in the given root view and
 * assigns them to the matching fields of a Frag_BodyMeasureHistory, then nulls them all on unbind.
 * The constructor must run after the fragment's layout is inflated, because each lookup is
 * required and throws if its id is absent or the view is not a LineChart. A binding can be unbound
 * once only; a second call throws.
 */
package com.dralerio.actofitengage.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;
import com.github.mikephil.charting.charts.LineChart;

public class Frag_BodyMeasureHistory_ViewBinding implements Unbinder {
  private Frag_BodyMeasureHistory target;

  @UiThread
  public Frag_BodyMeasureHistory_ViewBinding(Frag_BodyMeasureHistory target, View source) {
    this.target = target;

    target.chart_abdomen = Utils.findRequiredViewAsType(source, R.id.chart_abdomen, "field 'chart_abdomen'", LineChart.class);
    target.chart_shoulder = Utils.findRequiredViewAsType(source, R.id.chart_shoulder, "field 'chart_shoulder'", LineChart.class);
    target.chart_neck = Utils.findRequiredViewAsType(source, R.id.chart_neck, "field 'chart_neck'", LineChart.class);
    target.chart_bicep_left = Utils.findRequiredViewAsType(source, R.id.chart_bicep_left, "field 'chart_bicep_left'", LineChart.class);
    target.chart_bicep_right = Utils.findRequiredViewAsType(source, R.id.chart_bicep_right, "field 'chart_bicep_right'", LineChart.class);
    target.chart_chest = Utils.findRequiredViewAsType(source, R.id.chart_chest, "field 'chart_chest'", LineChart.class);
    // Ids and field names mix casing, as in chart_Forearms_Left beside chart_bicep_left, so each
    // id here must match the layout spelling exactly.
    target.chart_Forearms_Left = Utils.findRequiredViewAsType(source, R.id.chart_Forearms_Left, "field 'chart_Forearms_Left'", LineChart.class);
    target.chart_Forearms_right = Utils.findRequiredViewAsType(source, R.id.chart_Forearms_right, "field 'chart_Forearms_right'", LineChart.class);
    target.chart_waist = Utils.findRequiredViewAsType(source, R.id.chart_waist, "field 'chart_waist'", LineChart.class);
    target.chart_hips = Utils.findRequiredViewAsType(source, R.id.chart_hips, "field 'chart_hips'", LineChart.class);
    target.chart_Thighs_Left = Utils.findRequiredViewAsType(source, R.id.chart_Thighs_Left, "field 'chart_Thighs_Left'", LineChart.class);
    target.chart_Thighs_right = Utils.findRequiredViewAsType(source, R.id.chart_Thighs_right, "field 'chart_Thighs_right'", LineChart.class);
    target.chart_Calves_Left = Utils.findRequiredViewAsType(source, R.id.chart_Calves_Left, "field 'chart_Calves_Left'", LineChart.class);
    target.chart_Calves_right = Utils.findRequiredViewAsType(source, R.id.chart_Calves_right, "field 'chart_Calves_right'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frag_BodyMeasureHistory target = this.target;
    // The first unbind sets target to null, so a repeated call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every chart reference lets the views be collected once the fragment's view is
    // destroyed, even if the fragment object itself stays alive.
    target.chart_abdomen = null;
    target.chart_shoulder = null;
    target.chart_neck = null;
    target.chart_bicep_left = null;
    target.chart_bicep_right = null;
    target.chart_chest = null;
    target.chart_Forearms_Left = null;
    target.chart_Forearms_right = null;
    target.chart_waist = null;
    target.chart_hips = null;
    target.chart_Thighs_Left = null;
    target.chart_Thighs_right = null;
    target.chart_Calves_Left = null;
    target.chart_Calves_right = null;
  }
}
