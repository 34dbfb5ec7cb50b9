/*
 * Binds the fragment's two view fields to views looked up by id in the given layout, and sets them
 * back to null on unbind. A missing view or a view of the wrong type makes the lookup throw.
 * unbind may run only once, and calling it again throws IllegalStateException.
 */
package com.dralerio.smartscale.scale_data.comparison;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class ComparisonFragment_ViewBinding implements Unbinder {
  private ComparisonFragment target;

  @UiThread
  public ComparisonFragment_ViewBinding(ComparisonFragment target, View source) {
    this.target = target;

    // The description string names the field in the error message thrown when the lookup fails.
    target.parent_CL = Utils.findRequiredViewAsType(source, R.id.parent_CL, "field 'parent_CL'", ConstraintLayout.class);
    target.share_RecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'share_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComparisonFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a second unbind call takes the exception branch above.
    this.target = null;

    target.parent_CL = null;
    target.share_RecyclerView = null;
  }
}
