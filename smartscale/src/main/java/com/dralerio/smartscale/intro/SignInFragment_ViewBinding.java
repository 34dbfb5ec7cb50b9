/*
 * Connects SignInFragment's bound fields and click handlers to the views of its inflated layout,
 * and undoes both on unbind. ButterKnife.bind(this, view) in SignInFragment.onViewCreated returns
 * an instance of this class. SignInFragment.onDestroyView calls unbind on it, which may happen
 * only once.
 */
package com.dralerio.smartscale.intro;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  /**
   * Views that received a click listener are kept so that unbind can remove that listener. The two
   * EditTexts get no listener and are not kept.
   */
  private View loginBtnView;
  private View gmailBtnView;
  private View togglePasswordView;
  private View forgotPassView;

  @UiThread
  public SignInFragment_ViewBinding(SignInFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout lacks the id, so a renamed
    // or removed view fails at bind time rather than showing up later as a null field.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'login_btn' and method 'signIn'");
    target.login_btn = Utils.castView(view, R.id.login_btn, "field 'login_btn'", Button.class);
    loginBtnView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on login does not
    // call signIn twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.gmailLogin_Button, "field 'gmailLogin_Button' and method 'gmail'");
    target.gmailLogin_Button = Utils.castView(view, R.id.gmailLogin_Button, "field 'gmailLogin_Button'", Button.class);
    gmailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gmail();
      }
    });
    target.email_EditText = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'email_EditText'", EditText.class);
    target.pass_EditText = Utils.findRequiredViewAsType(source, R.id.pass_text, "field 'pass_EditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.togglePassword_ImageView, "field 'togglePassword_ImageView' and method 'togglePasswordVisibility'");
    target.togglePassword_ImageView = Utils.castView(view, R.id.togglePassword_ImageView, "field 'togglePassword_ImageView'", ImageView.class);
    togglePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePasswordVisibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_pass, "field 'forgot_pass' and method 'forgotPassword'");
    target.forgot_pass = Utils.castView(view, R.id.forgot_pass, "field 'forgot_pass'", TextView.class);
    forgotPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInFragment target = this.target;
    // A second unbind throws, so the owner must drop its reference after the call, as
    // SignInFragment does by setting unbinder to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the destroyed view hierarchy.
    // Clearing the listeners below stops the views from holding on to the fragment.
    target.login_btn = null;
    target.gmailLogin_Button = null;
    target.email_EditText = null;
    target.pass_EditText = null;
    target.togglePassword_ImageView = null;
    target.forgot_pass = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    gmailBtnView.setOnClickListener(null);
    gmailBtnView = null;
    togglePasswordView.setOnClickListener(null);
    togglePasswordView = null;
    forgotPassView.setOnClickListener(null);
    forgotPassView = null;
  }
}
