/*
 * Holds typed references to the views of the fragment_profile_edit layout, plus the
 * profileViewModel variable that drives them, and leaves the update logic to a concrete subclass.
 * All the static factories end in ViewDataBinding. The inflate overloads call inflateInternal with
 * R.layout.fragment_profile_edit, and the bind overloads call the inherited bind with the same
 * layout id. Each one uses DataBindingUtil's default component when none is given. The subclass
 * finds each view, passes them all to the protected constructor in field order, and implements
 * setProfileViewModel, which stores the model in mProfileViewModel and schedules a rebind.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.profile.ProfileViewModel;

public abstract class FragmentProfileEditBinding extends ViewDataBinding {
  /**
   * Which button is checked follows the view model's AthleteCheckedID value, applied by the
   * subclass's executeBindings.
   */
  @NonNull
  public final RadioGroup athleteModeRadioGroup;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView cameraImageView;

  @NonNull
  public final LinearLayout centiCL;

  @NonNull
  public final EditText centimetreEditText;

  @NonNull
  public final EditText contactEditText;

  @NonNull
  public final TextView contactHeader;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final TextView dob;

  /**
   * Declared as a TextView even though the name says EditText, so callers reach only TextView
   * members; the subclass writes the stored date of birth into it.
   */
  @NonNull
  public final TextView dobEditText;

  @NonNull
  public final TextView e;

  @NonNull
  public final ConstraintLayout feet1;

  @NonNull
  public final TextView feetTextView;

  @NonNull
  public final RadioButton femaleRadioButton;

  /**
   * Its text switches between a string resource and the result of the view model's
   * showPartialEmailContact(), depending on the showEmailEdit value.
   */
  @NonNull
  public final TextView formHeaderTextView;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final TextView h;

  @NonNull
  public final ConstraintLayout height;

  @NonNull
  public final Switch heightSwitch;

  @NonNull
  public final TextView inchTextView;

  @NonNull
  public final ConstraintLayout inches1;

  @NonNull
  public final ImageView infoAthleteImageview;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layoutDateClick;

  @NonNull
  public final RadioButton maleRadioButton;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final RadioButton noRadioButton;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final TextView otpHeader;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpTimerTextView;

  @NonNull
  public final ImageView profilePicImageView;

  @NonNull
  public final TextView qs;

  @NonNull
  public final Button reSendButton;

  @NonNull
  public final Button submitDetailButton;

  @NonNull
  public final TextView txtf;

  @NonNull
  public final TextView txtgen;

  @NonNull
  public final TextView txti;

  /**
   * Visible only while showEmailEdit is false; validationCL below is visible in the opposite case.
   */
  @NonNull
  public final RelativeLayout userDetailsRL;

  @NonNull
  public final ConstraintLayout validationCL;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final RadioButton yesRadioButton;

  /**
   * Written by the subclass's setProfileViewModel and null until a model is set; while it is null,
   * the subclass binds null, 0 or false in place of each view-model value.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * Many parameters share a type, such as the TextViews and LinearLayouts, so swapping two of the
   * same type would still compile but bind the wrong view. The order the subclass uses is the only
   * guard. The subclass passes 5 as _localFieldCount, one slot for each LiveData it observes.
   */
  protected FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup athleteModeRadioGroup, ImageView backBtn, ImageView cameraImageView,
      LinearLayout centiCL, EditText centimetreEditText, EditText contactEditText,
      TextView contactHeader, ImageView deleteImageView, RelativeLayout detailLayout, TextView dob,
      TextView dobEditText, TextView e, ConstraintLayout feet1, TextView feetTextView,
      RadioButton femaleRadioButton, TextView formHeaderTextView, RadioGroup genderRadioGroup,
      TextView h, ConstraintLayout height, Switch heightSwitch, TextView inchTextView,
      ConstraintLayout inches1, ImageView infoAthleteImageview, LinearLayout layout,
      LinearLayout layout2, LinearLayout layoutDateClick, RadioButton maleRadioButton,
      EditText nameEditText, RadioButton noRadioButton, EditText otpEditText, TextView otpHeader,
      LinearLayout otpLayout, TextView otpTimerTextView, ImageView profilePicImageView, TextView qs,
      Button reSendButton, Button submitDetailButton, TextView txtf,
      TextView txtgen, TextView txti, RelativeLayout userDetailsRL,
      ConstraintLayout validationCL, Button verifyButton, RadioButton yesRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.athleteModeRadioGroup = athleteModeRadioGroup;
    this.backBtn = backBtn;
    this.cameraImageView = cameraImageView;
    this.centiCL = centiCL;
    this.centimetreEditText = centimetreEditText;
    this.contactEditText = contactEditText;
    this.contactHeader = contactHeader;
    this.deleteImageView = deleteImageView;
    this.detailLayout = detailLayout;
    this.dob = dob;
    this.dobEditText = dobEditText;
    this.e = e;
    this.feet1 = feet1;
    this.feetTextView = feetTextView;
    this.femaleRadioButton = femaleRadioButton;
    this.formHeaderTextView = formHeaderTextView;
    this.genderRadioGroup = genderRadioGroup;
    this.h = h;
    this.height = height;
    this.heightSwitch = heightSwitch;
    this.inchTextView = inchTextView;
    this.inches1 = inches1;
    this.infoAthleteImageview = infoAthleteImageview;
    this.layout = layout;
    this.layout2 = layout2;
    this.layoutDateClick = layoutDateClick;
    this.maleRadioButton = maleRadioButton;
    this.nameEditText = nameEditText;
    this.noRadioButton = noRadioButton;
    this.otpEditText = otpEditText;
    this.otpHeader = otpHeader;
    this.otpLayout = otpLayout;
    this.otpTimerTextView = otpTimerTextView;
    this.profilePicImageView = profilePicImageView;
    this.qs = qs;
    this.reSendButton = reSendButton;
    this.submitDetailButton = submitDetailButton;
    this.txtf = txtf;
    this.txtgen = txtgen;
    this.txti = txti;
    this.userDetailsRL = userDetailsRL;
    this.validationCL = validationCL;
    this.verifyButton = verifyButton;
    this.yesRadioButton = yesRadioButton;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views update on
   * the next binding pass and not inside this call.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  /**
   * Returns whatever was last set, or null if setProfileViewModel has never been called.
   */
  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile_edit and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the overload below that passes null and
   * false.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_profile_edit; unlike the inflate factories, the
   * result is not annotated NonNull.
   */
  public static FragmentProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited ViewDataBinding.bind works with the layout id, and its result is cast to this
    // type.
    return (FragmentProfileEditBinding)bind(component, view, R.layout.fragment_profile_edit);
  }
}
