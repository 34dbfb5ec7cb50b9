/*
 * Binds CheckSubscriptionActivity's views for ButterKnife. It finds the status text view and the
 * check button in a view tree and sends button clicks through a debouncing listener to
 * checkSubscription. unbind clears both bindings. The one-argument constructor uses the window's
 * decor view as the source.
 */
package com.dralerio.actofitengage.subscription;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class CheckSubscriptionActivity_ViewBinding implements Unbinder {
  private CheckSubscriptionActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View checkSubscriptionButton;

  @UiThread
  public CheckSubscriptionActivity_ViewBinding(CheckSubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSubscriptionActivity_ViewBinding(final CheckSubscriptionActivity target, View source) {
    this.target = target;

    View view;
    target.subscription_TextView = Utils.findRequiredViewAsType(source, R.id.subscription_TextView, "field 'subscription_TextView'", TextView.class);
    // Throws if the id is missing from the layout, and the description string names the binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.checkSubscription_Button, "method 'checkSubscription'");
    checkSubscriptionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkSubscription();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSubscriptionActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscription_TextView = null;

    checkSubscriptionButton.setOnClickListener(null);
    checkSubscriptionButton = null;
  }
}
