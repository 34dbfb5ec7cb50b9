/*
 * Connects a MeasurementHomeFragment to its layout. The constructor looks up six required views
 * under the given source view and stores them in the fragment's fields. It also attaches debounced
 * click listeners that call the fragment's cancelOptionsMenu, deleteAll and addNewMeasurement. The
 * three clickable views are kept in this object's own fields so that unbind can detach their
 * listeners after it has nulled the fragment's fields.
 */
package com.dralerio.smartscale.measurements;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class MeasurementHomeFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private MeasurementHomeFragment target;

  /**
   * Holds the cancel_Button view so unbind can still reach it to remove its click listener once
   * the fragment's field is gone.
   */
  private View view7f090149;

  private View view7f0901e3;

  private View view7f090074;

  public MeasurementHomeFragment_ViewBinding(final MeasurementHomeFragment target, View source) {
    this.target = target;

    View view;
    target.logsNotFound_TextView = Utils.findRequiredViewAsType(source, R.id.logsNotFound_TextView, "field 'logsNotFound_TextView'", TextView.class);
    target.clickAdd_TextView = Utils.findRequiredViewAsType(source, R.id.clickAdd_TextView, "field 'clickAdd_TextView'", TextView.class);
    // findRequiredView throws if the id is not found under source. The description names both the
    // field and the click method, so the failure message shows what needed the view.
    view = Utils.findRequiredView(source, R.id.cancel_Button, "field 'cancel_Button' and method 'cancelOptionsMenu'");
    target.cancel_Button = Utils.castView(view, R.id.cancel_Button, "field 'cancel_Button'", Button.class);
    view7f090149 = view;
    // A DebouncingOnClickListener ignores repeat clicks that come in before it re-enables. A quick
    // double tap therefore calls cancelOptionsMenu only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOptionsMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAll_Button, "field 'deleteAll_Button' and method 'deleteAll'");
    target.deleteAll_Button = Utils.castView(view, R.id.deleteAll_Button, "field 'deleteAll_Button'", Button.class);
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAll();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addMeasurement_ImageView, "field 'addMeasurement_ImageView' and method 'addNewMeasurement'");
    target.addMeasurement_ImageView = Utils.castView(view, R.id.addMeasurement_ImageView, "field 'addMeasurement_ImageView'", ImageView.class);
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewMeasurement();
      }
    });
  }

  @Override
  public void unbind() {
    MeasurementHomeFragment target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logsNotFound_TextView = null;
    target.clickAdd_TextView = null;
    target.cancel_Button = null;
    target.deleteAll_Button = null;
    target.recyclerView = null;
    target.addMeasurement_ImageView = null;

    // Listeners are removed through the stored views because the fragment's fields were nulled
    // just above. Clearing them drops the anonymous listeners' references to the fragment.
    view7f090149.setOnClickListener(null);
    view7f090149 = null;
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
  }
}
