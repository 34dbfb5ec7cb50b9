/*
 * Wires ForgotPasswordFragment's views: it finds the email field and reset button, and attaches
 * click listeners to the reset button and the back view that call resetPassword and onBack.
 * DebouncingOnClickListener ignores a click that arrives before the previous one has been handled,
 * which limits double taps. unbind clears the fields and both listeners so the views stop
 * referencing the fragment, and it throws if called twice.
 */
package com.dralerio.smartscale.intro;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  private View resetPasswordView;

  private View backView;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    target.email_EditText = Utils.findRequiredViewAsType(source, R.id.reg_email_txt, "field 'email_EditText'", EditText.class);
    View view;
    // One lookup serves both the Button field and the click method, so the error text names both.
    // The view is also kept in resetPasswordView, letting unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.resetpass_btn, "field 'resetPassword_Button' and method 'resetPassword'");
    target.resetPassword_Button = Utils.castView(view, R.id.resetpass_btn, "field 'resetPassword_Button'", Button.class);
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email_EditText = null;
    target.resetPassword_Button = null;

    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
