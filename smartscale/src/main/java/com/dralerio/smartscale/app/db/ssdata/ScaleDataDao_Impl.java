/*
 * Stores, deletes and reads body-measurement rows in the scale_data table through one
 * RoomDatabase. The constructor prepares an insert adapter, a delete-by-entity adapter and two
 * shared DELETE statements, and each write method wraps its statement in its own transaction.
 * Reads take three shapes. Blocking methods run a pooled query and release it before returning.
 * LiveData methods rerun their query whenever scale_data changes. Paging factories load pages by
 * limit and offset. Every entity read maps the same forty columns by name onto a fresh
 * ScaleDataEntity, so the insert column list, the bind sequence and each read block change
 * together.
 */
package com.dralerio.smartscale.app.db.ssdata;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The only fields are the database and four statement holders built once in the constructor. Every
 * query method creates, uses and gives back its own query object and cursor, so calls do not share
 * state beyond those holders.
 */
@SuppressWarnings("unchecked")
public final class ScaleDataDao_Impl implements ScaleDataDao {
  /**
   * Every method goes through this database. It opens the transactions, runs the queries and,
   * through its invalidation tracker, tells LiveData and paging sources when scale_data has been
   * written.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, compiled once and then reused across inserts. Its bind
   * method fills the forty placeholders from one entity each time insert runs.
   */
  private final EntityInsertionAdapter<ScaleDataEntity> __insertionAdapterOfScaleDataEntity;

  /**
   * Deletes by binding only the entity's measure time into a DELETE keyed on timestamp. No other
   * field of the entity takes part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<ScaleDataEntity> __deletionAdapterOfScaleDataEntity;

  /**
   * Shared DELETE keyed on timestamp. delete(long) acquires it, binds the value, executes it and
   * releases it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTimeStamp;

  /**
   * Shared DELETE keyed on user_id. delete(String) uses it to drop all of one user's rows in one
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

  /**
   * Only wires the adapters and statement holders to the database. Each holder builds its SQL from
   * createQuery when it is first acquired, not here, so construction does no database work.
   */
  public ScaleDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The order of the column list in createQuery fixes the placeholder index that each bind call
    // uses below. Adding a column means inserting it into the list and into the bind sequence at
    // the same position. Otherwise every later value lands in the wrong column.
    this.__insertionAdapterOfScaleDataEntity = new EntityInsertionAdapter<ScaleDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that an insert colliding with an existing row on a primary key or
        // unique constraint deletes that row and stores the new one. Writing the same reading
        // twice therefore overwrites it instead of throwing. There are forty named columns and
        // forty placeholders, and they must stay equal in number.
        return "INSERT OR REPLACE INTO `scale_data` (`timestamp`,`_id`,`device_id`,`device_type`,`user_id`,`weight`,`bmi`,`body_fat`,`subcutaneous_fat`,`visceral_fat`,`body_water`,`skeletal_muscle`,`bone_mass`,`bmr`,`physique`,`protein`,`fat_free_weight`,`muscle_mass`,`metabolic_age`,`health_score`,`trunk_fat`,`left_arm_fat`,`right_arm_fat`,`left_leg_fat`,`right_leg_fat`,`trunk_muscle_mass`,`left_arm_muscle_mass`,`right_arm_muscle_mass`,`left_leg_muscle_mass`,`right_leg_muscle_mass`,`trunk_fat_kg`,`left_arm_fat_kg`,`right_arm_fat_kg`,`left_leg_fat_kg`,`right_leg_fat_kg`,`trunk_muscle_mass_kg`,`left_arm_muscle_mass_kg`,`right_arm_muscle_mass_kg`,`left_leg_muscle_mass_kg`,`right_leg_muscle_mass_kg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScaleDataEntity value) {
        // The measure time goes into the timestamp column. delete(long), the entity delete,
        // getDataByTimeStamp and getLiveScaleData all look rows up by this same value.
        stmt.bindLong(1, value.getMeasureTime());
        // _id, device_id and user_id are the only fields checked for null. Each is bound as SQL
        // NULL when absent, while every numeric field is bound without a check.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // The getter is named for a device MAC, but its value is written to the device_id column.
        // Reads carry that column back through setDeviceMac.
        if (value.getDeviceMac() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceMac());
        }
        // device_type is bound with bindLong, which widens the int value. Every read path narrows
        // it back with getInt.
        stmt.bindLong(4, value.getDeviceType());
        // user_id is the key for the per-user queries and for delete(String). A row written with a
        // null user id matches none of them, because user_id = ? with a bound value never equals
        // NULL.
        if (value.getUserID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserID());
        }
        // From here on, each measurement is bound with bindDouble. Every read path brings it back
        // through getFloat into a float setter, so whatever is stored comes back at float
        // precision.
        stmt.bindDouble(6, value.getWeight());
        stmt.bindDouble(7, value.getBmi());
        stmt.bindDouble(8, value.getBodyFat());
        stmt.bindDouble(9, value.getSubcutaneousFat());
        stmt.bindDouble(10, value.getVisceralFat());
        // getWaterLevel is written to the body_water column. The read blocks pair the same column
        // with setWaterLevel.
        stmt.bindDouble(11, value.getWaterLevel());
        stmt.bindDouble(12, value.getSkeletalMuscle());
        stmt.bindDouble(13, value.getBoneMass());
        stmt.bindDouble(14, value.getBmr());
        // getBodyType is stored in the physique column as a real number. It is read back with
        // getFloat, not as text or an integer.
        stmt.bindDouble(15, value.getBodyType());
        stmt.bindDouble(16, value.getProtein());
        stmt.bindDouble(17, value.getFatFreeWeight());
        stmt.bindDouble(18, value.getMuscleMass());
        // Metabolic age is stored and read as a real value like the other measurements, not as an
        // integer.
        stmt.bindDouble(19, value.getMetabolicAge());
        stmt.bindDouble(20, value.getHealthScore());
        // Placeholders 21 to 25 take the five per-part fat figures. The getters use the prefix
        // BodyTrunk, while the columns start with trunk_.
        stmt.bindDouble(21, value.getBodyTrunkFat());
        stmt.bindDouble(22, value.getLeftArmFat());
        stmt.bindDouble(23, value.getRightArmFat());
        stmt.bindDouble(24, value.getLeftLegFat());
        stmt.bindDouble(25, value.getRightLegFat());
        // Placeholders 26 to 30 feed the *_muscle_mass columns from the per-part muscle getters.
        // The getter names drop the word Mass.
        stmt.bindDouble(26, value.getBodyTrunkMuscle());
        stmt.bindDouble(27, value.getLeftArmMuscle());
        stmt.bindDouble(28, value.getRightArmMuscle());
        stmt.bindDouble(29, value.getLeftLegMuscle());
        stmt.bindDouble(30, value.getRightLegMuscle());
        // Placeholders 31 to 40 write ten separate _kg fields. This code copies them as they are
        // and does not compute them from placeholders 21 to 30.
        stmt.bindDouble(31, value.getBodyTrunkFatKg());
        stmt.bindDouble(32, value.getLeftArmFatKg());
        stmt.bindDouble(33, value.getRightArmFatKg());
        stmt.bindDouble(34, value.getLeftLegFatKg());
        stmt.bindDouble(35, value.getRightLegFatKg());
        stmt.bindDouble(36, value.getBodyTrunkMuscleKg());
        stmt.bindDouble(37, value.getLeftArmMuscleKg());
        stmt.bindDouble(38, value.getRightArmMuscleKg());
        stmt.bindDouble(39, value.getLeftLegMuscleKg());
        stmt.bindDouble(40, value.getRightLegMuscleKg());
      }
    };
    // Used only by delete(ScaleDataEntity). The adapter acquires its statement, binds through bind
    // below, runs it and releases it inside handle.
    this.__deletionAdapterOfScaleDataEntity = new EntityDeletionOrUpdateAdapter<ScaleDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on timestamp alone. A delete therefore removes every row that has that
        // timestamp, whatever its user or _id.
        return "DELETE FROM `scale_data` WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScaleDataEntity value) {
        // Only the measure time is bound. An entity whose other fields differ from the stored row
        // still deletes that row.
        stmt.bindLong(1, value.getMeasureTime());
      }
    };
    // Deletes the same rows as the entity adapter but takes the raw timestamp, so callers holding
    // only a timestamp need no entity.
    this.__preparedStmtOfDeleteByTimeStamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound with bindLong in delete(long). Rows with any other
        // timestamp are untouched.
        final String _query = "DELETE FROM scale_data WHERE timestamp =? ";
        return _query;
      }
    };
    // Removes all readings of one user in one statement. The placeholder is bound in
    // delete(String).
    this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose user_id equals the bound string goes. Rows of other users and rows with
        // a NULL user_id stay.
        final String _query = "DELETE FROM scale_data WHERE user_id =? ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ScaleDataEntity mScaleDataEntity) {
    // Refuses to run on a thread that holds a suspending Room transaction, since this method opens
    // its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic. If the caller already opened one, this call joins it
    // as a nested transaction.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the shared insert statement, binds the entity through bind
      // above, executes it and releases the statement before returning the id.
      long _result = __insertionAdapterOfScaleDataEntity.insertAndReturnId(mScaleDataEntity);
      // Marking the transaction successful before returning is what commits the insert. If
      // insertAndReturnId throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exception path, so the transaction is always closed. It
      // commits only when it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScaleDataEntity mScaleDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle acquires the adapter's statement, binds the timestamp, runs the DELETE and releases
      // the statement. If no row matches, nothing happens.
      __deletionAdapterOfScaleDataEntity.handle(mScaleDataEntity);
      // Reached only if handle did not throw. endTransaction in the finally block then commits.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if another caller holds it
    // right now. It must therefore be paired with the release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTimeStamp.acquire();
    int _argIndex = 1;
    // The value is bound before the transaction opens. The statement keeps it until it runs inside
    // the transaction.
    _stmt.bindLong(_argIndex, timeStamp);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but the count is dropped here.
      // Deleting a timestamp that has no row is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction closes, even when the delete threw, so the shared statement
      // can be handed out again.
      __preparedStmtOfDeleteByTimeStamp.release(_stmt);
    }
  }

  @Override
  public void delete(final String userID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL. user_id = NULL is never true in SQL, so a null id deletes nothing
    // rather than removing rows whose user_id is null.
    if (userID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userID);
    }
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened just above, so the removal of all of the user's rows
      // commits or rolls back as one unit.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the shared statement back whether or not the delete succeeded. The binding stays on
      // the statement until its next use overwrites it.
      __preparedStmtOfDeleteByUser.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, ScaleDataEntity> getAllData() {
    // Has no WHERE clause. Readings of all users are mixed in one list and sorted only by
    // timestamp.
    final String _sql = "SELECT * FROM scale_data ORDER BY timestamp DESC ";
    // Acquired once when the factory is built and shared by every data source it creates. There
    // are no arguments to bind, so the statement is never changed afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each create call builds a new data source. After an invalidation, paging drops the old
    // source and asks the factory for a new one, which queries again.
    return new DataSource.Factory<Integer, ScaleDataEntity>() {
      @Override
      public LimitOffsetDataSource<ScaleDataEntity> create() {
        // LimitOffsetDataSource pages by wrapping this query with LIMIT and OFFSET, counts the
        // rows to size the list, and watches scale_data so that any write invalidates the source.
        // false means page loads are not wrapped in a transaction.
        return new LimitOffsetDataSource<ScaleDataEntity>(__db, _statement, false, "scale_data") {
          @Override
          protected List<ScaleDataEntity> convertRows(Cursor cursor) {
            // getColumnIndexOrThrow makes the page load fail if a column is missing. A renamed
            // column therefore surfaces here instead of as fields silently left unset.
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            // The device_id column feeds the entity's device MAC field. This mismatch between
            // column name and setter name appears in every read block.
            final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(cursor, "bmi");
            final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(cursor, "body_fat");
            final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(cursor, "subcutaneous_fat");
            final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(cursor, "visceral_fat");
            // body_water is the column behind the entity's water level.
            final int _cursorIndexOfWaterLevel = CursorUtil.getColumnIndexOrThrow(cursor, "body_water");
            final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(cursor, "skeletal_muscle");
            final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(cursor, "bone_mass");
            final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(cursor, "bmr");
            // physique is the column behind setBodyType.
            final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(cursor, "physique");
            final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(cursor, "protein");
            final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(cursor, "fat_free_weight");
            final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(cursor, "muscle_mass");
            final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(cursor, "metabolic_age");
            final int _cursorIndexOfHealthScore = CursorUtil.getColumnIndexOrThrow(cursor, "health_score");
            // The trunk_ columns feed the setters prefixed BodyTrunk. The arm and leg columns
            // match their setter names directly.
            final int _cursorIndexOfTrunkFat = CursorUtil.getColumnIndexOrThrow(cursor, "trunk_fat");
            final int _cursorIndexOfLeftArmFat = CursorUtil.getColumnIndexOrThrow(cursor, "left_arm_fat");
            final int _cursorIndexOfRightArmFat = CursorUtil.getColumnIndexOrThrow(cursor, "right_arm_fat");
            final int _cursorIndexOfLeftLegFat = CursorUtil.getColumnIndexOrThrow(cursor, "left_leg_fat");
            final int _cursorIndexOfRightLegFat = CursorUtil.getColumnIndexOrThrow(cursor, "right_leg_fat");
            final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(cursor, "trunk_muscle_mass");
            final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(cursor, "left_arm_muscle_mass");
            final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(cursor, "right_arm_muscle_mass");
            final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(cursor, "left_leg_muscle_mass");
            final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(cursor, "right_leg_muscle_mass");
            final int _cursorIndexOfTrunkFatKg = CursorUtil.getColumnIndexOrThrow(cursor, "trunk_fat_kg");
            final int _cursorIndexOfLeftArmFatKg = CursorUtil.getColumnIndexOrThrow(cursor, "left_arm_fat_kg");
            final int _cursorIndexOfRightArmFatKg = CursorUtil.getColumnIndexOrThrow(cursor, "right_arm_fat_kg");
            final int _cursorIndexOfLeftLegFatKg = CursorUtil.getColumnIndexOrThrow(cursor, "left_leg_fat_kg");
            final int _cursorIndexOfRightLegFatKg = CursorUtil.getColumnIndexOrThrow(cursor, "right_leg_fat_kg");
            final int _cursorIndexOfTrunkMuscleMassKg = CursorUtil.getColumnIndexOrThrow(cursor, "trunk_muscle_mass_kg");
            final int _cursorIndexOfLeftArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(cursor, "left_arm_muscle_mass_kg");
            final int _cursorIndexOfRightArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(cursor, "right_arm_muscle_mass_kg");
            final int _cursorIndexOfLeftLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(cursor, "left_leg_muscle_mass_kg");
            final int _cursorIndexOfRightLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(cursor, "right_leg_muscle_mass_kg");
            // getCount sizes the list to the rows of this page, so the list never has to grow
            // while it is filled.
            final List<ScaleDataEntity> _result = new ArrayList<ScaleDataEntity>(cursor.getCount());
            // The cursor starts before its first row, so moveToNext visits each row of the page
            // once, in the query's newest-first order.
            while(cursor.moveToNext()) {
              final ScaleDataEntity _item;
              // Each row gets a new entity, so no two list elements share an instance.
              _item = new ScaleDataEntity();
              final long _tmpTimestamp;
              // timestamp is read as a long and stored through setMeasureTime, the same field that
              // insert wrote from getMeasureTime.
              _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
              _item.setMeasureTime(_tmpTimestamp);
              final String _tmpId;
              // _id, device_id and user_id are read with getString. They are the columns that
              // insert may have written as NULL.
              _tmpId = cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpDeviceMac;
              _tmpDeviceMac = cursor.getString(_cursorIndexOfDeviceMac);
              _item.setDeviceMac(_tmpDeviceMac);
              final int _tmpDeviceType;
              // device_type comes back through getInt, which narrows the long that insert bound.
              _tmpDeviceType = cursor.getInt(_cursorIndexOfDeviceType);
              _item.setDeviceType(_tmpDeviceType);
              final String _tmpUserID;
              _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              _item.setUserID(_tmpUserID);
              final float _tmpWeight;
              // From weight onwards, each value is read with getFloat into a float setter,
              // matching the bindDouble calls in the insert adapter.
              _tmpWeight = cursor.getFloat(_cursorIndexOfWeight);
              _item.setWeight(_tmpWeight);
              final float _tmpBmi;
              _tmpBmi = cursor.getFloat(_cursorIndexOfBmi);
              _item.setBmi(_tmpBmi);
              final float _tmpBodyFat;
              _tmpBodyFat = cursor.getFloat(_cursorIndexOfBodyFat);
              _item.setBodyFat(_tmpBodyFat);
              final float _tmpSubcutaneousFat;
              _tmpSubcutaneousFat = cursor.getFloat(_cursorIndexOfSubcutaneousFat);
              _item.setSubcutaneousFat(_tmpSubcutaneousFat);
              final float _tmpVisceralFat;
              _tmpVisceralFat = cursor.getFloat(_cursorIndexOfVisceralFat);
              _item.setVisceralFat(_tmpVisceralFat);
              final float _tmpWaterLevel;
              _tmpWaterLevel = cursor.getFloat(_cursorIndexOfWaterLevel);
              _item.setWaterLevel(_tmpWaterLevel);
              final float _tmpSkeletalMuscle;
              _tmpSkeletalMuscle = cursor.getFloat(_cursorIndexOfSkeletalMuscle);
              _item.setSkeletalMuscle(_tmpSkeletalMuscle);
              final float _tmpBoneMass;
              _tmpBoneMass = cursor.getFloat(_cursorIndexOfBoneMass);
              _item.setBoneMass(_tmpBoneMass);
              final float _tmpBmr;
              _tmpBmr = cursor.getFloat(_cursorIndexOfBmr);
              _item.setBmr(_tmpBmr);
              final float _tmpBodyType;
              // The physique column is read as a float into setBodyType, which mirrors how insert
              // wrote getBodyType with bindDouble.
              _tmpBodyType = cursor.getFloat(_cursorIndexOfBodyType);
              _item.setBodyType(_tmpBodyType);
              final float _tmpProtein;
              _tmpProtein = cursor.getFloat(_cursorIndexOfProtein);
              _item.setProtein(_tmpProtein);
              final float _tmpFatFreeWeight;
              _tmpFatFreeWeight = cursor.getFloat(_cursorIndexOfFatFreeWeight);
              _item.setFatFreeWeight(_tmpFatFreeWeight);
              final float _tmpMuscleMass;
              _tmpMuscleMass = cursor.getFloat(_cursorIndexOfMuscleMass);
              _item.setMuscleMass(_tmpMuscleMass);
              final float _tmpMetabolicAge;
              _tmpMetabolicAge = cursor.getFloat(_cursorIndexOfMetabolicAge);
              _item.setMetabolicAge(_tmpMetabolicAge);
              final float _tmpHealthScore;
              _tmpHealthScore = cursor.getFloat(_cursorIndexOfHealthScore);
              _item.setHealthScore(_tmpHealthScore);
              final float _tmpBodyTrunkFat;
              // trunk_fat is read into setBodyTrunkFat.
              _tmpBodyTrunkFat = cursor.getFloat(_cursorIndexOfTrunkFat);
              _item.setBodyTrunkFat(_tmpBodyTrunkFat);
              final float _tmpLeftArmFat;
              _tmpLeftArmFat = cursor.getFloat(_cursorIndexOfLeftArmFat);
              _item.setLeftArmFat(_tmpLeftArmFat);
              final float _tmpRightArmFat;
              _tmpRightArmFat = cursor.getFloat(_cursorIndexOfRightArmFat);
              _item.setRightArmFat(_tmpRightArmFat);
              final float _tmpLeftLegFat;
              _tmpLeftLegFat = cursor.getFloat(_cursorIndexOfLeftLegFat);
              _item.setLeftLegFat(_tmpLeftLegFat);
              final float _tmpRightLegFat;
              _tmpRightLegFat = cursor.getFloat(_cursorIndexOfRightLegFat);
              _item.setRightLegFat(_tmpRightLegFat);
              final float _tmpBodyTrunkMuscle;
              // trunk_muscle_mass is read into setBodyTrunkMuscle. The muscle setters drop the
              // word Mass that the columns carry.
              _tmpBodyTrunkMuscle = cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
              _item.setBodyTrunkMuscle(_tmpBodyTrunkMuscle);
              final float _tmpLeftArmMuscle;
              _tmpLeftArmMuscle = cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
              _item.setLeftArmMuscle(_tmpLeftArmMuscle);
              final float _tmpRightArmMuscle;
              _tmpRightArmMuscle = cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
              _item.setRightArmMuscle(_tmpRightArmMuscle);
              final float _tmpLeftLegMuscle;
              _tmpLeftLegMuscle = cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
              _item.setLeftLegMuscle(_tmpLeftLegMuscle);
              final float _tmpRightLegMuscle;
              _tmpRightLegMuscle = cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
              _item.setRightLegMuscle(_tmpRightLegMuscle);
              final float _tmpBodyTrunkFatKg;
              // The ten _kg columns are read into their own setters. The read does not derive them
              // from the per-part values above.
              _tmpBodyTrunkFatKg = cursor.getFloat(_cursorIndexOfTrunkFatKg);
              _item.setBodyTrunkFatKg(_tmpBodyTrunkFatKg);
              final float _tmpLeftArmFatKg;
              _tmpLeftArmFatKg = cursor.getFloat(_cursorIndexOfLeftArmFatKg);
              _item.setLeftArmFatKg(_tmpLeftArmFatKg);
              final float _tmpRightArmFatKg;
              _tmpRightArmFatKg = cursor.getFloat(_cursorIndexOfRightArmFatKg);
              _item.setRightArmFatKg(_tmpRightArmFatKg);
              final float _tmpLeftLegFatKg;
              _tmpLeftLegFatKg = cursor.getFloat(_cursorIndexOfLeftLegFatKg);
              _item.setLeftLegFatKg(_tmpLeftLegFatKg);
              final float _tmpRightLegFatKg;
              _tmpRightLegFatKg = cursor.getFloat(_cursorIndexOfRightLegFatKg);
              _item.setRightLegFatKg(_tmpRightLegFatKg);
              final float _tmpBodyTrunkMuscleKg;
              _tmpBodyTrunkMuscleKg = cursor.getFloat(_cursorIndexOfTrunkMuscleMassKg);
              _item.setBodyTrunkMuscleKg(_tmpBodyTrunkMuscleKg);
              final float _tmpLeftArmMuscleKg;
              _tmpLeftArmMuscleKg = cursor.getFloat(_cursorIndexOfLeftArmMuscleMassKg);
              _item.setLeftArmMuscleKg(_tmpLeftArmMuscleKg);
              final float _tmpRightArmMuscleKg;
              _tmpRightArmMuscleKg = cursor.getFloat(_cursorIndexOfRightArmMuscleMassKg);
              _item.setRightArmMuscleKg(_tmpRightArmMuscleKg);
              final float _tmpLeftLegMuscleKg;
              _tmpLeftLegMuscleKg = cursor.getFloat(_cursorIndexOfLeftLegMuscleMassKg);
              _item.setLeftLegMuscleKg(_tmpLeftLegMuscleKg);
              final float _tmpRightLegMuscleKg;
              _tmpRightLegMuscleKg = cursor.getFloat(_cursorIndexOfRightLegMuscleMassKg);
              _item.setRightLegMuscleKg(_tmpRightLegMuscleKg);
              // Rows are appended in cursor order, so the page keeps the newest-first order of the
              // query.
              _result.add(_item);
            }
            // Paging stitches this page into the list at the position it requested. An empty page
            // gives an empty list, not null.
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<ScaleDataEntity> getAllDataForUser(final String userID) {
    // Only rows with this exact user_id are selected. DESC puts the most recent timestamp at index
    // 0.
    final String _sql = "SELECT * FROM scale_data WHERE user_id =?  ORDER BY timestamp DESC ";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It goes back to
    // the pool in the finally block, and after that it must not be used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which matches no row under user_id = ?, so the method returns an
    // empty list.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Refuses to run on a thread that holds a suspending Room transaction, since this method
    // performs a blocking query.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the query on the calling thread. false means the cursor is not copied
    // before it is read, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once per call, before the loop, and each row reuses them.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fat");
      final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
      final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
      final int _cursorIndexOfWaterLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
      final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
      final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "physique");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_free_weight");
      final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
      final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolic_age");
      final int _cursorIndexOfHealthScore = CursorUtil.getColumnIndexOrThrow(_cursor, "health_score");
      final int _cursorIndexOfTrunkFat = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat");
      final int _cursorIndexOfLeftArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat");
      final int _cursorIndexOfRightArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat");
      final int _cursorIndexOfLeftLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat");
      final int _cursorIndexOfRightLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass");
      final int _cursorIndexOfTrunkFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat_kg");
      final int _cursorIndexOfLeftArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat_kg");
      final int _cursorIndexOfRightArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat_kg");
      final int _cursorIndexOfLeftLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat_kg");
      final int _cursorIndexOfRightLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat_kg");
      final int _cursorIndexOfTrunkMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass_kg");
      final int _cursorIndexOfLeftArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass_kg");
      final int _cursorIndexOfRightArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass_kg");
      final int _cursorIndexOfLeftLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass_kg");
      final int _cursorIndexOfRightLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass_kg");
      // The list is sized from the full result count, since this cursor covers all of the user's
      // rows, not one page.
      final List<ScaleDataEntity> _result = new ArrayList<ScaleDataEntity>(_cursor.getCount());
      // Visits each row once in newest-first order. A user with no readings gives an empty list.
      while(_cursor.moveToNext()) {
        final ScaleDataEntity _item;
        _item = new ScaleDataEntity();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Each entity gets its timestamp first, matching the order of the insert column list.
        _item.setMeasureTime(_tmpTimestamp);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceMac;
        _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        // device_id is read back into the device MAC field of the entity.
        _item.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        // user_id is read back even though it was the filter, so every element carries the id that
        // was asked for.
        _item.setUserID(_tmpUserID);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        // weight is read with getFloat, which narrows the stored REAL to float precision.
        _item.setWeight(_tmpWeight);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        _item.setBmi(_tmpBmi);
        final float _tmpBodyFat;
        _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        _item.setBodyFat(_tmpBodyFat);
        final float _tmpSubcutaneousFat;
        _tmpSubcutaneousFat = _cursor.getFloat(_cursorIndexOfSubcutaneousFat);
        _item.setSubcutaneousFat(_tmpSubcutaneousFat);
        final float _tmpVisceralFat;
        _tmpVisceralFat = _cursor.getFloat(_cursorIndexOfVisceralFat);
        _item.setVisceralFat(_tmpVisceralFat);
        final float _tmpWaterLevel;
        _tmpWaterLevel = _cursor.getFloat(_cursorIndexOfWaterLevel);
        // body_water fills the water level field.
        _item.setWaterLevel(_tmpWaterLevel);
        final float _tmpSkeletalMuscle;
        _tmpSkeletalMuscle = _cursor.getFloat(_cursorIndexOfSkeletalMuscle);
        _item.setSkeletalMuscle(_tmpSkeletalMuscle);
        final float _tmpBoneMass;
        _tmpBoneMass = _cursor.getFloat(_cursorIndexOfBoneMass);
        _item.setBoneMass(_tmpBoneMass);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        _item.setBmr(_tmpBmr);
        final float _tmpBodyType;
        _tmpBodyType = _cursor.getFloat(_cursorIndexOfBodyType);
        // physique fills the body type field as a float.
        _item.setBodyType(_tmpBodyType);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        _item.setProtein(_tmpProtein);
        final float _tmpFatFreeWeight;
        _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        _item.setFatFreeWeight(_tmpFatFreeWeight);
        final float _tmpMuscleMass;
        _tmpMuscleMass = _cursor.getFloat(_cursorIndexOfMuscleMass);
        _item.setMuscleMass(_tmpMuscleMass);
        final float _tmpMetabolicAge;
        _tmpMetabolicAge = _cursor.getFloat(_cursorIndexOfMetabolicAge);
        _item.setMetabolicAge(_tmpMetabolicAge);
        final float _tmpHealthScore;
        _tmpHealthScore = _cursor.getFloat(_cursorIndexOfHealthScore);
        _item.setHealthScore(_tmpHealthScore);
        final float _tmpBodyTrunkFat;
        _tmpBodyTrunkFat = _cursor.getFloat(_cursorIndexOfTrunkFat);
        // trunk_fat fills setBodyTrunkFat.
        _item.setBodyTrunkFat(_tmpBodyTrunkFat);
        final float _tmpLeftArmFat;
        _tmpLeftArmFat = _cursor.getFloat(_cursorIndexOfLeftArmFat);
        _item.setLeftArmFat(_tmpLeftArmFat);
        final float _tmpRightArmFat;
        _tmpRightArmFat = _cursor.getFloat(_cursorIndexOfRightArmFat);
        _item.setRightArmFat(_tmpRightArmFat);
        final float _tmpLeftLegFat;
        _tmpLeftLegFat = _cursor.getFloat(_cursorIndexOfLeftLegFat);
        _item.setLeftLegFat(_tmpLeftLegFat);
        final float _tmpRightLegFat;
        _tmpRightLegFat = _cursor.getFloat(_cursorIndexOfRightLegFat);
        _item.setRightLegFat(_tmpRightLegFat);
        final float _tmpBodyTrunkMuscle;
        _tmpBodyTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        // trunk_muscle_mass fills setBodyTrunkMuscle.
        _item.setBodyTrunkMuscle(_tmpBodyTrunkMuscle);
        final float _tmpLeftArmMuscle;
        _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        _item.setLeftArmMuscle(_tmpLeftArmMuscle);
        final float _tmpRightArmMuscle;
        _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        _item.setRightArmMuscle(_tmpRightArmMuscle);
        final float _tmpLeftLegMuscle;
        _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        _item.setLeftLegMuscle(_tmpLeftLegMuscle);
        final float _tmpRightLegMuscle;
        _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        _item.setRightLegMuscle(_tmpRightLegMuscle);
        final float _tmpBodyTrunkFatKg;
        _tmpBodyTrunkFatKg = _cursor.getFloat(_cursorIndexOfTrunkFatKg);
        // The _kg block starts here and mirrors insert placeholders 31 to 40.
        _item.setBodyTrunkFatKg(_tmpBodyTrunkFatKg);
        final float _tmpLeftArmFatKg;
        _tmpLeftArmFatKg = _cursor.getFloat(_cursorIndexOfLeftArmFatKg);
        _item.setLeftArmFatKg(_tmpLeftArmFatKg);
        final float _tmpRightArmFatKg;
        _tmpRightArmFatKg = _cursor.getFloat(_cursorIndexOfRightArmFatKg);
        _item.setRightArmFatKg(_tmpRightArmFatKg);
        final float _tmpLeftLegFatKg;
        _tmpLeftLegFatKg = _cursor.getFloat(_cursorIndexOfLeftLegFatKg);
        _item.setLeftLegFatKg(_tmpLeftLegFatKg);
        final float _tmpRightLegFatKg;
        _tmpRightLegFatKg = _cursor.getFloat(_cursorIndexOfRightLegFatKg);
        _item.setRightLegFatKg(_tmpRightLegFatKg);
        final float _tmpBodyTrunkMuscleKg;
        _tmpBodyTrunkMuscleKg = _cursor.getFloat(_cursorIndexOfTrunkMuscleMassKg);
        _item.setBodyTrunkMuscleKg(_tmpBodyTrunkMuscleKg);
        final float _tmpLeftArmMuscleKg;
        _tmpLeftArmMuscleKg = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMassKg);
        _item.setLeftArmMuscleKg(_tmpLeftArmMuscleKg);
        final float _tmpRightArmMuscleKg;
        _tmpRightArmMuscleKg = _cursor.getFloat(_cursorIndexOfRightArmMuscleMassKg);
        _item.setRightArmMuscleKg(_tmpRightArmMuscleKg);
        final float _tmpLeftLegMuscleKg;
        _tmpLeftLegMuscleKg = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMassKg);
        _item.setLeftLegMuscleKg(_tmpLeftLegMuscleKg);
        final float _tmpRightLegMuscleKg;
        _tmpRightLegMuscleKg = _cursor.getFloat(_cursorIndexOfRightLegMuscleMassKg);
        _item.setRightLegMuscleKg(_tmpRightLegMuscleKg);
        // Appending in cursor order preserves the newest-first sort of the query.
        _result.add(_item);
      }
      // The list belongs wholly to the caller. The cursor it came from is closed in the finally
      // block.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping threw. Closing first
      // frees the result rows before the query object returns to the pool.
      _cursor.close();
      // After release, the same query object may be handed to another caller, so nothing here
      // touches _statement afterwards.
      _statement.release();
    }
  }

  @Override
  public List<Long> getAllTimeStampsForUser(final String userID) {
    // Selects a single column, so the loop reads index 0 instead of looking up a name.
    final String _sql = "SELECT timestamp FROM scale_data WHERE user_id =?  ORDER BY timestamp DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches nothing, so the result is an empty list.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, after the suspending-transaction check above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the full result count, since all matching rows are read.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL timestamp comes out as a null element rather than 0, because the element type is
        // boxed Long.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          // getLong returns the stored timestamp, which is then boxed. Element order follows the
          // DESC sort, for example [300, 200, 100].
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, as in the other blocking reads.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ScaleDataEntity>> getAllLiveDataForUser(final String userID) {
    final String _sql = "SELECT * FROM scale_data WHERE user_id =?  ORDER BY timestamp DESC ";
    // The query is acquired and bound once here and reused by every rerun. It therefore lives as
    // long as the LiveData, not as long as one call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so the LiveData keeps emitting empty lists.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // createLiveData reruns the callable whenever the invalidation tracker reports a write to
    // scale_data while the LiveData is observed. false means the rerun is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"scale_data"}, false, new Callable<List<ScaleDataEntity>>() {
      @Override
      public List<ScaleDataEntity> call() throws Exception {
        // Each rerun opens a new cursor over the already-bound query, so results reflect the table
        // as of that rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fat");
          final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
          final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
          final int _cursorIndexOfWaterLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
          final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
          final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
          final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
          final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "physique");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_free_weight");
          final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
          final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolic_age");
          final int _cursorIndexOfHealthScore = CursorUtil.getColumnIndexOrThrow(_cursor, "health_score");
          final int _cursorIndexOfTrunkFat = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat");
          final int _cursorIndexOfLeftArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat");
          final int _cursorIndexOfRightArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat");
          final int _cursorIndexOfLeftLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat");
          final int _cursorIndexOfRightLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat");
          final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass");
          final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass");
          final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass");
          final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass");
          final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass");
          final int _cursorIndexOfTrunkFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat_kg");
          final int _cursorIndexOfLeftArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat_kg");
          final int _cursorIndexOfRightArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat_kg");
          final int _cursorIndexOfLeftLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat_kg");
          final int _cursorIndexOfRightLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat_kg");
          final int _cursorIndexOfTrunkMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass_kg");
          final int _cursorIndexOfLeftArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass_kg");
          final int _cursorIndexOfRightArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass_kg");
          final int _cursorIndexOfLeftLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass_kg");
          final int _cursorIndexOfRightLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass_kg");
          // Sized to the full result count of this rerun.
          final List<ScaleDataEntity> _result = new ArrayList<ScaleDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScaleDataEntity _item;
            _item = new ScaleDataEntity();
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // Each emitted list holds new entities, so entities from one emission are never reused
            // in the next.
            _item.setMeasureTime(_tmpTimestamp);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDeviceMac;
            _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            // device_id is read back into the device MAC field.
            _item.setDeviceMac(_tmpDeviceMac);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _item.setDeviceType(_tmpDeviceType);
            final String _tmpUserID;
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            // user_id is read back as stored, which equals the filter value.
            _item.setUserID(_tmpUserID);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final float _tmpBmi;
            _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
            _item.setBmi(_tmpBmi);
            final float _tmpBodyFat;
            _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
            _item.setBodyFat(_tmpBodyFat);
            final float _tmpSubcutaneousFat;
            _tmpSubcutaneousFat = _cursor.getFloat(_cursorIndexOfSubcutaneousFat);
            _item.setSubcutaneousFat(_tmpSubcutaneousFat);
            final float _tmpVisceralFat;
            _tmpVisceralFat = _cursor.getFloat(_cursorIndexOfVisceralFat);
            _item.setVisceralFat(_tmpVisceralFat);
            final float _tmpWaterLevel;
            _tmpWaterLevel = _cursor.getFloat(_cursorIndexOfWaterLevel);
            // body_water is read into the water level.
            _item.setWaterLevel(_tmpWaterLevel);
            final float _tmpSkeletalMuscle;
            _tmpSkeletalMuscle = _cursor.getFloat(_cursorIndexOfSkeletalMuscle);
            _item.setSkeletalMuscle(_tmpSkeletalMuscle);
            final float _tmpBoneMass;
            _tmpBoneMass = _cursor.getFloat(_cursorIndexOfBoneMass);
            _item.setBoneMass(_tmpBoneMass);
            final float _tmpBmr;
            _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
            _item.setBmr(_tmpBmr);
            final float _tmpBodyType;
            _tmpBodyType = _cursor.getFloat(_cursorIndexOfBodyType);
            // physique is read into the body type as a float.
            _item.setBodyType(_tmpBodyType);
            final float _tmpProtein;
            _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
            _item.setProtein(_tmpProtein);
            final float _tmpFatFreeWeight;
            _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
            _item.setFatFreeWeight(_tmpFatFreeWeight);
            final float _tmpMuscleMass;
            _tmpMuscleMass = _cursor.getFloat(_cursorIndexOfMuscleMass);
            _item.setMuscleMass(_tmpMuscleMass);
            final float _tmpMetabolicAge;
            _tmpMetabolicAge = _cursor.getFloat(_cursorIndexOfMetabolicAge);
            _item.setMetabolicAge(_tmpMetabolicAge);
            final float _tmpHealthScore;
            _tmpHealthScore = _cursor.getFloat(_cursorIndexOfHealthScore);
            _item.setHealthScore(_tmpHealthScore);
            final float _tmpBodyTrunkFat;
            _tmpBodyTrunkFat = _cursor.getFloat(_cursorIndexOfTrunkFat);
            // trunk_fat is read into setBodyTrunkFat.
            _item.setBodyTrunkFat(_tmpBodyTrunkFat);
            final float _tmpLeftArmFat;
            _tmpLeftArmFat = _cursor.getFloat(_cursorIndexOfLeftArmFat);
            _item.setLeftArmFat(_tmpLeftArmFat);
            final float _tmpRightArmFat;
            _tmpRightArmFat = _cursor.getFloat(_cursorIndexOfRightArmFat);
            _item.setRightArmFat(_tmpRightArmFat);
            final float _tmpLeftLegFat;
            _tmpLeftLegFat = _cursor.getFloat(_cursorIndexOfLeftLegFat);
            _item.setLeftLegFat(_tmpLeftLegFat);
            final float _tmpRightLegFat;
            _tmpRightLegFat = _cursor.getFloat(_cursorIndexOfRightLegFat);
            _item.setRightLegFat(_tmpRightLegFat);
            final float _tmpBodyTrunkMuscle;
            _tmpBodyTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
            // trunk_muscle_mass is read into setBodyTrunkMuscle.
            _item.setBodyTrunkMuscle(_tmpBodyTrunkMuscle);
            final float _tmpLeftArmMuscle;
            _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
            _item.setLeftArmMuscle(_tmpLeftArmMuscle);
            final float _tmpRightArmMuscle;
            _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
            _item.setRightArmMuscle(_tmpRightArmMuscle);
            final float _tmpLeftLegMuscle;
            _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
            _item.setLeftLegMuscle(_tmpLeftLegMuscle);
            final float _tmpRightLegMuscle;
            _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
            _item.setRightLegMuscle(_tmpRightLegMuscle);
            final float _tmpBodyTrunkFatKg;
            _tmpBodyTrunkFatKg = _cursor.getFloat(_cursorIndexOfTrunkFatKg);
            // Start of the ten _kg fields, read into setters of their own.
            _item.setBodyTrunkFatKg(_tmpBodyTrunkFatKg);
            final float _tmpLeftArmFatKg;
            _tmpLeftArmFatKg = _cursor.getFloat(_cursorIndexOfLeftArmFatKg);
            _item.setLeftArmFatKg(_tmpLeftArmFatKg);
            final float _tmpRightArmFatKg;
            _tmpRightArmFatKg = _cursor.getFloat(_cursorIndexOfRightArmFatKg);
            _item.setRightArmFatKg(_tmpRightArmFatKg);
            final float _tmpLeftLegFatKg;
            _tmpLeftLegFatKg = _cursor.getFloat(_cursorIndexOfLeftLegFatKg);
            _item.setLeftLegFatKg(_tmpLeftLegFatKg);
            final float _tmpRightLegFatKg;
            _tmpRightLegFatKg = _cursor.getFloat(_cursorIndexOfRightLegFatKg);
            _item.setRightLegFatKg(_tmpRightLegFatKg);
            final float _tmpBodyTrunkMuscleKg;
            _tmpBodyTrunkMuscleKg = _cursor.getFloat(_cursorIndexOfTrunkMuscleMassKg);
            _item.setBodyTrunkMuscleKg(_tmpBodyTrunkMuscleKg);
            final float _tmpLeftArmMuscleKg;
            _tmpLeftArmMuscleKg = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMassKg);
            _item.setLeftArmMuscleKg(_tmpLeftArmMuscleKg);
            final float _tmpRightArmMuscleKg;
            _tmpRightArmMuscleKg = _cursor.getFloat(_cursorIndexOfRightArmMuscleMassKg);
            _item.setRightArmMuscleKg(_tmpRightArmMuscleKg);
            final float _tmpLeftLegMuscleKg;
            _tmpLeftLegMuscleKg = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMassKg);
            _item.setLeftLegMuscleKg(_tmpLeftLegMuscleKg);
            final float _tmpRightLegMuscleKg;
            _tmpRightLegMuscleKg = _cursor.getFloat(_cursorIndexOfRightLegMuscleMassKg);
            _item.setRightLegMuscleKg(_tmpRightLegMuscleKg);
            // Appending in cursor order keeps the newest-first order in each emission.
            _result.add(_item);
          }
          // This list is what observers receive. An empty list means the user has no readings at
          // the moment of the rerun.
          return _result;
        } finally {
          // Only the cursor is closed per run. The query must survive for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, ScaleDataEntity> getPagedAllDataForUser(final String userID) {
    final String _sql = "SELECT * FROM scale_data WHERE user_id =?  ORDER BY timestamp DESC ";
    // The query is bound once and shared by every data source the factory creates, so every page
    // and every restart query the same user.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which gives data sources with no rows.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Each create returns a new source over the same bound query. Paging calls it again after an
    // invalidation.
    return new DataSource.Factory<Integer, ScaleDataEntity>() {
      @Override
      public LimitOffsetDataSource<ScaleDataEntity> create() {
        // Watching scale_data means that a write for any user invalidates the current source, not
        // just a write for this one.
        return new LimitOffsetDataSource<ScaleDataEntity>(__db, _statement, false, "scale_data") {
          @Override
          protected List<ScaleDataEntity> convertRows(Cursor cursor) {
            // getColumnIndexOrThrow fails the page load if the schema lacks a named column.
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            // device_id is read into the device MAC field, as in every read block.
            final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(cursor, "bmi");
            final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(cursor, "body_fat");
            final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(cursor, "subcutaneous_fat");
            final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(cursor, "visceral_fat");
            // body_water is read into the water level.
            final int _cursorIndexOfWaterLevel = CursorUtil.getColumnIndexOrThrow(cursor, "body_water");
            final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(cursor, "skeletal_muscle");
            final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(cursor, "bone_mass");
            final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(cursor, "bmr");
            // physique is read into the body type.
            final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(cursor, "physique");
            final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(cursor, "protein");
            final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(cursor, "fat_free_weight");
            final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(cursor, "muscle_mass");
            final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(cursor, "metabolic_age");
            final int _cursorIndexOfHealthScore = CursorUtil.getColumnIndexOrThrow(cursor, "health_score");
            // trunk_fat is read into setBodyTrunkFat.
            final int _cursorIndexOfTrunkFat = CursorUtil.getColumnIndexOrThrow(cursor, "trunk_fat");
            final int _cursorIndexOfLeftArmFat = CursorUtil.getColumnIndexOrThrow(cursor, "left_arm_fat");
            final int _cursorIndexOfRightArmFat = CursorUtil.getColumnIndexOrThrow(cursor, "right_arm_fat");
            final int _cursorIndexOfLeftLegFat = CursorUtil.getColumnIndexOrThrow(cursor, "left_leg_fat");
            final int _cursorIndexOfRightLegFat = CursorUtil.getColumnIndexOrThrow(cursor, "right_leg_fat");
            // trunk_muscle_mass is read into setBodyTrunkMuscle.
            final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(cursor, "trunk_muscle_mass");
            final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(cursor, "left_arm_muscle_mass");
            final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(cursor, "right_arm_muscle_mass");
            final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(cursor, "left_leg_muscle_mass");
            final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(cursor, "right_leg_muscle_mass");
            final int _cursorIndexOfTrunkFatKg = CursorUtil.getColumnIndexOrThrow(cursor, "trunk_fat_kg");
            final int _cursorIndexOfLeftArmFatKg = CursorUtil.getColumnIndexOrThrow(cursor, "left_arm_fat_kg");
            final int _cursorIndexOfRightArmFatKg = CursorUtil.getColumnIndexOrThrow(cursor, "right_arm_fat_kg");
            final int _cursorIndexOfLeftLegFatKg = CursorUtil.getColumnIndexOrThrow(cursor, "left_leg_fat_kg");
            final int _cursorIndexOfRightLegFatKg = CursorUtil.getColumnIndexOrThrow(cursor, "right_leg_fat_kg");
            final int _cursorIndexOfTrunkMuscleMassKg = CursorUtil.getColumnIndexOrThrow(cursor, "trunk_muscle_mass_kg");
            final int _cursorIndexOfLeftArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(cursor, "left_arm_muscle_mass_kg");
            final int _cursorIndexOfRightArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(cursor, "right_arm_muscle_mass_kg");
            final int _cursorIndexOfLeftLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(cursor, "left_leg_muscle_mass_kg");
            final int _cursorIndexOfRightLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(cursor, "right_leg_muscle_mass_kg");
            // Sized to the rows of this page only.
            final List<ScaleDataEntity> _result = new ArrayList<ScaleDataEntity>(cursor.getCount());
            // Walks the page rows in the query's order, newest first within the page.
            while(cursor.moveToNext()) {
              final ScaleDataEntity _item;
              _item = new ScaleDataEntity();
              final long _tmpTimestamp;
              // The timestamp is read as a long into setMeasureTime.
              _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
              _item.setMeasureTime(_tmpTimestamp);
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpDeviceMac;
              _tmpDeviceMac = cursor.getString(_cursorIndexOfDeviceMac);
              // device_id is read as a string, which may be null when insert bound NULL.
              _item.setDeviceMac(_tmpDeviceMac);
              final int _tmpDeviceType;
              _tmpDeviceType = cursor.getInt(_cursorIndexOfDeviceType);
              _item.setDeviceType(_tmpDeviceType);
              final String _tmpUserID;
              _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              // user_id always equals the filter value here, since only matching rows are
              // selected.
              _item.setUserID(_tmpUserID);
              final float _tmpWeight;
              _tmpWeight = cursor.getFloat(_cursorIndexOfWeight);
              // weight and the measurements after it are read with getFloat.
              _item.setWeight(_tmpWeight);
              final float _tmpBmi;
              _tmpBmi = cursor.getFloat(_cursorIndexOfBmi);
              _item.setBmi(_tmpBmi);
              final float _tmpBodyFat;
              _tmpBodyFat = cursor.getFloat(_cursorIndexOfBodyFat);
              _item.setBodyFat(_tmpBodyFat);
              final float _tmpSubcutaneousFat;
              _tmpSubcutaneousFat = cursor.getFloat(_cursorIndexOfSubcutaneousFat);
              _item.setSubcutaneousFat(_tmpSubcutaneousFat);
              final float _tmpVisceralFat;
              _tmpVisceralFat = cursor.getFloat(_cursorIndexOfVisceralFat);
              _item.setVisceralFat(_tmpVisceralFat);
              final float _tmpWaterLevel;
              _tmpWaterLevel = cursor.getFloat(_cursorIndexOfWaterLevel);
              // body_water is read into setWaterLevel.
              _item.setWaterLevel(_tmpWaterLevel);
              final float _tmpSkeletalMuscle;
              _tmpSkeletalMuscle = cursor.getFloat(_cursorIndexOfSkeletalMuscle);
              _item.setSkeletalMuscle(_tmpSkeletalMuscle);
              final float _tmpBoneMass;
              _tmpBoneMass = cursor.getFloat(_cursorIndexOfBoneMass);
              _item.setBoneMass(_tmpBoneMass);
              final float _tmpBmr;
              _tmpBmr = cursor.getFloat(_cursorIndexOfBmr);
              _item.setBmr(_tmpBmr);
              final float _tmpBodyType;
              _tmpBodyType = cursor.getFloat(_cursorIndexOfBodyType);
              // physique is read into setBodyType.
              _item.setBodyType(_tmpBodyType);
              final float _tmpProtein;
              _tmpProtein = cursor.getFloat(_cursorIndexOfProtein);
              _item.setProtein(_tmpProtein);
              final float _tmpFatFreeWeight;
              _tmpFatFreeWeight = cursor.getFloat(_cursorIndexOfFatFreeWeight);
              _item.setFatFreeWeight(_tmpFatFreeWeight);
              final float _tmpMuscleMass;
              _tmpMuscleMass = cursor.getFloat(_cursorIndexOfMuscleMass);
              _item.setMuscleMass(_tmpMuscleMass);
              final float _tmpMetabolicAge;
              _tmpMetabolicAge = cursor.getFloat(_cursorIndexOfMetabolicAge);
              _item.setMetabolicAge(_tmpMetabolicAge);
              final float _tmpHealthScore;
              _tmpHealthScore = cursor.getFloat(_cursorIndexOfHealthScore);
              _item.setHealthScore(_tmpHealthScore);
              final float _tmpBodyTrunkFat;
              _tmpBodyTrunkFat = cursor.getFloat(_cursorIndexOfTrunkFat);
              // trunk_fat is read into setBodyTrunkFat.
              _item.setBodyTrunkFat(_tmpBodyTrunkFat);
              final float _tmpLeftArmFat;
              _tmpLeftArmFat = cursor.getFloat(_cursorIndexOfLeftArmFat);
              _item.setLeftArmFat(_tmpLeftArmFat);
              final float _tmpRightArmFat;
              _tmpRightArmFat = cursor.getFloat(_cursorIndexOfRightArmFat);
              _item.setRightArmFat(_tmpRightArmFat);
              final float _tmpLeftLegFat;
              _tmpLeftLegFat = cursor.getFloat(_cursorIndexOfLeftLegFat);
              _item.setLeftLegFat(_tmpLeftLegFat);
              final float _tmpRightLegFat;
              _tmpRightLegFat = cursor.getFloat(_cursorIndexOfRightLegFat);
              _item.setRightLegFat(_tmpRightLegFat);
              final float _tmpBodyTrunkMuscle;
              _tmpBodyTrunkMuscle = cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
              // trunk_muscle_mass is read into setBodyTrunkMuscle.
              _item.setBodyTrunkMuscle(_tmpBodyTrunkMuscle);
              final float _tmpLeftArmMuscle;
              _tmpLeftArmMuscle = cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
              _item.setLeftArmMuscle(_tmpLeftArmMuscle);
              final float _tmpRightArmMuscle;
              _tmpRightArmMuscle = cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
              _item.setRightArmMuscle(_tmpRightArmMuscle);
              final float _tmpLeftLegMuscle;
              _tmpLeftLegMuscle = cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
              _item.setLeftLegMuscle(_tmpLeftLegMuscle);
              final float _tmpRightLegMuscle;
              _tmpRightLegMuscle = cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
              _item.setRightLegMuscle(_tmpRightLegMuscle);
              final float _tmpBodyTrunkFatKg;
              _tmpBodyTrunkFatKg = cursor.getFloat(_cursorIndexOfTrunkFatKg);
              // The _kg values are read independently of the per-part values above.
              _item.setBodyTrunkFatKg(_tmpBodyTrunkFatKg);
              final float _tmpLeftArmFatKg;
              _tmpLeftArmFatKg = cursor.getFloat(_cursorIndexOfLeftArmFatKg);
              _item.setLeftArmFatKg(_tmpLeftArmFatKg);
              final float _tmpRightArmFatKg;
              _tmpRightArmFatKg = cursor.getFloat(_cursorIndexOfRightArmFatKg);
              _item.setRightArmFatKg(_tmpRightArmFatKg);
              final float _tmpLeftLegFatKg;
              _tmpLeftLegFatKg = cursor.getFloat(_cursorIndexOfLeftLegFatKg);
              _item.setLeftLegFatKg(_tmpLeftLegFatKg);
              final float _tmpRightLegFatKg;
              _tmpRightLegFatKg = cursor.getFloat(_cursorIndexOfRightLegFatKg);
              _item.setRightLegFatKg(_tmpRightLegFatKg);
              final float _tmpBodyTrunkMuscleKg;
              _tmpBodyTrunkMuscleKg = cursor.getFloat(_cursorIndexOfTrunkMuscleMassKg);
              // trunk_muscle_mass_kg is read into setBodyTrunkMuscleKg.
              _item.setBodyTrunkMuscleKg(_tmpBodyTrunkMuscleKg);
              final float _tmpLeftArmMuscleKg;
              _tmpLeftArmMuscleKg = cursor.getFloat(_cursorIndexOfLeftArmMuscleMassKg);
              _item.setLeftArmMuscleKg(_tmpLeftArmMuscleKg);
              final float _tmpRightArmMuscleKg;
              _tmpRightArmMuscleKg = cursor.getFloat(_cursorIndexOfRightArmMuscleMassKg);
              _item.setRightArmMuscleKg(_tmpRightArmMuscleKg);
              final float _tmpLeftLegMuscleKg;
              _tmpLeftLegMuscleKg = cursor.getFloat(_cursorIndexOfLeftLegMuscleMassKg);
              _item.setLeftLegMuscleKg(_tmpLeftLegMuscleKg);
              final float _tmpRightLegMuscleKg;
              _tmpRightLegMuscleKg = cursor.getFloat(_cursorIndexOfRightLegMuscleMassKg);
              _item.setRightLegMuscleKg(_tmpRightLegMuscleKg);
              // Rows are added in page order.
              _result.add(_item);
            }
            // Returned to paging, which places the page at its offset.
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<ScaleDataEntity> getLiveScaleData(final long timestamp) {
    // There is no user filter and no ORDER BY. Rows from different users that share this timestamp
    // all match.
    final String _sql = "SELECT * FROM scale_data WHERE timestamp =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The timestamp is bound once here and reused on every rerun.
    _statement.bindLong(_argIndex, timestamp);
    // Reruns after any write to scale_data, so deleting or replacing the row at this timestamp is
    // reflected in the next emission.
    return __db.getInvalidationTracker().createLiveData(new String[] {"scale_data"}, false, new Callable<ScaleDataEntity>() {
      @Override
      public ScaleDataEntity call() throws Exception {
        // Each rerun opens a new cursor on the bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fat");
          final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
          final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
          final int _cursorIndexOfWaterLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
          final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
          final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
          final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
          final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "physique");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_free_weight");
          final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
          final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolic_age");
          final int _cursorIndexOfHealthScore = CursorUtil.getColumnIndexOrThrow(_cursor, "health_score");
          final int _cursorIndexOfTrunkFat = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat");
          final int _cursorIndexOfLeftArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat");
          final int _cursorIndexOfRightArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat");
          final int _cursorIndexOfLeftLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat");
          final int _cursorIndexOfRightLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat");
          final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass");
          final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass");
          final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass");
          final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass");
          final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass");
          final int _cursorIndexOfTrunkFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat_kg");
          final int _cursorIndexOfLeftArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat_kg");
          final int _cursorIndexOfRightArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat_kg");
          final int _cursorIndexOfLeftLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat_kg");
          final int _cursorIndexOfRightLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat_kg");
          final int _cursorIndexOfTrunkMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass_kg");
          final int _cursorIndexOfLeftArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass_kg");
          final int _cursorIndexOfRightArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass_kg");
          final int _cursorIndexOfLeftLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass_kg");
          final int _cursorIndexOfRightLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass_kg");
          // Holds either one mapped entity or null, chosen by whether the cursor has a first row.
          final ScaleDataEntity _result;
          // moveToFirst both checks for a row and positions on it. If several rows share the
          // timestamp, only the first one returned is mapped, and with no ORDER BY their order is
          // not fixed.
          if(_cursor.moveToFirst()) {
            _result = new ScaleDataEntity();
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // The mapped timestamp always equals the bound one, because the query matches it
            // exactly.
            _result.setMeasureTime(_tmpTimestamp);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpDeviceMac;
            _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            // device_id is read into the device MAC field.
            _result.setDeviceMac(_tmpDeviceMac);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _result.setDeviceType(_tmpDeviceType);
            final String _tmpUserID;
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            // user_id is read as stored, since the query does not filter on it.
            _result.setUserID(_tmpUserID);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _result.setWeight(_tmpWeight);
            final float _tmpBmi;
            _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
            _result.setBmi(_tmpBmi);
            final float _tmpBodyFat;
            _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
            _result.setBodyFat(_tmpBodyFat);
            final float _tmpSubcutaneousFat;
            _tmpSubcutaneousFat = _cursor.getFloat(_cursorIndexOfSubcutaneousFat);
            _result.setSubcutaneousFat(_tmpSubcutaneousFat);
            final float _tmpVisceralFat;
            _tmpVisceralFat = _cursor.getFloat(_cursorIndexOfVisceralFat);
            _result.setVisceralFat(_tmpVisceralFat);
            final float _tmpWaterLevel;
            _tmpWaterLevel = _cursor.getFloat(_cursorIndexOfWaterLevel);
            // body_water is read into the water level.
            _result.setWaterLevel(_tmpWaterLevel);
            final float _tmpSkeletalMuscle;
            _tmpSkeletalMuscle = _cursor.getFloat(_cursorIndexOfSkeletalMuscle);
            _result.setSkeletalMuscle(_tmpSkeletalMuscle);
            final float _tmpBoneMass;
            _tmpBoneMass = _cursor.getFloat(_cursorIndexOfBoneMass);
            _result.setBoneMass(_tmpBoneMass);
            final float _tmpBmr;
            _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
            _result.setBmr(_tmpBmr);
            final float _tmpBodyType;
            _tmpBodyType = _cursor.getFloat(_cursorIndexOfBodyType);
            // physique is read into the body type.
            _result.setBodyType(_tmpBodyType);
            final float _tmpProtein;
            _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
            _result.setProtein(_tmpProtein);
            final float _tmpFatFreeWeight;
            _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
            _result.setFatFreeWeight(_tmpFatFreeWeight);
            final float _tmpMuscleMass;
            _tmpMuscleMass = _cursor.getFloat(_cursorIndexOfMuscleMass);
            _result.setMuscleMass(_tmpMuscleMass);
            final float _tmpMetabolicAge;
            _tmpMetabolicAge = _cursor.getFloat(_cursorIndexOfMetabolicAge);
            _result.setMetabolicAge(_tmpMetabolicAge);
            final float _tmpHealthScore;
            _tmpHealthScore = _cursor.getFloat(_cursorIndexOfHealthScore);
            _result.setHealthScore(_tmpHealthScore);
            final float _tmpBodyTrunkFat;
            _tmpBodyTrunkFat = _cursor.getFloat(_cursorIndexOfTrunkFat);
            // trunk_fat is read into setBodyTrunkFat.
            _result.setBodyTrunkFat(_tmpBodyTrunkFat);
            final float _tmpLeftArmFat;
            _tmpLeftArmFat = _cursor.getFloat(_cursorIndexOfLeftArmFat);
            _result.setLeftArmFat(_tmpLeftArmFat);
            final float _tmpRightArmFat;
            _tmpRightArmFat = _cursor.getFloat(_cursorIndexOfRightArmFat);
            _result.setRightArmFat(_tmpRightArmFat);
            final float _tmpLeftLegFat;
            _tmpLeftLegFat = _cursor.getFloat(_cursorIndexOfLeftLegFat);
            _result.setLeftLegFat(_tmpLeftLegFat);
            final float _tmpRightLegFat;
            _tmpRightLegFat = _cursor.getFloat(_cursorIndexOfRightLegFat);
            _result.setRightLegFat(_tmpRightLegFat);
            final float _tmpBodyTrunkMuscle;
            _tmpBodyTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
            // trunk_muscle_mass is read into setBodyTrunkMuscle.
            _result.setBodyTrunkMuscle(_tmpBodyTrunkMuscle);
            final float _tmpLeftArmMuscle;
            _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
            _result.setLeftArmMuscle(_tmpLeftArmMuscle);
            final float _tmpRightArmMuscle;
            _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
            _result.setRightArmMuscle(_tmpRightArmMuscle);
            final float _tmpLeftLegMuscle;
            _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
            _result.setLeftLegMuscle(_tmpLeftLegMuscle);
            final float _tmpRightLegMuscle;
            _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
            _result.setRightLegMuscle(_tmpRightLegMuscle);
            final float _tmpBodyTrunkFatKg;
            _tmpBodyTrunkFatKg = _cursor.getFloat(_cursorIndexOfTrunkFatKg);
            // The _kg fields start here.
            _result.setBodyTrunkFatKg(_tmpBodyTrunkFatKg);
            final float _tmpLeftArmFatKg;
            _tmpLeftArmFatKg = _cursor.getFloat(_cursorIndexOfLeftArmFatKg);
            _result.setLeftArmFatKg(_tmpLeftArmFatKg);
            final float _tmpRightArmFatKg;
            _tmpRightArmFatKg = _cursor.getFloat(_cursorIndexOfRightArmFatKg);
            _result.setRightArmFatKg(_tmpRightArmFatKg);
            final float _tmpLeftLegFatKg;
            _tmpLeftLegFatKg = _cursor.getFloat(_cursorIndexOfLeftLegFatKg);
            _result.setLeftLegFatKg(_tmpLeftLegFatKg);
            final float _tmpRightLegFatKg;
            _tmpRightLegFatKg = _cursor.getFloat(_cursorIndexOfRightLegFatKg);
            _result.setRightLegFatKg(_tmpRightLegFatKg);
            final float _tmpBodyTrunkMuscleKg;
            _tmpBodyTrunkMuscleKg = _cursor.getFloat(_cursorIndexOfTrunkMuscleMassKg);
            _result.setBodyTrunkMuscleKg(_tmpBodyTrunkMuscleKg);
            final float _tmpLeftArmMuscleKg;
            _tmpLeftArmMuscleKg = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMassKg);
            _result.setLeftArmMuscleKg(_tmpLeftArmMuscleKg);
            final float _tmpRightArmMuscleKg;
            _tmpRightArmMuscleKg = _cursor.getFloat(_cursorIndexOfRightArmMuscleMassKg);
            _result.setRightArmMuscleKg(_tmpRightArmMuscleKg);
            final float _tmpLeftLegMuscleKg;
            _tmpLeftLegMuscleKg = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMassKg);
            _result.setLeftLegMuscleKg(_tmpLeftLegMuscleKg);
            final float _tmpRightLegMuscleKg;
            _tmpRightLegMuscleKg = _cursor.getFloat(_cursorIndexOfRightLegMuscleMassKg);
            _result.setRightLegMuscleKg(_tmpRightLegMuscleKg);
          } else {
            // With no row, observers receive null as a value. For example, after delete(timestamp)
            // the LiveData emits null on its next rerun.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The query is kept for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ScaleDataEntity getDataByTimeStamp(final long timestamp) {
    // Has no user filter. Any user's row with this timestamp qualifies.
    final String _sql = "SELECT * FROM scale_data WHERE timestamp =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The timestamp is bound with bindLong into the only placeholder.
    _statement.bindLong(_argIndex, timestamp);
    // Refuses to run on a thread that holds a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with an uncopied cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the order of the table's columns does not matter.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fat");
      final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
      final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
      final int _cursorIndexOfWaterLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
      final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
      final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "physique");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_free_weight");
      final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
      final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolic_age");
      final int _cursorIndexOfHealthScore = CursorUtil.getColumnIndexOrThrow(_cursor, "health_score");
      final int _cursorIndexOfTrunkFat = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat");
      final int _cursorIndexOfLeftArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat");
      final int _cursorIndexOfRightArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat");
      final int _cursorIndexOfLeftLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat");
      final int _cursorIndexOfRightLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass");
      final int _cursorIndexOfTrunkFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat_kg");
      final int _cursorIndexOfLeftArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat_kg");
      final int _cursorIndexOfRightArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat_kg");
      final int _cursorIndexOfLeftLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat_kg");
      final int _cursorIndexOfRightLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat_kg");
      final int _cursorIndexOfTrunkMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass_kg");
      final int _cursorIndexOfLeftArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass_kg");
      final int _cursorIndexOfRightArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass_kg");
      final int _cursorIndexOfLeftLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass_kg");
      final int _cursorIndexOfRightLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass_kg");
      final ScaleDataEntity _result;
      // Maps only the first row. A missing row leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new ScaleDataEntity();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The measure time comes straight from the matched timestamp.
        _result.setMeasureTime(_tmpTimestamp);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDeviceMac;
        _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        // device_id is read into the device MAC field.
        _result.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.setDeviceType(_tmpDeviceType);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        // user_id is read from the row and may belong to any user.
        _result.setUserID(_tmpUserID);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        _result.setBmi(_tmpBmi);
        final float _tmpBodyFat;
        _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        _result.setBodyFat(_tmpBodyFat);
        final float _tmpSubcutaneousFat;
        _tmpSubcutaneousFat = _cursor.getFloat(_cursorIndexOfSubcutaneousFat);
        _result.setSubcutaneousFat(_tmpSubcutaneousFat);
        final float _tmpVisceralFat;
        _tmpVisceralFat = _cursor.getFloat(_cursorIndexOfVisceralFat);
        _result.setVisceralFat(_tmpVisceralFat);
        final float _tmpWaterLevel;
        _tmpWaterLevel = _cursor.getFloat(_cursorIndexOfWaterLevel);
        // body_water is read into the water level.
        _result.setWaterLevel(_tmpWaterLevel);
        final float _tmpSkeletalMuscle;
        _tmpSkeletalMuscle = _cursor.getFloat(_cursorIndexOfSkeletalMuscle);
        _result.setSkeletalMuscle(_tmpSkeletalMuscle);
        final float _tmpBoneMass;
        _tmpBoneMass = _cursor.getFloat(_cursorIndexOfBoneMass);
        _result.setBoneMass(_tmpBoneMass);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        _result.setBmr(_tmpBmr);
        final float _tmpBodyType;
        _tmpBodyType = _cursor.getFloat(_cursorIndexOfBodyType);
        // physique is read into the body type.
        _result.setBodyType(_tmpBodyType);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        _result.setProtein(_tmpProtein);
        final float _tmpFatFreeWeight;
        _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        _result.setFatFreeWeight(_tmpFatFreeWeight);
        final float _tmpMuscleMass;
        _tmpMuscleMass = _cursor.getFloat(_cursorIndexOfMuscleMass);
        _result.setMuscleMass(_tmpMuscleMass);
        final float _tmpMetabolicAge;
        _tmpMetabolicAge = _cursor.getFloat(_cursorIndexOfMetabolicAge);
        _result.setMetabolicAge(_tmpMetabolicAge);
        final float _tmpHealthScore;
        _tmpHealthScore = _cursor.getFloat(_cursorIndexOfHealthScore);
        _result.setHealthScore(_tmpHealthScore);
        final float _tmpBodyTrunkFat;
        _tmpBodyTrunkFat = _cursor.getFloat(_cursorIndexOfTrunkFat);
        // trunk_fat is read into setBodyTrunkFat.
        _result.setBodyTrunkFat(_tmpBodyTrunkFat);
        final float _tmpLeftArmFat;
        _tmpLeftArmFat = _cursor.getFloat(_cursorIndexOfLeftArmFat);
        _result.setLeftArmFat(_tmpLeftArmFat);
        final float _tmpRightArmFat;
        _tmpRightArmFat = _cursor.getFloat(_cursorIndexOfRightArmFat);
        _result.setRightArmFat(_tmpRightArmFat);
        final float _tmpLeftLegFat;
        _tmpLeftLegFat = _cursor.getFloat(_cursorIndexOfLeftLegFat);
        _result.setLeftLegFat(_tmpLeftLegFat);
        final float _tmpRightLegFat;
        _tmpRightLegFat = _cursor.getFloat(_cursorIndexOfRightLegFat);
        _result.setRightLegFat(_tmpRightLegFat);
        final float _tmpBodyTrunkMuscle;
        _tmpBodyTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        // trunk_muscle_mass is read into setBodyTrunkMuscle.
        _result.setBodyTrunkMuscle(_tmpBodyTrunkMuscle);
        final float _tmpLeftArmMuscle;
        _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        _result.setLeftArmMuscle(_tmpLeftArmMuscle);
        final float _tmpRightArmMuscle;
        _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        _result.setRightArmMuscle(_tmpRightArmMuscle);
        final float _tmpLeftLegMuscle;
        _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        _result.setLeftLegMuscle(_tmpLeftLegMuscle);
        final float _tmpRightLegMuscle;
        _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        _result.setRightLegMuscle(_tmpRightLegMuscle);
        final float _tmpBodyTrunkFatKg;
        _tmpBodyTrunkFatKg = _cursor.getFloat(_cursorIndexOfTrunkFatKg);
        // trunk_fat_kg is read into setBodyTrunkFatKg.
        _result.setBodyTrunkFatKg(_tmpBodyTrunkFatKg);
        final float _tmpLeftArmFatKg;
        _tmpLeftArmFatKg = _cursor.getFloat(_cursorIndexOfLeftArmFatKg);
        _result.setLeftArmFatKg(_tmpLeftArmFatKg);
        final float _tmpRightArmFatKg;
        _tmpRightArmFatKg = _cursor.getFloat(_cursorIndexOfRightArmFatKg);
        _result.setRightArmFatKg(_tmpRightArmFatKg);
        final float _tmpLeftLegFatKg;
        _tmpLeftLegFatKg = _cursor.getFloat(_cursorIndexOfLeftLegFatKg);
        _result.setLeftLegFatKg(_tmpLeftLegFatKg);
        final float _tmpRightLegFatKg;
        _tmpRightLegFatKg = _cursor.getFloat(_cursorIndexOfRightLegFatKg);
        _result.setRightLegFatKg(_tmpRightLegFatKg);
        final float _tmpBodyTrunkMuscleKg;
        _tmpBodyTrunkMuscleKg = _cursor.getFloat(_cursorIndexOfTrunkMuscleMassKg);
        // trunk_muscle_mass_kg is read into setBodyTrunkMuscleKg.
        _result.setBodyTrunkMuscleKg(_tmpBodyTrunkMuscleKg);
        final float _tmpLeftArmMuscleKg;
        _tmpLeftArmMuscleKg = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMassKg);
        _result.setLeftArmMuscleKg(_tmpLeftArmMuscleKg);
        final float _tmpRightArmMuscleKg;
        _tmpRightArmMuscleKg = _cursor.getFloat(_cursorIndexOfRightArmMuscleMassKg);
        _result.setRightArmMuscleKg(_tmpRightArmMuscleKg);
        final float _tmpLeftLegMuscleKg;
        _tmpLeftLegMuscleKg = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMassKg);
        _result.setLeftLegMuscleKg(_tmpLeftLegMuscleKg);
        final float _tmpRightLegMuscleKg;
        _tmpRightLegMuscleKg = _cursor.getFloat(_cursorIndexOfRightLegMuscleMassKg);
        _result.setRightLegMuscleKg(_tmpRightLegMuscleKg);
      } else {
        // Callers receive null when no reading has this timestamp.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getCount() {
    final String _sql = "SELECT COUNT(*) FROM scale_data";
    // The query has no arguments, so its size is 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns the count whenever scale_data changes, so inserts and deletes move the emitted
    // number.
    return __db.getInvalidationTracker().createLiveData(new String[] {"scale_data"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each rerun opens a new cursor with the single count row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so an empty table emits 0 through this branch, not
          // null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT(*) does not produce NULL. The check covers boxing the value into an Integer.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The count is read from column 0. For example, 5 readings emit 5.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // Reached only if the cursor has no row at all, in which case observers get null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ScaleDataEntity getDataByMongoID(final String mongoID) {
    // Matches _id exactly. There is no user filter and no ordering, so with duplicate _id values
    // only the first row returned is mapped.
    final String _sql = "SELECT * FROM scale_data WHERE _id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which _id = ? never matches, so the result is null.
    if (mongoID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mongoID);
    }
    // Refuses to run on a thread that holds a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are resolved by name once for this single-row read.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fat");
      final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
      final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
      final int _cursorIndexOfWaterLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
      final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
      final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "physique");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_free_weight");
      final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
      final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolic_age");
      final int _cursorIndexOfHealthScore = CursorUtil.getColumnIndexOrThrow(_cursor, "health_score");
      final int _cursorIndexOfTrunkFat = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat");
      final int _cursorIndexOfLeftArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat");
      final int _cursorIndexOfRightArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat");
      final int _cursorIndexOfLeftLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat");
      final int _cursorIndexOfRightLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass");
      final int _cursorIndexOfTrunkFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat_kg");
      final int _cursorIndexOfLeftArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat_kg");
      final int _cursorIndexOfRightArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat_kg");
      final int _cursorIndexOfLeftLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat_kg");
      final int _cursorIndexOfRightLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat_kg");
      final int _cursorIndexOfTrunkMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass_kg");
      final int _cursorIndexOfLeftArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass_kg");
      final int _cursorIndexOfRightArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass_kg");
      final int _cursorIndexOfLeftLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass_kg");
      final int _cursorIndexOfRightLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass_kg");
      final ScaleDataEntity _result;
      // Positions on the first row if one exists. Otherwise the result is null.
      if(_cursor.moveToFirst()) {
        _result = new ScaleDataEntity();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Timestamp first, matching the insert column order.
        _result.setMeasureTime(_tmpTimestamp);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        // _id is read back, so it equals the argument on a match.
        _result.setId(_tmpId);
        final String _tmpDeviceMac;
        _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        // device_id is read into the device MAC field.
        _result.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.setDeviceType(_tmpDeviceType);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        // user_id is read as stored in the row.
        _result.setUserID(_tmpUserID);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        _result.setBmi(_tmpBmi);
        final float _tmpBodyFat;
        _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        _result.setBodyFat(_tmpBodyFat);
        final float _tmpSubcutaneousFat;
        _tmpSubcutaneousFat = _cursor.getFloat(_cursorIndexOfSubcutaneousFat);
        _result.setSubcutaneousFat(_tmpSubcutaneousFat);
        final float _tmpVisceralFat;
        _tmpVisceralFat = _cursor.getFloat(_cursorIndexOfVisceralFat);
        _result.setVisceralFat(_tmpVisceralFat);
        final float _tmpWaterLevel;
        _tmpWaterLevel = _cursor.getFloat(_cursorIndexOfWaterLevel);
        // body_water is read into the water level.
        _result.setWaterLevel(_tmpWaterLevel);
        final float _tmpSkeletalMuscle;
        _tmpSkeletalMuscle = _cursor.getFloat(_cursorIndexOfSkeletalMuscle);
        _result.setSkeletalMuscle(_tmpSkeletalMuscle);
        final float _tmpBoneMass;
        _tmpBoneMass = _cursor.getFloat(_cursorIndexOfBoneMass);
        _result.setBoneMass(_tmpBoneMass);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        _result.setBmr(_tmpBmr);
        final float _tmpBodyType;
        _tmpBodyType = _cursor.getFloat(_cursorIndexOfBodyType);
        // physique is read into the body type.
        _result.setBodyType(_tmpBodyType);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        _result.setProtein(_tmpProtein);
        final float _tmpFatFreeWeight;
        _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        _result.setFatFreeWeight(_tmpFatFreeWeight);
        final float _tmpMuscleMass;
        _tmpMuscleMass = _cursor.getFloat(_cursorIndexOfMuscleMass);
        _result.setMuscleMass(_tmpMuscleMass);
        final float _tmpMetabolicAge;
        _tmpMetabolicAge = _cursor.getFloat(_cursorIndexOfMetabolicAge);
        _result.setMetabolicAge(_tmpMetabolicAge);
        final float _tmpHealthScore;
        _tmpHealthScore = _cursor.getFloat(_cursorIndexOfHealthScore);
        _result.setHealthScore(_tmpHealthScore);
        final float _tmpBodyTrunkFat;
        _tmpBodyTrunkFat = _cursor.getFloat(_cursorIndexOfTrunkFat);
        // trunk_fat is read into setBodyTrunkFat.
        _result.setBodyTrunkFat(_tmpBodyTrunkFat);
        final float _tmpLeftArmFat;
        _tmpLeftArmFat = _cursor.getFloat(_cursorIndexOfLeftArmFat);
        _result.setLeftArmFat(_tmpLeftArmFat);
        final float _tmpRightArmFat;
        _tmpRightArmFat = _cursor.getFloat(_cursorIndexOfRightArmFat);
        _result.setRightArmFat(_tmpRightArmFat);
        final float _tmpLeftLegFat;
        _tmpLeftLegFat = _cursor.getFloat(_cursorIndexOfLeftLegFat);
        _result.setLeftLegFat(_tmpLeftLegFat);
        final float _tmpRightLegFat;
        _tmpRightLegFat = _cursor.getFloat(_cursorIndexOfRightLegFat);
        _result.setRightLegFat(_tmpRightLegFat);
        final float _tmpBodyTrunkMuscle;
        _tmpBodyTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        // trunk_muscle_mass is read into setBodyTrunkMuscle.
        _result.setBodyTrunkMuscle(_tmpBodyTrunkMuscle);
        final float _tmpLeftArmMuscle;
        _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        _result.setLeftArmMuscle(_tmpLeftArmMuscle);
        final float _tmpRightArmMuscle;
        _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        _result.setRightArmMuscle(_tmpRightArmMuscle);
        final float _tmpLeftLegMuscle;
        _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        _result.setLeftLegMuscle(_tmpLeftLegMuscle);
        final float _tmpRightLegMuscle;
        _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        _result.setRightLegMuscle(_tmpRightLegMuscle);
        final float _tmpBodyTrunkFatKg;
        _tmpBodyTrunkFatKg = _cursor.getFloat(_cursorIndexOfTrunkFatKg);
        // The _kg block begins with trunk_fat_kg.
        _result.setBodyTrunkFatKg(_tmpBodyTrunkFatKg);
        final float _tmpLeftArmFatKg;
        _tmpLeftArmFatKg = _cursor.getFloat(_cursorIndexOfLeftArmFatKg);
        _result.setLeftArmFatKg(_tmpLeftArmFatKg);
        final float _tmpRightArmFatKg;
        _tmpRightArmFatKg = _cursor.getFloat(_cursorIndexOfRightArmFatKg);
        _result.setRightArmFatKg(_tmpRightArmFatKg);
        final float _tmpLeftLegFatKg;
        _tmpLeftLegFatKg = _cursor.getFloat(_cursorIndexOfLeftLegFatKg);
        _result.setLeftLegFatKg(_tmpLeftLegFatKg);
        final float _tmpRightLegFatKg;
        _tmpRightLegFatKg = _cursor.getFloat(_cursorIndexOfRightLegFatKg);
        _result.setRightLegFatKg(_tmpRightLegFatKg);
        final float _tmpBodyTrunkMuscleKg;
        _tmpBodyTrunkMuscleKg = _cursor.getFloat(_cursorIndexOfTrunkMuscleMassKg);
        _result.setBodyTrunkMuscleKg(_tmpBodyTrunkMuscleKg);
        final float _tmpLeftArmMuscleKg;
        _tmpLeftArmMuscleKg = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMassKg);
        _result.setLeftArmMuscleKg(_tmpLeftArmMuscleKg);
        final float _tmpRightArmMuscleKg;
        _tmpRightArmMuscleKg = _cursor.getFloat(_cursorIndexOfRightArmMuscleMassKg);
        _result.setRightArmMuscleKg(_tmpRightArmMuscleKg);
        final float _tmpLeftLegMuscleKg;
        _tmpLeftLegMuscleKg = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMassKg);
        _result.setLeftLegMuscleKg(_tmpLeftLegMuscleKg);
        final float _tmpRightLegMuscleKg;
        _tmpRightLegMuscleKg = _cursor.getFloat(_cursorIndexOfRightLegMuscleMassKg);
        _result.setRightLegMuscleKg(_tmpRightLegMuscleKg);
      } else {
        // An absent _id gives null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScaleDataEntity getScaleDataBefore(final String userID, final long timestamp) {
    // The strict < excludes a reading at exactly the given time. DESC with LIMIT 1 keeps only the
    // nearest earlier reading.
    final String _sql = "SELECT * FROM scale_data WHERE timestamp <?  AND user_id =?  ORDER BY timestamp DESC LIMIT 1";
    // Sized for two arguments: the timestamp, then the user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are bound in the order they appear in the SQL. 1 is the timestamp and 2 is the
    // user id, so swapping them would compare the timestamp column with the id.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    // A null id binds NULL, which matches no row, so the result is null.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Refuses to run on a thread that holds a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread. LIMIT 1 keeps the cursor to at most one row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name for the single row.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fat");
      final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
      final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
      final int _cursorIndexOfWaterLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
      final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
      final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "physique");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_free_weight");
      final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
      final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolic_age");
      final int _cursorIndexOfHealthScore = CursorUtil.getColumnIndexOrThrow(_cursor, "health_score");
      final int _cursorIndexOfTrunkFat = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat");
      final int _cursorIndexOfLeftArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat");
      final int _cursorIndexOfRightArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat");
      final int _cursorIndexOfLeftLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat");
      final int _cursorIndexOfRightLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass");
      final int _cursorIndexOfTrunkFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat_kg");
      final int _cursorIndexOfLeftArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat_kg");
      final int _cursorIndexOfRightArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat_kg");
      final int _cursorIndexOfLeftLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat_kg");
      final int _cursorIndexOfRightLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat_kg");
      final int _cursorIndexOfTrunkMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass_kg");
      final int _cursorIndexOfLeftArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass_kg");
      final int _cursorIndexOfRightArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass_kg");
      final int _cursorIndexOfLeftLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass_kg");
      final int _cursorIndexOfRightLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass_kg");
      final ScaleDataEntity _result;
      // With no earlier reading, the cursor is empty and the else branch returns null.
      if(_cursor.moveToFirst()) {
        _result = new ScaleDataEntity();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The timestamp read here is always below the bound argument.
        _result.setMeasureTime(_tmpTimestamp);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDeviceMac;
        _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        // device_id is read into the device MAC field.
        _result.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.setDeviceType(_tmpDeviceType);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        // user_id equals the filter value.
        _result.setUserID(_tmpUserID);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        _result.setBmi(_tmpBmi);
        final float _tmpBodyFat;
        _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        _result.setBodyFat(_tmpBodyFat);
        final float _tmpSubcutaneousFat;
        _tmpSubcutaneousFat = _cursor.getFloat(_cursorIndexOfSubcutaneousFat);
        _result.setSubcutaneousFat(_tmpSubcutaneousFat);
        final float _tmpVisceralFat;
        _tmpVisceralFat = _cursor.getFloat(_cursorIndexOfVisceralFat);
        _result.setVisceralFat(_tmpVisceralFat);
        final float _tmpWaterLevel;
        _tmpWaterLevel = _cursor.getFloat(_cursorIndexOfWaterLevel);
        // body_water is read into the water level.
        _result.setWaterLevel(_tmpWaterLevel);
        final float _tmpSkeletalMuscle;
        _tmpSkeletalMuscle = _cursor.getFloat(_cursorIndexOfSkeletalMuscle);
        _result.setSkeletalMuscle(_tmpSkeletalMuscle);
        final float _tmpBoneMass;
        _tmpBoneMass = _cursor.getFloat(_cursorIndexOfBoneMass);
        _result.setBoneMass(_tmpBoneMass);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        _result.setBmr(_tmpBmr);
        final float _tmpBodyType;
        _tmpBodyType = _cursor.getFloat(_cursorIndexOfBodyType);
        // physique is read into the body type.
        _result.setBodyType(_tmpBodyType);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        _result.setProtein(_tmpProtein);
        final float _tmpFatFreeWeight;
        _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        _result.setFatFreeWeight(_tmpFatFreeWeight);
        final float _tmpMuscleMass;
        _tmpMuscleMass = _cursor.getFloat(_cursorIndexOfMuscleMass);
        _result.setMuscleMass(_tmpMuscleMass);
        final float _tmpMetabolicAge;
        _tmpMetabolicAge = _cursor.getFloat(_cursorIndexOfMetabolicAge);
        _result.setMetabolicAge(_tmpMetabolicAge);
        final float _tmpHealthScore;
        _tmpHealthScore = _cursor.getFloat(_cursorIndexOfHealthScore);
        _result.setHealthScore(_tmpHealthScore);
        final float _tmpBodyTrunkFat;
        _tmpBodyTrunkFat = _cursor.getFloat(_cursorIndexOfTrunkFat);
        // trunk_fat is read into setBodyTrunkFat.
        _result.setBodyTrunkFat(_tmpBodyTrunkFat);
        final float _tmpLeftArmFat;
        _tmpLeftArmFat = _cursor.getFloat(_cursorIndexOfLeftArmFat);
        _result.setLeftArmFat(_tmpLeftArmFat);
        final float _tmpRightArmFat;
        _tmpRightArmFat = _cursor.getFloat(_cursorIndexOfRightArmFat);
        _result.setRightArmFat(_tmpRightArmFat);
        final float _tmpLeftLegFat;
        _tmpLeftLegFat = _cursor.getFloat(_cursorIndexOfLeftLegFat);
        _result.setLeftLegFat(_tmpLeftLegFat);
        final float _tmpRightLegFat;
        _tmpRightLegFat = _cursor.getFloat(_cursorIndexOfRightLegFat);
        _result.setRightLegFat(_tmpRightLegFat);
        final float _tmpBodyTrunkMuscle;
        _tmpBodyTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        // trunk_muscle_mass is read into setBodyTrunkMuscle.
        _result.setBodyTrunkMuscle(_tmpBodyTrunkMuscle);
        final float _tmpLeftArmMuscle;
        _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        _result.setLeftArmMuscle(_tmpLeftArmMuscle);
        final float _tmpRightArmMuscle;
        _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        _result.setRightArmMuscle(_tmpRightArmMuscle);
        final float _tmpLeftLegMuscle;
        _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        _result.setLeftLegMuscle(_tmpLeftLegMuscle);
        final float _tmpRightLegMuscle;
        _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        _result.setRightLegMuscle(_tmpRightLegMuscle);
        final float _tmpBodyTrunkFatKg;
        _tmpBodyTrunkFatKg = _cursor.getFloat(_cursorIndexOfTrunkFatKg);
        // The ten _kg fields start here.
        _result.setBodyTrunkFatKg(_tmpBodyTrunkFatKg);
        final float _tmpLeftArmFatKg;
        _tmpLeftArmFatKg = _cursor.getFloat(_cursorIndexOfLeftArmFatKg);
        _result.setLeftArmFatKg(_tmpLeftArmFatKg);
        final float _tmpRightArmFatKg;
        _tmpRightArmFatKg = _cursor.getFloat(_cursorIndexOfRightArmFatKg);
        _result.setRightArmFatKg(_tmpRightArmFatKg);
        final float _tmpLeftLegFatKg;
        _tmpLeftLegFatKg = _cursor.getFloat(_cursorIndexOfLeftLegFatKg);
        _result.setLeftLegFatKg(_tmpLeftLegFatKg);
        final float _tmpRightLegFatKg;
        _tmpRightLegFatKg = _cursor.getFloat(_cursorIndexOfRightLegFatKg);
        _result.setRightLegFatKg(_tmpRightLegFatKg);
        final float _tmpBodyTrunkMuscleKg;
        _tmpBodyTrunkMuscleKg = _cursor.getFloat(_cursorIndexOfTrunkMuscleMassKg);
        _result.setBodyTrunkMuscleKg(_tmpBodyTrunkMuscleKg);
        final float _tmpLeftArmMuscleKg;
        _tmpLeftArmMuscleKg = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMassKg);
        _result.setLeftArmMuscleKg(_tmpLeftArmMuscleKg);
        final float _tmpRightArmMuscleKg;
        _tmpRightArmMuscleKg = _cursor.getFloat(_cursorIndexOfRightArmMuscleMassKg);
        _result.setRightArmMuscleKg(_tmpRightArmMuscleKg);
        final float _tmpLeftLegMuscleKg;
        _tmpLeftLegMuscleKg = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMassKg);
        _result.setLeftLegMuscleKg(_tmpLeftLegMuscleKg);
        final float _tmpRightLegMuscleKg;
        _tmpRightLegMuscleKg = _cursor.getFloat(_cursorIndexOfRightLegMuscleMassKg);
        _result.setRightLegMuscleKg(_tmpRightLegMuscleKg);
      } else {
        // No reading before the timestamp gives null, which callers must handle.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ScaleDataEntity> getLastEntry(final String userID) {
    // DESC with LIMIT 1 selects the highest timestamp for the user. For example, with readings at
    // 100 and 300 it emits the one at 300.
    final String _sql = "SELECT * FROM scale_data WHERE user_id =?  ORDER BY timestamp DESC LIMIT 1";
    // The query is acquired once and reused by each rerun until this callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so the LiveData emits only null.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Any write to scale_data reruns the query. An insert with a newer timestamp makes it emit
    // that reading.
    return __db.getInvalidationTracker().createLiveData(new String[] {"scale_data"}, false, new Callable<ScaleDataEntity>() {
      @Override
      public ScaleDataEntity call() throws Exception {
        // Each rerun opens a new cursor with at most one row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fat");
          final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
          final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
          final int _cursorIndexOfWaterLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
          final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
          final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
          final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
          final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "physique");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_free_weight");
          final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
          final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolic_age");
          final int _cursorIndexOfHealthScore = CursorUtil.getColumnIndexOrThrow(_cursor, "health_score");
          final int _cursorIndexOfTrunkFat = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat");
          final int _cursorIndexOfLeftArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat");
          final int _cursorIndexOfRightArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat");
          final int _cursorIndexOfLeftLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat");
          final int _cursorIndexOfRightLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat");
          final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass");
          final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass");
          final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass");
          final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass");
          final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass");
          final int _cursorIndexOfTrunkFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat_kg");
          final int _cursorIndexOfLeftArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat_kg");
          final int _cursorIndexOfRightArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat_kg");
          final int _cursorIndexOfLeftLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat_kg");
          final int _cursorIndexOfRightLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat_kg");
          final int _cursorIndexOfTrunkMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass_kg");
          final int _cursorIndexOfLeftArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass_kg");
          final int _cursorIndexOfRightArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass_kg");
          final int _cursorIndexOfLeftLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass_kg");
          final int _cursorIndexOfRightLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass_kg");
          final ScaleDataEntity _result;
          // Maps the single row when one exists. Otherwise the emission is null.
          if(_cursor.moveToFirst()) {
            _result = new ScaleDataEntity();
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // The timestamp of the latest reading becomes the entity's measure time.
            _result.setMeasureTime(_tmpTimestamp);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpDeviceMac;
            _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            // device_id is read into the device MAC field.
            _result.setDeviceMac(_tmpDeviceMac);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _result.setDeviceType(_tmpDeviceType);
            final String _tmpUserID;
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            // user_id equals the filter value.
            _result.setUserID(_tmpUserID);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _result.setWeight(_tmpWeight);
            final float _tmpBmi;
            _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
            _result.setBmi(_tmpBmi);
            final float _tmpBodyFat;
            _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
            _result.setBodyFat(_tmpBodyFat);
            final float _tmpSubcutaneousFat;
            _tmpSubcutaneousFat = _cursor.getFloat(_cursorIndexOfSubcutaneousFat);
            _result.setSubcutaneousFat(_tmpSubcutaneousFat);
            final float _tmpVisceralFat;
            _tmpVisceralFat = _cursor.getFloat(_cursorIndexOfVisceralFat);
            _result.setVisceralFat(_tmpVisceralFat);
            final float _tmpWaterLevel;
            _tmpWaterLevel = _cursor.getFloat(_cursorIndexOfWaterLevel);
            // body_water is read into the water level.
            _result.setWaterLevel(_tmpWaterLevel);
            final float _tmpSkeletalMuscle;
            _tmpSkeletalMuscle = _cursor.getFloat(_cursorIndexOfSkeletalMuscle);
            _result.setSkeletalMuscle(_tmpSkeletalMuscle);
            final float _tmpBoneMass;
            _tmpBoneMass = _cursor.getFloat(_cursorIndexOfBoneMass);
            _result.setBoneMass(_tmpBoneMass);
            final float _tmpBmr;
            _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
            _result.setBmr(_tmpBmr);
            final float _tmpBodyType;
            _tmpBodyType = _cursor.getFloat(_cursorIndexOfBodyType);
            // physique is read into the body type.
            _result.setBodyType(_tmpBodyType);
            final float _tmpProtein;
            _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
            _result.setProtein(_tmpProtein);
            final float _tmpFatFreeWeight;
            _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
            _result.setFatFreeWeight(_tmpFatFreeWeight);
            final float _tmpMuscleMass;
            _tmpMuscleMass = _cursor.getFloat(_cursorIndexOfMuscleMass);
            _result.setMuscleMass(_tmpMuscleMass);
            final float _tmpMetabolicAge;
            _tmpMetabolicAge = _cursor.getFloat(_cursorIndexOfMetabolicAge);
            _result.setMetabolicAge(_tmpMetabolicAge);
            final float _tmpHealthScore;
            _tmpHealthScore = _cursor.getFloat(_cursorIndexOfHealthScore);
            _result.setHealthScore(_tmpHealthScore);
            final float _tmpBodyTrunkFat;
            _tmpBodyTrunkFat = _cursor.getFloat(_cursorIndexOfTrunkFat);
            // trunk_fat is read into setBodyTrunkFat.
            _result.setBodyTrunkFat(_tmpBodyTrunkFat);
            final float _tmpLeftArmFat;
            _tmpLeftArmFat = _cursor.getFloat(_cursorIndexOfLeftArmFat);
            _result.setLeftArmFat(_tmpLeftArmFat);
            final float _tmpRightArmFat;
            _tmpRightArmFat = _cursor.getFloat(_cursorIndexOfRightArmFat);
            _result.setRightArmFat(_tmpRightArmFat);
            final float _tmpLeftLegFat;
            _tmpLeftLegFat = _cursor.getFloat(_cursorIndexOfLeftLegFat);
            _result.setLeftLegFat(_tmpLeftLegFat);
            final float _tmpRightLegFat;
            _tmpRightLegFat = _cursor.getFloat(_cursorIndexOfRightLegFat);
            _result.setRightLegFat(_tmpRightLegFat);
            final float _tmpBodyTrunkMuscle;
            _tmpBodyTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
            // trunk_muscle_mass is read into setBodyTrunkMuscle.
            _result.setBodyTrunkMuscle(_tmpBodyTrunkMuscle);
            final float _tmpLeftArmMuscle;
            _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
            _result.setLeftArmMuscle(_tmpLeftArmMuscle);
            final float _tmpRightArmMuscle;
            _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
            _result.setRightArmMuscle(_tmpRightArmMuscle);
            final float _tmpLeftLegMuscle;
            _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
            _result.setLeftLegMuscle(_tmpLeftLegMuscle);
            final float _tmpRightLegMuscle;
            _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
            _result.setRightLegMuscle(_tmpRightLegMuscle);
            final float _tmpBodyTrunkFatKg;
            _tmpBodyTrunkFatKg = _cursor.getFloat(_cursorIndexOfTrunkFatKg);
            // The _kg block begins.
            _result.setBodyTrunkFatKg(_tmpBodyTrunkFatKg);
            final float _tmpLeftArmFatKg;
            _tmpLeftArmFatKg = _cursor.getFloat(_cursorIndexOfLeftArmFatKg);
            _result.setLeftArmFatKg(_tmpLeftArmFatKg);
            final float _tmpRightArmFatKg;
            _tmpRightArmFatKg = _cursor.getFloat(_cursorIndexOfRightArmFatKg);
            _result.setRightArmFatKg(_tmpRightArmFatKg);
            final float _tmpLeftLegFatKg;
            _tmpLeftLegFatKg = _cursor.getFloat(_cursorIndexOfLeftLegFatKg);
            _result.setLeftLegFatKg(_tmpLeftLegFatKg);
            final float _tmpRightLegFatKg;
            _tmpRightLegFatKg = _cursor.getFloat(_cursorIndexOfRightLegFatKg);
            _result.setRightLegFatKg(_tmpRightLegFatKg);
            final float _tmpBodyTrunkMuscleKg;
            _tmpBodyTrunkMuscleKg = _cursor.getFloat(_cursorIndexOfTrunkMuscleMassKg);
            _result.setBodyTrunkMuscleKg(_tmpBodyTrunkMuscleKg);
            final float _tmpLeftArmMuscleKg;
            _tmpLeftArmMuscleKg = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMassKg);
            _result.setLeftArmMuscleKg(_tmpLeftArmMuscleKg);
            final float _tmpRightArmMuscleKg;
            _tmpRightArmMuscleKg = _cursor.getFloat(_cursorIndexOfRightArmMuscleMassKg);
            _result.setRightArmMuscleKg(_tmpRightArmMuscleKg);
            final float _tmpLeftLegMuscleKg;
            _tmpLeftLegMuscleKg = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMassKg);
            _result.setLeftLegMuscleKg(_tmpLeftLegMuscleKg);
            final float _tmpRightLegMuscleKg;
            _tmpRightLegMuscleKg = _cursor.getFloat(_cursorIndexOfRightLegMuscleMassKg);
            _result.setRightLegMuscleKg(_tmpRightLegMuscleKg);
          } else {
            // A user without readings emits null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The query stays for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ScaleDataEntity> getLastTwoReadings(final String userID, final long endTime) {
    // <= includes a reading at exactly endTime, unlike the strict < in getScaleDataBefore. LIMIT 2
    // caps the list, so it may hold 0, 1 or 2 entries.
    final String _sql = "SELECT * FROM scale_data WHERE timestamp <=?  AND user_id =?  ORDER BY timestamp DESC LIMIT 2";
    // Sized for two arguments, the end time and then the user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the timestamp bound, which comes first in the SQL.
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 2;
    // Placeholder 2 is the user id. A null id binds NULL and yields an empty list.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Refuses to run on a thread that holds a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread. The cursor holds at most two rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once for up to two rows.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fat");
      final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
      final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
      final int _cursorIndexOfWaterLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
      final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
      final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "physique");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_free_weight");
      final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
      final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolic_age");
      final int _cursorIndexOfHealthScore = CursorUtil.getColumnIndexOrThrow(_cursor, "health_score");
      final int _cursorIndexOfTrunkFat = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat");
      final int _cursorIndexOfLeftArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat");
      final int _cursorIndexOfRightArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat");
      final int _cursorIndexOfLeftLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat");
      final int _cursorIndexOfRightLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass");
      final int _cursorIndexOfTrunkFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat_kg");
      final int _cursorIndexOfLeftArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat_kg");
      final int _cursorIndexOfRightArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat_kg");
      final int _cursorIndexOfLeftLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat_kg");
      final int _cursorIndexOfRightLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat_kg");
      final int _cursorIndexOfTrunkMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass_kg");
      final int _cursorIndexOfLeftArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass_kg");
      final int _cursorIndexOfRightArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass_kg");
      final int _cursorIndexOfLeftLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass_kg");
      final int _cursorIndexOfRightLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass_kg");
      // Sized from the count, which is at most 2.
      final List<ScaleDataEntity> _result = new ArrayList<ScaleDataEntity>(_cursor.getCount());
      // Index 0 of the result is the later reading and index 1 the earlier, when both exist.
      while(_cursor.moveToNext()) {
        final ScaleDataEntity _item;
        _item = new ScaleDataEntity();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Each timestamp is at most endTime.
        _item.setMeasureTime(_tmpTimestamp);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceMac;
        _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        // device_id is read into the device MAC field.
        _item.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        // user_id equals the filter value.
        _item.setUserID(_tmpUserID);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        _item.setBmi(_tmpBmi);
        final float _tmpBodyFat;
        _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        _item.setBodyFat(_tmpBodyFat);
        final float _tmpSubcutaneousFat;
        _tmpSubcutaneousFat = _cursor.getFloat(_cursorIndexOfSubcutaneousFat);
        _item.setSubcutaneousFat(_tmpSubcutaneousFat);
        final float _tmpVisceralFat;
        _tmpVisceralFat = _cursor.getFloat(_cursorIndexOfVisceralFat);
        _item.setVisceralFat(_tmpVisceralFat);
        final float _tmpWaterLevel;
        _tmpWaterLevel = _cursor.getFloat(_cursorIndexOfWaterLevel);
        // body_water is read into the water level.
        _item.setWaterLevel(_tmpWaterLevel);
        final float _tmpSkeletalMuscle;
        _tmpSkeletalMuscle = _cursor.getFloat(_cursorIndexOfSkeletalMuscle);
        _item.setSkeletalMuscle(_tmpSkeletalMuscle);
        final float _tmpBoneMass;
        _tmpBoneMass = _cursor.getFloat(_cursorIndexOfBoneMass);
        _item.setBoneMass(_tmpBoneMass);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        _item.setBmr(_tmpBmr);
        final float _tmpBodyType;
        _tmpBodyType = _cursor.getFloat(_cursorIndexOfBodyType);
        // physique is read into the body type.
        _item.setBodyType(_tmpBodyType);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        _item.setProtein(_tmpProtein);
        final float _tmpFatFreeWeight;
        _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        _item.setFatFreeWeight(_tmpFatFreeWeight);
        final float _tmpMuscleMass;
        _tmpMuscleMass = _cursor.getFloat(_cursorIndexOfMuscleMass);
        _item.setMuscleMass(_tmpMuscleMass);
        final float _tmpMetabolicAge;
        _tmpMetabolicAge = _cursor.getFloat(_cursorIndexOfMetabolicAge);
        _item.setMetabolicAge(_tmpMetabolicAge);
        final float _tmpHealthScore;
        _tmpHealthScore = _cursor.getFloat(_cursorIndexOfHealthScore);
        _item.setHealthScore(_tmpHealthScore);
        final float _tmpBodyTrunkFat;
        _tmpBodyTrunkFat = _cursor.getFloat(_cursorIndexOfTrunkFat);
        // trunk_fat is read into setBodyTrunkFat.
        _item.setBodyTrunkFat(_tmpBodyTrunkFat);
        final float _tmpLeftArmFat;
        _tmpLeftArmFat = _cursor.getFloat(_cursorIndexOfLeftArmFat);
        _item.setLeftArmFat(_tmpLeftArmFat);
        final float _tmpRightArmFat;
        _tmpRightArmFat = _cursor.getFloat(_cursorIndexOfRightArmFat);
        _item.setRightArmFat(_tmpRightArmFat);
        final float _tmpLeftLegFat;
        _tmpLeftLegFat = _cursor.getFloat(_cursorIndexOfLeftLegFat);
        _item.setLeftLegFat(_tmpLeftLegFat);
        final float _tmpRightLegFat;
        _tmpRightLegFat = _cursor.getFloat(_cursorIndexOfRightLegFat);
        _item.setRightLegFat(_tmpRightLegFat);
        final float _tmpBodyTrunkMuscle;
        _tmpBodyTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        // trunk_muscle_mass is read into setBodyTrunkMuscle.
        _item.setBodyTrunkMuscle(_tmpBodyTrunkMuscle);
        final float _tmpLeftArmMuscle;
        _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        _item.setLeftArmMuscle(_tmpLeftArmMuscle);
        final float _tmpRightArmMuscle;
        _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        _item.setRightArmMuscle(_tmpRightArmMuscle);
        final float _tmpLeftLegMuscle;
        _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        _item.setLeftLegMuscle(_tmpLeftLegMuscle);
        final float _tmpRightLegMuscle;
        _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        _item.setRightLegMuscle(_tmpRightLegMuscle);
        final float _tmpBodyTrunkFatKg;
        _tmpBodyTrunkFatKg = _cursor.getFloat(_cursorIndexOfTrunkFatKg);
        // The _kg fields begin here.
        _item.setBodyTrunkFatKg(_tmpBodyTrunkFatKg);
        final float _tmpLeftArmFatKg;
        _tmpLeftArmFatKg = _cursor.getFloat(_cursorIndexOfLeftArmFatKg);
        _item.setLeftArmFatKg(_tmpLeftArmFatKg);
        final float _tmpRightArmFatKg;
        _tmpRightArmFatKg = _cursor.getFloat(_cursorIndexOfRightArmFatKg);
        _item.setRightArmFatKg(_tmpRightArmFatKg);
        final float _tmpLeftLegFatKg;
        _tmpLeftLegFatKg = _cursor.getFloat(_cursorIndexOfLeftLegFatKg);
        _item.setLeftLegFatKg(_tmpLeftLegFatKg);
        final float _tmpRightLegFatKg;
        _tmpRightLegFatKg = _cursor.getFloat(_cursorIndexOfRightLegFatKg);
        _item.setRightLegFatKg(_tmpRightLegFatKg);
        final float _tmpBodyTrunkMuscleKg;
        _tmpBodyTrunkMuscleKg = _cursor.getFloat(_cursorIndexOfTrunkMuscleMassKg);
        _item.setBodyTrunkMuscleKg(_tmpBodyTrunkMuscleKg);
        final float _tmpLeftArmMuscleKg;
        _tmpLeftArmMuscleKg = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMassKg);
        _item.setLeftArmMuscleKg(_tmpLeftArmMuscleKg);
        final float _tmpRightArmMuscleKg;
        _tmpRightArmMuscleKg = _cursor.getFloat(_cursorIndexOfRightArmMuscleMassKg);
        _item.setRightArmMuscleKg(_tmpRightArmMuscleKg);
        final float _tmpLeftLegMuscleKg;
        _tmpLeftLegMuscleKg = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMassKg);
        _item.setLeftLegMuscleKg(_tmpLeftLegMuscleKg);
        final float _tmpRightLegMuscleKg;
        _tmpRightLegMuscleKg = _cursor.getFloat(_cursorIndexOfRightLegMuscleMassKg);
        _item.setRightLegMuscleKg(_tmpRightLegMuscleKg);
        // Appended in newest-first order.
        _result.add(_item);
      }
      // Callers comparing the two readings must check the size first, since a user with one
      // reading gives a list of one.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ScaleDataEntity>> getLastTwoReadings(final String userID) {
    // LIMIT 2 with DESC keeps the two highest timestamps. A user with one reading gets a
    // one-element list.
    final String _sql = "SELECT * FROM scale_data WHERE user_id =?  ORDER BY timestamp DESC LIMIT 2";
    // The query is acquired once for the lifetime of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so the LiveData emits empty lists.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Any write to scale_data reruns the query, so a new reading shifts the pair to [new, previous
    // latest].
    return __db.getInvalidationTracker().createLiveData(new String[] {"scale_data"}, false, new Callable<List<ScaleDataEntity>>() {
      @Override
      public List<ScaleDataEntity> call() throws Exception {
        // Each rerun opens a new cursor with at most two rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fat");
          final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
          final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
          final int _cursorIndexOfWaterLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
          final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
          final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
          final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
          final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "physique");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_free_weight");
          final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
          final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolic_age");
          final int _cursorIndexOfHealthScore = CursorUtil.getColumnIndexOrThrow(_cursor, "health_score");
          final int _cursorIndexOfTrunkFat = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat");
          final int _cursorIndexOfLeftArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat");
          final int _cursorIndexOfRightArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat");
          final int _cursorIndexOfLeftLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat");
          final int _cursorIndexOfRightLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat");
          final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass");
          final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass");
          final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass");
          final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass");
          final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass");
          final int _cursorIndexOfTrunkFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat_kg");
          final int _cursorIndexOfLeftArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat_kg");
          final int _cursorIndexOfRightArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat_kg");
          final int _cursorIndexOfLeftLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat_kg");
          final int _cursorIndexOfRightLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat_kg");
          final int _cursorIndexOfTrunkMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass_kg");
          final int _cursorIndexOfLeftArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass_kg");
          final int _cursorIndexOfRightArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass_kg");
          final int _cursorIndexOfLeftLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass_kg");
          final int _cursorIndexOfRightLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass_kg");
          // Sized from the count, which is at most 2.
          final List<ScaleDataEntity> _result = new ArrayList<ScaleDataEntity>(_cursor.getCount());
          // Rows arrive newest first, so index 0 is the latest reading.
          while(_cursor.moveToNext()) {
            final ScaleDataEntity _item;
            _item = new ScaleDataEntity();
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // The timestamp becomes the measure time.
            _item.setMeasureTime(_tmpTimestamp);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDeviceMac;
            _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            // device_id is read into the device MAC field.
            _item.setDeviceMac(_tmpDeviceMac);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _item.setDeviceType(_tmpDeviceType);
            final String _tmpUserID;
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            // user_id equals the filter value.
            _item.setUserID(_tmpUserID);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final float _tmpBmi;
            _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
            _item.setBmi(_tmpBmi);
            final float _tmpBodyFat;
            _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
            _item.setBodyFat(_tmpBodyFat);
            final float _tmpSubcutaneousFat;
            _tmpSubcutaneousFat = _cursor.getFloat(_cursorIndexOfSubcutaneousFat);
            _item.setSubcutaneousFat(_tmpSubcutaneousFat);
            final float _tmpVisceralFat;
            _tmpVisceralFat = _cursor.getFloat(_cursorIndexOfVisceralFat);
            _item.setVisceralFat(_tmpVisceralFat);
            final float _tmpWaterLevel;
            _tmpWaterLevel = _cursor.getFloat(_cursorIndexOfWaterLevel);
            // body_water is read into the water level.
            _item.setWaterLevel(_tmpWaterLevel);
            final float _tmpSkeletalMuscle;
            _tmpSkeletalMuscle = _cursor.getFloat(_cursorIndexOfSkeletalMuscle);
            _item.setSkeletalMuscle(_tmpSkeletalMuscle);
            final float _tmpBoneMass;
            _tmpBoneMass = _cursor.getFloat(_cursorIndexOfBoneMass);
            _item.setBoneMass(_tmpBoneMass);
            final float _tmpBmr;
            _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
            _item.setBmr(_tmpBmr);
            final float _tmpBodyType;
            _tmpBodyType = _cursor.getFloat(_cursorIndexOfBodyType);
            // physique is read into the body type.
            _item.setBodyType(_tmpBodyType);
            final float _tmpProtein;
            _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
            _item.setProtein(_tmpProtein);
            final float _tmpFatFreeWeight;
            _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
            _item.setFatFreeWeight(_tmpFatFreeWeight);
            final float _tmpMuscleMass;
            _tmpMuscleMass = _cursor.getFloat(_cursorIndexOfMuscleMass);
            _item.setMuscleMass(_tmpMuscleMass);
            final float _tmpMetabolicAge;
            _tmpMetabolicAge = _cursor.getFloat(_cursorIndexOfMetabolicAge);
            _item.setMetabolicAge(_tmpMetabolicAge);
            final float _tmpHealthScore;
            _tmpHealthScore = _cursor.getFloat(_cursorIndexOfHealthScore);
            _item.setHealthScore(_tmpHealthScore);
            final float _tmpBodyTrunkFat;
            _tmpBodyTrunkFat = _cursor.getFloat(_cursorIndexOfTrunkFat);
            // trunk_fat is read into setBodyTrunkFat.
            _item.setBodyTrunkFat(_tmpBodyTrunkFat);
            final float _tmpLeftArmFat;
            _tmpLeftArmFat = _cursor.getFloat(_cursorIndexOfLeftArmFat);
            _item.setLeftArmFat(_tmpLeftArmFat);
            final float _tmpRightArmFat;
            _tmpRightArmFat = _cursor.getFloat(_cursorIndexOfRightArmFat);
            _item.setRightArmFat(_tmpRightArmFat);
            final float _tmpLeftLegFat;
            _tmpLeftLegFat = _cursor.getFloat(_cursorIndexOfLeftLegFat);
            _item.setLeftLegFat(_tmpLeftLegFat);
            final float _tmpRightLegFat;
            _tmpRightLegFat = _cursor.getFloat(_cursorIndexOfRightLegFat);
            _item.setRightLegFat(_tmpRightLegFat);
            final float _tmpBodyTrunkMuscle;
            _tmpBodyTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
            // trunk_muscle_mass is read into setBodyTrunkMuscle.
            _item.setBodyTrunkMuscle(_tmpBodyTrunkMuscle);
            final float _tmpLeftArmMuscle;
            _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
            _item.setLeftArmMuscle(_tmpLeftArmMuscle);
            final float _tmpRightArmMuscle;
            _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
            _item.setRightArmMuscle(_tmpRightArmMuscle);
            final float _tmpLeftLegMuscle;
            _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
            _item.setLeftLegMuscle(_tmpLeftLegMuscle);
            final float _tmpRightLegMuscle;
            _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
            _item.setRightLegMuscle(_tmpRightLegMuscle);
            final float _tmpBodyTrunkFatKg;
            _tmpBodyTrunkFatKg = _cursor.getFloat(_cursorIndexOfTrunkFatKg);
            // The _kg block begins.
            _item.setBodyTrunkFatKg(_tmpBodyTrunkFatKg);
            final float _tmpLeftArmFatKg;
            _tmpLeftArmFatKg = _cursor.getFloat(_cursorIndexOfLeftArmFatKg);
            _item.setLeftArmFatKg(_tmpLeftArmFatKg);
            final float _tmpRightArmFatKg;
            _tmpRightArmFatKg = _cursor.getFloat(_cursorIndexOfRightArmFatKg);
            _item.setRightArmFatKg(_tmpRightArmFatKg);
            final float _tmpLeftLegFatKg;
            _tmpLeftLegFatKg = _cursor.getFloat(_cursorIndexOfLeftLegFatKg);
            _item.setLeftLegFatKg(_tmpLeftLegFatKg);
            final float _tmpRightLegFatKg;
            _tmpRightLegFatKg = _cursor.getFloat(_cursorIndexOfRightLegFatKg);
            _item.setRightLegFatKg(_tmpRightLegFatKg);
            final float _tmpBodyTrunkMuscleKg;
            _tmpBodyTrunkMuscleKg = _cursor.getFloat(_cursorIndexOfTrunkMuscleMassKg);
            _item.setBodyTrunkMuscleKg(_tmpBodyTrunkMuscleKg);
            final float _tmpLeftArmMuscleKg;
            _tmpLeftArmMuscleKg = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMassKg);
            _item.setLeftArmMuscleKg(_tmpLeftArmMuscleKg);
            final float _tmpRightArmMuscleKg;
            _tmpRightArmMuscleKg = _cursor.getFloat(_cursorIndexOfRightArmMuscleMassKg);
            _item.setRightArmMuscleKg(_tmpRightArmMuscleKg);
            final float _tmpLeftLegMuscleKg;
            _tmpLeftLegMuscleKg = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMassKg);
            _item.setLeftLegMuscleKg(_tmpLeftLegMuscleKg);
            final float _tmpRightLegMuscleKg;
            _tmpRightLegMuscleKg = _cursor.getFloat(_cursorIndexOfRightLegMuscleMassKg);
            _item.setRightLegMuscleKg(_tmpRightLegMuscleKg);
            // Appended in newest-first order.
            _result.add(_item);
          }
          // An empty list means the user has no readings at the moment of the rerun.
          return _result;
        } finally {
          // Only the cursor is closed per rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getReadingsCount(final String userID) {
    // COUNT(*) collapses all matches into one row, so the ORDER BY clause has no effect on the
    // emitted value.
    final String _sql = "SELECT COUNT(*) FROM scale_data WHERE user_id =?  ORDER BY timestamp";
    // Sized for the single user id argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the count emitted is 0.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Reruns on any write to scale_data, including writes for other users, which re-emit the same
    // count.
    return __db.getInvalidationTracker().createLiveData(new String[] {"scale_data"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each rerun opens a new cursor with the single count row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count row is always present, so a user with no readings emits 0 through this
          // branch.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT(*) does not return NULL here. The check covers boxing into an Integer.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Column 0 holds the count. For example, a user with 3 readings emits 3.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // Reached only if the cursor has no row.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ScaleDataEntity> getAllDataForADay(final String userID, final long startTime,
      final long endTime) {
    // BETWEEN includes both bounds. For example, start 1000 and end 2000 select rows at 1000, 1500
    // and 2000 and skip 999 and 2001. If start is greater than end, nothing matches.
    final String _sql = "SELECT * FROM scale_data WHERE user_id =?  AND timestamp BETWEEN ? AND ?  ORDER BY timestamp";
    // Sized for three arguments: user id, start and end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The user id is placeholder 1 because it comes first in the SQL.
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // The lower bound is placeholder 2.
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    // The upper bound is placeholder 3. Swapping it with the lower bound makes BETWEEN match
    // nothing.
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    // Refuses to run on a thread that holds a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with an uncopied cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once per call.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fat");
      final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
      final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
      final int _cursorIndexOfWaterLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
      final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
      final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "physique");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_free_weight");
      final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
      final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolic_age");
      final int _cursorIndexOfHealthScore = CursorUtil.getColumnIndexOrThrow(_cursor, "health_score");
      final int _cursorIndexOfTrunkFat = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat");
      final int _cursorIndexOfLeftArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat");
      final int _cursorIndexOfRightArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat");
      final int _cursorIndexOfLeftLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat");
      final int _cursorIndexOfRightLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass");
      final int _cursorIndexOfTrunkFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat_kg");
      final int _cursorIndexOfLeftArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat_kg");
      final int _cursorIndexOfRightArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat_kg");
      final int _cursorIndexOfLeftLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat_kg");
      final int _cursorIndexOfRightLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat_kg");
      final int _cursorIndexOfTrunkMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass_kg");
      final int _cursorIndexOfLeftArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass_kg");
      final int _cursorIndexOfRightArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass_kg");
      final int _cursorIndexOfLeftLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass_kg");
      final int _cursorIndexOfRightLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass_kg");
      // Sized from the number of readings in the range.
      final List<ScaleDataEntity> _result = new ArrayList<ScaleDataEntity>(_cursor.getCount());
      // Rows arrive oldest first, so the list runs from the start of the range to its end.
      while(_cursor.moveToNext()) {
        final ScaleDataEntity _item;
        _item = new ScaleDataEntity();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Each timestamp lies within the range, ends included.
        _item.setMeasureTime(_tmpTimestamp);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceMac;
        _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        // device_id is read into the device MAC field.
        _item.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        // user_id equals the filter value.
        _item.setUserID(_tmpUserID);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        _item.setBmi(_tmpBmi);
        final float _tmpBodyFat;
        _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        _item.setBodyFat(_tmpBodyFat);
        final float _tmpSubcutaneousFat;
        _tmpSubcutaneousFat = _cursor.getFloat(_cursorIndexOfSubcutaneousFat);
        _item.setSubcutaneousFat(_tmpSubcutaneousFat);
        final float _tmpVisceralFat;
        _tmpVisceralFat = _cursor.getFloat(_cursorIndexOfVisceralFat);
        _item.setVisceralFat(_tmpVisceralFat);
        final float _tmpWaterLevel;
        _tmpWaterLevel = _cursor.getFloat(_cursorIndexOfWaterLevel);
        // body_water is read into the water level.
        _item.setWaterLevel(_tmpWaterLevel);
        final float _tmpSkeletalMuscle;
        _tmpSkeletalMuscle = _cursor.getFloat(_cursorIndexOfSkeletalMuscle);
        _item.setSkeletalMuscle(_tmpSkeletalMuscle);
        final float _tmpBoneMass;
        _tmpBoneMass = _cursor.getFloat(_cursorIndexOfBoneMass);
        _item.setBoneMass(_tmpBoneMass);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        _item.setBmr(_tmpBmr);
        final float _tmpBodyType;
        _tmpBodyType = _cursor.getFloat(_cursorIndexOfBodyType);
        // physique is read into the body type.
        _item.setBodyType(_tmpBodyType);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        _item.setProtein(_tmpProtein);
        final float _tmpFatFreeWeight;
        _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        _item.setFatFreeWeight(_tmpFatFreeWeight);
        final float _tmpMuscleMass;
        _tmpMuscleMass = _cursor.getFloat(_cursorIndexOfMuscleMass);
        _item.setMuscleMass(_tmpMuscleMass);
        final float _tmpMetabolicAge;
        _tmpMetabolicAge = _cursor.getFloat(_cursorIndexOfMetabolicAge);
        _item.setMetabolicAge(_tmpMetabolicAge);
        final float _tmpHealthScore;
        _tmpHealthScore = _cursor.getFloat(_cursorIndexOfHealthScore);
        _item.setHealthScore(_tmpHealthScore);
        final float _tmpBodyTrunkFat;
        _tmpBodyTrunkFat = _cursor.getFloat(_cursorIndexOfTrunkFat);
        // trunk_fat is read into setBodyTrunkFat.
        _item.setBodyTrunkFat(_tmpBodyTrunkFat);
        final float _tmpLeftArmFat;
        _tmpLeftArmFat = _cursor.getFloat(_cursorIndexOfLeftArmFat);
        _item.setLeftArmFat(_tmpLeftArmFat);
        final float _tmpRightArmFat;
        _tmpRightArmFat = _cursor.getFloat(_cursorIndexOfRightArmFat);
        _item.setRightArmFat(_tmpRightArmFat);
        final float _tmpLeftLegFat;
        _tmpLeftLegFat = _cursor.getFloat(_cursorIndexOfLeftLegFat);
        _item.setLeftLegFat(_tmpLeftLegFat);
        final float _tmpRightLegFat;
        _tmpRightLegFat = _cursor.getFloat(_cursorIndexOfRightLegFat);
        _item.setRightLegFat(_tmpRightLegFat);
        final float _tmpBodyTrunkMuscle;
        _tmpBodyTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        // trunk_muscle_mass is read into setBodyTrunkMuscle.
        _item.setBodyTrunkMuscle(_tmpBodyTrunkMuscle);
        final float _tmpLeftArmMuscle;
        _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        _item.setLeftArmMuscle(_tmpLeftArmMuscle);
        final float _tmpRightArmMuscle;
        _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        _item.setRightArmMuscle(_tmpRightArmMuscle);
        final float _tmpLeftLegMuscle;
        _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        _item.setLeftLegMuscle(_tmpLeftLegMuscle);
        final float _tmpRightLegMuscle;
        _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        _item.setRightLegMuscle(_tmpRightLegMuscle);
        final float _tmpBodyTrunkFatKg;
        _tmpBodyTrunkFatKg = _cursor.getFloat(_cursorIndexOfTrunkFatKg);
        // The _kg fields begin here.
        _item.setBodyTrunkFatKg(_tmpBodyTrunkFatKg);
        final float _tmpLeftArmFatKg;
        _tmpLeftArmFatKg = _cursor.getFloat(_cursorIndexOfLeftArmFatKg);
        _item.setLeftArmFatKg(_tmpLeftArmFatKg);
        final float _tmpRightArmFatKg;
        _tmpRightArmFatKg = _cursor.getFloat(_cursorIndexOfRightArmFatKg);
        _item.setRightArmFatKg(_tmpRightArmFatKg);
        final float _tmpLeftLegFatKg;
        _tmpLeftLegFatKg = _cursor.getFloat(_cursorIndexOfLeftLegFatKg);
        _item.setLeftLegFatKg(_tmpLeftLegFatKg);
        final float _tmpRightLegFatKg;
        _tmpRightLegFatKg = _cursor.getFloat(_cursorIndexOfRightLegFatKg);
        _item.setRightLegFatKg(_tmpRightLegFatKg);
        final float _tmpBodyTrunkMuscleKg;
        _tmpBodyTrunkMuscleKg = _cursor.getFloat(_cursorIndexOfTrunkMuscleMassKg);
        _item.setBodyTrunkMuscleKg(_tmpBodyTrunkMuscleKg);
        final float _tmpLeftArmMuscleKg;
        _tmpLeftArmMuscleKg = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMassKg);
        _item.setLeftArmMuscleKg(_tmpLeftArmMuscleKg);
        final float _tmpRightArmMuscleKg;
        _tmpRightArmMuscleKg = _cursor.getFloat(_cursorIndexOfRightArmMuscleMassKg);
        _item.setRightArmMuscleKg(_tmpRightArmMuscleKg);
        final float _tmpLeftLegMuscleKg;
        _tmpLeftLegMuscleKg = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMassKg);
        _item.setLeftLegMuscleKg(_tmpLeftLegMuscleKg);
        final float _tmpRightLegMuscleKg;
        _tmpRightLegMuscleKg = _cursor.getFloat(_cursorIndexOfRightLegMuscleMassKg);
        _item.setRightLegMuscleKg(_tmpRightLegMuscleKg);
        // Appended in ascending time order.
        _result.add(_item);
      }
      // An empty range gives an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScaleDataEntity getLastReadingFor(final String userID) {
    // This is the same SQL as getLastEntry, run once on the calling thread instead of rerun on
    // change.
    final String _sql = "SELECT * FROM scale_data WHERE user_id =?  ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and the method returns null.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Refuses to run on a thread that holds a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most one row because of LIMIT 1.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name for the single row.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyFat = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fat");
      final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneous_fat");
      final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceral_fat");
      final int _cursorIndexOfWaterLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "body_water");
      final int _cursorIndexOfSkeletalMuscle = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal_muscle");
      final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "bone_mass");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "physique");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfFatFreeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_free_weight");
      final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscle_mass");
      final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolic_age");
      final int _cursorIndexOfHealthScore = CursorUtil.getColumnIndexOrThrow(_cursor, "health_score");
      final int _cursorIndexOfTrunkFat = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat");
      final int _cursorIndexOfLeftArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat");
      final int _cursorIndexOfRightArmFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat");
      final int _cursorIndexOfLeftLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat");
      final int _cursorIndexOfRightLegFat = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat");
      final int _cursorIndexOfTrunkMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass");
      final int _cursorIndexOfLeftArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass");
      final int _cursorIndexOfRightArmMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass");
      final int _cursorIndexOfLeftLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass");
      final int _cursorIndexOfRightLegMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass");
      final int _cursorIndexOfTrunkFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_fat_kg");
      final int _cursorIndexOfLeftArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_fat_kg");
      final int _cursorIndexOfRightArmFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_fat_kg");
      final int _cursorIndexOfLeftLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_fat_kg");
      final int _cursorIndexOfRightLegFatKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_fat_kg");
      final int _cursorIndexOfTrunkMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "trunk_muscle_mass_kg");
      final int _cursorIndexOfLeftArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_arm_muscle_mass_kg");
      final int _cursorIndexOfRightArmMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_arm_muscle_mass_kg");
      final int _cursorIndexOfLeftLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "left_leg_muscle_mass_kg");
      final int _cursorIndexOfRightLegMuscleMassKg = CursorUtil.getColumnIndexOrThrow(_cursor, "right_leg_muscle_mass_kg");
      final ScaleDataEntity _result;
      // Maps the one row if present.
      if(_cursor.moveToFirst()) {
        _result = new ScaleDataEntity();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The latest timestamp becomes the measure time.
        _result.setMeasureTime(_tmpTimestamp);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDeviceMac;
        _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        // device_id is read into the device MAC field.
        _result.setDeviceMac(_tmpDeviceMac);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.setDeviceType(_tmpDeviceType);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        // user_id equals the filter value.
        _result.setUserID(_tmpUserID);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        _result.setBmi(_tmpBmi);
        final float _tmpBodyFat;
        _tmpBodyFat = _cursor.getFloat(_cursorIndexOfBodyFat);
        _result.setBodyFat(_tmpBodyFat);
        final float _tmpSubcutaneousFat;
        _tmpSubcutaneousFat = _cursor.getFloat(_cursorIndexOfSubcutaneousFat);
        _result.setSubcutaneousFat(_tmpSubcutaneousFat);
        final float _tmpVisceralFat;
        _tmpVisceralFat = _cursor.getFloat(_cursorIndexOfVisceralFat);
        _result.setVisceralFat(_tmpVisceralFat);
        final float _tmpWaterLevel;
        _tmpWaterLevel = _cursor.getFloat(_cursorIndexOfWaterLevel);
        // body_water is read into the water level.
        _result.setWaterLevel(_tmpWaterLevel);
        final float _tmpSkeletalMuscle;
        _tmpSkeletalMuscle = _cursor.getFloat(_cursorIndexOfSkeletalMuscle);
        _result.setSkeletalMuscle(_tmpSkeletalMuscle);
        final float _tmpBoneMass;
        _tmpBoneMass = _cursor.getFloat(_cursorIndexOfBoneMass);
        _result.setBoneMass(_tmpBoneMass);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        _result.setBmr(_tmpBmr);
        final float _tmpBodyType;
        _tmpBodyType = _cursor.getFloat(_cursorIndexOfBodyType);
        // physique is read into the body type.
        _result.setBodyType(_tmpBodyType);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        _result.setProtein(_tmpProtein);
        final float _tmpFatFreeWeight;
        _tmpFatFreeWeight = _cursor.getFloat(_cursorIndexOfFatFreeWeight);
        _result.setFatFreeWeight(_tmpFatFreeWeight);
        final float _tmpMuscleMass;
        _tmpMuscleMass = _cursor.getFloat(_cursorIndexOfMuscleMass);
        _result.setMuscleMass(_tmpMuscleMass);
        final float _tmpMetabolicAge;
        _tmpMetabolicAge = _cursor.getFloat(_cursorIndexOfMetabolicAge);
        _result.setMetabolicAge(_tmpMetabolicAge);
        final float _tmpHealthScore;
        _tmpHealthScore = _cursor.getFloat(_cursorIndexOfHealthScore);
        _result.setHealthScore(_tmpHealthScore);
        final float _tmpBodyTrunkFat;
        _tmpBodyTrunkFat = _cursor.getFloat(_cursorIndexOfTrunkFat);
        // trunk_fat is read into setBodyTrunkFat.
        _result.setBodyTrunkFat(_tmpBodyTrunkFat);
        final float _tmpLeftArmFat;
        _tmpLeftArmFat = _cursor.getFloat(_cursorIndexOfLeftArmFat);
        _result.setLeftArmFat(_tmpLeftArmFat);
        final float _tmpRightArmFat;
        _tmpRightArmFat = _cursor.getFloat(_cursorIndexOfRightArmFat);
        _result.setRightArmFat(_tmpRightArmFat);
        final float _tmpLeftLegFat;
        _tmpLeftLegFat = _cursor.getFloat(_cursorIndexOfLeftLegFat);
        _result.setLeftLegFat(_tmpLeftLegFat);
        final float _tmpRightLegFat;
        _tmpRightLegFat = _cursor.getFloat(_cursorIndexOfRightLegFat);
        _result.setRightLegFat(_tmpRightLegFat);
        final float _tmpBodyTrunkMuscle;
        _tmpBodyTrunkMuscle = _cursor.getFloat(_cursorIndexOfTrunkMuscleMass);
        // trunk_muscle_mass is read into setBodyTrunkMuscle.
        _result.setBodyTrunkMuscle(_tmpBodyTrunkMuscle);
        final float _tmpLeftArmMuscle;
        _tmpLeftArmMuscle = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMass);
        _result.setLeftArmMuscle(_tmpLeftArmMuscle);
        final float _tmpRightArmMuscle;
        _tmpRightArmMuscle = _cursor.getFloat(_cursorIndexOfRightArmMuscleMass);
        _result.setRightArmMuscle(_tmpRightArmMuscle);
        final float _tmpLeftLegMuscle;
        _tmpLeftLegMuscle = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMass);
        _result.setLeftLegMuscle(_tmpLeftLegMuscle);
        final float _tmpRightLegMuscle;
        _tmpRightLegMuscle = _cursor.getFloat(_cursorIndexOfRightLegMuscleMass);
        _result.setRightLegMuscle(_tmpRightLegMuscle);
        final float _tmpBodyTrunkFatKg;
        _tmpBodyTrunkFatKg = _cursor.getFloat(_cursorIndexOfTrunkFatKg);
        // The _kg block begins.
        _result.setBodyTrunkFatKg(_tmpBodyTrunkFatKg);
        final float _tmpLeftArmFatKg;
        _tmpLeftArmFatKg = _cursor.getFloat(_cursorIndexOfLeftArmFatKg);
        _result.setLeftArmFatKg(_tmpLeftArmFatKg);
        final float _tmpRightArmFatKg;
        _tmpRightArmFatKg = _cursor.getFloat(_cursorIndexOfRightArmFatKg);
        _result.setRightArmFatKg(_tmpRightArmFatKg);
        final float _tmpLeftLegFatKg;
        _tmpLeftLegFatKg = _cursor.getFloat(_cursorIndexOfLeftLegFatKg);
        _result.setLeftLegFatKg(_tmpLeftLegFatKg);
        final float _tmpRightLegFatKg;
        _tmpRightLegFatKg = _cursor.getFloat(_cursorIndexOfRightLegFatKg);
        _result.setRightLegFatKg(_tmpRightLegFatKg);
        final float _tmpBodyTrunkMuscleKg;
        _tmpBodyTrunkMuscleKg = _cursor.getFloat(_cursorIndexOfTrunkMuscleMassKg);
        _result.setBodyTrunkMuscleKg(_tmpBodyTrunkMuscleKg);
        final float _tmpLeftArmMuscleKg;
        _tmpLeftArmMuscleKg = _cursor.getFloat(_cursorIndexOfLeftArmMuscleMassKg);
        _result.setLeftArmMuscleKg(_tmpLeftArmMuscleKg);
        final float _tmpRightArmMuscleKg;
        _tmpRightArmMuscleKg = _cursor.getFloat(_cursorIndexOfRightArmMuscleMassKg);
        _result.setRightArmMuscleKg(_tmpRightArmMuscleKg);
        final float _tmpLeftLegMuscleKg;
        _tmpLeftLegMuscleKg = _cursor.getFloat(_cursorIndexOfLeftLegMuscleMassKg);
        _result.setLeftLegMuscleKg(_tmpLeftLegMuscleKg);
        final float _tmpRightLegMuscleKg;
        _tmpRightLegMuscleKg = _cursor.getFloat(_cursorIndexOfRightLegMuscleMassKg);
        _result.setRightLegMuscleKg(_tmpRightLegMuscleKg);
      } else {
        // A user with no readings gives null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Float> getAnalyticsData(final SimpleSQLiteQuery mQuery) {
    // Refuses to run on a thread that holds a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The caller's query carries its own SQL and arguments. It is not pooled, so nothing is
    // released for it here.
    final Cursor _cursor = DBUtil.query(__db, mQuery, false, null);
    try {
      // Sized from the row count of the caller's query.
      final List<Float> _result = new ArrayList<Float>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Float _item;
        // A NULL in column 0 becomes a null element, not 0. For example, an AVG over no matching
        // rows returns one NULL row, giving the list [null].
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          // Only column 0 is read. Any further columns the query selects are ignored.
          _item = _cursor.getFloat(0);
        }
        _result.add(_item);
      }
      // The list keeps one element per result row, so an empty result gives an empty list.
      return _result;
    } finally {
      // Only the cursor is closed. Unlike the pooled queries above, no release call is needed for
      // a caller-built query.
      _cursor.close();
    }
  }
}
