/*
 * Connects an EnterNumberFragment to the views of its layout. The constructor looks up each
 * required view by id, stores it in a fragment field, and attaches click listeners that forward
 * taps to the fragment's requestOTP, submit, gotoSettings and home methods. The four clicked views
 * are also kept here so that unbind can detach their listeners. unbind clears the fragment's view
 * fields.
 */
package com.dralerio.smartscale.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class EnterNumberFragment_ViewBinding implements Unbinder {
  private EnterNumberFragment target;

  /**
   * Each of these four fields holds a view with a click listener; they are kept only so unbind can
   * remove those listeners.
   */
  private View view7f09049b;

  private View view7f0904fe;

  private View view7f090581;

  private View view7f090391;

  public EnterNumberFragment_ViewBinding(final EnterNumberFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, the lookup throws, and the quoted text
    // names the field in the error.
    target.contact_EditText = Utils.findRequiredViewAsType(source, R.id.phoneNumber_EditText, "field 'contact_EditText'", EditText.class);
    target.otp_layout = Utils.findRequiredViewAsType(source, R.id.otp_layout, "field 'otp_layout'", LinearLayout.class);
    target.otp_EditText = Utils.findRequiredViewAsType(source, R.id.otp_EditText, "field 'otp_EditText'", EditText.class);
    target.timer_TextView = Utils.findRequiredViewAsType(source, R.id.timer_TextView, "field 'timer_TextView'", TextView.class);
    // This view is both a field and a click target, so the raw View is fetched once, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.requestOTP_Button, "field 'requestOTP_Button' and method 'requestOTP'");
    target.requestOTP_Button = Utils.castView(view, R.id.requestOTP_Button, "field 'requestOTP_Button'", Button.class);
    view7f09049b = view;
    // The debouncing listener filters out rapid repeated taps, so a double tap does not request a
    // second OTP at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestOTP();
      }
    });
    target.enableOTPHint_TextView = Utils.findRequiredViewAsType(source, R.id.enableOTPHint_TextView, "field 'enableOTPHint_TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitNumber_Button' and method 'submit'");
    target.submitNumber_Button = Utils.castView(view, R.id.submit_btn, "field 'submitNumber_Button'", Button.class);
    view7f090581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The settings and member list views are bound only for their click handlers; the fragment
    // gets no field for either.
    view = Utils.findRequiredView(source, R.id.settings_ImageView, "method 'gotoSettings'");
    view7f0904fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.memberList_Button, "method 'home'");
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home();
      }
    });
  }

  @Override
  public void unbind() {
    EnterNumberFragment target = this.target;
    // Because target is nulled below, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contact_EditText = null;
    target.otp_layout = null;
    target.otp_EditText = null;
    target.timer_TextView = null;
    target.requestOTP_Button = null;
    target.enableOTPHint_TextView = null;
    target.submitNumber_Button = null;

    // Removing each listener drops the anonymous class's reference to the fragment captured in the
    // constructor.
    view7f09049b.setOnClickListener(null);
    view7f09049b = null;
    view7f090581.setOnClickListener(null);
    view7f090581 = null;
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
  }
}
