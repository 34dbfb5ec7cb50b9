/*
 * Connects a MeasuringFragment to its inflated view. The constructor looks up six views by id,
 * writes them into the fragment's fields, and wires the back button to onBack through a debouncing
 * listener. Each required lookup throws if the view is missing or has the wrong type, naming the
 * field in its message. unbind clears those fields and the listener, and a second call throws
 * because target is already null.
 */
package com.dralerio.smartscale.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class MeasuringFragment_ViewBinding implements Unbinder {
    private MeasuringFragment target;
    private View backBtnView;

    public MeasuringFragment_ViewBinding(MeasuringFragment target, View source) {
        this.target = target;
        target.measuring_TextView = Utils.findRequiredViewAsType(source, R.id.measuring_TextView, "field 'measuring_TextView'", TextView.class);
        target.liveStatus_TextView = Utils.findRequiredViewAsType(source, R.id.liveStatus_TextView, "field 'liveStatus_TextView'", TextView.class);
        target.liveWeight_TextView = Utils.findRequiredViewAsType(source, R.id.liveWeight_TextView, "field 'liveWeight_TextView'", TextView.class);
        target.weightUnit_TextView = Utils.findRequiredViewAsType(source, R.id.weightUnit_TextView, "field 'weightUnit_TextView'", TextView.class);
        target.stand_on_SS_Textview = Utils.findRequiredViewAsType(source, R.id.stand_on_SS_Textview, "field 'stand_on_SS_Textview'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        View view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBack'");
        this.backBtnView = view;
        // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
        // quick double tap calls onBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeasuringFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared first, so any later unbind hits the already-cleared check.
            this.target = null;
            target.measuring_TextView = null;
            target.liveStatus_TextView = null;
            target.liveWeight_TextView = null;
            target.weightUnit_TextView = null;
            target.stand_on_SS_Textview = null;
            target.progressBar = null;
            this.backBtnView.setOnClickListener(null);
            this.backBtnView = null;
        }
    }
}
