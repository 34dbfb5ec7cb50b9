/*
 * Binds the share screen's widgets and its two click handlers onto an Activity_Share instance,
 * then releases them again. Construction looks up every required view by resource id, stores each
 * one in the matching target field, and attaches debounced click listeners to the banner button
 * and the email-share image. The binding keeps the target and those two clickable views. unbind()
 * uses them to clear every target field and detach both listeners. Binding happens once per
 * instance, and unbind() may run only once after it.
 */
package com.dralerio.actofitengage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object as an Unbinder and release
 * the views through it when the screen is torn down.
 */
public class Activity_Share_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind() runs; unbind() uses a null value here to
   * detect a second call.
   */
  private Activity_Share target;

  /**
   * Kept only so unbind() can remove the click listener that construction attached to the banner
   * button.
   */
  private View bannerButtonView;
  /**
   * Kept only so unbind() can remove the listener from the email-share image, which has no field
   * on the target.
   */
  private View emailShareView;

  /**
   * Convenience form that searches the activity's whole window. The content view must already be
   * set, or the first required lookup fails.
   */
  @UiThread
  public Activity_Share_ViewBinding(Activity_Share target) {
    // The decor view is the window's root, so any view in the inflated layout can be found beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Share_ViewBinding(final Activity_Share target, View source) {
    this.target = target;

    // Reused for the two views that need a click listener, because a listener must be set on the
    // raw View before, or as well as, a typed field.
    View view;
    // The quoted string is used only in the exception message, to say which field was missing or
    // had the wrong type.
    target.txtView = Utils.findRequiredViewAsType(source, R.id.txttital, "field 'txtView'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtWightRes = Utils.findRequiredViewAsType(source, R.id.weight_linertxt, "field 'txtWightRes'", TextView.class);
    target.txtWeightCurr = Utils.findRequiredViewAsType(source, R.id.wtxt_curr, "field 'txtWeightCurr'", TextView.class);
    target.txtWeightDiff = Utils.findRequiredViewAsType(source, R.id.wtxt_diff, "field 'txtWeightDiff'", TextView.class);
    target.txtBMIRes = Utils.findRequiredViewAsType(source, R.id.bmi_res, "field 'txtBMIRes'", TextView.class);
    target.txtBMICurr = Utils.findRequiredViewAsType(source, R.id.bmi_curr, "field 'txtBMICurr'", TextView.class);
    target.txtBMIDiff = Utils.findRequiredViewAsType(source, R.id.bmi_diff, "field 'txtBMIDiff'", TextView.class);
    target.txtBodyFatRes = Utils.findRequiredViewAsType(source, R.id.bodyfat_res, "field 'txtBodyFatRes'", TextView.class);
    target.txtBodyFatCurr = Utils.findRequiredViewAsType(source, R.id.bodyfat_curr, "field 'txtBodyFatCurr'", TextView.class);
    target.txtBodyFatDiff = Utils.findRequiredViewAsType(source, R.id.bodyfat_diff, "field 'txtBodyFatDiff'", TextView.class);
    target.txtBodyFatWRes = Utils.findRequiredViewAsType(source, R.id.bfw_res, "field 'txtBodyFatWRes'", TextView.class);
    target.txtBodyFatWCurr = Utils.findRequiredViewAsType(source, R.id.bfw_curr, "field 'txtBodyFatWCurr'", TextView.class);
    target.txtBodyFatWDiff = Utils.findRequiredViewAsType(source, R.id.bfw_diff, "field 'txtBodyFatWDiff'", TextView.class);
    target.txtSubFatRes = Utils.findRequiredViewAsType(source, R.id.subfat_res, "field 'txtSubFatRes'", TextView.class);
    target.txtSubFatCurr = Utils.findRequiredViewAsType(source, R.id.subfat_curr, "field 'txtSubFatCurr'", TextView.class);
    target.txtSubFatDiff = Utils.findRequiredViewAsType(source, R.id.subfat_diff, "field 'txtSubFatDiff'", TextView.class);
    target.txtVisFatRes = Utils.findRequiredViewAsType(source, R.id.visfatres, "field 'txtVisFatRes'", TextView.class);
    target.txtVisFatCurr = Utils.findRequiredViewAsType(source, R.id.visfatcurr, "field 'txtVisFatCurr'", TextView.class);
    target.txtVisFatDiff = Utils.findRequiredViewAsType(source, R.id.visfatdiff, "field 'txtVisFatDiff'", TextView.class);
    target.txtBodyWaterRes = Utils.findRequiredViewAsType(source, R.id.bodywaterres, "field 'txtBodyWaterRes'", TextView.class);
    target.txtBodyWaterCurr = Utils.findRequiredViewAsType(source, R.id.bodywatercur, "field 'txtBodyWaterCurr'", TextView.class);
    target.txtBodyWaterDiff = Utils.findRequiredViewAsType(source, R.id.bodywaterdiff, "field 'txtBodyWaterDiff'", TextView.class);
    target.txtSkeRes = Utils.findRequiredViewAsType(source, R.id.skeres, "field 'txtSkeRes'", TextView.class);
    target.txtSkeCurr = Utils.findRequiredViewAsType(source, R.id.skecurr, "field 'txtSkeCurr'", TextView.class);
    target.txtSkeDiff = Utils.findRequiredViewAsType(source, R.id.skediff, "field 'txtSkeDiff'", TextView.class);
    target.txtMusmassRes = Utils.findRequiredViewAsType(source, R.id.musmassres, "field 'txtMusmassRes'", TextView.class);
    target.txtMusmasCurr = Utils.findRequiredViewAsType(source, R.id.musmasscurr, "field 'txtMusmasCurr'", TextView.class);
    target.txtMusmassDiff = Utils.findRequiredViewAsType(source, R.id.musmassdiff, "field 'txtMusmassDiff'", TextView.class);
    target.txtBoneMassRes = Utils.findRequiredViewAsType(source, R.id.bonemassres, "field 'txtBoneMassRes'", TextView.class);
    target.txtBoneMassCurr = Utils.findRequiredViewAsType(source, R.id.bonemasscurr, "field 'txtBoneMassCurr'", TextView.class);
    target.txtBonemassDiff = Utils.findRequiredViewAsType(source, R.id.bonemassdiff, "field 'txtBonemassDiff'", TextView.class);
    target.txtProteinRes = Utils.findRequiredViewAsType(source, R.id.proteinres, "field 'txtProteinRes'", TextView.class);
    target.txtProteinCurr = Utils.findRequiredViewAsType(source, R.id.proteincurr, "field 'txtProteinCurr'", TextView.class);
    target.txtProteinDiff = Utils.findRequiredViewAsType(source, R.id.proteindiff, "field 'txtProteinDiff'", TextView.class);
    target.txtBMRRes = Utils.findRequiredViewAsType(source, R.id.bmrres, "field 'txtBMRRes'", TextView.class);
    target.txtBMRCurr = Utils.findRequiredViewAsType(source, R.id.bmrcurr, "field 'txtBMRCurr'", TextView.class);
    target.txtBMRDiff = Utils.findRequiredViewAsType(source, R.id.bmrdiff, "field 'txtBMRDiff'", TextView.class);
    target.txtMetaAgeRes = Utils.findRequiredViewAsType(source, R.id.metaageres, "field 'txtMetaAgeRes'", TextView.class);
    target.txtMetaageCurr = Utils.findRequiredViewAsType(source, R.id.metaagecurr, "field 'txtMetaageCurr'", TextView.class);
    target.txtMetaAgeDiff = Utils.findRequiredViewAsType(source, R.id.metaagediff, "field 'txtMetaAgeDiff'", TextView.class);
    target.txtDisphis = Utils.findRequiredViewAsType(source, R.id.txtdisphisique, "field 'txtDisphis'", TextView.class);
    target.displayDate = Utils.findRequiredViewAsType(source, R.id.txt_todate, "field 'displayDate'", TextView.class);
    target.img_weight = Utils.findRequiredViewAsType(source, R.id.img_weight, "field 'img_weight'", ImageView.class);
    target.img_bmi = Utils.findRequiredViewAsType(source, R.id.img_bmi, "field 'img_bmi'", ImageView.class);
    target.img_bodyfat = Utils.findRequiredViewAsType(source, R.id.img_bodyfat, "field 'img_bodyfat'", ImageView.class);
    target.img_bodyfreefat = Utils.findRequiredViewAsType(source, R.id.img_bodyfreefat, "field 'img_bodyfreefat'", ImageView.class);
    target.img_subfat = Utils.findRequiredViewAsType(source, R.id.img_subfat, "field 'img_subfat'", ImageView.class);
    target.img_visfat = Utils.findRequiredViewAsType(source, R.id.img_visfat, "field 'img_visfat'", ImageView.class);
    target.img_bodywater = Utils.findRequiredViewAsType(source, R.id.img_bodywater, "field 'img_bodywater'", ImageView.class);
    target.img_skemuscle = Utils.findRequiredViewAsType(source, R.id.img_skemuscle, "field 'img_skemuscle'", ImageView.class);
    target.img_musmass = Utils.findRequiredViewAsType(source, R.id.img_musmass, "field 'img_musmass'", ImageView.class);
    target.img_bonemass = Utils.findRequiredViewAsType(source, R.id.img_bonemass, "field 'img_bonemass'", ImageView.class);
    target.img_protine = Utils.findRequiredViewAsType(source, R.id.img_protine, "field 'img_protine'", ImageView.class);
    target.img_bmr = Utils.findRequiredViewAsType(source, R.id.img_bmr, "field 'img_bmr'", ImageView.class);
    target.img_metaage = Utils.findRequiredViewAsType(source, R.id.img_metaage, "field 'img_metaage'", ImageView.class);
    // The field name and the resource id differ here, so any rename in the layout must update the
    // id, not the field name.
    target.img_Benner = Utils.findRequiredViewAsType(source, R.id.img12, "field 'img_Benner'", ImageView.class);
    // Looked up in two steps because this view needs both a typed field and a listener. The
    // description names both the field and the method, so a failure message reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_addnenner, "field 'btnAddBanner' and method 'btnbanner_click'");
    // castView checks that the found view really is a Button, and throws with the field
    // description if it is not.
    target.btnAddBanner = Utils.castView(view, R.id.btn_addnenner, "field 'btnAddBanner'", Button.class);
    // Holds the same object as target.btnAddBanner, so unbind() can reach it after that field has
    // been cleared.
    bannerButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the target captured from the final constructor parameter, not this.target. The
        // listener therefore keeps working until unbind() removes it.
        target.btnbanner_click();
      }
    });
    // The layouts are bound after the banner button, but their order here does not matter, since
    // each lookup stands alone.
    target.linerWeight = Utils.findRequiredViewAsType(source, R.id.wight_liner, "field 'linerWeight'", LinearLayout.class);
    target.linerbmi = Utils.findRequiredViewAsType(source, R.id.bmiliner, "field 'linerbmi'", LinearLayout.class);
    target.linerbodyfat = Utils.findRequiredViewAsType(source, R.id.bodyfatliner, "field 'linerbodyfat'", LinearLayout.class);
    target.linerfatfreeweight = Utils.findRequiredViewAsType(source, R.id.fatfreeweight_liner, "field 'linerfatfreeweight'", LinearLayout.class);
    target.linersubfat = Utils.findRequiredViewAsType(source, R.id.subfatliner, "field 'linersubfat'", LinearLayout.class);
    target.linervisfat = Utils.findRequiredViewAsType(source, R.id.visfatliner, "field 'linervisfat'", LinearLayout.class);
    target.linerbodywater = Utils.findRequiredViewAsType(source, R.id.bodywaterliner, "field 'linerbodywater'", LinearLayout.class);
    target.linerskemus = Utils.findRequiredViewAsType(source, R.id.skemusliner, "field 'linerskemus'", LinearLayout.class);
    target.linermusmass = Utils.findRequiredViewAsType(source, R.id.musmassliner, "field 'linermusmass'", LinearLayout.class);
    target.linerbonemass = Utils.findRequiredViewAsType(source, R.id.bonemassliner, "field 'linerbonemass'", LinearLayout.class);
    target.linerprotine = Utils.findRequiredViewAsType(source, R.id.protineliner, "field 'linerprotine'", LinearLayout.class);
    target.linerbmr = Utils.findRequiredViewAsType(source, R.id.bmrliner, "field 'linerbmr'", LinearLayout.class);
    target.linermeyaage = Utils.findRequiredViewAsType(source, R.id.metaageliner, "field 'linermeyaage'", LinearLayout.class);
    target.linerPhysics = Utils.findRequiredViewAsType(source, R.id.linerphysics, "field 'linerPhysics'", LinearLayout.class);
    target.linerHealthscore = Utils.findRequiredViewAsType(source, R.id.linerhelthscore, "field 'linerHealthscore'", LinearLayout.class);
    target.helthscoreCurr = Utils.findRequiredViewAsType(source, R.id.helthscorecurr, "field 'helthscoreCurr'", TextView.class);
    target.helthscoreRes = Utils.findRequiredViewAsType(source, R.id.helthscoreres, "field 'helthscoreRes'", TextView.class);
    target.helthscoreDiff = Utils.findRequiredViewAsType(source, R.id.helthscorediff, "field 'helthscoreDiff'", TextView.class);
    target.imgHealthScore = Utils.findRequiredViewAsType(source, R.id.img_helthscore, "field 'imgHealthScore'", ImageView.class);
    // Only a listener is needed for this view, so findRequiredView is used with no cast and no
    // target field. The description mentions the method alone.
    view = Utils.findRequiredView(source, R.id.imgemailshare, "method 'sharewithEmail'");
    emailShareView = view;
    // Same debouncing as the banner button, so repeated taps trigger sharewithEmail at most once
    // per debounce window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sharewithEmail();
      }
    });
  }

  /**
   * Marked CallSuper so any subclass that overrides unbind must still call this version, or the
   * fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    Activity_Share target = this.target;
    // A second call, or a call after a failed teardown, throws instead of silently clearing state
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a re-entrant or repeated call hits the guard
    // above.
    this.target = null;

    // From here on, activity code that reads any of these fields gets null. This includes
    // callbacks arriving late, after the screen is torn down, and such code must check for null.
    target.txtView = null;
    target.txtName = null;
    target.txtWightRes = null;
    target.txtWeightCurr = null;
    target.txtWeightDiff = null;
    target.txtBMIRes = null;
    target.txtBMICurr = null;
    target.txtBMIDiff = null;
    target.txtBodyFatRes = null;
    target.txtBodyFatCurr = null;
    target.txtBodyFatDiff = null;
    target.txtBodyFatWRes = null;
    target.txtBodyFatWCurr = null;
    target.txtBodyFatWDiff = null;
    target.txtSubFatRes = null;
    target.txtSubFatCurr = null;
    target.txtSubFatDiff = null;
    target.txtVisFatRes = null;
    target.txtVisFatCurr = null;
    target.txtVisFatDiff = null;
    target.txtBodyWaterRes = null;
    target.txtBodyWaterCurr = null;
    target.txtBodyWaterDiff = null;
    target.txtSkeRes = null;
    target.txtSkeCurr = null;
    target.txtSkeDiff = null;
    target.txtMusmassRes = null;
    target.txtMusmasCurr = null;
    target.txtMusmassDiff = null;
    target.txtBoneMassRes = null;
    target.txtBoneMassCurr = null;
    target.txtBonemassDiff = null;
    target.txtProteinRes = null;
    target.txtProteinCurr = null;
    target.txtProteinDiff = null;
    target.txtBMRRes = null;
    target.txtBMRCurr = null;
    target.txtBMRDiff = null;
    target.txtMetaAgeRes = null;
    target.txtMetaageCurr = null;
    target.txtMetaAgeDiff = null;
    target.txtDisphis = null;
    target.displayDate = null;
    target.img_weight = null;
    target.img_bmi = null;
    target.img_bodyfat = null;
    target.img_bodyfreefat = null;
    target.img_subfat = null;
    target.img_visfat = null;
    target.img_bodywater = null;
    target.img_skemuscle = null;
    target.img_musmass = null;
    target.img_bonemass = null;
    target.img_protine = null;
    target.img_bmr = null;
    target.img_metaage = null;
    target.img_Benner = null;
    // Clearing the field does not detach its listener. The listener is removed through
    // bannerButtonView below.
    target.btnAddBanner = null;
    target.linerWeight = null;
    target.linerbmi = null;
    target.linerbodyfat = null;
    target.linerfatfreeweight = null;
    target.linersubfat = null;
    target.linervisfat = null;
    target.linerbodywater = null;
    target.linerskemus = null;
    target.linermusmass = null;
    target.linerbonemass = null;
    target.linerprotine = null;
    target.linerbmr = null;
    target.linermeyaage = null;
    target.linerPhysics = null;
    target.linerHealthscore = null;
    target.helthscoreCurr = null;
    target.helthscoreRes = null;
    target.helthscoreDiff = null;
    target.imgHealthScore = null;

    // The listeners capture the target, so removing them stops a stale view from calling back into
    // the activity and keeping it reachable.
    bannerButtonView.setOnClickListener(null);
    // Dropping the held views releases the last references that this binding kept.
    bannerButtonView = null;
    emailShareView.setOnClickListener(null);
    emailShareView = null;
  }
}
