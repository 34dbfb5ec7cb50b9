/*
 * Links Activity_DietShare's views and its bottom-bar click to the activity when ButterKnife.bind
 * runs in onCreate, and undoes this in unbind. Each lookup throws if the layout lacks the id, and
 * the message names the field or method.
 */
package com.dralerio.actofitengage.diet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class Activity_DietShare_ViewBinding implements Unbinder {
  private Activity_DietShare target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View linerBottomView;

  @UiThread
  public Activity_DietShare_ViewBinding(Activity_DietShare target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_DietShare_ViewBinding(final Activity_DietShare target, View source) {
    this.target = target;

    View view;
    target.imgbackshare = Utils.findRequiredViewAsType(source, R.id.imgbackshare, "field 'imgbackshare'", ImageView.class);
    target.txtmealtitle = Utils.findRequiredViewAsType(source, R.id.txtmealdis, "field 'txtmealtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linerbotom, "method 'onClick'");
    linerBottomView = view;
    // The debouncing listener drops a tap that arrives before the previous one is handled, so one
    // burst starts one capture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_DietShare target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgbackshare = null;
    target.txtmealtitle = null;

    linerBottomView.setOnClickListener(null);
    linerBottomView = null;
  }
}
