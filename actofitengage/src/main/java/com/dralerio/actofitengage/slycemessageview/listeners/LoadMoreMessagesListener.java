/*
 * Callback asked to supply further Message objects, returned together as a list.
 */
package com.dralerio.actofitengage.slycemessageview.listeners;

import com.dralerio.actofitengage.slycemessageview.message.Message;

import java.util.List;

public interface LoadMoreMessagesListener {

    List<Message> loadMoreMessages();

}
