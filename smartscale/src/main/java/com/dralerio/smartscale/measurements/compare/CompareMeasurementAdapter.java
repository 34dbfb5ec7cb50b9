/*
 * Lists a comparison of two measurement sets below one header row. Position 0 is always the
 * header, filled from the strings given to setHeader, with an optional banner and a share button
 * wired to the listener. Each later position p shows list entry p - 1: current, previous and
 * difference values plus an arrow icon. getItemCount adds one for the header, so an empty list
 * still shows the header.
 */
package com.dralerio.smartscale.measurements.compare;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CompareMeasurementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; onCreateViewHolder treats any value other than
     * VIEW_HEADER as a data row.
     */
    public final static int VIEW_HEADER = 1;
    public final static int VIEW_DATA = 2;

    private String name;
    private String currentDate;
    private String previousDate;
    private String bannerFile;
    private CompareMeasurementListener listener;

    private List<CompareMeasurementsVO> list;

    public CompareMeasurementAdapter(CompareMeasurementListener listener) {
        this.listener = listener;
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_HEADER) {
            return new CompareMeasurementHeaderVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comparisson_header, parent, false));
        } else {
            return new CompareMeasurementVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comparisson_measurement, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CompareMeasurementHeaderVH) {
            CompareMeasurementHeaderVH headerVH = (CompareMeasurementHeaderVH) holder;
            headerVH.userName_TextView.setText(name);
            headerVH.currentDate_TextView.setText(currentDate);
            headerVH.previousDate_TextView.setText(previousDate);

            // The banner is loaded only when a file path was given; with null the image view is
            // left untouched.
            if (bannerFile != null) {
                Glide.with(holder.itemView.getContext())
                        .load(bannerFile)
                        .transform(new CenterCrop())
                        .into(headerVH.banner_ImageView);
            }

            headerVH.share_ImageView.setOnClickListener(e -> listener.onShareClicked());


        } else if (holder instanceof CompareMeasurementVH) {
            // Shifts by one to skip the header: position 1 reads list index 0, and position 14
            // reads index 13.
            CompareMeasurementsVO vo = list.get(position - 1);
            CompareMeasurementVH vh = (CompareMeasurementVH) holder;
            vh.parameterName_TextView.setText(vo.getName());
            vh.currentValue_TextView.setText(String.valueOf(vo.getCurrentValue()));
            vh.previousValue_TextView.setText(String.valueOf(vo.getPreviousValue()));
            // The difference is shown with one decimal and English formatting, so the separator is
            // a dot under any device locale; 1.46 becomes "1.5". Current and previous values use
            // plain String.valueOf instead.
            vh.diffValue_TextView.setText(String.format(Locale.ENGLISH, "%.1f", vo.getDifference()));
            vh.arrow_ImageView.setImageResource(vo.getArrow());
            // The arrow is tinted black on every bind, whatever color the drawable itself has.
            vh.arrow_ImageView.setImageTintList(ColorStateList.valueOf(holder.itemView.getContext().getResources().getColor(R.color.black)));
        }

    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_HEADER;
        } else {
            return VIEW_DATA;
        }

    }

    public void setList(List<CompareMeasurementsVO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Expects at least four entries in this order: user name, current date, previous date, banner
     * file (which may be null). Fewer entries throw ArrayIndexOutOfBoundsException. Nothing is
     * refreshed here; the values appear when the header row is next bound, for example after
     * setList.
     */
    public void setHeader(String[] x) {
        name = x[0];
        currentDate = x[1];
        previousDate = x[2];
        bannerFile = x[3];

    }

    public interface CompareMeasurementListener {

        void onShareClicked();
    }
}
