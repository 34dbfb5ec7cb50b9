/*
 * Stand-in for the Firebase Auth SDK's credential (not served here): a provider id and the ID
 * token it carries. The token's middle part is base64url JSON whose "email" and "name" claims
 * name the account, as the Google Sign-In stand-in writes it.
 */
package com.google.firebase.auth;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AuthCredential {
    private final String provider;
    private final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    public String getProvider() {
        return provider;
    }

    /** The token's claims, or null when there is no readable token. */
    Map<String, String> claims() {
        try {
            String[] parts = idToken.split("\\.");
            JSONObject json = new JSONObject(new String(
                    Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                    StandardCharsets.UTF_8));
            Map<String, String> claims = new HashMap<>();
            claims.put("email", json.optString("email", null));
            claims.put("name", json.optString("name", null));
            return claims;
        } catch (Exception e) {
            return null;
        }
    }
}
