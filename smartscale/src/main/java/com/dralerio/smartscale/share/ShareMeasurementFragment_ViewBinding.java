/*
 * Connects ShareMeasurementFragment's annotated view fields to the views of the inflated layout
 * and wires the back button to onBack; unbind reverses every step. Each lookup fails with an
 * exception naming the field or method when the id is missing or the view has the wrong type.
 */
package com.dralerio.smartscale.share;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class ShareMeasurementFragment_ViewBinding implements Unbinder {
  private ShareMeasurementFragment target;

  /**
   * Held so unbind can detach the click listener it set.
   */
  private View backButtonView;

  @UiThread
  public ShareMeasurementFragment_ViewBinding(final ShareMeasurementFragment target,
      View source) {
    this.target = target;

    View view;
    target.measuring_TextView = Utils.findRequiredViewAsType(source, R.id.measuring_TextView, "field 'measuring_TextView'", TextView.class);
    target.liveStatus_TextView = Utils.findRequiredViewAsType(source, R.id.liveStatus_TextView, "field 'liveStatus_TextView'", TextView.class);
    target.liveWeight_TextView = Utils.findRequiredViewAsType(source, R.id.liveWeight_TextView, "field 'liveWeight_TextView'", TextView.class);
    target.weightUnit_TextView = Utils.findRequiredViewAsType(source, R.id.weightUnit_TextView, "field 'weightUnit_TextView'", TextView.class);
    target.stand_on_SS_Textview = Utils.findRequiredViewAsType(source, R.id.stand_on_SS_Textview, "field 'stand_on_SS_Textview'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBack'");
    backButtonView = view;
    // The debouncing listener drops clicks that arrive right after one already handled, so a
    // double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMeasurementFragment target = this.target;
    // A second unbind throws, since the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.measuring_TextView = null;
    target.liveStatus_TextView = null;
    target.liveWeight_TextView = null;
    target.weightUnit_TextView = null;
    target.stand_on_SS_Textview = null;
    target.progressBar = null;

    // Removing the listener stops the button from keeping the fragment reachable.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
