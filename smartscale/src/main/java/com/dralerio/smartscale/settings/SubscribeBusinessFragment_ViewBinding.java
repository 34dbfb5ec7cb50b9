/*
 * Connects a SubscribeBusinessFragment to its inflated layout. The constructor looks up nine views
 * and stores them in the fragment's fields. It then attaches debounced click listeners to six
 * views: the back arrow, the proceed button and the four plan views, which all forward the clicked
 * view to buyProDevise so it can tell the plans apart. unbind clears the fields and listeners and
 * may be called only once.
 */
package com.dralerio.smartscale.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class SubscribeBusinessFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private SubscribeBusinessFragment target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove the listener from exactly
   * that view.
   */
  private View view7f080008;

  private View view7f0804b5;

  private View view7f080800;

  private View view7f0808fa;

  private View view7f08072e;

  private View view7f0806df;

  @UiThread
  public SubscribeBusinessFragment_ViewBinding(final SubscribeBusinessFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.basicConstraint = Utils.findRequiredViewAsType(source, R.id.basic_constraint, "field 'basicConstraint'", ConstraintLayout.class);
    target.standardConstraint = Utils.findRequiredViewAsType(source, R.id.standard_constraint, "field 'standardConstraint'", ConstraintLayout.class);
    target.premiumConstraint = Utils.findRequiredViewAsType(source, R.id.premium_constraint, "field 'premiumConstraint'", ConstraintLayout.class);
    target.basicTextView = Utils.findRequiredViewAsType(source, R.id.basic_text, "field 'basicTextView'", TextView.class);
    target.basicSubscribe_TextView = Utils.findRequiredViewAsType(source, R.id.basic_subscribe_text, "field 'basicSubscribe_TextView'", TextView.class);
    target.standard_TextView = Utils.findRequiredViewAsType(source, R.id.standard_text, "field 'standard_TextView'", TextView.class);
    target.standardsubscribe_TextView = Utils.findRequiredViewAsType(source, R.id.standard_subscribe_text, "field 'standardsubscribe_TextView'", TextView.class);
    target.preminum_TextView = Utils.findRequiredViewAsType(source, R.id.premium_text, "field 'preminum_TextView'", TextView.class);
    target.premiumSubscribe_TextView = Utils.findRequiredViewAsType(source, R.id.premium_subscribe_text, "field 'premiumSubscribe_TextView'", TextView.class);
    // The local variable is reused for each clickable view in turn, so each one is copied to its
    // own field before the next lookup.
    view = Utils.findRequiredView(source, R.id.backArrow, "method 'back'");
    view7f080008 = view;
    // The anonymous listener captures target, so the view keeps a reference to the fragment until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.proceed_Button, "method 'proceed'");
    view7f0804b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
    view = Utils.findRequiredView(source, R.id.monthly, "method 'buyProDevise'");
    view7f080800 = view;
    // The four plan listeners pass the clicked view p0 on, unlike back and proceed, which take no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyProDevise(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h_yearly, "method 'buyProDevise'");
    view7f0808fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyProDevise(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yearly, "method 'buyProDevise'");
    view7f08072e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyProDevise(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_yearly, "method 'buyProDevise'");
    view7f0806df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyProDevise(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeBusinessFragment target = this.target;
    // A second call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basicConstraint = null;
    target.standardConstraint = null;
    target.premiumConstraint = null;
    target.basicTextView = null;
    target.basicSubscribe_TextView = null;
    target.standard_TextView = null;
    target.standardsubscribe_TextView = null;
    target.preminum_TextView = null;
    target.premiumSubscribe_TextView = null;

    // Removing each listener drops the views' references to the fragment held by the anonymous
    // listeners.
    view7f080008.setOnClickListener(null);
    view7f080008 = null;
    view7f0804b5.setOnClickListener(null);
    view7f0804b5 = null;
    view7f080800.setOnClickListener(null);
    view7f080800 = null;
    view7f0808fa.setOnClickListener(null);
    view7f0808fa = null;
    view7f08072e.setOnClickListener(null);
    view7f08072e = null;
    view7f0806df.setOnClickListener(null);
    view7f0806df = null;
  }
}
