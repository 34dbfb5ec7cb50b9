/*
 * Holds one row view for a RecyclerView and runs ButterKnife binding on it; the class declares no
 * bound fields of its own.
 */
package com.dralerio.smartscale.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class HeaderHomeViewHolder extends RecyclerView.ViewHolder {
    public HeaderHomeViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
