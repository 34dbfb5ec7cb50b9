/*
 * Binds CompareMeasurementHeaderVH's five view fields to their ids in the header layout and routes
 * back_btn clicks to goBack through a debouncing listener. unbind clears the fields and the click
 * listener. It may run only once; a second call throws IllegalStateException.
 */
package com.dralerio.smartscale.measurements.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class CompareMeasurementHeaderVH_ViewBinding implements Unbinder {
  private CompareMeasurementHeaderVH target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View backButtonView;

  @UiThread
  public CompareMeasurementHeaderVH_ViewBinding(CompareMeasurementHeaderVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.banner_ImageView = Utils.findRequiredViewAsType(source, R.id.banner_ImageView, "field 'banner_ImageView'", ImageView.class);
    target.share_ImageView = Utils.findRequiredViewAsType(source, R.id.share_ImageView, "field 'share_ImageView'", ImageView.class);
    target.userName_TextView = Utils.findRequiredViewAsType(source, R.id.userName_TextView, "field 'userName_TextView'", TextView.class);
    target.currentDate_TextView = Utils.findRequiredViewAsType(source, R.id.txtresult, "field 'currentDate_TextView'", TextView.class);
    target.previousDate_TextView = Utils.findRequiredViewAsType(source, R.id.txtcurrent, "field 'previousDate_TextView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.back_btn, "method 'goBack'");
    backButtonView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not pop
    // the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    CompareMeasurementHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_ImageView = null;
    target.share_ImageView = null;
    target.userName_TextView = null;
    target.currentDate_TextView = null;
    target.previousDate_TextView = null;

    // Detaches the listener so the button no longer holds a reference to the cleared target.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
