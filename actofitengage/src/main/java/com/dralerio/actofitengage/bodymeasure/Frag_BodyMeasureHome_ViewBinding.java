/*
 * Binds the home fragment's message text, name text and list to their layout views through
 * ButterKnife, and routes clicks on the add button to btnAddMeasure.
 */
package com.dralerio.actofitengage.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class Frag_BodyMeasureHome_ViewBinding implements Unbinder {
  private Frag_BodyMeasureHome target;

  /**
   * Kept so unbind can detach the click listener, since the button has no field in the fragment.
   */
  private View btnAddMeasureView;

  @UiThread
  public Frag_BodyMeasureHome_ViewBinding(final Frag_BodyMeasureHome target, View source) {
    this.target = target;

    View view;
    target.txt_dismsgbm = Utils.findRequiredViewAsType(source, R.id.txt_dismsgbm, "field 'txt_dismsgbm'", TextView.class);
    target.txtdname = Utils.findRequiredViewAsType(source, R.id.txtdname, "field 'txtdname'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_bodyweight, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnaddmeasure, "method 'btnAddMeasure'");
    btnAddMeasureView = view;
    // DebouncingOnClickListener ignores further taps until the current click has been handled, so
    // rapid repeated taps do not each call btnAddMeasure.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddMeasure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frag_BodyMeasureHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_dismsgbm = null;
    target.txtdname = null;
    target.recyclerView = null;

    // Clearing the listener first releases the anonymous class's captured reference to target
    // before the button reference is dropped.
    btnAddMeasureView.setOnClickListener(null);
    btnAddMeasureView = null;
  }
}
