/*
 * Wraps a row view without binding any children; the segmental path works on its item view
 * directly.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SagmentViewHolder extends RecyclerView.ViewHolder {
    public SagmentViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
