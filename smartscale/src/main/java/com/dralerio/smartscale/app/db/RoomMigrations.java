/*
 * Room schema migrations that take the local database from version 1 up to 7, one version per
 * step; when registered, Room chains them in order, so a version-3 install runs 3→4, 4→5, 5→6 and
 * 6→7. Each step issues raw SQL that creates tables or appends columns, and the result has to
 * match the schema Room expects for the current entities or Room's post-migration check fails.
 * Step 4→5 creates dite_trainer keyed on _id, diet_meals keyed on diet_food_id and the
 * frequent-search table keyed on ndb_id.
 */
package com.dralerio.smartscale.app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Fields in an interface are implicitly public static final, so each Migration is one shared
 * instance built when this interface is first initialised.
 */
public interface RoomMigrations
{
    // added measurement_table
    Migration MIGRATION_1_2 = new Migration(1, 2){ @Override public void migrate(SupportSQLiteDatabase db){
        //create table for storing measurements
        db.execSQL("CREATE TABLE IF NOT EXISTS `"+ DBConstants.TABLE_MEASUREMENTS +"` ("
                + "`" + DBConstants.COLUMN_MEASURE_TIME + "` INTEGER NOT NULL, "
                + "`" + DBConstants.COLUMN_USER_MONGO_ID + "` TEXT, "
                + "`" + DBConstants.COLUMN_BICEPS_LEFT + "` REAL NOT NULL, "
                + "`" + DBConstants.COLUMN_BICEPS_RIGHT + "` REAL NOT NULL, "
                + "`" + DBConstants.COLUMN_CALVES_LEFT + "` REAL NOT NULL, "
                + "`" + DBConstants.COLUMN_CALVES_RIGHT + "` REAL NOT NULL, "
                + "`" + DBConstants.COLUMN_CHEST + "` REAL NOT NULL, "
                + "`" + DBConstants.COLUMN_FOREARMS_LEFT + "` REAL NOT NULL, "
                + "`" + DBConstants.COLUMN_FOREARM_RIGHT + "` REAL NOT NULL, "
                + "`" + DBConstants.COLUMN_ABDOMEN + "` REAL NOT NULL, "
                + "`" + DBConstants.COLUMN_HIPS + "` REAL NOT NULL, "
                + "`" + DBConstants.COLUMN_NECK + "` REAL NOT NULL, "
                + "`" + DBConstants.COLUMN_SHOULDER + "` REAL NOT NULL, "
                + "`" + DBConstants.COLUMN_THIGHS_LEFT + "` REAL NOT NULL, "
                + "`" + DBConstants.COLUMN_THIGHS_RIGHT + "` REAL NOT NULL, "
                + "`" + DBConstants.COLUMN_WAIST + "` REAL NOT NULL, "
                + "PRIMARY KEY(`" + DBConstants.COLUMN_MEASURE_TIME + "`), "
                + "FOREIGN KEY(`"+ DBConstants.COLUMN_USER_MONGO_ID  + "`) REFERENCES `" + DBConstants.TABLE_USERS + "`(`" + DBConstants.COLUMN_ID + "`) ON UPDATE CASCADE ON DELETE CASCADE)");

        // The table above is keyed on timestamp alone, so two readings with the same timestamp
        // collide even for different users. The index follows Room's index_<table>_<column>
        // naming, which Room checks for, and backs the user_id foreign key whose cascades delete a
        // member's measurements or rewrite their user_id when the members row is deleted or its
        // _id changes. Names in this statement are literal, so renaming the constants would not
        // carry over here.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_measurements_user_id` ON `measurements` (`user_id`)");
    }};
    /**
     * Appends device_type and the per-part fat and muscle columns without a _KG suffix to
     * scale_data, then creates chat_bot_data with inline column names and ID as primary key.
     * SQLite adds one column per ALTER TABLE, and a NOT NULL column added this way needs a
     * non-null default, so existing readings get 0. The ALTERs have no existence check, so running
     * this step on a table that already has one of these columns fails with a duplicate-column
     * error.
     */
    Migration MIGRATION_2_3 = new Migration(2, 3){ @Override public void migrate(SupportSQLiteDatabase db){
        //here adding all corresponding muscle and fat for different body parts and device type

        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_DEVICE_TYPE +" INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_BODY_TRUNK_FAT +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_LEFT_ARM_FAT +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_RIGHT_ARM_FAT +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_LEFT_LEG_FAT +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_RIGHT_LEG_FAT +" REAL NOT NULL DEFAULT 0");

        // Same pattern for muscle: a reading saved before version 3 reports 0 for each part, which
        // looks the same as a measured zero.
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_BODY_TRUNK_MUSCLE +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_LEFT_ARM_MUSCLE +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_RIGHT_ARM_MUSCLE +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_LEFT_LEG_MUSCLE +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_RIGHT_LEG_MUSCLE +" REAL NOT NULL DEFAULT 0");
        //create table for storing chat bot messages
        db.execSQL("CREATE TABLE IF NOT EXISTS `"+ DBConstants.TABLE_CHAT_BOT_DATA +"` ("
                + "`timeStamp` INTEGER NOT NULL, "
                + "`ID` INTEGER NOT NULL, "
                + "`type` INTEGER NOT NULL, "
                + "`message` TEXT , "
                + "`userDP` TEXT  ,"
                + "PRIMARY KEY (ID)"
                + ")");
    }};
    /**
     * Adds the _KG counterparts of the ten per-part columns from step 2→3, again REAL NOT NULL
     * defaulting to 0, so rows older than version 4 hold 0 kg even where the step 2→3 column has a
     * value.
     */
    Migration MIGRATION_3_4 = new Migration(3, 4){ @Override public void migrate(SupportSQLiteDatabase db){
        //adding KG values for fat and muscle of different body parts

        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_BODY_TRUNK_FAT_KG +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_LEFT_ARM_FAT_KG +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_RIGHT_ARM_FAT_KG +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_LEFT_LEG_FAT_KG +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_RIGHT_LEG_FAT_KG +" REAL NOT NULL DEFAULT 0");

        // These muscle columns mirror the step 2→3 muscle ones name for name with a _kg suffix.
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_BODY_TRUNK_MUSCLE_KG +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_LEFT_ARM_MUSCLE_KG +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_RIGHT_ARM_MUSCLE_KG +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_LEFT_LEG_MUSCLE_KG +" REAL NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE " +DBConstants.TABLE_SCALE_DATA + "  ADD COLUMN "+ DBConstants.COLUMN_RIGHT_LEG_MUSCLE_KG +" REAL NOT NULL DEFAULT 0");
    }};
    // Create Diet Table Program....

    Migration MIGRATION_4_5 = new Migration(4, 5){ @Override public void migrate(SupportSQLiteDatabase db){
        //create table for storing diet trainer programs
        db.execSQL("CREATE TABLE IF NOT EXISTS `dite_trainer` ("
            + "`goal` INTEGER , "
            + "`level` INTEGER, "
            + "`program_id` TEXT , "
            + "`subname` TEXT , "
            + "`firebase_id` TEXT , "
            + "`banner` TEXT , "
            + "`description` TEXT , "
            + "`calories` INTEGER , "
            + "`type` INTEGER , "
            + "`created_by` INTEGER , "
            + "`duration` INTEGER , "
            + "`createdAt` TEXT , "
            + "`updatedAt` TEXT , "
            + "`_id` TEXT NOT NULL, "
            + "PRIMARY KEY(`_id`))");

        // Meals Table Modal.....

        db.execSQL("CREATE TABLE IF NOT EXISTS `"+ DBConstants.TABLE_DIET_MEALS +"` ("
            + "`" + DBConstants.COLUMN_DIET_SERVING + "` TEXT , "
            + "`" + DBConstants.COLUMN_DIET_PROGRAM_ID + "` TEXT, "
            + "`" + DBConstants.COLUMN_DIET_NDBID + "` INTEGER NOT NULL, "
            + "`" + DBConstants.COLUMN_DIET_PROTEIN + "` TEXT , "
            + "`" + DBConstants.COLUMN_DIET_QUANTITY + "` TEXT , "
            + "`" + DBConstants.COLUMN_DIET_FATS + "` TEXT , "
            + "`" + DBConstants.COLUMN_DIET_WEEK + "` INTEGER , "
            + "`" + DBConstants.COLUMN_DIET_CALORIES + "` TEXT , "
            + "`" + DBConstants.COLUMN_DIET_PRODUCT_NAME + "` TEXT , "
            + "`" + DBConstants.COLUMN_DIET_CARBS + "` TEXT , "
            + "`" + DBConstants.COLUMN_DIET_SELECTED_CATEGORIES + "` TEXT , "
            + "`" + DBConstants.COLUMN_DIET_FIBER + "` TEXT , "
            + "`" + DBConstants.COLUMN_DIET_DAY + "` INTEGER , "
            + "`" + DBConstants.COLUMN_DIET_DATE + "` INTEGER NOT NULL, "
            + "`" + DBConstants.COLUMN_DIET_FOOD_ID + "` TEXT NOT NULL, "
            + "PRIMARY KEY(`" + DBConstants.COLUMN_DIET_FOOD_ID + "`))");

        // Frequent Serch Modal....

        db.execSQL("CREATE TABLE IF NOT EXISTS `"+ DBConstants.TABLE_DIET_FREQUENTSEARCH +"` ("
            + "`" + DBConstants.COLUMN_DIET_ITEM_NAME + "` TEXT , "
            + "`" + DBConstants.COLUMN_DIET_NDB_ID + "` TEXT NOT NULL, "
            + "PRIMARY KEY(`" + DBConstants.COLUMN_DIET_NDB_ID + "`))");
    }};
    /**
     * Adds user_id to diet_meals as nullable TEXT with no default and no foreign key, so rows
     * created before version 6 hold NULL there.
     */
    Migration MIGRATION_5_6 = new Migration(5, 6){ @Override public void migrate(SupportSQLiteDatabase db){
        db.execSQL("ALTER TABLE "+DBConstants.TABLE_DIET_MEALS+" ADD COLUMN " + DBConstants.COLUMN_USER_MONGO_ID + " TEXT");
    }};

    Migration MIGRATION_6_7 = new Migration(6, 7){ @Override public void migrate(SupportSQLiteDatabase db){
        // The table name is literal rather than a DBConstants entry and must stay equal to the one
        // created in step 4→5; existing trainer rows get a NULL user_id.
        db.execSQL("ALTER TABLE dite_trainer ADD COLUMN " + DBConstants.COLUMN_USER_MONGO_ID + " TEXT");
    }};
}
