/*
 * Connects a TrialConfirmationFragment to its layout. The confirm button is both stored in a field
 * and wired to confirm, the back arrow is wired to back, and unbind reverses this once.
 */
package com.dralerio.smartscale.settings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class TrialConfirmationFragment_ViewBinding implements Unbinder {
  private TrialConfirmationFragment target;

  private View view7f080007;

  private View view7f0804e8;

  @UiThread
  public TrialConfirmationFragment_ViewBinding(final TrialConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both uses, so the description names the field and the method for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.confirm_Button, "field 'confirm_Button' and method 'confirm'");
    // castView checks that the found view is a Button before it is stored.
    target.confirm_Button = Utils.castView(view, R.id.confirm_Button, "field 'confirm_Button'", Button.class);
    view7f0804e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.backArrow, "method 'back'");
    view7f080007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialConfirmationFragment target = this.target;
    // Fails on a repeated call because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm_Button = null;

    view7f0804e8.setOnClickListener(null);
    view7f0804e8 = null;
    view7f080007.setOnClickListener(null);
    view7f080007 = null;
  }
}
