/*
 * Shows a list of body composition entries in a RecyclerView, one row per entry, each with a
 * title, an optional bracketed description and a value. The caller replaces the whole list through
 * setEntities, which rebinds every row. Each row's view binding is created once in the view holder
 * and reused on every bind.
 */
package com.dralerio.smartscale.share_270;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.databinding.CellShareComponentBodyCompositionBinding;
import com.dralerio.smartscale.share_270.model.BodyWeightComponent;

import java.util.ArrayList;
import java.util.List;

public class BodyWeightComositionAdapter extends RecyclerView.Adapter<BodyWeightComositionAdapter.MyViewHolder> {

    /**
     * Starts empty so getItemCount is 0 until setEntities runs; setEntities keeps the list it is
     * given rather than a copy, and must not be given null because getItemCount calls size on it.
     */
    List<BodyWeightComponent> entities = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public void setEntities(List<BodyWeightComponent> entities){
        this.entities = entities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_share_component_body_composition, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BodyWeightComponent entity = entities.get(position);
        // Title and value are parsed as HTML, so markup in them is rendered instead of shown as
        // text.
        holder.mBinding.title.setText(Html.fromHtml(entity.getTitle()));
        // The description is shown in brackets when non-empty and cleared otherwise.
        if (entity.getDiscription() != null && !entity.getDiscription().isEmpty()){
            holder.mBinding.titleDiscription.setText("(" + entity.getDiscription() + ")");
        } else {
            // Clearing the text matters because views are recycled, and a row would otherwise keep
            // the description of an earlier entry.
            holder.mBinding.titleDiscription.setText("");
        }
        holder.mBinding.compareValueTitle.setText(Html.fromHtml(entity.getValue()));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CellShareComponentBodyCompositionBinding mBinding;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = CellShareComponentBodyCompositionBinding.bind(itemView);
        }
    }
}
