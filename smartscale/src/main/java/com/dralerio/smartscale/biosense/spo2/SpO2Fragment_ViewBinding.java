/*
 * Connects SpO2Fragment's annotated fields and its start click handler to the inflated views, and
 * clears them again on unbind. The constructor finds each required view by id and casts it to the
 * field's type. It keeps the start button so unbind can detach the debouncing listener, which
 * forwards clicks to start.
 */
package com.dralerio.smartscale.biosense.spo2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class SpO2Fragment_ViewBinding implements Unbinder {
    private SpO2Fragment target;

    /**
     * Held only so unbind can remove the click listener set below.
     */
    private View view7f090558;

    @UiThread
    public SpO2Fragment_ViewBinding(SpO2Fragment target, View source) {
        this.target = target;

        View view;
        target.status_TextView = Utils.findRequiredViewAsType(source, R.id.status_TextView, "field 'status_TextView'", TextView.class);
        target.reading_TextView = Utils.findRequiredViewAsType(source, R.id.reading_TextView, "field 'reading_TextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start_Button, "field 'start_Button' and method 'start'");
        target.start_Button = Utils.castView(view, R.id.start_Button, "field 'start_Button'", Button.class);
        view7f090558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.start();
            }
        });
    }

    @Override
    public void unbind() {
        SpO2Fragment target = this.target;
        // A second unbind throws instead of clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.status_TextView = null;
        target.reading_TextView = null;
        target.start_Button = null;

        view7f090558.setOnClickListener(null);
        view7f090558 = null;
    }
}
