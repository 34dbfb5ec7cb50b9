/*
 * Holds the comparison header's views, filled by ButterKnife, and turns back and share button
 * clicks into ShareItemClickListener calls with position 0 and ACTION_NAV_BACK or ACTION_SHARE.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.smartscale.R;

public class ShareHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.banner_ImageView)
    ImageView banner_ImageView;
    @BindView(R.id.userName_TextView)
    TextView userName_TextView;
    @BindView(R.id.date_TextView)
    TextView date_TextView;
    @BindView(R.id.txtdiffrence)
    TextView txtdiffrence;

    private CompareParamsAdapter.ShareItemClickListener listener;

    public ShareHeaderViewHolder(@NonNull View itemView, CompareParamsAdapter.ShareItemClickListener listener) {
        super(itemView);
        // Must run before any field is read; it fills the @BindView fields and wires the @OnClick
        // methods.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @OnClick(R.id.back_btn)
    void back() {
        // The listener is called without a null check, so a header built with a null listener
        // throws on click.
        listener.onShareItemClicked(0, CompareParamsAdapter.ACTION_NAV_BACK);
    }

    @OnClick(R.id.share_ImageView)
    void share() {
        listener.onShareItemClicked(0, CompareParamsAdapter.ACTION_SHARE);
    }
}
