/*
 * View helpers for hiding the soft keyboard and showing a short Snackbar with white text.
 */
package com.dralerio.smartscale.util;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.snackbar.Snackbar;

public class ViewUtils {


    /**
     * Uses the view's window token, so the view must be attached to a window.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    public static void showSnackBar(View view,String msg){
        Spanned result;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // The message is inserted into HTML, so any markup it contains is rendered rather than
            // shown literally.
            result =  Html.fromHtml("<font color=\"#ffffff\">"+msg+"</font>",Html.FROM_HTML_MODE_LEGACY);
        }else {
            //noinspection deprecation
            result =Html.fromHtml("<font color=\"#ffffff\">"+msg+"</font>");
        }
        Snackbar snackbar =  Snackbar.make(view, result, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }
}
