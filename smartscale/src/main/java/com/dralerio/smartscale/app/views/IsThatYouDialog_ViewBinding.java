/*
 * ButterKnife binding that fills the dialog's image view and connects the yes and no buttons to
 * yesItsMineClicked and notMineClicked. It keeps each button in a field so unbind can later remove
 * its click listener.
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

public class IsThatYouDialog_ViewBinding implements Unbinder {
  private IsThatYouDialog target;

  /**
   * The yes button, kept only so unbind can detach its listener.
   */
  private View view7f090689;

  /**
   * The no button, kept for the same reason.
   */
  private View view7f0903f3;

  @UiThread
  public IsThatYouDialog_ViewBinding(IsThatYouDialog target, View source) {
    this.target = target;

    View view;
    target.weight_ImageView = Utils.findRequiredViewAsType(source, R.id.weight_ImageView, "field 'weight_ImageView'", ImageView.class);
    // findRequiredView throws if the layout has no such id, so both buttons must exist in the
    // dialog layout.
    view = Utils.findRequiredView(source, R.id.yes_Button, "method 'yesItsMineClicked'");
    view7f090689 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yesItsMineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_Button, "method 'notMineClicked'");
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notMineClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IsThatYouDialog target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weight_ImageView = null;

    // Listeners are removed so the buttons no longer keep the dialog reachable after unbinding.
    view7f090689.setOnClickListener(null);
    view7f090689 = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
  }
}
