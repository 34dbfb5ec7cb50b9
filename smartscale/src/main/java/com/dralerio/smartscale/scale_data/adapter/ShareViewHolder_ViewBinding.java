/*
 * Looks up each data-row view by id and stores it in the matching ShareViewHolder field. No click
 * listeners are set here, so unbind only clears field references and marks the binding as used up;
 * a second unbind throws.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class ShareViewHolder_ViewBinding implements Unbinder {
    private ShareViewHolder target;

    public ShareViewHolder_ViewBinding(ShareViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the named type; the quoted text names
        // the field in that error.
        target.parameterName_TextView = Utils.findRequiredViewAsType(source, R.id.parameterName_TextView, "field 'parameterName_TextView'", TextView.class);
        target.parameterValue_ImageView = Utils.findRequiredViewAsType(source, R.id.parameterValue_ImageView, "field 'parameterValue_ImageView'", ImageView.class);
        target.currentValue_TextView = Utils.findRequiredViewAsType(source, R.id.currentValue_TextView, "field 'currentValue_TextView'", TextView.class);
        target.arrow_ImageView = Utils.findRequiredViewAsType(source, R.id.arrow_ImageView, "field 'arrow_ImageView'", ImageView.class);
        target.diffValue_TextView = Utils.findRequiredViewAsType(source, R.id.diffValue_TextView, "field 'diffValue_TextView'", TextView.class);
        target.fLayout = Utils.findRequiredViewAsType(source, R.id.fLayout, "field 'fLayout'", FrameLayout.class);
        target.fLayout2 = Utils.findRequiredViewAsType(source, R.id.fLayout2, "field 'fLayout2'", FrameLayout.class);

    }

    @Override
    public void unbind() {
        ShareViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parameterName_TextView = null;
        target.parameterValue_ImageView = null;
        target.currentValue_TextView = null;
        target.arrow_ImageView = null;
        target.diffValue_TextView = null;
        target.fLayout=null;
        target.fLayout2=null;
    }
}
