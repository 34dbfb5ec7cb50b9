/*
 * Connects ActivityCalender's views and click handlers. It looks up the title text and the compare
 * image in a root view, assigns them to the activity's fields, and attaches debounced click
 * listeners that call onClick_compare and onClick. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.dralerio.actofitengage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class ActivityCalender_ViewBinding implements Unbinder {
  private ActivityCalender target;

  private View view7f08006d;

  private View view7f080018;

  @UiThread
  public ActivityCalender_ViewBinding(ActivityCalender target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCalender_ViewBinding(final ActivityCalender target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txttital, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgcompare, "field 'imgcompare' and method 'onClick_compare'");
    target.imgcompare = Utils.castView(view, R.id.imgcompare, "field 'imgcompare'", ImageView.class);
    view7f08006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_compare();
      }
    });
    // The back arrow gets only a click listener, with no field assigned. The view is kept here so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.imgarrow, "method 'onClick'");
    view7f080018 = view;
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
    ActivityCalender target = this.target;
    // unbind may run only once. It clears the target first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgcompare = null;

    view7f08006d.setOnClickListener(null);
    view7f08006d = null;
    view7f080018.setOnClickListener(null);
    view7f080018 = null;
  }
}
