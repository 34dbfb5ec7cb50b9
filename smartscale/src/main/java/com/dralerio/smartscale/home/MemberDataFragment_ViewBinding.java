/*
 * Connects a MemberDataFragment to the views of its inflated layout using Butter Knife. The
 * constructor looks up each view by resource id under the given root and writes it into a field of
 * the fragment. It also attaches click listeners that forward taps on fifteen metric rows, a done
 * button and a more icon to fragment methods. The binding keeps its own reference to each of those
 * seventeen clickable views so that unbind can detach their listeners later. Construction must
 * come first. Unbind then reverses it exactly once: it nulls the fragment fields it set, removes
 * the listeners it attached, and throws if called again.
 */
package com.dralerio.smartscale.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

/**
 * Holds the bound fragment and the seventeen clicked views from construction until unbind.
 * Implementing Unbinder lets the fragment release everything through one unbind call, without
 * knowing which views or listeners were bound.
 */
public class MemberDataFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared at the start of unbind. A null value marks that unbind
   * has already run, and that is how a second unbind call is detected and rejected.
   */
  private MemberDataFragment target;
  /**
   * view1 through view17 each keep one view that received a click listener, in binding order.
   * view1 to view15 are the fifteen metric rows, from weight to health score. view16 is the done
   * button and view17 is the more icon. They let unbind remove each listener even after the
   * matching fragment field has been nulled. view16 and view17 have no fragment field at all, so
   * these fields are their only references.
   */
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;
  private View view8;
  private View view9;
  private View view10;
  private View view11;
  private View view12;
  private View view13;
  private View view14;
  private View view15;
  private View view16;
  private View view17;

  /**
   * Must run after the layout containing every listed id has been inflated under source, because
   * each lookup is required. A missing id, or a view of the wrong class, makes Utils throw an
   * IllegalStateException whose message carries the quoted description, for example "field
   * 'scrollView'". The lookups run top to bottom, so a failure partway through leaves the earlier
   * fragment fields set and the earlier listeners attached, while no Unbinder is returned to clear
   * them.
   */
  public MemberDataFragment_ViewBinding(MemberDataFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that also gets a listener. Each value is copied into a
    // fragment field where there is one, and into a viewN field, before the next such lookup
    // overwrites it.
    View view;
    // The quoted description is used only in the error message when a lookup fails. It has no
    // effect on which view is found, so it has to be kept in step with the field name by hand
    // whenever a field is renamed.
    target.memberData_Parent = Utils.findRequiredViewAsType(source, R.id.memberData_Parent, "field 'memberData_Parent'", ConstraintLayout.class);
    // The field name and the id differ here, scrollView against SV. Only the id decides which view
    // is bound, so a layout rename of SV must be mirrored in this id, while the field can be
    // renamed independently.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.SV, "field 'scrollView'", ScrollView.class);
    target.userName_TextView = Utils.findRequiredViewAsType(source, R.id.userName_TextView, "field 'userName_TextView'", TextView.class);
    target.timestamp_TextView = Utils.findRequiredViewAsType(source, R.id.timestamp_TextView, "field 'timestamp_TextView'", TextView.class);
    target.nutri_clickhere_TextView = Utils.findRequiredViewAsType(source, R.id.nutri_clickhere_TextView, "field 'nutri_clickhere_TextView'", TextView.class);
    target.meastxt = Utils.findRequiredViewAsType(source, R.id.meastxt, "field 'meastxt'", TextView.class);
    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", ConstraintLayout.class);
    target.metricsImpData_CL = Utils.findRequiredViewAsType(source, R.id.metricsImpData_CL, "field 'metricsImpData_CL'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // memberData_TextView is filled from the health_score_TextView id, not from an id that matches
    // its name. Changing either the field or the layout id needs this line updated to match.
    target.memberData_TextView = Utils.findRequiredViewAsType(source, R.id.health_score_TextView, "field 'memberData_TextView'", TextView.class);
    target.weightOrange_TextView = Utils.findRequiredViewAsType(source, R.id.weightOrange_TextView, "field 'weightOrange_TextView'", TextView.class);
    target.bodyFatOrange_TextView = Utils.findRequiredViewAsType(source, R.id.bodyFatOrange_TextView, "field 'bodyFatOrange_TextView'", TextView.class);
    target.bmiOrange_TextView = Utils.findRequiredViewAsType(source, R.id.bmiOrange_TextView, "field 'bmiOrange_TextView'", TextView.class);
    target.per_fat = Utils.findRequiredViewAsType(source, R.id.per_fat, "field 'per_fat'", TextView.class);
    // findRequiredView without a class argument returns a plain View with no cast check.
    // comparison_Inc can therefore be any view type in the layout; only its presence is enforced.
    target.comparison_Inc = Utils.findRequiredView(source, R.id.comparison_Inc, "field 'comparison_Inc'");
    // previousSessionTimeStamp_TextView is read from the date_time_TextView id and must be a
    // TextView.
    target.previousSessionTimeStamp_TextView = Utils.findRequiredViewAsType(source, R.id.date_time_TextView, "field 'previousSessionTimeStamp_TextView'", TextView.class);
    target.weightArrow_ImageView = Utils.findRequiredViewAsType(source, R.id.weightArrow_ImageView, "field 'weightArrow_ImageView'", ImageView.class);
    target.compWeight_TextView = Utils.findRequiredViewAsType(source, R.id.compWeight_TextView, "field 'compWeight_TextView'", TextView.class);
    target.bodyFatArrow_ImageView = Utils.findRequiredViewAsType(source, R.id.bodyFatArrow_ImageView, "field 'bodyFatArrow_ImageView'", ImageView.class);
    target.compBodyFat_TextView = Utils.findRequiredViewAsType(source, R.id.compBodyFat_TextView, "field 'compBodyFat_TextView'", TextView.class);
    target.bmiArrow_ImageView = Utils.findRequiredViewAsType(source, R.id.bmiArrow_ImageView, "field 'bmiArrow_ImageView'", ImageView.class);
    target.compBmi_TextView = Utils.findRequiredViewAsType(source, R.id.compBmi_TextView, "field 'compBmi_TextView'", TextView.class);
    // This one lookup serves two purposes, as its description states: it fills the weight_metrics
    // field and wires the toggleWeight click handler. If the id is missing, the whole binding
    // fails at this point, and the fields bound above stay set.
    view = Utils.findRequiredView(source, R.id.weight_metrics, "field 'weight_metrics' and method 'toggleWeight'");
    target.weight_metrics = view;
    // Kept in view1 because unbind nulls the fragment's weight_metrics field before it removes the
    // listeners. Without this copy, the view would no longer be reachable when the listener has to
    // come off.
    view1 = view;
    // DebouncingOnClickListener implements onClick and calls doClick only for clicks it does not
    // drop as quick repeats. As a result, a fast double tap on a row reaches the fragment's toggle
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the constructor's target parameter, not the this.target
        // field. Clearing this.target in unbind therefore does not stop this call, which is why
        // unbind also removes the listener from the view.
        target.toggleWeight();
      }
    });
    // weightHider_CL is read from the weight_hider id and must be a ConstraintLayout, or the cast
    // check throws.
    target.weightHider_CL = Utils.findRequiredViewAsType(source, R.id.weight_hider, "field 'weightHider_CL'", ConstraintLayout.class);
    target.showdetails_weight_dwn_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_weight_dwn_Button, "field 'showdetails_weight_dwn_Button'", ImageView.class);
    target.weightValue_TextView = Utils.findRequiredViewAsType(source, R.id.weight_value_TextView, "field 'weightValue_TextView'", TextView.class);
    target.weight_status_Imageview = Utils.findRequiredViewAsType(source, R.id.weight_status_Imageview, "field 'weight_status_Imageview'", ImageView.class);
    target.range1_weight_TextView = Utils.findRequiredViewAsType(source, R.id.range1_weight_TextView, "field 'range1_weight_TextView'", TextView.class);
    target.range2_weight_TextView = Utils.findRequiredViewAsType(source, R.id.range2_weight_TextView, "field 'range2_weight_TextView'", TextView.class);
    target.range3_weight_TextView = Utils.findRequiredViewAsType(source, R.id.range3_weight_TextView, "field 'range3_weight_TextView'", TextView.class);
    target.range4_weight_TextView = Utils.findRequiredViewAsType(source, R.id.range4_weight_TextView, "field 'range4_weight_TextView'", TextView.class);
    target.ringWeight_ImageView = Utils.findRequiredViewAsType(source, R.id.ringWeight, "field 'ringWeight_ImageView'", ImageView.class);
    target.weightAnalysis_TextView = Utils.findRequiredViewAsType(source, R.id.weightAnalysis_TextView, "field 'weightAnalysis_TextView'", TextView.class);
    target.weightGoal_TextView = Utils.findRequiredViewAsType(source, R.id.weightGoal_TextView, "field 'weightGoal_TextView'", TextView.class);
    // Follows the same pattern as the weight row. The BMI row view becomes the bmi_metrics field
    // and the trigger for toggleBmi, and view2 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.bmi_metrics, "field 'bmi_metrics' and method 'toggleBmi'");
    target.bmi_metrics = view;
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBmi();
      }
    });
    target.bmiHider_CL = Utils.findRequiredViewAsType(source, R.id.bmi_hider, "field 'bmiHider_CL'", ConstraintLayout.class);
    target.showdetails_bmi_dwn__Button = Utils.findRequiredViewAsType(source, R.id.showdetails_bmi_dwn__Button, "field 'showdetails_bmi_dwn__Button'", ImageView.class);
    target.bmi_value_Textview = Utils.findRequiredViewAsType(source, R.id.bmi_value_Textview, "field 'bmi_value_Textview'", TextView.class);
    target.bmi_status_Imageview = Utils.findRequiredViewAsType(source, R.id.bmi_status_Imageview, "field 'bmi_status_Imageview'", ImageView.class);
    target.range1_bmi_Textview = Utils.findRequiredViewAsType(source, R.id.range1_bmi_Textview, "field 'range1_bmi_Textview'", TextView.class);
    target.range2_bmi_Textview = Utils.findRequiredViewAsType(source, R.id.range2_bmi_Textview, "field 'range2_bmi_Textview'", TextView.class);
    target.ringBMI_ImageView = Utils.findRequiredViewAsType(source, R.id.ringBMI, "field 'ringBMI_ImageView'", ImageView.class);
    target.bmiAnalysis_TextView = Utils.findRequiredViewAsType(source, R.id.bmiAnalysis_TextView, "field 'bmiAnalysis_TextView'", TextView.class);
    // The body fat row is the third listener, stored in view3. It calls toggleBodyFat on the
    // captured fragment.
    view = Utils.findRequiredView(source, R.id.bodyfat_metrics, "field 'bodyfat_metrics' and method 'toggleBodyFat'");
    target.bodyfat_metrics = view;
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBodyFat();
      }
    });
    target.bodyFatHider_CL = Utils.findRequiredViewAsType(source, R.id.bf_hider, "field 'bodyFatHider_CL'", ConstraintLayout.class);
    target.showdetails_bf_dwn_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_bf_dwn_Button, "field 'showdetails_bf_dwn_Button'", ImageView.class);
    target.bodyfat_value_Textview = Utils.findRequiredViewAsType(source, R.id.bodyfat_value_Textview, "field 'bodyfat_value_Textview'", TextView.class);
    // The id is named bodyfat_status_Textview, but the requested class is ImageView. The layout
    // element with that id must therefore be an ImageView, or this line throws.
    target.bodyfat_status_ImageView = Utils.findRequiredViewAsType(source, R.id.bodyfat_status_Textview, "field 'bodyfat_status_ImageView'", ImageView.class);
    target.range1_bodyfat_Textview = Utils.findRequiredViewAsType(source, R.id.range1_bodyfat_Textview, "field 'range1_bodyfat_Textview'", TextView.class);
    target.range2_bodyfat_Textview = Utils.findRequiredViewAsType(source, R.id.range2_bodyfat_Textview, "field 'range2_bodyfat_Textview'", TextView.class);
    target.range3_bodyfat_Textview = Utils.findRequiredViewAsType(source, R.id.range3_bodyfat_Textview, "field 'range3_bodyfat_Textview'", TextView.class);
    target.ringBodyFat_ImageView = Utils.findRequiredViewAsType(source, R.id.ringBodyFat, "field 'ringBodyFat_ImageView'", ImageView.class);
    target.bodyFatAnalysis_TextView = Utils.findRequiredViewAsType(source, R.id.bodyFatAnalysis_TextView, "field 'bodyFatAnalysis_TextView'", TextView.class);
    target.bodyFatGoal_TextView = Utils.findRequiredViewAsType(source, R.id.bodyFatGoal_TextView, "field 'bodyFatGoal_TextView'", TextView.class);
    // The physique row is stored in view4 and forwards clicks to togglePhysique.
    view = Utils.findRequiredView(source, R.id.phy_metrics, "field 'phy_metrics' and method 'togglePhysique'");
    target.phy_metrics = view;
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePhysique();
      }
    });
    // phy_hider is read from the standard_hider id rather than from an id named after the field.
    target.phy_hider = Utils.findRequiredViewAsType(source, R.id.standard_hider, "field 'phy_hider'", ConstraintLayout.class);
    target.showdetails_phy_dwn_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_phy_dwn_Button, "field 'showdetails_phy_dwn_Button'", ImageView.class);
    target.phy_status_Textview = Utils.findRequiredViewAsType(source, R.id.phy_status_Textview, "field 'phy_status_Textview'", TextView.class);
    target.phy_status_ImageView = Utils.findRequiredViewAsType(source, R.id.phy_status, "field 'phy_status_ImageView'", ImageView.class);
    // The fat-free row is stored in view5. Besides the row itself, this section binds only four
    // views: its hider, arrow button, value text and status image.
    view = Utils.findRequiredView(source, R.id.fatfree_metrics, "field 'fatfree_metrics' and method 'toggleFatFree'");
    target.fatfree_metrics = view;
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFatFree();
      }
    });
    target.ff_hider = Utils.findRequiredViewAsType(source, R.id.ff_hider, "field 'ff_hider'", ConstraintLayout.class);
    target.showdetails_ff_dwn_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_ff_dwn_Button, "field 'showdetails_ff_dwn_Button'", ImageView.class);
    target.fatfree_value_Textview = Utils.findRequiredViewAsType(source, R.id.fatfree_value_Textview, "field 'fatfree_value_Textview'", TextView.class);
    target.fatfree_status_Imageview = Utils.findRequiredViewAsType(source, R.id.fatfree_status_Imageview, "field 'fatfree_status_Imageview'", ImageView.class);
    // The subcutaneous row is stored in view6 and forwards clicks to toggleSubFat.
    view = Utils.findRequiredView(source, R.id.subcutaneous_metrics, "field 'subcutaneous_metrics' and method 'toggleSubFat'");
    target.subcutaneous_metrics = view;
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSubFat();
      }
    });
    target.sub_hider_CL = Utils.findRequiredViewAsType(source, R.id.sub_hider, "field 'sub_hider_CL'", ConstraintLayout.class);
    target.sub_status_Imageview = Utils.findRequiredViewAsType(source, R.id.sub_status_Imageview, "field 'sub_status_Imageview'", ImageView.class);
    target.subFatRing = Utils.findRequiredViewAsType(source, R.id.subFatRing, "field 'subFatRing'", ImageView.class);
    target.showdetails_sub_dwn_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_sub_dwn_Button, "field 'showdetails_sub_dwn_Button'", ImageView.class);
    target.sub_value_Textview = Utils.findRequiredViewAsType(source, R.id.sub_value_Textview, "field 'sub_value_Textview'", TextView.class);
    target.range1_sub_Textview = Utils.findRequiredViewAsType(source, R.id.range1_sub_Textview, "field 'range1_sub_Textview'", TextView.class);
    target.range2_sub_Textview = Utils.findRequiredViewAsType(source, R.id.range2_sub_Textview, "field 'range2_sub_Textview'", TextView.class);
    target.subFatAnalysis_TextView = Utils.findRequiredViewAsType(source, R.id.subFatAnalysis_TextView, "field 'subFatAnalysis_TextView'", TextView.class);
    // allReadingHad is looked up in the middle of the subcutaneous group but has no link to that
    // row's listener. Its position matters only for which earlier bindings already exist if a
    // lookup fails.
    target.allReadingHad = Utils.findRequiredViewAsType(source, R.id.all_reading_had, "field 'allReadingHad'", ConstraintLayout.class);
    // The visceral row is stored in view7 and forwards clicks to toggleVisFat.
    view = Utils.findRequiredView(source, R.id.visceral_metrics, "field 'visceral_metrics' and method 'toggleVisFat'");
    target.visceral_metrics = view;
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleVisFat();
      }
    });
    target.vis_hider_CL = Utils.findRequiredViewAsType(source, R.id.vis_hider, "field 'vis_hider_CL'", ConstraintLayout.class);
    target.vis_status_Imageview = Utils.findRequiredViewAsType(source, R.id.vis_status_Imageview, "field 'vis_status_Imageview'", ImageView.class);
    target.showdetails_vis_dwn_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_vis_dwn_Button, "field 'showdetails_vis_dwn_Button'", ImageView.class);
    target.vis_value_Textview = Utils.findRequiredViewAsType(source, R.id.vis_value_Textview, "field 'vis_value_Textview'", TextView.class);
    target.range1_vis_Textview = Utils.findRequiredViewAsType(source, R.id.range1_vis_Textview, "field 'range1_vis_Textview'", TextView.class);
    target.range2_vis_Textview = Utils.findRequiredViewAsType(source, R.id.range2_vis_Textview, "field 'range2_vis_Textview'", TextView.class);
    target.visFatRing = Utils.findRequiredViewAsType(source, R.id.visFatRing, "field 'visFatRing'", ImageView.class);
    target.visFatAnalysis_TextView = Utils.findRequiredViewAsType(source, R.id.visFatAnalysis_TextView, "field 'visFatAnalysis_TextView'", TextView.class);
    // The body water row is stored in view8 and forwards clicks to toggleBodyWater.
    view = Utils.findRequiredView(source, R.id.bodywater_metrics, "field 'bodywater_metrics' and method 'toggleBodyWater'");
    target.bodywater_metrics = view;
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBodyWater();
      }
    });
    target.bw_hider_CL = Utils.findRequiredViewAsType(source, R.id.bw_hider, "field 'bw_hider_CL'", ConstraintLayout.class);
    target.bw_status_Imageview = Utils.findRequiredViewAsType(source, R.id.bw_status_Imageview, "field 'bw_status_Imageview'", ImageView.class);
    target.bodyWaterRing = Utils.findRequiredViewAsType(source, R.id.bodyWaterRing, "field 'bodyWaterRing'", ImageView.class);
    target.showdetails_bw_dwn_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_bw_dwn_Button, "field 'showdetails_bw_dwn_Button'", ImageView.class);
    target.bw_value_Textview = Utils.findRequiredViewAsType(source, R.id.bw_value_Textview, "field 'bw_value_Textview'", TextView.class);
    target.range1_bw_Textview = Utils.findRequiredViewAsType(source, R.id.range1_bw_Textview, "field 'range1_bw_Textview'", TextView.class);
    target.range2_bw_Textview = Utils.findRequiredViewAsType(source, R.id.range2_bw_Textview, "field 'range2_bw_Textview'", TextView.class);
    // The skeletal muscle row is stored in view9 and forwards clicks to toggleSkeletal.
    view = Utils.findRequiredView(source, R.id.skeletalmuscle_metrics, "field 'skeletalmuscle_metrics' and method 'toggleSkeletal'");
    target.skeletalmuscle_metrics = view;
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSkeletal();
      }
    });
    target.sm_hider_CL = Utils.findRequiredViewAsType(source, R.id.sm_hider, "field 'sm_hider_CL'", ConstraintLayout.class);
    // sm_status_Textview is requested as an ImageView despite its name. The layout view with that
    // id must be of that class.
    target.sm_status_Textview = Utils.findRequiredViewAsType(source, R.id.sm_status_Textview, "field 'sm_status_Textview'", ImageView.class);
    target.skeletalRing = Utils.findRequiredViewAsType(source, R.id.skeletalRing, "field 'skeletalRing'", ImageView.class);
    target.showdetails_sm_dnw_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_sm_dnw_Button, "field 'showdetails_sm_dnw_Button'", ImageView.class);
    target.sm_value_Textview = Utils.findRequiredViewAsType(source, R.id.sm_value_Textview, "field 'sm_value_Textview'", TextView.class);
    target.range1_sm_Textview = Utils.findRequiredViewAsType(source, R.id.range1_sm_Textview, "field 'range1_sm_Textview'", TextView.class);
    target.range2_sm_Textview = Utils.findRequiredViewAsType(source, R.id.range2_sm_Textview, "field 'range2_sm_Textview'", TextView.class);
    target.skeletalMuscleAnalysis_TextView = Utils.findRequiredViewAsType(source, R.id.skeletalMuscleAnalysis_TextView, "field 'skeletalMuscleAnalysis_TextView'", TextView.class);
    // The muscle mass row is stored in view10. Its click calls toggleMuscleMas, so the handler
    // must exist on the fragment under exactly that name.
    view = Utils.findRequiredView(source, R.id.musclemass_metrics, "field 'musclemass_metrics' and method 'toggleMuscleMas'");
    target.musclemass_metrics = view;
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleMuscleMas();
      }
    });
    target.mm_hider_CL = Utils.findRequiredViewAsType(source, R.id.mm_hider, "field 'mm_hider_CL'", ConstraintLayout.class);
    target.mm_status_Imageview = Utils.findRequiredViewAsType(source, R.id.mm_status_Imageview, "field 'mm_status_Imageview'", ImageView.class);
    target.muscleMassRing = Utils.findRequiredViewAsType(source, R.id.muscleMassRing, "field 'muscleMassRing'", ImageView.class);
    target.showdetails_mm_dwn_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_mm_dwn_Button, "field 'showdetails_mm_dwn_Button'", ImageView.class);
    target.mm_value_Textview = Utils.findRequiredViewAsType(source, R.id.mm_value_Textview, "field 'mm_value_Textview'", TextView.class);
    target.range1_mm_Textview = Utils.findRequiredViewAsType(source, R.id.range1_mm_Textview, "field 'range1_mm_Textview'", TextView.class);
    target.range2_mm_Textview = Utils.findRequiredViewAsType(source, R.id.range2_mm_Textview, "field 'range2_mm_Textview'", TextView.class);
    target.muscleMassAnalysis_TextView = Utils.findRequiredViewAsType(source, R.id.muscleMassAnalysis_TextView, "field 'muscleMassAnalysis_TextView'", TextView.class);
    // The bone mass row is stored in view11 and forwards clicks to toggleBoneMass.
    view = Utils.findRequiredView(source, R.id.bonemass_metrics, "field 'bonemass_metrics' and method 'toggleBoneMass'");
    target.bonemass_metrics = view;
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBoneMass();
      }
    });
    target.bm_hider_CL = Utils.findRequiredViewAsType(source, R.id.bm_hider, "field 'bm_hider_CL'", ConstraintLayout.class);
    target.bm_status_Imageview = Utils.findRequiredViewAsType(source, R.id.bm_status_Imageview, "field 'bm_status_Imageview'", ImageView.class);
    target.boneMassRing = Utils.findRequiredViewAsType(source, R.id.boneMassRing, "field 'boneMassRing'", ImageView.class);
    target.showdetails_bm_dnw_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_bm_dnw_Button, "field 'showdetails_bm_dnw_Button'", ImageView.class);
    target.bm_value_Textview = Utils.findRequiredViewAsType(source, R.id.bm_value_Textview, "field 'bm_value_Textview'", TextView.class);
    target.range1_bm_Textview = Utils.findRequiredViewAsType(source, R.id.range1_bm_Textview, "field 'range1_bm_Textview'", TextView.class);
    target.range2_bm_Textview = Utils.findRequiredViewAsType(source, R.id.range2_bm_Textview, "field 'range2_bm_Textview'", TextView.class);
    target.boneMassAnalysis_TextView = Utils.findRequiredViewAsType(source, R.id.boneMassAnalysis_TextView, "field 'boneMassAnalysis_TextView'", TextView.class);
    // The protein row is stored in view12 and forwards clicks to toggleProtein.
    view = Utils.findRequiredView(source, R.id.protein_metrics, "field 'protein_metrics' and method 'toggleProtein'");
    target.protein_metrics = view;
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleProtein();
      }
    });
    target.pro_hider = Utils.findRequiredViewAsType(source, R.id.pro_hider, "field 'pro_hider'", ConstraintLayout.class);
    target.pro_status_Imageview = Utils.findRequiredViewAsType(source, R.id.pro_status_Imageview, "field 'pro_status_Imageview'", ImageView.class);
    target.proteinRing = Utils.findRequiredViewAsType(source, R.id.proteinRing, "field 'proteinRing'", ImageView.class);
    target.showdetails_pro_dwn_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_pro_dwn_Button, "field 'showdetails_pro_dwn_Button'", ImageView.class);
    target.pro_value_Textview = Utils.findRequiredViewAsType(source, R.id.pro_value_Textview, "field 'pro_value_Textview'", TextView.class);
    target.range1_pro_Textview = Utils.findRequiredViewAsType(source, R.id.range1_pro_Textview, "field 'range1_pro_Textview'", TextView.class);
    target.range2_pro_Textview = Utils.findRequiredViewAsType(source, R.id.range2_pro_Textview, "field 'range2_pro_Textview'", TextView.class);
    // The BMR row is stored in view13. Besides the row itself, it binds only one range text,
    // range1_bmr_Textview.
    view = Utils.findRequiredView(source, R.id.bmr_metrics, "field 'bmr_metrics' and method 'toggleBMR'");
    target.bmr_metrics = view;
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBMR();
      }
    });
    target.bmr_hider = Utils.findRequiredViewAsType(source, R.id.bmr_hider, "field 'bmr_hider'", ConstraintLayout.class);
    target.bmr_status_Imageview = Utils.findRequiredViewAsType(source, R.id.bmr_status_Imageview, "field 'bmr_status_Imageview'", ImageView.class);
    target.bmrRing = Utils.findRequiredViewAsType(source, R.id.bmrRing, "field 'bmrRing'", ImageView.class);
    target.showdetails_bmr_dwn_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_bmr_dwn_Button, "field 'showdetails_bmr_dwn_Button'", ImageView.class);
    target.bmr_value_Textview = Utils.findRequiredViewAsType(source, R.id.bmr_value_Textview, "field 'bmr_value_Textview'", TextView.class);
    target.range1_bmr_Textview = Utils.findRequiredViewAsType(source, R.id.range1_bmr_Textview, "field 'range1_bmr_Textview'", TextView.class);
    // The metabolic age row is stored in view14. Like the BMR group, it binds a single range text.
    view = Utils.findRequiredView(source, R.id.metabolicage_metrics, "field 'metabolicage_metrics' and method 'toggleMetaAge'");
    target.metabolicage_metrics = view;
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleMetaAge();
      }
    });
    target.ma_hider = Utils.findRequiredViewAsType(source, R.id.ma_hider, "field 'ma_hider'", ConstraintLayout.class);
    target.ma_status_Imageview = Utils.findRequiredViewAsType(source, R.id.ma_status_Imageview, "field 'ma_status_Imageview'", ImageView.class);
    target.ma_value_Textview = Utils.findRequiredViewAsType(source, R.id.ma_value_Textview, "field 'ma_value_Textview'", TextView.class);
    target.metaAgeRing = Utils.findRequiredViewAsType(source, R.id.metaAgeRing, "field 'metaAgeRing'", ImageView.class);
    target.showdetails_ma_dwn_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_ma_dwn_Button, "field 'showdetails_ma_dwn_Button'", ImageView.class);
    target.range1_ma_Textview = Utils.findRequiredViewAsType(source, R.id.range1_ma_Textview, "field 'range1_ma_Textview'", TextView.class);
    // The health score row is stored in view15, the last of the fifteen metric rows that each have
    // both a fragment field and a toggle handler.
    view = Utils.findRequiredView(source, R.id.healthscore_metrics, "field 'healthscore_metrics' and method 'toggleHealthScore'");
    target.healthscore_metrics = view;
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleHealthScore();
      }
    });
    target.hs_hider = Utils.findRequiredViewAsType(source, R.id.hs_hider, "field 'hs_hider'", ConstraintLayout.class);
    // metrics_CL and ssProView below are bound as plain Views without a class check, so only their
    // presence in the layout is required.
    target.metrics_CL = Utils.findRequiredView(source, R.id.metrics_CL, "field 'metrics_CL'");
    target.showdetails_hs_dwn_Button = Utils.findRequiredViewAsType(source, R.id.showdetails_hs_dwn_Button, "field 'showdetails_hs_dwn_Button'", ImageView.class);
    target.hs_value_Textview = Utils.findRequiredViewAsType(source, R.id.hs_value_Textview, "field 'hs_value_Textview'", TextView.class);
    target.ssProView = Utils.findRequiredView(source, R.id.ssProView, "field 'ssProView'");
    target.additionalProData_TextView = Utils.findRequiredViewAsType(source, R.id.additionalProData_TextView, "field 'additionalProData_TextView'", TextView.class);
    // The done button is bound only for its click and has no fragment field. view16 is therefore
    // the only reference that lets unbind detach the done handler.
    view = Utils.findRequiredView(source, R.id.done_btn, "method 'done'");
    view16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    // The more icon is likewise bound only for its click and is kept solely in view17.
    view = Utils.findRequiredView(source, R.id.more_ImageView, "method 'more'");
    view17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, more receives the clicked view p0. Here that is the
        // more_ImageView view itself.
        target.more(p0);
      }
    });
  }

  /**
   * May be called at most once per binding, and only after the constructor has finished. The
   * listener removal at the end assumes every viewN is non-null. That holds because a missing
   * required view would have thrown in the constructor instead of returning a binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fragment is still reachable
    // for nulling its view fields.
    MemberDataFragment target = this.target;
    // A second unbind finds null here and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched. From here on, the binding no longer holds the fragment,
    // and a repeated call fails at the check above.
    this.target = null;

    // Nulls the fragment's view fields in the order they were bound, so the fragment stops
    // referencing views of a layout that may be torn down. Fragment code must not read these
    // fields after unbind, because every one read here is now null.
    target.memberData_Parent = null;
    target.scrollView = null;
    target.userName_TextView = null;
    target.timestamp_TextView = null;
    target.nutri_clickhere_TextView = null;
    target.meastxt = null;
    target.circle = null;
    target.metricsImpData_CL = null;
    target.progressBar = null;
    target.memberData_TextView = null;
    target.weightOrange_TextView = null;
    target.bodyFatOrange_TextView = null;
    target.bmiOrange_TextView = null;
    target.per_fat = null;
    target.comparison_Inc = null;
    target.previousSessionTimeStamp_TextView = null;
    target.weightArrow_ImageView = null;
    target.compWeight_TextView = null;
    target.bodyFatArrow_ImageView = null;
    target.compBodyFat_TextView = null;
    target.bmiArrow_ImageView = null;
    target.compBmi_TextView = null;
    // weight_metrics is nulled on the fragment here, but the same view is still reachable through
    // view1 for the listener removal below.
    target.weight_metrics = null;
    target.weightHider_CL = null;
    target.showdetails_weight_dwn_Button = null;
    target.weightValue_TextView = null;
    target.weight_status_Imageview = null;
    target.range1_weight_TextView = null;
    target.range2_weight_TextView = null;
    target.range3_weight_TextView = null;
    target.range4_weight_TextView = null;
    target.ringWeight_ImageView = null;
    target.weightAnalysis_TextView = null;
    target.weightGoal_TextView = null;
    target.bmi_metrics = null;
    target.bmiHider_CL = null;
    target.showdetails_bmi_dwn__Button = null;
    target.bmi_value_Textview = null;
    target.bmi_status_Imageview = null;
    target.range1_bmi_Textview = null;
    target.range2_bmi_Textview = null;
    target.ringBMI_ImageView = null;
    target.bmiAnalysis_TextView = null;
    target.bodyfat_metrics = null;
    target.bodyFatHider_CL = null;
    target.showdetails_bf_dwn_Button = null;
    target.bodyfat_value_Textview = null;
    target.bodyfat_status_ImageView = null;
    target.range1_bodyfat_Textview = null;
    target.range2_bodyfat_Textview = null;
    target.range3_bodyfat_Textview = null;
    target.ringBodyFat_ImageView = null;
    target.bodyFatAnalysis_TextView = null;
    target.bodyFatGoal_TextView = null;
    target.phy_metrics = null;
    target.phy_hider = null;
    target.showdetails_phy_dwn_Button = null;
    target.phy_status_Textview = null;
    target.phy_status_ImageView = null;
    target.fatfree_metrics = null;
    target.ff_hider = null;
    target.showdetails_ff_dwn_Button = null;
    target.fatfree_value_Textview = null;
    target.fatfree_status_Imageview = null;
    target.subcutaneous_metrics = null;
    target.sub_hider_CL = null;
    target.sub_status_Imageview = null;
    target.subFatRing = null;
    target.showdetails_sub_dwn_Button = null;
    target.sub_value_Textview = null;
    target.range1_sub_Textview = null;
    target.range2_sub_Textview = null;
    target.subFatAnalysis_TextView = null;
    target.allReadingHad = null;
    target.visceral_metrics = null;
    target.vis_hider_CL = null;
    target.vis_status_Imageview = null;
    target.showdetails_vis_dwn_Button = null;
    target.vis_value_Textview = null;
    target.range1_vis_Textview = null;
    target.range2_vis_Textview = null;
    target.visFatRing = null;
    target.visFatAnalysis_TextView = null;
    target.bodywater_metrics = null;
    target.bw_hider_CL = null;
    target.bw_status_Imageview = null;
    target.bodyWaterRing = null;
    target.showdetails_bw_dwn_Button = null;
    target.bw_value_Textview = null;
    target.range1_bw_Textview = null;
    target.range2_bw_Textview = null;
    target.skeletalmuscle_metrics = null;
    target.sm_hider_CL = null;
    target.sm_status_Textview = null;
    target.skeletalRing = null;
    target.showdetails_sm_dnw_Button = null;
    target.sm_value_Textview = null;
    target.range1_sm_Textview = null;
    target.range2_sm_Textview = null;
    target.skeletalMuscleAnalysis_TextView = null;
    target.musclemass_metrics = null;
    target.mm_hider_CL = null;
    target.mm_status_Imageview = null;
    target.muscleMassRing = null;
    target.showdetails_mm_dwn_Button = null;
    target.mm_value_Textview = null;
    target.range1_mm_Textview = null;
    target.range2_mm_Textview = null;
    target.muscleMassAnalysis_TextView = null;
    target.bonemass_metrics = null;
    target.bm_hider_CL = null;
    target.bm_status_Imageview = null;
    target.boneMassRing = null;
    target.showdetails_bm_dnw_Button = null;
    target.bm_value_Textview = null;
    target.range1_bm_Textview = null;
    target.range2_bm_Textview = null;
    target.boneMassAnalysis_TextView = null;
    target.protein_metrics = null;
    target.pro_hider = null;
    target.pro_status_Imageview = null;
    target.proteinRing = null;
    target.showdetails_pro_dwn_Button = null;
    target.pro_value_Textview = null;
    target.range1_pro_Textview = null;
    target.range2_pro_Textview = null;
    target.bmr_metrics = null;
    target.bmr_hider = null;
    target.bmr_status_Imageview = null;
    target.bmrRing = null;
    target.showdetails_bmr_dwn_Button = null;
    target.bmr_value_Textview = null;
    target.range1_bmr_Textview = null;
    target.metabolicage_metrics = null;
    target.ma_hider = null;
    target.ma_status_Imageview = null;
    target.ma_value_Textview = null;
    target.metaAgeRing = null;
    target.showdetails_ma_dwn_Button = null;
    target.range1_ma_Textview = null;
    target.healthscore_metrics = null;
    target.hs_hider = null;
    // metrics_CL was bound as a plain View and is cleared like the typed fields.
    target.metrics_CL = null;
    target.showdetails_hs_dwn_Button = null;
    target.hs_value_Textview = null;
    target.ssProView = null;
    target.additionalProData_TextView = null;

    // Listeners are removed only after the fields are cleared. Each anonymous listener holds the
    // fragment, so a listener left attached would keep the fragment reachable from its view, and a
    // later click would still call into it.
    view1.setOnClickListener(null);
    // Dropping view1 once its listener is gone means that, by the end of unbind, the binding holds
    // neither the fragment nor any view.
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    // Detaches the done handler through view16, its only reference, since the done button was
    // never written into a fragment field.
    view16.setOnClickListener(null);
    view16 = null;
    // The more icon's listener, which was given the clicked view, is removed last. This leaves all
    // seventeen listeners attached in the constructor removed.
    view17.setOnClickListener(null);
    view17 = null;
  }
}
