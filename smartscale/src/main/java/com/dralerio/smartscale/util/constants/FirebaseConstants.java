/*
 * Names of child nodes and fields in the Firebase data, such as users, subscription and its
 * last-checked time; each value must match the stored data exactly.
 */
package com.dralerio.smartscale.util.constants;

public interface FirebaseConstants {
    String CHILD_USERS = "users";
    String CHILD_MAC_ADDRESS = "macAddress";
    String CHILD_ALLOW_MULTIPLE = "allowMultiple";
    String CHILD_APP_NAME = "engage";
    String CHILD_COMMON_USERS = "common_users";
    String CHILD_SUBSCRIPTION = "subscription";
    String CHILD_SUBSCRIPTION_LAST_CHECKED_ON = "subscriptionLastCheckedOn";
}
