/*
 * Tag strings that name background work, so each kind of job can be looked up by its tag.
 */
package com.dralerio.smartscale.util.constants;

public interface WorkerConstants {
    String TAG_SUBSCRIPTION_CHECK = "subscription_check";
    String TAG_LOCK_MAC_ADDRESS = "lock_mac_address";
    String TAG_START_TRIAL = "start_trial";
    String TAG_GET_DITE_PLAN = "get_dite_plan";

}
