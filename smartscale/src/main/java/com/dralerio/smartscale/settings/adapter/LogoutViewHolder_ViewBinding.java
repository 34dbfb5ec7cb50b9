/*
 * Connects a LogoutViewHolder to its row view. The constructor looks up each field's view by id
 * and type, and unbind later drops those references.
 */
package com.dralerio.smartscale.settings.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class LogoutViewHolder_ViewBinding implements Unbinder {
    private LogoutViewHolder target;

    @UiThread
    public LogoutViewHolder_ViewBinding(LogoutViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from source, so a
        // layout without these views fails when the holder is built.
        target.logout_Button = Utils.findRequiredViewAsType(source, R.id.logout_Button, "field 'logout_Button'", Button.class);
        target.versionName_TextView = Utils.findRequiredViewAsType(source, R.id.versionName_TextView, "field 'versionName_TextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogoutViewHolder target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logout_Button = null;
        target.versionName_TextView = null;
    }
}
