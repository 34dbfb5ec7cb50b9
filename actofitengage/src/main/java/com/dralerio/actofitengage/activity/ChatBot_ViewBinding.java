/*
 * Connects a ChatBot activity to its layout. It assigns the title TextView into the activity and
 * routes clicks on the back layout to backarrow_click through a debouncing listener. unbind
 * releases both the field and the listener, and may be called only once.
 */
package com.dralerio.actofitengage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class ChatBot_ViewBinding implements Unbinder {
    private ChatBot target;

    private View viewLinerback;

    @UiThread
    public ChatBot_ViewBinding(ChatBot target) {
        // The activity's decor view is the root for the lookups, so the content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatBot_ViewBinding(final ChatBot target, View source) {
        this.target = target;

        View view;
        target.txtTital = Utils.findRequiredViewAsType(source, R.id.txttital, "field 'txtTital'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linerback, "method 'backarrow_click'");
        viewLinerback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backarrow_click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatBot target = this.target;
        // A null target means unbind already ran, so a second call fails at once instead of
        // touching released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtTital = null;

        viewLinerback.setOnClickListener(null);
        viewLinerback = null;
    }
}
