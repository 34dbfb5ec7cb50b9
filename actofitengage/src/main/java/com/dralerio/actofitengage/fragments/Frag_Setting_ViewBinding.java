/*
 * Generated ButterKnife binding for the settings fragment. The constructor looks up the
 * RecyclerView and stores it in the fragment's field. unbind clears that field and throws if it is
 * called a second time.
 */
package com.dralerio.actofitengage.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class Frag_Setting_ViewBinding implements Unbinder {
  private Frag_Setting target;

  @UiThread
  public Frag_Setting_ViewBinding(Frag_Setting target, View source) {
    this.target = target;

    // This throws at bind time if the layout lacks settings_RecyclerView or the view there is not
    // a RecyclerView.
    target.settings_RecyclerView = Utils.findRequiredViewAsType(source, R.id.settings_RecyclerView, "field 'settings_RecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frag_Setting target = this.target;
    // target is cleared before the field, so a repeated unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settings_RecyclerView = null;
  }
}
