/*
 * Stand-in for the Google Fit entry point (play-services-fitness, not served here): one history
 * client per signed-in account over data held in memory for the life of the process.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(account);
    }
}
