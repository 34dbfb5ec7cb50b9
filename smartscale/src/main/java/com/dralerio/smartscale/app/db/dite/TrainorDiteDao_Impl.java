/*
 * Stores and reads trainer-assigned diet programs in the dite_trainer table through Room. The
 * constructor builds three entity adapters and one shared delete-by-user statement. Each write
 * method runs its adapter inside a transaction, so a batch of programs is either all written or
 * all rolled back. bindProgram fills the 15 column placeholders in the same order for insert and
 * update. The private query helper turns a SELECT over the table into TrainerAssignedProgram
 * objects, and both the one-shot read and the LiveData read use it.
 */
package com.dralerio.smartscale.app.db.dite;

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

import com.dralerio.smartscale.dite.modal.trainer_assigned.TrainerAssignedProgram;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of TrainorDiteDao over the dite_trainer table; a program with an _id already
 * stored replaces that row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrainorDiteDao_Impl implements TrainorDiteDao {
  // Database that every adapter and statement is tied to. It also supplies the transactions and
  // the invalidation tracker that drives the LiveData read.
  private final RoomDatabase __db;

  // Batch insert: its SQL is compiled once and rebound for each program passed in.
  private final EntityInsertionAdapter<TrainerAssignedProgram> __insertionAdapterOfTrainerAssignedProgram;

  // Deletes rows by _id alone; no other field of the passed program is bound.
  private final EntityDeletionOrUpdateAdapter<TrainerAssignedProgram> __deletionAdapterOfTrainerAssignedProgram;

  private final EntityDeletionOrUpdateAdapter<TrainerAssignedProgram> __updateAdapterOfTrainerAssignedProgram;

  // Reusable compiled DELETE for all rows of one user. Acquire it before binding and release it
  // after running, so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDAtaLive;

  public TrainorDiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrainerAssignedProgram = new EntityInsertionAdapter<TrainerAssignedProgram>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match bindProgram: banner is 1, _id is 2, and so on up to user_id
        // at 15.
        return "INSERT OR REPLACE INTO `dite_trainer` (`banner`,`_id`,`firebase_id`,`program_id`,`type`,`level`,`subname`,`goal`,`description`,`calories`,`duration`,`created_by`,`createdAt`,`updatedAt`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainerAssignedProgram value) {
        bindProgram(stmt, value);
      }
    };
    this.__deletionAdapterOfTrainerAssignedProgram = new EntityDeletionOrUpdateAdapter<TrainerAssignedProgram>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dite_trainer` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainerAssignedProgram value) {
        // Only the _id placeholder exists here. A null id binds NULL, and `_id = NULL` matches no
        // row, so that program deletes nothing.
        bindText(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfTrainerAssignedProgram = new EntityDeletionOrUpdateAdapter<TrainerAssignedProgram>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint failure throws. update() then skips
        // setTransactionSuccessful, and endTransaction rolls back every program in the batch.
        return "UPDATE OR ABORT `dite_trainer` SET `banner` = ?,`_id` = ?,`firebase_id` = ?,`program_id` = ?,`type` = ?,`level` = ?,`subname` = ?,`goal` = ?,`description` = ?,`calories` = ?,`duration` = ?,`created_by` = ?,`createdAt` = ?,`updatedAt` = ?,`user_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainerAssignedProgram value) {
        bindProgram(stmt, value);
        // Index 16 is the WHERE placeholder after the 15 SET values. The row is found by the same
        // _id that is written, so the key itself stays the same.
        bindText(stmt, 16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllDAtaLive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM dite_trainer WHERE user_id = ?";
      }
    };
  }

  // Routes null to bindNull, so bindString is only ever given a real string.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // A null Integer binds NULL; any other value widens to a long for bindLong, so 250 calories
  // binds as 250.
  private static void bindNumber(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  // Binds indexes 1 to 15 in the column order of both the INSERT and the UPDATE text; the update
  // adapter then adds its key at 16. Text fields go through bindText and Integer fields through
  // bindNumber, so any of them may be null.
  private static void bindProgram(SupportSQLiteStatement stmt, TrainerAssignedProgram value) {
    bindText(stmt, 1, value.getBanner());
    bindText(stmt, 2, value.getId());
    bindText(stmt, 3, value.getFirebaseId());
    bindText(stmt, 4, value.getProgramId());
    bindNumber(stmt, 5, value.getType());
    bindNumber(stmt, 6, value.getLevel());
    bindText(stmt, 7, value.getSubname());
    bindNumber(stmt, 8, value.getGoal());
    bindText(stmt, 9, value.getDescription());
    bindNumber(stmt, 10, value.getCalories());
    bindNumber(stmt, 11, value.getDuration());
    bindNumber(stmt, 12, value.getCreatedBy());
    bindText(stmt, 13, value.getCreatedAt());
    bindText(stmt, 14, value.getUpdatedAt());
    bindText(stmt, 15, value.getUserId());
  }

  // Checks isNull first because getInt has no way to report absence. A NULL calories column
  // therefore comes back as null rather than as a number.
  private static Integer getNumber(Cursor _cursor, int index) {
    return _cursor.isNull(index) ? null : _cursor.getInt(index);
  }

  private List<TrainerAssignedProgram> query(RoomSQLiteQuery _statement) {
    // The caller keeps ownership of _statement and releases it; this method only closes the
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A SELECT that lacks any of these
      // columns throws here instead of producing half-filled programs.
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebase_id");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSubname = CursorUtil.getColumnIndexOrThrow(_cursor, "subname");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // Sized to the row count up front; zero rows give an empty list, never null.
      final List<TrainerAssignedProgram> _result = new ArrayList<TrainerAssignedProgram>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrainerAssignedProgram _item = new TrainerAssignedProgram();
        _item.setBanner(_cursor.getString(_cursorIndexOfBanner));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setFirebaseId(_cursor.getString(_cursorIndexOfFirebaseId));
        _item.setProgramId(_cursor.getString(_cursorIndexOfProgramId));
        _item.setType(getNumber(_cursor, _cursorIndexOfType));
        _item.setLevel(getNumber(_cursor, _cursorIndexOfLevel));
        _item.setSubname(_cursor.getString(_cursorIndexOfSubname));
        _item.setGoal(getNumber(_cursor, _cursorIndexOfGoal));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setCalories(getNumber(_cursor, _cursorIndexOfCalories));
        _item.setDuration(getNumber(_cursor, _cursorIndexOfDuration));
        _item.setCreatedBy(getNumber(_cursor, _cursorIndexOfCreatedBy));
        _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
        _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed even when a getter throws, so repeated LiveData runs do not leave cursors open.
      _cursor.close();
    }
  }

  @Override
  public void insert(final TrainerAssignedProgram... programs) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // the programs already written in this call.
      __insertionAdapterOfTrainerAssignedProgram.insert(programs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TrainerAssignedProgram... programs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped. A program whose _id is not stored changes nothing
      // and raises no error.
      __updateAdapterOfTrainerAssignedProgram.handleMultiple(programs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TrainerAssignedProgram... programs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Programs are matched by _id alone, so even a stale copy deletes the stored row.
      __deletionAdapterOfTrainerAssignedProgram.handleMultiple(programs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDAtaLive(final String id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens. In the finally block the transaction ends
    // first, and only then is the statement handed back for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDAtaLive.acquire();
    // A null id binds NULL, and `user_id = NULL` is never true in SQL, so that call deletes
    // nothing.
    bindText(_stmt, 1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDAtaLive.release(_stmt);
    }
  }

  @Override
  public List<TrainerAssignedProgram> getAllDAta() {
    // Takes zero arguments. The pooled query object is returned in the finally block even if
    // reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dite_trainer", 0);
    __db.assertNotSuspendingTransaction();
    try {
      return query(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TrainerAssignedProgram>> getAllDAtaLive(final String id) {
    // Takes one argument. A null id makes the WHERE test never true, so the LiveData then holds an
    // empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dite_trainer WHERE user_id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The callable runs the query again each time dite_trainer is invalidated while the LiveData
    // is observed; false means it runs outside a transaction. The statement stays bound to id for
    // the whole life of the LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"dite_trainer"}, false, new Callable<List<TrainerAssignedProgram>>() {
      @Override
      public List<TrainerAssignedProgram> call() throws Exception {
        return query(_statement);
      }

      @Override
      protected void finalize() {
        // Every run shares this statement, so it is released only when the callable itself is
        // finalized, not after each query.
        _statement.release();
      }
    });
  }
}
