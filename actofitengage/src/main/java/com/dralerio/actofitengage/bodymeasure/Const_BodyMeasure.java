/*
 * String keys for body-measurement records: one identity field, one user field, a timestamp and
 * one key per measured body site, plus the RECIVER_HISTORY_CALL name.
 */
package com.dralerio.actofitengage.bodymeasure;

public interface Const_BodyMeasure {

    String RECIVER_HISTORY_CALL = "RECIVER_HISTORY_CALL";

    /**
     * Interface fields are implicitly public static final, so callers and implementers can use
     * these keys directly.
     */
    String ID                   = "id";
    String USER_ID              = "user_id";
    String TIMESTAMP            = "timestamp";
    String ABDOMEN              = "abdomen";
    String SHOULDER             = "shoulder";
    String NECK                 = "neck";
    String CHEST                = "chest";
    String FOREARM_LEFT         = "forearm_left";
    String FOREARM_RIGHT        = "forearm_right";
    String WAIST                = "waist";
    String HIPS                 = "hips";
    String THIGHTS_LEFT         = "thighs_left";
    String THIGHS_RIGHT         = "thighs_right";
    String CALVES_LEFT          = "calves_left";
    String CALVAS_RIGHT         = "calves_right";
    String BICEP_LEFT           = "bicep_left";
    String BICEP_RIGHT          = "bicep_right";
}
