/*
 * Connects a UnitViewHolder to its row view. The constructor fills the switch and icon fields by
 * id and type, and unbind clears them again.
 */
package com.dralerio.smartscale.settings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class UnitViewHolder_ViewBinding implements Unbinder {
    private UnitViewHolder target;

    @UiThread
    public UnitViewHolder_ViewBinding(UnitViewHolder target, View source) {
        this.target = target;

        // The view under menuName_TextView must be a Switch here; any other type throws when the
        // holder is created.
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.menuName_TextView, "field 'radioButton'", Switch.class);
        target.settingIcon_ImageView = Utils.findRequiredViewAsType(source, R.id.settingIcon_ImageView, "field 'settingIcon_ImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnitViewHolder target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioButton = null;
        target.settingIcon_ImageView = null;
    }
}
