/*
 * Connects ActivityAddBodyMeasure's view fields to views in its layout by id, and routes clicks on
 * the back arrow and the save button to onBackClick and btnsavemeasure. unbind undoes all of this.
 * Each lookup is required: a missing id or wrong view type throws, with the description string in
 * the message. Clicks go through DebouncingOnClickListener, which drops repeat clicks until the
 * main thread has handled the current one.
 */
package com.dralerio.actofitengage.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class ActivityAddBodyMeasure_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which also makes a second unbind call fail.
   */
  private ActivityAddBodyMeasure target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewBackArrow;

  private View viewSave;

  @UiThread
  public ActivityAddBodyMeasure_ViewBinding(ActivityAddBodyMeasure target) {
    // The one-argument form uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAddBodyMeasure_ViewBinding(final ActivityAddBodyMeasure target,
      View source) {
    this.target = target;

    View view;
    // The back arrow is fetched as a plain View first so the same reference can get the click
    // listener and then be cast for the field.
    view = Utils.findRequiredView(source, R.id.imgarrow, "field 'imgBackArrow' and method 'onBackClick'");
    target.imgBackArrow = Utils.castView(view, R.id.imgarrow, "field 'imgBackArrow'", ImageView.class);
    viewBackArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txttital, "field 'txtTitle'", TextView.class);
    target.edtNeck = Utils.findRequiredViewAsType(source, R.id.edtneck, "field 'edtNeck'", EditText.class);
    target.edtBicepsleft = Utils.findRequiredViewAsType(source, R.id.edtbicepsleft, "field 'edtBicepsleft'", EditText.class);
    target.edtbicepsRight = Utils.findRequiredViewAsType(source, R.id.edtbicepsright, "field 'edtbicepsRight'", EditText.class);
    target.edtChest = Utils.findRequiredViewAsType(source, R.id.edtchest, "field 'edtChest'", EditText.class);
    target.edtForearms_Left = Utils.findRequiredViewAsType(source, R.id.edtForearms_Left, "field 'edtForearms_Left'", EditText.class);
    target.edtForearms_Right = Utils.findRequiredViewAsType(source, R.id.edtForearms_right, "field 'edtForearms_Right'", EditText.class);
    target.edtWaist = Utils.findRequiredViewAsType(source, R.id.edtWaist, "field 'edtWaist'", EditText.class);
    target.edtHips = Utils.findRequiredViewAsType(source, R.id.edthips, "field 'edtHips'", EditText.class);
    target.edtThighs_Left = Utils.findRequiredViewAsType(source, R.id.edtThighs_Left, "field 'edtThighs_Left'", EditText.class);
    target.edtThighs_right = Utils.findRequiredViewAsType(source, R.id.edtThighs_right, "field 'edtThighs_right'", EditText.class);
    target.edtCalvesLeft = Utils.findRequiredViewAsType(source, R.id.edtCalvesLeft, "field 'edtCalvesLeft'", EditText.class);
    target.edtCalvesRight = Utils.findRequiredViewAsType(source, R.id.edtCalvesRight, "field 'edtCalvesRight'", EditText.class);
    target.edtabdomain = Utils.findRequiredViewAsType(source, R.id.edtabdomain, "field 'edtabdomain'", EditText.class);
    target.edtsoulder = Utils.findRequiredViewAsType(source, R.id.edtsoulder, "field 'edtsoulder'", EditText.class);
    // The save button gets the same treatment: one lookup feeds the field, the stored reference
    // and the listener that calls btnsavemeasure.
    view = Utils.findRequiredView(source, R.id.btnsavemesure, "field 'btnsavemesure' and method 'btnsavemeasure'");
    target.btnsavemesure = Utils.castView(view, R.id.btnsavemesure, "field 'btnsavemesure'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnsavemeasure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAddBodyMeasure target = this.target;
    // Unbinding twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackArrow = null;
    target.txtTitle = null;
    target.edtNeck = null;
    target.edtBicepsleft = null;
    target.edtbicepsRight = null;
    target.edtChest = null;
    target.edtForearms_Left = null;
    target.edtForearms_Right = null;
    target.edtWaist = null;
    target.edtHips = null;
    target.edtThighs_Left = null;
    target.edtThighs_right = null;
    target.edtCalvesLeft = null;
    target.edtCalvesRight = null;
    target.edtabdomain = null;
    target.edtsoulder = null;
    target.btnsavemesure = null;

    // Removing the listeners stops the views from holding on to the cleared activity through the
    // anonymous click handlers.
    viewBackArrow.setOnClickListener(null);
    viewBackArrow = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
