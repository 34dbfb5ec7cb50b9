/*
 * Connects LocationFragment to its inflated view. The constructor looks up three views, stores the
 * link TextView in the fragment, and attaches debounced click listeners that call
 * gotoDocumentation or checkPerms. unbind reverses each step and may run only once per binding.
 */
package com.dralerio.smartscale.device;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class LocationFragment_ViewBinding implements Unbinder {
  private LocationFragment target;

  private View bleDocumentationView;

  private View okayButtonView;

  private View goBackView;

  @UiThread
  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the layout lacks this view, and the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.bleDocumentation_TextView, "field 'bleDocumentation_TextView' and method 'gotoDocumentation'");
    target.bleDocumentation_TextView = Utils.castView(view, R.id.bleDocumentation_TextView, "field 'bleDocumentation_TextView'", TextView.class);
    bleDocumentationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoDocumentation();
      }
    });
    // The okay button and the back image both call checkPerms, so either one starts the permission
    // flow.
    view = Utils.findRequiredView(source, R.id.okay_Button, "method 'checkPerms'");
    okayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.goBack_ImageView, "method 'checkPerms'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPerms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFragment target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment field and all three listeners are cleared so the views no longer reach the
    // fragment.
    target.bleDocumentation_TextView = null;

    bleDocumentationView.setOnClickListener(null);
    bleDocumentationView = null;
    okayButtonView.setOnClickListener(null);
    okayButtonView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
