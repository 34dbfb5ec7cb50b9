/*
 * Builds and shows three kinds of dialog. Two of them share the reward_animation_dialog layout in
 * a cancelable Dialog with no title, a transparent window and a close image that dismisses it. The
 * third builds a styled AlertDialog with a single okay button.
 */
package com.dralerio.smartscale.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dralerio.smartscale.R;
import com.airbnb.lottie.LottieAnimationView;

public class AlertUtil {

    public static void earnAReward(Context context, String coins) {
        final Dialog dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.reward_animation_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout must contain close and msg views; a missing id gives null, and the calls
        // below then throw.
        ImageView close = dialog.findViewById(R.id.close);
        TextView msg = dialog.findViewById(R.id.msg);

        // For coins "50", the text reads Congratulations, then a line break, then You Earned 50
        // Coins!
        msg.setText("Congratulations\nYou Earned " + coins + " Coins!");
        close.setOnClickListener((v) -> dialog.dismiss());
        dialog.show();
    }

    /**
     * id goes to LottieAnimationView.setAnimation, so it must be the raw resource id of an
     * animation file.
     */
    public static void showDialogWithLotty(Context context, String msg, int id) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.reward_animation_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView close = dialog.findViewById(R.id.close);
        TextView txtMsg = dialog.findViewById(R.id.msg);
        LottieAnimationView animationView = dialog.findViewById(R.id.animationView);

        txtMsg.setText(msg);
        animationView.setAnimation(id);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void showAlart(Context ctx, String message, DialogInterface.OnClickListener positiveOnClick){
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.AlertDialogCustom);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.okay, positiveOnClick);
        AlertDialog alert = builder.create();
        // The dialog is not cancelable, so back presses and outside taps do nothing; only the okay
        // button closes it and runs positiveOnClick.
        alert.setCancelable(false);
        alert.show();
    }
}
