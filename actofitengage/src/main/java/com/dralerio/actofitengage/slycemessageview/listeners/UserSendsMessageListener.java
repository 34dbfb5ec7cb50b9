/*
 * Callback with one method for sent text and another for sent media, which is passed as a Uri.
 */
package com.dralerio.actofitengage.slycemessageview.listeners;

import android.net.Uri;

public interface UserSendsMessageListener {

    void onUserSendsTextMessage(String text);

    void onUserSendsMediaMessage(Uri mediaPath);

}
