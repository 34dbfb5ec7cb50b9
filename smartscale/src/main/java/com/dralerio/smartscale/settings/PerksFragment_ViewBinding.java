/*
 * Connects PerksFragment to its layout: the constructor looks up each required view, stores it in
 * the fragment's fields and attaches listeners that forward events to the fragment's methods.
 * Views that carry listeners are also kept in fields here, so unbind can detach the listeners and
 * drop every reference. The constructor runs once before unbind, and unbind may run only once.
 */
package com.dralerio.smartscale.settings;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class PerksFragment_ViewBinding implements Unbinder {
  private PerksFragment target;

  /**
   * Each view7f field holds the view behind one listener set in the constructor and is kept only
   * so unbind can clear it.
   */
  private View view7f0800c5;

  private View view7f0800d8;

  private View view7f080198;

  private View view7f08019a;

  private View view7f080194;

  private View view7f0800cc;

  private View view7f0800d0;

  @UiThread
  public PerksFragment_ViewBinding(final PerksFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the layout lacks the id or
    // the view has another type, so a mismatched layout fails at bind time.
    target.banner_ImageView = Utils.findRequiredViewAsType(source, R.id.banner_ImageView, "field 'banner_ImageView'", ImageView.class);
    target.subType_TextView = Utils.findRequiredViewAsType(source, R.id.subType_TextView, "field 'subType_TextView'", TextView.class);
    target.subDuration_TextView = Utils.findRequiredViewAsType(source, R.id.subDuration_TextView, "field 'subDuration_TextView'", TextView.class);
    target.subEnd_TextView = Utils.findRequiredViewAsType(source, R.id.subEnd_TextView, "field 'subEnd_TextView'", TextView.class);
    target.setLock_Switch = Utils.findRequiredViewAsType(source, R.id.setLock_Switch, "field 'setLock_Switch'", Switch.class);
    // One lookup serves both the field and the checked listener, and the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.enableOTP_Switch, "field 'enableOTP_Switch' and method 'onEnableOTPSwitchChecked'");
    target.enableOTP_Switch = Utils.castView(view, R.id.enableOTP_Switch, "field 'enableOTP_Switch'", Switch.class);
    view7f0800d8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onEnableOTPSwitchChecked(p0, p1);
      }
    });
    target.url_EditText = Utils.findRequiredViewAsType(source, R.id.url_EditText, "field 'url_EditText'", EditText.class);
    target.crmUrl_EditText = Utils.findRequiredViewAsType(source, R.id.crmUrl_EditText, "field 'crmUrl_EditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onRefresh'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    view7f080198 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the
    // previous one, so a quick double tap runs onRefresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefresh(p0);
      }
    });
    // buy_plan has no field in the fragment, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.buy_plan, "method 'buySubscription'");
    view7f0800c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buySubscription();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveUrl_Button, "method 'saveUrl'");
    view7f08019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveCrmUrl_Button, "method 'saveCrmUrl'");
    view7f080194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveCrmUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.goBack_ImageView, "method 'goBack'");
    view7f0800cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeBanner_Button, "method 'checkStorage'");
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkStorage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerksFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's view fields are null, so any later access to them fails.
    target.banner_ImageView = null;
    target.subType_TextView = null;
    target.subDuration_TextView = null;
    target.subEnd_TextView = null;
    target.setLock_Switch = null;
    target.enableOTP_Switch = null;
    target.url_EditText = null;
    target.crmUrl_EditText = null;
    target.refresh = null;

    ((CompoundButton) view7f0800d8).setOnCheckedChangeListener(null);
    view7f0800d8 = null;
    // Listeners are removed from each kept view so they stop calling into the fragment after
    // unbind.
    view7f080198.setOnClickListener(null);
    view7f080198 = null;
    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
    view7f080194.setOnClickListener(null);
    view7f080194 = null;
    view7f0800cc.setOnClickListener(null);
    view7f0800cc = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
  }
}
