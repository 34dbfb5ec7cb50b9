/*
 * Stand-in for Google Sign-In's entry point (play-services-auth, not used here; the real one
 * needs the Play services app). There is no account picker: whoever answers the sign-in Intent
 * (a test, say) completes it with a result Intent holding EXTRA_EMAIL (and optionally
 * EXTRA_DISPLAY_NAME), or cancels it with no data or no email, which fails the Task with status
 * 12501 (cancelled). The signed-in account is kept in memory until GoogleSignInClient.signOut.
 * Asking for fitness permissions starts a consent Intent naming the scopes; whoever answers it
 * grants them to the account with grantConsent before answering RESULT_OK, or declines by
 * answering without it.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String ACTION_REQUEST_PERMISSIONS = "com.google.android.gms.auth.REQUEST_PERMISSIONS";
    static volatile GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null || email.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(12501, "Sign in cancelled")));
        }
        lastAccount = new GoogleSignInAccount(email, data.getStringExtra(EXTRA_DISPLAY_NAME));
        return Tasks.forResult(lastAccount);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static GoogleSignInAccount getAccountForExtension(Context context, FitnessOptions options) {
        return lastAccount;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, FitnessOptions options) {
        return account != null && account.grantedScopes.containsAll(options.getImpliedScopes());
    }

    /** host is the Activity or Fragment whose onActivityResult gets the answer. */
    public static void requestPermissions(Object host, int requestCode, GoogleSignInAccount account, FitnessOptions options) {
        Intent intent = new Intent(ACTION_REQUEST_PERMISSIONS);
        for (Scope scope : options.getImpliedScopes()) intent.putExtra(scope.getScopeUri(), true);
        if (account != null) intent.putExtra(EXTRA_EMAIL, account.getEmail());
        try {
            host.getClass().getMethod("startActivityForResult", Intent.class, int.class)
                    .invoke(host, intent, requestCode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not an Activity or Fragment: " + host, e);
        }
    }

    /** The consent's granted result: the scopes the consent Intent names go to its account. */
    public static void grantConsent(Intent consent) {
        GoogleSignInAccount account = lastAccount;
        if (account == null || !account.getEmail().equals(consent.getStringExtra(EXTRA_EMAIL))) return;
        for (String key : consent.getExtras().keySet()) {
            if (!key.equals(EXTRA_EMAIL)) account.grantedScopes.add(new Scope(key));
        }
    }
}
