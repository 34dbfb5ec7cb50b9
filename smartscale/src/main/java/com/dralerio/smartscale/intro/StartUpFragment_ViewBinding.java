/*
 * Binds the start-up layout's tab strip and pager into the fragment's fields and nulls them again
 * in unbind. No click handlers are wired, so unbinding only clears the fields.
 */
package com.dralerio.smartscale.intro;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;
import com.google.android.material.tabs.TabLayout;

public class StartUpFragment_ViewBinding implements Unbinder {
  private StartUpFragment target;

  @UiThread
  public StartUpFragment_ViewBinding(StartUpFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartUpFragment target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
