/*
 * Wires a BodyMeasureDesk screen's back-arrow image and title text to their layout views through
 * ButterKnife, and clears both fields again on unbind.
 */
package com.dralerio.actofitengage.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class BodyMeasureDesk_ViewBinding implements Unbinder {
  private BodyMeasureDesk target;

  @UiThread
  public BodyMeasureDesk_ViewBinding(BodyMeasureDesk target) {
    // With only the activity given, the lookup root is its window's decor view, so the content
    // view must already be set on that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyMeasureDesk_ViewBinding(BodyMeasureDesk target, View source) {
    this.target = target;

    target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.imgarrow, "field 'imgBackArrow'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txttital, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyMeasureDesk target = this.target;
    // The first unbind nulls target, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackArrow = null;
    target.txtTitle = null;
  }
}
