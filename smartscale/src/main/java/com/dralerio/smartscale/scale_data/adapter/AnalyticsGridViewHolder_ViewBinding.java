/*
 * Connects AnalyticsGridViewHolder's two view fields to the views with matching ids in the item
 * layout, and disconnects them on unbind. findRequiredViewAsType looks up each view and casts it.
 * If the id is absent or the type differs, it fails with a message that names the field.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class AnalyticsGridViewHolder_ViewBinding implements Unbinder {
  private AnalyticsGridViewHolder target;

  @UiThread
  public AnalyticsGridViewHolder_ViewBinding(AnalyticsGridViewHolder target, View source) {
    this.target = target;

    target.metric_ImageView = Utils.findRequiredViewAsType(source, R.id.metric_ImageView, "field 'metric_ImageView'", ImageView.class);
    target.metric_TextView = Utils.findRequiredViewAsType(source, R.id.metric_TextView, "field 'metric_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyticsGridViewHolder target = this.target;
    // unbind works once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.metric_ImageView = null;
    target.metric_TextView = null;
  }
}
