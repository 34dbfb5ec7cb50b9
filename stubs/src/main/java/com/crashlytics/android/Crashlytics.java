/*
 * Stand-in for the Fabric Crashlytics kit (not served here): keeps the user details the app sets,
 * in memory; nothing is reported anywhere.
 */
package com.crashlytics.android;

public class Crashlytics {
    private static String userName;
    private static String userEmail;
    private static String userIdentifier;

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }
}
