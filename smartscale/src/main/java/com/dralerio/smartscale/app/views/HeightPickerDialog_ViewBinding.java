/*
 * ButterKnife binding that finds the two NumberPickers in the dialog's inflated view and assigns
 * them to its fields; unbind clears them again.
 */
package com.dralerio.smartscale.app.views;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class HeightPickerDialog_ViewBinding implements Unbinder {
  private HeightPickerDialog target;

  @UiThread
  public HeightPickerDialog_ViewBinding(HeightPickerDialog target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a NumberPicker.
    target.feetList_NumberPicker = Utils.findRequiredViewAsType(source, R.id.feetList_NumberPicker, "field 'feetList_NumberPicker'", NumberPicker.class);
    target.inchesList_NumberPicker = Utils.findRequiredViewAsType(source, R.id.inchesList_NumberPicker, "field 'inchesList_NumberPicker'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeightPickerDialog target = this.target;
    // target is cleared on the first unbind, so a second call throws here instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feetList_NumberPicker = null;
    target.inchesList_NumberPicker = null;
  }
}
