package com.dralerio.actofitengage.slycemessageview.message;

import android.content.Context;

import com.dralerio.actofitengage.slycemessageview.message.messageItem.MessageItem;

/**
 * A message of the chat list; each kind turns itself into the item the list shows.
 */
public abstract class Message {

    public abstract MessageItem toMessageItem(Context context);

}
