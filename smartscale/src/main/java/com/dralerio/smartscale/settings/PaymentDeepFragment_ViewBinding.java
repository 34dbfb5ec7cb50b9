/*
 * Binds PaymentDeepFragment's textView field to the view with ID textView under the given root,
 * and clears it in unbind. A second unbind throws. No click listeners are set, so unbind only
 * drops the field and the target reference.
 */
package com.dralerio.smartscale.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class PaymentDeepFragment_ViewBinding implements Unbinder {
    private PaymentDeepFragment target;

    @UiThread
    public PaymentDeepFragment_ViewBinding(PaymentDeepFragment target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentDeepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
