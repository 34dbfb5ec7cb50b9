/*
 * Connects FeatureInfoFragment's annotated fields and click methods to views under a given root,
 * and undoes that in unbind. The constructor looks up each required view, which throws if an ID is
 * missing or has the wrong type. It then installs debouncing click listeners that forward to
 * startTrial, back and checkPricing. unbind nulls the fragment's two view fields and detaches all
 * three listeners, and a second call throws.
 */
package com.dralerio.smartscale.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class FeatureInfoFragment_ViewBinding implements Unbinder {
  private FeatureInfoFragment target;

  private View startTrialView;

  private View backArrowView;

  private View checkPricingView;

  @UiThread
  public FeatureInfoFragment_ViewBinding(final FeatureInfoFragment target, View source) {
    this.target = target;

    View view;
    target.subsOver_TextView = Utils.findRequiredViewAsType(source, R.id.subsOver_TextView, "field 'subsOver_TextView'", TextView.class);
    // The start-trial view serves as a field and as a click target, so it is looked up once and
    // then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.startTrial_Button, "field 'startTrial_Button' and method 'startTrial'");
    target.startTrial_Button = Utils.castView(view, R.id.startTrial_Button, "field 'startTrial_Button'", Button.class);
    startTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTrial();
      }
    });
    view = Utils.findRequiredView(source, R.id.backArrow, "method 'back'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkPricing_Button, "method 'checkPricing'");
    checkPricingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPricing();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureInfoFragment target = this.target;
    // target serves as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subsOver_TextView = null;
    target.startTrial_Button = null;

    // Listeners are removed before their views are dropped, because each anonymous listener holds
    // a reference to the fragment.
    startTrialView.setOnClickListener(null);
    startTrialView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    checkPricingView.setOnClickListener(null);
    checkPricingView = null;
  }
}
