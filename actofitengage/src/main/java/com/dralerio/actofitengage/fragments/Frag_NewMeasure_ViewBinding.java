/*
 * Binds a Frag_NewMeasure fragment's fields to views in an inflated layout, wires taps on some of
 * those views to the fragment's methods, and undoes both on unbind(). The constructor looks up
 * each view by resource id with Utils, casts it to the field's widget type where one is declared,
 * and stores it in the matching target field. Every view that gets a click listener is also kept
 * in one of this object's own view fields, so unbind() can remove that listener later. The
 * constructor runs first; unbind() then nulls the target fields, detaches all listeners, and
 * throws IllegalStateException if called a second time.
 */
package com.dralerio.actofitengage.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class Frag_NewMeasure_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind() sets it to null before clearing anything, and that null
   * is how a repeated unbind() is detected and rejected.
   */
  private Frag_NewMeasure target;

  /**
   * view850 through view864 hold, in order, the rows ssliner1 to ssliner15 (view850 is ssliner1,
   * view864 is ssliner15). They exist only so unbind() can reach each row and clear its listener.
   */
  private View view850;

  private View view851;

  private View view852;

  private View view853;

  private View view854;

  private View view855;

  private View view856;

  private View view857;

  private View view858;

  private View view859;

  private View view860;

  private View view861;

  private View view862;

  private View view863;

  private View view864;

  private View viewf00;

  /**
   * Holds the linerbodymasure view. The fragment has no field for it, so this is the only
   * reference to it that unbind() can use.
   */
  private View view219;

  /**
   * The constructor reads and modifies views, so it must run on the main thread, as the annotation
   * states.
   */
  @UiThread
  public Frag_NewMeasure_ViewBinding(final Frag_NewMeasure target, View source) {
    this.target = target;

    // Reused for each view that needs a listener: looked up once, then cast for the field, kept in
    // a view field and given its listener.
    View view;
    // A required lookup throws an IllegalStateException if the id is missing from the source
    // hierarchy. The quoted description, here "field 'txtMainWt'", only serves to name the failing
    // binding in that message. An AsType lookup also throws if the view is not the given class.
    target.txtMainWt = Utils.findRequiredViewAsType(source, R.id.txtmain1, "field 'txtMainWt'", TextView.class);
    target.imgResult1 = Utils.findRequiredViewAsType(source, R.id.img_result1, "field 'imgResult1'", ImageView.class);
    target.imgresult2 = Utils.findRequiredViewAsType(source, R.id.img_result2, "field 'imgresult2'", ImageView.class);
    target.imgResult4 = Utils.findRequiredViewAsType(source, R.id.img_result4, "field 'imgResult4'", ImageView.class);
    target.img_result5 = Utils.findRequiredViewAsType(source, R.id.img_result5, "field 'img_result5'", ImageView.class);
    target.img_res1 = Utils.findRequiredViewAsType(source, R.id.img_res1, "field 'img_res1'", ImageView.class);
    target.txtWeightDiff = Utils.findRequiredViewAsType(source, R.id.txtw, "field 'txtWeightDiff'", TextView.class);
    target.txtBodyFatDiff = Utils.findRequiredViewAsType(source, R.id.txtkg, "field 'txtBodyFatDiff'", TextView.class);
    target.txtBMIDiff = Utils.findRequiredViewAsType(source, R.id.txtk, "field 'txtBMIDiff'", TextView.class);
    target.txthealthscore = Utils.findRequiredViewAsType(source, R.id.helthscore, "field 'txthealthscore'", TextView.class);
    target.txtDisDates = Utils.findRequiredViewAsType(source, R.id.disdates, "field 'txtDisDates'", TextView.class);
    target.cons_one = Utils.findRequiredViewAsType(source, R.id.cons_11, "field 'cons_one'", ConstraintLayout.class);
    // The wview1 to wview5 fields are plain View, so no cast is applied and any view type at these
    // ids is accepted.
    target.wview1 = Utils.findRequiredView(source, R.id.wview1, "field 'wview1'");
    target.wview2 = Utils.findRequiredView(source, R.id.wview2, "field 'wview2'");
    target.wview3 = Utils.findRequiredView(source, R.id.wview3, "field 'wview3'");
    target.wview4 = Utils.findRequiredView(source, R.id.wview4, "field 'wview4'");
    target.wview5 = Utils.findRequiredView(source, R.id.wview5, "field 'wview5'");
    target.distext_weight1 = Utils.findRequiredViewAsType(source, R.id.distext_weight1, "field 'distext_weight1'", TextView.class);
    target.distext_weight2 = Utils.findRequiredViewAsType(source, R.id.distext_weight2, "field 'distext_weight2'", TextView.class);
    target.distext_weight3 = Utils.findRequiredViewAsType(source, R.id.distext_weight3, "field 'distext_weight3'", TextView.class);
    target.distext_weight4 = Utils.findRequiredViewAsType(source, R.id.distext_weight4, "field 'distext_weight4'", TextView.class);
    target.distext_weight5 = Utils.findRequiredViewAsType(source, R.id.distext_weight5, "field 'distext_weight5'", TextView.class);
    target.wrange1 = Utils.findRequiredViewAsType(source, R.id.wrange1, "field 'wrange1'", TextView.class);
    target.wrange2 = Utils.findRequiredViewAsType(source, R.id.wrange2, "field 'wrange2'", TextView.class);
    target.wrange3 = Utils.findRequiredViewAsType(source, R.id.wrange3, "field 'wrange3'", TextView.class);
    target.wrange4 = Utils.findRequiredViewAsType(source, R.id.wrange4, "field 'wrange4'", TextView.class);
    target.linerw1 = Utils.findRequiredViewAsType(source, R.id.linerw1, "field 'linerw1'", LinearLayout.class);
    target.linerw2 = Utils.findRequiredViewAsType(source, R.id.linerw2, "field 'linerw2'", LinearLayout.class);
    target.linerw3 = Utils.findRequiredViewAsType(source, R.id.linerw3, "field 'linerw3'", LinearLayout.class);
    // The description names both the field and the method, so one missing-id error reports both
    // bindings that depend on ssliner1.
    view = Utils.findRequiredView(source, R.id.ssliner1, "field 'ssliner1' and method 'liner1_click'");
    // castView checks the view already found against LinearLayout rather than looking it up again.
    // The uncast reference is then stored in view850 for unbind().
    target.ssliner1 = Utils.castView(view, R.id.ssliner1, "field 'ssliner1'", LinearLayout.class);
    view850 = view;
    // The debouncing listener ignores a tap that arrives before its reset has been posted back to
    // the main thread. A quick double tap on a row therefore calls the handler once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, so the view keeps
        // the fragment reachable until unbind() clears the listener. The clicked view p0 is not
        // passed on; the handler takes no arguments.
        target.liner1_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ssliner2, "field 'ssliner2' and method 'liner2_click'");
    target.ssliner2 = Utils.castView(view, R.id.ssliner2, "field 'ssliner2'", LinearLayout.class);
    view851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liner2_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ssliner3, "field 'ssliner3' and method 'liner3_click'");
    target.ssliner3 = Utils.castView(view, R.id.ssliner3, "field 'ssliner3'", LinearLayout.class);
    view852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liner3_click();
      }
    });
    // The resource id here is R.id.cons_seound while the field is cons_secound. A rename of either
    // one must keep this line pointing at the id that is really in the layout.
    target.cons_secound = Utils.findRequiredViewAsType(source, R.id.cons_seound, "field 'cons_secound'", ConstraintLayout.class);
    target.txtsub_low = Utils.findRequiredViewAsType(source, R.id.sub_low, "field 'txtsub_low'", TextView.class);
    target.txtsub_hig = Utils.findRequiredViewAsType(source, R.id.sub_hig, "field 'txtsub_hig'", TextView.class);
    target.linersub1 = Utils.findRequiredViewAsType(source, R.id.liner_sub1, "field 'linersub1'", LinearLayout.class);
    target.linersub2 = Utils.findRequiredViewAsType(source, R.id.liner_sub2, "field 'linersub2'", LinearLayout.class);
    target.linersub3 = Utils.findRequiredViewAsType(source, R.id.liner_sub3, "field 'linersub3'", LinearLayout.class);
    // Only viewsub2 and viewsub3 are bound in this group, unlike the vis and mus groups further
    // down, which bind three views each.
    target.viewsub2 = Utils.findRequiredView(source, R.id.view_sub2, "field 'viewsub2'");
    target.viewsub3 = Utils.findRequiredView(source, R.id.view_sub3, "field 'viewsub3'");
    target.distext_sub1 = Utils.findRequiredViewAsType(source, R.id.distext_sub1, "field 'distext_sub1'", TextView.class);
    target.distext_sub2 = Utils.findRequiredViewAsType(source, R.id.distext_sub2, "field 'distext_sub2'", TextView.class);
    target.distext_sub3 = Utils.findRequiredViewAsType(source, R.id.distext_sub3, "field 'distext_sub3'", TextView.class);
    // Rows ssliner4 to ssliner6 follow the same find, cast, store and listen steps as ssliner1 to
    // ssliner3, storing their views in view853 to view855.
    view = Utils.findRequiredView(source, R.id.ssliner4, "field 'ssliner4' and method 'liner4_click'");
    target.ssliner4 = Utils.castView(view, R.id.ssliner4, "field 'ssliner4'", LinearLayout.class);
    view853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liner4_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ssliner5, "field 'ssliner5' and method 'liner5_click'");
    target.ssliner5 = Utils.castView(view, R.id.ssliner5, "field 'ssliner5'", LinearLayout.class);
    view854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liner5_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ssliner6, "field 'ssliner6' and method 'liner6_click'");
    target.ssliner6 = Utils.castView(view, R.id.ssliner6, "field 'ssliner6'", LinearLayout.class);
    view855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liner6_click();
      }
    });
    // This group repeats the previous one's layout: a container, low and high labels, three views
    // and three text fields, followed by three clickable rows, ssliner7 to ssliner9.
    target.cons_thired = Utils.findRequiredViewAsType(source, R.id.cons_thired, "field 'cons_thired'", ConstraintLayout.class);
    target.txtvis_low = Utils.findRequiredViewAsType(source, R.id.vis_low, "field 'txtvis_low'", TextView.class);
    target.txtvis_hig = Utils.findRequiredViewAsType(source, R.id.vis_hig, "field 'txtvis_hig'", TextView.class);
    target.viewvis1 = Utils.findRequiredView(source, R.id.view_vis1, "field 'viewvis1'");
    target.viewvis2 = Utils.findRequiredView(source, R.id.view_vis2, "field 'viewvis2'");
    target.viewvis3 = Utils.findRequiredView(source, R.id.view_vis3, "field 'viewvis3'");
    target.distext_vis1 = Utils.findRequiredViewAsType(source, R.id.distext_vis1, "field 'distext_vis1'", TextView.class);
    target.distext_vis2 = Utils.findRequiredViewAsType(source, R.id.distext_vis2, "field 'distext_vis2'", TextView.class);
    target.distext_vis3 = Utils.findRequiredViewAsType(source, R.id.distext_vis3, "field 'distext_vis3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ssliner7, "field 'ssliner7' and method 'liner7_click'");
    target.ssliner7 = Utils.castView(view, R.id.ssliner7, "field 'ssliner7'", LinearLayout.class);
    view856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liner7_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ssliner8, "field 'ssliner8' and method 'liner8_click'");
    target.ssliner8 = Utils.castView(view, R.id.ssliner8, "field 'ssliner8'", LinearLayout.class);
    view857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liner8_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ssliner9, "field 'ssliner9' and method 'liner9_click'");
    target.ssliner9 = Utils.castView(view, R.id.ssliner9, "field 'ssliner9'", LinearLayout.class);
    view858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liner9_click();
      }
    });
    // Same layout again for the mus group, with rows ssliner10 to ssliner12 stored in view859 to
    // view861.
    target.cons_forth = Utils.findRequiredViewAsType(source, R.id.cons_forth, "field 'cons_forth'", ConstraintLayout.class);
    target.txtmus_low = Utils.findRequiredViewAsType(source, R.id.mus_low, "field 'txtmus_low'", TextView.class);
    target.txtmus_hig = Utils.findRequiredViewAsType(source, R.id.mus_hig, "field 'txtmus_hig'", TextView.class);
    target.viewmus1 = Utils.findRequiredView(source, R.id.view_mus1, "field 'viewmus1'");
    target.viewmus2 = Utils.findRequiredView(source, R.id.view_mus2, "field 'viewmus2'");
    target.viewmus3 = Utils.findRequiredView(source, R.id.view_mus3, "field 'viewmus3'");
    target.distext_mus1 = Utils.findRequiredViewAsType(source, R.id.distext_mus1, "field 'distext_mus1'", TextView.class);
    target.distext_mus2 = Utils.findRequiredViewAsType(source, R.id.distext_mus2, "field 'distext_mus2'", TextView.class);
    target.distext_mus3 = Utils.findRequiredViewAsType(source, R.id.distext_mus3, "field 'distext_mus3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ssliner10, "field 'ssliner10' and method 'liner10_click'");
    target.ssliner10 = Utils.castView(view, R.id.ssliner10, "field 'ssliner10'", LinearLayout.class);
    view859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liner10_click();
      }
    });
    // The handler name is used exactly as written, linerclick11, and it breaks the liner<n>_click
    // pattern of its neighbours. Renaming the fragment method means changing both the call below
    // and this description.
    view = Utils.findRequiredView(source, R.id.ssliner11, "field 'ssliner11' and method 'linerclick11'");
    target.ssliner11 = Utils.castView(view, R.id.ssliner11, "field 'ssliner11'", LinearLayout.class);
    view860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linerclick11();
      }
    });
    // Tapping ssliner12 calls liner_click12, another name outside the pattern, through the same
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.ssliner12, "field 'ssliner12' and method 'liner_click12'");
    target.ssliner12 = Utils.castView(view, R.id.ssliner12, "field 'ssliner12'", LinearLayout.class);
    view861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liner_click12();
      }
    });
    // The bmr group binds only a low label and two view and text pairs, yet it still gets three
    // clickable rows, ssliner13 to ssliner15.
    target.cons_fifth = Utils.findRequiredViewAsType(source, R.id.cons_fifth, "field 'cons_fifth'", ConstraintLayout.class);
    target.txtbmr_low = Utils.findRequiredViewAsType(source, R.id.bmr_low, "field 'txtbmr_low'", TextView.class);
    target.viewbmr1 = Utils.findRequiredView(source, R.id.view_bmr1, "field 'viewbmr1'");
    target.viewbmr2 = Utils.findRequiredView(source, R.id.view_bmr2, "field 'viewbmr2'");
    target.distext_bmr1 = Utils.findRequiredViewAsType(source, R.id.distext_bmr1, "field 'distext_bmr1'", TextView.class);
    target.distext_bmr2 = Utils.findRequiredViewAsType(source, R.id.distext_bmr2, "field 'distext_bmr2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ssliner13, "field 'ssliner13' and method 'liner13_click'");
    target.ssliner13 = Utils.castView(view, R.id.ssliner13, "field 'ssliner13'", LinearLayout.class);
    view862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liner13_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ssliner14, "field 'ssliner14' and method 'liner14_click'");
    target.ssliner14 = Utils.castView(view, R.id.ssliner14, "field 'ssliner14'", LinearLayout.class);
    view863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liner14_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ssliner15, "field 'ssliner15' and method 'liner15_click'");
    target.ssliner15 = Utils.castView(view, R.id.ssliner15, "field 'ssliner15'", LinearLayout.class);
    view864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liner15_click();
      }
    });
    target.txt_cons1_defination = Utils.findRequiredViewAsType(source, R.id.txt_cons1_defination, "field 'txt_cons1_defination'", TextView.class);
    target.txt_cons2_defination = Utils.findRequiredViewAsType(source, R.id.txt_cons2_defination, "field 'txt_cons2_defination'", TextView.class);
    target.txt_cons3_defination = Utils.findRequiredViewAsType(source, R.id.txt_cons3_defination, "field 'txt_cons3_defination'", TextView.class);
    target.txt_cons4_defination = Utils.findRequiredViewAsType(source, R.id.txt_cons4_defination, "field 'txt_cons4_defination'", TextView.class);
    target.txt_cons5_defination = Utils.findRequiredViewAsType(source, R.id.txt_cons5_defination, "field 'txt_cons5_defination'", TextView.class);
    // The progress bar is bound as a ProgressBar, so a different widget at R.id.progressbar fails
    // the type check in the constructor.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    // Tapping the scan button calls getNewData(). Unbinding must therefore also clear its
    // listener, held in viewf00.
    view = Utils.findRequiredView(source, R.id.btnscan, "method 'getNewData'");
    viewf00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getNewData();
      }
    });
    // txtDisAuthMode is bound between the two handler-only views, but it is an ordinary field
    // lookup with no listener.
    target.txtDisAuthMode = Utils.findRequiredViewAsType(source, R.id.txtdis_authmode, "field 'txtDisAuthMode'", TextView.class);
    // Only a method is bound to linerbodymasure; no target field receives the view. Keeping it in
    // view219 is what lets unbind() detach this listener.
    view = Utils.findRequiredView(source, R.id.linerbodymasure, "method 'BodyMasureCLick'");
    view219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap here runs target.BodyMasureCLick() with no arguments, debounced like the other
        // rows.
        target.BodyMasureCLick();
      }
    });
  }

  /**
   * Because of the annotation, a subclass that overrides unbind() must call this version, or the
   * fields and listeners below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled before any clearing. If unbind()
    // is called again, it finds null and throws, and the view fields below are never touched
    // twice.
    Frag_NewMeasure target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references into the view tree, so the views
    // can be collected while the fragment itself lives on. Any fragment code that runs after this
    // point and uses these fields will get a NullPointerException.
    target.txtMainWt = null;
    target.imgResult1 = null;
    target.imgresult2 = null;
    target.imgResult4 = null;
    target.img_result5 = null;
    target.img_res1 = null;
    target.txtWeightDiff = null;
    target.txtBodyFatDiff = null;
    target.txtBMIDiff = null;
    target.txthealthscore = null;
    target.txtDisDates = null;
    target.cons_one = null;
    target.wview1 = null;
    target.wview2 = null;
    target.wview3 = null;
    target.wview4 = null;
    target.wview5 = null;
    target.distext_weight1 = null;
    target.distext_weight2 = null;
    target.distext_weight3 = null;
    target.distext_weight4 = null;
    target.distext_weight5 = null;
    target.wrange1 = null;
    target.wrange2 = null;
    target.wrange3 = null;
    target.wrange4 = null;
    target.linerw1 = null;
    target.linerw2 = null;
    target.linerw3 = null;
    // The rows ssliner1 to ssliner15 are nulled here as fields of the fragment. Their listeners
    // are removed separately below, through this object's own view fields.
    target.ssliner1 = null;
    target.ssliner2 = null;
    target.ssliner3 = null;
    target.cons_secound = null;
    target.txtsub_low = null;
    target.txtsub_hig = null;
    target.linersub1 = null;
    target.linersub2 = null;
    target.linersub3 = null;
    target.viewsub2 = null;
    target.viewsub3 = null;
    target.distext_sub1 = null;
    target.distext_sub2 = null;
    target.distext_sub3 = null;
    target.ssliner4 = null;
    target.ssliner5 = null;
    target.ssliner6 = null;
    target.cons_thired = null;
    target.txtvis_low = null;
    target.txtvis_hig = null;
    target.viewvis1 = null;
    target.viewvis2 = null;
    target.viewvis3 = null;
    target.distext_vis1 = null;
    target.distext_vis2 = null;
    target.distext_vis3 = null;
    target.ssliner7 = null;
    target.ssliner8 = null;
    target.ssliner9 = null;
    target.cons_forth = null;
    target.txtmus_low = null;
    target.txtmus_hig = null;
    target.viewmus1 = null;
    target.viewmus2 = null;
    target.viewmus3 = null;
    target.distext_mus1 = null;
    target.distext_mus2 = null;
    target.distext_mus3 = null;
    target.ssliner10 = null;
    target.ssliner11 = null;
    target.ssliner12 = null;
    target.cons_fifth = null;
    target.txtbmr_low = null;
    target.viewbmr1 = null;
    target.viewbmr2 = null;
    target.distext_bmr1 = null;
    target.distext_bmr2 = null;
    target.ssliner13 = null;
    target.ssliner14 = null;
    target.ssliner15 = null;
    target.txt_cons1_defination = null;
    target.txt_cons2_defination = null;
    target.txt_cons3_defination = null;
    target.txt_cons4_defination = null;
    target.txt_cons5_defination = null;
    // progressBar and txtDisAuthMode are the last fragment fields cleared. The body-measure view
    // has no fragment field, so nothing here corresponds to it.
    target.progressBar = null;
    target.txtDisAuthMode = null;

    // Each listener captures the fragment, so it is removed before its holder field is nulled.
    // Dropping only the field would leave the view still pointing at the fragment, and a later tap
    // would call into a fragment whose fields are now null.
    view850.setOnClickListener(null);
    view850 = null;
    view851.setOnClickListener(null);
    view851 = null;
    view852.setOnClickListener(null);
    view852 = null;
    view853.setOnClickListener(null);
    view853 = null;
    view854.setOnClickListener(null);
    view854 = null;
    view855.setOnClickListener(null);
    view855 = null;
    view856.setOnClickListener(null);
    view856 = null;
    view857.setOnClickListener(null);
    view857 = null;
    view858.setOnClickListener(null);
    view858 = null;
    view859.setOnClickListener(null);
    view859 = null;
    // view860 and view861 carry the linerclick11 and liner_click12 listeners and are cleared
    // exactly like the other rows.
    view860.setOnClickListener(null);
    view860 = null;
    view861.setOnClickListener(null);
    view861 = null;
    view862.setOnClickListener(null);
    view862 = null;
    view863.setOnClickListener(null);
    view863 = null;
    view864.setOnClickListener(null);
    view864 = null;
    // The scan button and the body-measure row come last. This is the only step that frees
    // view219's listener, because no fragment field refers to that view.
    viewf00.setOnClickListener(null);
    viewf00 = null;
    view219.setOnClickListener(null);
    view219 = null;
  }
}
