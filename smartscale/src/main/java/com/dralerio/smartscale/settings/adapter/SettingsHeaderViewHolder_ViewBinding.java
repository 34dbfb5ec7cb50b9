/*
 * Connects a SettingsHeaderViewHolder to its row view. The constructor assigns the image and the
 * two text views by id and type, and unbind releases them.
 */
package com.dralerio.smartscale.settings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class SettingsHeaderViewHolder_ViewBinding implements Unbinder {
    private SettingsHeaderViewHolder target;

    @UiThread
    public SettingsHeaderViewHolder_ViewBinding(SettingsHeaderViewHolder target, View source) {
        this.target = target;

        // Each call throws, naming the field, when item_owner_details lacks that id or holds a
        // different view type.
        target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
        target.userName_TextView = Utils.findRequiredViewAsType(source, R.id.userName_TextView, "field 'userName_TextView'", TextView.class);
        target.userEmail_TextView = Utils.findRequiredViewAsType(source, R.id.userEmail_TextView, "field 'userEmail_TextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsHeaderViewHolder target = this.target;
        // Calling unbind twice is an error, because the first call already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After clearing, the holder holds none of the header's views.
        target.img_profile = null;
        target.userName_TextView = null;
        target.userEmail_TextView = null;
    }
}
