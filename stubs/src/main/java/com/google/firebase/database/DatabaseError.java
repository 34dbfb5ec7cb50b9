/*
 * Stand-in for the Firebase Realtime Database error (not served here): the in-memory tree never
 * fails, so this only carries a message for listeners that are handed one.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
