/*
 * Connects Activity_MesureHelp's imgback12 view to its onBackClick method and disconnects it on
 * unbind, keeping the view in a field so unbind can clear it.
 */
package com.dralerio.actofitengage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class Activity_MesureHelp_ViewBinding implements Unbinder {
  private Activity_MesureHelp target;

  private View imgBack12;

  @UiThread
  public Activity_MesureHelp_ViewBinding(Activity_MesureHelp target) {
    // Uses the window's decor view as the root in which imgback12 is searched for.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_MesureHelp_ViewBinding(final Activity_MesureHelp target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent from the layout; the text names the bound method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.imgback12, "method 'onBackClick'");
    imgBack12 = view;
    // The debouncing listener filters rapid repeated taps so onBackClick is not run several times
    // at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    imgBack12.setOnClickListener(null);
    imgBack12 = null;
  }
}
