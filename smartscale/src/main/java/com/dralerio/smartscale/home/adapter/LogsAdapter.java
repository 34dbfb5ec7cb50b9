/*
 * Shows a user's scale measurements in a RecyclerView as one header row followed by one row per
 * entry. Position 0 is always the header, and each position i from 1 onward shows entityList
 * element i - 1, so the item count is the list size plus one. setEntityList and setAge replace
 * state and rebind every row. The header text, the menu's visibility and which columns a row fills
 * all depend on the stored age. Row clicks go to the LogsClickListener, and the header menu click
 * goes to the Action given through setAction.
 */
package com.dralerio.smartscale.home.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class LogsAdapter extends PagedListAdapter<ScaleDataEntity, RecyclerView.ViewHolder> {
    private static final int VIEW_DATA = 2;
    private static final int VIEW_HEADER = 1;
    Action action;
    /**
     * age holds this default of 21 until setAge is called, so every column is filled before then.
     */
    final int AGE_DEFAULT = 21;
    int age = AGE_DEFAULT;
    private List<ScaleDataEntity> entityList = new ArrayList<>();
    private boolean is24Hour;
    private LogsClickListener listener;
    private UserEntity userEntity;

    public interface Action {
        void onMenuClick(View view);
    }

    public interface LogsClickListener {
        void onDownloadClicked();

        void onScaleLogItemClicked(ScaleDataEntity scaleDataEntity);
    }

    public LogsAdapter(LogsClickListener logsClickListener, Context context, UserEntity userEntity2) {
        // Counts and bindings in this class read entityList, not a list submitted to the paging
        // base class.
        super(Utils.DIFF_CALLBACK);
        this.listener = logsClickListener;
        // The 12- or 24-hour clock setting is read only once, here; every row formats its time
        // with that value.
        this.is24Hour = DateFormat.is24HourFormat(context);
        this.userEntity = userEntity2;
    }

    public void setAge(int i) {
        this.age = i;
        notifyDataSetChanged();
    }

    public void setEntityList(List<ScaleDataEntity> list) {
        this.entityList = list;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new LogsHeaderVH(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_logs_header, viewGroup, false));
        }
        return new LogsVH(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_logs, viewGroup, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof LogsHeaderVH) {
            LogsHeaderVH logsHeaderVH = (LogsHeaderVH) viewHolder;
            // The total is the item count minus the header row, so it equals the list size; with
            // three entries it reads the total_measurements string followed by 3.
            String string = logsHeaderVH.totalSessions_TextView.getResources().getString(R.string.total_measurements) + (getItemCount() - 1);
            UserEntity userEntity2 = this.userEntity;
            if (!(userEntity2 == null || userEntity2.getUserName() == null)) {
                logsHeaderVH.username_TextView.setText(this.userEntity.getUserName());
            }
            logsHeaderVH.totalSessions_TextView.setText(string);
            UserEntity userEntity3 = this.userEntity;
            if (userEntity3 != null && userEntity3.getAge() < 10) {
                logsHeaderVH.menuAction.setVisibility(View.GONE);
            }
            // This check and the age check below set the menu's final visibility and override the
            // earlier user-age check: the menu is shown only when at least one entry exists and
            // age is above 9.
            if (getItemCount() > 1) {
                logsHeaderVH.menuAction.setVisibility(View.VISIBLE);
                logsHeaderVH.menuAction.setOnClickListener(view -> LogsAdapter.this.action.onMenuClick(view));
            } else {
                logsHeaderVH.menuAction.setVisibility(View.GONE);
            }
            if (this.age <= 9) {
                logsHeaderVH.menuAction.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof LogsVH) {
            ScaleDataEntity scaleDataEntity = this.entityList.get(i - 1);
            if (scaleDataEntity != null) {
                LogsVH logsVH = (LogsVH) viewHolder;
                logsVH.logs_weight_Textview.setText(scaleDataEntity.formattedWeight());
                logsVH.logs_bmi_Textview.setText(scaleDataEntity.formattedBMI());
                logsVH.logs_datetime_textview.setText(scaleDataEntity.logsFormatDateTime(this.is24Hour));
                // Below age 10 a row shows only weight, BMI and date. Inside this branch age is at
                // least 10, so the lean mass text is always set.
                if (this.age >= 10) {
                    logsVH.logs_bofyfat_Textview.setText(scaleDataEntity.formattedBodyFat());
                    if (this.age > 9 || scaleDataEntity.getDeviceType() == 1 || scaleDataEntity.getDeviceType() == 3) {
                        logsVH.logs_lean_mass_Textview.setText(scaleDataEntity.formattedSSM());
                    }
                } else {
                    logsVH.logs_bofyfat_Textview.setText("");
                    logsVH.logs_lean_mass_Textview.setText("");
                }
                ((LogsVH) viewHolder).itemView.setOnClickListener(view -> LogsAdapter.this.listener.onScaleLogItemClicked(scaleDataEntity));
            }
        }
    }

    public int getItemCount() {
        return this.entityList.size() + 1;
    }

    public void setAction(Action action2) {
        this.action = action2;
    }

    public int getItemViewType(int i) {
        return i == 0 ? 1 : 2;
    }
}
