/*
 * RecyclerView holder with public slots for an avatar container, avatar image, initials text and
 * timestamp text, plus CustomSettings. The constructor stores only the settings, so the view
 * fields stay null until other code assigns them.
 */
package com.dralerio.actofitengage.slycemessageview.message.messageItem;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralerio.actofitengage.slycemessageview.utils.CustomSettings;

public class MessageViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup avatarContainer;

    public ImageView avatar;
    public TextView initials;
    public TextView timestamp;
    public CustomSettings customSettings;

    public MessageViewHolder(View view, CustomSettings customSettings) {
        super(view);
        this.customSettings = customSettings;
    }
}
