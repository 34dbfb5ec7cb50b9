/*
 * Links Activtiy_dietdeshbord's tab layouts, tab labels and root layout to its fields, and sends
 * taps on the two tabs, the back icon and the date arrow to the matching handlers. Each tab layout
 * is both a field and a click target, so it is found once, cast for the field, and then given a
 * listener. The share, menu and calendar views are not handled here. unbind clears every field and
 * listener.
 */
package com.dralerio.actofitengage.diet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class Activtiy_dietdeshbord_ViewBinding implements Unbinder {
  private Activtiy_dietdeshbord target;

  private View homeBtnView;

  private View insightBtnView;

  private View backView;

  private View downDateView;

  @UiThread
  public Activtiy_dietdeshbord_ViewBinding(Activtiy_dietdeshbord target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activtiy_dietdeshbord_ViewBinding(final Activtiy_dietdeshbord target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then throws if the view is not a
    // LinearLayout, naming the field.
    view = Utils.findRequiredView(source, R.id.liner_homebtn, "field 'linerHomeBtn' and method 'homebtn_Click'");
    target.linerHomeBtn = Utils.castView(view, R.id.liner_homebtn, "field 'linerHomeBtn'", LinearLayout.class);
    // Stored separately from the field so unbind can still reach it after nulling the target's
    // fields.
    homeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homebtn_Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_insightsbtn, "field 'linerInsightBtn' and method 'setLinerInsightBtn_click'");
    target.linerInsightBtn = Utils.castView(view, R.id.liner_insightsbtn, "field 'linerInsightBtn'", LinearLayout.class);
    insightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLinerInsightBtn_click();
      }
    });
    target.txtHomebtn = Utils.findRequiredViewAsType(source, R.id.btnhometext, "field 'txtHomebtn'", TextView.class);
    target.txtSignbtn = Utils.findRequiredViewAsType(source, R.id.btninsighttext, "field 'txtSignbtn'", TextView.class);
    target.consmain = Utils.findRequiredViewAsType(source, R.id.cons_main, "field 'consmain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.imgback, "method 'onbackClick'");
    backView = view;
    // Debounced like the others, so a double tap on back calls onbackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgdowndate, "method 'imgDowndateClick'");
    downDateView = view;
    // Debouncing drops a tap that arrives before the previous one is handled, so one burst of taps
    // flips the calendar toggle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgDowndateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activtiy_dietdeshbord target = this.target;
    // Throws on a second call; target is copied to a local and the field nulled before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linerHomeBtn = null;
    target.linerInsightBtn = null;
    target.txtHomebtn = null;
    target.txtSignbtn = null;
    target.consmain = null;

    // Listeners are removed so the views no longer reference the activity.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    insightBtnView.setOnClickListener(null);
    insightBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    downDateView.setOnClickListener(null);
    downDateView = null;
  }
}
