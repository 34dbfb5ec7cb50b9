/*
 * Holds the database name and version number together with the key strings for user profile and
 * body-composition values. As interface fields they are implicitly public static final.
 */
package com.dralerio.actofitengage.constent;

public interface DB_constent {

    String DB_NAME = "dralerio";
    int DB_VERSION = 14;

    /**
     * USERID and USER_ID are different strings, userid and user_id, so they name two different
     * keys and cannot be used in place of each other.
     */
    String USERID = "userid";
    String USERTYPE = "usertype";
    String USER_NAME = "user_name";
    String USER_HEIGHT = "user_hight";
    String USER_DOB = "user_dob";
    String EMAIL = "email";
    String GENDER = "gender";
    String USER_ID = "user_id";
    String TOKEN = "token";
    String UNIT = "unit";
    String USER_WEIGHT = "user_weight";
    String TIMESTAMP = "timestamp";
    String PROFILE_PIC = "profilepic";

    String BMI = "bmi";
    String BODYFAT = "bodyfat";
    String BONEMASS = "bonemass";
    String MUSCLEMASS = "musclemass";
    String BMR = "bmr";
    String VISFAT = "visfat";
    String PROTINE = "protein";
    String METAAGE = "metaage";
    String SKEMUSCLE = "skemuscle";
    String BODY_WATER = "bodywater";
    String WEIGHT = "weight";
    String FATFREEWEIGHT = "fatfreeweight";
    String PHYSIQUE = "physique";
    String HEALTH_SCORE = "health_score";

    String HEIGHT_UNIT = "height_unit";
    String WEIGHT_UNIT = "weight_unit";
    String SUBFAT = "subfat";

}
