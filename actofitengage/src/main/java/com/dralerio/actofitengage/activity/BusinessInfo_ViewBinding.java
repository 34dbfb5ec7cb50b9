/*
 * ButterKnife binder for BusinessInfo. It looks up the title, the banner image, four edit fields
 * and the save button, and sends save-button clicks to onclick. unbind nulls each field and
 * removes the save listener, and it throws if called twice.
 */
package com.dralerio.actofitengage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class BusinessInfo_ViewBinding implements Unbinder {
  private BusinessInfo target;

  private View saveView;

  @UiThread
  public BusinessInfo_ViewBinding(BusinessInfo target) {
    // Binds against the window decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessInfo_ViewBinding(final BusinessInfo target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the named class.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txttital, "field 'txtTitle'", TextView.class);
    target.imgBenner = Utils.findRequiredViewAsType(source, R.id.imageView_banner, "field 'imgBenner'", ImageView.class);
    target.txtGymName = Utils.findRequiredViewAsType(source, R.id.txt_gymname, "field 'txtGymName'", EditText.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtaddress, "field 'txtAddress'", EditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", EditText.class);
    target.txtPhoneNo = Utils.findRequiredViewAsType(source, R.id.txtphoneno, "field 'txtPhoneNo'", EditText.class);
    // The save button is both a field and a click source, so its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnsave, "field 'btnSave' and method 'onclick'");
    target.btnSave = Utils.castView(view, R.id.btnsave, "field 'btnSave'", Button.class);
    saveView = view;
    // Debounced, so rapid repeat taps on save call onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessInfo target = this.target;
    // Nulling target before clearing makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgBenner = null;
    target.txtGymName = null;
    target.txtAddress = null;
    target.txtEmail = null;
    target.txtPhoneNo = null;
    target.btnSave = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
