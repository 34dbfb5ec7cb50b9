/*
 * Links Activity_dietReminder's five meal check boxes and its reminder radio button to their
 * fields, and sends back-arrow and save taps to onClick and clicksave_reminder. It runs when
 * ButterKnife.bind is called in onCreate. Each required lookup throws an IllegalStateException
 * that names the field or method if the id is missing or the view has another type. unbind
 * reverses all of it.
 */
package com.dralerio.actofitengage.diet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class Activity_dietReminder_ViewBinding implements Unbinder {
  private Activity_dietReminder target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View backarrowReminderView;

  private View saveReminderView;

  @UiThread
  public Activity_dietReminder_ViewBinding(Activity_dietReminder target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_dietReminder_ViewBinding(final Activity_dietReminder target, View source) {
    this.target = target;

    View view;
    target.chkBrackfast = Utils.findRequiredViewAsType(source, R.id.chkbrackfast, "field 'chkBrackfast'", CheckBox.class);
    target.chkMorningsnack = Utils.findRequiredViewAsType(source, R.id.chkmornigsnack, "field 'chkMorningsnack'", CheckBox.class);
    target.chkLunch = Utils.findRequiredViewAsType(source, R.id.chklunch, "field 'chkLunch'", CheckBox.class);
    target.chkEvenningsnack = Utils.findRequiredViewAsType(source, R.id.chkevenningsnack, "field 'chkEvenningsnack'", CheckBox.class);
    target.chkDinner = Utils.findRequiredViewAsType(source, R.id.chkdinnerDinner, "field 'chkDinner'", CheckBox.class);
    target.radioReinderme = Utils.findRequiredViewAsType(source, R.id.radioreminder, "field 'radioReinderme'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.backarrow_reminder, "method 'onClick'");
    backarrowReminderView = view;
    // Debounced, so a fast double tap on back is handled as a single press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_reminder, "method 'clicksave_reminder'");
    saveReminderView = view;
    // Also debounced, so a double tap on save does not run the clear-and-save sequence twice at
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicksave_reminder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_dietReminder target = this.target;
    // Guards against a second unbind; target is nulled right after, so any later call trips this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkBrackfast = null;
    target.chkMorningsnack = null;
    target.chkLunch = null;
    target.chkEvenningsnack = null;
    target.chkDinner = null;
    target.radioReinderme = null;

    // Removing the listeners lets these views drop their reference to the activity.
    backarrowReminderView.setOnClickListener(null);
    backarrowReminderView = null;
    saveReminderView.setOnClickListener(null);
    saveReminderView = null;
  }
}
