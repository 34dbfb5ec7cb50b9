/*
 * Binds the comparison screen's widgets to fields of Activity_CompareData and wires its two click
 * handlers, so the activity can fill in and read its views without looking each one up itself. The
 * constructor looks up every view from one root, checks its type and stores it in the activity,
 * and each measurement gets three text views, an image and a row layout. The arrow and email-share
 * views also keep a local reference so their listeners can be removed later. unbind reverses all
 * of this and may run only once per binding.
 */
package com.dralerio.actofitengage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

/**
 * Holds the link between one Activity_CompareData instance and its views for the life of the
 * screen; the caller keeps this Unbinder and calls unbind when the views go away.
 */
public class Activity_CompareData_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses the null value to detect a second
   * call.
   */
  private Activity_CompareData target;

  /**
   * Kept here as well as in target.imgArrow because unbind nulls the activity's field before it
   * removes this listener.
   */
  private View imgArrowView;

  /**
   * Only reference to the email-share view, which has a click handler but no matching field in the
   * activity.
   */
  private View emailShareView;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the whole window.
   * setContentView must already have run, or the required lookups fail.
   */
  @UiThread
  public Activity_CompareData_ViewBinding(Activity_CompareData target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup in order, and any missing or mistyped view aborts the constructor with an
   * exception that names the field or method from its description string. No views are then bound.
   */
  @UiThread
  public Activity_CompareData_ViewBinding(final Activity_CompareData target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast; if the view with this id is missing
    // or is not a TextView, the error names 'txtTital'.
    target.txtTital = Utils.findRequiredViewAsType(source, R.id.txttital, "field 'txtTital'", TextView.class);
    // Looked up as a plain View first because the same view is both stored as a field and given a
    // click listener, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.imgarrow, "field 'imgArrow' and method 'onClick'");
    // castView checks the already-found view against ImageView and reports 'imgArrow' if the
    // layout holds a different type.
    target.imgArrow = Utils.castView(view, R.id.imgarrow, "field 'imgArrow'", ImageView.class);
    imgArrowView = view;
    // Debouncing drops a repeated tap that arrives before the first one is handled, so a double
    // tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    // From here each measurement binds three text views with Res, Curr and Diff ids, for example
    // weight_linertxt, wtxt_curr and wtxt_diff for weight. The fields keep their spelling so they
    // match the activity's declared names.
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
    // One ImageView per measurement, bound in the same order as the text rows above.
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
    target.img_Benner = Utils.findRequiredViewAsType(source, R.id.img12, "field 'img_Benner'", ImageView.class);
    // Row containers, one per measurement plus linerPhysics and linerHealthscore, so the activity
    // can handle a whole row through one view.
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
    // The health-score row follows the same Res, Curr and Diff pattern but its fields are bound
    // after the layouts, with ids spelt helthscore.
    target.helthscoreCurr = Utils.findRequiredViewAsType(source, R.id.helthscorecurr, "field 'helthscoreCurr'", TextView.class);
    target.helthscoreRes = Utils.findRequiredViewAsType(source, R.id.helthscoreres, "field 'helthscoreRes'", TextView.class);
    target.helthscoreDiff = Utils.findRequiredViewAsType(source, R.id.helthscorediff, "field 'helthscoreDiff'", TextView.class);
    target.imgHealthScore = Utils.findRequiredViewAsType(source, R.id.img_helthscore, "field 'imgHealthScore'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.displayDate1 = Utils.findRequiredViewAsType(source, R.id.displaydate1, "field 'displayDate1'", TextView.class);
    target.displaydate2 = Utils.findRequiredViewAsType(source, R.id.displaydate2, "field 'displaydate2'", TextView.class);
    // Bound only for its click handler, so the description names the method 'sharewithEmail' and
    // no field.
    view = Utils.findRequiredView(source, R.id.imgemailshare, "method 'sharewithEmail'");
    emailShareView = view;
    // Uses the same debouncing as the arrow, so one quick double tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sharewithEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled so the rest of the method can still reach the
    // activity.
    Activity_CompareData target = this.target;
    // A second unbind finds target already null and throws; the first call succeeds and clears
    // everything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that an exception partway through still leaves the binding marked as used.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree. Any later use of
    // these fields in the activity must expect null.
    target.txtTital = null;
    target.imgArrow = null;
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
    target.txtName = null;
    target.displayDate1 = null;
    target.displaydate2 = null;

    // Listeners are removed through the views kept here because the matching activity fields are
    // already null. This also stops the anonymous listeners from holding on to the activity.
    imgArrowView.setOnClickListener(null);
    imgArrowView = null;
    emailShareView.setOnClickListener(null);
    emailShareView = null;
  }
}
