/*
 * Stand-in for Google Sign-In's account (play-services-auth, not used here): the picked email and
 * name, an ID token whose claims carry them (a JWT-shaped, unsigned token that the Firebase Auth
 * stand-in reads), and the fitness scopes granted to it.
 */
package com.google.android.gms.auth.api.signin;

import android.util.Base64;

import com.google.android.gms.common.api.Scope;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    private final String email;
    private final String idToken;
    final Set<Scope> grantedScopes = new HashSet<>();

    GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        String claims;
        try {
            claims = new JSONObject().put("sub", Integer.toHexString(email.hashCode()))
                    .put("email", email).put("name", displayName).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        idToken = Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags) + ".";
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }
}
