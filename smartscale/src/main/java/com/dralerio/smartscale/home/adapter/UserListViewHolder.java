/*
 * Holds the four views of one user row; the constructor binds the @BindView fields through
 * ButterKnife, so UserListAdapter can fill them as soon as the holder is created.
 */
package com.dralerio.smartscale.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.smartscale.R;

public class UserListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.userProfile_ImageView)
    ImageView userProfile_ImageView;
    @BindView(R.id.username_TextView)
    TextView userName_TextView;
    @BindView(R.id.date_TextView)
    TextView date_TextView;

    @BindView(R.id.block_View)
    View block_View;

    public UserListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
