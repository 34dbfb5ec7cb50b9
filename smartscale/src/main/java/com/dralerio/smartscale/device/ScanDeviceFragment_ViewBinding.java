/*
 * Connects a ScanDeviceFragment to the views of its layout and undoes that connection later. The
 * constructor finds each view by id under the given root, stores it in a field of the fragment,
 * and attaches debounced click listeners that call the fragment's handlers. unbind clears those
 * fields and detaches the listeners. The fragment's fields and handlers are usable only between
 * the constructor and unbind, and unbind may run only once.
 */
package com.dralerio.smartscale.device;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;
import com.skyfishjy.library.RippleBackground;

public class ScanDeviceFragment_ViewBinding implements Unbinder {
  private ScanDeviceFragment target;

  /**
   * Each of the four View fields keeps a clicked view so that unbind can remove its listener after
   * the fragment's own fields are cleared.
   */
  private View scanButtonView;

  private View connectDeviceButtonView;

  private View scaleTypeSelectButtonView;

  private View backButtonView;

  @UiThread
  public ScanDeviceFragment_ViewBinding(final ScanDeviceFragment target, View source) {
    this.target = target;

    // Reused for every view that gets a click listener, so the same reference is both cast into
    // the fragment field and kept for unbind.
    View view;
    target.layout_ripple = Utils.findRequiredView(source, R.id.layout_ripple, "field 'layout_ripple'");
    target.rippleBackground = Utils.findRequiredViewAsType(source, R.id.rippleBackground, "field 'rippleBackground'", RippleBackground.class);
    // The description names both the field and the method, and ButterKnife puts that text in its
    // error when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.scan_Button, "field 'scan_Button' and method 'onScanClicked'");
    // castView checks that the found view is a Button before the assignment, so a layout that uses
    // another widget type fails here, not later in the fragment.
    target.scan_Button = Utils.castView(view, R.id.scan_Button, "field 'scan_Button'", Button.class);
    scanButtonView = view;
    // With the debouncing listener, a rapid second tap that arrives before the first click is
    // released is dropped, so onScanClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScanClicked();
      }
    });
    target.layout_devices = Utils.findRequiredView(source, R.id.layout_devices, "field 'layout_devices'");
    target.deviceClickMessage_TextView = Utils.findRequiredViewAsType(source, R.id.clickk, "field 'deviceClickMessage_TextView'", TextView.class);
    target.scanDevice_RecyclerView = Utils.findRequiredViewAsType(source, R.id.scanDevice_RecyclerView, "field 'scanDevice_RecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.connectDevice_Button, "field 'connectDevice_Button' and method 'proceed'");
    // Assigned without a cast, so the fragment only gets this view as a plain View.
    target.connectDevice_Button = view;
    connectDeviceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.proceed();
      }
    });
    target.workout_RadioGroup = Utils.findRequiredViewAsType(source, R.id.workout_RadioGroup, "field 'workout_RadioGroup'", RadioGroup.class);
    target.qnScale_RB = Utils.findRequiredViewAsType(source, R.id.qnScale_RB, "field 'qnScale_RB'", RadioButton.class);
    target.proScale_RB = Utils.findRequiredViewAsType(source, R.id.proScale_RB, "field 'proScale_RB'", RadioButton.class);
    target.qnLiteScale_RB = Utils.findRequiredViewAsType(source, R.id.qnLiteScale_RB, "field 'qnLiteScale_RB'", RadioButton.class);
    target.maxScale_RB = Utils.findRequiredViewAsType(source, R.id.maxScale_RB, "field 'maxScale_RB'", RadioButton.class);
    target.scaleTypeSelectHad = Utils.findRequiredViewAsType(source, R.id.scale_type_select_had, "field 'scaleTypeSelectHad'", RelativeLayout.class);
    // This button and back_btn get no fragment field, only a listener; onScaleTypeSelect receives
    // the clicked view itself.
    view = Utils.findRequiredView(source, R.id.scale_type_select_button, "method 'onScaleTypeSelect'");
    scaleTypeSelectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScaleTypeSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw instead of running over views that are
   * already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScanDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_ripple = null;
    target.rippleBackground = null;
    target.scan_Button = null;
    target.layout_devices = null;
    target.deviceClickMessage_TextView = null;
    target.scanDevice_RecyclerView = null;
    target.connectDevice_Button = null;
    target.workout_RadioGroup = null;
    target.qnScale_RB = null;
    target.proScale_RB = null;
    target.qnLiteScale_RB = null;
    target.maxScale_RB = null;
    target.scaleTypeSelectHad = null;

    // Detaching the listeners stops a view that outlives the fragment from calling handlers on a
    // fragment whose fields are now null.
    scanButtonView.setOnClickListener(null);
    scanButtonView = null;
    connectDeviceButtonView.setOnClickListener(null);
    connectDeviceButtonView = null;
    scaleTypeSelectButtonView.setOnClickListener(null);
    scaleTypeSelectButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
