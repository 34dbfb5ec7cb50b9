/*
 * Generated ButterKnife binding for one settings row. The constructor looks up the icon and the
 * name views in the row's view and stores them in the holder's fields. unbind clears those fields.
 * A second unbind throws, because target is cleared first.
 */
package com.dralerio.actofitengage.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class Frag_Setting$SettingsVH_ViewBinding implements Unbinder {
  private Frag_Setting.SettingsVH target;

  @UiThread
  public Frag_Setting$SettingsVH_ViewBinding(Frag_Setting.SettingsVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or it has the wrong
    // type, so a layout change fails on creation, not on first use.
    target.settingIcon_ImageView = Utils.findRequiredViewAsType(source, R.id.settingIcon_ImageView, "field 'settingIcon_ImageView'", ImageView.class);
    target.settingName_TextView = Utils.findRequiredViewAsType(source, R.id.settingName_TextView, "field 'settingName_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frag_Setting.SettingsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingIcon_ImageView = null;
    target.settingName_TextView = null;
  }
}
