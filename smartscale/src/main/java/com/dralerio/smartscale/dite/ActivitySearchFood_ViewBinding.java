/*
 * Finds the activity's RecyclerView and SearchView by id and stores them in its fields, then sets
 * them back to null in unbind. There are no click handlers, so the binding consists only of field
 * assignments.
 */
package com.dralerio.smartscale.dite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class ActivitySearchFood_ViewBinding implements Unbinder {
  private ActivitySearchFood target;

  @UiThread
  public ActivitySearchFood_ViewBinding(ActivitySearchFood target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySearchFood_ViewBinding(ActivitySearchFood target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySearchFood target = this.target;
    // A second unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchView = null;
  }
}
