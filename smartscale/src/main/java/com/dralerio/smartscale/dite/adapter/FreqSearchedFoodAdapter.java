/*
 * Lists frequently searched foods from FrequentlySearcedEntity rows, each item name shown in a
 * ButterKnife-bound TextView. Tapping a name passes the entity's ndb id and name to the
 * recyclerClick_FreqSearch callback. The list arrives later through setArrayList, and until then
 * getItemCount reports zero rows.
 */
package com.dralerio.smartscale.dite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.dite.DB.FrequentlySearcedEntity;

import java.util.List;

import timber.log.Timber;

public class FreqSearchedFoodAdapter extends RecyclerView.Adapter<FreqSearchedFoodAdapter.ViewHolder> {

    List<FrequentlySearcedEntity> searcedEntities;
    Context context;
    recyclerClick_FreqSearch clickFreqSearch;

    public FreqSearchedFoodAdapter(Context context, recyclerClick_FreqSearch clickFreqSearch) {
        this.context = context;
        this.clickFreqSearch = clickFreqSearch;
    }

    /**
     * Keeps the list by reference and redraws all rows. A null argument is still stored, but the
     * size log then throws NullPointerException.
     */
    public void setArrayList(List<FrequentlySearcedEntity> arrayList) {
        this.searcedEntities = arrayList;
        Timber.d("FS_Size : %s", arrayList.size());
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FrequentlySearcedEntity entity = searcedEntities.get(position);
        holder.txtitemsname.setText(entity.getItemName());
        // The click uses the entity captured at bind time, so a recycled holder reports the item
        // it shows now.
        holder.txtitemsname.setOnClickListener(v ->
                clickFreqSearch.recycleClick_FS(v, entity.getNdbID(), entity.getItemName()));

    }

    @Override
    public int getItemCount() {
        // Any exception, such as the NullPointerException raised before setArrayList has stored a
        // list, is logged and reported as zero rows.
        try {
            return searcedEntities.size();
        } catch (Exception e) {
            Timber.e("FSearched_Adapter_Error %s", e.getMessage());
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtitemsname)
        TextView txtitemsname;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills txtitemsname through ButterKnife, which runs the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);

        }
    }

    public interface recyclerClick_FreqSearch {
        /**
         * The pos parameter receives the ndb id string, not a position.
         */
        void recycleClick_FS(View v, String pos, String productName);
    }
}
