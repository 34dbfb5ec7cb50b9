/*
 * ButterKnife binding that fills the dialog's image view and connects the measure-again and okay
 * buttons to their handler methods. It keeps each button in a field so unbind can remove its click
 * listener.
 */
package com.dralerio.smartscale.app.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class NoBioImpedanceDialog_ViewBinding implements Unbinder {
  private NoBioImpedanceDialog target;

  /**
   * The measure-again button, kept only so unbind can detach its listener.
   */
  private View view7f090383;

  /**
   * The okay button, kept for the same reason.
   */
  private View view7f09040a;

  @UiThread
  public NoBioImpedanceDialog_ViewBinding(NoBioImpedanceDialog target, View source) {
    this.target = target;

    View view;
    target.weight_ImageView = Utils.findRequiredViewAsType(source, R.id.weight_ImageView, "field 'weight_ImageView'", ImageView.class);
    // findRequiredView throws if the layout lacks this id, so both buttons must be in the layout.
    view = Utils.findRequiredView(source, R.id.measureAgain_Button, "method 'measureAgain'");
    view7f090383 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap does not trigger back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.measureAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.okay_Button, "method 'okay'");
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoBioImpedanceDialog target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weight_ImageView = null;

    // Listeners are removed so the buttons no longer keep the dialog reachable after unbinding.
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
  }
}
