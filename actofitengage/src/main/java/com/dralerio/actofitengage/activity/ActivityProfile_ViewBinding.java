/*
 * Connects ActivityProfile to its layout, as ButterKnife.bind does. It looks up each annotated
 * view, assigns it to the matching field and routes clicks to the activity's handler methods
 * through debouncing listeners. The four view fields keep the clickable views so that unbind can
 * detach their listeners later. unbind clears every reference and can run only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityProfile_ViewBinding implements Unbinder {
  private ActivityProfile target;

  /**
   * Holds the clickable views so unbind can remove their listeners; the other bound views need no
   * such field because they have no click handler.
   */
  private View view2131296568;

  private View view2131296328;

  private View view2131296491;

  private View view2131296602;

  @UiThread
  public ActivityProfile_ViewBinding(ActivityProfile target) {
    // Binds against the window's decor view, so every id is searched in the whole content that
    // setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityProfile_ViewBinding(final ActivityProfile target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the view is missing from the layout, and the message names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.imageView_editprofile1, "field 'imgView' and method 'onImageClick'");
    target.imgView = Utils.castView(view, R.id.imageView_editprofile1, "field 'imgView'", CircleImageView.class);
    view2131296568 = view;
    // Debouncing drops clicks that arrive in quick succession, so one tap cannot start two picks
    // or two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name_editpro, "field 'txtName'", EditText.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txt_mobile_editpro, "field 'txtMobileNo'", EditText.class);
    target.radioGp = Utils.findRequiredViewAsType(source, R.id.rdogrp, "field 'radioGp'", RadioGroup.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email_editpro, "field 'txtEmail'", EditText.class);
    target.txtHeights = Utils.findRequiredViewAsType(source, R.id.txt_height_editpro, "field 'txtHeights'", EditText.class);
    target.txtDOB = Utils.findRequiredViewAsType(source, R.id.txt_dob_edit_pro, "field 'txtDOB'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txttital, "field 'txtTitle'", TextView.class);
    // The save button is both kept as a field and wired to saveData.
    view = Utils.findRequiredView(source, R.id.btn_save_editpro, "field 'btn_save_editpro' and method 'saveData'");
    target.btn_save_editpro = Utils.castView(view, R.id.btn_save_editpro, "field 'btn_save_editpro'", Button.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveData();
      }
    });
    // emailinfo and imgarrow are only clicked, so they are kept here but never assigned to
    // activity fields.
    view = Utils.findRequiredView(source, R.id.emailinfo, "method 'emailinfo_click'");
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailinfo_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgarrow, "method 'onClick'");
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityProfile target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.txtName = null;
    target.txtMobileNo = null;
    target.radioGp = null;
    target.txtEmail = null;
    target.txtHeights = null;
    target.txtDOB = null;
    target.txtTitle = null;
    target.btn_save_editpro = null;

    // Removing the listeners drops the anonymous classes that refer to target, so the views no
    // longer keep the activity reachable.
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
  }
}
