/*
 * Shows trainer-assigned programs in a RecyclerView, one card each, with the duration, name,
 * calories and a banner that Glide loads. Tapping a card hands its TrainerAssignedProgram to the
 * SetOnItemClick callback. Binding also reads BaseActivity.ditePlanId, a static field shared with
 * other screens. When a bound program's id matches it, the id is cleared and the callback fires as
 * if that card had been tapped, so a pending plan id opens its program once.
 */
package com.dralerio.smartscale.dite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.databinding.ItemDiteProgramBinding;
import com.dralerio.smartscale.dite.modal.trainer_assigned.TrainerAssignedProgram;
import com.dralerio.smartscale.util.Utils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DiteProgramAdepter extends RecyclerView.Adapter<DiteProgramAdepter.MyViewHolder> {

    SetOnItemClick setOnItemClick;
    List<TrainerAssignedProgram> list;

    public DiteProgramAdepter(SetOnItemClick setOnItemClick) {
        this.setOnItemClick = setOnItemClick;
        // Starts with an empty list, so getItemCount works before setList is called.
        list = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference and redraws every card.
     */
    public void setList(List<TrainerAssignedProgram> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dite_program, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TrainerAssignedProgram data = list.get(position);
        // The leading "" turns the number into text; for example, a duration of 30 shows as "30
        // days".
        holder.iBinding.days.setText("" + data.getDuration() + " days");
        holder.iBinding.programName.setText(Utils.removeIfLastNumber(data.getSubname()));
        holder.iBinding.cal.setText("" + data.getCalories() + " Calories");
        // The null and empty checks run first, so equals only compares a real id. Clearing the id
        // before the callback keeps later binds of the same card from firing again.
        if (BaseActivity.ditePlanId != null && !BaseActivity.ditePlanId.isEmpty() && BaseActivity.ditePlanId.equals(data.getProgramId())) {
            BaseActivity.ditePlanId = null;
            setOnItemClick.onItemClick(data);
        }
        // asBitmap decodes the banner as a still bitmap, so an animated image shows only its first
        // frame.
        Glide.with(holder.iBinding.banner.getContext()).asBitmap().load(data.getBanner()).into(holder.iBinding.banner);
        holder.itemView.setOnClickListener(view -> {
            // A manual tap also drops any pending plan id, so a later bind can't open a different
            // program on its own.
            BaseActivity.ditePlanId = null;
            setOnItemClick.onItemClick(data);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface SetOnItemClick {
        void onItemClick(TrainerAssignedProgram trainerAssignedProgram);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemDiteProgramBinding iBinding;

        public MyViewHolder(View item) {
            super(item);
            // Ties the generated binding to the inflated item view, which requires
            // item_dite_program to be a data-binding layout.
            iBinding = DataBindingUtil.bind(item);
        }
    }


}
