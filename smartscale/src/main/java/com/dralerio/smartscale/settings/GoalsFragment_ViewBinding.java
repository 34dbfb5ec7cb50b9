/*
 * Wires GoalsFragment's seventeen view fields and its two exit controls to views under a given
 * root, and reverses that in unbind. Each lookup throws if its ID is missing or the view has a
 * different class, so the layout must contain every listed ID. The back button and the done button
 * each get their own debouncing listener that calls goBack. unbind nulls all seventeen fields,
 * detaches both listeners and throws if it is called a second time.
 */
package com.dralerio.smartscale.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;

public class GoalsFragment_ViewBinding implements Unbinder {
  /**
   * null after unbind, which is how a repeated unbind is detected.
   */
  private GoalsFragment target;

  /**
   * The two click views are kept only so unbind can remove their listeners, since the fragment has
   * no field for either.
   */
  private View backBtnView;

  private View doneButtonView;

  @UiThread
  public GoalsFragment_ViewBinding(final GoalsFragment target, View source) {
    this.target = target;

    View view;
    // A type-checked lookup that throws, with the quoted field description in the message, if the
    // ID is absent or the view's class does not match.
    target.bodyFatHider_CL = Utils.findRequiredViewAsType(source, R.id.bf_hider, "field 'bodyFatHider_CL'", ConstraintLayout.class);
    target.ringBodyFat_ImageView = Utils.findRequiredViewAsType(source, R.id.ringBodyFat, "field 'ringBodyFat_ImageView'", ImageView.class);
    target.currentBodyFat_TextView = Utils.findRequiredViewAsType(source, R.id.currentBodyFat_TextView, "field 'currentBodyFat_TextView'", TextView.class);
    target.range1_bodyfat_Textview = Utils.findRequiredViewAsType(source, R.id.range1_bodyfat_Textview, "field 'range1_bodyfat_Textview'", TextView.class);
    target.range2_bodyfat_Textview = Utils.findRequiredViewAsType(source, R.id.range2_bodyfat_Textview, "field 'range2_bodyfat_Textview'", TextView.class);
    target.range3_bodyfat_Textview = Utils.findRequiredViewAsType(source, R.id.range3_bodyfat_Textview, "field 'range3_bodyfat_Textview'", TextView.class);
    target.bodyFatPicker_TextView = Utils.findRequiredViewAsType(source, R.id.bodyFatPicker_TextView, "field 'bodyFatPicker_TextView'", TextView.class);
    target.bodyFat_RulerPicker = Utils.findRequiredViewAsType(source, R.id.bodyFat_RulerPicker, "field 'bodyFat_RulerPicker'", RulerValuePicker.class);
    target.weightHider_CL = Utils.findRequiredViewAsType(source, R.id.weight_hider, "field 'weightHider_CL'", ConstraintLayout.class);
    target.ringWeight_ImageView = Utils.findRequiredViewAsType(source, R.id.ringWeight, "field 'ringWeight_ImageView'", ImageView.class);
    target.currentWeight_TextView = Utils.findRequiredViewAsType(source, R.id.currentWeight_TextView, "field 'currentWeight_TextView'", TextView.class);
    target.range1_weight_TextView = Utils.findRequiredViewAsType(source, R.id.range1_weight_TextView, "field 'range1_weight_TextView'", TextView.class);
    target.range2_weight_TextView = Utils.findRequiredViewAsType(source, R.id.range2_weight_TextView, "field 'range2_weight_TextView'", TextView.class);
    target.range3_weight_TextView = Utils.findRequiredViewAsType(source, R.id.range3_weight_TextView, "field 'range3_weight_TextView'", TextView.class);
    target.range4_weight_TextView = Utils.findRequiredViewAsType(source, R.id.range4_weight_TextView, "field 'range4_weight_TextView'", TextView.class);
    target.weightPicker_TextView = Utils.findRequiredViewAsType(source, R.id.weightPicker_TextView, "field 'weightPicker_TextView'", TextView.class);
    target.weight_RulerPicker = Utils.findRequiredViewAsType(source, R.id.weight_RulerPicker, "field 'weight_RulerPicker'", RulerValuePicker.class);
    // Fetched as a plain View because only the click matters, and the description names goBack as
    // the method it serves.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'goBack'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_Button, "method 'goBack'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalsFragment target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no references to the view hierarchy after it is
    // torn down.
    target.bodyFatHider_CL = null;
    target.ringBodyFat_ImageView = null;
    target.currentBodyFat_TextView = null;
    target.range1_bodyfat_Textview = null;
    target.range2_bodyfat_Textview = null;
    target.range3_bodyfat_Textview = null;
    target.bodyFatPicker_TextView = null;
    target.bodyFat_RulerPicker = null;
    target.weightHider_CL = null;
    target.ringWeight_ImageView = null;
    target.currentWeight_TextView = null;
    target.range1_weight_TextView = null;
    target.range2_weight_TextView = null;
    target.range3_weight_TextView = null;
    target.range4_weight_TextView = null;
    target.weightPicker_TextView = null;
    target.weight_RulerPicker = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener holds the fragment.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
