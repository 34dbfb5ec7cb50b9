/*
 * Performs the ButterKnife binding for LogsHeaderVH. It looks up the username, total, analytics
 * and menu views by id, checks their types and stores them in the holder's public fields, then
 * attaches a debouncing click listener to the back button that calls goBack. Each lookup fails if
 * the view is absent or of the wrong type, so the layout must contain all five ids.
 */
package com.dralerio.smartscale.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class LogsHeaderVH_ViewBinding implements Unbinder {
    private LogsHeaderVH target;
    private View view7f0900a2;

    public LogsHeaderVH_ViewBinding(final LogsHeaderVH logsHeaderVH, View view) {
        this.target = logsHeaderVH;
        logsHeaderVH.username_TextView = (TextView) Utils.findRequiredViewAsType(view, R.id.username_TextView, "field 'username_TextView'", TextView.class);
        logsHeaderVH.totalSessions_TextView = (TextView) Utils.findRequiredViewAsType(view, R.id.totalSessions_TextView, "field 'totalSessions_TextView'", TextView.class);
        logsHeaderVH.analytics_ImageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.analytics_ImageView, "field 'analytics_ImageView'", ImageView.class);
        logsHeaderVH.menuAction = (ImageView) Utils.findRequiredViewAsType(view, R.id.menu_action, "field 'menuAction'", ImageView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.back_btn, "method 'goBack'");
        this.view7f0900a2 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                logsHeaderVH.goBack();
            }
        });
    }

    /**
     * unbind nulls the holder's fields, detaches the back button listener and clears target; a
     * second call finds target null and throws IllegalStateException.
     */
    public void unbind() {
        LogsHeaderVH logsHeaderVH = this.target;
        if (logsHeaderVH != null) {
            this.target = null;
            logsHeaderVH.username_TextView = null;
            logsHeaderVH.totalSessions_TextView = null;
            logsHeaderVH.analytics_ImageView = null;
            logsHeaderVH.menuAction = null;
            this.view7f0900a2.setOnClickListener((View.OnClickListener) null);
            this.view7f0900a2 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
