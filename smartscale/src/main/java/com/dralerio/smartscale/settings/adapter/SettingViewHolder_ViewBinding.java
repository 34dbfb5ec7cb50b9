/*
 * Connects a SettingViewHolder to its row view. The constructor finds and type-checks each of the
 * three views by id, and unbind clears them.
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

public class SettingViewHolder_ViewBinding implements Unbinder {
    private SettingViewHolder target;

    @UiThread
    public SettingViewHolder_ViewBinding(SettingViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is missing or the view has another type,
        // so a broken item_setting_menu layout fails as soon as the holder is created.
        target.menuName_TextView = Utils.findRequiredViewAsType(source, R.id.menuName_TextView, "field 'menuName_TextView'", TextView.class);
        target.settingIcon_ImageView = Utils.findRequiredViewAsType(source, R.id.settingIcon_ImageView, "field 'settingIcon_ImageView'", ImageView.class);
        target.navigate_ImageView = Utils.findRequiredViewAsType(source, R.id.navigate_ImageView, "field 'navigate_ImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingViewHolder target = this.target;
        // A repeated unbind is rejected instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the holder from keeping the row's views alive.
        target.menuName_TextView = null;
        target.settingIcon_ImageView = null;
        target.navigate_ImageView = null;
    }
}
