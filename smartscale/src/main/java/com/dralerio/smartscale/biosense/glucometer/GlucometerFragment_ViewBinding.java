/*
 * Connects the glucometer fragment's annotated fields and its click handler to the inflated views,
 * and clears them again. The constructor looks up each required view by id and casts it to the
 * field's type. It keeps the trial button and gives it a debouncing listener that calls
 * getReading. unbind nulls the fields and removes that listener.
 */
package com.dralerio.smartscale.biosense.glucometer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class GlucometerFragment_ViewBinding implements Unbinder {
    private GlucometerFragment target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View view7f090552;

    @UiThread
    public GlucometerFragment_ViewBinding(GlucometerFragment target, View source) {
        this.target = target;

        View view;
        target.status_TextView = Utils.findRequiredViewAsType(source, R.id.status_TextView, "field 'status_TextView'", TextView.class);
        target.reading_TextView = Utils.findRequiredViewAsType(source, R.id.reading_TextView, "field 'reading_TextView'", TextView.class);
        target.connect_Button = Utils.findRequiredViewAsType(source, R.id.connect_Button, "field 'connect_Button'", Button.class);
        // Looked up once and then cast, because the same view fills the field and gets the
        // listener; the description string names both in any lookup error.
        view = Utils.findRequiredView(source, R.id.startTrial_Button, "field 'startTrial_Button' and method 'getReading'");
        target.startTrial_Button = Utils.castView(view, R.id.startTrial_Button, "field 'startTrial_Button'", Button.class);
        view7f090552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getReading();
            }
        });
    }

    @Override
    public void unbind() {
        GlucometerFragment target = this.target;
        // Bindings can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.status_TextView = null;
        target.reading_TextView = null;
        target.connect_Button = null;
        target.startTrial_Button = null;

        view7f090552.setOnClickListener(null);
        view7f090552 = null;
    }
}
