/*
 * Adapter for one day's readings. Each row shows the measure time in the given format, an optional
 * checkbox, and a horizontal nested list of that reading's values. Checked rows are tracked in
 * checkedMap by measure time, which survives view recycling, and the map is reset each time
 * checkboxes are shown again. In compare mode each newly checked reading is also sent to the
 * listener.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CalenderDetailRecyclerAdapter extends RecyclerView.Adapter<CalenderDetailVH> {
    private List<ScaleDataEntity> scaleDataEntities;
    private String format;
    private boolean showCheckBox;
    private boolean isCompareData;
    /**
     * Age passed to the nested lists until setAge is called.
     */
    final int AGE_DEFAULT = 21;
    int age;
    /**
     * Holds only checked measure times, each mapped to true, because unchecking removes the key;
     * iterating its keys, as deleteSelectedData does with such a map, yields exactly the checked
     * readings.
     */
    private LongSparseArray<Boolean> checkedMap;
    private CompareRecyclerListener compareRecyclerListener;

    public CalenderDetailRecyclerAdapter(String format, CompareRecyclerListener compareRecyclerListener) {
        age = AGE_DEFAULT;
        checkedMap = new LongSparseArray<>();
        scaleDataEntities = new ArrayList<>();
        this.format = format;
        this.compareRecyclerListener = compareRecyclerListener;
    }

    public void setAge(int age) {
        this.age = age;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CalenderDetailVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_calender_detail, parent, false);
        return new CalenderDetailVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CalenderDetailVH holder, int position) {
        ScaleDataEntity entity = scaleDataEntities.get(position);
        holder.time_TextView.setText(Utils.millisToFormat(entity.getMeasureTime(), format));
        holder.checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // The listener is replaced before the setChecked below, so that restoring the state
        // updates this entity's key and not the key of the entity the recycled holder showed
        // before.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            long key = entity.getMeasureTime();
            // wasChecked stops a rebind from resending a reading: restoring an already checked row
            // fires the listener with isChecked true, but the key is already present, so
            // addToCompare is skipped.
            boolean wasChecked = checkedMap.get(key, false);
            if (isChecked) checkedMap.put(key, true);
            else checkedMap.remove(key);
            // In compare mode each new check also forwards the entity; an unchecked item is not
            // withdrawn from the listener.
            if (isChecked&&!wasChecked&&isCompareData) compareRecyclerListener.addToCompare(entity);

        });
        holder.checkBox.setChecked(checkedMap.get(entity.getMeasureTime(), false));
        holder.detailData_RecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
        // A new nested adapter is made on each bind, and its age is set before the list so the
        // values use the current age.
        TimeDetailRecyclerAdapter adapter = new TimeDetailRecyclerAdapter();
        adapter.setAge(age);
        holder.detailData_RecyclerView.setAdapter(adapter);
        adapter.setList(entity.getScaleDataVOArrayList());
    }

    @Override
    public int getItemCount() {
        return scaleDataEntities.size();
    }

    public void setScaleData(List<ScaleDataEntity> scaleDataEntities) {
        this.scaleDataEntities = scaleDataEntities;
        this.notifyDataSetChanged();
    }

    public void setShowCheckBox(boolean showCheckBox, boolean isCompare) {
        // Turning checkboxes on starts an empty selection; turning them off keeps the map, so
        // getCheckedMap still returns the last choices.
        if (showCheckBox)
            checkedMap.clear();
        this.isCompareData = isCompare;
        this.showCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, not a copy, so later checks change what the caller holds.
     */
    public LongSparseArray<Boolean> getCheckedMap() {
        return checkedMap;
    }


    public interface CompareRecyclerListener {
        void addToCompare(ScaleDataEntity entity);
    }
}
