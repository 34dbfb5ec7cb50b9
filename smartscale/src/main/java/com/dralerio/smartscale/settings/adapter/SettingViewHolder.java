/*
 * Holds the icon, title and navigate arrow of an ordinary settings row. SettingAdapter sets them
 * from a VOSettings entry on each bind.
 */
package com.dralerio.smartscale.settings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

public class SettingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.settingIcon_ImageView)
    ImageView settingIcon_ImageView;
    @BindView(R.id.menuName_TextView)
    TextView menuName_TextView;
    @BindView(R.id.navigate_ImageView)
    ImageView navigate_ImageView;

    public SettingViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding here fills all three fields before the adapter first touches them.
        ButterKnife.bind(this, itemView);
    }
}
