/*
 * Connects LogsFragment's logs_RecyclerView field to the view with that id in the fragment's
 * inflated layout, and sets the field back to null on unbind.
 */
package com.dralerio.smartscale.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class LogsFragment_ViewBinding implements Unbinder {
  private LogsFragment target;

  @UiThread
  public LogsFragment_ViewBinding(LogsFragment target, View source) {
    this.target = target;

    // ButterKnife throws IllegalStateException if the id is missing from the layout or the view is
    // not a RecyclerView.
    target.logs_RecyclerView = Utils.findRequiredViewAsType(source, R.id.logs_RecyclerView, "field 'logs_RecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogsFragment target = this.target;
    // Clearing target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logs_RecyclerView = null;
  }
}
