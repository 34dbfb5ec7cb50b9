/*
 * Binds ForgetPassword's views. The one-argument constructor uses the window's decor view as the
 * root, assigns the email field directly into the activity, and routes reset-button clicks to
 * onClick through a debouncing listener. unbind may run only once: it clears the activity field
 * and the click listener, and a second call throws.
 */
package com.dralerio.actofitengage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class ForgetPassword_ViewBinding implements Unbinder {
    private ForgetPassword target;

    private View viewForgotPassword;

    @UiThread
    public ForgetPassword_ViewBinding(ForgetPassword target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPassword_ViewBinding(final ForgetPassword target, View source) {
        this.target = target;

        View view;
        target.txtForgetEmail = Utils.findRequiredViewAsType(source, R.id.forgot_email, "field 'txtForgetEmail'", EditText.class);
        // findRequiredView throws if the layout lacks this id; the description names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.btn_forgot_password, "method 'onClick'");
        viewForgotPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPassword target = this.target;
        if (target == null) {
            // A null target means unbind already ran, so the second call fails at once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtForgetEmail = null;

        viewForgotPassword.setOnClickListener(null);
        viewForgotPassword = null;
    }
}
