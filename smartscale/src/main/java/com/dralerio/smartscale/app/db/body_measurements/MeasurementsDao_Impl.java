/*
 * Runs each measurements query against the RoomDatabase given to the constructor. Writes use three
 * statement helpers built once there: an INSERT OR REPLACE adapter, a delete-by-entity adapter and
 * a shared two-argument DELETE. Each write runs between beginTransaction and endTransaction and
 * calls setTransactionSuccessful only on the normal path, so a thrown exception rolls the write
 * back. Reads bind the user id, or NULL, into a pooled RoomSQLiteQuery, run it through
 * DBUtil.query and copy each cursor row into a new MeasurementsEntity field by field. The two
 * LiveData reads put that copying in a Callable that the invalidation tracker runs again whenever
 * the measurements table changes.
 */
package com.dralerio.smartscale.app.db.body_measurements;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

public final class MeasurementsDao_Impl implements MeasurementsDao {
  /**
   * This is the database every helper and query runs against, and its transaction calls wrap each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call. It binds all sixteen columns of
   * one entity.
   */
  private final EntityInsertionAdapter<MeasurementsEntity> __insertionAdapterOfMeasurementsEntity;

  /**
   * Reused by delete(MeasurementsEntity). It reads only the entity's timestamp.
   */
  private final EntityDeletionOrUpdateAdapter<MeasurementsEntity> __deletionAdapterOfMeasurementsEntity;

  /**
   * One DELETE statement shared by delete(String, long). A caller must acquire it, bind both
   * arguments and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only hands the database to the three write helpers. The read methods build their queries fresh
   * on each call.
   */
  public MeasurementsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeasurementsEntity = new EntityInsertionAdapter<MeasurementsEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: timestamp is 1,
        // user_id is 2, and the fourteen measurement columns take 3 to 16 in the order listed.
        // Changing the order on one side without the other stores values in the wrong columns. OR
        // REPLACE means a row that clashes on a key is removed and this one is written in its
        // place.
        return "INSERT OR REPLACE INTO `measurements` (`timestamp`,`user_id`,`bicep_left`,`bicep_right`,`calves_left`,`calves_right`,`chest`,`forearm_left`,`forearm_right`,`abdomen`,`hips`,`neck`,`shoulder`,`thighs_left`,`thighs_right`,`waist`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasurementsEntity value) {
        // The timestamp is bound as an integer into slot 1, matching the first column of the
        // INSERT.
        stmt.bindLong(1, value.getTimeStamp());
        // A null user id is stored as SQL NULL. Such a row is never found by the user_id = ?
        // queries below, because user_id = ? is never true for NULL, even when NULL is bound.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // The measurement values are bound with bindDouble into slots 3 to 16. They are read back
        // with getFloat, so only float precision survives the round trip.
        stmt.bindDouble(3, value.getBicepsLeft());
        stmt.bindDouble(4, value.getBicepsRight());
        stmt.bindDouble(5, value.getCalvesLeft());
        stmt.bindDouble(6, value.getCalvesRight());
        stmt.bindDouble(7, value.getChest());
        stmt.bindDouble(8, value.getForearmsLeft());
        stmt.bindDouble(9, value.getForearmRight());
        stmt.bindDouble(10, value.getAbdomen());
        stmt.bindDouble(11, value.getHips());
        stmt.bindDouble(12, value.getNeck());
        stmt.bindDouble(13, value.getShoulder());
        stmt.bindDouble(14, value.getThighsLeft());
        stmt.bindDouble(15, value.getThighsRight());
        stmt.bindDouble(16, value.getWaist());
      }
    };
    this.__deletionAdapterOfMeasurementsEntity = new EntityDeletionOrUpdateAdapter<MeasurementsEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on timestamp alone, so every row with the entity's timestamp is
        // removed, whatever its user_id. The other fields of the passed entity play no part.
        return "DELETE FROM `measurements` WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasurementsEntity value) {
        // The DELETE has only one placeholder, so only the timestamp is bound.
        stmt.bindLong(1, value.getTimeStamp());
      }
    };
    // Backs delete(String, long) with the same SQL as the interface's query: user_id goes in slot
    // 1 and timestamp in slot 2.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM measurements WHERE user_id =? " +
                " AND timestamp =? ";
        return _query;
      }
    };
  }

  @Override
  public long insert(MeasurementsEntity mEntryEntity) {
    // Room's check, which throws if this blocking call is made inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity into the INSERT OR REPLACE statement and returns the SQLite row id of the
      // row written.
      long _result = __insertionAdapterOfMeasurementsEntity.insertAndReturnId(mEntryEntity);
      // Marks the transaction to commit. If insertAndReturnId throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exception path, so the transaction opened above is always
      // closed.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MeasurementsEntity mood) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the timestamp-only DELETE for this entity. The count of removed rows is dropped, so
      // deleting a row that is not there does nothing and raises no error.
      __deletionAdapterOfMeasurementsEntity.handle(mood);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String userId, long timeStamp) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. It must be handed back through release in the finally block so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null user id binds SQL NULL, and user_id = NULL is never true, so delete(null, t) removes
    // no rows.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The timestamp must match exactly: delete("u", 1000) leaves a row stored at 1001 in place.
    _stmt.bindLong(_argIndex, timeStamp);
    // Both arguments are bound before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, including when executeUpdateDelete throws, so the shared
      // statement is never left held.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MeasurementsEntity>> getLiveMeasurementsForUser(String userId) {
    final String _sql = "SELECT * FROM measurements WHERE user_id =? " +
            " ORDER BY timestamp DESC ";
    // Takes a pooled query object with room for one argument. It stays bound to this userId for
    // the whole life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Returns at once without touching the database. The Callable runs when the LiveData gains an
    // active observer and again each time the tracker reports a write to the measurements table,
    // and each run uses the same bound statement. The false argument means the Callable is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"measurements"}, false, new Callable<List<MeasurementsEntity>>() {
      @Override
      public List<MeasurementsEntity> call() throws Exception {
        // Opens a fresh cursor on each run. The false argument asks DBUtil not to copy the cursor
        // into memory first, and null means no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, before the loop. A missing column throws
          // IllegalArgumentException rather than reading the wrong data.
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfBicepsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "bicep_left");
          final int _cursorIndexOfBicepsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "bicep_right");
          final int _cursorIndexOfCalvesLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "calves_left");
          final int _cursorIndexOfCalvesRight = CursorUtil.getColumnIndexOrThrow(_cursor, "calves_right");
          final int _cursorIndexOfChest = CursorUtil.getColumnIndexOrThrow(_cursor, "chest");
          final int _cursorIndexOfForearmsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "forearm_left");
          final int _cursorIndexOfForearmRight = CursorUtil.getColumnIndexOrThrow(_cursor, "forearm_right");
          final int _cursorIndexOfAbdomen = CursorUtil.getColumnIndexOrThrow(_cursor, "abdomen");
          final int _cursorIndexOfHips = CursorUtil.getColumnIndexOrThrow(_cursor, "hips");
          final int _cursorIndexOfNeck = CursorUtil.getColumnIndexOrThrow(_cursor, "neck");
          final int _cursorIndexOfShoulder = CursorUtil.getColumnIndexOrThrow(_cursor, "shoulder");
          final int _cursorIndexOfThighsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "thighs_left");
          final int _cursorIndexOfThighsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "thighs_right");
          final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
          // Sized from getCount so the list does not grow while rows are copied.
          final List<MeasurementsEntity> _result = new ArrayList<MeasurementsEntity>(_cursor.getCount());
          // The cursor starts before the first row, so an empty result gives an empty list, never
          // null. Rows come out newest first: stored timestamps 100, 300 and 200 give the list
          // order 300, 200, 100.
          while(_cursor.moveToNext()) {
            final MeasurementsEntity _item;
            _item = new MeasurementsEntity();
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final float _tmpBicepsLeft;
            // Each column is read by the index found above and passed to the matching setter, for
            // example bicep_left to setBicepsLeft and forearm_left to setForearmsLeft. Renaming a
            // column means changing this lookup and the INSERT text together.
            _tmpBicepsLeft = _cursor.getFloat(_cursorIndexOfBicepsLeft);
            _item.setBicepsLeft(_tmpBicepsLeft);
            final float _tmpBicepsRight;
            _tmpBicepsRight = _cursor.getFloat(_cursorIndexOfBicepsRight);
            _item.setBicepsRight(_tmpBicepsRight);
            final float _tmpCalvesLeft;
            _tmpCalvesLeft = _cursor.getFloat(_cursorIndexOfCalvesLeft);
            _item.setCalvesLeft(_tmpCalvesLeft);
            final float _tmpCalvesRight;
            _tmpCalvesRight = _cursor.getFloat(_cursorIndexOfCalvesRight);
            _item.setCalvesRight(_tmpCalvesRight);
            final float _tmpChest;
            _tmpChest = _cursor.getFloat(_cursorIndexOfChest);
            _item.setChest(_tmpChest);
            final float _tmpForearmsLeft;
            _tmpForearmsLeft = _cursor.getFloat(_cursorIndexOfForearmsLeft);
            _item.setForearmsLeft(_tmpForearmsLeft);
            final float _tmpForearmRight;
            _tmpForearmRight = _cursor.getFloat(_cursorIndexOfForearmRight);
            _item.setForearmRight(_tmpForearmRight);
            final float _tmpAbdomen;
            _tmpAbdomen = _cursor.getFloat(_cursorIndexOfAbdomen);
            _item.setAbdomen(_tmpAbdomen);
            final float _tmpHips;
            _tmpHips = _cursor.getFloat(_cursorIndexOfHips);
            _item.setHips(_tmpHips);
            final float _tmpNeck;
            _tmpNeck = _cursor.getFloat(_cursorIndexOfNeck);
            _item.setNeck(_tmpNeck);
            final float _tmpShoulder;
            _tmpShoulder = _cursor.getFloat(_cursorIndexOfShoulder);
            _item.setShoulder(_tmpShoulder);
            final float _tmpThighsLeft;
            _tmpThighsLeft = _cursor.getFloat(_cursorIndexOfThighsLeft);
            _item.setThighsLeft(_tmpThighsLeft);
            final float _tmpThighsRight;
            _tmpThighsRight = _cursor.getFloat(_cursorIndexOfThighsRight);
            _item.setThighsRight(_tmpThighsRight);
            final float _tmpWaist;
            _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
            _item.setWaist(_tmpWaist);
            // Each row becomes its own new entity, so list items share no objects.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor for this run is closed even when a column lookup throws. The statement
          // itself stays bound for the next run.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when the Callable is finalized, because
      // every later run needs it still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MeasurementsEntity> getMeasurementsForUser(String userId) {
    final String _sql = "SELECT * FROM measurements WHERE user_id =? " +
            " ORDER BY timestamp DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, which matches no row, so the method returns an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Checked after binding and before the query, so misuse throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, unlike the LiveData variant, and returns a snapshot that later
    // writes do not update.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBicepsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "bicep_left");
      final int _cursorIndexOfBicepsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "bicep_right");
      final int _cursorIndexOfCalvesLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "calves_left");
      final int _cursorIndexOfCalvesRight = CursorUtil.getColumnIndexOrThrow(_cursor, "calves_right");
      final int _cursorIndexOfChest = CursorUtil.getColumnIndexOrThrow(_cursor, "chest");
      final int _cursorIndexOfForearmsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "forearm_left");
      final int _cursorIndexOfForearmRight = CursorUtil.getColumnIndexOrThrow(_cursor, "forearm_right");
      final int _cursorIndexOfAbdomen = CursorUtil.getColumnIndexOrThrow(_cursor, "abdomen");
      final int _cursorIndexOfHips = CursorUtil.getColumnIndexOrThrow(_cursor, "hips");
      final int _cursorIndexOfNeck = CursorUtil.getColumnIndexOrThrow(_cursor, "neck");
      final int _cursorIndexOfShoulder = CursorUtil.getColumnIndexOrThrow(_cursor, "shoulder");
      final int _cursorIndexOfThighsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "thighs_left");
      final int _cursorIndexOfThighsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "thighs_right");
      final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
      final List<MeasurementsEntity> _result = new ArrayList<MeasurementsEntity>(_cursor.getCount());
      // An empty result skips the loop and returns an empty list. Order is newest first, as in the
      // LiveData variant.
      while(_cursor.moveToNext()) {
        final MeasurementsEntity _item;
        _item = new MeasurementsEntity();
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final float _tmpBicepsLeft;
        _tmpBicepsLeft = _cursor.getFloat(_cursorIndexOfBicepsLeft);
        _item.setBicepsLeft(_tmpBicepsLeft);
        final float _tmpBicepsRight;
        _tmpBicepsRight = _cursor.getFloat(_cursorIndexOfBicepsRight);
        _item.setBicepsRight(_tmpBicepsRight);
        final float _tmpCalvesLeft;
        _tmpCalvesLeft = _cursor.getFloat(_cursorIndexOfCalvesLeft);
        _item.setCalvesLeft(_tmpCalvesLeft);
        final float _tmpCalvesRight;
        _tmpCalvesRight = _cursor.getFloat(_cursorIndexOfCalvesRight);
        _item.setCalvesRight(_tmpCalvesRight);
        final float _tmpChest;
        _tmpChest = _cursor.getFloat(_cursorIndexOfChest);
        _item.setChest(_tmpChest);
        final float _tmpForearmsLeft;
        _tmpForearmsLeft = _cursor.getFloat(_cursorIndexOfForearmsLeft);
        _item.setForearmsLeft(_tmpForearmsLeft);
        final float _tmpForearmRight;
        _tmpForearmRight = _cursor.getFloat(_cursorIndexOfForearmRight);
        _item.setForearmRight(_tmpForearmRight);
        final float _tmpAbdomen;
        _tmpAbdomen = _cursor.getFloat(_cursorIndexOfAbdomen);
        _item.setAbdomen(_tmpAbdomen);
        final float _tmpHips;
        _tmpHips = _cursor.getFloat(_cursorIndexOfHips);
        _item.setHips(_tmpHips);
        final float _tmpNeck;
        _tmpNeck = _cursor.getFloat(_cursorIndexOfNeck);
        _item.setNeck(_tmpNeck);
        final float _tmpShoulder;
        _tmpShoulder = _cursor.getFloat(_cursorIndexOfShoulder);
        _item.setShoulder(_tmpShoulder);
        final float _tmpThighsLeft;
        _tmpThighsLeft = _cursor.getFloat(_cursorIndexOfThighsLeft);
        _item.setThighsLeft(_tmpThighsLeft);
        final float _tmpThighsRight;
        _tmpThighsRight = _cursor.getFloat(_cursorIndexOfThighsRight);
        _item.setThighsRight(_tmpThighsRight);
        final float _tmpWaist;
        _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
        _item.setWaist(_tmpWaist);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit, including when a column
      // lookup throws, because this query is used only once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<MeasurementsEntity> getLastMeasurementsForUser(String userId) {
    final String _sql = "SELECT * FROM measurements WHERE user_id =? " +
            " ORDER BY timestamp DESC LIMIT 1";
    // One argument slot for userId. The descending sort with LIMIT 1 leaves at most one row, the
    // newest: timestamps 100, 300 and 200 give the row at 300.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Uses the same change tracking as getLiveMeasurementsForUser, but each run yields one entity
    // or null instead of a list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"measurements"}, false, new Callable<MeasurementsEntity>() {
      @Override
      public MeasurementsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfBicepsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "bicep_left");
          final int _cursorIndexOfBicepsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "bicep_right");
          final int _cursorIndexOfCalvesLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "calves_left");
          final int _cursorIndexOfCalvesRight = CursorUtil.getColumnIndexOrThrow(_cursor, "calves_right");
          final int _cursorIndexOfChest = CursorUtil.getColumnIndexOrThrow(_cursor, "chest");
          final int _cursorIndexOfForearmsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "forearm_left");
          final int _cursorIndexOfForearmRight = CursorUtil.getColumnIndexOrThrow(_cursor, "forearm_right");
          final int _cursorIndexOfAbdomen = CursorUtil.getColumnIndexOrThrow(_cursor, "abdomen");
          final int _cursorIndexOfHips = CursorUtil.getColumnIndexOrThrow(_cursor, "hips");
          final int _cursorIndexOfNeck = CursorUtil.getColumnIndexOrThrow(_cursor, "neck");
          final int _cursorIndexOfShoulder = CursorUtil.getColumnIndexOrThrow(_cursor, "shoulder");
          final int _cursorIndexOfThighsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "thighs_left");
          final int _cursorIndexOfThighsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "thighs_right");
          final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
          final MeasurementsEntity _result;
          // moveToFirst is false when the user has no rows. In that case the LiveData receives
          // null rather than an empty entity, so observers must handle null.
          if(_cursor.moveToFirst()) {
            _result = new MeasurementsEntity();
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final float _tmpBicepsLeft;
            _tmpBicepsLeft = _cursor.getFloat(_cursorIndexOfBicepsLeft);
            _result.setBicepsLeft(_tmpBicepsLeft);
            final float _tmpBicepsRight;
            _tmpBicepsRight = _cursor.getFloat(_cursorIndexOfBicepsRight);
            _result.setBicepsRight(_tmpBicepsRight);
            final float _tmpCalvesLeft;
            _tmpCalvesLeft = _cursor.getFloat(_cursorIndexOfCalvesLeft);
            _result.setCalvesLeft(_tmpCalvesLeft);
            final float _tmpCalvesRight;
            _tmpCalvesRight = _cursor.getFloat(_cursorIndexOfCalvesRight);
            _result.setCalvesRight(_tmpCalvesRight);
            final float _tmpChest;
            _tmpChest = _cursor.getFloat(_cursorIndexOfChest);
            _result.setChest(_tmpChest);
            final float _tmpForearmsLeft;
            _tmpForearmsLeft = _cursor.getFloat(_cursorIndexOfForearmsLeft);
            _result.setForearmsLeft(_tmpForearmsLeft);
            final float _tmpForearmRight;
            _tmpForearmRight = _cursor.getFloat(_cursorIndexOfForearmRight);
            _result.setForearmRight(_tmpForearmRight);
            final float _tmpAbdomen;
            _tmpAbdomen = _cursor.getFloat(_cursorIndexOfAbdomen);
            _result.setAbdomen(_tmpAbdomen);
            final float _tmpHips;
            _tmpHips = _cursor.getFloat(_cursorIndexOfHips);
            _result.setHips(_tmpHips);
            final float _tmpNeck;
            _tmpNeck = _cursor.getFloat(_cursorIndexOfNeck);
            _result.setNeck(_tmpNeck);
            final float _tmpShoulder;
            _tmpShoulder = _cursor.getFloat(_cursorIndexOfShoulder);
            _result.setShoulder(_tmpShoulder);
            final float _tmpThighsLeft;
            _tmpThighsLeft = _cursor.getFloat(_cursorIndexOfThighsLeft);
            _result.setThighsLeft(_tmpThighsLeft);
            final float _tmpThighsRight;
            _tmpThighsRight = _cursor.getFloat(_cursorIndexOfThighsRight);
            _result.setThighsRight(_tmpThighsRight);
            final float _tmpWaist;
            _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
            _result.setWaist(_tmpWaist);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every run. The bound statement is kept for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is finalized, since each invalidation runs the bound
        // statement again.
        _statement.release();
      }
    });
  }

  @Override
  public MeasurementsEntity getDataForDate(String userId, long timeStamp) {
    final String _sql = "SELECT * FROM measurements WHERE user_id =? " +
            " AND timestamp =? ";
    // Two argument slots: userId in 1 and timeStamp in 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The timestamp must match exactly: a row stored at 1001 is not returned for 1000.
    _statement.bindLong(_argIndex, timeStamp);
    __db.assertNotSuspendingTransaction();
    // A one-time synchronous read on the calling thread; later writes do not update the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBicepsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "bicep_left");
      final int _cursorIndexOfBicepsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "bicep_right");
      final int _cursorIndexOfCalvesLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "calves_left");
      final int _cursorIndexOfCalvesRight = CursorUtil.getColumnIndexOrThrow(_cursor, "calves_right");
      final int _cursorIndexOfChest = CursorUtil.getColumnIndexOrThrow(_cursor, "chest");
      final int _cursorIndexOfForearmsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "forearm_left");
      final int _cursorIndexOfForearmRight = CursorUtil.getColumnIndexOrThrow(_cursor, "forearm_right");
      final int _cursorIndexOfAbdomen = CursorUtil.getColumnIndexOrThrow(_cursor, "abdomen");
      final int _cursorIndexOfHips = CursorUtil.getColumnIndexOrThrow(_cursor, "hips");
      final int _cursorIndexOfNeck = CursorUtil.getColumnIndexOrThrow(_cursor, "neck");
      final int _cursorIndexOfShoulder = CursorUtil.getColumnIndexOrThrow(_cursor, "shoulder");
      final int _cursorIndexOfThighsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "thighs_left");
      final int _cursorIndexOfThighsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "thighs_right");
      final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
      final MeasurementsEntity _result;
      // Only the first row is copied. If several rows match, the rest are left unread without
      // error.
      if(_cursor.moveToFirst()) {
        _result = new MeasurementsEntity();
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final float _tmpBicepsLeft;
        _tmpBicepsLeft = _cursor.getFloat(_cursorIndexOfBicepsLeft);
        _result.setBicepsLeft(_tmpBicepsLeft);
        final float _tmpBicepsRight;
        _tmpBicepsRight = _cursor.getFloat(_cursorIndexOfBicepsRight);
        _result.setBicepsRight(_tmpBicepsRight);
        final float _tmpCalvesLeft;
        _tmpCalvesLeft = _cursor.getFloat(_cursorIndexOfCalvesLeft);
        _result.setCalvesLeft(_tmpCalvesLeft);
        final float _tmpCalvesRight;
        _tmpCalvesRight = _cursor.getFloat(_cursorIndexOfCalvesRight);
        _result.setCalvesRight(_tmpCalvesRight);
        final float _tmpChest;
        _tmpChest = _cursor.getFloat(_cursorIndexOfChest);
        _result.setChest(_tmpChest);
        final float _tmpForearmsLeft;
        _tmpForearmsLeft = _cursor.getFloat(_cursorIndexOfForearmsLeft);
        _result.setForearmsLeft(_tmpForearmsLeft);
        final float _tmpForearmRight;
        _tmpForearmRight = _cursor.getFloat(_cursorIndexOfForearmRight);
        _result.setForearmRight(_tmpForearmRight);
        final float _tmpAbdomen;
        _tmpAbdomen = _cursor.getFloat(_cursorIndexOfAbdomen);
        _result.setAbdomen(_tmpAbdomen);
        final float _tmpHips;
        _tmpHips = _cursor.getFloat(_cursorIndexOfHips);
        _result.setHips(_tmpHips);
        final float _tmpNeck;
        _tmpNeck = _cursor.getFloat(_cursorIndexOfNeck);
        _result.setNeck(_tmpNeck);
        final float _tmpShoulder;
        _tmpShoulder = _cursor.getFloat(_cursorIndexOfShoulder);
        _result.setShoulder(_tmpShoulder);
        final float _tmpThighsLeft;
        _tmpThighsLeft = _cursor.getFloat(_cursorIndexOfThighsLeft);
        _result.setThighsLeft(_tmpThighsLeft);
        final float _tmpThighsRight;
        _tmpThighsRight = _cursor.getFloat(_cursorIndexOfThighsRight);
        _result.setThighsRight(_tmpThighsRight);
        final float _tmpWaist;
        _tmpWaist = _cursor.getFloat(_cursorIndexOfWaist);
        _result.setWaist(_tmpWaist);
      } else {
        // No matching row, or a null userId (user_id = NULL never holds), gives null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled statement are freed on every exit, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
