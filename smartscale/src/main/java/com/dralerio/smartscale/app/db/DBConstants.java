/*
 * String names for the local SQLite tables and columns, plus a database name and the schema
 * version. RoomMigrations assembles much of its SQL from these values, so each one is a name
 * stored on disk: changing a value without a matching migration leaves existing installs with
 * tables that no longer line up with the code.
 */
package com.dralerio.smartscale.app.db;

public interface DBConstants
{
    //database Name and Version
    String DB_NAME = "ac_ss_db";
    /**
     * Must equal the target of the newest migration in RoomMigrations, MIGRATION_6_7; raising it
     * to 8 also needs a MIGRATION_7_8, or Room has no upgrade path from 7.
     */
    int DB_VERSION = 7;

    //Table Name
    String TABLE_SCALE_DATA = "scale_data";
    /**
     * The measurements foreign key references this table's COLUMN_ID, and SQLite requires that
     * parent column to be a primary key or uniquely indexed.
     */
    String TABLE_USERS      = "members";
    String TABLE_MEASUREMENTS = "measurements";
    String TABLE_DIET_MEALS    = "diet_meals";
    String TABLE_DIET_FREQUENTSEARCH= "diet_frquentsearch";
    String SPF_APP          = "spf_app";
    String CREATED_AT       = "createdAt";
    String USER_DOMAIN = "user_domain";
    String WEIGHT_UNIT = "weight_unit";
    String CALARIES= "calories";
    String PROTINES ="protein";
    String CARBS= "carbs";
    String FATS= "fats";
    String FIBERS = "fibers";
    String SERVING = "serving";
    String TOTAL_CAL = "total_cal";
    String TODATE = "date";
    String QUANTITY = "quantity";
    String PRODUCT_NAME = "product_name";
    String PARENT_ID = "parent_id";
    String SELECT_CATEGORIES_TABLES = "select_categories";
    String DITE_SUBSCRIOTION_PURCHED_LIST = "dite_subscription_purched_list";
    String FIREBASEID_TBL = "firebase_id";

    /**
     * Created in step 2→3 with its column names written inline, not taken from these constants.
     */
    String TABLE_CHAT_BOT_DATA = "chat_bot_data";
    //table column names
    String COLUMN_ID = "_id";
    /**
     * Foreign key and indexed column in measurements; added later as plain nullable TEXT to
     * diet_meals in step 5→6 and to dite_trainer in step 6→7.
     */
    String COLUMN_USER_MONGO_ID = "user_id";
    /**
     * Sole primary key of measurements, so there is one row per timestamp across all users.
     */
    String COLUMN_MEASURE_TIME = "timestamp";
    /**
     * Added in step 2→3 as INTEGER defaulting to 0, the value rows stored before version 3 carry.
     */
    String COLUMN_DEVICE_TYPE = "device_type";
    String COLUMN_DEVICE_MAC  = "device_id";

    String COLUMN_USER_NAME = "name";
    String COLUMN_EMAIL = "email";
    String COLUMN_DOB = "date_of_birth";
    String COLUMN_GENDER = "gender";
    String COLUMN_HEIGHT_CM = "height";
    String COLUMN_HEIGHT_FEET = "height_feet";
    String COLUMN_HEIGHT_INCH = "height_inch";
    String COLUMN_WEIGHT_KG = "weight";
    String COLUMN_PROFILE_PICTURE = "profile_photo";
    String COLUMN_DATE_ADDED = "created_at";
    String COLUMN_LAST_UPDATED = "last_updated";

    /**
     * Same string as COLUMN_WEIGHT_KG, so both constants address one column named weight.
     */
    String COLUMN_WEIGHT = "weight";
    String COLUMN_HEALTH_SCORE = "health_score";
    String COLUMN_BODY_TYPE = "physique";
    String COLUMN_WATER_LEVEL = "body_water";
    String COLUMN_SUBCUTANEOUS_FAT = "subcutaneous_fat";
    String COLUMN_VISCERAL_FAT = "visceral_fat";
    /**
     * Per-part columns without _KG came in step 2→3 and the _KG ones in step 3→4; all are REAL NOT
     * NULL defaulting to 0.
     */
    String COLUMN_BODY_TRUNK_FAT = "trunk_fat";
    String COLUMN_LEFT_ARM_FAT = "left_arm_fat";
    String COLUMN_RIGHT_ARM_FAT = "right_arm_fat";
    String COLUMN_LEFT_LEG_FAT = "left_leg_fat";
    String COLUMN_RIGHT_LEG_FAT = "right_leg_fat";
    String COLUMN_BODY_TRUNK_FAT_KG = "trunk_fat_kg";
    String COLUMN_LEFT_ARM_FAT_KG = "left_arm_fat_kg";
    String COLUMN_RIGHT_ARM_FAT_KG = "right_arm_fat_kg";
    String COLUMN_LEFT_LEG_FAT_KG = "left_leg_fat_kg";
    String COLUMN_RIGHT_LEG_FAT_KG = "right_leg_fat_kg";
    String COLUMN_BODY_FAT = "body_fat";
    String COLUMN_BMI = "bmi";
    String COLUMN_BMR = "bmr";
    String COLUMN_METABOLIC_AGE = "metabolic_age";
    String COLUMN_IS_ATHLETE = "is_athlete";
    String COLUMN_SKELETAL_MUSCLE = "skeletal_muscle";
    String COLUMN_MUSCLE_MASS = "muscle_mass";
    String COLUMN_BONE_MASS = "bone_mass";
    //this is fat free weight
    String COLUMN_LEAN_BODY_WEIGHT = "fat_free_weight";
    String COLUMN_BODY_TRUNK_MUSCLE = "trunk_muscle_mass";
    String COLUMN_LEFT_ARM_MUSCLE = "left_arm_muscle_mass";
    String COLUMN_RIGHT_ARM_MUSCLE = "right_arm_muscle_mass";
    String COLUMN_LEFT_LEG_MUSCLE = "left_leg_muscle_mass";
    String COLUMN_RIGHT_LEG_MUSCLE = "right_leg_muscle_mass";
    String COLUMN_BODY_TRUNK_MUSCLE_KG = "trunk_muscle_mass_kg";
    String COLUMN_LEFT_ARM_MUSCLE_KG = "left_arm_muscle_mass_kg";
    String COLUMN_RIGHT_ARM_MUSCLE_KG = "right_arm_muscle_mass_kg";
    String COLUMN_LEFT_LEG_MUSCLE_KG = "left_leg_muscle_mass_kg";
    String COLUMN_RIGHT_LEG_MUSCLE_KG = "right_leg_muscle_mass_kg";


    /**
     * Each of these is a REAL NOT NULL column of the measurements table.
     */
    String COLUMN_ABDOMEN = "abdomen";
    String COLUMN_BICEPS_LEFT = "bicep_left";
    String COLUMN_BICEPS_RIGHT = "bicep_right";
    String COLUMN_CHEST = "chest";
    String COLUMN_FOREARMS_LEFT = "forearm_left";
    String COLUMN_FOREARM_RIGHT = "forearm_right";
    String COLUMN_HIPS = "hips";
    String COLUMN_NECK = "neck";
    String COLUMN_SHOULDER = "shoulder";
    String COLUMN_THIGHS_LEFT = "thighs_left";
    String COLUMN_THIGHS_RIGHT = "thighs_right";
    String COLUMN_WAIST = "waist";
    String COLUMN_CALVES_LEFT = "calves_left";
    String COLUMN_CALVES_RIGHT = "calves_right";

    //diet table add
    String COLUMN_DIET_SERVING = "diet_serving";
    String COLUMN_DIET_PROGRAM_ID= "program_id";
    /**
     * Differs from COLUMN_DIET_NDB_ID: this diet_ndb_id is an INTEGER NOT NULL column of
     * diet_meals, while ndb_id is the primary key of the frequent-search table.
     */
    String COLUMN_DIET_NDBID ="diet_ndb_id";
    String COLUMN_DIET_NDB_ID= "ndb_id";
    String COLUMN_DIET_PROTEIN= "diet_protien";
    String COLUMN_DIET_QUANTITY= "diet_quantity";
    String COLUMN_DIET_FATS= "diet_fats";
    String COLUMN_DIET_WEEK= "diet_week";
    String COLUMN_DIET_CALORIES= "diet_calories";
    String COLUMN_DIET_PRODUCT_NAME= "diet_product_name";
    String COLUMN_DIET_CARBS= "diet_carbs";
    String COLUMN_DIET_SELECTED_CATEGORIES= "diet_select_categories";
    String COLUMN_DIET_FIBER= "diet_fiber";
    String COLUMN_DIET_DAY= "diet_day";
    String COLUMN_DIET_DATE= "diet_date";
    /**
     * Primary key of diet_meals, so inserting an existing food id conflicts with the stored row.
     */
    String COLUMN_DIET_FOOD_ID= "diet_food_id";
    String COLUMN_DIET_ITEM_NAME = "item_name";
}
