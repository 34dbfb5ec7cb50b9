/*
 * Maps the diet_meals table to and from MealsENTITY objects for a Room database, implementing
 * MealsDao with parameterised SQL. Writes go through three statement adapters and one shared
 * delete statement, all built once in the constructor on the same RoomDatabase, and each write
 * runs inside its own transaction that commits only when the statement succeeds. Reads bind their
 * arguments into a pooled RoomSQLiteQuery, walk the cursor column by column into fresh MealsENTITY
 * objects, and close the cursor and return the query in finally blocks. LiveData reads keep their
 * bound query for their whole life and rerun it whenever Room reports a change to diet_meals.
 */
package com.dralerio.smartscale.app.db.dite.DB;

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

/**
 * Every method works through the single RoomDatabase handed to the constructor, so all calls share
 * its connection pool, transaction state and invalidation tracker; plain-returning methods block
 * the calling thread until SQLite answers, while LiveData methods return at once and query later.
 */
@SuppressWarnings("unchecked")
public final class MealsDao_Impl implements MealsDao {
  /**
   * Database used by every statement, transaction and LiveData here; it must outlive this object
   * because the LiveData callables capture it and use it after the creating method has returned.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity in one INSERT OR REPLACE, so a row that clashes with an existing one on
   * a uniqueness rule replaces it instead of failing.
   */
  private final EntityInsertionAdapter<MealsENTITY> __insertionAdapterOfMealsENTITY;

  /**
   * Deletes by diet_food_id alone; the other fields of the entity passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MealsENTITY> __deletionAdapterOfMealsENTITY;

  /**
   * Rewrites all sixteen columns of the row whose diet_food_id matches the entity's own
   * diet_food_id.
   */
  private final EntityDeletionOrUpdateAdapter<MealsENTITY> __updateAdapterOfMealsENTITY;

  /**
   * Compiled DELETE reused across calls to deleteMealsData; callers must acquire it, bind both
   * arguments, and release it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMealsData;

  /**
   * Builds every write statement up front against __db; each adapter reuses one compiled statement
   * for its SQL, so the SQL text and the bind order below must stay in step with each other.
   */
  public MealsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMealsENTITY = new EntityInsertionAdapter<MealsENTITY>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders in the same order as the column list; bind positions 1 to 16 below
        // follow this order exactly, so adding or moving a column means changing both in the same
        // way.
        return "INSERT OR REPLACE INTO `diet_meals` (`diet_food_id`,`diet_ndb_id`,`diet_date`,`diet_select_categories`,`diet_product_name`,`diet_quantity`,`diet_serving`,`diet_calories`,`diet_protien`,`diet_carbs`,`diet_fats`,`diet_fiber`,`program_id`,`diet_day`,`diet_week`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealsENTITY value) {
        // Nullable object fields are bound as SQL NULL instead of being passed to bindString,
        // which would not accept a null value; the same pattern repeats for every String and
        // Integer getter below.
        if (value.getFood_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFood_id());
        }
        // ndb_id and date are bound without a null check, so their getters must return a number;
        // reading them back uses getInt and getLong, and a NULL stored in either column would come
        // back as a number, not null.
        stmt.bindLong(2, value.getNdb_id());
        stmt.bindLong(3, value.getDate());
        if (value.getSelected_cat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelected_cat());
        }
        if (value.getItem_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItem_name());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuantity());
        }
        if (value.getServing() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServing());
        }
        if (value.getCalories() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCalories());
        }
        if (value.getProtien() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProtien());
        }
        if (value.getCarbs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCarbs());
        }
        if (value.getFats() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFats());
        }
        if (value.getFiber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFiber());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProgramId());
        }
        // Day and week are optional numbers: a null Integer becomes SQL NULL, otherwise the value
        // is bound as a long, so for example day 3 and week 1 are stored as integers 3 and 1.
        if (value.getDay() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDay());
        }
        if (value.getWeek() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getWeek());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserId());
        }
      }
    };
    // Only one placeholder is bound, from the entity's diet_food_id; if that id is null the WHERE
    // clause compares with NULL, which SQL never treats as equal, so nothing is deleted.
    this.__deletionAdapterOfMealsENTITY = new EntityDeletionOrUpdateAdapter<MealsENTITY>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `diet_meals` WHERE `diet_food_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealsENTITY value) {
        // Same null rule as the insert adapter so a missing id never reaches bindString.
        if (value.getFood_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFood_id());
        }
      }
    };
    // UPDATE adapter: positions 1 to 16 carry the new column values and position 17 picks the row,
    // both taken from the same entity.
    this.__updateAdapterOfMealsENTITY = new EntityDeletionOrUpdateAdapter<MealsENTITY>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint breach stops this statement with an error; because the
        // update method runs it inside a transaction that never reaches setTransactionSuccessful,
        // the whole batch is rolled back.
        return "UPDATE OR ABORT `diet_meals` SET `diet_food_id` = ?,`diet_ndb_id` = ?,`diet_date` = ?,`diet_select_categories` = ?,`diet_product_name` = ?,`diet_quantity` = ?,`diet_serving` = ?,`diet_calories` = ?,`diet_protien` = ?,`diet_carbs` = ?,`diet_fats` = ?,`diet_fiber` = ?,`program_id` = ?,`diet_day` = ?,`diet_week` = ?,`user_id` = ? WHERE `diet_food_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealsENTITY value) {
        if (value.getFood_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFood_id());
        }
        stmt.bindLong(2, value.getNdb_id());
        stmt.bindLong(3, value.getDate());
        if (value.getSelected_cat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelected_cat());
        }
        if (value.getItem_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItem_name());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuantity());
        }
        if (value.getServing() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServing());
        }
        if (value.getCalories() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCalories());
        }
        if (value.getProtien() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProtien());
        }
        if (value.getCarbs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCarbs());
        }
        if (value.getFats() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFats());
        }
        if (value.getFiber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFiber());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProgramId());
        }
        if (value.getDay() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDay());
        }
        if (value.getWeek() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getWeek());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserId());
        }
        // The WHERE key is the entity's own diet_food_id, the same value written to position 1, so
        // an update can change every other column but never moves a row to a different
        // diet_food_id; an entity whose id matches no row changes nothing.
        if (value.getFood_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFood_id());
        }
      }
    };
    // Shared statement for the two-condition delete; SharedSQLiteStatement hands out one compiled
    // instance at a time and callers must return it with release.
    this.__preparedStmtOfDeleteMealsData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match, so a meal is removed only when its category and its
        // diet_food_id are both equal to the given values.
        final String _query = "DELETE FROM diet_meals WHERE diet_select_categories=?  AND diet_food_id=? ";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id that insertAndReturnId reports for the inserted row; with OR REPLACE
   * a clashing row is deleted and the new row is inserted in its place.
   */
  @Override
  public long insert(final MealsENTITY data) {
    // Room rejects this blocking call when it is made from inside a suspending transaction, and
    // fails fast here rather than risking a deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Result is captured before setTransactionSuccessful so that a failing insert throws past
      // the commit marker and endTransaction rolls back.
      long _result = __insertionAdapterOfMealsENTITY.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction: it commits only if setTransactionSuccessful ran, otherwise
      // the insert is undone and the exception keeps propagating.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the single row whose diet_food_id equals data's id; deleting a row that is not there
   * is not an error and simply changes nothing.
   */
  @Override
  public void delete(final MealsENTITY data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the delete statement and executes it once; any SQLite error
      // skips the commit marker below.
      __deletionAdapterOfMealsENTITY.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Accepts any number of entities, including none; all of them are updated in one transaction, so
   * either every update is kept or, on an error, none are.
   */
  @Override
  public void update(final MealsENTITY... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element in array order, reusing the same compiled
      // statement for each.
      __updateAdapterOfMealsENTITY.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes rows matching both arguments; either argument may be null, but a NULL comparison never
   * matches, so a null category or id deletes nothing.
   */
  @Override
  public void deleteMealsData(final String selected_cat, final String food_id) {
    __db.assertNotSuspendingTransaction();
    // Acquiring before the try means a failure during binding would leave the statement
    // unreleased; release happens only in the finally block further down.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMealsData.acquire();
    int _argIndex = 1;
    // Binding order must match the placeholders in the SQL: position 1 is diet_select_categories
    // and position 2 is diet_food_id.
    if (selected_cat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, selected_cat);
    }
    _argIndex = 2;
    if (food_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, food_id);
    }
    // Arguments are bound before the transaction starts, so the transaction covers only the
    // execute step.
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is dropped; callers cannot tell whether anything
      // was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement is only handed to another
      // caller once this delete is finished, whether it succeeded or threw.
      __preparedStmtOfDeleteMealsData.release(_stmt);
    }
  }

  /**
   * Returns every row in the table, dated and undated alike, as new MealsENTITY objects in the
   * order SQLite yields them; an empty table gives an empty list, never null.
   */
  @Override
  public List<MealsENTITY> getMealsData() {
    final String _sql = "SELECT * FROM diet_meals";
    // Takes a query object from Room's pool sized for zero arguments; it must go back through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first and null supplies no cancellation
    // signal, so the query cannot be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and then reused for every
      // row; a column missing from the result makes getColumnIndexOrThrow throw instead of reading
      // the wrong field.
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_food_id");
      final int _cursorIndexOfNdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_ndb_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_date");
      final int _cursorIndexOfSelectedCat = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_select_categories");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_product_name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_quantity");
      final int _cursorIndexOfServing = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_serving");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_calories");
      final int _cursorIndexOfProtien = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_protien");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_carbs");
      final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fats");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fiber");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_day");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_week");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // Pre-sizing with getCount reserves room for exactly the number of rows the cursor holds, so
      // adding items never grows the list.
      final List<MealsENTITY> _result = new ArrayList<MealsENTITY>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MealsENTITY _item;
        _item = new MealsENTITY();
        final String _tmpFood_id;
        // getString returns null for a NULL column, so text fields carry NULL straight through to
        // the entity.
        _tmpFood_id = _cursor.getString(_cursorIndexOfFoodId);
        _item.setFood_id(_tmpFood_id);
        final int _tmpNdb_id;
        // A NULL here would read as 0 because getInt has no null result, which is why the nullable
        // day and week columns are handled differently below.
        _tmpNdb_id = _cursor.getInt(_cursorIndexOfNdbId);
        _item.setNdb_id(_tmpNdb_id);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpSelected_cat;
        _tmpSelected_cat = _cursor.getString(_cursorIndexOfSelectedCat);
        _item.setSelected_cat(_tmpSelected_cat);
        final String _tmpItem_name;
        _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        _item.setItem_name(_tmpItem_name);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpServing;
        _tmpServing = _cursor.getString(_cursorIndexOfServing);
        _item.setServing(_tmpServing);
        final String _tmpCalories;
        _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
        _item.setCalories(_tmpCalories);
        final String _tmpProtien;
        _tmpProtien = _cursor.getString(_cursorIndexOfProtien);
        _item.setProtien(_tmpProtien);
        final String _tmpCarbs;
        _tmpCarbs = _cursor.getString(_cursorIndexOfCarbs);
        _item.setCarbs(_tmpCarbs);
        final String _tmpFats;
        _tmpFats = _cursor.getString(_cursorIndexOfFats);
        _item.setFats(_tmpFats);
        final String _tmpFiber;
        _tmpFiber = _cursor.getString(_cursorIndexOfFiber);
        _item.setFiber(_tmpFiber);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final Integer _tmpDay;
        // isNull is checked first so a NULL day becomes null instead of 0; without it, day 0 and
        // no day would be indistinguishable.
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        }
        _item.setDay(_tmpDay);
        final Integer _tmpWeek;
        if (_cursor.isNull(_cursorIndexOfWeek)) {
          _tmpWeek = null;
        } else {
          _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
        }
        _item.setWeek(_tmpWeek);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed before the query object is returned to the pool, and both happen even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one meal by diet_food_id and returns null when no row matches; if several rows share
   * the id, only the first one the cursor returns is used.
   */
  @Override
  public MealsENTITY getMealsDataById(final String food_id) {
    final String _sql = "SELECT * FROM diet_meals WHERE diet_food_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and diet_food_id = NULL never matches, so the method returns null for
    // a null argument.
    if (food_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, food_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_food_id");
      final int _cursorIndexOfNdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_ndb_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_date");
      final int _cursorIndexOfSelectedCat = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_select_categories");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_product_name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_quantity");
      final int _cursorIndexOfServing = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_serving");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_calories");
      final int _cursorIndexOfProtien = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_protien");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_carbs");
      final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fats");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fiber");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_day");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_week");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final MealsENTITY _result;
      // moveToFirst is false on an empty result, which selects the null branch instead of building
      // an entity.
      if(_cursor.moveToFirst()) {
        _result = new MealsENTITY();
        final String _tmpFood_id;
        _tmpFood_id = _cursor.getString(_cursorIndexOfFoodId);
        _result.setFood_id(_tmpFood_id);
        final int _tmpNdb_id;
        _tmpNdb_id = _cursor.getInt(_cursorIndexOfNdbId);
        _result.setNdb_id(_tmpNdb_id);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpSelected_cat;
        _tmpSelected_cat = _cursor.getString(_cursorIndexOfSelectedCat);
        _result.setSelected_cat(_tmpSelected_cat);
        final String _tmpItem_name;
        _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        _result.setItem_name(_tmpItem_name);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final String _tmpServing;
        _tmpServing = _cursor.getString(_cursorIndexOfServing);
        _result.setServing(_tmpServing);
        final String _tmpCalories;
        _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
        _result.setCalories(_tmpCalories);
        final String _tmpProtien;
        _tmpProtien = _cursor.getString(_cursorIndexOfProtien);
        _result.setProtien(_tmpProtien);
        final String _tmpCarbs;
        _tmpCarbs = _cursor.getString(_cursorIndexOfCarbs);
        _result.setCarbs(_tmpCarbs);
        final String _tmpFats;
        _tmpFats = _cursor.getString(_cursorIndexOfFats);
        _result.setFats(_tmpFats);
        final String _tmpFiber;
        _tmpFiber = _cursor.getString(_cursorIndexOfFiber);
        _result.setFiber(_tmpFiber);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _result.setProgramId(_tmpProgramId);
        final Integer _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        }
        _result.setDay(_tmpDay);
        final Integer _tmpWeek;
        if (_cursor.isNull(_cursorIndexOfWeek)) {
          _tmpWeek = null;
        } else {
          _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
        }
        _result.setWeek(_tmpWeek);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
      } else {
        // No match yields null, not an empty entity, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData over every row that re-reads the whole table each time diet_meals changes
   * while it is being observed.
   */
  @Override
  public LiveData<List<MealsENTITY>> getLiveMealsData() {
    final String _sql = "SELECT * FROM diet_meals";
    // The query object is acquired once and shared by every rerun of the callable, which is why it
    // is released in finalize rather than in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which changes trigger a rerun; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"diet_meals"}, false, new Callable<List<MealsENTITY>>() {
      @Override
      public List<MealsENTITY> call() throws Exception {
        // Runs on Room's query executor each time the LiveData becomes active or diet_meals is
        // invalidated; no assertNotSuspendingTransaction check is made because this never runs on
        // the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_food_id");
          final int _cursorIndexOfNdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_ndb_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_date");
          final int _cursorIndexOfSelectedCat = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_select_categories");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_product_name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_quantity");
          final int _cursorIndexOfServing = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_serving");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_calories");
          final int _cursorIndexOfProtien = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_protien");
          final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_carbs");
          final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fats");
          final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fiber");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_day");
          final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_week");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<MealsENTITY> _result = new ArrayList<MealsENTITY>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MealsENTITY _item;
            _item = new MealsENTITY();
            final String _tmpFood_id;
            _tmpFood_id = _cursor.getString(_cursorIndexOfFoodId);
            _item.setFood_id(_tmpFood_id);
            final int _tmpNdb_id;
            _tmpNdb_id = _cursor.getInt(_cursorIndexOfNdbId);
            _item.setNdb_id(_tmpNdb_id);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpSelected_cat;
            _tmpSelected_cat = _cursor.getString(_cursorIndexOfSelectedCat);
            _item.setSelected_cat(_tmpSelected_cat);
            final String _tmpItem_name;
            _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
            _item.setItem_name(_tmpItem_name);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final String _tmpServing;
            _tmpServing = _cursor.getString(_cursorIndexOfServing);
            _item.setServing(_tmpServing);
            final String _tmpCalories;
            _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final String _tmpProtien;
            _tmpProtien = _cursor.getString(_cursorIndexOfProtien);
            _item.setProtien(_tmpProtien);
            final String _tmpCarbs;
            _tmpCarbs = _cursor.getString(_cursorIndexOfCarbs);
            _item.setCarbs(_tmpCarbs);
            final String _tmpFats;
            _tmpFats = _cursor.getString(_cursorIndexOfFats);
            _item.setFats(_tmpFats);
            final String _tmpFiber;
            _tmpFiber = _cursor.getString(_cursorIndexOfFiber);
            _item.setFiber(_tmpFiber);
            final String _tmpProgramId;
            _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            _item.setDay(_tmpDay);
            final Integer _tmpWeek;
            if (_cursor.isNull(_cursorIndexOfWeek)) {
              _tmpWeek = null;
            } else {
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
            }
            _item.setWeek(_tmpWeek);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound statement must stay usable for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this callable is garbage collected, since Room gives no
      // other signal that the LiveData will never run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns rows whose diet_date equals today exactly; a stored date that differs by any amount,
   * for example 1 more, is not returned, so the caller must pass the value in the same form it was
   * stored.
   */
  @Override
  public List<MealsENTITY> getMealsTodaysData(final long today) {
    final String _sql = " SELECT * FROM diet_meals WHERE diet_date =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // today is a primitive long, so it is always bound as a number and needs no null branch.
    _statement.bindLong(_argIndex, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_food_id");
      final int _cursorIndexOfNdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_ndb_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_date");
      final int _cursorIndexOfSelectedCat = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_select_categories");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_product_name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_quantity");
      final int _cursorIndexOfServing = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_serving");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_calories");
      final int _cursorIndexOfProtien = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_protien");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_carbs");
      final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fats");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fiber");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_day");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_week");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<MealsENTITY> _result = new ArrayList<MealsENTITY>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MealsENTITY _item;
        _item = new MealsENTITY();
        final String _tmpFood_id;
        _tmpFood_id = _cursor.getString(_cursorIndexOfFoodId);
        _item.setFood_id(_tmpFood_id);
        final int _tmpNdb_id;
        _tmpNdb_id = _cursor.getInt(_cursorIndexOfNdbId);
        _item.setNdb_id(_tmpNdb_id);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpSelected_cat;
        _tmpSelected_cat = _cursor.getString(_cursorIndexOfSelectedCat);
        _item.setSelected_cat(_tmpSelected_cat);
        final String _tmpItem_name;
        _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        _item.setItem_name(_tmpItem_name);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpServing;
        _tmpServing = _cursor.getString(_cursorIndexOfServing);
        _item.setServing(_tmpServing);
        final String _tmpCalories;
        _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
        _item.setCalories(_tmpCalories);
        final String _tmpProtien;
        _tmpProtien = _cursor.getString(_cursorIndexOfProtien);
        _item.setProtien(_tmpProtien);
        final String _tmpCarbs;
        _tmpCarbs = _cursor.getString(_cursorIndexOfCarbs);
        _item.setCarbs(_tmpCarbs);
        final String _tmpFats;
        _tmpFats = _cursor.getString(_cursorIndexOfFats);
        _item.setFats(_tmpFats);
        final String _tmpFiber;
        _tmpFiber = _cursor.getString(_cursorIndexOfFiber);
        _item.setFiber(_tmpFiber);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final Integer _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        }
        _item.setDay(_tmpDay);
        final Integer _tmpWeek;
        if (_cursor.isNull(_cursorIndexOfWeek)) {
          _tmpWeek = null;
        } else {
          _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
        }
        _item.setWeek(_tmpWeek);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same exact-date match as getMealsTodaysData, further limited to one user, and kept live as
   * diet_meals changes.
   */
  @Override
  public LiveData<List<MealsENTITY>> getMealsTodaysLiveData(final long today, final String userId) {
    final String _sql = " SELECT * FROM diet_meals WHERE diet_date =?  AND user_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, today);
    _argIndex = 2;
    // A null userId binds NULL, and user_id = NULL matches nothing, so the LiveData then always
    // emits an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Both arguments are fixed when this LiveData is created; to watch another date or user the
    // caller needs a new LiveData from another call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"diet_meals"}, false, new Callable<List<MealsENTITY>>() {
      @Override
      public List<MealsENTITY> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_food_id");
          final int _cursorIndexOfNdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_ndb_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_date");
          final int _cursorIndexOfSelectedCat = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_select_categories");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_product_name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_quantity");
          final int _cursorIndexOfServing = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_serving");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_calories");
          final int _cursorIndexOfProtien = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_protien");
          final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_carbs");
          final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fats");
          final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fiber");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_day");
          final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_week");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<MealsENTITY> _result = new ArrayList<MealsENTITY>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MealsENTITY _item;
            _item = new MealsENTITY();
            final String _tmpFood_id;
            _tmpFood_id = _cursor.getString(_cursorIndexOfFoodId);
            _item.setFood_id(_tmpFood_id);
            final int _tmpNdb_id;
            _tmpNdb_id = _cursor.getInt(_cursorIndexOfNdbId);
            _item.setNdb_id(_tmpNdb_id);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpSelected_cat;
            _tmpSelected_cat = _cursor.getString(_cursorIndexOfSelectedCat);
            _item.setSelected_cat(_tmpSelected_cat);
            final String _tmpItem_name;
            _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
            _item.setItem_name(_tmpItem_name);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final String _tmpServing;
            _tmpServing = _cursor.getString(_cursorIndexOfServing);
            _item.setServing(_tmpServing);
            final String _tmpCalories;
            _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final String _tmpProtien;
            _tmpProtien = _cursor.getString(_cursorIndexOfProtien);
            _item.setProtien(_tmpProtien);
            final String _tmpCarbs;
            _tmpCarbs = _cursor.getString(_cursorIndexOfCarbs);
            _item.setCarbs(_tmpCarbs);
            final String _tmpFats;
            _tmpFats = _cursor.getString(_cursorIndexOfFats);
            _item.setFats(_tmpFats);
            final String _tmpFiber;
            _tmpFiber = _cursor.getString(_cursorIndexOfFiber);
            _item.setFiber(_tmpFiber);
            final String _tmpProgramId;
            _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            _item.setDay(_tmpDay);
            final Integer _tmpWeek;
            if (_cursor.isNull(_cursorIndexOfWeek)) {
              _tmpWeek = null;
            } else {
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
            }
            _item.setWeek(_tmpWeek);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the diet_quantity text of the first row matching the three conditions, or null when no
   * row matches, and emits again whenever diet_meals changes.
   */
  @Override
  public LiveData<String> getWaterLive(final long today, final String user_id) {
    final String _sql = " SELECT diet_quantity FROM diet_meals WHERE diet_date =?  AND diet_food_id =? AND user_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Positions 1 and 2 both take today, so a row matches only when its diet_date and its
    // diet_food_id both equal that value; position 3 takes the user.
    _statement.bindLong(_argIndex, today);
    _argIndex = 2;
    _statement.bindLong(_argIndex, today);
    _argIndex = 3;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"diet_meals"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first matching row is read, and column 0 is diet_quantity because it is the
          // only selected column.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the largest diet_day among rows with diet_date -1 for one program, or null when there
   * are none; for example rows with days 1, 4 and 2 give 4.
   */
  @Override
  public LiveData<Integer> getTotalDay(final String programId) {
    // The -1 date separates these rows from dated ones; the same filter appears in getTotalWeek
    // and getProgramMealsTodaysLiveData.
    final String _sql = " SELECT MAX(diet_day) FROM diet_meals WHERE diet_date =-1 AND program_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"diet_meals"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // MAX over zero matching rows still returns one row holding NULL, so the isNull test
          // below is what turns "no rows" into null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Checks NULL before getInt so an empty program yields null rather than 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the largest diet_week for the program's -1-dated rows, or null when none exist; weeks 1,
   * 3 and 2 give 3.
   */
  @Override
  public LiveData<Integer> getTotalWeek(final String programId) {
    final String _sql = " SELECT MAX(diet_week) FROM diet_meals WHERE diet_date =-1 AND program_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"diet_meals"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the -1-dated rows whose program_id, diet_day and diet_week all equal the arguments,
   * refreshed on every change to diet_meals.
   */
  @Override
  public LiveData<List<MealsENTITY>> getProgramMealsTodaysLiveData(final String program_day,
      final int day, final int week) {
    // program_day fills the program_id placeholder, day fills diet_day and week fills diet_week,
    // in that bind order.
    final String _sql = " SELECT * FROM diet_meals WHERE diet_date =-1 AND program_id=? AND diet_day=? AND diet_week=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null program_day binds NULL, which matches no program_id, so the list is then always
    // empty.
    if (program_day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, program_day);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    _argIndex = 3;
    _statement.bindLong(_argIndex, week);
    return __db.getInvalidationTracker().createLiveData(new String[]{"diet_meals"}, false, new Callable<List<MealsENTITY>>() {
      @Override
      public List<MealsENTITY> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_food_id");
          final int _cursorIndexOfNdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_ndb_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_date");
          final int _cursorIndexOfSelectedCat = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_select_categories");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_product_name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_quantity");
          final int _cursorIndexOfServing = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_serving");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_calories");
          final int _cursorIndexOfProtien = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_protien");
          final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_carbs");
          final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fats");
          final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fiber");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_day");
          final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_week");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<MealsENTITY> _result = new ArrayList<MealsENTITY>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MealsENTITY _item;
            _item = new MealsENTITY();
            final String _tmpFood_id;
            _tmpFood_id = _cursor.getString(_cursorIndexOfFoodId);
            _item.setFood_id(_tmpFood_id);
            final int _tmpNdb_id;
            _tmpNdb_id = _cursor.getInt(_cursorIndexOfNdbId);
            _item.setNdb_id(_tmpNdb_id);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpSelected_cat;
            _tmpSelected_cat = _cursor.getString(_cursorIndexOfSelectedCat);
            _item.setSelected_cat(_tmpSelected_cat);
            final String _tmpItem_name;
            _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
            _item.setItem_name(_tmpItem_name);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final String _tmpServing;
            _tmpServing = _cursor.getString(_cursorIndexOfServing);
            _item.setServing(_tmpServing);
            final String _tmpCalories;
            _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final String _tmpProtien;
            _tmpProtien = _cursor.getString(_cursorIndexOfProtien);
            _item.setProtien(_tmpProtien);
            final String _tmpCarbs;
            _tmpCarbs = _cursor.getString(_cursorIndexOfCarbs);
            _item.setCarbs(_tmpCarbs);
            final String _tmpFats;
            _tmpFats = _cursor.getString(_cursorIndexOfFats);
            _item.setFats(_tmpFats);
            final String _tmpFiber;
            _tmpFiber = _cursor.getString(_cursorIndexOfFiber);
            _item.setFiber(_tmpFiber);
            final String _tmpProgramId;
            _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            _item.setDay(_tmpDay);
            final Integer _tmpWeek;
            if (_cursor.isNull(_cursorIndexOfWeek)) {
              _tmpWeek = null;
            } else {
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
            }
            _item.setWeek(_tmpWeek);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the largest diet_date in the whole table, with no user filter; for stored dates 100,
   * 250 and -1 the result is 250.
   */
  @Override
  public long getLastEntryDate() {
    // Sorting descending and taking one row picks the maximum date.
    final String _sql = " SELECT diet_date FROM diet_meals ORDER BY diet_date DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An empty table gives 0; if only -1-dated rows exist the result is -1, so 0 means no rows
        // at all.
        _result = 0l;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getMealsDataById: the first row with the given diet_food_id, or null when there
   * is none or foodID is null.
   */
  @Override
  public MealsENTITY getDataByFoodID(final String foodID) {
    final String _sql = " SELECT * FROM diet_meals WHERE diet_food_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (foodID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foodID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_food_id");
      final int _cursorIndexOfNdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_ndb_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_date");
      final int _cursorIndexOfSelectedCat = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_select_categories");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_product_name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_quantity");
      final int _cursorIndexOfServing = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_serving");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_calories");
      final int _cursorIndexOfProtien = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_protien");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_carbs");
      final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fats");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fiber");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_day");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_week");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final MealsENTITY _result;
      // Any later rows with the same id are ignored because only the first cursor position is
      // mapped.
      if(_cursor.moveToFirst()) {
        _result = new MealsENTITY();
        final String _tmpFood_id;
        _tmpFood_id = _cursor.getString(_cursorIndexOfFoodId);
        _result.setFood_id(_tmpFood_id);
        final int _tmpNdb_id;
        _tmpNdb_id = _cursor.getInt(_cursorIndexOfNdbId);
        _result.setNdb_id(_tmpNdb_id);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpSelected_cat;
        _tmpSelected_cat = _cursor.getString(_cursorIndexOfSelectedCat);
        _result.setSelected_cat(_tmpSelected_cat);
        final String _tmpItem_name;
        _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
        _result.setItem_name(_tmpItem_name);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final String _tmpServing;
        _tmpServing = _cursor.getString(_cursorIndexOfServing);
        _result.setServing(_tmpServing);
        final String _tmpCalories;
        _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
        _result.setCalories(_tmpCalories);
        final String _tmpProtien;
        _tmpProtien = _cursor.getString(_cursorIndexOfProtien);
        _result.setProtien(_tmpProtien);
        final String _tmpCarbs;
        _tmpCarbs = _cursor.getString(_cursorIndexOfCarbs);
        _result.setCarbs(_tmpCarbs);
        final String _tmpFats;
        _tmpFats = _cursor.getString(_cursorIndexOfFats);
        _result.setFats(_tmpFats);
        final String _tmpFiber;
        _tmpFiber = _cursor.getString(_cursorIndexOfFiber);
        _result.setFiber(_tmpFiber);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _result.setProgramId(_tmpProgramId);
        final Integer _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        }
        _result.setDay(_tmpDay);
        final Integer _tmpWeek;
        if (_cursor.isNull(_cursorIndexOfWeek)) {
          _tmpWeek = null;
        } else {
          _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
        }
        _result.setWeek(_tmpWeek);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds up diet_calories for one user on one exact date; values are stored as text, which
   * SQLite's SUM converts to numbers, so "120" and "80.5" sum to 200.5.
   */
  @Override
  public double getTotalCalories(final long fromDate, final String userID) {
    // Rows whose diet_date differs from fromDate are excluded, despite the parameter name
    // suggesting a range.
    final String _sql = " SELECT SUM( diet_calories )  FROM diet_meals WHERE diet_date =? AND user_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // SUM without GROUP BY always returns exactly one row, so this branch is taken even when
      // nothing matches; SUM over no rows gives NULL in that row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits every row with diet_date strictly greater than fromDate, for all users, refreshed on
   * each change to diet_meals; the length of the window depends only on the value the caller
   * passes.
   */
  @Override
  public LiveData<List<MealsENTITY>> getLastFiveDays(final long fromDate) {
    // The comparison is strict: with fromDate 1000, a row dated 1000 is left out and one dated
    // 1001 is included; -1-dated rows appear only if fromDate is below -1.
    final String _sql = "SELECT * FROM diet_meals WHERE diet_date > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // fromDate is bound once here, so the window does not move forward as time passes; a later
    // cutoff needs a new call.
    _statement.bindLong(_argIndex, fromDate);
    return __db.getInvalidationTracker().createLiveData(new String[]{"diet_meals"}, false, new Callable<List<MealsENTITY>>() {
      @Override
      public List<MealsENTITY> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_food_id");
          final int _cursorIndexOfNdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_ndb_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_date");
          final int _cursorIndexOfSelectedCat = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_select_categories");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_product_name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_quantity");
          final int _cursorIndexOfServing = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_serving");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_calories");
          final int _cursorIndexOfProtien = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_protien");
          final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_carbs");
          final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fats");
          final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_fiber");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_day");
          final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "diet_week");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<MealsENTITY> _result = new ArrayList<MealsENTITY>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MealsENTITY _item;
            _item = new MealsENTITY();
            final String _tmpFood_id;
            _tmpFood_id = _cursor.getString(_cursorIndexOfFoodId);
            _item.setFood_id(_tmpFood_id);
            final int _tmpNdb_id;
            _tmpNdb_id = _cursor.getInt(_cursorIndexOfNdbId);
            _item.setNdb_id(_tmpNdb_id);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpSelected_cat;
            _tmpSelected_cat = _cursor.getString(_cursorIndexOfSelectedCat);
            _item.setSelected_cat(_tmpSelected_cat);
            final String _tmpItem_name;
            _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
            _item.setItem_name(_tmpItem_name);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final String _tmpServing;
            _tmpServing = _cursor.getString(_cursorIndexOfServing);
            _item.setServing(_tmpServing);
            final String _tmpCalories;
            _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final String _tmpProtien;
            _tmpProtien = _cursor.getString(_cursorIndexOfProtien);
            _item.setProtien(_tmpProtien);
            final String _tmpCarbs;
            _tmpCarbs = _cursor.getString(_cursorIndexOfCarbs);
            _item.setCarbs(_tmpCarbs);
            final String _tmpFats;
            _tmpFats = _cursor.getString(_cursorIndexOfFats);
            _item.setFats(_tmpFats);
            final String _tmpFiber;
            _tmpFiber = _cursor.getString(_cursorIndexOfFiber);
            _item.setFiber(_tmpFiber);
            final String _tmpProgramId;
            _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            _item.setDay(_tmpDay);
            final Integer _tmpWeek;
            if (_cursor.isNull(_cursorIndexOfWeek)) {
              _tmpWeek = null;
            } else {
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
            }
            _item.setWeek(_tmpWeek);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
