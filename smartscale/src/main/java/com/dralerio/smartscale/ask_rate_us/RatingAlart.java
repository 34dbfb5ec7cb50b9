/*
 * Shows two alert dialogs that cannot be dismissed by back press or an outside tap. One asks for
 * feedback and opens a chat link carrying a prefilled message. The other opens the app's store
 * page. In both, the positive button launches an ACTION_VIEW intent and "Not Now" only dismisses
 * the dialog.
 */
package com.dralerio.smartscale.ask_rate_us;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.dralerio.smartscale.R;

public class RatingAlart {
    /**
     * The text is built when OK is pressed, so it uses the rating, name and SDK level in effect at
     * that moment. The text is encoded before it goes into the URL.
     */
    public static  void showAlartTofeedback(Context context,String name,float rating){
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AlertDialogCustom);
        builder.setMessage("Help us to improve our service by getting your valuable feedback");
        builder.setPositiveButton(R.string.okay, (dialogInterface, i) -> {
            // Only the message text is encoded. rating is a float, so a rating of 4 appears as
            // 4.0/5, and name is inserted exactly as passed.
            String url = "https://wa.me/910000000000?text=" + Uri.encode("Hi I am using Sample Weigh app 5.3.3 version. I have some feedback for you " +
                    "to improve system and rate your system "+rating+"/5. My email id is "+name+". I am using SDK "
                    + Build.VERSION.SDK_INT+ " version of android platform.");
            Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
            context.startActivity(intent);
        });
        builder.setNegativeButton("Not Now", (dialogInterface, i) -> dialogInterface.dismiss());

        AlertDialog alertDialog = builder.create();
        // With cancelable set to false the user has to pick one of the two buttons to close the
        // dialog.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    public static  void raitingALart(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AlertDialogCustom);
        builder.setMessage("Rate us on play store");
        builder.setPositiveButton(R.string.okay, (dialogInterface, i) -> {
            // ACTION_VIEW lets the system choose whichever installed app handles this store link.
            Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("http://play.google.com/store/apps/details?id=com.example.app")));
            context.startActivity(intent);
        });
        builder.setNegativeButton("Not Now", (dialogInterface, i) -> dialogInterface.dismiss());

        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
