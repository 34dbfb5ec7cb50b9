/*
 * Intent extra keys shared by ShareActivity and its caller: an error code and message for
 * failures, the user profile read from the launching intent, and the measurement values written to
 * the result intent. Callers must use these exact strings.
 */
package com.dralerio.smartscale.share;

public interface ShareConstants {


    String KEY_ERROR ="error";
    String KEY_MESSAGE ="message";

    String KEY_ID ="id";
    String KEY_HEIGHT ="height";
    String KEY_GENDER ="gender";
    String KEY_DOB ="dob";
    String KEY_IS_ATHLETE ="isAthlete";

    String KEY_WEIGHT ="weight";
    String KEY_BMI ="bmi";
    String KEY_BODY_FAT ="bodyfat";
    String KEY_SUB_FAT ="subfat";
    String KEY_VIS_FAT ="visfat";
    String KEY_MUSCLE_MASS ="musmass";
    String KEY_BONE_MASS ="bonemass";
    String KEY_PROTEIN ="protine";
    String KEY_BMR ="bmr";
    String KEY_METABOLIC_AGE ="metaage";
    String KEY_HEALTH_SCORE ="helthscore";
    String KEY_FAT_FREE_WEIGHT ="fatfreeweight";
    String KEY_PHYSIQUE ="physique";
    String KEY_BODY_WATER ="bodywater";
    String KEY_SKELETAL_MUSCLE ="skemus";


}
