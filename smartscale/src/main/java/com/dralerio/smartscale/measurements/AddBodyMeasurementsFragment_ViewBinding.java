/*
 * Connects an AddBodyMeasurementsFragment to the views of its layout and later releases them. The
 * constructor looks up each required view in source by id and stores it in a field of the target.
 * It also wires the back and submit buttons to target.goBack() and target.submit() through
 * debouncing click listeners. unbind() clears those fields, detaches both listeners and drops the
 * target. The two button views are kept in their own fields so unbind() can still reach them, and
 * unbind() may run only once.
 */
package com.dralerio.smartscale.measurements;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class AddBodyMeasurementsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as proof that it already
   * ran.
   */
  private AddBodyMeasurementsFragment target;

  /**
   * Holds the back_btn view so unbind() can remove its listener later.
   */
  private View view7f0900a2;

  /**
   * Holds the submit_Button view, for the same reason as view7f0900a2.
   */
  private View view7f09057f;

  public AddBodyMeasurementsFragment_ViewBinding(final AddBodyMeasurementsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, naming the field from the quoted description, so a layout change that drops or
    // retypes one of these views fails here at bind time.
    target.username_TextView = Utils.findRequiredViewAsType(source, R.id.username_TextView, "field 'username_TextView'", TextView.class);
    // The dateTime_TextView field is filled from the view with id logs_datetime_textview, not from
    // an id named after the field.
    target.dateTime_TextView = Utils.findRequiredViewAsType(source, R.id.logs_datetime_textview, "field 'dateTime_TextView'", TextView.class);
    target.neck_EditText = Utils.findRequiredViewAsType(source, R.id.neck_EditText, "field 'neck_EditText'", EditText.class);
    target.shoulder_EditText = Utils.findRequiredViewAsType(source, R.id.shoulder_EditText, "field 'shoulder_EditText'", EditText.class);
    target.chest_EditText = Utils.findRequiredViewAsType(source, R.id.chest_EditText, "field 'chest_EditText'", EditText.class);
    target.bicepsLeft_EditText = Utils.findRequiredViewAsType(source, R.id.bicepL_EditText, "field 'bicepsLeft_EditText'", EditText.class);
    target.bicepsRight_EditText = Utils.findRequiredViewAsType(source, R.id.bicepR_EditText, "field 'bicepsRight_EditText'", EditText.class);
    target.forearmLeft_EditText = Utils.findRequiredViewAsType(source, R.id.forearmL_EditText, "field 'forearmLeft_EditText'", EditText.class);
    target.forearmRight_EditText = Utils.findRequiredViewAsType(source, R.id.forearmR_EditText, "field 'forearmRight_EditText'", EditText.class);
    target.abdomen_EditText = Utils.findRequiredViewAsType(source, R.id.abdomen_EditText, "field 'abdomen_EditText'", EditText.class);
    target.waist_EditText = Utils.findRequiredViewAsType(source, R.id.waist_EditText, "field 'waist_EditText'", EditText.class);
    target.hips_EditText = Utils.findRequiredViewAsType(source, R.id.hips_EditText, "field 'hips_EditText'", EditText.class);
    target.thighsLeft_EditText = Utils.findRequiredViewAsType(source, R.id.thighL_EditText, "field 'thighsLeft_EditText'", EditText.class);
    target.thighsRight_EditText = Utils.findRequiredViewAsType(source, R.id.thighR_EditText, "field 'thighsRight_EditText'", EditText.class);
    target.calvesLeft_EditText = Utils.findRequiredViewAsType(source, R.id.calfL_EditText, "field 'calvesLeft_EditText'", EditText.class);
    target.calvesRight_EditText = Utils.findRequiredViewAsType(source, R.id.calfR_EditText, "field 'calvesRight_EditText'", EditText.class);
    // findRequiredView checks only that the view exists, not its type, since only
    // setOnClickListener is called on it; the local view variable is reused for both buttons.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'goBack'");
    view7f0900a2 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a double tap does not call
    // goBack() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_Button, "method 'submit'");
    view7f09057f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the lines below can still reach
    // the fragment.
    AddBodyMeasurementsFragment target = this.target;
    // A second call throws here, before the already-null button fields below are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username_TextView = null;
    target.dateTime_TextView = null;
    target.neck_EditText = null;
    target.shoulder_EditText = null;
    target.chest_EditText = null;
    target.bicepsLeft_EditText = null;
    target.bicepsRight_EditText = null;
    target.forearmLeft_EditText = null;
    target.forearmRight_EditText = null;
    target.abdomen_EditText = null;
    target.waist_EditText = null;
    target.hips_EditText = null;
    target.thighsLeft_EditText = null;
    target.thighsRight_EditText = null;
    target.calvesLeft_EditText = null;
    target.calvesRight_EditText = null;

    // Removing each listener breaks the reference from the button to its anonymous listener, which
    // captures target.
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f09057f.setOnClickListener(null);
    view7f09057f = null;
  }
}
