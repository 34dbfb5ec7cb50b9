package com.dralerio.actofitengage.slycemessageview.message.messageItem;

/**
 * A row of the chat list; its type picks the row layout.
 */
public abstract class MessageItem {

    public abstract MessageItemType getMessageItemType();

}
