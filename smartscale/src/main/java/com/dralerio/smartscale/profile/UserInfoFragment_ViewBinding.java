/*
 * Does the view lookups and click wiring for UserInfoFragment: the constructor finds each view in
 * the inflated layout by id, stores typed references in the fragment's fields and attaches
 * debouncing listeners that call the fragment's handlers. Every view given a listener is also kept
 * in a private field, because unbind needs it to remove that listener. unbind releases all of
 * these references and succeeds only once per binding object.
 */
package com.dralerio.smartscale.profile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

/**
 * Binds the views of the user-info layout into UserInfoFragment's fields and routes their clicks
 * to its methods; unbind clears the fields and detaches the listeners, once.
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its "already cleared" mark.
   */
  private UserInfoFragment target;

  /**
   * Each view_ field holds a view that got a click listener, so unbind can remove it.
   */
  private View view_card_reward;

  private View view_offer_reward;

  /**
   * back_Imageview has no fragment field; this reference is the only one the binding keeps.
   */
  private View view_back_Imageview;

  private View view_edit_Imageview;

  private View view_proceed_Button;

  private View view_logs_card;

  private View view_addMeasurement;

  private View view_addMeasurement_ImageView;

  private View view_calender_layout;

  private View view_analytics_layout;

  private View view_get_coin;


  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted text,
    // when the id is missing from the layout or the view has another type.
    target.username_TextView = Utils.findRequiredViewAsType(source, R.id.username_text, "field 'username_TextView'", TextView.class);
    target.age_TextView = Utils.findRequiredViewAsType(source, R.id.age_txt, "field 'age_TextView'", TextView.class);
    target.gender_TextView = Utils.findRequiredViewAsType(source, R.id.gender_txt, "field 'gender_TextView'", TextView.class);
    target.height_TextView = Utils.findRequiredViewAsType(source, R.id.height_txt, "field 'height_TextView'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View, then cast, so
    // the same object fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.addMeasurement, "field 'addMeasurement' and method 'gotoMeasurements'");
    target.addMeasurement = Utils.castView(view, R.id.addMeasurement, "field 'addMeasurement'", ConstraintLayout.class);
    view_addMeasurement = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run its
    // reset, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMeasurements();
      }
    });
    // Tapping the image or its layout has the same effect: both call gotoMeasurements.
    view = Utils.findRequiredView(source, R.id.addMeasurement_ImageView, "field 'addMeasurementImageView' and method 'gotoMeasurements'");
    target.addMeasurementImageView = Utils.castView(view, R.id.addMeasurement_ImageView, "field 'addMeasurementImageView'", ImageView.class);
    view_addMeasurement_ImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMeasurements();
      }
    });
    target.q1Yes_RB = Utils.findRequiredViewAsType(source, R.id.q1Yes_RB, "field 'q1Yes_RB'", RadioButton.class);
    target.q1_RG = Utils.findRequiredViewAsType(source, R.id.q1_RG, "field 'q1_RG'", RadioGroup.class);
    target.q2Yes_RB = Utils.findRequiredViewAsType(source, R.id.q2Yes_RB, "field 'q2Yes_RB'", RadioButton.class);
    target.q2_RG = Utils.findRequiredViewAsType(source, R.id.q2_RG, "field 'q2_RG'", RadioGroup.class);
    target.terms_CheckBox = Utils.findRequiredViewAsType(source, R.id.terms_CheckBox, "field 'terms_CheckBox'", CheckBox.class);
    target.terms_TextView = Utils.findRequiredViewAsType(source, R.id.terms_TextView, "field 'terms_TextView'", TextView.class);
    // The proceed target is cast to ConstraintLayout, not Button; if the layout gives this id
    // another type, castView throws.
    view = Utils.findRequiredView(source, R.id.proceed_Button, "field 'proceed_Button' and method 'checTC'");
    target.proceed_Button = Utils.castView(view, R.id.proceed_Button, "field 'proceed_Button'", ConstraintLayout.class);
    view_proceed_Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checTC();
      }
    });
    target.logs_weight_Textview = Utils.findRequiredViewAsType(source, R.id.logs_weight_Textview, "field 'logs_weight_Textview'", TextView.class);
    target.logs_bmi_Textview = Utils.findRequiredViewAsType(source, R.id.logs_bmi_Textview, "field 'logs_bmi_Textview'", TextView.class);
    target.logs_lean_mass_Textview = Utils.findRequiredViewAsType(source, R.id.logs_lean_mass_Textview, "field 'logs_lean_mass_Textview'", TextView.class);
    target.logsBofyfatTextview = Utils.findRequiredViewAsType(source, R.id.logs_bofyfat_Textview, "field 'logsBofyfatTextview'", TextView.class);
    // Typed as plain View, so any widget under this id is accepted.
    target.consent_layout = Utils.findRequiredViewAsType(source, R.id.consent_layout, "field 'consent_layout'", View.class);
    target.card_compair = Utils.findRequiredViewAsType(source, R.id.card_compair, "field 'card_compair'", CardView.class);
    target.cardLogs = Utils.findRequiredViewAsType(source, R.id.card_logs, "field 'cardLogs'", CardView.class);
    target.cardAnalatic = Utils.findRequiredViewAsType(source, R.id.card_analatic, "field 'cardAnalatic'", CardView.class);
    // Card reward and offer reward go to separate handlers; dite_reward below is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.card_reward, "field 'cardReward' and method 'oncardRewardClick'");
    target.cardReward = Utils.castView(view, R.id.card_reward, "field 'cardReward'", CardView.class);
    view_card_reward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncardRewardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.offer_reward, "field 'offerReward' and method 'onOfferRewardClick'");
    target.offerReward = Utils.castView(view, R.id.offer_reward, "field 'offerReward'", CardView.class);
    view_offer_reward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfferRewardClick();
      }
    });
    target.dite_reward = Utils.findRequiredViewAsType(source, R.id.dite_reward, "field 'dite_reward'", CardView.class);
    // Only a click target, with no fragment field; the quoted text names just the method, for
    // error messages.
    view = Utils.findRequiredView(source, R.id.back_Imageview, "method 'onBack'");
    view_back_Imageview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Edit, logs, calendar, analytics and coin views follow the same pattern: no field, only a
    // handler.
    view = Utils.findRequiredView(source, R.id.edit_Imageview, "method 'gotoEditProfile'");
    view_edit_Imageview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.logs_card, "method 'gotoLogs'");
    view_logs_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoLogs();
      }
    });
    view = Utils.findRequiredView(source, R.id.calender_layout, "method 'calender'");
    view_calender_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calender();
      }
    });
    view = Utils.findRequiredView(source, R.id.analytics_layout, "method 'analytics'");
    view_analytics_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.analytics();
      }
    });
    // Last listener set; unbind removes listeners in its own order, which is harmless as each view
    // is handled on its own.
    view = Utils.findRequiredView(source, R.id.get_coin, "method 'ongetCoinClick'");
    view_get_coin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ongetCoinClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, another unbind call is refused.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be garbage-collected while
    // the fragment itself lives on.
    target.username_TextView = null;
    target.age_TextView = null;
    target.gender_TextView = null;
    target.height_TextView = null;
    target.addMeasurement = null;
    target.addMeasurementImageView = null;
    target.q1Yes_RB = null;
    target.q1_RG = null;
    target.q2Yes_RB = null;
    target.q2_RG = null;
    target.terms_CheckBox = null;
    target.terms_TextView = null;
    target.proceed_Button = null;
    target.logs_weight_Textview = null;
    target.logs_bmi_Textview = null;
    target.logs_lean_mass_Textview = null;
    target.logsBofyfatTextview = null;
    target.consent_layout = null;
    target.card_compair = null;
    target.cardLogs = null;
    target.cardAnalatic = null;
    target.cardReward = null;
    target.offerReward = null;
    target.dite_reward = null;

    // Each listener holds the fragment through the target it captured, so the listener is removed
    // as well as the reference to its view.
    view_card_reward.setOnClickListener(null);
    view_card_reward = null;
    view_offer_reward.setOnClickListener(null);
    view_offer_reward = null;
    view_back_Imageview.setOnClickListener(null);
    view_back_Imageview = null;
    view_edit_Imageview.setOnClickListener(null);
    view_edit_Imageview = null;
    view_proceed_Button.setOnClickListener(null);
    view_proceed_Button = null;
    view_logs_card.setOnClickListener(null);
    view_logs_card = null;
    view_addMeasurement.setOnClickListener(null);
    view_addMeasurement = null;
    view_addMeasurement_ImageView.setOnClickListener(null);
    view_addMeasurement_ImageView = null;
    view_calender_layout.setOnClickListener(null);
    view_calender_layout = null;
    view_analytics_layout.setOnClickListener(null);
    view_analytics_layout = null;
    view_get_coin.setOnClickListener(null);
    // After this the binding holds no view or fragment reference.
    view_get_coin = null;
  }
}
