/*
 * Binds and clears the row views of a MeasurementsViewHolder. The constructor looks up each view
 * by id inside the row's root view, checks that it has the expected class, and assigns it to the
 * matching holder field. unbind reverses this by setting every field to null. Binding and
 * unbinding follow the lifecycle of a single holder: construct once, unbind at most once. A second
 * unbind throws IllegalStateException.
 */
package com.dralerio.smartscale.measurements.logs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class MeasurementsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Set to null by unbind, which marks the bindings as cleared.
   */
  private MeasurementsViewHolder target;

  /**
   * Runs on the UI thread because it walks the view hierarchy.
   */
  @UiThread
  public MeasurementsViewHolder_ViewBinding(MeasurementsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row or the view is of another
    // class. The quoted field name appears in that error message.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.logs_datetime_textview = Utils.findRequiredViewAsType(source, R.id.logs_datetime_textview, "field 'logs_datetime_textview'", TextView.class);
    target.neckValue_TextView = Utils.findRequiredViewAsType(source, R.id.neckValue_TextView, "field 'neckValue_TextView'", TextView.class);
    target.shoulderValue_TextView = Utils.findRequiredViewAsType(source, R.id.shoulderValue_TextView, "field 'shoulderValue_TextView'", TextView.class);
    target.chestValue_TextView = Utils.findRequiredViewAsType(source, R.id.chestValue_TextView, "field 'chestValue_TextView'", TextView.class);
    target.bicepLValue_TextView = Utils.findRequiredViewAsType(source, R.id.bicepLValue_TextView, "field 'bicepLValue_TextView'", TextView.class);
    target.bicepsRValue_TextView = Utils.findRequiredViewAsType(source, R.id.bicepsRValue_TextView, "field 'bicepsRValue_TextView'", TextView.class);
    target.foreLValue_TextView = Utils.findRequiredViewAsType(source, R.id.foreLValue_TextView, "field 'foreLValue_TextView'", TextView.class);
    target.forearmRValue_TextView = Utils.findRequiredViewAsType(source, R.id.forearmRValue_TextView, "field 'forearmRValue_TextView'", TextView.class);
    target.abdomenValue_TextView = Utils.findRequiredViewAsType(source, R.id.abdomenValue_TextView, "field 'abdomenValue_TextView'", TextView.class);
    target.waistValue_TextView = Utils.findRequiredViewAsType(source, R.id.waistValue_TextView, "field 'waistValue_TextView'", TextView.class);
    target.hipsValue_TextView = Utils.findRequiredViewAsType(source, R.id.hipsValue_TextView, "field 'hipsValue_TextView'", TextView.class);
    target.thighLValue_TextView = Utils.findRequiredViewAsType(source, R.id.thighLValue_TextView, "field 'thighLValue_TextView'", TextView.class);
    target.thighRValue_TextView = Utils.findRequiredViewAsType(source, R.id.thighRValue_TextView, "field 'thighRValue_TextView'", TextView.class);
    target.calfLValue_TextView = Utils.findRequiredViewAsType(source, R.id.calfLValue_TextView, "field 'calfLValue_TextView'", TextView.class);
    target.calfRValue_TextView = Utils.findRequiredViewAsType(source, R.id.calfRValue_TextView, "field 'calfRValue_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be nulled first while the views are still cleared through it.
    MeasurementsViewHolder target = this.target;
    // This guard makes repeated unbind calls fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.checkbox = null;
    target.logs_datetime_textview = null;
    target.neckValue_TextView = null;
    target.shoulderValue_TextView = null;
    target.chestValue_TextView = null;
    target.bicepLValue_TextView = null;
    target.bicepsRValue_TextView = null;
    target.foreLValue_TextView = null;
    target.forearmRValue_TextView = null;
    target.abdomenValue_TextView = null;
    target.waistValue_TextView = null;
    target.hipsValue_TextView = null;
    target.thighLValue_TextView = null;
    target.thighRValue_TextView = null;
    target.calfLValue_TextView = null;
    target.calfRValue_TextView = null;
  }
}
