/*
 * Wires a ReminderFragment to its layout and its two click handlers, and can undo all of it once.
 * The constructor looks up each required view by id in the source view, casts it to the declared
 * widget type and assigns it to the target's field. It attaches debouncing listeners to the save
 * and back buttons, which call saveReminder and goBack. unbind must follow construction at most
 * once: it drops the target reference, nulls every field and detaches both listeners.
 */
package com.dralerio.smartscale.settings;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.Switch;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class ReminderFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private ReminderFragment target;

  /**
   * Kept only so unbind can detach the listener from the save button.
   */
  private View saveReminderView;

  private View backView;

  @UiThread
  public ReminderFragment_ViewBinding(final ReminderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // Switch; the quoted text is used in that error message.
    target.enableReminder_Switch = Utils.findRequiredViewAsType(source, R.id.enableReminder_Switch, "field 'enableReminder_Switch'", Switch.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
    target.sun_TextView = Utils.findRequiredViewAsType(source, R.id.sun_TextView, "field 'sun_TextView'", CheckedTextView.class);
    target.mon_TextView = Utils.findRequiredViewAsType(source, R.id.mon_TextView, "field 'mon_TextView'", CheckedTextView.class);
    target.tue_TextView = Utils.findRequiredViewAsType(source, R.id.tue_TextView, "field 'tue_TextView'", CheckedTextView.class);
    target.wed_TextView = Utils.findRequiredViewAsType(source, R.id.wed_TextView, "field 'wed_TextView'", CheckedTextView.class);
    target.thu_TextView = Utils.findRequiredViewAsType(source, R.id.thu_TextView, "field 'thu_TextView'", CheckedTextView.class);
    target.fri_TextView = Utils.findRequiredViewAsType(source, R.id.fri_TextView, "field 'fri_TextView'", CheckedTextView.class);
    target.sat_TextView = Utils.findRequiredViewAsType(source, R.id.sat_TextView, "field 'sat_TextView'", CheckedTextView.class);
    target.vibrate_Switch = Utils.findRequiredViewAsType(source, R.id.vibrate_Switch, "field 'vibrate_Switch'", Switch.class);
    target.tone_Switch = Utils.findRequiredViewAsType(source, R.id.tone_Switch, "field 'tone_Switch'", Switch.class);
    // The save button view is fetched once and used both for the field and as the click source, so
    // the error text names both uses.
    view = Utils.findRequiredView(source, R.id.saveReminder_Button, "field 'saveReminder_Button' and method 'saveReminder'");
    target.saveReminder_Button = Utils.castView(view, R.id.saveReminder_Button, "field 'saveReminder_Button'", Button.class);
    saveReminderView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one's frame
    // has finished, so a quick double tap calls saveReminder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveReminder();
      }
    });
    // The back button is bound only for its click handler and is not stored in any field of the
    // fragment.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderFragment target = this.target;
    // A second call to unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enableReminder_Switch = null;
    target.timePicker = null;
    target.sun_TextView = null;
    target.mon_TextView = null;
    target.tue_TextView = null;
    target.wed_TextView = null;
    target.thu_TextView = null;
    target.fri_TextView = null;
    target.sat_TextView = null;
    target.vibrate_Switch = null;
    target.tone_Switch = null;
    target.saveReminder_Button = null;

    // The anonymous listeners capture target, so they are removed here to stop the views from
    // keeping the fragment reachable.
    saveReminderView.setOnClickListener(null);
    saveReminderView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
