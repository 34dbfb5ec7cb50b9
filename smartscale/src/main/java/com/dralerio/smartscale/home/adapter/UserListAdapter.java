/*
 * Shows user records in a RecyclerView, one item_user row each, with name, birth-date text and a
 * circular profile picture loaded through Glide. The caller pushes data through setUserList, which
 * swaps in the whole list and redraws every row. The listener receives taps on a row, and also a
 * one-time automatic selection when a bound row's email matches BaseActivity.ditePlanEmail.
 */
package com.dralerio.smartscale.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean allowSession;

    private List<UserEntity> userEntities = new ArrayList<>();

    private OnUserListClickListener listener;

    /**
     * Built once in the constructor and reused for every row, so each image gets the same circle
     * crop, placeholder, disk caching and priority.
     */
    private RequestOptions requestOptions;

    public UserListAdapter(OnUserListClickListener listener) {
        this.listener = listener;
        requestOptions = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.user)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
        return new UserListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserListViewHolder) {
            final UserEntity entity = userEntities.get(position);
            UserListViewHolder listViewHolder = (UserListViewHolder) holder;
            listViewHolder.userName_TextView.setText(entity.getUserName());
            listViewHolder.date_TextView.setText(entity.getUserDob());
            Glide.with(holder.itemView.getContext())
                    .asBitmap()
                    .load(entity.getProfilePic())
                    .apply(requestOptions)
                    .into(listViewHolder.userProfile_ImageView);

            // Without a session flag, rows at index 16 and beyond are covered by block_View; e.g.,
            // position 15 stays clear while position 16 is blocked. The GONE branch is needed
            // because recycled holders keep the visibility left by their previous row.
            if (!allowSession && position >= 16) {
                listViewHolder.block_View.setVisibility(View.VISIBLE);
            } else {
                listViewHolder.block_View.setVisibility(View.GONE);
            }
            // Clearing the static email before calling the listener makes this automatic selection
            // fire only once, even though the row may be bound again on scroll or refresh.
            if (BaseActivity.ditePlanEmail != null && BaseActivity.ditePlanEmail.equals(entity.getEmail())) {
                BaseActivity.ditePlanEmail = null;
                listener.onUserSelected(position,entity);
            }
            holder.itemView.setOnClickListener(view -> listener.onUserSelected(position, entity));
        }
    }

    @Override
    public int getItemCount() {
        return userEntities.size();
    }

    /**
     * The passed list becomes the adapter's data as is, and notifyDataSetChanged redraws all rows
     * because no finer change set is worked out.
     */
    public void setUserList(List<UserEntity> userEntities, boolean allowSession) {
        this.userEntities = userEntities;
        this.allowSession = allowSession;
        notifyDataSetChanged();
    }

    public interface OnUserListClickListener {
        void onUserSelected(int position, UserEntity entity);
    }
}
