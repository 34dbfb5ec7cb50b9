/*
 * Binds the views of the edit-profile layout into fields of an EditProfileFragment and routes
 * their clicks, plus the height switch's check changes, to the fragment's methods. The constructor
 * runs on the UI thread once the view tree exists. It writes each view straight into the target's
 * fields and stores every view given a listener in one of the view7f fields. unbind reverses this
 * by clearing the target's fields and detaching every listener, and it may be called only once per
 * binding.
 */
package com.dralerio.smartscale.profile;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private EditProfileFragment target;

  /**
   * Each view7f field keeps a view that received a listener, including views with no target field,
   * so that unbind can detach that listener.
   */
  private View view7f09044c;

  private View view7f0902cd;

  private View view7f090241;

  private View view7f0900a2;

  private View view7f090302;

  private View view7f090320;

  private View view7f090484;

  private View view7f090642;

  private View view7f09057e;

  private View view7f090308;

  private View view7f0901e4;

  private View view7f090147;

  /**
   * Each lookup throws through ButterKnife's Utils if the id is missing from source or the view
   * has the wrong type, and the quoted description names the field or method in the message. A
   * failure partway leaves the earlier target fields already assigned.
   */
  @UiThread
  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.profilePic_ImageView, "field 'profilePic_ImageView' and method 'showDialog'");
    target.profilePic_ImageView = Utils.castView(view, R.id.profilePic_ImageView, "field 'profilePic_ImageView'", ImageView.class);
    view7f09044c = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // step, so a fast double tap calls showDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialog();
      }
    });
    target.formHeader_TextView = Utils.findRequiredViewAsType(source, R.id.formHeader_TextView, "field 'formHeader_TextView'", TextView.class);
    target.contact_Header = Utils.findRequiredViewAsType(source, R.id.contact_Header, "field 'contact_Header'", TextView.class);
    // Field and id names differ here, as they do for userName_EditText, so it is the id, not the
    // field name, that must match the layout.
    target.contact_LL = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'contact_LL'", LinearLayout.class);
    target.contact_EditText = Utils.findRequiredViewAsType(source, R.id.contact_EditText, "field 'contact_EditText'", EditText.class);
    target.otp_Header = Utils.findRequiredViewAsType(source, R.id.otp_Header, "field 'otp_Header'", TextView.class);
    target.otp_EditText = Utils.findRequiredViewAsType(source, R.id.otp_EditText, "field 'otp_EditText'", EditText.class);
    target.otpTimer_TextView = Utils.findRequiredViewAsType(source, R.id.otpTimer_TextView, "field 'otpTimer_TextView'", TextView.class);
    target.userName_EditText = Utils.findRequiredViewAsType(source, R.id.name_EditText, "field 'userName_EditText'", EditText.class);
    target.gender_RadioGroup = Utils.findRequiredViewAsType(source, R.id.gender_RadioGroup, "field 'gender_RadioGroup'", RadioGroup.class);
    target.male_RadioButton = Utils.findRequiredViewAsType(source, R.id.male_RadioButton, "field 'male_RadioButton'", RadioButton.class);
    target.female_RadioButton = Utils.findRequiredViewAsType(source, R.id.female_RadioButton, "field 'female_RadioButton'", RadioButton.class);
    target.athleteMode_RadioGroup = Utils.findRequiredViewAsType(source, R.id.athleteMode_RadioGroup, "field 'athleteMode_RadioGroup'", RadioGroup.class);
    target.yes_RadioButton = Utils.findRequiredViewAsType(source, R.id.yes_RadioButton, "field 'yes_RadioButton'", RadioButton.class);
    target.no_RadioButton = Utils.findRequiredViewAsType(source, R.id.no_RadioButton, "field 'no_RadioButton'", RadioButton.class);
    // Though named as an EditText, this field is bound and cast as TextView, so any TextView in
    // the layout satisfies it.
    target.dob_EditText = Utils.findRequiredViewAsType(source, R.id.dob_EditText, "field 'dob_EditText'", TextView.class);
    // The height switch gets a checked-change listener, not a debounced click listener, so
    // heightCheck receives the button and its new state on every toggle, including rapid ones.
    view = Utils.findRequiredView(source, R.id.height_Switch, "field 'height_Switch' and method 'heightCheck'");
    target.height_Switch = Utils.castView(view, R.id.height_Switch, "field 'height_Switch'", Switch.class);
    view7f0902cd = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.heightCheck(buttonView, isChecked);
      }
    });
    // The feet1 and inches1 containers both call showFeetDialog, each through its own stored
    // listener.
    view = Utils.findRequiredView(source, R.id.feet1, "field 'feet_CL' and method 'showFeetDialog'");
    target.feet_CL = Utils.castView(view, R.id.feet1, "field 'feet_CL'", ConstraintLayout.class);
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFeetDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.inches1, "field 'inches_CL' and method 'showFeetDialog'");
    target.inches_CL = Utils.castView(view, R.id.inches1, "field 'inches_CL'", ConstraintLayout.class);
    view7f090302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFeetDialog();
      }
    });
    target.feet_TextView = Utils.findRequiredViewAsType(source, R.id.feet_TextView, "field 'feet_TextView'", TextView.class);
    target.inch_TextView = Utils.findRequiredViewAsType(source, R.id.inch_TextView, "field 'inch_TextView'", TextView.class);
    // centi_LL is bound from centi_CL and cast to LinearLayout, so that id must name a
    // LinearLayout in the layout.
    target.centi_LL = Utils.findRequiredViewAsType(source, R.id.centi_CL, "field 'centi_LL'", LinearLayout.class);
    target.centimetre_EditText = Utils.findRequiredViewAsType(source, R.id.centimetre_EditText, "field 'centimetre_EditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_date_click, "field 'layout_date_click' and method 'onCalenderClicked'");
    target.layout_date_click = Utils.castView(view, R.id.layout_date_click, "field 'layout_date_click'", LinearLayout.class);
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCalenderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reSend_Button, "field 'reSend_Button' and method 'requestOTP'");
    target.reSend_Button = Utils.castView(view, R.id.reSend_Button, "field 'reSend_Button'", Button.class);
    view7f090484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestOTP();
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_Button, "field 'verify_Button' and method 'verifyOtp'");
    target.verify_Button = Utils.castView(view, R.id.verify_Button, "field 'verify_Button'", Button.class);
    view7f090642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyOtp();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitDetail_Button, "field 'submitDetail_Button' and method 'submitUserProfileData'");
    target.submitDetail_Button = Utils.castView(view, R.id.submitDetail_Button, "field 'submitDetail_Button'", Button.class);
    view7f09057e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitUserProfileData();
      }
    });
    // From here on the views only trigger methods, so no target field is set and the view7f field
    // is the only reference kept.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBack'");
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.info_athlete_Imageview, "method 'info'");
    view7f090308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.info();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ImageView, "method 'deleteUser'");
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteUser();
      }
    });
    // The camera icon calls showDialog as well, the same method the profile picture triggers,
    // through a separate listener stored for unbind.
    view = Utils.findRequiredView(source, R.id.camera_ImageView, "method 'showDialog'");
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw the exception above instead of touching
    // views that are already cleared.
    this.target = null;

    // Nulling these fields drops the fragment's references to the views, and any later access
    // through them fails fast with a NullPointerException.
    target.profilePic_ImageView = null;
    target.formHeader_TextView = null;
    target.contact_Header = null;
    target.contact_LL = null;
    target.contact_EditText = null;
    target.otp_Header = null;
    target.otp_EditText = null;
    target.otpTimer_TextView = null;
    target.userName_EditText = null;
    target.gender_RadioGroup = null;
    target.male_RadioButton = null;
    target.female_RadioButton = null;
    target.athleteMode_RadioGroup = null;
    target.yes_RadioButton = null;
    target.no_RadioButton = null;
    target.dob_EditText = null;
    target.height_Switch = null;
    target.feet_CL = null;
    target.inches_CL = null;
    target.feet_TextView = null;
    target.inch_TextView = null;
    target.centi_LL = null;
    target.centimetre_EditText = null;
    target.layout_date_click = null;
    target.reSend_Button = null;
    target.verify_Button = null;
    target.submitDetail_Button = null;

    // Removing each listener drops the anonymous class that holds target, and each view field is
    // then nulled. The height switch is cast back to CompoundButton to clear its checked-change
    // listener, because clearing a click listener would leave that one in place.
    view7f09044c.setOnClickListener(null);
    view7f09044c = null;
    ((CompoundButton) view7f0902cd).setOnCheckedChangeListener(null);
    view7f0902cd = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f090302.setOnClickListener(null);
    view7f090302 = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
    view7f090484.setOnClickListener(null);
    view7f090484 = null;
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f09057e.setOnClickListener(null);
    view7f09057e = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
  }
}
