/*
 * Holds the fragment so that unbind can reach it: the constructor finds the RecyclerView in the
 * given root and assigns it to the fragment's field, and unbind sets that field back to null.
 */
package com.dralerio.smartscale.measurements;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

/**
 * Assigns the comparison list of CompareMeasurementFragment from a root view and clears it again
 * on unbind.
 */
public class CompareMeasurementFragment_ViewBinding implements Unbinder {
  private CompareMeasurementFragment target;

  @UiThread
  public CompareMeasurementFragment_ViewBinding(CompareMeasurementFragment target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a RecyclerView, and names the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareMeasurementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second unbind reaches the throw above.
    this.target = null;

    target.recyclerView = null;
  }
}
