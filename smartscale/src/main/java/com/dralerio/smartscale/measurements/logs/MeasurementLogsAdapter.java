/*
 * Shows a body-measurement log as a header row followed by one row per entry. Position 0 is always
 * the header, and row n shows list entry n-1, so the item count is the list size plus one.
 * Checkbox state lives in selectedReadings, keyed by timestamp and shared by all rows.
 * toggleCheckbox and initiateCompare clear that state and rebind every row. In compare mode,
 * checking a second box calls the listener's compare().
 */
package com.dralerio.smartscale.measurements.logs;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.body_measurements.MeasurementsEntity;
import com.dralerio.smartscale.home.adapter.LogsHeaderVH;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MeasurementLogsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns these two codes and onCreateViewHolder picks a layout from them; any
     * code other than VIEW_HEADER gets the measurement layout.
     */
    private final int VIEW_HEADER = 1;
    private final int VIEW_LOGS = 2;
    private List<MeasurementsEntity> list = new ArrayList<>();
    /**
     * Timestamps of the checked rows, in the order they were checked. Two entries with the same
     * timestamp share one checked state.
     */
    private List<Long> selectedReadings = new ArrayList<>();
    /**
     * Read once from the context's system setting and passed to logsFormatDateTime for every row.
     */
    private boolean is24Hour;
    private String name;
    /**
     * Set by setList to the list size and shown in the header as "Total Measurements: n".
     */
    private int totalCount;
    private MeasurementClickListener listener;
    /**
     * Rows read showCheckbox when they bind. The checkbox listeners read isCompare at the moment a
     * box is checked.
     */
    private boolean showCheckbox;
    private boolean isCompare;


    public MeasurementLogsAdapter(Context context, MeasurementClickListener listener) {
        this.listener = listener;
        this.is24Hour = DateFormat.is24HourFormat(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logs_header, parent, false);
            return new LogsHeaderVH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_body_measurement, parent, false);
            return new MeasurementsViewHolder(view);

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch is on the holder's class, which onCreateViewHolder chose from getItemViewType.
        if (holder instanceof LogsHeaderVH) {

            LogsHeaderVH logsHeaderVH = (LogsHeaderVH) holder;
            logsHeaderVH.username_TextView.setText(name);
            String str = "Total Measurements: " + totalCount;
            logsHeaderVH.totalSessions_TextView.setText(str);
            logsHeaderVH.analytics_ImageView.setVisibility(View.VISIBLE);
            // The analytics icon view itself is passed to openMenu.
            logsHeaderVH.analytics_ImageView.setOnClickListener(view -> listener.openMenu(((LogsHeaderVH) holder).analytics_ImageView));

        } else if (holder instanceof MeasurementsViewHolder) {
            // position 0 is the header, so entries are shifted by one
            MeasurementsEntity item = list.get(position - 1);

            MeasurementsViewHolder measurementsViewHolder = (MeasurementsViewHolder) holder;
            measurementsViewHolder.logs_datetime_textview.setText(item.logsFormatDateTime(is24Hour));
            measurementsViewHolder.neckValue_TextView.setText(String.valueOf(item.getNeck()));
            measurementsViewHolder.shoulderValue_TextView.setText(String.valueOf(item.getShoulder()));
            measurementsViewHolder.chestValue_TextView.setText(String.valueOf(item.getChest()));
            measurementsViewHolder.bicepLValue_TextView.setText(String.valueOf(item.getBicepsLeft()));
            measurementsViewHolder.bicepsRValue_TextView.setText(String.valueOf(item.getBicepsRight()));
            measurementsViewHolder.foreLValue_TextView.setText(String.valueOf(item.getForearmsLeft()));
            measurementsViewHolder.forearmRValue_TextView.setText(String.valueOf(item.getForearmRight()));
            measurementsViewHolder.abdomenValue_TextView.setText(String.valueOf(item.getAbdomen()));
            measurementsViewHolder.waistValue_TextView.setText(String.valueOf(item.getWaist()));
            measurementsViewHolder.hipsValue_TextView.setText(String.valueOf(item.getHips()));
            measurementsViewHolder.thighLValue_TextView.setText(String.valueOf(item.getThighsLeft()));
            measurementsViewHolder.thighRValue_TextView.setText(String.valueOf(item.getThighsRight()));
            measurementsViewHolder.calfLValue_TextView.setText(String.valueOf(item.getCalvesLeft()));
            measurementsViewHolder.calfRValue_TextView.setText(String.valueOf(item.getCalvesRight()));
            CheckBox checkBox = measurementsViewHolder.checkbox;
            checkBox.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
            // The timestamp is the row's identity in selectedReadings, so the check state follows
            // the entry rather than the recycled view.
            long time = item.getTimeStamp();
            if (showCheckbox) {

                // drop the listener of a recycled row before restoring the checked state
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(selectedReadings.contains(time));
                // The lambda captures this row's timestamp; it adds it on check and removes it on
                // uncheck.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        // The contains check keeps at most one copy of each timestamp in the list.
                        if (!selectedReadings.contains(time)) {

                            selectedReadings.add(time);
                            // In compare mode with rows A then B checked, size reaches 2 and
                            // compare() fires. Because the test is ">= 2", every later check also
                            // calls compare().
                            if (isCompare && selectedReadings.size() >= 2) {
                                Timber.d("%d, %d", selectedReadings.get(0), selectedReadings.get(1));
                                listener.compare();
                            }
                        }
                    } else {
                        // time is a long, so this resolves to remove(Object) on the boxed Long,
                        // not remove(int index); it deletes the matching timestamp.
                        selectedReadings.remove(time);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still gives 1, so the header always shows.
        return list.size() + 1;
    }

    /**
     * Only position 0 is refreshed, since the name appears only in the header.
     */
    public void setHeader(String name) {
        this.name = name;
        notifyItemChanged(0);
    }

    /**
     * Stores the caller's list reference rather than copying it, records its size for the header,
     * and rebinds all rows.
     */
    public void setList(List<MeasurementsEntity> list) {

        this.list = list;
        totalCount = list.size();
        notifyDataSetChanged();
    }

    /**
     * Clearing first means rebound rows all start unchecked. notifyDataSetChanged only schedules
     * the rebind, and the listeners read isCompare only when a box is checked, so setting it false
     * afterwards still takes effect for every row.
     */
    public void toggleCheckbox(boolean showCheckbox) {
        selectedReadings.clear();
        this.showCheckbox = showCheckbox;
        notifyDataSetChanged();
        isCompare = false;
    }

    /**
     * Both flags take the same value, so compare mode is on exactly when the checkboxes are shown.
     */
    public void initiateCompare(boolean showCheckbox) {
        selectedReadings.clear();
        this.showCheckbox = showCheckbox;
        this.isCompare = showCheckbox;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so callers see later checks and unchecks and any clear.
     */
    public List<Long> getSelectedReadings() {
        return selectedReadings;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_HEADER : VIEW_LOGS;
    }

    /**
     * openMenu is called from the header icon; compare is called when compare mode reaches two or
     * more checked rows.
     */
    public interface MeasurementClickListener {
        void openMenu(View view);

        void compare();
    }

}
