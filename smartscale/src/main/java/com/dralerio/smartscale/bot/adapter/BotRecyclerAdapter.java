/*
 * Keeps the chat messages in an in-memory list and shows them with two row layouts.
 * getItemViewType sorts each message by its type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder hands the message to that binding's variable. addMessage and
 * clearList change the list and notify the RecyclerView.
 */
package com.dralerio.smartscale.bot.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.app.db.chat_bot.BotMessageVO;
import com.dralerio.smartscale.databinding.ItemMessageBotBinding;
import com.dralerio.smartscale.databinding.ItemMessageUserBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat messages in order: the user's (type 1) in item_message_user, the bot's in item_message_bot.
 */
public class BotRecyclerAdapter extends RecyclerView.Adapter<BotRecyclerAdapter.MessageViewHolder> {

    private static final int TYPE_USER = 1;
    /**
     * Any type other than 1, such as 0 or 3, is shown as a bot message.
     */
    private static final int TYPE_BOT = 2;

    private final List<BotMessageVO> messages = new ArrayList<>();

    public void clearList() {
        messages.clear();
        // A full refresh is used because every position is removed at once.
        notifyDataSetChanged();
    }

    /** Appends a message and returns its position. */
    public int addMessage(BotMessageVO message) {
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
        // With 4 messages already held, the new one lands at index 4 and 4 is returned.
        return messages.size() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getType() == TYPE_USER ? TYPE_USER : TYPE_BOT;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MessageViewHolder(viewType == TYPE_USER
                ? ItemMessageUserBinding.inflate(inflater, parent, false)
                : ItemMessageBotBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        BotMessageVO message = messages.get(position);
        // The layout is chosen by the binding class, which follows the view type set in
        // getItemViewType.
        if (holder.binding instanceof ItemMessageUserBinding) {
            ((ItemMessageUserBinding) holder.binding).setUserMessage(message);
        } else {
            ((ItemMessageBotBinding) holder.binding).setBotMessage(message);
        }
        // Binds right away instead of on the next frame, so a recycled row does not show the
        // previous message while it waits.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        MessageViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
