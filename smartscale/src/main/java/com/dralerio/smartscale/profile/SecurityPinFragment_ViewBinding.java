/*
 * Uses ButterKnife to link the info image in a SecurityPinFragment layout to the fragment's
 * click_InfoImageView method, and removes that link on unbind.
 */
package com.dralerio.smartscale.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class SecurityPinFragment_ViewBinding implements Unbinder {
  private SecurityPinFragment target;

  private View view7f090306;

  public SecurityPinFragment_ViewBinding(final SecurityPinFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source holds no such view. The quoted text only names the target method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.info_ImageView, "method 'click_InfoImageView'");
    view7f090306 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_InfoImageView();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. Clearing target and the listener lets the fragment be released even
    // if the view outlives it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090306.setOnClickListener(null);
    view7f090306 = null;
  }
}
