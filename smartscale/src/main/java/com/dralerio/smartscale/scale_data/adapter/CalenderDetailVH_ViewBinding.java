/*
 * Connects CalenderDetailVH's three fields to the row layout's views by id and clears them on
 * unbind. Each lookup throws with the field's name if the id is missing or the view has a
 * different type. The checkBox field is bound to compare_CheckBox, so the layout must use that id.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class CalenderDetailVH_ViewBinding implements Unbinder {
  private CalenderDetailVH target;

  @UiThread
  public CalenderDetailVH_ViewBinding(CalenderDetailVH target, View source) {
    this.target = target;

    target.time_TextView = Utils.findRequiredViewAsType(source, R.id.time_TextView, "field 'time_TextView'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.compare_CheckBox, "field 'checkBox'", CheckBox.class);
    target.detailData_RecyclerView = Utils.findRequiredViewAsType(source, R.id.detailData_RecyclerView, "field 'detailData_RecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalenderDetailVH target = this.target;
    // unbind can run once: target is set to null first, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_TextView = null;
    target.checkBox = null;
    target.detailData_RecyclerView = null;
  }
}
