/*
 * Holds a final reference to each id-bearing view of the user info screen, plus a ProfileViewModel
 * layout variable. The views include text, image, card and ConstraintLayout container views, a
 * CheckBox and three Guidelines. A concrete subclass builds the binding and passes every view
 * through the constructor once. Callers get a binding from the inflate or bind overloads, which
 * all end in ViewDataBinding. The setter is abstract, so storing the model is left to that
 * subclass, and the getter returns whatever was last stored.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.profile.ProfileViewModel;

/**
 * Binding for R.layout.fragment_user_info. The profile header (name, picture, gender, age,
 * height, body type) is bound to a ProfileViewModel; the cards and buttons are plain references.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available without a cast. consentLayout,
   * guideline3 and verV2 are declared the same way.
   */
  @NonNull
  public final View SplitLineHor1;

  @NonNull
  public final CardView actionBarContainer;

  @NonNull
  public final ConstraintLayout addMeasurement;

  @NonNull
  public final ImageView addMeasurementImageView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageTxt;

  @NonNull
  public final ConstraintLayout analyticsButton;

  @NonNull
  public final TextView ath;

  @NonNull
  public final TextView athTxt;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView bmiTextview;

  @NonNull
  public final TextView bodyfatTextview;

  @NonNull
  public final CardView cardAnalatic;

  @NonNull
  public final CardView cardBodyMaisorment;

  @NonNull
  public final CardView cardCompair;

  @NonNull
  public final CardView cardLogs;

  @NonNull
  public final CardView cardMeasureNow;

  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final CardView cardReward;

  @NonNull
  public final TextView click;

  @NonNull
  public final ConstraintLayout comparisonButton;

  @NonNull
  public final View consentLayout;

  @NonNull
  public final TextView details;

  @NonNull
  public final CardView diteReward;

  @NonNull
  public final TextView gen;

  @NonNull
  public final TextView genderTxt;

  @NonNull
  public final ConstraintLayout getCoinButton;

  /**
   * guideline, guideline1 and guideline2 are ConstraintLayout Guidelines, so their position can be
   * moved in code with the Guideline setters.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Typed as View rather than Guideline, so Guideline setters need a cast here.
   */
  @NonNull
  public final View guideline3;

  @NonNull
  public final TextView hei;

  @NonNull
  public final TextView heightTxt;

  @NonNull
  public final ConstraintLayout hsCL;

  @NonNull
  public final TextView leanMassTextview;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView logsBmiTextview;

  @NonNull
  public final TextView logsBofyfatTextview;

  @NonNull
  public final ImageView logsButton;

  @NonNull
  public final TextView logsDatetimeTextview;

  @NonNull
  public final TextView logsLeanMassTextview;

  @NonNull
  public final TextView logsWeightTextview;

  @NonNull
  public final ImageView measurementButton;

  @NonNull
  public final TextView notYouTextView;

  @NonNull
  public final ConstraintLayout offerButton;

  @NonNull
  public final CardView offerGetReward;

  @NonNull
  public final CardView offerReward;

  @NonNull
  public final ConstraintLayout proceedButton;

  @NonNull
  public final ImageView profilePicImageView;

  @NonNull
  public final ConstraintLayout rewardButton;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final ImageView v2;

  @NonNull
  public final ImageView v3;

  @NonNull
  public final ImageView v4;

  @NonNull
  public final ImageView v5;

  @NonNull
  public final ImageView v6;

  @NonNull
  public final ImageView v7;

  @NonNull
  public final View verV2;

  @NonNull
  public final TextView weightTextview;

  /**
   * Only storage for the model. It is null until the subclass setter runs, and getProfileViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * Parameters come in field order, which is sorted by name with capitals first, so SplitLineHor1
   * leads. A subclass must pass the views in exactly this order: many share a type, and swapping
   * two of the same type would still compile while pointing fields at the wrong views.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View SplitLineHor1, CardView actionBarContainer, ConstraintLayout addMeasurement,
      ImageView addMeasurementImageView, TextView age, TextView ageTxt,
      ConstraintLayout analyticsButton, TextView ath, TextView athTxt, ImageView backBtn,
      TextView bmiTextview, TextView bodyfatTextview, CardView cardAnalatic,
      CardView cardBodyMaisorment, CardView cardCompair, CardView cardLogs,
      CardView cardMeasureNow, CardView cardProfile, CardView cardReward, TextView click,
      ConstraintLayout comparisonButton, View consentLayout, TextView details, CardView diteReward,
      TextView gen, TextView genderTxt, ConstraintLayout getCoinButton, Guideline guideline,
      Guideline guideline1, Guideline guideline2, View guideline3, TextView hei,
      TextView heightTxt, ConstraintLayout hsCL, TextView leanMassTextview, ImageView logo,
      TextView logsBmiTextview, TextView logsBofyfatTextview, ImageView logsButton,
      TextView logsDatetimeTextview, TextView logsLeanMassTextview, TextView logsWeightTextview,
      ImageView measurementButton, TextView notYouTextView, ConstraintLayout offerButton,
      CardView offerGetReward, CardView offerReward, ConstraintLayout proceedButton,
      ImageView profilePicImageView, ConstraintLayout rewardButton, CheckBox termsCheckBox,
      TextView termsTextView, TextView textView15, TextView usernameText, ImageView v1,
      ImageView v2, ImageView v3, ImageView v4, ImageView v5, ImageView v6, ImageView v7,
      View verV2, TextView weightTextview) {
    // _localFieldCount sets how many observable slots the base class keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.SplitLineHor1 = SplitLineHor1;
    this.actionBarContainer = actionBarContainer;
    this.addMeasurement = addMeasurement;
    this.addMeasurementImageView = addMeasurementImageView;
    this.age = age;
    this.ageTxt = ageTxt;
    this.analyticsButton = analyticsButton;
    this.ath = ath;
    this.athTxt = athTxt;
    this.backBtn = backBtn;
    this.bmiTextview = bmiTextview;
    this.bodyfatTextview = bodyfatTextview;
    this.cardAnalatic = cardAnalatic;
    this.cardBodyMaisorment = cardBodyMaisorment;
    this.cardCompair = cardCompair;
    this.cardLogs = cardLogs;
    this.cardMeasureNow = cardMeasureNow;
    this.cardProfile = cardProfile;
    this.cardReward = cardReward;
    this.click = click;
    this.comparisonButton = comparisonButton;
    this.consentLayout = consentLayout;
    this.details = details;
    this.diteReward = diteReward;
    this.gen = gen;
    this.genderTxt = genderTxt;
    this.getCoinButton = getCoinButton;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.hei = hei;
    this.heightTxt = heightTxt;
    this.hsCL = hsCL;
    this.leanMassTextview = leanMassTextview;
    this.logo = logo;
    this.logsBmiTextview = logsBmiTextview;
    this.logsBofyfatTextview = logsBofyfatTextview;
    this.logsButton = logsButton;
    this.logsDatetimeTextview = logsDatetimeTextview;
    this.logsLeanMassTextview = logsLeanMassTextview;
    this.logsWeightTextview = logsWeightTextview;
    this.measurementButton = measurementButton;
    this.notYouTextView = notYouTextView;
    this.offerButton = offerButton;
    this.offerGetReward = offerGetReward;
    this.offerReward = offerReward;
    this.proceedButton = proceedButton;
    this.profilePicImageView = profilePicImageView;
    this.rewardButton = rewardButton;
    this.termsCheckBox = termsCheckBox;
    this.termsTextView = termsTextView;
    this.textView15 = textView15;
    this.usernameText = usernameText;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.verV2 = verV2;
    this.weightTextview = weightTextview;
  }

  /**
   * Abstract: the concrete subclass decides how the model is stored and whether a rebind follows.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit binding component. The three-argument inflate routes here
    // with the default component.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as inflating into no container.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  public static FragmentUserInfoBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from fragment_user_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates, and the cast narrows it to this
    // type.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
