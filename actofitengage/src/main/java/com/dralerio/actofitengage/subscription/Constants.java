/*
 * Shared keys: Firebase path segments, the preference keys the worker writes and the activity
 * reads, and the update broadcast action.
 */
package com.dralerio.actofitengage.subscription;

public interface Constants {

    //Firebase
    String CHILD_APP_NAME = "smartscale";
    String CHILD_USERS = "users";
    String CHILD_SUBSCRIPTION = "subscription";
    /**
     * Also used as the WorkManager input-data key for the user id.
     */
    String KEY_USERID = "user_id";

    //Shared Pref
    String KEY_ALLOW_SESSION = "allow_session";
    String KEY_SUBSCRIPTION_MESSAGE = "subscription_message";

    //Broadcast
    String ACTION_UPDATE_SUBSCRIPTION = "action_update_subscription";


}
