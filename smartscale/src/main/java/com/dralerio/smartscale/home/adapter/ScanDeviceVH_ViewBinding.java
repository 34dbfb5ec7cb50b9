/*
 * Looks up the device-name and device-MAC text views in a row view and stores them on a
 * ScanDeviceVH, then clears them again on unbind. Each lookup throws at once if its id is missing
 * or has the wrong view type.
 */
package com.dralerio.smartscale.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class ScanDeviceVH_ViewBinding implements Unbinder {
  private ScanDeviceVH target;

  public ScanDeviceVH_ViewBinding(ScanDeviceVH target, View source) {
    this.target = target;

    target.deviceName_TextView = Utils.findRequiredViewAsType(source, R.id.deviceName_TextView, "field 'deviceName_TextView'", TextView.class);
    target.deviceMac_TextView = Utils.findRequiredViewAsType(source, R.id.deviceMac_TextView, "field 'deviceMac_TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanDeviceVH target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName_TextView = null;
    target.deviceMac_TextView = null;
  }
}
