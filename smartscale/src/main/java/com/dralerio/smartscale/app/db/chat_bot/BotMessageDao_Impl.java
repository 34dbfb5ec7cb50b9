/*
 * Room DAO implementation that stores chat bot messages in the chat_bot_data table through one
 * shared database handle. Inserts and deletes each run inside their own transaction using prebuilt
 * statement adapters. getAllData returns a LiveData that reruns its SELECT whenever the
 * invalidation tracker reports a change to chat_bot_data, rebuilding the whole list each time.
 */
package com.dralerio.smartscale.app.db.chat_bot;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BotMessageDao_Impl implements BotMessageDao {
    // Shared by both adapters and the live query; all SQL in this class runs against it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<BotMessageVO> __insertionAdapterOfBotMessageVO;

    private final EntityDeletionOrUpdateAdapter<BotMessageVO> __deletionAdapterOfBotMessageVO;

    public BotMessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBotMessageVO = new EntityInsertionAdapter<BotMessageVO>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an ID of 0 into NULL so the table assigns a new ID; a nonzero ID
                // that matches an existing row replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `chat_bot_data` (`ID`,`type`,`message`,`timeStamp`,`userDP`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BotMessageVO value) {
                // Parameter indexes 1 to 5 must follow the column order in the INSERT text above.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getType());
                // Null strings need bindNull; the message and userDP columns therefore accept
                // NULL.
                if (value.getMessage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMessage());
                }
                stmt.bindLong(4, value.getTimeStamp());
                if (value.getUserDP() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUserDP());
                }
            }
        };
        this.__deletionAdapterOfBotMessageVO = new EntityDeletionOrUpdateAdapter<BotMessageVO>(__db) {
            @Override
            public String createQuery() {
                // Only the ID is bound, so the other fields of the object passed in do not affect
                // which row is removed.
                return "DELETE FROM `chat_bot_data` WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BotMessageVO value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public long insert(final BotMessageVO modal) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row ID written, which is the newly assigned one when the message's ID
            // was 0.
            long _result = __insertionAdapterOfBotMessageVO.insertAndReturnId(modal);
            // Marking success before endTransaction commits; if insertion throws, this is skipped
            // and endTransaction in the finally block rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final BotMessageVO modal) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deleting an ID that is not in the table changes nothing and throws nothing.
            __deletionAdapterOfBotMessageVO.handle(modal);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<BotMessageVO>> getAllData() {
        final String _sql = "SELECT * FROM chat_bot_data";
        // The statement has no arguments and is reused for every rerun of the query below, so it
        // is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name list tells the tracker which writes trigger a refresh; false means the
        // query runs outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"chat_bot_data"}, false, new Callable<List<BotMessageVO>>() {
            @Override
            public List<BotMessageVO> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Throws if the result lacks a column, so a schema rename must be matched
                    // here.
                    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
                    final int _cursorIndexOfUserDP = CursorUtil.getColumnIndexOrThrow(_cursor, "userDP");
                    // An empty table yields an empty list, never null.
                    final List<BotMessageVO> _result = new ArrayList<BotMessageVO>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BotMessageVO _item;
                        _item = new BotMessageVO();
                        final long _tmpID;
                        _tmpID = _cursor.getLong(_cursorIndexOfID);
                        _item.setId(_tmpID);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpMessage;
                        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        _item.setMessage(_tmpMessage);
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _item.setTimeStamp(_tmpTimeStamp);
                        final String _tmpUserDP;
                        _tmpUserDP = _cursor.getString(_cursorIndexOfUserDP);
                        _item.setUserDP(_tmpUserDP);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the shared statement to Room's pool once the callable is garbage
                // collected.
                _statement.release();
            }
        });
    }
}
