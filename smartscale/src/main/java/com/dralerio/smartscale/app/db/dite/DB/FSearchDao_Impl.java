/*
 * Implements the frequently searched store over a Room database, mapping each
 * FrequentlySearcedEntity to the diet_frquentsearch table with the columns ndb_id and item_name.
 * The constructor builds four reusable statement holders tied to the same database. Each write
 * method opens a transaction, runs one holder, marks success and ends the transaction in a finally
 * block, so an exception leaves the change rolled back. The read runs a fresh SELECT, copies every
 * cursor row into a new entity, and frees the cursor and query afterwards. Delete and update find
 * rows by ndb_id alone.
 */
package com.dralerio.smartscale.app.db.dite.DB;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FSearchDao_Impl implements FSearchDao {
  // Shared by every method, and each of them first asserts that it is not inside a suspending
  // transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FrequentlySearcedEntity> __insertionAdapterOfFrequentlySearcedEntity;

  private final EntityDeletionOrUpdateAdapter<FrequentlySearcedEntity> __deletionAdapterOfFrequentlySearcedEntity;

  private final EntityDeletionOrUpdateAdapter<FrequentlySearcedEntity> __updateAdapterOfFrequentlySearcedEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFSearchedData;

  public FSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that breaks a uniqueness constraint, such as a repeated key,
    // replaces the existing row instead of failing.
    this.__insertionAdapterOfFrequentlySearcedEntity = new EntityInsertionAdapter<FrequentlySearcedEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `diet_frquentsearch` (`ndb_id`,`item_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FrequentlySearcedEntity value) {
        // Each getter is checked so that a null value is bound as SQL NULL and never passed to
        // bindString.
        if (value.getNdbID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNdbID());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
      }
    };
    this.__deletionAdapterOfFrequentlySearcedEntity = new EntityDeletionOrUpdateAdapter<FrequentlySearcedEntity>(__db) {
      @Override
      public String createQuery() {
        // Only ndb_id is matched, and the argument's item_name is ignored. An entity with a null
        // ndb_id binds NULL, and "= NULL" matches no row in SQL, so nothing is deleted.
        return "DELETE FROM `diet_frquentsearch` WHERE `ndb_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FrequentlySearcedEntity value) {
        if (value.getNdbID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNdbID());
        }
      }
    };
    this.__updateAdapterOfFrequentlySearcedEntity = new EntityDeletionOrUpdateAdapter<FrequentlySearcedEntity>(__db) {
      @Override
      public String createQuery() {
        // The third parameter repeats ndb_id for the WHERE clause, so an update cannot change a
        // row's key. It only rewrites item_name on the row with the same ndb_id, and it changes
        // nothing when no row matches.
        return "UPDATE OR ABORT `diet_frquentsearch` SET `ndb_id` = ?,`item_name` = ? WHERE `ndb_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FrequentlySearcedEntity value) {
        if (value.getNdbID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNdbID());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
        if (value.getNdbID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNdbID());
        }
      }
    };
    // One compiled statement is reused across calls, so every acquire must be paired with a
    // release.
    this.__preparedStmtOfDeleteFSearchedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diet_frquentsearch";
        return _query;
      }
    };
  }

  @Override
  public long insert(FrequentlySearcedEntity frequentlySearcedEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replaced row.
      long _result = __insertionAdapterOfFrequentlySearcedEntity.insertAndReturnId(frequentlySearcedEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FrequentlySearcedEntity meals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned by handle is discarded.
      __deletionAdapterOfFrequentlySearcedEntity.handle(meals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FrequentlySearcedEntity meals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFrequentlySearcedEntity.handle(meals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFSearchedData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the holder even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFSearchedData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFSearchedData.release(_stmt);
    }
  }

  @Override
  public List<FrequentlySearcedEntity> getFSearchedData() {
    final String _sql = "SELECT * FROM diet_frquentsearch";
    // The query has no bind arguments, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfNdbID = CursorUtil.getColumnIndexOrThrow(_cursor, "ndb_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      // The list is presized to the row count, so an empty table yields an empty list rather than
      // null.
      final List<FrequentlySearcedEntity> _result = new ArrayList<FrequentlySearcedEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FrequentlySearcedEntity _item;
        _item = new FrequentlySearcedEntity();
        final String _tmpNdbID;
        _tmpNdbID = _cursor.getString(_cursorIndexOfNdbID);
        _item.setNdbID(_tmpNdbID);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        _item.setItemName(_tmpItemName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even if mapping a row throws, which returns the cursor and the pooled query
      // object.
      _cursor.close();
      _statement.release();
    }
  }
}
