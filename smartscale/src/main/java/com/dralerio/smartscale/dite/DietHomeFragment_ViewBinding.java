/*
 * Wires the views of a DietHomeFragment's layout into the fragment's fields and sends clicks on
 * sixteen views to its handler methods, then undoes all of it in unbind. The constructor looks up
 * each id in the source hierarchy, casts the view to the field's type and stores it on the target.
 * Views that get a click listener are also kept in the private fields here, so unbind can detach
 * their listeners. The binding must be built once the layout exists, and unbind called once when
 * those views go away; a second call throws.
 */
package com.dralerio.smartscale.dite;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

public class DietHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; unbind sets it to null, and that null is how a
   * later unbind knows the bindings are already cleared.
   */
  private DietHomeFragment target;

  /**
   * Each of the following View fields holds one view that received a click listener, kept only so
   * unbind can remove that listener; several of them, such as day_card, have no field on the
   * fragment at all.
   */
  private View dayClickView;

  private View weekClickView;

  private View buyNewPlanClickView;

  private View waterValueClickView;

  private View goDownClickView;

  private View dateClickView;

  private View dayCardClickView;

  private View weekCardClickView;

  private View waterContainerClickView;

  private View waterTitleClickView;

  private View waterEditClickView;

  private View trackTextClickView;

  private View trackTextContainerClickView;

  private View submitWaterClickView;

  private View addCupClickView;

  private View removeCupClickView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes this constructor
   * throw, with the quoted field or method name in the message, so a layout change that drops or
   * retypes any of these ids fails at bind time rather than later as a null field.
   */
  public DietHomeFragment_ViewBinding(final DietHomeFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup; it is fetched untyped first so the same object can
    // be cast into the fragment's field and also given the listener.
    View view;
    target.days_radio_group = Utils.findRequiredViewAsType(source, R.id.days_radio_group, "field 'days_radio_group'", RadioGroup.class);
    target.enoughCal_TextView = Utils.findRequiredViewAsType(source, R.id.enoughCal_TextView, "field 'enoughCal_TextView'", TextView.class);
    target.wallpaperBanner = Utils.findRequiredViewAsType(source, R.id.wallpaper_banner, "field 'wallpaperBanner'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.day, "field 'dayTextView' and method 'selectDay'");
    target.dayTextView = Utils.castView(view, R.id.day, "field 'dayTextView'", TextView.class);
    dayClickView = view;
    // DebouncingOnClickListener lets only the first of a burst of rapid clicks reach doClick, so a
    // quick double tap on the day text calls selectDay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.week, "field 'weekTextView' and method 'selectWeek'");
    target.weekTextView = Utils.castView(view, R.id.week, "field 'weekTextView'", TextView.class);
    weekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeek();
      }
    });
    target.selectDayTitle = Utils.findRequiredViewAsType(source, R.id.select_day_title, "field 'selectDayTitle'", TextView.class);
    target.waterEditContaner = Utils.findRequiredViewAsType(source, R.id.water_edit_contaner, "field 'waterEditContaner'", FrameLayout.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buy_new_plan, "field 'buyNewPlan' and method 'callCrm'");
    target.buyNewPlan = Utils.castView(view, R.id.buy_new_plan, "field 'buyNewPlan'", Button.class);
    buyNewPlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callCrm();
      }
    });
    target.CaloriesprogressBar = Utils.findRequiredViewAsType(source, R.id.CaloriesprogressBar, "field 'CaloriesprogressBar'", ProgressBar.class);
    target.txtDisCal_desk = Utils.findRequiredViewAsType(source, R.id.txtdiscal_desk, "field 'txtDisCal_desk'", TextView.class);
    target.TotalCalories = Utils.findRequiredViewAsType(source, R.id.TotalCalories, "field 'TotalCalories'", TextView.class);
    target.consMain = Utils.findRequiredViewAsType(source, R.id.cons_main, "field 'consMain'", ConstraintLayout.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandablelist_diet, "field 'expandableListView'", ExpandableListView.class);
    // bottomView is bound from the id v11, not an id that matches its name.
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.v11, "field 'bottomView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.waterValue, "field 'waterValueTextView' and method 'onWaterValueEditSelect'");
    target.waterValueTextView = Utils.castView(view, R.id.waterValue, "field 'waterValueTextView'", TextView.class);
    waterValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterValueEditSelect();
      }
    });
    target.waterInput = Utils.findRequiredViewAsType(source, R.id.water_, "field 'waterInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.go_down, "field 'goDown' and method 'hideShowView'");
    target.goDown = Utils.castView(view, R.id.go_down, "field 'goDown'", TextView.class);
    goDownClickView = view;
    // Unlike most handlers here, hideShowView receives the clicked view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideShowView(p0);
      }
    });
    target.trainor_program_list_dite_list = Utils.findRequiredViewAsType(source, R.id.trainor_program_list_dite_list, "field 'trainor_program_list_dite_list'", ExpandableListView.class);
    target.trainorProgramList = Utils.findRequiredViewAsType(source, R.id.trainor_program_list, "field 'trainorProgramList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.date_view, "field 'dateView' and method 'showCalander'");
    target.dateView = Utils.castView(view, R.id.date_view, "field 'dateView'", TextView.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCalander();
      }
    });
    target.daily_log = Utils.findRequiredViewAsType(source, R.id.daily_log, "field 'daily_log'", RadioButton.class);
    target.dite_plan = Utils.findRequiredViewAsType(source, R.id.dite_plan, "field 'dite_plan'", RadioButton.class);
    target.guidelines = Utils.findRequiredViewAsType(source, R.id.guidelines, "field 'guidelines'", TextView.class);
    target.rGroup = Utils.findRequiredViewAsType(source, R.id.r_group, "field 'rGroup'", RadioGroup.class);
    target.program_list = Utils.findRequiredViewAsType(source, R.id.program_list, "field 'program_list'", FrameLayout.class);
    target.discriptionGuideLine = Utils.findRequiredViewAsType(source, R.id.discription, "field 'discriptionGuideLine'", TextView.class);
    target.discriptionBox = Utils.findRequiredViewAsType(source, R.id.discription_box, "field 'discriptionBox'", FrameLayout.class);
    target.startNow = Utils.findRequiredViewAsType(source, R.id.start_now, "field 'startNow'", TextView.class);
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", CompactCalendarView.class);
    target.r_layout = Utils.findRequiredViewAsType(source, R.id.r_layout, "field 'r_layout'", RelativeLayout.class);
    target.diteCrm = Utils.findRequiredViewAsType(source, R.id.dite_crm, "field 'diteCrm'", FrameLayout.class);
    target.carb = Utils.findRequiredViewAsType(source, R.id.carb, "field 'carb'", TextView.class);
    target.protin = Utils.findRequiredViewAsType(source, R.id.protin, "field 'protin'", TextView.class);
    target.fat = Utils.findRequiredViewAsType(source, R.id.fat, "field 'fat'", TextView.class);
    target.fiber = Utils.findRequiredViewAsType(source, R.id.fiber, "field 'fiber'", TextView.class);
    // From here on the views have a click handler but no fragment field, so only the private field
    // here holds them; day_card runs the same selectDay as the day text, so tapping either selects
    // the day view.
    view = Utils.findRequiredView(source, R.id.day_card, "method 'selectDay'");
    dayCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.week_card, "method 'selectWeek'");
    weekCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeek();
      }
    });
    // The water container, its title and its edit view, plus the waterValue text above, all call
    // onWaterValueEditSelect, so any of the four opens water editing.
    view = Utils.findRequiredView(source, R.id.water_container, "method 'onWaterValueEditSelect'");
    waterContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterValueEditSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.water_title, "method 'onWaterValueEditSelect'");
    waterTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterValueEditSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.water_edit, "method 'onWaterValueEditSelect'");
    waterEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterValueEditSelect();
      }
    });
    // trackText and its container both call showCalander, just like date_view.
    view = Utils.findRequiredView(source, R.id.trackText, "method 'showCalander'");
    trackTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCalander();
      }
    });
    view = Utils.findRequiredView(source, R.id.trackText_conytanor, "method 'showCalander'");
    trackTextContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCalander();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_water, "method 'submitWaterValue'");
    submitWaterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitWaterValue();
      }
    });
    // add_cup and remove_cup share addRemoveWater and pass the clicked view along, so that view is
    // the only thing the handler receives that tells an add click from a remove click.
    view = Utils.findRequiredView(source, R.id.add_cup, "method 'addRemoveWater'");
    addCupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRemoveWater(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_cup, "method 'addRemoveWater'");
    removeCupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRemoveWater(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DietHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old views be collected while the fragment itself
    // lives on; code that reads them after unbind gets null instead of a detached view.
    target.days_radio_group = null;
    target.enoughCal_TextView = null;
    target.wallpaperBanner = null;
    target.dayTextView = null;
    target.weekTextView = null;
    target.selectDayTitle = null;
    target.waterEditContaner = null;
    target.filter = null;
    target.buyNewPlan = null;
    target.CaloriesprogressBar = null;
    target.txtDisCal_desk = null;
    target.TotalCalories = null;
    target.consMain = null;
    target.expandableListView = null;
    target.bottomView = null;
    target.waterValueTextView = null;
    target.waterInput = null;
    target.goDown = null;
    target.trainor_program_list_dite_list = null;
    target.trainorProgramList = null;
    target.dateView = null;
    target.daily_log = null;
    target.dite_plan = null;
    target.guidelines = null;
    target.rGroup = null;
    target.program_list = null;
    target.discriptionGuideLine = null;
    target.discriptionBox = null;
    target.startNow = null;
    target.selectDate = null;
    target.r_layout = null;
    target.diteCrm = null;
    target.carb = null;
    target.protin = null;
    target.fat = null;
    target.fiber = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the target fragment; a view that outlives unbind would otherwise keep the fragment
    // reachable and could still call its handlers.
    dayClickView.setOnClickListener(null);
    dayClickView = null;
    weekClickView.setOnClickListener(null);
    weekClickView = null;
    buyNewPlanClickView.setOnClickListener(null);
    buyNewPlanClickView = null;
    waterValueClickView.setOnClickListener(null);
    waterValueClickView = null;
    goDownClickView.setOnClickListener(null);
    goDownClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    dayCardClickView.setOnClickListener(null);
    dayCardClickView = null;
    weekCardClickView.setOnClickListener(null);
    weekCardClickView = null;
    waterContainerClickView.setOnClickListener(null);
    waterContainerClickView = null;
    waterTitleClickView.setOnClickListener(null);
    waterTitleClickView = null;
    waterEditClickView.setOnClickListener(null);
    waterEditClickView = null;
    trackTextClickView.setOnClickListener(null);
    trackTextClickView = null;
    trackTextContainerClickView.setOnClickListener(null);
    trackTextContainerClickView = null;
    submitWaterClickView.setOnClickListener(null);
    submitWaterClickView = null;
    addCupClickView.setOnClickListener(null);
    addCupClickView = null;
    removeCupClickView.setOnClickListener(null);
    removeCupClickView = null;
  }
}
