/*
 * Binds the sign-up form's views from the inflated layout into the fragment's fields and wires
 * their clicks, then undoes both in unbind. The constructor looks up each required view by id and
 * casts it to the field's type. Three views also get click listeners: both eye icons call
 * togglePasswordVisibility and the button calls signUp. Those three views are also kept in this
 * object's own fields so that unbind can remove their listeners after the fragment's fields are
 * nulled. Only the first call to unbind succeeds.
 */
package com.dralerio.smartscale.intro;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  /**
   * Kept apart from the fragment field so unbind can still reach the view to remove its listener.
   */
  private View view2131296680;

  private View view2131296681;

  private View view2131297647;

  @UiThread
  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from source or
    // the view is not an EditText.
    target.name_signup_EditText = Utils.findRequiredViewAsType(source, R.id.name_signup_txt, "field 'name_signup_EditText'", EditText.class);
    target.email_signup_EditText = Utils.findRequiredViewAsType(source, R.id.email_signup_txt, "field 'email_signup_EditText'", EditText.class);
    target.pass_signup_EditText = Utils.findRequiredViewAsType(source, R.id.pass_signup_text, "field 'pass_signup_EditText'", EditText.class);
    target.cpass_signup_EditText = Utils.findRequiredViewAsType(source, R.id.cpass_signup_text, "field 'cpass_signup_EditText'", EditText.class);
    // One lookup serves both the field cast and the listener, so the same View object is stored
    // and later cleared.
    view = Utils.findRequiredView(source, R.id.pass_unseen_signup, "field 'pass_unseen_signup' and method 'togglePasswordVisibility'");
    target.pass_unseen_signup = Utils.castView(view, R.id.pass_unseen_signup, "field 'pass_unseen_signup'", ImageView.class);
    view2131296680 = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap produces one
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePasswordVisibility();
      }
    });
    // Both eye icons call the same togglePasswordVisibility method.
    view = Utils.findRequiredView(source, R.id.cpass_unseen_signup, "field 'cpass_unseen_signup' and method 'togglePasswordVisibility'");
    target.cpass_unseen_signup = Utils.castView(view, R.id.cpass_unseen_signup, "field 'cpass_unseen_signup'", ImageView.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePasswordVisibility();
      }
    });
    target.checkbox_agree = Utils.findRequiredViewAsType(source, R.id.checkbox_agree, "field 'checkbox_agree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.signup_btn, "field 'signup_btn' and method 'signUp'");
    target.signup_btn = Utils.castView(view, R.id.signup_btn, "field 'signup_btn'", Button.class);
    view2131297647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    target.confirmation_TextView = Utils.findRequiredViewAsType(source, R.id.confirmation_txt1, "field 'confirmation_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpFragment target = this.target;
    // target is cleared first, so a second unbind throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_signup_EditText = null;
    target.email_signup_EditText = null;
    target.pass_signup_EditText = null;
    target.cpass_signup_EditText = null;
    target.pass_unseen_signup = null;
    target.cpass_unseen_signup = null;
    target.checkbox_agree = null;
    target.signup_btn = null;
    target.confirmation_TextView = null;

    // Listeners are removed through the stored views, because the fragment's fields were already
    // set to null above.
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131297647.setOnClickListener(null);
    view2131297647 = null;
  }
}
