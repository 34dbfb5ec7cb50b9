/*
 * Groups app-wide constants: numeric menu item ids 1 to 9, intent extra keys, status and action
 * strings, and keys for the body-composition parameters. Interface fields are implicitly public
 * static final, so any class can read them as Const_App.NAME or, by implementing the interface,
 * without the prefix.
 */
package com.dralerio.actofitengage.constent;

public interface Const_App {


    /**
     * Boxed Double; arithmetic with it unboxes automatically.
     */
    Double UNIT_VALUE = 2.204; //lvbs
    int MENU_FAQ = 1;
    int MENU_DRALERIO = 2;
    int MENU_PRODUCT = 3;
    int MENU_SUBSCRIB = 4;
    int MENU_BODYMASURE = 5;
    int MENU_LOGOUT = 6;
    int MENU_SUPPORTS = 7;
    int MENU_HELP = 8;
    int MENU_GOOGLEFIT = 9;

    String INTENT_USERID="INTENT_USERID";
    String INTENT_COMPAREARRAY="INTENT_COMPAREARRAY";

    String UNCHECKED="UNCHECKED";
    String CHECKED="CHECKED";
    String MEASURE="measure";
    String EDITPROFILE="editprofile";
    String DELETE="delete";


    String BMI = "bmi";
    String BODY_FAT = "body_fat";
    String STANDARD_BONE_MASS = "standard_bone_mass";
    String STANDARD_MUSCLE_MASS = "standard_muscle_mass";
    String BMR = "bmr";
    String SUBCUTANEOUS_FAT = "subcutaneous_fat";
    String PROTEIN = "protein";
    String METABOLIC_AGE = "metabolic_age";
    String SKELETAL_MUSCLE = "skeletal_muscle";
    String BODY_WATER = "body_water";
    String BODY_WEIGHT = "body_weight";
    String FAT_FREE_WEIGHT = "fat_free_weight";
    String PHYSIQUE = "physique";

}
