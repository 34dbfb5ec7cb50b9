/*
 * Event names passed to CleverTapEvents. The string value, not the constant name, is what
 * analytics records: EVENT_TRIAL_STARTED is logged as "Default Subscription" and
 * EVENT_PRICING_CLICKED as "Pricing Check". Changing a value starts a new event name that is
 * separate from events sent under the old one.
 */
package com.dralerio.smartscale.util.clevertap;

public interface CleverTapConstants {
    String EVENT_SIGN_UP = "Sign Up";
    String EVENT_GOOGLE_SIGN_IN = "Google Sign In";
    String EVENT_EMAIL_SIGN_IN = "Email Sign In";

    String EVENT_PHONE_NUMBER_ENTERED = "Phone Number Entered";
    String EVENT_SIGN_OUT = "Sign Out";

    String EVENT_SMART_SCALE_DATA = "SmartScale Data";
    String EVENT_SMART_SCALE_DATA_DELETED = "SmartScale Data Deleted";
    String EVENT_SMART_SCALE_DATA_MULTIPLE_DELETED = "SmartScale Data Multiple Deleted";

    String EVENT_PRICING_CLICKED = "Pricing Check";

    String EVENT_ADD_NEW_USER = "Add Edit New User";
    String EVENT_DELETE_USER = "Delete User";

    String EVENT_REMINDER_ENABLED = "Reminder Enabled";
    String EVENT_REMINDER_DISABLED = "Reminder Disabled";

    String EVENT_SUBSCRIPTION_CHECK = "Subscription Check";
    String EVENT_TRIAL_STARTED = "Default Subscription";
    String EVENT_USER_FOUND = "User Found";
    String EVENT_GOALS = "Weight & Body Fat Goals";
}
