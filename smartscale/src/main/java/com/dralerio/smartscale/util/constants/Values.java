/*
 * Shared fixed values: gender strings, the reminder notification channel, device type codes,
 * body-measurement and menu item type numbers, trial and member limits, and the length of one day
 * in milliseconds.
 */
package com.dralerio.smartscale.util.constants;

public interface Values {
    String VALUE_MALE = "male";
    String VALUE_FEMALE = "female";
    String READING_REMINDER_CHANNEL_ID = "com.dralerioSmartScale.reading_reminder";
    int READING_REMINDER_NOTIFICATION_ID = 1;

    /**
     * Device type codes 0 to 3, one for each of the four scale models.
     */
    int DEVICE_TYPE_SMARTSCALE_QN = 0;
    int DEVICE_TYPE_SMARTSCALE_PRO = 1;
    int DEVICE_TYPE_SMARTSCALE_LITE = 2;
    int DEVICE_TYPE_SMARTSCALE_MAX = 3;
    String TYPE_TRIAL = "free";
    /**
     * Body-part measurement types run from 1 to 14, with one number per site and the left and
     * right sides counted separately.
     */
    int TYPE_NECK = 1;
    int TYPE_SHOULDER = 2;
    int TYPE_CHEST = 3;
    int TYPE_BICEP_LEFT = 4;
    int TYPE_BICEP_RIGHT = 5;
    int TYPE_FOREARM_LEFT = 6;
    int TYPE_FOREARM_RIGHT = 7;
    int TYPE_ABDOMEN = 8;
    int TYPE_WAIST = 9;
    int TYPE_HIPS = 10;
    int TYPE_THIGH_LEFT = 11;
    int TYPE_THIGH_RIGHT = 12;
    int TYPE_CALF_LEFT = 13;
    int TYPE_CALF_RIGHT = 14;
    int TYPE_CHAT_BOT = 13;
    int TYPE_REWARD = 14;
    int TYPE_SUPPORT_WHATSAPP = 15;
    int TYPE_REMINDERS = 4;
    int TYPE_KG_LBS = 17;
    int TYPE_GOALS = 5;
    int TYPE_USER_MANUAL = 12;
    int TYPE_WARRANTY = 11;
    int TYPE_SUPPORT = 10;
    int TYPE_STORE = 9;
    int TYPE_FAQS = 6;
    int TYPE_GOOGLE_FIT = 7;
    int TYPE_FITBIT = 8;
    int TYPE_MY_PERKS = 3;
    int DITE = 16;
    int BUY_PRO = 14;
    int CHANGE_LOGO = 18;

    int TRIAL_DAYS = 15;

    int TYPE_SCAN_DEVICES = 1;
    int TYPE_SUBSCRIBE_FOR_BUSINESS = 2;

    int BUSINESS_MEMBER_LIMIT = 1000;
    int TRIAL_MEMBER_LIMIT = 16;

    /**
     * The cast to long comes first, so the whole product is computed as a long: 1000*60*60*24 =
     * 86,400,000 ms.
     */
    long ONE_DAY_IN_MILLIS= (long) 1000 * 60 * 60 * 24;
}
