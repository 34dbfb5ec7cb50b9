/*
 * Defines the SQLite schema behind the app's Room database and hands out the data-access objects
 * that work on it. createOpenHelper wires a RoomOpenHelper delegate into the platform open helper.
 * On first open the delegate creates seven tables plus Room's bookkeeping table. On every open it
 * turns on foreign-key enforcement and starts change tracking, after checking that each on-disk
 * table has the expected columns, keys and indices. createInvalidationTracker names the same seven
 * tables so observers learn of writes, clearAllTables empties them in one transaction, and each
 * DAO getter builds its implementation once and then reuses it.
 */
package com.dralerio.smartscale.app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dralerio.smartscale.app.db.body_measurements.MeasurementsDao;
import com.dralerio.smartscale.app.db.body_measurements.MeasurementsDao_Impl;
import com.dralerio.smartscale.app.db.chat_bot.BotMessageDao;
import com.dralerio.smartscale.app.db.chat_bot.BotMessageDao_Impl;
import com.dralerio.smartscale.app.db.dite.DB.FSearchDao;
import com.dralerio.smartscale.app.db.dite.DB.FSearchDao_Impl;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao_Impl;
import com.dralerio.smartscale.app.db.dite.TrainorDiteDao;
import com.dralerio.smartscale.app.db.dite.TrainorDiteDao_Impl;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao_Impl;
import com.dralerio.smartscale.app.db.user.UserDAO;
import com.dralerio.smartscale.app.db.user.UserDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class that Room's builder instantiates; the abstract parent declares the DAO
 * accessors, and this subclass supplies the schema, the open-time logic and the lazily built DAOs.
 */
public final class RoomDBHelper_Impl extends RoomDBHelper {
  /**
   * Each DAO field starts null and is filled at most once by its getter. volatile makes a
   * reference written inside the synchronized block visible to threads that read it on the
   * unsynchronized fast path.
   */
  private volatile UserDAO _userDAO;

  private volatile ScaleDataDao _scaleDataDao;

  private volatile MeasurementsDao _measurementsDao;

  private volatile BotMessageDao _botMessageDao;

  private volatile TrainorDiteDao _trainorDiteDao;

  private volatile MealsDao _mealsDao;

  private volatile FSearchDao _fSearchDao;

  /**
   * Called while RoomDatabase initialises, to build the helper that opens the file. Every schema
   * step below runs later, inside SQLite open callbacks, not during this call.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 7 is the schema version RoomOpenHelper compares with the file's stored version.
    // Equal versions open directly; a lower one runs the registered migrations or, when allowed,
    // dropAllTables followed by createAllTables. The two strings after the delegate are the
    // identity hashes that the value stored in room_master_table must match for the open to
    // succeed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs for a file with no tables yet, inside the open transaction. IF NOT EXISTS keeps each
      // statement harmless if the table is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // members is the parent table. Its text _id is the value that rows in scale_data and
        // measurements refer to through user_id; every numeric column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `members` (`_id` TEXT NOT NULL, `email` TEXT, `name` TEXT, `gender` TEXT, `height` INTEGER NOT NULL, `weight` REAL NOT NULL, `profile_photo` TEXT, `date_of_birth` TEXT, `height_feet` INTEGER NOT NULL, `height_inch` INTEGER NOT NULL, `is_athlete` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, `created_at_mongo` TEXT, `parent_id` TEXT, `weight_unit` TEXT, `user_domain` TEXT, `token` TEXT, PRIMARY KEY(`_id`))");
        // scale_data rows are keyed by timestamp alone, so two readings with the same timestamp
        // collide even for different users. The twenty segment columns carry DEFAULT 0, so rows
        // inserted without them still satisfy NOT NULL. A null user_id is allowed and is not
        // checked against members. Changing a member's _id rewrites user_id here, and deleting the
        // member deletes its readings, but only while foreign_keys is on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scale_data` (`timestamp` INTEGER NOT NULL, `_id` TEXT, `device_id` TEXT, `device_type` INTEGER NOT NULL DEFAULT 0, `user_id` TEXT, `weight` REAL NOT NULL, `bmi` REAL NOT NULL, `body_fat` REAL NOT NULL, `subcutaneous_fat` REAL NOT NULL, `visceral_fat` REAL NOT NULL, `body_water` REAL NOT NULL, `skeletal_muscle` REAL NOT NULL, `bone_mass` REAL NOT NULL, `bmr` REAL NOT NULL, `physique` REAL NOT NULL, `protein` REAL NOT NULL, `fat_free_weight` REAL NOT NULL, `muscle_mass` REAL NOT NULL, `metabolic_age` REAL NOT NULL, `health_score` REAL NOT NULL, `trunk_fat` REAL NOT NULL DEFAULT 0, `left_arm_fat` REAL NOT NULL DEFAULT 0, `right_arm_fat` REAL NOT NULL DEFAULT 0, `left_leg_fat` REAL NOT NULL DEFAULT 0, `right_leg_fat` REAL NOT NULL DEFAULT 0, `trunk_muscle_mass` REAL NOT NULL DEFAULT 0, `left_arm_muscle_mass` REAL NOT NULL DEFAULT 0, `right_arm_muscle_mass` REAL NOT NULL DEFAULT 0, `left_leg_muscle_mass` REAL NOT NULL DEFAULT 0, `right_leg_muscle_mass` REAL NOT NULL DEFAULT 0, `trunk_fat_kg` REAL NOT NULL DEFAULT 0, `left_arm_fat_kg` REAL NOT NULL DEFAULT 0, `right_arm_fat_kg` REAL NOT NULL DEFAULT 0, `left_leg_fat_kg` REAL NOT NULL DEFAULT 0, `right_leg_fat_kg` REAL NOT NULL DEFAULT 0, `trunk_muscle_mass_kg` REAL NOT NULL DEFAULT 0, `left_arm_muscle_mass_kg` REAL NOT NULL DEFAULT 0, `right_arm_muscle_mass_kg` REAL NOT NULL DEFAULT 0, `left_leg_muscle_mass_kg` REAL NOT NULL DEFAULT 0, `right_leg_muscle_mass_kg` REAL NOT NULL DEFAULT 0, PRIMARY KEY(`timestamp`), FOREIGN KEY(`user_id`) REFERENCES `members`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the child key lets SQLite find a member's rows during cascades without scanning
        // the table; onValidateSchema expects exactly this name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_scale_data_user_id` ON `scale_data` (`user_id`)");
        // Same shape as scale_data: the key is timestamp only, user_id is nullable and cascades
        // from members, and the fourteen body measurements have no defaults, so each insert must
        // supply all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `measurements` (`timestamp` INTEGER NOT NULL, `user_id` TEXT, `bicep_left` REAL NOT NULL, `bicep_right` REAL NOT NULL, `calves_left` REAL NOT NULL, `calves_right` REAL NOT NULL, `chest` REAL NOT NULL, `forearm_left` REAL NOT NULL, `forearm_right` REAL NOT NULL, `abdomen` REAL NOT NULL, `hips` REAL NOT NULL, `neck` REAL NOT NULL, `shoulder` REAL NOT NULL, `thighs_left` REAL NOT NULL, `thighs_right` REAL NOT NULL, `waist` REAL NOT NULL, PRIMARY KEY(`timestamp`), FOREIGN KEY(`user_id`) REFERENCES `members`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_measurements_user_id` ON `measurements` (`user_id`)");
        // chat_bot_data stands alone with no foreign key. AUTOINCREMENT makes SQLite issue
        // ever-increasing ID values that are not reused after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_bot_data` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `message` TEXT, `timeStamp` INTEGER NOT NULL, `userDP` TEXT)");
        // Only _id is NOT NULL in dite_trainer, so every numeric column may hold null. There is no
        // foreign key, so user_id here is not tied to members.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dite_trainer` (`banner` TEXT, `_id` TEXT NOT NULL, `firebase_id` TEXT, `program_id` TEXT, `type` INTEGER, `level` INTEGER, `subname` TEXT, `goal` INTEGER, `description` TEXT, `calories` INTEGER, `duration` INTEGER, `created_by` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `user_id` TEXT, PRIMARY KEY(`_id`))");
        // Only diet_food_id, diet_ndb_id and diet_date are required; the nutrient values are TEXT
        // columns. user_id has no foreign key, so deleting a member leaves these rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diet_meals` (`diet_food_id` TEXT NOT NULL, `diet_ndb_id` INTEGER NOT NULL, `diet_date` INTEGER NOT NULL, `diet_select_categories` TEXT, `diet_product_name` TEXT, `diet_quantity` TEXT, `diet_serving` TEXT, `diet_calories` TEXT, `diet_protien` TEXT, `diet_carbs` TEXT, `diet_fats` TEXT, `diet_fiber` TEXT, `program_id` TEXT, `diet_day` INTEGER, `diet_week` INTEGER, `user_id` TEXT, PRIMARY KEY(`diet_food_id`))");
        // At most one row per ndb_id; inserting the same id twice hits the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diet_frquentsearch` (`ndb_id` TEXT NOT NULL, `item_name` TEXT, PRIMARY KEY(`ndb_id`))");
        // room_master_table is Room's own bookkeeping table. It is absent from the tracker list
        // and from clearAllTables, so clearing data keeps the identity row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the single row with id 42 current even after a destructive
        // rebuild. RoomOpenHelper reads this row on later opens and refuses to open when it
        // differs from the constructor hashes, which catches a schema change made without raising
        // the version.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f29d07af0f24c383f4cbe6f07403d196')");
      }

      // Used only for destructive migration. It drops the seven data tables but not
      // room_master_table, whose row createAllTables then replaces.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `members`");
        _db.execSQL("DROP TABLE IF EXISTS `scale_data`");
        _db.execSQL("DROP TABLE IF EXISTS `measurements`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_bot_data`");
        _db.execSQL("DROP TABLE IF EXISTS `dite_trainer`");
        _db.execSQL("DROP TABLE IF EXISTS `diet_meals`");
        _db.execSQL("DROP TABLE IF EXISTS `diet_frquentsearch`");
        // These are the callbacks added on the database builder, and null means none were
        // registered. Each one is told after the drops, so it sees the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables, for a newly created file; it only forwards to the
      // builder callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation, migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Publishes the connection to RoomDatabase before the tracker is initialised, because
        // tracker setup runs against this database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Installs the temporary table and triggers that record writes to the tracked tables,
        // feeding the InvalidationTracker built in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // Builder callbacks run last, so they see foreign keys enabled and change tracking active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step, removing FTS content-sync triggers Room may have installed
      // so that migration statements do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after creation or migration. Each of the seven blocks builds the expected
      // TableInfo, reads the actual one from the file and returns at the first mismatch with both
      // shapes in the message. RoomOpenHelper turns a false result into an IllegalStateException,
      // so a migration that leaves any table shaped differently stops the database from opening.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 18 matches the 18 columns of members. The Column arguments are name, type
        // affinity, NOT NULL flag, position in the primary key (0 for none), default value and
        // origin.
        final HashMap<String, TableInfo.Column> _columnsMembers = new HashMap<String, TableInfo.Column>(18);
        // _id is the sole key column, at position 1.
        _columnsMembers.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The true flag must agree with NOT NULL in createAllTables; a file where height allows
        // null compares unequal, and validation fails.
        _columnsMembers.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("profile_photo", new TableInfo.Column("profile_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("height_feet", new TableInfo.Column("height_feet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("height_inch", new TableInfo.Column("height_inch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("is_athlete", new TableInfo.Column("is_athlete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("created_at_mongo", new TableInfo.Column("created_at_mongo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("weight_unit", new TableInfo.Column("weight_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("user_domain", new TableInfo.Column("user_domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean members must have no foreign keys and no indices; an extra index present
        // only on disk makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMembers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMembers = new TableInfo("members", _columnsMembers, _foreignKeysMembers, _indicesMembers);
        // Reads the table's actual columns, foreign keys and indices from the file. A table that
        // does not exist reads back empty, so it never equals the expected info.
        final TableInfo _existingMembers = TableInfo.read(_db, "members");
        // Equality covers columns, foreign keys and indices. The entity class name in the message
        // only helps locate where the expected shape comes from.
        if (! _infoMembers.equals(_existingMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "members(com.dralerio.smartscale.app.db.user.UserEntity).\n"
                  + " Expected:\n" + _infoMembers + "\n"
                  + " Found:\n" + _existingMembers);
        }
        // Capacity 40: five identifying columns, fifteen required readings, then ten segment
        // values and ten segment values in kg, all twenty of which default to "0".
        final HashMap<String, TableInfo.Column> _columnsScaleData = new HashMap<String, TableInfo.Column>(40);
        _columnsScaleData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as the string "0", matching DEFAULT 0 in the create statement. A
        // migration that added device_type with another default, or with none, fails validation
        // here.
        _columnsScaleData.put("device_type", new TableInfo.Column("device_type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("bmi", new TableInfo.Column("bmi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("body_fat", new TableInfo.Column("body_fat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("subcutaneous_fat", new TableInfo.Column("subcutaneous_fat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("visceral_fat", new TableInfo.Column("visceral_fat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("body_water", new TableInfo.Column("body_water", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("skeletal_muscle", new TableInfo.Column("skeletal_muscle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("bone_mass", new TableInfo.Column("bone_mass", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("bmr", new TableInfo.Column("bmr", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("physique", new TableInfo.Column("physique", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("protein", new TableInfo.Column("protein", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("fat_free_weight", new TableInfo.Column("fat_free_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("muscle_mass", new TableInfo.Column("muscle_mass", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("metabolic_age", new TableInfo.Column("metabolic_age", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("health_score", new TableInfo.Column("health_score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("trunk_fat", new TableInfo.Column("trunk_fat", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("left_arm_fat", new TableInfo.Column("left_arm_fat", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("right_arm_fat", new TableInfo.Column("right_arm_fat", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("left_leg_fat", new TableInfo.Column("left_leg_fat", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("right_leg_fat", new TableInfo.Column("right_leg_fat", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("trunk_muscle_mass", new TableInfo.Column("trunk_muscle_mass", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("left_arm_muscle_mass", new TableInfo.Column("left_arm_muscle_mass", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("right_arm_muscle_mass", new TableInfo.Column("right_arm_muscle_mass", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("left_leg_muscle_mass", new TableInfo.Column("left_leg_muscle_mass", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("right_leg_muscle_mass", new TableInfo.Column("right_leg_muscle_mass", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("trunk_fat_kg", new TableInfo.Column("trunk_fat_kg", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("left_arm_fat_kg", new TableInfo.Column("left_arm_fat_kg", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("right_arm_fat_kg", new TableInfo.Column("right_arm_fat_kg", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("left_leg_fat_kg", new TableInfo.Column("left_leg_fat_kg", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("right_leg_fat_kg", new TableInfo.Column("right_leg_fat_kg", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("trunk_muscle_mass_kg", new TableInfo.Column("trunk_muscle_mass_kg", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("left_arm_muscle_mass_kg", new TableInfo.Column("left_arm_muscle_mass_kg", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("right_arm_muscle_mass_kg", new TableInfo.Column("right_arm_muscle_mass_kg", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("left_leg_muscle_mass_kg", new TableInfo.Column("left_leg_muscle_mass_kg", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleData.put("right_leg_muscle_mass_kg", new TableInfo.Column("right_leg_muscle_mass_kg", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Exactly one foreign key is expected: user_id to members._id, with CASCADE on both delete
        // and update (the two CASCADE arguments). A migration that rebuilt scale_data without it
        // fails here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScaleData = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScaleData.add(new TableInfo.ForeignKey("members", "CASCADE", "CASCADE", Arrays.asList("user_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesScaleData = new HashSet<TableInfo.Index>(1);
        // The index is non-unique (false), covers user_id alone and must carry this exact name.
        _indicesScaleData.add(new TableInfo.Index("index_scale_data_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoScaleData = new TableInfo("scale_data", _columnsScaleData, _foreignKeysScaleData, _indicesScaleData);
        final TableInfo _existingScaleData = TableInfo.read(_db, "scale_data");
        if (! _infoScaleData.equals(_existingScaleData)) {
          return new RoomOpenHelper.ValidationResult(false, "scale_data(com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity).\n"
                  + " Expected:\n" + _infoScaleData + "\n"
                  + " Found:\n" + _existingScaleData);
        }
        // Capacity 16: the timestamp key, a nullable user_id and fourteen required body
        // measurements.
        final HashMap<String, TableInfo.Column> _columnsMeasurements = new HashMap<String, TableInfo.Column>(16);
        _columnsMeasurements.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("bicep_left", new TableInfo.Column("bicep_left", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("bicep_right", new TableInfo.Column("bicep_right", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("calves_left", new TableInfo.Column("calves_left", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("calves_right", new TableInfo.Column("calves_right", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("chest", new TableInfo.Column("chest", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("forearm_left", new TableInfo.Column("forearm_left", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("forearm_right", new TableInfo.Column("forearm_right", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("abdomen", new TableInfo.Column("abdomen", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("hips", new TableInfo.Column("hips", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("neck", new TableInfo.Column("neck", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("shoulder", new TableInfo.Column("shoulder", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("thighs_left", new TableInfo.Column("thighs_left", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("thighs_right", new TableInfo.Column("thighs_right", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("waist", new TableInfo.Column("waist", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same single cascading foreign key and non-unique user_id index as scale_data.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasurements = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMeasurements.add(new TableInfo.ForeignKey("members", "CASCADE", "CASCADE", Arrays.asList("user_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesMeasurements = new HashSet<TableInfo.Index>(1);
        _indicesMeasurements.add(new TableInfo.Index("index_measurements_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoMeasurements = new TableInfo("measurements", _columnsMeasurements, _foreignKeysMeasurements, _indicesMeasurements);
        final TableInfo _existingMeasurements = TableInfo.read(_db, "measurements");
        if (! _infoMeasurements.equals(_existingMeasurements)) {
          return new RoomOpenHelper.ValidationResult(false, "measurements(com.dralerio.smartscale.app.db.body_measurements.MeasurementsEntity).\n"
                  + " Expected:\n" + _infoMeasurements + "\n"
                  + " Found:\n" + _existingMeasurements);
        }
        // ID is both key and NOT NULL. TableInfo.Column takes no autoincrement argument, so that
        // keyword plays no part in this comparison.
        final HashMap<String, TableInfo.Column> _columnsChatBotData = new HashMap<String, TableInfo.Column>(5);
        _columnsChatBotData.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBotData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBotData.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBotData.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBotData.put("userDP", new TableInfo.Column("userDP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatBotData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatBotData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatBotData = new TableInfo("chat_bot_data", _columnsChatBotData, _foreignKeysChatBotData, _indicesChatBotData);
        final TableInfo _existingChatBotData = TableInfo.read(_db, "chat_bot_data");
        if (! _infoChatBotData.equals(_existingChatBotData)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_bot_data(com.dralerio.smartscale.app.db.chat_bot.BotMessageVO).\n"
                  + " Expected:\n" + _infoChatBotData + "\n"
                  + " Found:\n" + _existingChatBotData);
        }
        // Every column except _id is expected nullable, matching the create statement.
        final HashMap<String, TableInfo.Column> _columnsDiteTrainer = new HashMap<String, TableInfo.Column>(15);
        _columnsDiteTrainer.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("firebase_id", new TableInfo.Column("firebase_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("program_id", new TableInfo.Column("program_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("subname", new TableInfo.Column("subname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("goal", new TableInfo.Column("goal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("calories", new TableInfo.Column("calories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("created_by", new TableInfo.Column("created_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiteTrainer.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiteTrainer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiteTrainer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiteTrainer = new TableInfo("dite_trainer", _columnsDiteTrainer, _foreignKeysDiteTrainer, _indicesDiteTrainer);
        final TableInfo _existingDiteTrainer = TableInfo.read(_db, "dite_trainer");
        if (! _infoDiteTrainer.equals(_existingDiteTrainer)) {
          return new RoomOpenHelper.ValidationResult(false, "dite_trainer(com.dralerio.smartscale.dite.modal.trainer_assigned.TrainerAssignedProgram).\n"
                  + " Expected:\n" + _infoDiteTrainer + "\n"
                  + " Found:\n" + _existingDiteTrainer);
        }
        // Expects three required columns (diet_food_id, diet_ndb_id, diet_date) and thirteen
        // nullable ones, with no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsDietMeals = new HashMap<String, TableInfo.Column>(16);
        _columnsDietMeals.put("diet_food_id", new TableInfo.Column("diet_food_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("diet_ndb_id", new TableInfo.Column("diet_ndb_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("diet_date", new TableInfo.Column("diet_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("diet_select_categories", new TableInfo.Column("diet_select_categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("diet_product_name", new TableInfo.Column("diet_product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("diet_quantity", new TableInfo.Column("diet_quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("diet_serving", new TableInfo.Column("diet_serving", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("diet_calories", new TableInfo.Column("diet_calories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("diet_protien", new TableInfo.Column("diet_protien", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("diet_carbs", new TableInfo.Column("diet_carbs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("diet_fats", new TableInfo.Column("diet_fats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("diet_fiber", new TableInfo.Column("diet_fiber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("program_id", new TableInfo.Column("program_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("diet_day", new TableInfo.Column("diet_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("diet_week", new TableInfo.Column("diet_week", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMeals.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDietMeals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDietMeals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDietMeals = new TableInfo("diet_meals", _columnsDietMeals, _foreignKeysDietMeals, _indicesDietMeals);
        final TableInfo _existingDietMeals = TableInfo.read(_db, "diet_meals");
        if (! _infoDietMeals.equals(_existingDietMeals)) {
          return new RoomOpenHelper.ValidationResult(false, "diet_meals(com.dralerio.smartscale.app.db.dite.DB.MealsENTITY).\n"
                  + " Expected:\n" + _infoDietMeals + "\n"
                  + " Found:\n" + _existingDietMeals);
        }
        // Two columns: ndb_id as the key and a nullable item_name.
        final HashMap<String, TableInfo.Column> _columnsDietFrquentsearch = new HashMap<String, TableInfo.Column>(2);
        _columnsDietFrquentsearch.put("ndb_id", new TableInfo.Column("ndb_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietFrquentsearch.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDietFrquentsearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDietFrquentsearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDietFrquentsearch = new TableInfo("diet_frquentsearch", _columnsDietFrquentsearch, _foreignKeysDietFrquentsearch, _indicesDietFrquentsearch);
        final TableInfo _existingDietFrquentsearch = TableInfo.read(_db, "diet_frquentsearch");
        if (! _infoDietFrquentsearch.equals(_existingDietFrquentsearch)) {
          return new RoomOpenHelper.ValidationResult(false, "diet_frquentsearch(com.dralerio.smartscale.app.db.dite.DB.FrequentlySearcedEntity).\n"
                  + " Expected:\n" + _infoDietFrquentsearch + "\n"
                  + " Found:\n" + _existingDietFrquentsearch);
        }
        // Reached only when all seven tables matched; the message is null because nothing needs
        // reporting.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No steps run after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "f29d07af0f24c383f4cbe6f07403d196", "b6adbe7a5437ca600319c0518c5d5cdd");
    // The helper configuration carries only the context, the file name and the callback above.
    // SupportSQLiteOpenHelper treats a null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the SQLite implementation. The callback does not
    // run yet, only when the database is first opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These seven names must match the tables in createAllTables. A table left out here could
    // change without notifying observers of queries on it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "members","scale_data","measurements","chat_bot_data","dite_trainer","diet_meals","diet_frquentsearch");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because deleting every row and vacuuming can block.
    super.assertNotMainThread();
    // If this is the first access, getting the writable database can run the create or migrate
    // callbacks before the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign keys need API 21 (LOLLIPOP) or later; older devices switch enforcement off
    // instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores changes to foreign_keys inside a transaction, so enforcement is switched
      // off before beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys postpones constraint checks until commit and resets afterwards, so the
      // deletes below need only leave the tables consistent at commit, not after each statement.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // While foreign keys are enforced, deleting members already cascades into scale_data and
      // measurements. The later DELETEs clear what remains, such as rows whose user_id is null.
      _db.execSQL("DELETE FROM `members`");
      _db.execSQL("DELETE FROM `scale_data`");
      _db.execSQL("DELETE FROM `measurements`");
      _db.execSQL("DELETE FROM `chat_bot_data`");
      _db.execSQL("DELETE FROM `dite_trainer`");
      _db.execSQL("DELETE FROM `diet_meals`");
      _db.execSQL("DELETE FROM `diet_frquentsearch`");
      // Without this mark, endTransaction rolls back, so an exception in any DELETE leaves every
      // table unchanged.
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction and restores enforcement, even when a DELETE
      // threw.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint writes the write-ahead-log pages back into the main file before VACUUM.
      // The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open. Otherwise it rebuilds the file to release the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDAO userDAO() {
    // Fast path with no locking once the DAO exists. The synchronized block checks again because
    // another thread may have created it between this check and taking the lock.
    if (_userDAO != null) {
      return _userDAO;
    } else {
      synchronized(this) {
        if(_userDAO == null) {
          // The DAO receives this database, so it uses the same open helper and invalidation
          // tracker as every other DAO.
          _userDAO = new UserDAO_Impl(this);
        }
        return _userDAO;
      }
    }
  }

  /**
   * Although the accessor is named ssDataDao, it returns the scale_data DAO, created once in the
   * same double-checked way.
   */
  @Override
  public ScaleDataDao ssDataDao() {
    if (_scaleDataDao != null) {
      return _scaleDataDao;
    } else {
      // The lock is the database object itself, so all seven getters contend on one monitor, and
      // only during first creation.
      synchronized(this) {
        if(_scaleDataDao == null) {
          _scaleDataDao = new ScaleDataDao_Impl(this);
        }
        return _scaleDataDao;
      }
    }
  }

  @Override
  public MeasurementsDao measurementsDao() {
    if (_measurementsDao != null) {
      return _measurementsDao;
    } else {
      synchronized(this) {
        if(_measurementsDao == null) {
          _measurementsDao = new MeasurementsDao_Impl(this);
        }
        return _measurementsDao;
      }
    }
  }

  /**
   * Same lazy single creation, for the chat_bot_data DAO.
   */
  @Override
  public BotMessageDao botMessageDao() {
    if (_botMessageDao != null) {
      return _botMessageDao;
    } else {
      synchronized(this) {
        if(_botMessageDao == null) {
          _botMessageDao = new BotMessageDao_Impl(this);
        }
        return _botMessageDao;
      }
    }
  }

  /**
   * Same lazy single creation, for the DAO typed TrainorDiteDao.
   */
  @Override
  public TrainorDiteDao trainorDiteDao() {
    if (_trainorDiteDao != null) {
      return _trainorDiteDao;
    } else {
      synchronized(this) {
        if(_trainorDiteDao == null) {
          _trainorDiteDao = new TrainorDiteDao_Impl(this);
        }
        return _trainorDiteDao;
      }
    }
  }

  /**
   * Same lazy single creation, for the DAO typed MealsDao.
   */
  @Override
  public MealsDao mealsDao() {
    if (_mealsDao != null) {
      return _mealsDao;
    } else {
      synchronized(this) {
        if(_mealsDao == null) {
          _mealsDao = new MealsDao_Impl(this);
        }
        return _mealsDao;
      }
    }
  }

  /**
   * Same lazy single creation, for the DAO typed FSearchDao. Repeated calls return the same
   * instance for the life of this database object.
   */
  @Override
  public FSearchDao fSearchDao() {
    if (_fSearchDao != null) {
      return _fSearchDao;
    } else {
      synchronized(this) {
        if(_fSearchDao == null) {
          _fSearchDao = new FSearchDao_Impl(this);
        }
        return _fSearchDao;
      }
    }
  }
}
