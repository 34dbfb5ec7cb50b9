/*
 * Connects a SettingsFragment to its inflated layout. The constructor fills the recycler view
 * field and routes clicks on the refresh button to onChatClick, and unbind undoes both and may run
 * only once.
 */
package com.dralerio.smartscale.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view7f0806da;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView_setting = Utils.findRequiredViewAsType(source, R.id.setting_RecycleView, "field 'recyclerView_setting'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.refresh_button, "method 'onChatClick'");
    view7f0806da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_setting = null;

    view7f0806da.setOnClickListener(null);
    view7f0806da = null;
  }
}
