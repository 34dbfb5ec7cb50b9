/*
 * Wires the back image of Activity_DisplayScanHelp to its onBackClick method, keeping the view so
 * that unbind can later remove the listener.
 */
package com.dralerio.actofitengage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class Activity_DisplayScanHelp_ViewBinding implements Unbinder {
  private Activity_DisplayScanHelp target;

  /**
   * The only bound view, held so that unbind can detach its listener.
   */
  private View backView;

  @UiThread
  public Activity_DisplayScanHelp_ViewBinding(Activity_DisplayScanHelp target) {
    // Searches the whole window from its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_DisplayScanHelp_ViewBinding(final Activity_DisplayScanHelp target, View source) {
    this.target = target;

    View view;
    // Throws if imgback12 is missing, naming 'onBackClick' in the message.
    view = Utils.findRequiredView(source, R.id.imgback12, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_DisplayScanHelp target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
