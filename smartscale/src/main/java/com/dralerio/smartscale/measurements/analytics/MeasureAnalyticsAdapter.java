/*
 * Shows body measurement groups as a list of circular icons with labels and keeps one selection by
 * type. Each bind highlights the row whose type equals selectedType. A tap on another row reports
 * that group to OnClickListener, stores its type and rebinds every row, so only one row stays
 * highlighted.
 */
package com.dralerio.smartscale.measurements.analytics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MeasureAnalyticsAdapter extends RecyclerView.Adapter<MeasureAnalyticsViewHolder> {


    private List<BodyMeasurementGroup> list;
    private OnClickListener listener;
    /**
     * Type of the highlighted group. It starts at 0, so no row is highlighted before a tap unless
     * some group has type 0. setList does not reset it.
     */
    private int selectedType;
    private Drawable selectedRing;
    private int selectedColor;
    private int defaultColor;
    private RequestOptions requestOptions;

    public MeasureAnalyticsAdapter(Context context, MeasureAnalyticsAdapter.OnClickListener listener) {
        this.listener = listener;
        this.list = new ArrayList<>();
        this.requestOptions = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.user)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                        priority(Priority.HIGH);
        this.defaultColor = ContextCompat.getColor(context, android.R.color.white);
        this.selectedColor = ContextCompat.getColor(context, R.color.orange);
        this.selectedRing = ContextCompat.getDrawable(context, R.drawable.accent_ring);
    }

    @NonNull
    @Override
    public MeasureAnalyticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MeasureAnalyticsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_measure_analytics, parent, false));
    }

    @Override
    public void onBindViewHolder(MeasureAnalyticsViewHolder holder, int position) {
        BodyMeasurementGroup item = list.get(position);
        holder.textView.setText(item.getName());
        Glide.with(holder.imageView)
                .load(item.getImage())
                .apply(requestOptions)
                .into(holder.imageView);

        // Both branches set the background and the color because rows are recycled. Without the
        // else branch, a reused row would keep the ring of an earlier selected item.
        if (item.getType() == selectedType) {
            holder.imageView.setBackground(selectedRing);
            holder.textView.setTextColor(selectedColor);
        } else {
            holder.imageView.setBackground(null);
            holder.textView.setTextColor(defaultColor);
        }

        // A tap on the group that is already selected is ignored. Otherwise the listener hears
        // about the new group first, then selectedType changes and notifyDataSetChanged rebinds
        // all rows, which moves the ring.
        holder.itemView.setOnClickListener(v -> {
            if (selectedType == item.getType())
                return;

            listener.onBodyGroupSelected(item);
            selectedType = item.getType();

            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes appear on the next
     * bind. A null list would throw in getItemCount.
     */
    public void setList(List<BodyMeasurementGroup> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnClickListener {

        void onBodyGroupSelected(BodyMeasurementGroup group);
    }


}
