/*
 * Connects Signup's input fields, policy views and sign-up button to views found by id, and routes
 * button taps to setBtnSignUp. Every lookup is required, so the constructor fails if the layout
 * lacks any of these ids. unbind nulls each field and the button listener, and it may run only
 * once.
 */
package com.dralerio.actofitengage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class Signup_ViewBinding implements Unbinder {
  private Signup target;

  private View view7f090049;

  @UiThread
  public Signup_ViewBinding(Signup target) {
    // Binds against the activity's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Signup_ViewBinding(final Signup target, View source) {
    this.target = target;

    View view;
    target.edtxtUsrNme = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edtxtUsrNme'", EditText.class);
    // The email and password fields are bound as TextView, so the Signup fields only need TextView
    // typing even though the layout may hold EditTexts.
    target.edtxtEmailId = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edtxtEmailId'", TextView.class);
    target.edtxtPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edtxtPassword'", TextView.class);
    target.edtxtRenterpaswrd = Utils.findRequiredViewAsType(source, R.id.ed_re_password, "field 'edtxtRenterpaswrd'", TextView.class);
    // The button is looked up once for both the field and the listener, and the view is kept so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'btnSignUp' and method 'setBtnSignUp'");
    target.btnSignUp = Utils.castView(view, R.id.btn_sign_up, "field 'btnSignUp'", Button.class);
    view7f090049 = view;
    // A debouncing listener makes a burst of taps call setBtnSignUp only once instead of once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnSignUp();
      }
    });
    target.checkBoxPolicy = Utils.findRequiredViewAsType(source, R.id.chkbox_policy, "field 'checkBoxPolicy'", CheckBox.class);
    target.textViewPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.textview_privacy_policy, "field 'textViewPrivacyPolicy'", TextView.class);
    target.llPolicy = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'llPolicy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Signup target = this.target;
    // Clearing target before nulling the fields turns any repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtxtUsrNme = null;
    target.edtxtEmailId = null;
    target.edtxtPassword = null;
    target.edtxtRenterpaswrd = null;
    target.btnSignUp = null;
    target.checkBoxPolicy = null;
    target.textViewPrivacyPolicy = null;
    target.llPolicy = null;

    // Removing the listener lets the button stop referring to the activity through the anonymous
    // class.
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
  }
}
