/*
 * Holds the profile picture, name and email views of the list's first row. SettingAdapter fills
 * them from preferences and loads the picture with Glide.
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

public class SettingsHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_profile)
    ImageView img_profile;
    @BindView(R.id.userName_TextView)
    TextView userName_TextView;
    @BindView(R.id.userEmail_TextView)
    TextView userEmail_TextView;

    public SettingsHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding in the constructor means the three fields are ready before onBindViewHolder sets
        // the texts and starts the image load.
        ButterKnife.bind(this, itemView);
    }
}
