/*
 * String keys and fixed values shared across the app. Most name stored settings and the device,
 * owner, subscription, reminder and goal fields; the rest are a table name and its column names,
 * meal category labels and a few numeric defaults. Lookups match on the exact string, so changing
 * a value means it no longer matches data saved under the old string.
 */
package com.dralerio.smartscale.util.constants;

public interface Keys {

    /**
     * Keys for feature flags and for details of the paired device and its owner.
     */
    String KEY_ALLOW_SESSION = "allow_session";
    String KEY_IS_FITBIT_ACTIVATED = "is_fitbit_activated";
    String KEY_IS_GOOGLE_FIT_ACTIVATED = "is_google_fit_activated";
    String KEY_IS_VIBRATE_ENABLED = "is_vibrate_enabled";
    String KEY_IS_TONE_ENABLED = "is_tone_enabled";
    String KEY_DEVICE_MAC_LOCKED = "device_mac_locked";
    String KEY_DEVICE_MAC = "device_mac";
    String KEY_DEVICE_TYPE_NAME = "device_type_name";
    String KEY_DEVICE_TYPE = "device_type";
    String KEY_DEVICE_NAME = "device_name";
    String KEY_INSTALL_DATE = "install_date";
    String KEY_OWNER_NAME = "owner_name";
    String KEY_OWNER_EMAIL = "owner_email";
    String KEY_OWNER_FCM_TOKEN = "fcm_token";
    String KEY_OWNER_UID = "owner_uid";

    String KEY_SUBSCRIPTION_TYPE = "subscription_type";
    String KEY_SUBSCRIPTION_DAY = "subscription_day";
    String KEY_SUBSCRIPTION_MESSAGE = "subscription_message";
    String KEY_TERMS_URL = "terms_url";
    String KEY_CRM_URL = "crm_url";
    String KEY_DEVICE_LITE = "lite";
    String KEY_DEVICE_MAX = "max";
    String KEY_DEVICE_PRIME = "prime";
    String KEY_DEVICE_PRO = "pro";

    String KEY_IS_LOCK_ENABLED = "is_lock_enabled";
    String KEY_IS_OTP_ENABLED = "is_otp_enabled";
    String KEY_QN_DEVICE_DETAIL = "device_detail_qn";
    String KEY_MEMBER_LIMIT = "member_limit";
    String KEY_BANNER_PATH = "banner_path";
    String KEY_TARGET_CAL = "target_cal";

    /**
     * The reminder time is split into separate hour and minute keys, stored alongside the selected
     * days.
     */
    String KEY_REMINDER_HOURS = "reminder_hours";
    String KEY_REMINDER_MINUTES = "reminder_minutes";
    String KEY_REMINDER_DAYS = "reminder_days";
    String KEY_IS_REMINDER_ENABLED = "is_reminder_enabled";
    String KEY_SELECTED_TIME_OF_START = "selected_date_start_time";
    String KEY_IS_HEIGHT_CM = "is_height_cm";
    String KEY_IS_SEND_READINGS_EMAIL = "is_send_readings_email";
    String KEY_IS_LOCATION_FRAGMENT_SHOWN = "is_location_fragment_shown";
    String KEY_IS_TRIAL_STARTED = "is_trial_started";
    String KEY_WATER_VALUE = "water_value";
    String KEY_IS_BUSINESS = "is_business";

    /**
     * Keys for the wallet and lead ids under the nector names, plus the flag that controls showing
     * the reward event.
     */
    String KEY_NECTOR_WALLET_ID = "nector_wallet_id";
    String KEY_NECTOR_LEAD_ID = "nector_lead_id";
    String KEY_IS_NEED_TO_SHOW_REWARD_EVENT = "reward_event_show";
    String KEY_START_DATE_OFDAY = "key_start_date_of_day";
    String KEY_PARENT_ID = "parent_id";
    String KEY_PARENT_BANNER = "banner_path";

    String KEY_WEIGHT_GOAL = "weight_goal";
    String KEY_BODY_FAT_GOAL = "body_fat_goal";

    /**
     * Keys for the chat bot's result id and life log, and for the Fitbit user id and access token.
     */
    String KEY_RESULT_ID_FOR_CHAT_BOT = "result_id_chat_bot";
    String KEY_lIFELOG_FOR_CHAT_BOT = "life_log_for_chat";
    String KEY_FITBIT_USER_ID = "fitbit_user_id";
    String KEY_FITBIT_ACCESS_TOKEN = "fitbit_access_token";


    /**
     * From here on, the strings also include the dite_trainer table name together with its banner
     * and _id column names.
     */
    String EDITMEAL = "EDITMEAL";
    String GROUPPOSITION = "Group_POS";
    String KEY_SUBSCRIPTION_ENDS_IN = "subscription_ends_in";
    String TABLE_DITE_TRAINER_PROGRAM = "dite_trainer";
    String TABLE_DITE_TRAINER_PROGRAM_BANNER = "banner";
    String TABLE_DITE_TRAINER_PROGRAM_ID = "_id";

    /**
     * Default calorie target of 1500. PRO below has the same value, 1, as
     * Values.DEVICE_TYPE_SMARTSCALE_PRO.
     */
    int VALUE_DEFAULT_TARGET_CAL = 1500;
    int PRO = 1;
    String BREAK_FAST = "BreakFast";

    /**
     * Meal and intake category labels. Their casing differs (BreakFast, Morning Snack,
     * post_workout), so compare them only through these constants.
     */
    String POST_WORKOUT = "post_workout";
    String PRE_WORKOUT = "pre_workout";
    String MORNING_SNACK = "Morning Snack";
    String LUNCH = "Lunch";
    String EVENING_SNACK = "Evening Snack";
    String WATER = "water";
    String DINNER = "Dinner";
    String RATING = "rating";
    String SELECTED_DATE = "selected_date";
    String SELECT_CATAGORIES = "SELECT_CATAGORIES";
    String FIREBASE_ID = "FIREBASE_ID";
    String FoodDB_ID = "FoodDB_ID";
    String IS_UNIT_KG = "is_kg";
    String DATE = "DATE";
    String ALL_MEALS = "All Meals";
    String FOOD_ID = "FOOD_ID";
}
