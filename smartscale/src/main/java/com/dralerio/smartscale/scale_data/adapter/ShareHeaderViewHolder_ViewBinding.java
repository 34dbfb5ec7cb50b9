/*
 * Looks up the header's views by id, assigns them to ShareHeaderViewHolder's fields, and wires the
 * back and share buttons to call its back() and share() methods through debouncing click
 * listeners. The two button views are kept so unbind can detach their listeners. unbind clears
 * every reference and may run only once; a second call throws.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class ShareHeaderViewHolder_ViewBinding implements Unbinder {
    private ShareHeaderViewHolder target;

    /**
     * Kept only so unbind can remove the listener set on it.
     */
    private View backBtnView;

    private View shareImageView;

    public ShareHeaderViewHolder_ViewBinding(final ShareHeaderViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type; the quoted text names the
        // field in that error.
        target.banner_ImageView = Utils.findRequiredViewAsType(source, R.id.banner_ImageView, "field 'banner_ImageView'", ImageView.class);
        target.userName_TextView = Utils.findRequiredViewAsType(source, R.id.userName_TextView, "field 'userName_TextView'", TextView.class);
        target.date_TextView = Utils.findRequiredViewAsType(source, R.id.date_TextView, "field 'date_TextView'", TextView.class);
        target.txtdiffrence = Utils.findRequiredViewAsType(source, R.id.txtdiffrence, "field 'txtdiffrence'", TextView.class);
        // The quoted text names the method the button drives, used in the error if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
        backBtnView = view;
        // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so one
        // burst of taps runs back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_ImageView, "method 'share'");
        shareImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });
    }

    @Override
    public void unbind() {
        ShareHeaderViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner_ImageView = null;
        target.userName_TextView = null;
        target.date_TextView = null;
        target.txtdiffrence=null;

        // Removing the listeners drops the anonymous classes' reference to the old target.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        shareImageView.setOnClickListener(null);
        shareImageView = null;
    }
}
