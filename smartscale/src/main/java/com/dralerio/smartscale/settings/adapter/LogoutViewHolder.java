/*
 * Holds the two views of the settings list's last row, the logout button and the version label,
 * which SettingAdapter fills in and wires up.
 */
package com.dralerio.smartscale.settings.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

public class LogoutViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.logout_Button)
    Button logout_Button;
    @BindView(R.id.versionName_TextView)
    TextView versionName_TextView;

    public LogoutViewHolder(@NonNull View itemView) {
        super(itemView);
        // Runs in the constructor, so both fields are set before onBindViewHolder reads them.
        ButterKnife.bind(this, itemView);
    }
}
