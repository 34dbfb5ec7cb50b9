/*
 * Connects SignupProfile's view fields and two click handlers to views found by id under a root
 * view, and undoes that wiring in unbind. The constructor must run after the activity's layout is
 * in place, because every lookup is a required one and fails if its id is missing. The two
 * clickable views are kept in fields so that unbind can detach their listeners. unbind clears the
 * activity's fields once, and a second call throws.
 */
package com.dralerio.actofitengage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class SignupProfile_ViewBinding implements Unbinder {
  private SignupProfile target;

  private View view7f09004a;

  private View view7f0900eb;

  @UiThread
  public SignupProfile_ViewBinding(SignupProfile target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupProfile_ViewBinding(final SignupProfile target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_sname, "field 'txtName'", EditText.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txt_smobile, "field 'txtMobileNo'", EditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.semail, "field 'txtEmail'", EditText.class);
    target.txtSDOB = Utils.findRequiredViewAsType(source, R.id.txt_sdob, "field 'txtSDOB'", TextView.class);
    target.txtHight = Utils.findRequiredViewAsType(source, R.id.txt_sheight1, "field 'txtHight'", EditText.class);
    // One lookup serves both the btnSave field and the click handler, and the view is stored so
    // its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_ssave, "field 'btnSave' and method 'onclick'");
    target.btnSave = Utils.castView(view, R.id.btn_ssave, "field 'btnSave'", Button.class);
    view7f09004a = view;
    // The debouncing listener keeps rapid repeated taps from all reaching onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.radioGp = Utils.findRequiredViewAsType(source, R.id.rdosgrp, "field 'radioGp'", RadioGroup.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txttital, "field 'txtTitle'", TextView.class);
    // This view has no field on the activity and is stored here only so that unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.emailinfo, "method 'emailinfo_click'");
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailinfo_click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupProfile target = this.target;
    // Setting target to null first is what makes a second unbind call fail instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtMobileNo = null;
    target.txtEmail = null;
    target.txtSDOB = null;
    target.txtHight = null;
    target.btnSave = null;
    target.radioGp = null;
    target.txtTitle = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity along with
    // the views.
    view7f09004a.setOnClickListener(null);
    view7f09004a = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
  }
}
