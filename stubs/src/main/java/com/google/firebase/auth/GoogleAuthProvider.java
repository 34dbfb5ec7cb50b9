/*
 * Stand-in for the Firebase Auth SDK's Google provider (not served here): wraps a Google ID
 * token into a credential that FirebaseAuth.signInWithCredential accepts.
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken);
    }
}
