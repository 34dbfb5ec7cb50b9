/*
 * Connects a FitBitIntegrationFragment to the views of its inflated layout. The constructor finds
 * the image, switch and points text by id, stores them in the fragment's fields, and wires the
 * switch to gotoFitbit and the back arrow to goBack. The two clicked views are kept so unbind can
 * later detach their listeners and clear every field it set.
 */
package com.dralerio.smartscale.settings.integration;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class FitBitIntegrationFragment_ViewBinding implements Unbinder {
  private FitBitIntegrationFragment target;

  private View switchView;

  private View goBackView;

  @UiThread
  public FitBitIntegrationFragment_ViewBinding(final FitBitIntegrationFragment target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // One lookup serves both the field and the click listener; if the id is absent the lookup
    // throws, using this text to name the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.fitBit_Switch, "field 'fitBit_Switch' and method 'gotoFitbit'");
    target.fitBit_Switch = Utils.castView(view, R.id.fitBit_Switch, "field 'fitBit_Switch'", Switch.class);
    switchView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a quick double tap does not call gotoFitbit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoFitbit();
      }
    });
    target.points_TextView = Utils.findRequiredViewAsType(source, R.id.points_TextView, "field 'points_TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goBack_ImageView, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FitBitIntegrationFragment target = this.target;
    // Because target is nulled below on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.fitBit_Switch = null;
    target.points_TextView = null;

    switchView.setOnClickListener(null);
    switchView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
