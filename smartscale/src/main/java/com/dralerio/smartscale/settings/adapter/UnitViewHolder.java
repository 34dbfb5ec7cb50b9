/*
 * Holds the unit row's switch and icon. The switch is looked up under the menuName_TextView id of
 * the layout SettingAdapter inflates for this row.
 */
package com.dralerio.smartscale.settings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

public class UnitViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.menuName_TextView)
    Switch radioButton;
    @BindView(R.id.settingIcon_ImageView)
    ImageView settingIcon_ImageView;


    public UnitViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills both fields at construction, before any bind reads them.
        ButterKnife.bind(this, itemView);
    }
}
