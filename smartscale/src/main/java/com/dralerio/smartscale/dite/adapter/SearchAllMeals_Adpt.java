/*
 * Shows food search results, one product name per row, and reports a tap with the item's ndb
 * number and name through InterfaceRecycleClick. The list is given once at construction and kept
 * by reference. This class has no setter, so outside changes to the list need a notify call before
 * they appear.
 */
package com.dralerio.smartscale.dite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.dite.Response.searchedFoodData;

import java.util.List;

public class SearchAllMeals_Adpt extends RecyclerView.Adapter<SearchAllMeals_Adpt.ViewHolder> {

    Context context;
    List<searchedFoodData> list;
    /**
     * Shared by the adapter and every holder. It points at the TextView of whichever row was last
     * created or bound, so it is reassigned before each use.
     */
    TextView txtItem;

    InterfaceRecycleClick interfaceRecycleClick;

    public SearchAllMeals_Adpt(Context context, List<searchedFoodData> list, InterfaceRecycleClick interfaceRecycleClick) {
        this.context = context;
        this.list = list;
        this.interfaceRecycleClick = interfaceRecycleClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Points txtItem at this holder's own row view before writing to it, so a rebound
        // holder shows and opens the item at its current position.
        txtItem = holder.itemView.findViewById(R.id.txtitemsname);
        txtItem.setText(list.get(position).getProductName());
        txtItem.setOnClickListener(v ->
                interfaceRecycleClick.recycleClick(v, list.get(position).getNdbNo(), list.get(position).getProductName()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // one view type per position, so every row gets its own holder
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            // Also writes the shared txtItem, which onBindViewHolder sets again before using it.
            txtItem = itemView.findViewById(R.id.txtitemsname);
        }
    }

    public interface InterfaceRecycleClick {
        void recycleClick(View view, String No, String ProductName);
    }
}
