/*
 * Assigns CompareMeasurementVH's five view fields from their ids in the data row layout and clears
 * them again in unbind. Lookups throw when an id is missing or the view has another type. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.dralerio.smartscale.measurements.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class CompareMeasurementVH_ViewBinding implements Unbinder {
  private CompareMeasurementVH target;

  @UiThread
  public CompareMeasurementVH_ViewBinding(CompareMeasurementVH target, View source) {
    this.target = target;

    // The quoted string only labels the field in the error raised when the lookup fails.
    target.parameterName_TextView = Utils.findRequiredViewAsType(source, R.id.parameterName_TextView, "field 'parameterName_TextView'", TextView.class);
    target.currentValue_TextView = Utils.findRequiredViewAsType(source, R.id.currentValue_TextView, "field 'currentValue_TextView'", TextView.class);
    target.previousValue_TextView = Utils.findRequiredViewAsType(source, R.id.previousValue_TextView, "field 'previousValue_TextView'", TextView.class);
    target.diffValue_TextView = Utils.findRequiredViewAsType(source, R.id.diffValue_TextView, "field 'diffValue_TextView'", TextView.class);
    target.arrow_ImageView = Utils.findRequiredViewAsType(source, R.id.arrow_ImageView, "field 'arrow_ImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompareMeasurementVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind call fails the null
    // check above.
    this.target = null;

    target.parameterName_TextView = null;
    target.currentValue_TextView = null;
    target.previousValue_TextView = null;
    target.diffValue_TextView = null;
    target.arrow_ImageView = null;
  }
}
