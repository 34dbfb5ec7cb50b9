/*
 * Lists ScaleDataVO readings as title and value rows with a divider under every row except the
 * last. age starts at 21 and can be changed through setAge; below 10, the body fat row shows "NA"
 * instead of its value.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.util.smartscale.ScaleDataVO;

import java.util.ArrayList;

public class TimeDetailRecyclerAdapter extends RecyclerView.Adapter<TimeDetailViewHolder> {
    final int AGE_DEFAULT = 21;
    int age = AGE_DEFAULT;

    /**
     * Does not notify, so rows already bound keep their old text until they are bound again.
     */
    public void setAge(int age) {
        this.age = age;
    }

    private ArrayList<ScaleDataVO> arrayList = new ArrayList<>();

    @NonNull
    @Override
    public TimeDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_detail, parent, false);
        return new TimeDetailViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeDetailViewHolder holder, int position) {
        ScaleDataVO data = arrayList.get(position);
        holder.title_TexView.setText(data.getName());
        holder.value_TextView.setText(data.getValue());
        // The value is always set first and then overwritten, so a recycled row never keeps a
        // stale "NA": at age 8 body fat shows "NA", at age 10 it shows the value.
        if (age < 10 && data.getName() == R.string.body_fat) {
            holder.value_TextView.setText("NA");
        }
        // With 3 items, positions 0 and 1 show the divider and position 2 hides it.
        if (position < (getItemCount() - 1)) {
            holder.line_View.setVisibility(View.VISIBLE);
        } else {
            holder.line_View.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Stores the caller's list by reference and redraws every row.
     */
    public void setList(ArrayList<ScaleDataVO> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
}
