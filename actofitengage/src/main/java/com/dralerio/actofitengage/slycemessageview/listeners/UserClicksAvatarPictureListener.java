/*
 * Callback told the user id whose avatar photo was clicked.
 */
package com.dralerio.actofitengage.slycemessageview.listeners;

public interface UserClicksAvatarPictureListener {

    void userClicksAvatarPhoto(String userId);

}
