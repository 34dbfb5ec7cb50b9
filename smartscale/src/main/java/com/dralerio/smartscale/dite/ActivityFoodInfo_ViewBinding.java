/*
 * Connects an ActivityFoodInfo to its views. It finds the image, the name, the calorie, protein,
 * carb, fat and fibre text views by id and stores them in the activity's fields. It also attaches
 * debounced click handlers to the add and delete text views. unbind reverses both steps and may
 * run only once.
 */
package com.dralerio.smartscale.dite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class ActivityFoodInfo_ViewBinding implements Unbinder {
  private ActivityFoodInfo target;

  private View addFoodView;

  private View deleteView;

  @UiThread
  public ActivityFoodInfo_ViewBinding(ActivityFoodInfo target) {
    // For an activity, the root is the window's decor view, so any view in the content layout can
    // be found by its id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFoodInfo_ViewBinding(final ActivityFoodInfo target, View source) {
    this.target = target;

    View view;
    target.itemImage_ImageView = Utils.findRequiredViewAsType(source, R.id.itemImage_ImageView, "field 'itemImage_ImageView'", ImageView.class);
    target.ItemName_TextView = Utils.findRequiredViewAsType(source, R.id.ItemName_TextView, "field 'ItemName_TextView'", TextView.class);
    // The layout id and the field name differ here. The quoted description uses the field name, so
    // an error for a missing view names the Java field and not the id.
    target.txtCalculateCal = Utils.findRequiredViewAsType(source, R.id.txtdiscalaries, "field 'txtCalculateCal'", TextView.class);
    target.txtProtine = Utils.findRequiredViewAsType(source, R.id.txtprotines, "field 'txtProtine'", TextView.class);
    target.txtCarb = Utils.findRequiredViewAsType(source, R.id.txtcarb, "field 'txtCarb'", TextView.class);
    target.txtFat = Utils.findRequiredViewAsType(source, R.id.txtfat, "field 'txtFat'", TextView.class);
    target.txtFiber = Utils.findRequiredViewAsType(source, R.id.txtfiber, "field 'txtFiber'", TextView.class);
    // This view is both a field and a click source, so it is looked up once, then cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.AddFood_TextView, "field 'AddFood_TextView' and method 'setLinerInsightBtn_click'");
    target.AddFood_TextView = Utils.castView(view, R.id.AddFood_TextView, "field 'AddFood_TextView'", TextView.class);
    addFoodView = view;
    // The debounce drops a repeated tap, so one double tap calls setLinerInsightBtn_click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setLinerInsightBtn_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'setDelete'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFoodInfo target = this.target;
    // Reading and clearing target before any other step makes a repeated unbind fail at once with
    // a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage_ImageView = null;
    target.ItemName_TextView = null;
    target.txtCalculateCal = null;
    target.txtProtine = null;
    target.txtCarb = null;
    target.txtFat = null;
    target.txtFiber = null;
    target.AddFood_TextView = null;
    target.delete = null;

    // The listeners hold the activity, so they are removed for the views that can still exist
    // after the bindings are cleared.
    addFoodView.setOnClickListener(null);
    addFoodView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
