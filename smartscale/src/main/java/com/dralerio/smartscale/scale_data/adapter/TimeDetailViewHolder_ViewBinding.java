/*
 * Looks up the title, value and divider views by id and stores them in TimeDetailViewHolder's
 * fields; unbind clears them and may run once only.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class TimeDetailViewHolder_ViewBinding implements Unbinder {
    private TimeDetailViewHolder target;

    public TimeDetailViewHolder_ViewBinding(TimeDetailViewHolder target, View source) {
        this.target = target;

        target.title_TexView = Utils.findRequiredViewAsType(source, R.id.title_TexView, "field 'title_TexView'", TextView.class);
        target.value_TextView = Utils.findRequiredViewAsType(source, R.id.value_TextView, "field 'value_TextView'", TextView.class);
        // Found as a plain View, so only the id must exist; no type check is needed.
        target.line_View = Utils.findRequiredView(source, R.id.line_View, "field 'line_View'");
    }

    @Override
    public void unbind() {
        TimeDetailViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_TexView = null;
        target.value_TextView = null;
        target.line_View = null;
    }
}
