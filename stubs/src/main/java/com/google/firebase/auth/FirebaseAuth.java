/*
 * Stand-in for the Firebase Auth SDK (not served here). Accounts live in memory for the life of
 * the process: an email account is created with its password and signs in only with that
 * password; a Google credential signs in the account named in its ID token, creating it on first
 * use. Verification and password-reset mails are only recorded as sent. Every call answers with
 * an already finished Task.
 */
package com.google.firebase.auth;

import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** Addresses a password-reset mail was "sent" to, in order. */
    public final List<String> sentPasswordResets = new ArrayList<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!isEmail(email)) return fail("The email address is badly formatted.");
        // A short password fails with a plain FirebaseException here, where Firebase gives its
        // FirebaseAuthWeakPasswordException subtype.
        if (password == null || password.length() < 6)
            return fail("The given password is invalid. [ Password should be at least 6 characters ]");
        String key = key(email);
        if (users.containsKey(key)) return fail("The email address is already in use by another account.");
        FirebaseUser user = new FirebaseUser(newUid(), email.trim(), null, "password");
        users.put(key, user);
        passwords.put(key, password);
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!isEmail(email)) return fail("The email address is badly formatted.");
        String key = key(email);
        // Unknown users and wrong passwords both fail with a plain FirebaseException here, not
        // Firebase's FirebaseAuthInvalidUserException and FirebaseAuthInvalidCredentialsException
        // subtypes.
        if (!users.containsKey(key)) return fail("There is no user record corresponding to this identifier.");
        if (password == null || !password.equals(passwords.get(key)))
            return fail("The password is invalid or the user does not have a password.");
        currentUser = users.get(key);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        Map<String, String> claims = credential == null ? null : credential.claims();
        // The token is only decoded here and never checked for signature or expiry, whereas
        // Firebase verifies credentials with its backend.
        if (claims == null || !isEmail(claims.get("email")))
            return fail("The supplied auth credential is malformed or has expired.");
        String key = key(claims.get("email"));
        FirebaseUser user = users.get(key);
        if (user == null) {
            user = new FirebaseUser(newUid(), claims.get("email"), claims.get("name"), credential.getProvider());
            users.put(key, user);
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!isEmail(email)) return fail("The email address is badly formatted.");
        if (!users.containsKey(key(email))) return fail("There is no user record corresponding to this identifier.");
        sentPasswordResets.add(email.trim());
        return Tasks.forResult(null);
    }

    private static boolean isEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }

    private static <T> Task<T> fail(String message) {
        return Tasks.forException(new FirebaseException(message));
    }
}
