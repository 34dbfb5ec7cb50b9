/*
 * Assigns MeasureAnalyticsViewHolder's image and text fields from their ids in the item layout and
 * clears them in unbind. unbind works only once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.dralerio.smartscale.measurements.analytics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class MeasureAnalyticsViewHolder_ViewBinding implements Unbinder {
  private MeasureAnalyticsViewHolder target;

  @UiThread
  public MeasureAnalyticsViewHolder_ViewBinding(MeasureAnalyticsViewHolder target, View source) {
    this.target = target;

    // Throws if body_ImageView is missing or is not an ImageView; the quoted text names the field
    // in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.body_ImageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    MeasureAnalyticsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
