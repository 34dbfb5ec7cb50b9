/*
 * Declares insert, delete and live read of every chat bot message.
 */
package com.dralerio.smartscale.app.db.chat_bot;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface BotMessageDao {

    long insert(BotMessageVO modal);

    void delete(BotMessageVO modal);

    LiveData<List<BotMessageVO>> getAllData();

}
