/*
 * Generated ButterKnife binding that stores the TextView with id txtweek in the target's txtWeek
 * field, then sets it back to null on unbind. Calling unbind twice throws IllegalStateException.
 */
package com.dralerio.actofitengage.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class History_Frag_ViewBinding implements Unbinder {
  private History_Frag target;

  @UiThread
  public History_Frag_ViewBinding(History_Frag target, View source) {
    this.target = target;

    // This throws during binding if the layout has no txtweek view, or if that view is not a
    // TextView.
    target.txtWeek = Utils.findRequiredViewAsType(source, R.id.txtweek, "field 'txtWeek'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    History_Frag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWeek = null;
  }
}
