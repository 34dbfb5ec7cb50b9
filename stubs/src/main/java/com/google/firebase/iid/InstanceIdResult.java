/*
 * Stand-in for the Firebase Instance ID SDK's result (not served here): an id and its token.
 */
package com.google.firebase.iid;

public class InstanceIdResult {
    private final String id;
    private final String token;

    InstanceIdResult(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
