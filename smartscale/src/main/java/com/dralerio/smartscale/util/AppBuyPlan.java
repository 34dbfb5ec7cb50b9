package com.dralerio.smartscale.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.dralerio.smartscale.R;

/**
 * action is static, so the last caller's callback is the one run by the buy button.
 */
public class AppBuyPlan {

    static Action action;

    /**
     * Call this method to determine whether to show the subscription dialog.
     * The dialog is shown at most once a day.
     */
    public static void app_launched(Context mContext, Action action, int daysLeft) {
        AppBuyPlan.action = action;

        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = mContext.getSharedPreferences("appsub", 0);
        SharedPreferences.Editor editor = prefs.edit();

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);

        // Wait at least one day before opening
        if (System.currentTimeMillis() >= date_firstLaunch + (24 * 60 * 60 * 1000)) {
            showRateDialog(mContext, daysLeft);
            // Stored as now plus one day, and the check adds another day, so the next prompt comes
            // about two days later.
            editor.putLong("date_firstlaunch", System.currentTimeMillis() + (24 * 60 * 60 * 1000));
        }
        // commit writes synchronously; called even when nothing changed.
        editor.commit();
    }

    private static void showRateDialog(final Context mContext, int days) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogCustom);
        builder.setTitle("Buy Subscription");
        builder.setMessage("Your Subscription is getting over in " + days + " Days" + ".");

        // A notification is also posted each time the dialog appears.
        Utils.showNotification("Buy Subscription", "Your Subscription is getting over in " + days + " Days" + ".", 0, mContext, "buyNow", true);


        builder.setPositiveButton("buy", (dialog, which) -> {
            action.buyNow();
        });
        builder.setNegativeButton("Later", (dialog, which) -> {
            dialog.dismiss();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /*Callback invoked when the user chooses to buy.*/
    public interface Action {
        void buyNow();
    }
}
