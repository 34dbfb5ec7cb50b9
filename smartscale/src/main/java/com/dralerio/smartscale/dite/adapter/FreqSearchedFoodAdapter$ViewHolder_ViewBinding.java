/*
 * ButterKnife binding for FreqSearchedFoodAdapter.ViewHolder. The constructor finds the required
 * txtitemsname TextView in the row view and stores it on the holder, and unbind clears that field
 * again.
 */
package com.dralerio.smartscale.dite.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class FreqSearchedFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FreqSearchedFoodAdapter.ViewHolder target;

  public FreqSearchedFoodAdapter$ViewHolder_ViewBinding(FreqSearchedFoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtitemsname = Utils.findRequiredViewAsType(source, R.id.txtitemsname, "field 'txtitemsname'", TextView.class);
  }

  @Override
  public void unbind() {
    FreqSearchedFoodAdapter.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtitemsname = null;
  }
}
